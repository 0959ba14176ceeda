/*
 * Builds a 6 x 6 grid of Coin objects from a pattern string chosen by type, placing them spacing
 * apart from an origin. Grid row 0 is the bottom row, while the strings list the top row first, so
 * layout flips rows as it reads them. Cells without a coin stay null.
 */
package com.game.coin;

import com.badlogic.gdx.math.Vector2;

/* A group of coins on a 6 x 6 grid, laid out from its origin by the pattern of its type (0..14). */
public final class CoinSet {
    /**
     * World units between neighbouring cells; Coin also uses it for its bounds' width and height,
     * so changing it resizes the hit box of every coin created afterwards.
     */
    public static float spacing = 0.75f;

    // one pattern a type, six rows of six cells each, the top row first; 'o' is a coin
    private static final String[] PATTERNS = {
            "......" + "......" + "......" + "......" + "......" + "oooooo",
            "......" + "......" + "......" + "......" + "oooooo" + "oooooo",
            ".....o" + "....o." + "...o.." + "..o..." + ".o...." + "o.....",
            "o....." + ".o...." + "..o..." + "...o.." + "....o." + ".....o",
            "......" + "..oo.." + ".o..o." + "o....o" + "......" + "......",
            "......" + "......" + "..oo.." + ".o..o." + "o....o" + "......",
            "......" + "......" + "....oo" + "..oo.." + "oo...." + "......",
            "......" + "oooooo" + "......" + "......" + "......" + "......",
            "......" + "......" + "oo...." + "..oo.." + "....oo" + "......",
            "......" + "......" + "....oo" + "..oooo" + "oooooo" + "......",
            "......" + "......" + "oo...." + "oooo.." + "oooooo" + "......",
            "......" + "......" + "......" + "......" + "......" + "oooooo",
            "......" + "..oo.." + ".oooo." + "oooooo" + ".oooo." + "..oo..",
            "......" + "o...o." + ".o.o.o" + "..o..." + "......" + "......",
            "......" + "......" + "oooooo" + "oooooo" + "oooooo" + "......" };

    /**
     * Indexed [column][row], with row 0 at origin.y and higher rows above it.
     */
    public Coin[][] grid = new Coin[6][6];
    public Vector2 origin = new Vector2();

    public CoinSet(int type, float x, float y) {
        layout(type, x, y);
    }

    /**
     * Overwrites every cell, so calling it again on a reused set drops the earlier coins; a type
     * outside 0..14 throws ArrayIndexOutOfBoundsException.
     */
    public void layout(int type, float x, float y) {
        origin.set(x, y);
        for (int column = 0; column < 6; column++) {
            for (int row = 0; row < 6; row++) {
                // Grid row 5 reads characters 0..5 and row 0 reads 30..35. For example, type 0
                // gives coins only in row 0, at height y, from x to x + 5 * 0.75 = x + 3.75.
                boolean coin = PATTERNS[type].charAt((5 - row) * 6 + column) == 'o';
                grid[column][row] = coin ? new Coin(x + column * spacing, y + row * spacing) : null;
            }
        }
    }
}
