package com.sytera.wgr;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sytera.libgdxparts.Base;
import com.sytera.libgdxparts.Game;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * One 800 x 480 window, shared by all tests, whose GL thread runs each test's code. Preferences go
 * to a folder of their own, emptied before each test's game starts.
 */
public final class GameTestSupport {

    public interface GlCode {
        void run() throws Exception;
    }

    // Points on the screens' layouts: the level select screen's first and third panels of a pack's
    // top row, and the back button in the lower left corner of the menus.
    public static final float FIRST_PANEL_X = -225, THIRD_PANEL_X = -5, TOP_ROW_Y = 60;
    public static final float BACK_X = -355, BACK_Y = -205;

    private static Thread glThread;

    private GameTestSupport() {
    }

    private static synchronized void start() throws InterruptedException {
        if (glThread != null) {
            return;
        }
        final CountDownLatch started = new CountDownLatch(1);
        final File preferences = new File(System.getProperty("java.io.tmpdir"), "wgr-test-prefs-" + System.nanoTime());
        final Thread thread = new Thread(() -> {
            Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
            config.setWindowedMode(Game.getScreenWidth(), Game.getScreenHeight());
            config.disableAudio(true);
            config.setPreferencesConfig(preferences.getAbsolutePath(), Files.FileType.Absolute);
            new Lwjgl3Application(new ApplicationAdapter() {
                @Override
                public void create() {
                    started.countDown();
                }
            }, config);
        });
        thread.setDaemon(true);
        thread.start();
        started.await();
        glThread = thread;
        // The window is closed on the GL thread before the JVM ends, which would otherwise crash.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            Gdx.app.exit();
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }));
    }

    /** Runs the code on the GL thread and waits for it; what it throws is thrown here. */
    public static void onGlThread(final GlCode code) throws Exception {
        start();
        final Throwable[] failure = new Throwable[1];
        final CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                code.run();
            } catch (Throwable t) {
                failure[0] = t;
            } finally {
                done.countDown();
            }
        });
        done.await();
        if (failure[0] instanceof Exception) {
            throw (Exception) failure[0];
        } else if (failure[0] != null) {
            throw (Error) failure[0];
        }
    }

    /** Starts the game as the launcher does, on fresh progress, with the given platform side and no input. */
    public static WgrGame startGame(Base base) {
        Gdx.app.getPreferences("com.sytera.wgr").clear();
        Gdx.app.getPreferences("com.sytera.wgr").flush();
        Gdx.input = mock(Input.class);
        WgrGame game = new WgrGame(base);
        game.create();
        return game;
    }

    /** A touch at a point of the virtual screen, held for a frame, then lifted. */
    public static void tap(Game game, float x, float y) {
        swipe(game, y, x, x);
    }

    /** A touch at height y that goes through the given x, one frame each, then is lifted. */
    public static void swipe(Game game, float y, float... xs) {
        Input input = mock(Input.class);
        when(input.isTouched()).thenReturn(true);
        when(input.getY()).thenReturn(Math.round(Game.getScreenHeight() / 2 - y));
        Gdx.input = input;
        for (int i = 0; i < xs.length; i++) {
            when(input.justTouched()).thenReturn(i == 0);
            when(input.getX()).thenReturn(Math.round(xs[i] + Game.getScreenWidth() / 2));
            game.render();
        }
        Gdx.input = mock(Input.class);
        game.render();
    }

    /** One frame with the key pressed down. */
    public static void pressKey(Game game, int key) {
        Input input = mock(Input.class);
        when(input.isKeyJustPressed(key)).thenReturn(true);
        Gdx.input = input;
        game.render();
        Gdx.input = mock(Input.class);
    }
}
