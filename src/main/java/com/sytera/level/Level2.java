/*
 * Supplies the fixed layout of one level through the LevelData methods: a start point, a single
 * ground polyline, no meshes or bridges, and a list of scenery pieces and coin pickups. Every
 * method builds its result from literal values on each call, so callers get fresh collections and
 * nothing is cached between calls. Only getArt needs outside state: it takes a Box2D World and
 * hands it to each Pickup it constructs, while the LevelPiece objects are built without it. The
 * art and pickup coordinates were set to follow the ground line's heights, so reshaping the ground
 * means moving them as well.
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
 * Holds no fields, so every instance returns the same data and calls can come in any order.
 */
public class Level2 implements LevelData {

    /**
     * Returns a new Point on each call. At x 50 the ground segment from (-296.7, 0.0) to (310.54,
     * 0.04) has y of about 0.003, so the start lies about 50 units on the +y side of the line, the
     * same side the coins are placed on.
     */
    @Override
    public Point getStartPos() {
        return new Point(50.0, 50.0);
    }

    /**
     * Builds one polyline and wraps it in an outer list, so the result always has exactly one
     * element; another ground line would be a second inner list added to ground.
     */
    @Override
    public ArrayList<ArrayList<LinePoint>> getGround() {
        ArrayList<ArrayList<LinePoint>> ground = new ArrayList<ArrayList<LinePoint>>();
        ArrayList<LinePoint> line;

        // The first two points form a near-vertical edge at the left end, x -295.6 to -296.7 with
        // y dropping from 201.52 to 0.0. From the second point on, x strictly increases up to
        // 17900.02. Only those first two points pass 0 as the third argument; every later one
        // passes 2, and the fourth argument is 0 for all.
        line = new ArrayList<LinePoint>();
        line.add(new LinePoint(-295.6, 201.52, 0, 0));
        line.add(new LinePoint(-296.7, 0.0, 0, 0));
        line.add(new LinePoint(310.54, 0.04, 2, 0));
        line.add(new LinePoint(478.41, -54.52, 2, 0));
        line.add(new LinePoint(609.46, -77.49, 2, 0));
        line.add(new LinePoint(819.14, 1.26, 2, 0));
        line.add(new LinePoint(986.24, 109.56, 2, 0));
        line.add(new LinePoint(1136.94, 53.77, 2, 0));
        line.add(new LinePoint(1294.21, 70.18, 2, 0));
        line.add(new LinePoint(1395.77, 112.84, 2, 0));
        line.add(new LinePoint(1474.4, 66.9, 2, 0));
        line.add(new LinePoint(1644.57, 87.37, 2, 0));
        line.add(new LinePoint(1813.57, 158.78, 2, 0));
        line.add(new LinePoint(1916.55, 68.86, 2, 0));
        line.add(new LinePoint(2143.64, 145.56, 2, 0));
        line.add(new LinePoint(2262.47, 74.15, 2, 0));
        line.add(new LinePoint(2332.12, 134.98, 2, 0));
        line.add(new LinePoint(2500.12, 74.15, 2, 0));
        line.add(new LinePoint(2684.96, 134.98, 2, 0));
        line.add(new LinePoint(2980.71, 132.33, 2, 0));
        line.add(new LinePoint(3194.6, 301.61, 2, 0));
        line.add(new LinePoint(3397.92, 309.54, 2, 0));
        line.add(new LinePoint(3598.61, 494.69, 2, 0));
        line.add(new LinePoint(3796.65, 494.69, 2, 0));
        // Highest vertex of the line, y 693.05; the scenery and coins between x 4040 and 4610 sit
        // near this height.
        line.add(new LinePoint(3992.05, 693.05, 2, 0));
        line.add(new LinePoint(4192.74, 690.41, 2, 0));
        line.add(new LinePoint(4323.09, 559.26, 2, 0));
        line.add(new LinePoint(4531.76, 621.78, 2, 0));
        line.add(new LinePoint(4686.33, 455.72, 2, 0));
        line.add(new LinePoint(5000.76, 301.61, 2, 0));
        line.add(new LinePoint(5244.51, 421.52, 2, 0));
        line.add(new LinePoint(5420.61, 365.09, 2, 0));
        line.add(new LinePoint(5785.01, 100.6, 2, 0));
        line.add(new LinePoint(6106.98, -80.31, 2, 0));
        line.add(new LinePoint(6603.59, -216.79, 2, 0));
        line.add(new LinePoint(6806.92, -18.42, 2, 0));
        line.add(new LinePoint(6960.07, 58.28, 2, 0));
        line.add(new LinePoint(7075.02, -67.04, 2, 0));
        line.add(new LinePoint(7224.13, -79.26, 2, 0));
        line.add(new LinePoint(7435.38, -39.58, 2, 0));
        line.add(new LinePoint(7680.95, -23.71, 2, 0));
        line.add(new LinePoint(7773.37, -113.64, 2, 0));
        line.add(new LinePoint(8008.38, -192.99, 2, 0));
        line.add(new LinePoint(8251.32, -237.95, 2, 0));
        line.add(new LinePoint(8436.16, -206.21, 2, 0));
        line.add(new LinePoint(8523.3, -129.51, 2, 0));
        line.add(new LinePoint(8562.91, -190.34, 2, 0));
        line.add(new LinePoint(8610.44, -142.74, 2, 0));
        line.add(new LinePoint(8679.09, -171.83, 2, 0));
        line.add(new LinePoint(8853.37, -211.5, 2, 0));
        line.add(new LinePoint(9080.46, -230.02, 2, 0));
        line.add(new LinePoint(9298.58, -115.94, 2, 0));
        line.add(new LinePoint(9436.94, -79.26, 2, 0));
        line.add(new LinePoint(9566.33, -230.02, 2, 0));
        line.add(new LinePoint(9764.37, -253.82, 2, 0));
        line.add(new LinePoint(9943.93, -179.76, 2, 0));
        line.add(new LinePoint(10009.95, -89.84, 2, 0));
        line.add(new LinePoint(10083.88, -89.84, 2, 0));
        line.add(new LinePoint(10126.13, -142.74, 2, 0));
        line.add(new LinePoint(10200.07, -129.51, 2, 0));
        line.add(new LinePoint(10284.57, -71.32, 2, 0));
        line.add(new LinePoint(10345.3, -100.42, 2, 0));
        line.add(new LinePoint(10406.03, -132.16, 2, 0));
        line.add(new LinePoint(10472.05, -113.64, 2, 0));
        line.add(new LinePoint(10511.2, -80.03, 2, 0));
        line.add(new LinePoint(10646.33, -60.74, 2, 0));
        line.add(new LinePoint(10688.58, -118.93, 2, 0));
        line.add(new LinePoint(10788.92, -100.42, 2, 0));
        line.add(new LinePoint(10879.66, -74.52, 2, 0));
        line.add(new LinePoint(11089.95, -58.1, 2, 0));
        line.add(new LinePoint(11207.16, -51.8, 2, 0));
        line.add(new LinePoint(11458.02, 43.41, 2, 0));
        line.add(new LinePoint(11695.67, -72.96, 2, 0));
        line.add(new LinePoint(12272.79, -148.5, 2, 0));
        line.add(new LinePoint(12386.34, -3.03, 2, 0));
        line.add(new LinePoint(12555.33, 20.77, 2, 0));
        line.add(new LinePoint(12684.72, -87.67, 2, 0));
        line.add(new LinePoint(12851.08, -182.88, 2, 0));
        line.add(new LinePoint(12991.17, -200.92, 2, 0));
        line.add(new LinePoint(13350.29, -140.09, 2, 0));
        line.add(new LinePoint(13558.89, -34.29, 2, 0));
        line.add(new LinePoint(13759.58, -84.55, 2, 0));
        line.add(new LinePoint(13830.87, -198.28, 2, 0));
        line.add(new LinePoint(14071.17, -269.69, 2, 0));
        line.add(new LinePoint(14245.45, -280.27, 2, 0));
        line.add(new LinePoint(14382.26, -202.16, 2, 0));
        line.add(new LinePoint(14485.25, -220.68, 2, 0));
        line.add(new LinePoint(14707.55, -253.82, 2, 0));
        line.add(new LinePoint(14990.09, -259.11, 2, 0));
        line.add(new LinePoint(15106.28, -177.12, 2, 0));
        line.add(new LinePoint(15213.95, -180.18, 2, 0));
        // Lowest vertex of the line, y -320.39; the coin run from x 15203 to 15489 dips down
        // toward it.
        line.add(new LinePoint(15376.6, -320.39, 2, 0));
        line.add(new LinePoint(15569.31, -298.78, 2, 0));
        line.add(new LinePoint(15693.41, -192.99, 2, 0));
        line.add(new LinePoint(15804.32, -304.07, 2, 0));
        line.add(new LinePoint(16236.45, -288.2, 2, 0));
        line.add(new LinePoint(16368.48, -155.96, 2, 0));
        line.add(new LinePoint(16516.36, -282.91, 2, 0));
        line.add(new LinePoint(16833.22, -306.72, 2, 0));
        line.add(new LinePoint(17424.71, -304.07, 2, 0));
        // Last vertex; the ground ends here, to the right of the flag piece at x 17103.
        line.add(new LinePoint(17900.02, -301.43, 2, 0));
        ground.add(line);
        return ground;
    }

