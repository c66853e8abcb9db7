/*
 * Describes one fixed level as literal data: a start point, a single ground polyline, no meshes or
 * bridges, and a list of scenery pieces and coin pickups. Each getter builds a fresh list from
 * constants, so a caller may keep or change the result without changing what later calls return.
 * Only getArt takes outside state: the Box2D World passed in goes to each coin's constructor,
 * while the ground and scenery never see it.
 */
package com.sytera.level;

import com.sytera.gdxutils.Entity;
import com.sytera.math.Point;
import com.sytera.wgr.entities.LevelPiece;
import com.sytera.wgr.entities.Pickup;
import com.sytera.wgr.physics.LinePoint;
import com.sytera.wgr.physics.MeshPoint;
import com.sytera.wgr.physics.PreBridge;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

/**
 * The class has no fields, so all its instances behave alike and each method answers from
 * constants alone.
 */
public class Level4 implements LevelData {

    /**
     * The start is x 50, y 50. Read in the ground's coordinates, that is 50 units above the flat
     * opening stretch, which runs at y 0 from x -299.68 to 298.63.
     */
    @Override
    public Point getStartPos() {
        return new Point(50, 50);
    }

    /**
     * The outer list can hold several separate polylines, but this level fills just one, so the
     * returned list has size 1.
     */
    @Override
    public ArrayList<ArrayList<LinePoint>> getGround() {
        ArrayList<ArrayList<LinePoint>> ground = new ArrayList<ArrayList<LinePoint>>();
        ArrayList<LinePoint> points = new ArrayList<LinePoint>();

        // The first two points share x -299.68, so the line opens with a vertical segment from y
        // 200 down to y 0 at its left end.
        points.add(new LinePoint(-299.68, 200.0, 2, 0));
        points.add(new LinePoint(-299.68, 0.0, 0, 0));
        // From here x strictly rises point by point up to 18968.23. Heights stay between the low
        // of -482.41 at x 15528.81 and the high of 316.94 at x 10227.3.
        points.add(new LinePoint(298.63, 0.0, 2, 0));
        // This point and the next both sit at y 59.89, giving a level plateau 187.77 units wide.
        points.add(new LinePoint(481.79, 59.89, 2, 0));
        points.add(new LinePoint(669.56, 59.89, 2, 0));
        points.add(new LinePoint(851.08, 25.41, 2, 0));
        points.add(new LinePoint(979.39, -27.88, 2, 0));
        points.add(new LinePoint(1160.91, -62.36, 2, 0));
        points.add(new LinePoint(1383.11, -56.09, 2, 0));
        points.add(new LinePoint(1592.79, 110.05, 2, 0));
        points.add(new LinePoint(1802.47, 66.16, 2, 0));
        points.add(new LinePoint(2124.82, 144.53, 2, 0));
        points.add(new LinePoint(2465.94, 59.89, 2, 0));
        points.add(new LinePoint(2703.79, -109.38, 2, 0));
        points.add(new LinePoint(3107.51, -156.4, 2, 0));
        points.add(new LinePoint(3320.32, -31.01, 2, 0));
        points.add(new LinePoint(3429.85, -159.53, 2, 0));
        points.add(new LinePoint(3636.41, -56.09, 2, 0));
        points.add(new LinePoint(3774.11, -159.53, 2, 0));
        points.add(new LinePoint(3911.81, -40.42, 2, 0));
        points.add(new LinePoint(4171.56, -156.4, 2, 0));
        points.add(new LinePoint(4328.04, -43.55, 2, 0));
        points.add(new LinePoint(4500.17, -162.67, 2, 0));
        points.add(new LinePoint(4703.59, -65.49, 2, 0));
        points.add(new LinePoint(5032.2, -18.47, 2, 0));
        points.add(new LinePoint(5251.27, -121.92, 2, 0));
        points.add(new LinePoint(5554.84, 6.6, 2, 0));
        points.add(new LinePoint(5820.85, 31.68, 2, 0));
        points.add(new LinePoint(5977.33, -27.88, 2, 0));
        points.add(new LinePoint(6368.53, -106.24, 2, 0));
        points.add(new LinePoint(6562.56, -18.47, 2, 0));
        // This point and the next share y -74.9, a level stretch 131.44 units long.
        points.add(new LinePoint(6665.84, -74.9, 2, 0));
        points.add(new LinePoint(6797.28, -74.9, 2, 0));
        points.add(new LinePoint(6859.87, -12.2, 2, 0));
        points.add(new LinePoint(7044.52, -93.71, 2, 0));
        points.add(new LinePoint(7307.4, -99.98, 2, 0));
        points.add(new LinePoint(7639.14, -96.84, 2, 0));
        points.add(new LinePoint(7805.01, 16.01, 2, 0));
        points.add(new LinePoint(7933.32, 226.03, 2, 0));
        points.add(new LinePoint(8111.71, 144.53, 2, 0));
        points.add(new LinePoint(8299.48, 31.68, 2, 0));
        points.add(new LinePoint(8481.0, -112.51, 2, 0));
        points.add(new LinePoint(8728.23, -109.38, 2, 0));
        points.add(new LinePoint(8881.58, -5.93, 2, 0));
        points.add(new LinePoint(9031.8, 69.3, 2, 0));
        points.add(new LinePoint(9119.43, 216.63, 2, 0));
        points.add(new LinePoint(9288.43, 78.7, 2, 0));
        points.add(new LinePoint(9532.54, -37.28, 2, 0));
        points.add(new LinePoint(9726.57, -31.01, 2, 0));
        points.add(new LinePoint(9958.16, 56.76, 2, 0));
        points.add(new LinePoint(10045.79, 273.05, 2, 0));
        points.add(new LinePoint(10227.3, 316.94, 2, 0));
        points.add(new LinePoint(10418.21, 128.86, 2, 0));
        points.add(new LinePoint(10693.61, 179.01, 2, 0));
        points.add(new LinePoint(11009.7, 182.15, 2, 0));
        points.add(new LinePoint(11297.62, 213.49, 2, 0));
        points.add(new LinePoint(11416.54, 144.53, 2, 0));
        points.add(new LinePoint(11685.69, 182.15, 2, 0));
        points.add(new LinePoint(11754.54, 116.32, 2, 0));
        points.add(new LinePoint(11907.89, 128.86, 2, 0));
        points.add(new LinePoint(12026.81, 59.89, 2, 0));
        points.add(new LinePoint(12126.96, 110.05, 2, 0));
        points.add(new LinePoint(12352.29, 37.95, 2, 0));
        points.add(new LinePoint(12536.94, 75.57, 2, 0));
        points.add(new LinePoint(12677.77, 25.41, 2, 0));
        points.add(new LinePoint(12928.13, 44.22, 2, 0));
        points.add(new LinePoint(13097.13, 110.05, 2, 0));
        points.add(new LinePoint(13247.35, -5.93, 2, 0));
        points.add(new LinePoint(13472.68, -24.74, 2, 0));
        points.add(new LinePoint(13732.44, -27.88, 2, 0));
        points.add(new LinePoint(13907.69, 59.89, 2, 0));
        points.add(new LinePoint(14117.37, 122.59, 2, 0));
        points.add(new LinePoint(14355.22, 56.76, 2, 0));
        points.add(new LinePoint(14555.52, -112.51, 2, 0));
        // From x 14555.52 the ground falls about 370 units over roughly 973 to the lowest point,
        // -482.41 at x 15528.81.
        points.add(new LinePoint(14946.71, -357.02, 2, 0));
        points.add(new LinePoint(15528.81, -482.41, 2, 0));
        points.add(new LinePoint(16107.79, -400.91, 2, 0));
        // The line climbs 310.34 units over 197.16 here, a slope of about 1.57, from -400.91 back
        // up to -90.57.
        points.add(new LinePoint(16304.95, -90.57, 2, 0));
        points.add(new LinePoint(16658.59, -215.96, 2, 0));
        points.add(new LinePoint(17212.53, -357.02, 2, 0));
        points.add(new LinePoint(17891.65, -419.71, 2, 0));
        // The last segment is nearly flat, rising 12.53 over 1076.58, and nothing is added past x
        // 18968.23.
        points.add(new LinePoint(18968.23, -407.18, 2, 0));

        ground.add(points);

        return ground;
    }

