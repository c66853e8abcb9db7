/*
 * Callback interface that hands a reward amount to whichever class implements it.
 */
package com.sytera.ads;

public interface AdColonyListener {
    public void giveReward(int amount);
}
