/*
 * Starts the game in a desktop window the size of the virtual screen, with no audio, and uses
 * DesktopAds as the platform side that pays the video reward.
 */
package com.sytera.wgr.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sytera.libgdxparts.Game;
import com.sytera.wgr.WgrGame;

public class DesktopLauncher {

    // Presents paid for one watched video ad.
    private static final int VIDEO_AD_REWARD = 1;

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Bike Ride");
        config.setWindowedMode(Game.getScreenWidth(), Game.getScreenHeight());
        // The game plays no sound.
        config.disableAudio(true);

        DesktopAds ads = new DesktopAds(VIDEO_AD_REWARD);
        WgrGame game = new WgrGame(ads);
        // The ads are built before the game, which takes them as its Base, so the game is linked
        // back as their reward listener afterwards.
        ads.setListener(game);
        new Lwjgl3Application(game, config);
    }
}
