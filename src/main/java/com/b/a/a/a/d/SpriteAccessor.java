/*
 * Tween Engine accessor for libGDX sprites. getValues copies the attributes chosen by tweenType
 * into the array and returns how many it wrote, and setValues applies the interpolated array. For
 * each type, setValues must read the slots that getValues fills, or tweens would write the wrong
 * attributes.
 */
package com.b.a.a.a.d;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor<T extends Sprite> implements TweenAccessor {

    @Override
    public final int getValues(Object target, int tweenType, float[] returnValues) {
        Sprite sprite = (Sprite) target;
        switch (tweenType) {
            case 1: // position
                returnValues[0] = sprite.getX();
                returnValues[1] = sprite.getY();
                return 2;

            // Reports the centre, so x 10 and width 20 give 20; setValues subtracts the half size
            // again, so the pair round-trips while the size stays fixed.
            case 2: // center position
                returnValues[0] = sprite.getX() + sprite.getWidth() / 2;
                returnValues[1] = sprite.getY() + sprite.getHeight() / 2;
                return 2;

            case 3: // scale
                returnValues[0] = sprite.getScaleX();
                returnValues[1] = sprite.getScaleY();
                return 2;

            case 4: // rotation
                returnValues[0] = sprite.getRotation();
                return 1;

            case 5: // alpha
                returnValues[0] = sprite.getColor().a;
                return 1;

            case 6: // rgb
                returnValues[0] = sprite.getColor().r;
                returnValues[1] = sprite.getColor().g;
                returnValues[2] = sprite.getColor().b;
                return 3;

            // Unknown types trip the assertion when assertions are enabled; otherwise -1 is
            // returned.
            default:
                assert false;
                return -1;
        }
    }

    @Override
    public final void setValues(Object target, int tweenType, float[] newValues) {
        Sprite sprite = (Sprite) target;
        switch (tweenType) {
            case 1: // position
                sprite.setPosition(newValues[0], newValues[1]);
                break;

            case 2: // center position
                sprite.setPosition(newValues[0] - sprite.getWidth() / 2, newValues[1] - sprite.getHeight() / 2);
                break;

            case 3: // scale
                sprite.setScale(newValues[0], newValues[1]);
                break;

            case 4: // rotation
                sprite.setRotation(newValues[0]);
                break;

            case 5: // alpha
                // Keeps the current rgb and replaces only alpha; set updates the object that
                // getColor returned, and setColor then applies it to the sprite.
                Color color = sprite.getColor();
                color.set(color.r, color.g, color.b, newValues[0]);
                sprite.setColor(color);
                break;

            case 6: // rgb
                color = sprite.getColor();
                // Keeps the current alpha, so alpha and rgb tweens can run on the same sprite
                // without overwriting each other.
                color.set(newValues[0], newValues[1], newValues[2], color.a);
                sprite.setColor(color);
                break;

            // With assertions off, unknown types leave the sprite unchanged.
            default:
                assert false;
                break;
        }
    }

}
