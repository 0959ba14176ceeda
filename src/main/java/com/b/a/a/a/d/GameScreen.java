/*
 * Abstract screen base that holds the game reference; subclasses implement update(delta) and
 * show().
 */
package com.b.a.a.a.d;

public abstract class GameScreen {
    GameApp game;

    public GameScreen(GameApp game) {
        this.game = game;
    }

    public abstract void update(float delta);

    public abstract void show();
}
