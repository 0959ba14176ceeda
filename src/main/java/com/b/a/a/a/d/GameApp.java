/*
 * Base libGDX application that owns one current GameScreen. create builds it through createScreen,
 * render forwards each frame's delta time to it, and setScreen swaps it.
 */
package com.b.a.a.a.d;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;

public abstract class GameApp implements ApplicationListener, InputProcessor {
    GameScreen screen;

    public final void setScreen(GameScreen screen) {
        this.screen = screen;
    }

    public abstract GameScreen createScreen();

    @Override
    public void create() {
        screen = this.createScreen();
    }

    @Override
    public void resume() {
    }

    @Override
    public void render() {
        // libGDX calls create before the first render, so screen is set here unless createScreen
        // returned null.
        this.screen.update(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Keys.BACK) {
            System.out.println("back key pressed game");
            screen.show();
        }
        // Returning false leaves the back-key event unhandled.
        return false;
    }

}
