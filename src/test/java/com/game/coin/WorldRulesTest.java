/*
 * Builds a fresh World for each test once the harness has started the game, then drives it with
 * world.update in steps of 1/60 s. The tests check that the skater lands and falls through gaps,
 * that a coin, a magnet and each hit count once even while they overlap him for several frames,
 * that hit sound and vibration follow the settings, and that an obstacle hits over its whole
 * sprite height.
 */
package com.game.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.b.a.a.a.d.GameSettings;
import com.b.a.a.a.d.Harness;
import com.game.Assets;
import com.game.entity.Animal;
import com.game.entity.Obstacle;
import com.game.entity.Player;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import org.junit.Before;
import org.junit.Test;

public class WorldRulesTest {
    World world;
    Player player;

    @Before
    public void setUp() {
        Harness.start();
        // nextX is static and so outlives each World; resetting it lays every test's segments from
        // the same start.
        GroundSegment.nextX = 0;
        world = new World();
        // The tests read segments 0 and 4, so both must exist after this call.
        world.entities.addEndSegments();
        player = world.player;
    }

    void update(int frames) {
        for (int i = 0; i < frames; i++)
            world.update(1 / 60f);
    }

    @Test
    public void theSkaterLandsOnASegmentTopAndFallsThroughAGapToTheEnd() {
        // Two units above the start in jump state, the skater must still be jumping after one
        // frame and land to run within 120 frames, two seconds.
        player.setState(player.stateJump);
        player.position.y += 2;
        update(1);
        assertEquals(player.stateJump, player.state);
        for (int i = 0; i < 120 && player.state != player.stateRun; i++)
            update(1);
        assertEquals(player.stateRun, player.state);
        GroundSegment top = world.entities.segments.get(0);
        assertEquals(top.topBounds.y + top.topBounds.height + 0.8f, player.position.y, 0.5f);

        GroundSegment last = world.entities.segments.get(4);
        // Sprite widths are in pixels at 40 to a unit, so this puts the skater 3 units past the
        // right edge of segment 4, where he must fall and drop below y 0 within 300 frames.
        player.position.x = last.position.x + last.sprite.getWidth() / 40 + 3;
        boolean fell = false;
        for (int i = 0; i < 300 && player.position.y >= 0; i++) {
            update(1);
            fell |= player.state == player.stateFall;
        }
        assertTrue(fell);
        assertTrue(player.position.y < 0);
    }

    @Test
    public void aCoinAMagnetAndEachHitCountOnce() {
        world.entities.coins.add(new Coin(player.position.x, player.position.y));
        world.entities.magnets.add(new Hazard(player.position.x, player.position.y));
        // The obstacle sits half a unit below the skater and the animal on him, so both overlap
        // him on all three frames yet must give only two hits.
        world.entities.obstacles.add(new Obstacle(1, player.position.x, player.position.y - 0.5f));
        world.entities.animals.add(new Animal(2, player.position.x, player.position.y));
        int balance = GameSettings.totalCoins;
        update(3);
        assertEquals(1, player.score);
        assertEquals(balance + 1, GameSettings.totalCoins);
        assertEquals(1, world.entities.collectedCoins.size());
        assertEquals(1, world.magnetCount);
        assertTrue(player.magnetActive);
        assertEquals(2, world.hitCount);
        assertEquals(8, player.velocity.x, 0.01f);

        // Level 0 gives the magnet SECONDS[0], 2 s, in Hazard; 130 frames at 1/60 s are about 2.17
        // s, past that limit.
        GameSettings.magnetLevel = 0;
        update(130);
        assertFalse(player.magnetActive);
    }

    @Test
    public void hitsSoundAndVibrateOnlyWhenTheSettingsAllow() {
        Obstacle quiet = new Obstacle(1, player.position.x, player.position.y - 0.5f);
        quiet.sound = mock(Sound.class);
        world.entities.obstacles.add(quiet);
        // Drops vibrate calls from earlier frames so never() sees only this frame.
        clearInvocations(Gdx.input);
        GameSettings.sfxOff = GameSettings.vibrationOff = true;
        update(1);
        verify(quiet.sound, never()).play();
        verify(Gdx.input, never()).vibrate(anyInt());

        // With both settings back on, the second obstacle's sound must play exactly once and a 100
        // ms vibration must follow.
        Obstacle loud = new Obstacle(2, player.position.x, player.position.y - 0.5f);
        loud.sound = mock(Sound.class);
        world.entities.obstacles.add(loud);
        GameSettings.sfxOff = GameSettings.vibrationOff = false;
        update(1);
        verify(loud.sound).play();
        verify(Gdx.input, atLeastOnce()).vibrate(100);
    }

    @Test
    public void anObstacleIsHitOverItsWholeSpriteHeight() {
        // Three frames first, so the feet are read where the world leaves them.
        update(3);
        LevelGenerator.variant = 2;
        float feet = player.bounds.y;
        // only the top quarter unit of the sprite (60 px, 1.5 units tall) reaches the skater's feet
        Obstacle cone = new Obstacle(1, player.position.x - 0.5f, feet - Assets.obstacle1Variant2Sprite.getRegionHeight() / 40f + 0.25f);
        world.entities.obstacles.add(cone);
        update(1);
        // The feet stay where they were, so the skater is not lifted onto the cone, and the
        // overlap of a quarter unit still counts as one hit.
        assertEquals(feet, player.bounds.y, 0.01f);
        assertEquals(1, world.hitCount);
    }
}
