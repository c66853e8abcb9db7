/*
 * Holds the shared atlases and font in static fields; load must run before any screen reads them,
 * which WgrGame.create does first.
 */
package com.sytera.wgr;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.sytera.texture.AVTextureAtlas;

public class Assets {

    public static AVTextureAtlas title;
    public static AVTextureAtlas bikeSelect;
    // The bikes, scenery and pickups that GameScreen draws.
    public static AVTextureAtlas gameArt;
    public static BitmapFont font;

    public static void load() {
        title = new AVTextureAtlas("title.atlas");
        bikeSelect = new AVTextureAtlas("bikeSelect.atlas");
        gameArt = new AVTextureAtlas("game.atlas");
        // The libGDX default bitmap font, which GameScreen uses for the score.
        font = new BitmapFont();
    }
}
