/*
 * Bike select screen. Two panels sit either side of the centre of the camera, which is at 0,0.
 * While a finger or button is held, each update turns the touch into world coordinates. On
 * release, that last point is tested against each panel. Choosing a bike saves it and opens the
 * level screen, and setScreen then disposes this screen.
 */
package com.sytera.wgr.screens;

import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.libgdxparts.Game;
import com.sytera.libgdxparts.Screen;
import com.sytera.renderer.BackgroundRenderer;
import com.sytera.wgr.Assets;
import com.sytera.wgr.Settings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

/**
 * Bike select screen: the normal bike and the elf bike. A bike that can be ridden is chosen and
 * the level select screen opens; the locked elf bike opens the presents screen instead.
 */
public class BikeScreen extends Screen {

    private final Entity main;
    private final BackgroundRenderer renderer;
    private final Vector3 touchPoint;
    private final AVSprite bike;
    private final AVSprite elfBike;
    private boolean touching;

    public BikeScreen(Game game) {
        super(game);

        // The banner advert shows on the menus; GameScreen hides it again.
        game.getBase().showAdvert();

        touchPoint = new Vector3();
        renderer = new BackgroundRenderer(Assets.title.getTextureRegion("back"));
        main = new Entity();

        bike = new AVSprite(Assets.bikeSelect.getTextureRegion("Bike Panel"));
        elfBike = new AVSprite(Assets.bikeSelect.getTextureRegion("Elf Bike Panel"));
        // The normal bike ends 10 pixels left of the centre and the elf bike starts 10 pixels
        // right of it, both centred vertically.
        bike.setPosition(-bike.getWidth() - 10, -bike.getHeight() / 2);
        elfBike.setPosition(10, -elfBike.getHeight() / 2);
        main.addChild(bike);
        main.addChild(elfBike);
    }

    @Override
    public void update(float deltaTime) {
        if (Gdx.input.isTouched()) {
            touching = true;
            // unproject turns window pixels, whose y runs downwards, into the camera's
            // coordinates, which are the ones the panels are placed in.
            renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        } else if (touching) {
            touching = false;
            // The last held position counts as the tap.
            if (bike.contains(touchPoint.x, touchPoint.y)) {
                choose(Settings.BIKE);
            } else if (elfBike.contains(touchPoint.x, touchPoint.y)) {
                if (Settings.unlockedElf) {
                    choose(Settings.ELF_BIKE);
                } else {
                    game.setScreen(new PresentScreen(game, true));
                }
            }
        }
    }

    private void choose(int bike) {
        Settings.bike = bike;
        // The choice is saved before the screen changes, so it holds on the next run.
        Settings.save();
        // setScreen disposes this screen, renderer included, so update must do nothing more after
        // it.
        game.setScreen(new LevelScreen(game));
    }

    @Override
    public void present(float deltaTime) {
        renderer.render(main);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        renderer.dispose();
    }

    @Override
    public void backPressed() {
        // Back on this first screen leaves the application.
        Gdx.app.exit();
    }
}
