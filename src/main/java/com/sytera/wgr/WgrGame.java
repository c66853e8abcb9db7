package com.sytera.wgr;

import com.sytera.ads.AdColonyListener;
import com.sytera.libgdxparts.Base;
import com.sytera.libgdxparts.Game;
import com.sytera.wgr.screens.BikeScreen;

/**
 * The game's main class. It opens on the bike select screen; a watched video ad pays presents.
 */
public class WgrGame extends Game implements AdColonyListener {

    public WgrGame(Base base) {
        super(base);
    }

    @Override
    public void create() {
        Assets.load();
        Settings.load();
        setScreen(new BikeScreen(this));
    }

    @Override
    public void giveReward(int amount) {
        Settings.presents += amount;
        Settings.save();
    }
}
