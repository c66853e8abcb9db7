/*
 * Shop screen where collected presents buy the elf bike, or an advert is shown when there are too
 * few. Settings.presents is shown in a top-right counter that update refreshes every frame, so any
 * change to the count appears on the next frame. Touch handling captures one target while the
 * finger is down and tints it while the finger stays over it. It acts only if the finger lifts
 * over that same target. Back goes to BikeScreen or LevelScreen, depending on the fromBike flag
 * passed in.
 */
package com.sytera.wgr.screens;

import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.gdxutils.Tintable;
import com.sytera.gdxutils.buttons.BaseButton;
import com.sytera.libgdxparts.Game;
import com.sytera.libgdxparts.Screen;
import com.sytera.renderer.BackgroundRenderer;
import com.sytera.text.AVTextObject;
import com.sytera.wgr.Assets;
import com.sytera.wgr.Settings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

public class PresentScreen extends Screen {

    private final BaseButton back;
    private final Entity main;
    private final BackgroundRenderer renderer;
    private final Vector3 touchPoint;
    private final AVSprite bike1;
    private final AVSprite adBtn;
    private boolean touching;
    private AVSprite priceCounter;
    /**
     * The object the current touch is captured on, or null when there is none; it is cleared on
     * every release.
     */
    private Entity touchBtn;
    private AVTextObject priceText;
    /**
     * Chooses where backPressed goes: BikeScreen when true, LevelScreen otherwise.
     */
    private boolean fromBike;
    private AVSprite presentCounter;
    private AVTextObject presentText;

    public PresentScreen(Game game, boolean fromBike) {
        super(game);

        this.fromBike = fromBike;

        game.getBase().hideAdvert();

        touchPoint = new Vector3();

        renderer = new BackgroundRenderer(Assets.title.getTextureRegion("back"));
        main = new Entity();

        AVSprite title = new AVSprite(Assets.bikeSelect.getTextureRegion("Get Presents Title"));
        main.addChild(title);

        title.setPosition(-title.getWidth() / 2, (Game.getScreenHeight() / 2) - title.getHeight() - 20);

        bike1 = new AVSprite(Assets.bikeSelect.getTextureRegion("Elf Bike Panel"));
        adBtn = new AVSprite(Assets.bikeSelect.getTextureRegion("Get Button"));

        bike1.setPosition(-bike1.getWidth() / 2, -Game.getScreenHeight() / 2 + 100);
        // The elf panel, its priceCounter and its priceText label are built only while the elf bike
        // is locked. Otherwise priceCounter and priceText stay null.
        if(!Settings.unlockedElf){
            main.addChild(bike1);

            priceCounter = new AVSprite(Assets.bikeSelect.getTextureRegion("Present Counter"));
            // Places the counter inside the panel's bottom-right corner, 20 units in from the
            // right edge and 10 up from the bottom.
            priceCounter.setPosition((bike1.getX() + bike1.getWidth() - priceCounter.getWidth()) - 20, bike1.getY() + 10);
            main.addChild(priceCounter);

            priceText = new AVTextObject(Assets.font, "5");
            main.addChild(priceText);
            priceText.setScale(0.7f,0.7f);

            // Centres the 0.7-scaled price on the counter using the scaled width and height, then
            // shifts it 2 units down.
            priceText.setPosition((priceCounter.getX() + priceCounter.getWidth() / 2) - (priceText.getWidth() * priceText.scaleX / 2), (priceCounter.getY() + priceCounter.getHeight() / 2) - (priceText.getHeight() * priceText.scaleY / 2) - 2);
        }

        main.addChild(adBtn);
        adBtn.setPosition(-adBtn.getWidth() / 2, -Game.getScreenHeight() / 2 + 30);



        back= new BaseButton(Assets.title.getTextureRegion("button-back"), Assets.title.getTextureRegion("button-back-press"));
        main.addChild(back);

        back.setPosition(-Game.getScreenWidth() / 2 + 5, -Game.getScreenHeight() / 2 + 5);

        presentCounter = new AVSprite(Assets.bikeSelect.getTextureRegion("Present Counter"));
        main.addChild(presentCounter);

        // Top-right corner with a 5-unit margin; because the screen is centred on the origin, half
        // the width and height give the edges.
        presentCounter.setPosition((Game.getScreenWidth() / 2) - presentCounter.getWidth() - 5, (Game.getScreenHeight() / 2) - presentCounter.getHeight() - 5);

        presentText = new AVTextObject(Assets.font, "" + Settings.presents);
        main.addChild(presentText);
        presentText.setScale(0.7f,0.7f);

        presentText.setPosition((presentCounter.getX() + presentCounter.getWidth() / 2) - (presentText.getWidth() * presentText.scaleX / 2), (presentCounter.getY() + presentCounter.getHeight() / 2) - (presentText.getHeight() * presentText.scaleY / 2) - 2);
    }


    @Override
    public void update(float deltaTime) {

        presentText.setText("" + Settings.presents);
        if (Gdx.input.isTouched()) {
            touching = true;
            renderer.cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // While nothing is captured, each held frame tests again, so sliding onto a button
            // after touching empty space still captures it. The checks run in the order bike
            // panel, back, ad button. The panel counts only while the elf is locked, because
            // otherwise it was never added to the screen.
            if (touchBtn == null) {

                if (bike1.contains(touchPoint.x, touchPoint.y) && !Settings.unlockedElf){
                    touchBtn = bike1;
                } else if (back.contains(touchPoint.x, touchPoint.y)) {
                    touchBtn = back;
                }else if (adBtn.contains(touchPoint.x, touchPoint.y)) {
                    touchBtn = adBtn;
                }

            } else {
                // The captured target dims to alpha 0.6 while the finger is over it and returns to
                // full alpha when the finger slides off. Only AVSprite instances are tinted.
                if (touchBtn.contains(touchPoint.x, touchPoint.y)) {
                    if (touchBtn instanceof AVSprite) {
                        ((Tintable) touchBtn).setTint(1, 1, 1, 0.6f);
                    }
                } else {
                    if (touchBtn instanceof AVSprite) {
                        ((Tintable) touchBtn).setTint(1, 1, 1, 1f);
                    }
                }
            }

        } else if (touching) {
            touching = false;

            if (touchBtn != null) {
                // Uses the last point seen while touching, so the action runs only if the finger
                // lifts over the target it started on.
                if (touchBtn.contains(touchPoint.x, touchPoint.y)) {

                    if(touchBtn == bike1){
                        // The price is 5 presents: with 7 the count drops to 2 and the panel, its
                        // counter and the price text are removed and saved. These three are
                        // non-null here because bike1 is captured only while the elf is locked.
                        // With fewer than 5, an advert is shown instead.
                        if(Settings.presents >= 5){
                            Settings.presents -= 5;
                            Settings.unlockedElf = true;
                            main.removeChild(bike1);
                            main.removeChild(priceCounter);
                            main.removeChild(priceText);

                            Settings.save();
                        }else{
                            game.getBase().showAdColonyAd();
                        }

                    }else if(touchBtn == adBtn){
                        game.getBase().showAdColonyAd();
                    }else if (touchBtn == back) {
                        backPressed();


                    }

                    // Resets the tint so the target does not stay dimmed after the release.
                    if(touchBtn instanceof AVSprite){
                        ((Tintable)touchBtn).setTint(1, 1, 1, 1f);
                    }
                }
            }

            touchBtn = null;


        }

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
        if(fromBike){
            game.setScreen(new BikeScreen(game));
        }else{
            game.setScreen(new LevelScreen(game));
        }
    }
}
