package com.sytera.gdxutils.buttons;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.texture.AVTextureRegion;

/**
 * A button with a normal and a pressed look. Testing a point with contains also presses the
 * button when the point is on it and releases it when it is not.
 */
public class BaseButton extends Entity {

    private final Entity normal;
    private final Entity pressed;
    private boolean isPressed;

    public BaseButton(Entity normal, Entity pressed) {
        this.normal = normal;
        this.pressed = pressed;
    }

    public BaseButton(AVTextureRegion normal, AVTextureRegion pressed) {
        this(new AVSprite(normal), new AVSprite(pressed));
    }

    @Override
    public float getWidth() {
        return normal.getWidth();
    }

    @Override
    public float getHeight() {
        return normal.getHeight();
    }

    @Override
    public boolean contains(float x, float y) {
        isPressed = super.contains(x, y);
        return isPressed;
    }

    @Override
    public void draw(SpriteBatch batch, float parentX, float parentY) {
        (isPressed ? pressed : normal).draw(batch, parentX + getX(), parentY + getY());
    }
}