    /**
     * Returns a new, empty list, so callers that loop over meshes do nothing for this level.
     */
    @Override
    public ArrayList<ArrayList<MeshPoint>> getMeshes() {
        ArrayList<ArrayList<MeshPoint>> meshes = new ArrayList<ArrayList<MeshPoint>>();


        return meshes;
    }

    /**
     * Returns a new, empty list in the same way, so this level has no bridges.
     */
    @Override
    public ArrayList<PreBridge> getBridges() {
        ArrayList<PreBridge> bridges = new ArrayList<PreBridge>();


        return bridges;
    }

    /**
     * Each call constructs new objects, passing the given world to every Pickup, so calling it
     * twice builds a second full set. The returned list holds 33 LevelPiece objects first and then
     * 73 Pickup objects, because that is the order they are added.
     */
    @Override
    public ArrayList<Entity> getArt(World world) {

        ArrayList<Entity> art = new ArrayList<Entity>();


        // At x 17103 the ground between (16833.22, -306.72) and (17424.71, -304.07) is about y
        // -305.5, so this piece's y of -313 is about 8 units below the line.
        art.add(new LevelPiece("flag0001", 17103, -313, 1, 1, 0));

        // Scenery uses only the names tree1 and tree2 and is not listed in x order. The fourth and
        // fifth arguments are 1 for every piece.
        art.add(new LevelPiece("tree1", 12888, -230, 1, 1, 0));

        art.add(new LevelPiece("tree1", 12999, -219, 1, 1, 0));

        art.add(new LevelPiece("tree1", 13117, -201, 1, 1, 0));

        art.add(new LevelPiece("tree1", 9990, -98, 1, 1, 0));

        art.add(new LevelPiece("tree1", 11203, -69, 1, 1, 0));

        art.add(new LevelPiece("tree1", 14737, -287, 1, 1, 0));

        art.add(new LevelPiece("tree2", 12632, -102, 1, 1, 0));

        art.add(new LevelPiece("tree2", 13953, -274, 1, 1, 0));

        // Most pieces pass 0 as the last argument, but some pass a non-zero float, such as -12.09f
        // here. The same name appears with several different values.
        art.add(new LevelPiece("tree2", 10618, -76, 1, 1, -12.09f));

        art.add(new LevelPiece("tree2", 11495, -7, 1, 1, -12.09f));

        art.add(new LevelPiece("tree2", 16187, -262, 1, 1, 26.83f));

        art.add(new LevelPiece("tree2", 12318, -12, 1, 1, 26.83f));

        art.add(new LevelPiece("tree2", 13480, -67, 1, 1, 5.90f));

        art.add(new LevelPiece("tree2", 14314, -228, 1, 1, 5.90f));

        art.add(new LevelPiece("tree1", 15146, -222, 1, 1, 0));

        art.add(new LevelPiece("tree1", 15971, -361, 1, 1, 0));

        art.add(new LevelPiece("tree2", 15543, -298, 1, 1, 0));

        art.add(new LevelPiece("tree1", 8307, -247, 1, 1, 14.72f));

        art.add(new LevelPiece("tree1", 8457, -161, 1, 1, 0));

        art.add(new LevelPiece("tree2", 9318, -84, 1, 1, 3.09f));

        art.add(new LevelPiece("tree2", 8690, -205, 1, 1, 0));

        art.add(new LevelPiece("tree2", 7761, -141, 1, 1, -19.95f));

        // At x 4040 the ground between (3992.05, 693.05) and (4192.74, 690.41) is about y 692.4,
        // so this y of 680 stays about 12 units below it. Scenery y values are kept within a few
        // dozen units of the line.
        art.add(new LevelPiece("tree1", 4040, 680, 1, 1, 0));

        art.add(new LevelPiece("tree1", 4423, 585, 1, 1, 0));

        art.add(new LevelPiece("tree1", 5729, 88, 1, 1, -14.80f));

        art.add(new LevelPiece("tree1", 5233, 378, 1, 1, 0));

        art.add(new LevelPiece("tree2", 2643, 123, 1, 1, 0));

        art.add(new LevelPiece("tree2", 3290, 289, 1, 1, 0));

        art.add(new LevelPiece("tree2", 3657, 476, 1, 1, 0));

        art.add(new LevelPiece("tree1", 1744, 121, 1, 1, 0));

        art.add(new LevelPiece("tree1", 1311, 43, 1, 1, 0));

        art.add(new LevelPiece("tree2", 970, 102, 1, 1, 0));


        // Every pickup is a "coin" with last argument 0, and they come in short runs that trace
        // arcs above the ground. At x 1125 the segment from (986.24, 109.56) to (1136.94, 53.77)
        // gives y of about 58.2, so this coin at 72 is about 14 units on the +y side.
        art.add(new Pickup(1125, 72, "coin", world, 0));

        art.add(new Pickup(1063, 108, "coin", world, 0));

        // At x 973 the segment from (819.14, 1.26) to (986.24, 109.56) gives y of about 101, so
        // this coin at 139 floats about 38 units above the line. It is the peak of this run.
        art.add(new Pickup(973, 139, "coin", world, 0));

        // This run is listed left to right, 695 up to 897, while the run before it went right to
        // left. Code that walks the list should not assume increasing x.
        art.add(new Pickup(695, -9, "coin", world, 0));

        art.add(new Pickup(771, 22, "coin", world, 0));

        art.add(new Pickup(832, 65, "coin", world, 0));

        art.add(new Pickup(897, 106, "coin", world, 0));

        art.add(new Pickup(2120, 257, "coin", world, 0));

        art.add(new Pickup(2013, 247, "coin", world, 0));

        art.add(new Pickup(1912, 230, "coin", world, 0));

        art.add(new Pickup(1828, 217, "coin", world, 0));

        art.add(new Pickup(1761, 184, "coin", world, 0));

        art.add(new Pickup(3019, 206, "coin", world, 0));

        art.add(new Pickup(3191, 341, "coin", world, 0));

        art.add(new Pickup(3070, 263, "coin", world, 0));

        art.add(new Pickup(3128, 310, "coin", world, 0));

        art.add(new Pickup(4610, 578, "coin", world, 0));

        art.add(new Pickup(4461, 648, "coin", world, 0));

        art.add(new Pickup(4388, 618, "coin", world, 0));

        art.add(new Pickup(4317, 590, "coin", world, 0));

        art.add(new Pickup(4258, 630, "coin", world, 0));

        art.add(new Pickup(4536, 638, "coin", world, 0));

        art.add(new Pickup(5639, 441, "coin", world, 0));

        art.add(new Pickup(5549, 492, "coin", world, 0));

        art.add(new Pickup(5442, 506, "coin", world, 0));

        art.add(new Pickup(5334, 502, "coin", world, 0));

        art.add(new Pickup(5240, 473, "coin", world, 0));

        art.add(new Pickup(5181, 431, "coin", world, 0));

        // Coins around x 6799 to 7257 arc over the bump that peaks at (6960.07, 58.28), reaching y
        // 125 near its top.
        art.add(new Pickup(6799, 39, "coin", world, 0));

        art.add(new Pickup(7257, 77, "coin", world, 0));

        art.add(new Pickup(7164, 108, "coin", world, 0));

        art.add(new Pickup(7067, 122, "coin", world, 0));

        art.add(new Pickup(6953, 125, "coin", world, 0));

        art.add(new Pickup(6872, 93, "coin", world, 0));

        art.add(new Pickup(8707, -147, "coin", world, 0));

        art.add(new Pickup(8639, -80, "coin", world, 0));

        art.add(new Pickup(8551, -34, "coin", world, 0));

        art.add(new Pickup(8475, -74, "coin", world, 0));

        art.add(new Pickup(8429, -141, "coin", world, 0));

        // This run jumps around in x, from 9839 down to 9590 and back up, and ends at 9504. Within
        // a run the list order does not follow position.
        art.add(new Pickup(9839, -195, "coin", world, 0));

        art.add(new Pickup(9590, -225, "coin", world, 0));

        art.add(new Pickup(9539, -177, "coin", world, 0));

        art.add(new Pickup(9779, -219, "coin", world, 0));

        art.add(new Pickup(9712, -234, "coin", world, 0));

        art.add(new Pickup(9651, -234, "coin", world, 0));

        art.add(new Pickup(9504, -117, "coin", world, 0));

        art.add(new Pickup(11513, 33, "coin", world, 0));

        art.add(new Pickup(11453, 61, "coin", world, 0));

        art.add(new Pickup(11401, 61, "coin", world, 0));

        art.add(new Pickup(11348, 50, "coin", world, 0));

        art.add(new Pickup(11297, 29, "coin", world, 0));

        // This run arcs over the ground rise near (12386.34, -3.03) and (12555.33, 20.77), with
        // two coins at y 123 as its top.
        art.add(new Pickup(12556, 67, "coin", world, 0));

        art.add(new Pickup(12493, 123, "coin", world, 0));

        art.add(new Pickup(12426, 123, "coin", world, 0));

        art.add(new Pickup(12368, 91, "coin", world, 0));

        art.add(new Pickup(12336, 24, "coin", world, 0));

        art.add(new Pickup(13814, -138, "coin", world, 0));

        art.add(new Pickup(13772, -55, "coin", world, 0));

        art.add(new Pickup(13712, -26, "coin", world, 0));

        art.add(new Pickup(13627, -10, "coin", world, 0));

        art.add(new Pickup(13548, -1, "coin", world, 0));

        art.add(new Pickup(13485, -31, "coin", world, 0));

        art.add(new Pickup(13423, -68, "coin", world, 0));

        // Unlike most runs, this one descends in y as x grows, from -162 to -303. It follows the
        // drop toward the lowest vertex at (15376.6, -320.39).
        art.add(new Pickup(15203, -162, "coin", world, 0));

        art.add(new Pickup(15256, -200, "coin", world, 0));

        art.add(new Pickup(15305, -245, "coin", world, 0));

        art.add(new Pickup(15357, -285, "coin", world, 0));

        art.add(new Pickup(15420, -303, "coin", world, 0));

        art.add(new Pickup(15489, -292, "coin", world, 0));

        art.add(new Pickup(16553, -271, "coin", world, 0));

        art.add(new Pickup(16490, -256, "coin", world, 0));

        art.add(new Pickup(16443, -209, "coin", world, 0));

        // Last pickup; no coins are placed beyond x 16553, leaving the stretch up to the flag at x
        // 17103 empty.
        art.add(new Pickup(16397, -151, "coin", world, 0));


        // The caller receives the scenery and the pickups in one mixed Entity list, so any code
        // that needs only pickups has to tell them apart by type.
        return art;
    }
}
