/*
 * Stand-in for the phone's ad services (a banner advert and AdColony's rewarded video), which are
 * not rebuilt for the desktop. The banner is only logged; a video ad that is asked for counts as
 * watched at once and pays the reward that the launcher set.
 */
package com.sytera.wgr.desktop;

import com.badlogic.gdx.Gdx;
import com.sytera.ads.AdColonyListener;
import com.sytera.libgdxparts.Base;

public class DesktopAds implements Base {

    private static final String TAG = "Ads";

    private final int reward;
    private AdColonyListener listener;

    public DesktopAds(int reward) {
        this.reward = reward;
    }

    public void setListener(AdColonyListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAdvert() {
        Gdx.app.log(TAG, "banner shown");
    }

    @Override
    public void hideAdvert() {
        Gdx.app.log(TAG, "banner hidden");
    }

    @Override
    public void moveAdvertHorizontally(int position) {
        Gdx.app.log(TAG, "banner moved to horizontal position " + position);
    }

    @Override
    public void moveAdvertVertically(int position) {
        Gdx.app.log(TAG, "banner moved to vertical position " + position);
    }

    @Override
    public void showAdColonyAd() {
        Gdx.app.log(TAG, "video ad watched, reward " + reward);
        listener.giveReward(reward);
    }
}
