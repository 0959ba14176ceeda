/*
 * Starts the game through the harness and checks that loading ends on the main menu with no public
 * static field of Assets left null.
 */
package com.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.b.a.a.a.d.Harness;
import com.game.screens.MainMenuScreen2;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

public class StartTest {
    @Test
    public void loadingEndsOnTheMainMenuWithEveryAssetSet() throws Exception {
        Harness.start();
        assertTrue(Harness.screen() instanceof MainMenuScreen2);
        // Only public fields are listed; a null one fails under its own name.
        for (Field field : Assets.class.getFields())
            if (Modifier.isStatic(field.getModifiers()))
                assertNotNull(field.getName(), field.get(null));
    }
}
