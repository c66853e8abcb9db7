/*
 * Keeps the player's progress in static fields that the screens read and write directly. load
 * reads every field from one preferences store and save writes them all back, with one key for
 * each array slot, so that level 3 uses "unlockedLevel3" and "bestScore3".
 */
package com.sytera.wgr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's progress, kept in libGDX Preferences.
 */
public class Settings {

    public static final int BIKE = 0;
    public static final int ELF_BIKE = 1;

    private static final String PREFERENCES = "com.sytera.wgr";

    // Indexed by level number, 1 to 40; passing level 40 sets index 41.
    public static boolean[] unlockedLevel = new boolean[42];
    /**
     * The highest score for each level, indexed like unlockedLevel; 0 when unplayed.
     */
    public static int[] bestScore = new int[42];
    // The level being played.
    public static int level;
    public static int presents;
    public static boolean unlockedElf;
    /**
     * Either BIKE or ELF_BIKE; GameScreen picks the frame art from it.
     */
    public static int bike = BIKE;

    public static void load() {
        Preferences prefs = Gdx.app.getPreferences(PREFERENCES);
        for (int i = 0; i < unlockedLevel.length; i++) {
            // Only level 1 defaults to unlocked, so a first run offers just that level.
            unlockedLevel[i] = prefs.getBoolean("unlockedLevel" + i, i == 1);
            bestScore[i] = prefs.getInteger("bestScore" + i, 0);
        }
        presents = prefs.getInteger("presents", 0);
        unlockedElf = prefs.getBoolean("unlockedElf", false);
        bike = prefs.getInteger("bike", BIKE);
    }

    public static void save() {
        Preferences prefs = Gdx.app.getPreferences(PREFERENCES);
        for (int i = 0; i < unlockedLevel.length; i++) {
            prefs.putBoolean("unlockedLevel" + i, unlockedLevel[i]);
            prefs.putInteger("bestScore" + i, bestScore[i]);
        }
        prefs.putInteger("presents", presents);
        prefs.putBoolean("unlockedElf", unlockedElf);
        prefs.putInteger("bike", bike);
        // flush writes the values to storage; without it the puts may not outlast the run.
        prefs.flush();
    }
}
