package com.game.coin;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.game.Assets;

/* A coin on the track (a diamond in the desert); CoinSet lays them out. */
public final class Coin {
    public Vector2 position = new Vector2();
    public Rectangle bounds;
    public TextureAtlas.AtlasSprite sprite;

    public Coin(float x, float y) {
        position.set(x, y);
        bounds = new Rectangle(x, y, CoinSet.spacing, CoinSet.spacing);
        sprite = LevelGenerator.variant == 3 ? Assets.desertDiamond : Assets.coin;
    }
}
