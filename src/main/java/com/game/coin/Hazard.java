package com.game.coin;

import com.b.a.a.a.d.FrameAnimation;
import com.b.a.a.a.d.GameSettings;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.game.Assets;

/* The magnet pickup. Once taken (World sets active) it pulls the coins near the skater in, for as many seconds as the
   magnet level bought in the store gives, then turns the skater's magnet off. */
public final class Hazard {
    public static float scaleX = 1f, scaleY = 1f;
    /**
     * Seconds a magnet stays active, indexed by GameSettings.magnetLevel, which must be 0 to 4.
     * Level 2 lasts 4 s.
     */
    private static final float[] SECONDS = { 2, 3, 4, 6, 7 };
    private static final float PULL_RANGE = 8f;

    public Vector2 position = new Vector2();
    public Rectangle body;
    public FrameAnimation<TextureAtlas.AtlasSprite> animation = Assets.magnetAnimation;
    public float stateTime;
    public boolean active, visible = true, alive = true;
    float activeTime;

    public Hazard(float x, float y) {
        position.set(x, y);
        // The hit box size comes from scaleX and scaleY only once, here, so a later change affects
        // only new magnets.
        body = new Rectangle(x, y, scaleX + 0.5f, scaleY + 0.5f);
    }

    public void update(float delta, World world) {
        stateTime += delta;
        if (!active)
            return;
        activeTime += delta;
        if (activeTime > SECONDS[GameSettings.magnetLevel]) {
            active = false;
            world.player.magnetActive = false;
            return;
        }
        for (Coin coin : world.entities.coins) {
            if (coin.position.dst(world.player.position) < PULL_RANGE) {
                // Each update moves a coin 20% of its remaining distance, so a coin 5 units away
                // ends up 4 units away. The bounds follow so that collisions match the drawn coin.
                coin.position.lerp(world.player.position, 0.2f);
                coin.bounds.setPosition(coin.position);
            }
        }
    }
}
