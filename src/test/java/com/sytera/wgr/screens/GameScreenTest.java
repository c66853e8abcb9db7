/*
 * Rides levels on the shared GL window with scripted input, after startGame has cleared stored
 * progress and mocked the platform side. Play calls the current screen's update with a fixed step
 * until another screen shows, and the tests then read the static Settings for unlocks and best
 * scores.
 */
package com.sytera.wgr.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.sytera.libgdxparts.Base;
import com.sytera.libgdxparts.Game;
import com.sytera.libgdxparts.Screen;
import com.sytera.wgr.Settings;
import com.sytera.wgr.WgrGame;
import org.junit.Test;

import static com.sytera.wgr.GameTestSupport.FIRST_PANEL_X;
import static com.sytera.wgr.GameTestSupport.THIRD_PANEL_X;
import static com.sytera.wgr.GameTestSupport.TOP_ROW_Y;
import static com.sytera.wgr.GameTestSupport.onGlThread;
import static com.sytera.wgr.GameTestSupport.pressKey;
import static com.sytera.wgr.GameTestSupport.startGame;
import static com.sytera.wgr.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

public class GameScreenTest {

    /**
     * A fixed step of one sixtieth of a second, so MOST_FRAMES of 9000 is 150 seconds of game time
     * whatever the real frame rate.
     */
    private static final float FRAME = 1 / 60f;
    // Longer than any level takes with the right arrow key held.
    private static final int MOST_FRAMES = 60 * 150;

    /** Plays with the right arrow key held until the level leaves its screen. */
    private static void rideRight(Game game) {
        Input input = mock(Input.class);
        when(input.isKeyPressed(Keys.RIGHT)).thenReturn(true);
        ride(game, input);
    }

    /**
     * Steps the screen current on entry rather than calling game.render, and stops once any other
     * screen shows; if the cap runs out first it returns quietly and the caller's assert fails.
     */
    private static void ride(Game game, Input input) {
        Gdx.input = input;
        Screen level = game.getScreen();
        for (int frames = 0; game.getScreen() == level && frames < MOST_FRAMES; frames++) {
            level.update(FRAME);
        }
        // A blank input, so nothing stays held for later frames or tests.
        Gdx.input = mock(Input.class);
    }

    @Test
    public void holdingRightRidesLevelOneToTheFlagCollectingCoinsAndUnlocksLevelTwo() throws Exception {
        onGlThread(() -> {
            Base base = mock(Base.class);
            WgrGame game = startGame(base);
            game.setScreen(new LevelScreen(game));
            tap(game, FIRST_PANEL_X, TOP_ROW_Y);
            // Starting a level from the level select must hide the banner on the platform side.
            verify(base).hideAdvert();

            rideRight(game);
            assertTrue(game.getScreen() instanceof LevelScreen);
            assertTrue(Settings.unlockedLevel[2]);
            int score = Settings.bestScore[1];
            // Score moves in steps of 100: 300 would pass, while 350 or 0 would fail.
            assertTrue(score > 0 && score % 100 == 0);

            // Settings.load rereads the preferences, so matching values show the unlock and score
            // were stored, not only held in memory.
            Settings.load();
            assertTrue(Settings.unlockedLevel[2]);
            assertEquals(score, Settings.bestScore[1]);
        });
    }

    @Test
    public void everyOtherLevelWithDataRidesToItsFlag() throws Exception {
        onGlThread(() -> {
            WgrGame game = startGame(mock(Base.class));
            Settings.bike = Settings.ELF_BIKE;
            // Level 3 is left out, since it has no data and does not start; each ride must open
            // the next index, so level 14 opens unlockedLevel[15].
            for (int level : new int[]{2, 4, 5, 6, 14}) {
                Settings.level = level;
                game.setScreen(new GameScreen(game));
                rideRight(game);
                assertTrue("level " + level, game.getScreen() instanceof LevelScreen);
                assertTrue("level " + level, Settings.unlockedLevel[level + 1]);
            }
        });
    }

    @Test
    public void aWorseRunKeepsTheBestScore() throws Exception {
        onGlThread(() -> {
            WgrGame game = startGame(mock(Base.class));
            Settings.level = 1;
            // A score above what a ride earns, so the assert shows that a lower run leaves the
            // stored best alone.
            Settings.bestScore[1] = 1000000;
            game.setScreen(new GameScreen(game));
            rideRight(game);
            assertEquals(1000000, Settings.bestScore[1]);
        });
    }

    @Test
    public void aLevelWithNoDataLeavesTheLevelSelectScreenShowing() throws Exception {
        onGlThread(() -> {
            WgrGame game = startGame(mock(Base.class));
            Settings.unlockedLevel[3] = true;
            game.setScreen(new LevelScreen(game));
            tap(game, THIRD_PANEL_X, TOP_ROW_Y);
            game.render();
            assertTrue(game.getScreen() instanceof LevelScreen);
            assertEquals(3, Settings.level);
        });
    }

    @Test
    public void touchingTheRightHalfRidesToTheFlagAndTheLeftHalfDoesNot() throws Exception {
        onGlThread(() -> {
            WgrGame game = startGame(mock(Base.class));
            Settings.level = 1;
            game.setScreen(new GameScreen(game));
            Input input = mock(Input.class);
            when(input.isTouched()).thenReturn(true);

            // getX is in window pixels and 0 is the left edge; this ride uses the whole frame cap
            // without leaving the level.
            when(input.getX()).thenReturn(0);
            ride(game, input);
            assertTrue(game.getScreen() instanceof GameScreen);

            // The rightmost pixel; the same screen carries on from where the first ride stopped.
            when(input.getX()).thenReturn(Gdx.graphics.getWidth() - 1);
            ride(game, input);
            assertTrue(game.getScreen() instanceof LevelScreen);
        });
    }

    @Test
    public void theBackKeyLeavesTheLevel() throws Exception {
        onGlThread(() -> {
            WgrGame game = startGame(mock(Base.class));
            Settings.level = 1;
            game.setScreen(new GameScreen(game));
            pressKey(game, Keys.ESCAPE);
            assertTrue(game.getScreen() instanceof LevelScreen);
            // Leaving by the key must not count as finishing the level.
            assertEquals(false, Settings.unlockedLevel[2]);
        });
    }
}
