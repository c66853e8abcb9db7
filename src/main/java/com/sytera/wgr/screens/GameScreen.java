/*
 * Plays the level chosen in Settings.level as a Box2D world. The constructor loads that level's
 * class by name and builds static chain bodies from its ground and mesh lines, adds its art,
 * pickups and the bike, and notes where the flag stands. Each update drives the wheel motors from
 * the input, steps the world in fixed steps, removes pickups reached during the steps, and
 * finishes once the frame passes the flag. present centres the camera on the bike and draws the
 * art, then the ground paths as lines. If no level class is found, frame stays null and the first
 * update goes back to the level screen.
 */
package com.sytera.wgr.screens;

import com.sytera.gdxutils.AVSprite;
import com.sytera.gdxutils.Entity;
import com.sytera.level.LevelData;
import com.sytera.libgdxparts.Game;
import com.sytera.libgdxparts.Screen;
import com.sytera.math.AVMathFunctions;
import com.sytera.math.Point;
import com.sytera.renderer.BackgroundRenderer;
import com.sytera.text.AVTextObject;
import com.sytera.texture.AVTextureRegion;
import com.sytera.wgr.Assets;
import com.sytera.wgr.Settings;
import com.sytera.wgr.entities.LevelPiece;
import com.sytera.wgr.entities.Pickup;
import com.sytera.wgr.physics.LinePoint;
import com.sytera.wgr.physics.MeshPoint;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WheelJoint;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

import java.util.ArrayList;

/**
 * Plays Settings.level: the level's ground and meshes as static Box2D chains, its art and pickups,
 * and the bike. Passing the flag finishes the level.
 */
public class GameScreen extends Screen {

    // Level data is in pixels; Box2D works in metres.
    public static final float PIXELS_PER_METRE = 30;

    /**
     * Region name of the scenery piece that marks the finish line.
     */
    private static final String FLAG = "flag0001";
    private static final int PICKUP_SCORE = 100;
    private static final float GRAVITY = 10;
    // The world moves in fixed steps, at most MAX_FRAME_TIME seconds' worth a frame.
    private static final float STEP = 1 / 60f;
    private static final float MAX_FRAME_TIME = 0.25f;
    // The wheels' motor speed, in radians a second, and its largest torque.
    private static final float MOTOR_SPEED = 25;
    private static final float MOTOR_TORQUE = 25;
    private static final float GROUND_FRICTION = 3;
    private static final float WHEEL_FRICTION = 3;

    private final World world;
    private final BackgroundRenderer renderer;
    private final ShapeRenderer lines;
    private final Entity main;
    private final AVTextObject scoreText;
    /**
     * The pixel path of each chain, with x and y interleaved, kept so present can draw the ground
     * as lines.
     */
    private final ArrayList<float[]> paths = new ArrayList<float[]>();
    /**
     * Pickups touched during this frame's steps, waiting to be destroyed once stepping ends.
     */
    private final ArrayList<Pickup> collected = new ArrayList<Pickup>();
    /**
     * The bike's two wheel joints: rear first, then front.
     */
    private final ArrayList<WheelJoint> wheels = new ArrayList<WheelJoint>();
    /**
     * Stays null when no level was built; update and present test for that.
     */
    private Body frame;
    /**
     * Float.MAX_VALUE means a level without a flag never finishes.
     */
    private float finishX = Float.MAX_VALUE;
    /**
     * Frame time not yet stepped; after each update it is less than one STEP.
     */
    private float unsteppedTime;
    private int score;

    public GameScreen(Game game) {
        super(game);

        game.getBase().hideAdvert();

        renderer = new BackgroundRenderer(Assets.title.getTextureRegion("back"));
        lines = new ShapeRenderer();
        main = new Entity();
        // score is still 0 here, so the text starts as "0".
        scoreText = new AVTextObject(Assets.font, AVMathFunctions.commaCoder(score));
        // The true flag lets bodies at rest sleep.
        world = new World(new Vector2(0, -GRAVITY), true);

        // A level with no data in the project is left again by update.
        final LevelData level = findLevel(Settings.level);
        if (level != null) {
            build(level);
        }
    }

