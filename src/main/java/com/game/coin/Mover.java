package com.game.coin;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/* Something that moves through the world; it starts standing on the first ground segment (top at y 11.46). */
public class Mover {
    public Vector2 position = new Vector2(2f, 12.3f);
    public Vector2 velocity = new Vector2();
    public float width = 1.6f;
    public float height = 1.7f;
    public Rectangle bounds = new Rectangle(position.x - width / 2, position.y - height / 2, width, height);
}
