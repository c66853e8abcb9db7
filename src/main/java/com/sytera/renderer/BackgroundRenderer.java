package com.sytera.renderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sytera.gdxutils.Entity;
import com.sytera.libgdxparts.Game;
import com.sytera.texture.AVTextureRegion;

/**
 * Draws a screen: the background over the whole view, then a tree of entities. The camera shows
 * the virtual screen, centred on 0,0 until a screen moves it.
 */
public class BackgroundRenderer {

    public final OrthographicCamera cam;
    private final SpriteBatch batch;
    private final AVTextureRegion background;

    public BackgroundRenderer(AVTextureRegion background) {
        this.background = background;
        cam = new OrthographicCamera(Game.getScreenWidth(), Game.getScreenHeight());
        batch = new SpriteBatch();
    }

    public void render(Entity entity) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        batch.begin();
        batch.draw(background, cam.position.x - cam.viewportWidth / 2, cam.position.y - cam.viewportHeight / 2,
                cam.viewportWidth, cam.viewportHeight);
        entity.draw(batch, 0, 0);
        batch.end();
    }

    public void dispose() {
        batch.dispose();
    }
}
