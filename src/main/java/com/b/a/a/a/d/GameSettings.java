/*
 * Holds the game's settings, progress and unlock flags as static fields shared across the app. It
 * also wraps a libGDX Preferences store named SkateBoardPref with typed getters and setters. Each
 * accessor flushes after its call, so a put is written to storage at once. None of the static
 * fields is loaded from or saved to the store here, so callers must copy values across through
 * these helpers.
 */
package com.b.a.a.a.d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class GameSettings {
    public static boolean unlockedMagnet3;
    public static boolean unlockedMagnet4;
    public static boolean canShowStory;

    public static int boardType;
    public static int heroType;
    public static boolean sfxOff;
    public static int deathCount;
    public static boolean vibrationOff;
    public static boolean musicOff;
    public static float musicVolume;
    public static int totalCoins;

    public static int highScore;
    public static int lastScore;
    public static int magnetLevel;
    public static boolean unlockedLeo;
    public static boolean unlockedBala;
    public static boolean unlockedAlexis;
    public static boolean unlockedJamie;
    public static boolean unlockedButch;
    public static boolean unlockedSanta;
    public static boolean unlockedBoard1;
    public static boolean unlockedBoard2;
    public static boolean unlockedBoard3;
    public static boolean unlockedBoard4;
    public static boolean unlockedBoard5;
    public static boolean unlockedBoard6;
    public static boolean unlockedBoard7;
    public static boolean unlockedMagnet1;
    public static boolean unlockedMagnet2;

    /**
     * This is initialised when the class first loads, so Gdx.app must already exist. Touching any
     * GameSettings member before libGDX has started the application would fail at this line.
     */
    static Preferences preferences = Gdx.app.getPreferences("SkateBoardPref");
    /**
     * Three best-score slots. Each achievement flag array below has four slots, matching the four
     * constants in each Achievements enum.
     */
    public static int[] bestScores = new int[3];
    public static boolean[] deathAchieved = new boolean[4];
    public static boolean[] distanceAchieved = new boolean[4];
    public static boolean[] scoreNoCoinsAchieved = new boolean[4];

    public static boolean[] deathRangeAchieved = new boolean[4];
    public static boolean[] coinAchieved = new boolean[4];
    public static boolean[] magnetAchieved = new boolean[4];
    public static boolean[] scoreNoHitAchieved = new boolean[4];
    public static boolean[] scoreAchieved = new boolean[4];
    public static boolean[] playTimeAchieved = new boolean[4];
    public static boolean[] scoreRangeAchieved = new boolean[4];

    /**
     * All state is static, so an instance carries nothing.
     */
    public GameSettings() {

    }

    public static void setInt(String key, int value) {
        preferences.putInteger(key, value);
        preferences.flush();
    }

    public static int getInt(String key, int defaultValue) {
        int value = preferences.getInteger(key, defaultValue);
        preferences.flush();
        return value;
    }

    public static float getFloat(String key) {
        // A key that was never stored reads as 1 rather than 0.
        float value = preferences.getFloat(key, 1);
        preferences.flush();
        return value;
    }


    public static void setFloat(String key, float value) {
        preferences.putFloat(key, value);
        preferences.flush();

    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        boolean value = preferences.getBoolean(key, defaultValue);
        preferences.flush();
        return value;
    }

    public static void setBoolean(String key, boolean value) {
        preferences.putBoolean(key, value);
        preferences.flush();
    }

}
