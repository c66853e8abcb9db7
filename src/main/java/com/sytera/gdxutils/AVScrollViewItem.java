package com.sytera.gdxutils;

import com.sytera.libgdxparts.Game;

/**
 * One page of an AVScrollView. The touch calls get the point in the item's own coordinates.
 */
public abstract class AVScrollViewItem extends Entity implements Tintable {

    public abstract void setState(boolean locked);

    protected abstract void onPress(float pTouchAreaLocalX, float pTouchAreaLocalY);

    protected abstract void onMove(float pTouchAreaLocalX, float pTouchAreaLocalY);

    protected abstract void onRelease(float pTouchAreaLocalX, float pTouchAreaLocalY);

    protected abstract void onClick(float pTouchAreaLocalX, float pTouchAreaLocalY, Game game);

    public abstract void onClick(float xPos, float yPos);
}
