package com.sytera.libgdxparts;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

/**
 * The application: shows one Screen at a time on a fixed virtual screen of 800 x 480.
 */
public abstract class Game implements ApplicationListener {

    private static final int SCREEN_WIDTH = 800;
    private static final int SCREEN_HEIGHT = 480;

    private final Base base;
    private Screen screen;

    public Game(Base base) {
        this.base = base;
    }

    public static int getScreenWidth() {
        return SCREEN_WIDTH;
    }

    public static int getScreenHeight() {
        return SCREEN_HEIGHT;
    }

    public Base getBase() {
        return base;
    }

    public Screen getScreen() {
        return screen;
    }

    /**
     * Disposes the screen shown so far; the new one is updated and presented from the next call on.
     */
    public void setScreen(Screen screen) {
        if (this.screen != null) {
            this.screen.dispose();
        }
        this.screen = screen;
    }

    @Override
    public void render() {
        if (Gdx.input.isKeyJustPressed(Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
            screen.backPressed();
        }
        float deltaTime = Gdx.graphics.getDeltaTime();
        screen.update(deltaTime);
        // update may have replaced the screen; the one shown now is drawn.
        screen.present(deltaTime);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
        screen.pause();
    }

    @Override
    public void resume() {
        screen.resume();
    }

    @Override
    public void dispose() {
        screen.dispose();
    }
}
