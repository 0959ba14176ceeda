package com.b.a.a.a.d;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

/* One layer of a ParallaxBackground: its sprite, how fast it follows the camera, where it starts and the gap between its copies. */
public final class ParallaxLayer {
    public Sprite sprite;
    public Vector2 speed = new Vector2();
    public Vector2 offset = new Vector2();
    public Vector2 spacing = new Vector2();

    public ParallaxLayer(Sprite sprite, Vector2 speed, Vector2 offset, Vector2 spacing) {
        this.sprite = sprite;
        this.speed.set(speed);
        this.offset.set(offset);
        this.spacing.set(spacing);
    }
}
