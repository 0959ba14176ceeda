/*
 * Checks missions through the real screens: a death mission reached in a run pays once, stays done
 * when the settings are read again after a restart, shows in the mission lists, and is not paid
 * again by a later death. A second test moves the skater far ahead to reach distance thresholds
 * one per frame, then ends the run to reach a die-between band.
 */
package com.game.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.b.a.a.a.d.GameSettings;
import com.b.a.a.a.d.Harness;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.game.entity.Player;
import org.junit.Test;

public class MissionTest {
    /* A run started from "tap to play" (the story first, as the settings say). */
    static GameScreen run() {
        // A fresh run screen, then two taps at (700, 70) of one frame each.
        GameScreen run = new GameScreen(Harness.game, Harness.game.batch);
        Harness.game.setScreen(run);
        Harness.tap(700, 70);
        Harness.tap(700, 70);
        return run;
    }

    /**
     * Walks each group on the stage to its scroll panes and their tables for a Label with exactly
     * this text, or null when there is none.
     */
    static Label row(LevelSelectStage list, String description) {
        for (Actor actor : list.getActors())
            for (Actor cell : ((com.badlogic.gdx.scenes.scene2d.Group) actor).getChildren())
                if (cell instanceof com.badlogic.gdx.scenes.scene2d.ui.ScrollPane)
                    for (Actor item : ((com.badlogic.gdx.scenes.scene2d.ui.Table) ((com.badlogic.gdx.scenes.scene2d.ui.ScrollPane) cell).getActor()).getChildren())
                        if (item instanceof Label && ((Label) item).getText().toString().equals(description))
                            return (Label) item;
        return null;
    }

    @Test
    public void aMissionDoneInARunIsPaidOnceAndStaysDoneAfterARestart() throws Exception {
        Harness.start();
        // Nine saved deaths, so dying in this run makes ten, the count of the Die 10 times
        // mission.
        GameSettings.setInt("deathCount", 9);
        Harness.restart();
        run().world.player.position.y = -1;
        RunTest.untilRunEnds();
        assertTrue(GameSettings.getBoolean("isMissionDeath1Done", false));
        // start() cleared the saved settings, so the balance starts at the default 0 and must end
        // at 60 after the run.
        assertEquals(10 + 50, GameSettings.getInt("totalCoins", 0));

        // Clearing the in-memory flags makes the restart rebuild them from the saved settings
        // alone.
        java.util.Arrays.fill(GameSettings.deathAchieved, false);
        Harness.restart();
        assertEquals(1, MainMenuScreen2.countCompletedMissions());
        LevelSelectStage all = new LevelSelectStage(true);
        // A done mission is shown yellow and an undone one white; the stage built with false does
        // not list the done one.
        assertEquals(Color.YELLOW, row(all, "Die 10 times").getStyle().fontColor);
        assertEquals(Color.WHITE, row(all, "Die 50 times").getStyle().fontColor);
        assertEquals(null, row(new LevelSelectStage(false), "Die 10 times"));

        run().world.player.position.y = -1;
        RunTest.untilRunEnds();
        // Another death leaves the balance at 60, so the reward is not paid twice.
        assertEquals(10 + 50, GameSettings.getInt("totalCoins", 0));
    }

    @Test
    public void missionsFollowTheirThresholdsInTurnAndTheDieBetweenBandsAtRunEnd() {
        Harness.start();
        Player player = run().world.player;
        // Far enough to pass more than one distance threshold, yet one frame marks only the first
        // and the next frame only the second, while the score missions stay unmarked.
        player.position.set(3500, 500);
        Harness.frames(1);
        assertTrue(GameSettings.distanceAchieved[0]);
        assertFalse(GameSettings.distanceAchieved[1]);
        Harness.frames(1);
        assertTrue(GameSettings.distanceAchieved[1]);
        assertFalse(GameSettings.distanceAchieved[2]);
        assertFalse(GameSettings.scoreAchieved[0]);
        assertFalse(GameSettings.deathRangeAchieved[0]);
        // Below y 0 the run ends, and within three frames the first die-between band is marked and
        // also saved.
        player.position.y = -1;
        Harness.frames(3);
        assertTrue(GameSettings.deathRangeAchieved[0]);
        assertTrue(GameSettings.getBoolean("isMissionDieBTW1Done", false));
    }
}
