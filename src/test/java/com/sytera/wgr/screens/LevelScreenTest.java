/*
 * Drives the level select screen with taps and drags at the shared layout points on fresh
 * progress, where level 3 is still locked. An open panel starts a GameScreen and sets
 * Settings.level, while a locked panel or a drag does nothing. The back button opens BikeScreen,
 * and a long enough drag turns to the next pack, which starts at level 11.
 */
package com.sytera.wgr.screens;

import com.sytera.libgdxparts.Base;
import com.sytera.wgr.Settings;
import com.sytera.wgr.WgrGame;
import org.junit.Test;

import static com.sytera.wgr.GameTestSupport.BACK_X;
import static com.sytera.wgr.GameTestSupport.BACK_Y;
import static com.sytera.wgr.GameTestSupport.FIRST_PANEL_X;
import static com.sytera.wgr.GameTestSupport.THIRD_PANEL_X;
import static com.sytera.wgr.GameTestSupport.TOP_ROW_Y;
import static com.sytera.wgr.GameTestSupport.onGlThread;
import static com.sytera.wgr.GameTestSupport.startGame;
import static com.sytera.wgr.GameTestSupport.swipe;
import static com.sytera.wgr.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

public class LevelScreenTest {


    private static WgrGame levelScreen() {
        WgrGame game = startGame(mock(Base.class));
        game.setScreen(new LevelScreen(game));
        return game;
    }

    @Test
    public void anUnlockedLevelStartsAndALockedOneDoesNothing() throws Exception {
        onGlThread(() -> {
            WgrGame game = levelScreen();
            // Level 3 is still locked, so this tap is ignored.
            tap(game, THIRD_PANEL_X, TOP_ROW_Y);
            assertTrue(game.getScreen() instanceof LevelScreen);

            tap(game, FIRST_PANEL_X, TOP_ROW_Y);
            assertTrue(game.getScreen() instanceof GameScreen);
            assertEquals(1, Settings.level);
        });
    }

    @Test
    public void theBackButtonReturnsToTheBikes() throws Exception {
        onGlThread(() -> {
            WgrGame game = levelScreen();
            tap(game, BACK_X, BACK_Y);
            assertTrue(game.getScreen() instanceof BikeScreen);
        });
    }

    @Test
    public void aDragOfOverHalfAPageTurnsToTheNextPackAndAShorterOneSnapsBack() throws Exception {
        onGlThread(() -> {
            WgrGame game = startGame(mock(Base.class));
            Settings.unlockedLevel[11] = true;
            game.setScreen(new LevelScreen(game));

            swipe(game, TOP_ROW_Y, 0, -100, -200);
            // A one-second update lets the page finish snapping back or turning before the next
            // tap.
            game.getScreen().update(1);
            // A touch that dragged is no tap, even where it was let go over a panel.
            assertTrue(game.getScreen() instanceof LevelScreen);
            // Snapped back to the first pack, so its first panel is still level 1.
            tap(game, FIRST_PANEL_X, TOP_ROW_Y);
            assertEquals(1, Settings.level);

            // A fresh screen starts again on the first pack.
            game.setScreen(new LevelScreen(game));
            // Dragged 300 to the left, past half a page, unlike the 200 above.
            swipe(game, TOP_ROW_Y, 0, -150, -300);
            game.getScreen().update(1);
            tap(game, FIRST_PANEL_X, TOP_ROW_Y);
            // The next pack's first panel is level 11, unlocked at the start of the test.
            assertEquals(11, Settings.level);
        });
    }
}
