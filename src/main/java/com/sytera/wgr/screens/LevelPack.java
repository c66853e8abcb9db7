/*
 * Builds one scroll-view page of ten level buttons for a pack and starts a level when an unlocked
 * one is clicked. Pack p covers levels (p - 1) * 10 + 1 to p * 10. That formula appears in both
 * the constructor and onClick, so the two must stay in step. The constructor reads
 * Settings.unlockedLevel and Settings.bestScore once, so the artwork reflects the state at
 * creation time. onClick checks unlockedLevel again before it sets Settings.level.
 */
package com.sytera.wgr.screens;

import com.sytera.gdxutils.AVScrollViewItem;
import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.gdxutils.buttons.BaseButton;
import com.sytera.libgdxparts.Game;
import com.sytera.math.AVMathFunctions;
import com.sytera.multiplayer.AVMultiplayer;
import com.sytera.text.AVTextObject;
import com.sytera.texture.AVTextureRegion;
import com.sytera.wgr.Assets;
import com.sytera.wgr.Settings;

public class LevelPack extends AVScrollViewItem{

    private BaseButton[] buttons;
    private final int pack;

    public LevelPack(int pack, boolean multiplayer, AVMultiplayer bluetooth) {

        this.pack = pack;

        AVTextureRegion normal, pressed;

        // Odd and even packs alternate panel artwork: pack 1 uses the panel-levelscreen2 regions
        // and pack 2 uses panel-levelscreen1.
        if(pack % 2 == 1){
            normal = Assets.bikeSelect.getTextureRegion("panel-levelscreen2-normal");
            pressed = Assets.bikeSelect.getTextureRegion("panel-levelscreen2-press");
        }else{
            normal = Assets.bikeSelect.getTextureRegion("panel-levelscreen1-normal");
            pressed = Assets.bikeSelect.getTextureRegion("panel-levelscreen1-press");
        }

        buttons = new BaseButton[10];

        for (int i = 0; i < buttons.length; i++){

            Entity norm = new Entity();
            norm.addChild(new AVSprite(normal));

            Entity press = new Entity();
            press.addChild(new AVSprite(pressed));

            // Example: pack 3 with i = 4 gives (3 - 1) * 10 + 5 = 25, which indexes
            // Settings.unlockedLevel and Settings.bestScore directly.
            final int level = (pack - 1) * 10 + (i + 1);

            if(Settings.unlockedLevel[level]){
                final AVTextObject normNum = new AVTextObject(Assets.font, "" + level);
                final AVTextObject pressNum = new AVTextObject(Assets.font, "" + level);
                // Centres the number on the panel region and lifts it 10 units, leaving room for
                // the best score below it.
                normNum.setPosition((normal.getRegionWidth() / 2) - (normNum.getWidth() / 2), (normal.getRegionHeight() / 2) - (normNum.getHeight() / 2) + 10);
                pressNum.setPosition((normal.getRegionWidth() / 2) - (pressNum.getWidth() / 2), (normal.getRegionHeight() / 2) - (pressNum.getHeight() / 2) + 10);
                norm.addChild(normNum);
                press.addChild(pressNum);

                // The best score shows only once the next level is unlocked. The length check lets
                // the last array index show its score without reading past the end.
                if(level + 1 >= Settings.unlockedLevel.length ||  Settings.unlockedLevel[level + 1]){
                    final AVTextObject bestScore = new AVTextObject(Assets.font, AVMathFunctions.commaCoder(Settings.bestScore[level]));
                    bestScore.setScale(0.5f, 0.5f);
                    // The width is multiplied by scaleX because the text is drawn at half size, so
                    // centring needs the scaled width. y = 10 keeps it near the panel's bottom
                    // edge.
                    bestScore.setPosition((normal.getRegionWidth() / 2) - (bestScore.getWidth() / 2) * bestScore.scaleX, 10);
                    bestScore.setTint(.9f, .9f, .2f);
                    norm.addChild(bestScore);
                    press.addChild(bestScore);
                }

            }else{

                final AVSprite lock = new AVSprite(Assets.bikeSelect.getTextureRegion("lock"));
                lock.setPosition((normal.getRegionWidth() / 2) - (lock.getWidth() / 2), (normal.getRegionHeight() / 2) - (lock.getHeight() / 2));
                norm.addChild(lock);
                press.addChild(lock);
            }

            // getWidth is overridden to return the panel region width, which the row layout below
            // uses for spacing.
            buttons[i] = new BaseButton(norm, press){
                @Override
                public float getWidth() {
                    return normal.getRegionWidth();
                }
            };

            // Buttons sit five to a row, with a 1.1 factor leaving gaps: i = 0 sits at -2.75
            // widths and i = 4 at 1.65 widths. Buttons 5 to 9 repeat those x positions one scaled
            // height lower.
            if(i < 5){
                buttons[i].setPosition((i - 2.5f) * (buttons[i].getWidth() * 1.1f), 10);
            }else{
                buttons[i].setPosition(((i - 5) - 2.5f) * (buttons[i].getWidth() * 1.1f), 10 - (buttons[i].getHeight() * 1.1f));
            }

            addChild(buttons[i]);
        }

    }

    @Override
    public void setTint(float r, float g, float b, float a) {

    }

    @Override
    public void setState(boolean locked) {

    }

    @Override
    protected void onMove(float pTouchAreaLocalX, float pTouchAreaLocalY) {

    }

    @Override
    public boolean contains(float touchX, float touchY) {

        for (int i = 0; i < buttons.length; i++){

            if(buttons[i].contains(touchX, touchY)){
                return true;
            }

        }

        return false;
    }

    @Override
    protected void onClick(float pTouchAreaLocalX, float pTouchAreaLocalY, Game game) {

        for (int i = 0; i < buttons.length; i++){

            // The level is recomputed from the button index, and a click on a locked level does
            // nothing.
            if(buttons[i].contains(pTouchAreaLocalX, pTouchAreaLocalY)){
                final int level = (pack - 1) * 10 + (i + 1);

                if(Settings.unlockedLevel[level]){
                    Settings.level = level;
                    game.setScreen(new GameScreen(game));
                }

            }

        }

    }

    @Override
    protected void onPress(float pTouchAreaLocalX, float pTouchAreaLocalY){

    }

    @Override
    protected void onRelease(float pTouchAreaLocalX, float pTouchAreaLocalY){
        // test a point far outside every button so none stays pressed
        for (int i = 0; i < buttons.length; i++){
            buttons[i].contains(10000, 100000);
        }
    }

    @Override
    public void onClick(float xPos, float yPos){

    }

    @Override
    public float getWidth(){
        return 0;
    }

}
