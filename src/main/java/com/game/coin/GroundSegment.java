/*
 * Builds one piece of scrolling ground and lays the pieces end to end along x. The constructor
 * picks a sprite from Assets by the segment's type (1 to 8) and the current LevelGenerator.variant
 * (2, 3 or 4). It places the piece at the shared static nextX, then moves nextX forward by the
 * sprite's width in world units, less a small overlap. It also builds two rectangles: a thin
 * topBounds strip that World treats as the surface to land on, and a bodyBounds block that World
 * treats as a crash zone when the player runs into it.
 */
package com.game.coin;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.game.Assets;

public final class GroundSegment {


    /**
     * Bottom-left corner of the segment in world units; x is copied from nextX at construction and
     * y is the caller's startY, and both rectangles are anchored to it.
     */
    public Vector2 position;

    /**
     * Selector from 1 to 8 that, together with LevelGenerator.variant, picks the sprite; any other
     * value matches no case and leaves sprite and both rectangles null.
     */
    public int type;

    /**
     * Atlas sprite whose width sets both the segment's world width and how far nextX moves.
     */
    public TextureAtlas.AtlasSprite sprite;

    /**
     * topBounds is the landing strip starting topOffset above position.y; bodyBounds is the solid
     * block from position.y up to bodyHeight. After a crash, World moves bodyBounds to (1000,
     * 1000) so the same block cannot be hit twice.
     */
    public Rectangle topBounds, bodyBounds;

    /**
     * Vertical layout in world units: the top strip begins 11 above the base and the body reaches
     * 10.75, so on a segment at y = 2 the body spans 2 to 12.75 and the strip starts at 13,
     * leaving a 0.25 gap between them.
     */
    public float topOffset = 11f, bodyHeight = 10.75f;

    // x at which the next segment starts
    public static float nextX = 0.0f;

    @Override
    public final void finalize() { }

    /**
     * Reads and writes the static nextX, so segments must be created in left-to-right order, and
     * each call shifts where the following one starts; startY is taken as is.
     */
    public GroundSegment( int type, float startY ) {
        this.position = new Vector2();
        this.type = type;
        // Taken before the switch advances nextX, so this segment starts exactly where the
        // previous constructor left nextX.
        position.x = nextX;
        position.y = startY;
        // Each case repeats the same three steps per variant: choose the sprite, advance nextX,
        // then build both rectangles at position with width equal to sprite width / 40. If variant
        // is not 2, 3 or 4, no branch runs, nextX stays put and the fields stay null.
        switch (type) {
            case 1:
                if( LevelGenerator.variant == 2 ) {
                    sprite = Assets.groundType1Variant2;
                    // Subtracting 0.3 makes the next segment overlap this one slightly: a sprite
                    // 400 wide is 400 / 40 = 10 units, so nextX moves 9.7 and the next piece
                    // starts 0.3 units inside this one.
                    nextX += sprite.getWidth() / 40 - 0.3f;
                    // The strip has the same x and width as the segment and sits topOffset above
                    // its base, so landing checks cover the whole length of the piece.
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    // The body shares the strip's x and width but is a fixed bodyHeight tall,
                    // whatever the sprite's height.
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 3 ) {
                    sprite = Assets.groundType1Variant3;
                    // Variants 3 and 4 overlap by only 0.1, so a 400-wide sprite moves nextX by
                    // 9.9.
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 4 ) {
                    sprite = Assets.groundType1Variant4;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                }
                // The break keeps control from falling into the next type's case, which would
                // replace the sprite and advance nextX a second time.
                break;
            case 2:
                if( LevelGenerator.variant == 2 ) {
                    sprite = Assets.groundType2Variant2;
                    nextX += sprite.getWidth() / 40 - 0.3f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 3 ) {
                    sprite = Assets.groundType2Variant3;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 4 ) {
                    sprite = Assets.groundType2Variant4;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                }
                break;
            case 3:
                if( LevelGenerator.variant == 2 ) {
                    sprite = Assets.groundType3Variant2;
                    nextX += sprite.getWidth() / 40 - 0.3f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 3 ) {
                    sprite = Assets.groundType3Variant3;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 4 ) {
                    sprite = Assets.groundType3Variant4;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                }
                break;
            case 4:
                if( LevelGenerator.variant == 2 ) {
                    sprite = Assets.groundType4Variant2;
                    nextX += sprite.getWidth() / 40 - 0.3f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 3 ) {
                    sprite = Assets.groundType4Variant3;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 4 ) {
                    sprite = Assets.groundType4Variant4;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                }
                break;
            case 5:
                if( LevelGenerator.variant == 2 ) {
                    sprite = Assets.groundType5Variant2;
                    nextX += sprite.getWidth() / 40 - 0.3f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 3 ) {
                    sprite = Assets.groundType5Variant3;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 4 ) {
                    sprite = Assets.groundType5Variant4;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                }
                break;

            case 6:
                if( LevelGenerator.variant == 2 ) {
                    sprite = Assets.groundType6Variant2;
                    // From this case on, some branches measure the advance from the atlas region's
                    // width, dividing by the float 40f; a 400-wide region gives 10 units, so
                    // variant 2 moves nextX by 9.7.
                    nextX += sprite.getRegionWidth() / 40f - 0.3f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 3 ) {
                    sprite = Assets.groundType6Variant3;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 4 ) {
                    sprite = Assets.groundType6Variant4;
                    nextX += sprite.getWidth() / 40 - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                }
                break;
            case 7:
                if( LevelGenerator.variant == 2 ) {
                    sprite = Assets.groundType7Variant2;
                    // Type 7 measures the advance from the region width in all three variants: for
                    // a 320-wide region, variant 3 moves nextX by 320 / 40 - 0.1 = 7.9.
                    nextX += sprite.getRegionWidth() / 40f - 0.3f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 3 ) {
                    sprite = Assets.groundType7Variant3;
                    nextX += sprite.getRegionWidth() / 40f - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 4 ) {
                    sprite = Assets.groundType7Variant4;
                    nextX += sprite.getRegionWidth() / 40f - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                }
                break;
            case 8:
                if( LevelGenerator.variant == 2 ) {
                    sprite = Assets.groundType8Variant2;
                    nextX += sprite.getRegionWidth() / 40f - 0.3f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 3 ) {
                    sprite = Assets.groundType8Variant3;
                    nextX += sprite.getRegionWidth() / 40f - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                } else if( LevelGenerator.variant == 4 ) {
                    sprite = Assets.groundType8Variant4;
                    nextX += sprite.getRegionWidth() / 40f - 0.1f;
                    topBounds = new Rectangle( position.x, position.y + topOffset, sprite.getWidth() / 40, sprite.getRegionHeight() / 960 );
                    bodyBounds = new Rectangle( position.x, position.y, sprite.getWidth() / 40, bodyHeight );
                }
                break;
        }
    }

}
