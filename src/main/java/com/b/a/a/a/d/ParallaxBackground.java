package com.b.a.a.a.d;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public final class ParallaxBackground {
    public ParallaxLayer[] layers;
    public Vector2 scroll;
    public OrthographicCamera camera;
    private SpriteBatch batch;

    public ParallaxBackground(ParallaxLayer[] layers, Vector2 scroll) {
        this.scroll = new Vector2();

        this.layers = layers;
        this.scroll.set(scroll);
        camera = new OrthographicCamera(800, 480);
        camera.position.set(400, 240, 0);
        camera.zoom = 0.95f;
        batch = new SpriteBatch();
    }

    public final void render(float delta) {
        // move the camera
        camera.position.add(scroll.x * delta, scroll.y * delta, 0);
        // for each layer
        for (ParallaxLayer layer : layers) {
            batch.setProjectionMatrix(camera.combined);
            batch.begin();
            // calculate the offset from the camera position and the layer's speed
            float xOffset = -camera.position.x * layer.speed.x % (layer.sprite.getWidth() + layer.spacing.x);
            float yOffset = 0;
            // if scrolling in the opposite direction we have to
            // offset the x position of the image
            if (scroll.x < 0)
                xOffset += -(layer.sprite.getWidth() + layer.spacing.x);

            // as long as we didn't render all x columns
            do {
                // as long as we didn't render all y rows
                yOffset = -camera.position.y * layer.speed.y % (layer.sprite.getHeight() + layer.spacing.y);

                if (scroll.y < 0)
                    yOffset += -(layer.sprite.getHeight() + layer.spacing.y);
                do {
                    // calculate the screen position and render
                    layer.sprite.setPosition(-camera.viewportWidth / 2 + xOffset + layer.offset.x, -camera.viewportHeight / 2 + yOffset + layer.offset.y);
                    layer.sprite.draw(batch);
                    // offset the y position
                    yOffset += layer.sprite.getHeight() + layer.spacing.y;
                } while (yOffset < camera.viewportHeight);
                // offset the x position
                xOffset += layer.sprite.getWidth() + layer.spacing.x;
            } while (xOffset < camera.viewportWidth);
            batch.end();
        }
    }
}
