package com.sytera.texture;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * A libGDX texture atlas read from an internal file, whose regions are looked up by name.
 */
public class AVTextureAtlas {

    private final TextureAtlas atlas;

    public AVTextureAtlas(String file) {
        atlas = new TextureAtlas(Gdx.files.internal(file));
    }

    public AVTextureRegion getTextureRegion(String name) {
        return new AVTextureRegion(atlas.findRegion(name));
    }
}
