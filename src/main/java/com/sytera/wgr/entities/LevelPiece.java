package com.sytera.wgr.entities;

import com.sytera.gdxutils.AVSprite;
import com.sytera.wgr.Assets;

/**
 * A piece of scenery, standing with the middle of its lower edge at (x, y).
 */
public class LevelPiece extends AVSprite {

    private final String region;

    public LevelPiece(String region, float x, float y, float scaleX, float scaleY, float rotation) {
        super(Assets.gameArt.getTextureRegion(region));
        this.region = region;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        setPosition(x - getWidth() / 2, y);
    }

    public String getRegion() {
        return region;
    }
}
