package com.sytera.libgdxparts;

/**
 * The platform side of the game: the banner advert and the rewarded video ad.
 */
public interface Base {

    public void showAdvert();

    public void hideAdvert();

    public void moveAdvertHorizontally(int position);

    public void moveAdvertVertically(int position);

    public void showAdColonyAd();
}
