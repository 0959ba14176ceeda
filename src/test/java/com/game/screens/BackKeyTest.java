/*
 * Sends the back key through the game's keyDown and renders one frame after it, following a run
 * from pause to tap to play to the main menu. A second test leaves settings and the store for the
 * menu with back, and checks that back on the menu calls the exit callback of
 * AudioHolder.instance.
 */
package com.game.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.b.a.a.a.d.Harness;
import com.badlogic.gdx.Input.Keys;
import com.game.AudioHolder;
import com.game.entity.Player;
import org.junit.Test;

public class BackKeyTest {
    static void back() {
        Harness.game.keyDown(Keys.BACK);
        Harness.frames(1);
    }

    @Test
    public void backPausesTheRunThenGoesToTapToPlayThenToTheMenu() {
        // The first back pauses the run and the second keeps it paused on the same screen, so x
        // must not move; a tap at (700, 70) resumes it, and three more backs reach the menu.
        GameScreen run = RunTest.play();
        Player player = run.world.player;
        back();
        float x = player.position.x;
        Harness.frames(3);
        assertEquals(x, player.position.x, 0);
        back();
        Harness.frames(3);
        assertEquals(x, player.position.x, 0);
        assertSame(run, Harness.screen());
        Harness.tap(700, 70);
        Harness.frames(3);
        assertTrue(player.position.x > x);
        back();
        back();
        back();
        assertTrue(Harness.screen() instanceof MainMenuScreen2);
    }

    @Test
    public void backLeavesSettingsAndStoreForTheMenuAndTheMenuEndsTheApp() {
        Harness.start();
        Harness.game.setScreen(new OptionsScreen(Harness.game, Harness.game.batch));
        back();
        assertTrue(Harness.screen() instanceof MainMenuScreen2);
        Harness.game.setScreen(new AvatarShopScreen(Harness.game, Harness.game.batch, false));
        back();
        assertTrue(Harness.screen() instanceof MainMenuScreen2);
        boolean[] ended = { false };
        // A callback that only records being called stands in for exit; clearing instance
        // afterwards keeps it from later tests.
        AudioHolder.instance = new AudioHolder(() -> ended[0] = true);
        back();
        AudioHolder.instance = null;
        assertTrue(ended[0]);
    }
}
