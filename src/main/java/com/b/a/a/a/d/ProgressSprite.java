/*
 * Draws a progress bar made of an optional back sprite at the set position and a front sprite
 * cropped to the fraction passed to draw. In horizontal mode the front width grows from the left
 * edge and its u range narrows to match. In the vertical modes the height and v range shrink
 * instead, keeping the top or the bottom edge fixed depending on reversed. The front sits centred
 * inside the back through offsetX and offsetY, plus an adjustable offset vector. Position comes
 * from setPosition, and every draw call reuses it.
 */
package com.b.a.a.a.d;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public final class ProgressSprite {

    private Vector2 offset;
    private float x;
    private float y;
    Sprite frontSprite;
    Sprite backSprite;
    private boolean horizontal;
    private float progress;
    private float frameWidth;
    private float frameHeight;
    private float u;
    private float v;
    private float u2;
    private float v2;
    float offsetX;
    float offsetY;


    boolean reversed;

    public ProgressSprite(TextureRegion backRegion, TextureRegion frontRegion) {
        this.offset = new Vector2();
        frontSprite = new Sprite(frontRegion);
        backSprite = new Sprite(backRegion);
        horizontal = true;
        frameWidth = frontSprite.getWidth();
        frameHeight = frontSprite.getHeight();
        u = frontRegion.getU();
        v = frontRegion.getV();
        u2 = frontRegion.getU2();
        v2 = frontRegion.getV2();
        if (backRegion != null) {
            // Centres the front frame in the back; for example, a back 100 wide and a front 80
            // wide give offsetX 10.
            offsetX = (backSprite.getWidth() / 2 - frameWidth / 2);
            offsetY = (backSprite.getHeight() / 2 - frameHeight / 2);
        }

        reversed = true;
    }

    public final void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final void draw(SpriteBatch spriteBatch, float progress) {
        this.progress = progress;
        if (backSprite != null) {
            backSprite.setPosition(this.x, this.y);
            backSprite.draw(spriteBatch);
        }
        if (horizontal) {
            // Width scales by progress, and u2 is interpolated from u, so the texture is cropped
            // rather than squeezed; for example, progress 0.5 with u 0 and u2 0.4 shows u 0 to 0.2
            // over half the width.
            frontSprite.setBounds(this.x + offset.x + offsetX,this.y + offset.y + offsetY,frameWidth * this.progress,frameHeight);
            frontSprite.setRegion(this.u,this.v,(1.0f - this.progress) * this.u + this.u2 * this.progress,this.v2);
            frontSprite.draw(spriteBatch);

        } else if (!reversed) {
            // Raises y by the unfilled height so the top edge stays put, and ends v partway toward
            // v2 so the top part of the texture shows.
            frontSprite.setBounds(this.x + offset.x + offsetX,
                    this.y + offset.y + offsetY + frameHeight * (1 - this.progress),
                    frameWidth, frameHeight * this.progress);
            frontSprite.setRegion(this.u,
                    this.v,
                    this.u2,
                    (1.0f - this.progress) * this.v + this.v2 * this.progress);
            frontSprite.draw(spriteBatch);
        } else {
            // The bottom edge stays fixed, and v starts partway back from v2 so the bottom part of
            // the texture shows.
            frontSprite.setBounds(this.x + offset.x + offsetX,
                    this.y + offset.y + offsetY,
                    frameWidth, frameHeight * this.progress);
            frontSprite.setRegion(this.u,
                    this.progress * this.v + this.v2 * (1.0f - this.progress),
                    this.u2,
                    this.v2);
            frontSprite.draw(spriteBatch);
        }
    }

    /**
     * Moves the front 5 units below its centred spot, because every draw branch adds offset.
     */
    public final void resetOffset() {
        this.offset.x = 0;
        this.offset.y = -5;
    }
}