    private static LevelData findLevel(int number) {
        try {
            // Level 3, for example, loads com.sytera.level.Level3 through its no-argument
            // constructor. A missing class or constructor gives a ReflectiveOperationException,
            // which this method returns as null.
            return (LevelData) Class.forName("com.sytera.level.Level" + number).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void build(LevelData level) {
        for (ArrayList<LinePoint> ground : level.getGround()) {
            // Two floats a point: a line of 3 points becomes x0, y0, x1, y1, x2, y2.
            float[] path = new float[ground.size() * 2];
            for (int i = 0; i < ground.size(); i++) {
                path[i * 2] = (float) ground.get(i).x;
                path[i * 2 + 1] = (float) ground.get(i).y;
            }
            addChain(path);
        }
        // A mesh is two lines: one through the first points of its entries, one through the second.
        for (ArrayList<MeshPoint> mesh : level.getMeshes()) {
            float[] first = new float[mesh.size() * 2];
            float[] second = new float[mesh.size() * 2];
            for (int i = 0; i < mesh.size(); i++) {
                first[i * 2] = (float) mesh.get(i).x1;
                first[i * 2 + 1] = (float) mesh.get(i).y1;
                second[i * 2] = (float) mesh.get(i).x2;
                second[i * 2 + 1] = (float) mesh.get(i).y2;
            }
            addChain(first);
            addChain(second);
        }

        // getArt creates the pickups' bodies, so it needs the world made in the constructor.
        for (Entity art : level.getArt(world)) {
            main.addChild(art);
            if (art instanceof LevelPiece && FLAG.equals(((LevelPiece) art).getRegion())) {
                // A LevelPiece's position is its placement x less half its width, so adding half
                // the width gives back the x where the flag stands.
                finishX = art.getX() + art.getWidth() / 2;
            }
        }

        world.setContactListener(new ContactListener() {
            @Override
            public void beginContact(Contact contact) {
                // Box2D does not fix which of the two bodies is A, so both are checked.
                collect(contact.getFixtureA().getBody().getUserData());
                collect(contact.getFixtureB().getBody().getUserData());
            }

            @Override
            public void endContact(Contact contact) {

            }

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {

            }

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {

            }
        });

        final Point start = level.getStartPos();
        buildBike((float) start.x, (float) start.y);
        main.addChild(scoreText);
    }

    private void collect(Object touched) {
        // Only the bike moves, so whatever touches a pickup is the bike.
        if (touched instanceof Pickup && !collected.contains(touched)) {
            // The contains check means a pickup that both wheels touch in one frame is queued, and
            // later destroyed, only once.
            collected.add((Pickup) touched);
        }
    }

    private void addChain(float[] path) {
        paths.add(path);
        // Box2D gets metres: a point at (300, 60) pixels becomes (10, 2).
        float[] vertices = new float[path.length];
        for (int i = 0; i < path.length; i++) {
            vertices[i] = path[i] / PIXELS_PER_METRE;
        }
        ChainShape shape = new ChainShape();
        shape.createChain(vertices);
        FixtureDef fixture = new FixtureDef();
        fixture.shape = shape;
        fixture.friction = GROUND_FRICTION;
        // A default BodyDef is a static body at the origin, so the chain's vertices are world
        // coordinates.
        world.createBody(new BodyDef()).createFixture(fixture);
        // The fixture keeps its own copy of the shape, so the shape can be disposed now.
        shape.dispose();
    }

    /**
     * The bike's frame centred on (x, y), with a wheel under each end on a sprung motor joint.
     */
    private void buildBike(float x, float y) {
        final AVTextureRegion frameArt = Assets.gameArt.getTextureRegion(Settings.bike == Settings.ELF_BIKE ? "elf bike" : "bike");
        final AVTextureRegion wheelArt = Assets.gameArt.getTextureRegion("wheel");
        // Sizes in metres: a 90-pixel-wide frame gives a halfWidth of 1.5.
        final float halfWidth = frameArt.getRegionWidth() / 2f / PIXELS_PER_METRE;
        final float halfHeight = frameArt.getRegionHeight() / 2f / PIXELS_PER_METRE;
        final float radius = wheelArt.getRegionWidth() / 2f / PIXELS_PER_METRE;

        PolygonShape box = new PolygonShape();
        box.setAsBox(halfWidth, halfHeight);
        frame = addBody(x / PIXELS_PER_METRE, y / PIXELS_PER_METRE, box, 1, frameArt);
        box.dispose();
        // Angular damping slows the frame's spin, in the air as well.
        frame.setAngularDamping(3);
        // The frame's weight sits below the axles, near the ground, so steep slopes do not tip the
        // bike over backwards.
        MassData mass = frame.getMassData();
        // With a halfHeight of 0.5 and a radius of 0.4, the centre of mass is at y = -0.5 - 1.0 =
        // -1.5 metres from the body's origin.
        mass.center.set(0, -halfHeight - 2.5f * radius);
        // getMassData gives inertia about the body's origin, and setMassData takes mass times the
        // squared offset off again, so adding it here keeps the frame's inertia about its new
        // centre of mass unchanged.
        mass.I += mass.mass * mass.center.len2();
        frame.setMassData(mass);

        CircleShape circle = new CircleShape();
        circle.setRadius(radius);
        // side -1 builds the rear wheel and +1 the front one.
        for (int side = -1; side <= 1; side += 2) {
            // Each wheel is inset one radius from the frame's end, with its centre one radius
            // below the frame's lower edge, so its top just meets the frame.
            Body wheel = addBody(frame.getPosition().x + side * (halfWidth - radius), frame.getPosition().y - halfHeight - radius,
                    circle, WHEEL_FRICTION, wheelArt);
            WheelJointDef joint = new WheelJointDef();
            // The vertical axis lets each wheel slide up and down against the frame as suspension,
            // turning freely about its centre.
            joint.initialize(frame, wheel, wheel.getPosition(), new Vector2(0, 1));
            joint.maxMotorTorque = MOTOR_TORQUE;
            // A spring along the axis, where a lower frequency is a softer spring and the damping
            // ratio sets how fast bounces die out.
            joint.frequencyHz = 4;
            joint.dampingRatio = 0.7f;
            // The cast holds because the joint is built from a WheelJointDef.
            wheels.add((WheelJoint) world.createJoint(joint));
        }
        circle.dispose();
    }

    private Body addBody(float x, float y, Shape shape, float friction, AVTextureRegion art) {
        BodyDef def = new BodyDef();
        def.type = BodyDef.BodyType.DynamicBody;
        def.position.set(x, y);
        final Body body = world.createBody(def);
        FixtureDef fixture = new FixtureDef();
        fixture.shape = shape;
        // With a density of 1, each body's mass follows its area.
        fixture.density = 1;
        fixture.friction = friction;
        body.createFixture(fixture);
        // The sprite copies its body each time it is drawn, turning the body's centre in metres
        // into a lower left corner in pixels.
        main.addChild(new AVSprite(art) {
            @Override
            public void draw(SpriteBatch batch, float parentX, float parentY) {
                setPosition(body.getPosition().x * PIXELS_PER_METRE - getWidth() / 2, body.getPosition().y * PIXELS_PER_METRE - getHeight() / 2);
                // Box2D angles are radians and AVSprite rotation is degrees.
                rotation = body.getAngle() * MathUtils.radiansToDegrees;
                super.draw(batch, parentX, parentY);
            }
        });
        return body;
    }

    @Override
    public void update(float deltaTime) {
        // frame is null only when findLevel found no class, so the player goes straight back to
        // level select.
        if (frame == null) {
            game.setScreen(new LevelScreen(game));
            return;
        }

        final boolean touching = Gdx.input.isTouched();
        // Gdx.input.getX is in window pixels, so it is tested against the window's width, not the
        // 800-pixel virtual width.
        final boolean rightHalf = Gdx.input.getX() >= Gdx.graphics.getWidth() / 2;
        final boolean forward = Gdx.input.isKeyPressed(Keys.RIGHT) || (touching && rightHalf);
        final boolean backward = Gdx.input.isKeyPressed(Keys.LEFT) || (touching && !rightHalf);
        for (WheelJoint wheel : wheels) {
            // With no input the motors are off and the wheels roll freely.
            wheel.enableMotor(forward || backward);
            // A negative speed turns the wheels clockwise, which drives the bike to the right.
            wheel.setMotorSpeed(forward ? -MOTOR_SPEED : MOTOR_SPEED);
        }

        // The cap keeps a stall from piling up steps: after a 1-second pause only 0.25 seconds, or
        // 15 steps, run. A 0.04-second frame runs 2 steps and carries about 0.0067 seconds over.
        unsteppedTime = Math.min(unsteppedTime + deltaTime, MAX_FRAME_TIME);
        while (unsteppedTime >= STEP) {
            // 8 velocity and 3 position iterations for each step.
            world.step(STEP, 8, 3);
            unsteppedTime -= STEP;
        }

        // Bodies may not be removed while the world steps, so collected pickups go here.
        for (Pickup pickup : collected) {
            world.destroyBody(pickup.getBody());
            main.removeChild(pickup);
            score += PICKUP_SCORE;
            scoreText.setText(AVMathFunctions.commaCoder(score));
        }
        // Emptied so each frame's contacts are handled just once.
        collected.clear();

        // finishX is in pixels, so the frame's centre is scaled up from metres first.
        if (frame.getPosition().x * PIXELS_PER_METRE > finishX) {
            finish();
        }
    }

    private void finish() {
        // The stored best is only replaced by a higher score.
        Settings.bestScore[Settings.level] = Math.max(Settings.bestScore[Settings.level], score);
        // Unlocking the next level also marks this one as passed on the level select screen.
        Settings.unlockedLevel[Settings.level + 1] = true;
        Settings.save();
        // setScreen disposes this screen and its world, so update returns without using them.
        game.setScreen(new LevelScreen(game));
    }

    @Override
    public void present(float deltaTime) {
        // A level with no data may be presented once before its first update leaves it.
        if (frame == null) {
            return;
        }
        final Vector2 bike = frame.getPosition();
        // The camera follows the bike's frame, in pixels.
        renderer.cam.position.set(bike.x * PIXELS_PER_METRE, bike.y * PIXELS_PER_METRE, 0);
        // The score sits 10 pixels in from the view's top left corner, wherever the camera is.
        scoreText.setPosition(renderer.cam.position.x - Game.getScreenWidth() / 2 + 10,
                renderer.cam.position.y + Game.getScreenHeight() / 2 - scoreText.getHeight() - 10);
        renderer.render(main);

        // The lines use the same camera so the pixel paths line up with the art, and they are
        // drawn after it, so they lie on top.
        lines.setProjectionMatrix(renderer.cam.combined);
        lines.begin(ShapeRenderer.ShapeType.Line);
        for (float[] path : paths) {
            lines.polyline(path);
        }
        lines.end();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        world.dispose();
        renderer.dispose();
        lines.dispose();
    }

    @Override
    public void backPressed() {
        // Leaving this way saves neither the score nor any unlock.
        game.setScreen(new LevelScreen(game));
    }
}
