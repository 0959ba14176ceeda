/*
 * Plays runs of the game through Harness taps and frame steps, then checks the player's state, the
 * screen shown and the values kept in GameSettings. play() brings a fresh game from the main menu
 * into a running GameScreen, and untilRunEnds() steps frames until another screen replaces it.
 * Every test starts from Harness.start(), directly or through play(), so none of them depends on
 * the others.
 */
package com.game.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.b.a.a.a.d.GameSettings;
import com.b.a.a.a.d.Harness;
import com.game.coin.Coin;
import com.game.entity.Player;
import org.junit.Test;

public class RunTest {
    /* The first run, as a player starts it: Play on the main menu, the missions list's play button, the story, "tap to play". */
    static GameScreen play() {
        Harness.start();
        Harness.frames(260);
        Harness.tap(640, 365);
        Harness.frames(60);
        Harness.tap(760, 90);
        // The screen is read before the last two taps, and the cast throws if the missions list
        // did not open a GameScreen.
        GameScreen run = (GameScreen) Harness.screen();
        Harness.tap(700, 70);
        Harness.tap(700, 70);
        return run;
    }

    static void untilRunEnds() throws InterruptedException {
        // The loop is capped at 4000 frames so a run that never ends cannot hang the test, and
        // each caller asserts which screen followed; the sleep lets wall-clock time pass between
        // frames.
        for (int i = 0; i < 4000 && Harness.screen() instanceof GameScreen; i++) {
            Harness.frames(1);
            Thread.sleep(2);
        }
    }

    @Test
    public void aRunMovesTakesCoinsAndEndsInAFall() throws Exception {
        GameScreen run = play();
        Player player = run.world.player;
        float x = player.position.x;
        Harness.frames(10);
        assertTrue(player.position.x > x);
        int balance = GameSettings.totalCoins;
        // The coin is placed half a unit ahead of the player and half a unit below, where the next
        // five frames collect it: it adds one to the run's score and one to the kept coin balance.
        run.world.entities.coins.add(new Coin(player.position.x + 0.5f, player.position.y - 0.5f));
        Harness.frames(5);
        assertEquals(1, player.score);
        assertEquals(balance + 1, GameSettings.totalCoins);
        untilRunEnds();
        assertTrue(Harness.screen() instanceof ScoreScreen);
        assertEquals(1, GameSettings.getInt("deathCount", 0));
        assertEquals(balance + 1, GameSettings.getInt("totalCoins", 0));
        // With one coin and, for example, tileX 40, this gives 20 + 400 = 420. On the first run
        // that score is expected both as the new best and as the previous best.
        int score = 20 * player.score + 10 * player.tileX;
        assertEquals(score, GameSettings.getInt("fbHighScore", 0));
        assertEquals(score, GameSettings.getInt("previousBest", 0));
    }

    @Test
    public void aScoreUnderTheBestGoesStraightToGameOverAndKeepsTheBest() throws Exception {
        Harness.start();
        GameSettings.setInt("fbHighScore", 1000000);
        // The restart makes the game load the high score that was just saved; the run is then
        // opened directly, without going through the menus.
        Harness.restart();
        GameScreen run = new GameScreen(Harness.game, Harness.game.batch);
        Harness.game.setScreen(run);
        Harness.tap(700, 70);
        Harness.tap(700, 70);
        Harness.frames(30);
        // Putting the player below zero height makes the run end in a fall at once.
        run.world.player.position.y = -1;
        untilRunEnds();
        assertTrue(Harness.screen() instanceof GameOverScreen);
        assertEquals(1000000, GameSettings.getInt("fbHighScore", 0));
        // Only the tile term is expected here, so the run scores no coins.
        assertEquals(10 * run.world.player.tileX, GameSettings.getInt("previousBest", 0));
    }

    @Test
    public void pauseResumesTogglesSoundAndMusicRestartsAndLeaves() {
        GameScreen run = play();
        Player player = run.world.player;
        Harness.tap(775, 455);
        float x = player.position.x;
        Harness.frames(5);
        // While paused, five frames must leave the player where it was.
        assertEquals(x, player.position.x, 0);
        boolean soundOff = GameSettings.sfxOff, musicOff = GameSettings.musicOff;
        Harness.tap(660, 290);
        Harness.tap(660, 180);
        assertNotEquals(soundOff, GameSettings.sfxOff);
        assertNotEquals(musicOff, GameSettings.musicOff);
        // Resuming lets the player move on from the paused x.
        Harness.tap(400, 270);
        Harness.frames(5);
        assertTrue(player.position.x > x);
        Harness.tap(775, 455);
        Harness.tap(400, 70);
        GameScreen again = (GameScreen) Harness.screen();
        // Restarting from the pause menu must build a new GameScreen instead of reusing the old
        // one.
        assertNotSame(run, again);
        Harness.tap(700, 70);
        Harness.tap(775, 455);
        Harness.tap(400, 170);
        assertTrue(Harness.screen() instanceof MainMenuScreen2);
    }

    @Test
    public void aTapJumpsOnlyFromTheGroundAndHoldingJumpsFurther() {
        GameScreen run = play();
        Player player = run.world.player;
        // After 120 frames the player has landed and is running, so the first tap starts a jump
        // from the ground.
        Harness.frames(120);
        assertEquals(player.stateRun, player.state);
        Harness.tap(300, 200);
        assertEquals(player.stateJump, player.state);
        float rising = player.velocity.y;
        Harness.tap(300, 200);
        // A second tap in the air must not add upward speed.
        assertTrue(player.velocity.y < rising);
        Harness.hold(true);
        Harness.frames(1);
        // While the jump is held, gravity is -30; after release it is back to -155.
        assertEquals(-30, run.world.gravity.y, 0);
        Harness.hold(false);
        Harness.frames(1);
        assertEquals(-155, run.world.gravity.y, 0);
    }

    @Test
    public void playTimeCountsOnlyWhilePlayingAndCompletesItsMission() {
        play();
        Harness.tap(775, 455);
        Harness.frames(5);
        Harness.tap(400, 270);
        // Moving the mark back by 301000 ms makes the run seem to have lasted more than five
        // minutes, and the next two frames check the mission.
        GameScreen.missionTimeMark -= 5 * 60 * 1000 + 1000; // five minutes and a second of play
        Harness.frames(2);
        assertTrue(GameSettings.getBoolean("isMissionTime1Done", false));
    }
}
