/*
 * A libGDX TextureRegion copied from another region, as the atlas returns.
 */
package com.sytera.texture;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AVTextureRegion extends TextureRegion {

    public AVTextureRegion(TextureRegion region) {
        super(region);
    }
}
