package com.sytera.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sytera.gdxutils.Entity;

/**
 * A line of text whose position is its lower left corner. getWidth and getHeight give the unscaled
 * size; scaleX and scaleY apply when it is drawn.
 */
public class AVTextObject extends Entity {

    private final BitmapFont font;
    private final GlyphLayout layout = new GlyphLayout();
    private final Color tint = new Color(Color.WHITE);
    private String text;
    public float scaleX = 1, scaleY = 1;

    public AVTextObject(BitmapFont font, String text) {
        this.font = font;
        setText(text);
    }

    public void setText(String text) {
        this.text = text;
        layout.setText(font, text);
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setTint(float r, float g, float b) {
        tint.set(r, g, b, 1);
    }

    @Override
    public float getWidth() {
        return layout.width;
    }

    @Override
    public float getHeight() {
        return layout.height;
    }

    @Override
    public void draw(SpriteBatch batch, float parentX, float parentY) {
        font.getData().setScale(scaleX, scaleY);
        font.setColor(tint);
        // BitmapFont draws down from the top of the line.
        font.draw(batch, text, parentX + getX(), parentY + getY() + getHeight() * scaleY);
        font.getData().setScale(1);
        font.setColor(Color.WHITE);
    }
}
