/*
 * Sets up shared state in create before handing over to GameApp: the batch given to each
 * LoadingScreen, the tween accessor for Sprite, and this object as the input processor. Every
 * input override shown returns false, reporting the event as unhandled.
 */
package com.game;

import aurelienribon.tweenengine.Tween;
import com.b.a.a.a.d.GameApp;
import com.b.a.a.a.d.GameScreen;
import com.b.a.a.a.d.SpriteAccessor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.screens.LoadingScreen;

/* The game: one SpriteBatch for every screen, sprites tweened through SpriteAccessor, the back key caught. */
public final class SkateGame extends GameApp {
    public SpriteBatch batch;

    @Override
    public GameScreen createScreen() {
        // Passes batch as it is at call time, which is null until create has assigned it.
        return new LoadingScreen(this, batch);
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        // Registering this object is what routes key and touch events to the overrides below.
        Gdx.input.setInputProcessor(this);
        // Catching BACK stops the platform from acting on the back key itself and leaves it to the
        // game's input handling.
        Gdx.input.setCatchKey(Keys.BACK, true);
        // Runs after batch and the accessor are set, so anything GameApp starts here already finds
        // them in place.
        super.create();
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