    /**
     * Returns an empty list rather than null, so callers can loop over it with no check, since
     * this level has no meshes.
     */
    @Override
    public ArrayList<ArrayList<MeshPoint>> getMeshes() {
        ArrayList<ArrayList<MeshPoint>> meshes = new ArrayList<ArrayList<MeshPoint>>();

        return meshes;
    }

    /**
     * Like the mesh list, the bridge list is empty but never null.
     */
    @Override
    public ArrayList<PreBridge> getBridges() {
        ArrayList<PreBridge> bridges = new ArrayList<PreBridge>();

        return bridges;
    }

    /**
     * The list holds scenery first, then the coins. Each call creates new entity objects, and the
     * coins are built against the given world.
     */
    @Override
    public ArrayList<Entity> getArt(World world) {
        ArrayList<Entity> art = new ArrayList<Entity>();

        // The flag's x of 17800 falls on the ground segment from x 17212.53 to 17891.65. Linear
        // interpolation there gives a ground height near -411.3, so its y of -430 is about 19
        // units lower.
        art.add(new LevelPiece("flag0001", 17800, -430, 1, 1, 0));
        art.add(new LevelPiece("tree1", 17555, -433, 1, 1, 0));
        art.add(new LevelPiece("tree1", 14319, 41, 1, 1, -22.95f));
        art.add(new LevelPiece("tree1", 15362, -490, 1, 1, 0));
        art.add(new LevelPiece("tree1", 16865, -317, 1, 1, 0));
        art.add(new LevelPiece("tree2", 16685, -265, 1, 1, 0));
        art.add(new LevelPiece("tree2", 15683, -503, 1, 1, 0));
        art.add(new LevelPiece("tree2", 15883, -461, 1, 1, 0));
        art.add(new LevelPiece("tree2", 17295, -393, 1, 1, 0));
        art.add(new LevelPiece("tree2", 16361, -114, 1, 1, 0));

        // Each scenery block covers one stretch of the course. The blocks mostly run from the far
        // end back toward the start, and x is not sorted inside a block. Nothing in this method
        // relies on that order.
        art.add(new LevelPiece("tree1", 11616, 154, 1, 1, 0));
        art.add(new LevelPiece("tree2", 11975, 43, 1, 1, 0));
        art.add(new LevelPiece("tree2", 12321, 36, 1, 1, 0));
        art.add(new LevelPiece("tree1", 12666, 0, 1, 1, 0));
        art.add(new LevelPiece("tree1", 12983, 56, 1, 1, 3.27f));
        art.add(new LevelPiece("tree2", 13134, 43, 1, 1, -14.45f));
        art.add(new LevelPiece("tree1", 13627, -71, 1, 1, 0));
        art.add(new LevelPiece("tree2", 13774, -9, 1, 1, 0));

        art.add(new LevelPiece("tree1", 9903, 3, 1, 1, 0));
        art.add(new LevelPiece("tree1", 9176, 86, 1, 1, 0));
        art.add(new LevelPiece("tree2", 10246, 251, 1, 1, -29.32f));

        art.add(new LevelPiece("tree1", 7527, -143, 1, 1, 0));
        art.add(new LevelPiece("tree1", 7092, -128, 1, 1, 0));
        art.add(new LevelPiece("tree1", 8620, -154, 1, 1, 0));

        art.add(new LevelPiece("tree2", 6681, -100, 1, 1, 0));

        art.add(new LevelPiece("tree2", 8026, 138, 1, 1, 0));


        art.add(new LevelPiece("tree2", 5187, -141, 1, 1, 0));
        art.add(new LevelPiece("tree2", 4686, -75, 1, 1, 0));
        art.add(new LevelPiece("tree2", 5637, 4, 1, 1, 0));

        art.add(new LevelPiece("tree1", 3569, -106, 1, 1, 0));
        art.add(new LevelPiece("tree1", 3948, -84, 1, 1, -18.94f));
        art.add(new LevelPiece("tree1", 3075, -188, 1, 1, 0));

        art.add(new LevelPiece("tree1", 1693, 38, 1, 1, 0));
        art.add(new LevelPiece("tree1", 2544, -65, 1, 1, -22.35f));
        art.add(new LevelPiece("tree2", 1088, -81, 1, 1, 0));
        art.add(new LevelPiece("tree2", 2113, 119, 1, 1, 0));
        art.add(new LevelPiece("tree2", 805, -3, 1, 1, 0));


        //coins - --------------------------------------------------------------------------------------------

        art.add(new Pickup(1234, -54, "coin", world, 0));
        art.add(new Pickup(1311, -47, "coin", world, 0));
        art.add(new Pickup(1377, -12, "coin", world, 0));
        art.add(new Pickup(1435, 42, "coin", world, 0));
        art.add(new Pickup(1483, 102, "coin", world, 0));
        art.add(new Pickup(1536, 137, "coin", world, 0));

        // Each coin block is a short run over one ground feature. This one climbs from (3248, -11)
        // to (3562, 85) and is listed from its high end down.
        art.add(new Pickup(3562, 85, "coin", world, 0));
        art.add(new Pickup(3476, 83, "coin", world, 0));
        art.add(new Pickup(3388, 61, "coin", world, 0));
        art.add(new Pickup(3311, 31, "coin", world, 0));
        art.add(new Pickup(3248, -11, "coin", world, 0));

        // List order inside a block need not follow x. These six coins span x 4821 to 5124 but are
        // added out of order.
        art.add(new Pickup(4879, 0, "coin", world, 0));
        art.add(new Pickup(5124, -24, "coin", world, 0));
        art.add(new Pickup(5060, 5, "coin", world, 0));
        art.add(new Pickup(4821, -9, "coin", world, 0));
        art.add(new Pickup(5002, 9, "coin", world, 0));
        art.add(new Pickup(4939, 3, "coin", world, 0));

        // These five rise from (6521, 1) to (6805, 59), above the level stretch at y -74.9.
        art.add(new Pickup(6805, 59, "coin", world, 0));
        art.add(new Pickup(6727, 81, "coin", world, 0));
        art.add(new Pickup(6654, 68, "coin", world, 0));
        art.add(new Pickup(6594, 40, "coin", world, 0));
        art.add(new Pickup(6521, 1, "coin", world, 0));

        // These six trace an arch from (7870, 234) up to y 371 at x 8033 and down to (8132, 212),
        // over the ground peak of 226.03 at x 7933.32.
        art.add(new Pickup(8132, 212, "coin", world, 0));
        art.add(new Pickup(8096, 296, "coin", world, 0));
        art.add(new Pickup(8033, 371, "coin", world, 0));
        art.add(new Pickup(7956, 359, "coin", world, 0));
        art.add(new Pickup(7900, 296, "coin", world, 0));
        art.add(new Pickup(7870, 234, "coin", world, 0));


        // The first coin sits near the ground peak of 216.63 at x 9119.43. The other six step down
        // from (9211, 193) to (9502, 3), following the descent to -37.28 at x 9532.54.
        art.add(new Pickup(9151, 228, "coin", world, 0));
        art.add(new Pickup(9502, 3, "coin", world, 0));
        art.add(new Pickup(9435, 32, "coin", world, 0));
        art.add(new Pickup(9379, 68, "coin", world, 0));
        art.add(new Pickup(9319, 103, "coin", world, 0));
        art.add(new Pickup(9263, 143, "coin", world, 0));
        art.add(new Pickup(9211, 193, "coin", world, 0));

        // This block follows the near-level ground between x 10693.61 and 11297.62, roughly 20 to
        // 40 units above the interpolated line. For example, at x 10880 the ground is near 180.9
        // and the coin is at 202.
        art.add(new Pickup(11011, 214, "coin", world, 0));
        art.add(new Pickup(10880, 202, "coin", world, 0));
        art.add(new Pickup(10953, 202, "coin", world, 0));
        art.add(new Pickup(11065, 216, "coin", world, 0));
        art.add(new Pickup(11137, 228, "coin", world, 0));
        art.add(new Pickup(11227, 246, "coin", world, 0));

        // Five coins arc from (13025, 135) to (13345, 131), peaking at 166 near x 13179, just past
        // the ground high of 110.05 at x 13097.13.
        art.add(new Pickup(13345, 131, "coin", world, 0));
        art.add(new Pickup(13262, 161, "coin", world, 0));
        art.add(new Pickup(13179, 166, "coin", world, 0));
        art.add(new Pickup(13093, 159, "coin", world, 0));
        art.add(new Pickup(13025, 135, "coin", world, 0));

        // The last coins climb the steep rise out of the valley toward x 16304.95. They run from
        // (16227, -104) to (16452, 24) and are listed top first.
        art.add(new Pickup(16452, 24, "coin", world, 0));
        art.add(new Pickup(16360, 36, "coin", world, 0));
        art.add(new Pickup(16299, 8, "coin", world, 0));
        art.add(new Pickup(16264, -44, "coin", world, 0));
        art.add(new Pickup(16227, -104, "coin", world, 0));

        // The returned list has 88 entries: 37 LevelPiece scenery items followed by 51 Pickup
        // coins.
        return art;
    }
}
