/*
 * Static rectangle tests. Overlap uses strict bounds, so rectangles that only touch at an edge
 * don't overlap, while point containment counts the border as inside.
 */
package com.b.a.a.a.d;

import com.badlogic.gdx.math.Rectangle;

public final class Collisions {

    public static boolean overlaps (Rectangle r1, Rectangle r2) {
        return r1.x < r2.x + r2.width && r1.x + r1.width > r2.x && r1.y < r2.y + r2.height && r1.y + r1.height > r2.y;
    }

    public static boolean contains(Rectangle rectangle,float x,float y) {

        return (rectangle.x <= x && rectangle.x + rectangle.width >=x && rectangle.y <=y && rectangle.y + rectangle.height>=y);

    }
}
