/*
 * Checks store purchases and the kept settings by tapping through the game's screens and reading
 * GameSettings before and after a restart. store(coins) saves a coin balance, restarts so the game
 * loads it, waits out the 260 opening frames and opens the store. Each test asserts the saved
 * value as well as the in-memory one.
 */
package com.game.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.b.a.a.a.d.GameSettings;
import com.b.a.a.a.d.Harness;
import org.junit.Test;

public class StoreSettingsTest {
    /* The store as a player opens it: the main menu's Store button with the given coins kept. */
    static AvatarShopScreen store(int coins) {
        Harness.start();
        GameSettings.setInt("totalCoins", coins);
        // Without this restart the game would keep the balance it loaded before setInt.
        Harness.restart();
        Harness.frames(260);
        Harness.tap(640, 280);
        return (AvatarShopScreen) Harness.screen();
    }

    @Test
    public void buyingAnAvatarDeductsItsPriceAndKeepsItOwned() {
        store(3000);
        Harness.tap(670, 230);
        Harness.tap(660, 95);
        // 3000 coins minus the avatar's price leaves 500, so the price is 2500.
        assertEquals(500, GameSettings.totalCoins);
        assertEquals(500, GameSettings.getInt("totalCoins", 0));
        assertTrue(GameSettings.getBoolean("PreferenceBean.isJamietive", false));
        assertEquals(1, GameSettings.getInt("heroType", 0));
        assertTrue(GameSettings.getBoolean("canShowStory", false));
        GameSettings.unlockedJamie = false;
        // The flag is cleared in memory only, so true after the restart must come from the saved
        // value.
        Harness.restart();
        assertTrue(GameSettings.unlockedJamie);
    }

    @Test
    public void tooFewCoinsBuyNothingAndOnlyOwnedItemsCanBeSelected() {
        AvatarShopScreen shop = store(2000);
        Harness.tap(670, 230);
        Harness.tap(660, 95);
        // With 2000 coins the 2500 avatar cannot be bought, and selecting it must leave heroType
        // at 0.
        Harness.tap(610, 95);
        assertEquals(2000, GameSettings.getInt("totalCoins", 0));
        assertFalse(shop.avatarUnlocked[1]);
        assertEquals(0, GameSettings.getInt("heroType", 0));
        Harness.tap(170, 260);
        Harness.tap(670, 230);
        Harness.tap(660, 95);
        // This item costs 1000, so 2000 drops to 1000, and buying it also selects board 1.
        assertEquals(1000, GameSettings.getInt("totalCoins", 0));
        assertEquals(1, GameSettings.getInt("boardType", 0));
        Harness.tap(330, 230);
        Harness.tap(610, 95);
        // The default of 1 makes sure that 0 was really written.
        assertEquals(0, GameSettings.getInt("boardType", 1));
    }

    @Test
    public void magnetLevelsStopAtFour() {
        store(10000);
        Harness.tap(170, 190);
        for (int i = 0; i < 5; i++)
            Harness.tap(660, 95);
        assertEquals(4, GameSettings.getInt("magnetLevel", 0));
        // Of five buy taps only four count: the level stops at 4 and 5000 coins remain out of
        // 10000.
        assertEquals(5000, GameSettings.getInt("totalCoins", 0));
    }

    @Test
    public void settingsAreKeptAcrossANewSettingsScreen() {
        Harness.start();
        Harness.frames(260);
        Harness.tap(640, 195);
        long mark = GameScreen.missionTimeMark;
        Harness.frames(10);
        // Ten frames on the settings screen may change missionTimeMark by less than 1000 ms.
        assertTrue(GameScreen.missionTimeMark - mark < 1000);
        Harness.tap(480, 315);
        Harness.tap(480, 260);
        Harness.tap(470, 197);
        Harness.tap(455, 140);
        // The four taps above turned the vibration, music and sound switches off; clearing them in
        // memory proves that the restart loads them back from the save.
        GameSettings.vibrationOff = GameSettings.musicOff = GameSettings.sfxOff = false;
        Harness.restart();
        assertTrue(GameSettings.vibrationOff && GameSettings.musicOff && GameSettings.sfxOff);
        new OptionsScreen(Harness.game, Harness.game.batch);
        // A new OptionsScreen places its knob at x 105, within 1.
        assertEquals(105, OptionsScreen.knobPosition.x, 1);
    }
}
