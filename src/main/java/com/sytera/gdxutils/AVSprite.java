/*
 * Draws a texture region at the region's own pixel size, tinted, and reports that size as its
 * width and height, so Entity's contains tests a point against the unscaled, unrotated rectangle
 * whose lower left corner is the position.
 */
package com.sytera.gdxutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sytera.texture.AVTextureRegion;

/**
 * Draws one region at the region's size, scaled and rotated about its centre.
 */
public class AVSprite extends Entity implements Tintable {

    private final AVTextureRegion region;
    private final Color tint = new Color(Color.WHITE);
    protected float scaleX = 1, scaleY = 1, rotation;

    public AVSprite(AVTextureRegion region) {
        this.region = region;
    }

    @Override
    public float getWidth() {
        return region.getRegionWidth();
    }

    @Override
    public float getHeight() {
        return region.getRegionHeight();
    }

    @Override
    public void setTint(float r, float g, float b, float a) {
        tint.set(r, g, b, a);
    }

    @Override
    public void draw(SpriteBatch batch, float parentX, float parentY) {
        batch.setColor(tint);
        // The origin is half the width and height from the lower left corner, so scaleX, scaleY
        // and rotation pivot on the sprite's middle, not on its position.
        batch.draw(region, parentX + getX(), parentY + getY(), getWidth() / 2, getHeight() / 2,
                getWidth(), getHeight(), scaleX, scaleY, rotation);
        // The batch colour is set back to white so that later draws in the same batch are not
        // tinted.
        batch.setColor(Color.WHITE);
    }
}
