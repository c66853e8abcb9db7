/*
 * A pickup sprite centred on the given point, with a static circular sensor body at the same point
 * in Box2D metres. The body's user data is the sprite itself, so GameScreen's contact listener can
 * map a contact back to the pickup; getBody then lets GameScreen destroy the body once the pickup
 * is collected.
 */
package com.sytera.wgr.entities;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.sytera.gdxutils.AVSprite;
import com.sytera.wgr.Assets;
import com.sytera.wgr.screens.GameScreen;

/**
 * A pickup centred on (x, y), with a round sensor body of its size in the world it is given.
 */
public class Pickup extends AVSprite {

    private final Body body;

    public Pickup(float x, float y, String region, World world, double rotation) {
        super(Assets.gameArt.getTextureRegion(region));
        this.rotation = (float) rotation;
        // The position is the lower left corner, so half the size is subtracted to centre the art
        // on (x, y).
        setPosition(x - getWidth() / 2, y - getHeight() / 2);

        BodyDef def = new BodyDef();
        // A default BodyDef gives a static body, so the pickup stays where the level puts it.
        def.position.set(x / GameScreen.PIXELS_PER_METRE, y / GameScreen.PIXELS_PER_METRE);
        body = world.createBody(def);
        CircleShape shape = new CircleShape();
        // The radius is half the art's width in metres: a 60-pixel-wide pickup gives 30 / 30 = 1
        // metre.
        shape.setRadius(getWidth() / 2 / GameScreen.PIXELS_PER_METRE);
        // As a sensor, the fixture reports contacts but never pushes the bike.
        body.createFixture(shape, 0).setSensor(true);
        shape.dispose();
        body.setUserData(this);
    }

    public Body getBody() {
        return body;
    }
}
