package com.sytera.gdxutils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/**
 * A node of a drawn tree. Positions are relative to the parent. A child keeps no link to its
 * parent, so one child may be added under several parents; drawing hands each parent's offset down.
 */
public class Entity {

    private final ArrayList<Entity> children = new ArrayList<Entity>();
    private float x, y;

    public void addChild(Entity child) {
        children.add(child);
    }

    public void removeChild(Entity child) {
        children.remove(child);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * How far the children reach to the right of this entity's own position.
     */
    public float getWidth() {
        float width = 0;
        for (Entity child : children) {
            width = Math.max(width, child.getX() + child.getWidth());
        }
        return width;
    }

    /**
     * How far the children reach above this entity's own position.
     */
    public float getHeight() {
        float height = 0;
        for (Entity child : children) {
            height = Math.max(height, child.getY() + child.getHeight());
        }
        return height;
    }

    /**
     * Whether the point, given in the parent's coordinates, lies on this entity.
     */
    public boolean contains(float x, float y) {
        return x >= this.x && x <= this.x + getWidth() && y >= this.y && y <= this.y + getHeight();
    }

    public void draw(SpriteBatch batch, float parentX, float parentY) {
        for (Entity child : children) {
            child.draw(batch, parentX + x, parentY + y);
        }
    }
}
