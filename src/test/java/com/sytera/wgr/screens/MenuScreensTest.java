package com.sytera.wgr.screens;

import com.badlogic.gdx.Input.Keys;
import com.sytera.libgdxparts.Base;
import com.sytera.wgr.Settings;
import com.sytera.wgr.WgrGame;
import org.junit.Test;

import static com.sytera.wgr.GameTestSupport.BACK_X;
import static com.sytera.wgr.GameTestSupport.BACK_Y;
import static com.sytera.wgr.GameTestSupport.onGlThread;
import static com.sytera.wgr.GameTestSupport.pressKey;
import static com.sytera.wgr.GameTestSupport.startGame;
import static com.sytera.wgr.GameTestSupport.swipe;
import static com.sytera.wgr.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

public class MenuScreensTest {

    // Screen points on the placeholder art: the bike panels sit left and right of the centre.
    private static final float BIKE_X = -160, ELF_BIKE_X = 160;
    // On PresentScreen: the elf bike panel, and the Get button below it.
    private static final float ELF_PANEL_Y = -40, GET_BUTTON_Y = -180;

    @Test
    public void theBikeChosenOpensTheLevelsAndTheLockedElfBikeOpensThePresents() throws Exception {
        onGlThread(() -> {
            WgrGame game = startGame(mock(Base.class));
            assertTrue(game.getScreen() instanceof BikeScreen);

            // The elf bike is locked at first, so its panel opens PresentScreen instead of the
            // levels.
            tap(game, ELF_BIKE_X, 0);
            assertTrue(game.getScreen() instanceof PresentScreen);
            tap(game, BACK_X, BACK_Y);
            assertTrue(game.getScreen() instanceof BikeScreen);

            tap(game, BIKE_X, 0);
            assertTrue(game.getScreen() instanceof LevelScreen);
            assertEquals(Settings.BIKE, Settings.bike);
            // The key leaves the level select for the bikes, as the back button does.
            pressKey(game, Keys.ESCAPE);
            assertTrue(game.getScreen() instanceof BikeScreen);
        });
    }

    @Test
    public void theElfBikeCostsFivePresentsAndWithFewerTheVideoAdPaysThem() throws Exception {
        onGlThread(() -> {
            Base base = mock(Base.class);
            final WgrGame game = startGame(base);
            // The launcher's ad service pays a watched video through the game.
            doAnswer(invocation -> {
                game.giveReward(1);
                return null;
            }).when(base).showAdColonyAd();
            Settings.presents = 3;
            tap(game, ELF_BIKE_X, 0);

            // Get plays the video, which pays one present: 3 becomes 4.
            tap(game, 0, GET_BUTTON_Y);
            assertEquals(4, Settings.presents);
            // Four is short of five, so the panel plays the video again instead of buying:
            // presents reach 5 and the bike stays locked.
            tap(game, 0, ELF_PANEL_Y);
            verify(base, times(2)).showAdColonyAd();
            assertFalse(Settings.unlockedElf);

            // With five presents the panel buys the bike, spending all five, and asks for no third
            // video.
            tap(game, 0, ELF_PANEL_Y);
            assertEquals(0, Settings.presents);
            assertTrue(Settings.unlockedElf);
            verify(base, times(2)).showAdColonyAd();

            // The panel is gone once bought: tapping where it was buys nothing more.
            Settings.presents = 5;
            tap(game, 0, ELF_PANEL_Y);
            assertEquals(5, Settings.presents);

            Settings.load();
            assertTrue(Settings.unlockedElf);
            assertEquals(0, Settings.presents);

            tap(game, BACK_X, BACK_Y);
            // Now that it is unlocked, the elf panel opens the levels and selects the elf bike.
            tap(game, ELF_BIKE_X, 0);
            assertTrue(game.getScreen() instanceof LevelScreen);
            assertEquals(Settings.ELF_BIKE, Settings.bike);
        });
    }

    @Test
    public void releasingOffTheTouchedButtonDoesNothing() throws Exception {
        onGlThread(() -> {
            Base base = mock(Base.class);
            WgrGame game = startGame(base);
            tap(game, ELF_BIKE_X, 0);
            // Pressed on Get and released 300 to the right, off the button.
            swipe(game, GET_BUTTON_Y, 0, 300);
            verify(base, never()).showAdColonyAd();
            assertTrue(game.getScreen() instanceof PresentScreen);
        });
    }
}
