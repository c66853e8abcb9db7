/*
 * Level-select screen with a title, a 570 by 570 scroll view holding packs 1 to 4 (levels 1 to 40)
 * and a back button to BikeScreen. The layout uses coordinates centred on the screen, so minus
 * half the width and height marks the bottom-left corner. Each update turns raw touch input into
 * camera coordinates, passes them to the scroll view as down, move or up events, and then advances
 * the scroll view.
 */
package com.sytera.wgr.screens;

import com.sytera.gdxutils.AVScrollView;
import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.gdxutils.buttons.BaseButton;
import com.sytera.libgdxparts.Game;
import com.sytera.libgdxparts.Screen;
import com.sytera.renderer.BackgroundRenderer;
import com.sytera.wgr.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public class LevelScreen extends Screen {


    private final BaseButton back;

    private final AVScrollView scrollView;

    private final BackgroundRenderer renderer;
    private final Vector3 touchPoint;
    private final Entity main;
    /**
     * Set on the first touched frame, so that exactly one ACTION_UP follows once the finger lifts.
     */
    private boolean touching;

    public LevelScreen(final Game game) {
        super(game);


        game.getBase().showAdvert();
        game.getBase().moveAdvertHorizontally(1);
        game.getBase().moveAdvertVertically(2);

        main = new Entity();

        touchPoint = new Vector3();
        renderer = new BackgroundRenderer(Assets.title.getTextureRegion("back"));

        AVSprite title = new AVSprite(Assets.bikeSelect.getTextureRegion("level title"));
        title.setPosition(-title.getWidth() / 2, (Game.getScreenHeight() / 2) - title.getHeight() - 20);

        main.addChild(title);

        scrollView = new AVScrollView(570, 570);

        scrollView.addPackSelectItem(new LevelPack(1, false, null));
        scrollView.addPackSelectItem(new LevelPack(2, false, null));
        scrollView.addPackSelectItem(new LevelPack(3, false, null));
        scrollView.addPackSelectItem(new LevelPack(4, false, null));

        main.addChild(scrollView);

        back = new BaseButton(Assets.title.getTextureRegion("button-back"), Assets.title.getTextureRegion("button-back-press"));
        main.addChild(back);

        back.setPosition(-Game.getScreenWidth() / 2 + 5, -Game.getScreenHeight() / 2 + 5);


    }

    @Override
    public void update(float deltaTime) {
        if (Gdx.input.justTouched()) {
            // Screen pixels are unprojected through the renderer's camera, so touches and layout
            // share the same centred coordinates.
            renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            touching = true;
            scrollView.onAreaTouched(AVScrollView.TouchEvent.ACTION_DOWN, touchPoint.x, touchPoint.y, game);
        } else if (Gdx.input.isTouched()) {
            renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            scrollView.onAreaTouched(AVScrollView.TouchEvent.ACTION_MOVE, touchPoint.x, touchPoint.y, game);
            // The return value is ignored while dragging; only the release branch acts on the back
            // button.
            back.contains(touchPoint.x, touchPoint.y);
        } else if (touching) {
            touching = false;
            // No fresh position is read on release: the up event and the back check both use the
            // last point recorded while touching.
            scrollView.onAreaTouched(AVScrollView.TouchEvent.ACTION_UP, touchPoint.x, touchPoint.y, game);
            if (back.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new BikeScreen(game));
            }
        }


        // Runs on every frame, including frames with no input at all.
        scrollView.update(deltaTime);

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
        game.setScreen(new BikeScreen(game));
    }
}
