/*
 * Describes one fixed level as data for the LevelData interface: a start point, a single ground
 * polyline, no meshes or bridges, and a list of scenery pieces and coin pickups. Every getter
 * builds and returns new lists on each call and keeps no fields, so the methods share no state and
 * can be called in any order. Only getArt depends on its argument: each Pickup it creates is given
 * the World passed in, so that method needs a World while the others need nothing.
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
 * Holds no fields; all level content is literal numbers inside the methods, so changing the level
 * means editing these calls directly.
 */
public class Level5 implements LevelData {

	/**
	 * Returns a new Point on every call, so callers may change it without affecting later calls.
	 * x=50 lies inside the flat ground stretch between x -299.68 and 298.63, where both ground
	 * points have y=0, so the start is 50 units off that ground in y.
	 */
	@Override
	public Point getStartPos() {
		return new Point(50.0, 50.0);
	}

	/**
	 * Returns a list holding exactly one polyline, g0, built fresh on each call. After the first
	 * two points, x rises strictly from one point to the next, from -299.68 to 19685.23, so each
	 * later x maps to a single segment of ground.
	 */
	@Override
	public ArrayList<ArrayList<LinePoint>> getGround() {

		ArrayList<ArrayList<LinePoint>> l = new ArrayList<ArrayList<LinePoint>>();

		// Holds 79 points in the order they are added; consecutive points are the segment ends, so
		// inserting or reordering a point reshapes every nearby segment.
		ArrayList<LinePoint> g0 = new ArrayList<LinePoint>();
		// This point and the next share x=-299.68, so the segment between them is vertical,
		// running from y=200 down to y=0 at the left end of the ground.
		g0.add(new LinePoint(-299.68, 200, 2, 0));
		// The only point whose third argument is 0 instead of 2; the fourth argument is 0 for all
		// 79 points.
		g0.add(new LinePoint(-299.68, 0, 0, 0));
		// From here to the last point every entry uses the same trailing arguments 2 and 0, so
		// only the coordinates vary.
		g0.add(new LinePoint(298.63, 0, 2, 0));
		g0.add(new LinePoint(524.96, 85.51, 2, 0));
		g0.add(new LinePoint(728.43, 74.78, 2, 0));
		g0.add(new LinePoint(967.6, 60.48, 2, 0));
		g0.add(new LinePoint(1003.29, -132.6, 2, 0));
		g0.add(new LinePoint(1278.16, -168.35, 2, 0));
		g0.add(new LinePoint(1510.19, -157.62, 2, 0));
		g0.add(new LinePoint(1627.99, -50.36, 2, 0));
		g0.add(new LinePoint(1881.43, -164.78, 2, 0));
		g0.add(new LinePoint(2256.25, -232.71, 2, 0));
		g0.add(new LinePoint(2577.52, -196.96, 2, 0));
		g0.add(new LinePoint(2748.87, -61.09, 2, 0));
		g0.add(new LinePoint(2841.68, -175.5, 2, 0));
		g0.add(new LinePoint(3073.71, -161.2, 2, 0));
		g0.add(new LinePoint(3130.82, -71.81, 2, 0));
		g0.add(new LinePoint(3362.85, -179.08, 2, 0));
		g0.add(new LinePoint(3791.21, -239.86, 2, 0));
		g0.add(new LinePoint(4044.66, -118.29, 2, 0));
		g0.add(new LinePoint(4423.05, -189.8, 2, 0));
		g0.add(new LinePoint(4569.4, -168.35, 2, 0));
		g0.add(new LinePoint(4722.9, -211.26, 2, 0));
		g0.add(new LinePoint(4912.09, -164.78, 2, 0));
		g0.add(new LinePoint(5158.4, -221.98, 2, 0));
		g0.add(new LinePoint(5386.86, -200.53, 2, 0));
		g0.add(new LinePoint(5501.09, -39.63, 2, 0));
		g0.add(new LinePoint(5943.73, -61.09, 2, 0));
		g0.add(new LinePoint(6282.85, -14.6, 2, 0));
		g0.add(new LinePoint(6353.18, 142.72, 2, 0));
		g0.add(new LinePoint(6554.14, 85.51, 2, 0));
		g0.add(new LinePoint(6882.55, -78.96, 2, 0));
		g0.add(new LinePoint(7257.37, -68.24, 2, 0));
		g0.add(new LinePoint(7407.3, 24.73, 2, 0));
		g0.add(new LinePoint(7582.21, -11.03, 2, 0));
		g0.add(new LinePoint(7696.44, -111.14, 2, 0));
		g0.add(new LinePoint(7946.32, -64.66, 2, 0));
		g0.add(new LinePoint(8074.83, -71.81, 2, 0));
		g0.add(new LinePoint(8267.59, -46.78, 2, 0));
		g0.add(new LinePoint(8296.15, -121.87, 2, 0));
		g0.add(new LinePoint(8478.2, -53.93, 2, 0));
		g0.add(new LinePoint(8546.03, -125.44, 2, 0));
		g0.add(new LinePoint(8710.23, -100.42, 2, 0));
		g0.add(new LinePoint(8788.76, -214.83, 2, 0));
		g0.add(new LinePoint(8892.28, -175.5, 2, 0));
		g0.add(new LinePoint(9088.62, -329.25, 2, 0));
		g0.add(new LinePoint(9202.85, -297.07, 2, 0));
		g0.add(new LinePoint(9320.65, -372.15, 2, 0));
		g0.add(new LinePoint(9491.99, -368.58, 2, 0));
		g0.add(new LinePoint(9777.56, -347.13, 2, 0));
		g0.add(new LinePoint(9991.75, -239.86, 2, 0));
		g0.add(new LinePoint(10202.36, -61.09, 2, 0));
		g0.add(new LinePoint(10484.36, -247.01, 2, 0));
		g0.add(new LinePoint(10759.23, -243.44, 2, 0));
		g0.add(new LinePoint(11184.02, -71.81, 2, 0));
		g0.add(new LinePoint(11455.31, -413.5, 2, 0));
		g0.add(new LinePoint(12037.17, -615.29, 2, 0));
		g0.add(new LinePoint(12376.29, -440.09, 2, 0));
		g0.add(new LinePoint(12494.09, -683.22, 2, 0));
		g0.add(new LinePoint(13233.01, -811.94, 2, 0));
		g0.add(new LinePoint(13520.35, -666.77, 2, 0));
		g0.add(new LinePoint(13671.74, -959.47, 2, 0));
		g0.add(new LinePoint(14432.23, -994.73, 2, 0));
		g0.add(new LinePoint(14893.45, -691.45, 2, 0));
		g0.add(new LinePoint(15076.53, -776.09, 2, 0));
		g0.add(new LinePoint(15386.36, -673.82, 2, 0));
		g0.add(new LinePoint(15530.71, -377.59, 2, 0));
		g0.add(new LinePoint(15668.02, -525.71, 2, 0));
		g0.add(new LinePoint(15988.41, -423.44, 2, 0));
		g0.add(new LinePoint(16133.22, -144.84, 2, 0));
		g0.add(new LinePoint(16393.31, -233, 2, 0));
		g0.add(new LinePoint(16843.97, -120.15, 2, 0));
		g0.add(new LinePoint(17238.29, 56.17, 2, 0));
		g0.add(new LinePoint(17428.41, -31.99, 2, 0));
		g0.add(new LinePoint(17769.93, -67.26, 2, 0));
		g0.add(new LinePoint(17962.51, 126.7, 2, 0));
		g0.add(new LinePoint(18291.01, 45.59, 2, 0));
		g0.add(new LinePoint(18801.52, 38.54, 2, 0));
		// The final point sets the right end of the ground at x=19685.23; nothing extends past it,
		// and the flag piece at x=18425 sits on the segment that starts at x=18291.01.
		g0.add(new LinePoint(19685.23, 77.33, 2, 0));
		

		// Only g0 is added, so callers that loop over the outer list see one ground polyline.
		l.add(g0);

		return l;
	}

	/**
	 * Returns an empty, newly allocated list, so this level has no mesh shapes; callers get zero
	 * elements rather than null.
	 */
	@Override
	public ArrayList<ArrayList<MeshPoint>> getMeshes() {

		ArrayList<ArrayList<MeshPoint>> m = new ArrayList<ArrayList<MeshPoint>>();

		return m;
	}

	/**
	 * Returns an empty, newly allocated list, so this level has no bridges; as with meshes, the
	 * result is never null.
	 */
	@Override
	public ArrayList<PreBridge> getBridges() {

		ArrayList<PreBridge> b = new ArrayList<PreBridge>();

		return b;
	}

	/**
	 * Builds the display and pickup entities in one list: 1 flag piece, 44 tree pieces and 82 coin
	 * pickups, 127 entries in all. List order follows the add calls, not x position. Each call
	 * constructs new LevelPiece and Pickup objects rather than reusing ones from earlier calls.
	 */
	@Override
	public ArrayList<Entity> getArt(World world) {
		ArrayList<Entity> e = new ArrayList<Entity>();

		// Placed between ground points x=18291.01 and x=18801.52, near the right end of the
		// ground.
		e.add(new LevelPiece("flag0001", 18425, 25, 1, 1, 0));

		// Trees are added in four blocks that run roughly from the right end of the level back
		// toward the start. Within a block x is not sorted, so nothing should rely on the
		// positions of pieces in this list.
		e.add(new LevelPiece("tree1", 14881, -730, 1, 1, 0));
		e.add(new LevelPiece("tree1", 15485, -421, 1, 1, 0));
		e.add(new LevelPiece("tree1", 17739, -98, 1, 1, 0));
		e.add(new LevelPiece("tree1", 16546, -220, 1, 1, 0));
		e.add(new LevelPiece("tree2", 17227, 26, 1, 1, 0));
		e.add(new LevelPiece("tree2", 15638, -531, 1, 1, 0));
		e.add(new LevelPiece("tree2", 16410, -237, 1, 1, 0));
		e.add(new LevelPiece("tree2", 17932, 113, 1, 1, 0));
		e.add(new LevelPiece("tree2", 13445, -696, 1, 1, 0));
		e.add(new LevelPiece("tree2", 14513, -961, 1, 1, 0));
		e.add(new LevelPiece("tree2", 12183, -544, 1, 1, 0));
		e.add(new LevelPiece("tree2", 13058, -839, 1, 1, 0));
		e.add(new LevelPiece("tree1", 13713, -1015, 1, 1, 0));
		e.add(new LevelPiece("tree1", 12660, -791, 1, 1, 0));
		e.add(new LevelPiece("tree1", 11999, -658, 1, 1, 0));
		e.add(new LevelPiece("tree1", 14369, -1025, 1, 1, 0));
		
		e.add(new LevelPiece("tree1", 8155, -83, 1, 1, 0));
		e.add(new LevelPiece("tree1", 8551, -154, 1, 1, 0));
		e.add(new LevelPiece("tree2", 8842, -202, 1, 1, 0));
		e.add(new LevelPiece("tree2", 9793, -350, 1, 1, 0));
		e.add(new LevelPiece("tree2", 9483, -391, 1, 1, 0));
		e.add(new LevelPiece("tree1", 10128, -98, 1, 1, 0));
		e.add(new LevelPiece("tree1", 9609, -388, 1, 1, 0));
		e.add(new LevelPiece("tree1", 10610, -293, 1, 1, 0));
		e.add(new LevelPiece("tree1", 9355, -414, 1, 1, 0));
		e.add(new LevelPiece("tree1", 11120, -103, 1, 1, 0));
		
		e.add(new LevelPiece("tree1", 7259, -102, 1, 1, 0));
		e.add(new LevelPiece("tree1", 6589, -6, 1, 1, 0));
		// The only piece whose last argument is non-zero (-23.71f); all other pieces here and
		// below pass 0 there.
		e.add(new LevelPiece("tree1", 6458, 48, 1, 1, -23.71f));
		e.add(new LevelPiece("tree2", 4384, -216, 1, 1, 0));
		e.add(new LevelPiece("tree2", 5658, -64, 1, 1, 0));
		e.add(new LevelPiece("tree2", 5270, -226, 1, 1, 0));
		e.add(new LevelPiece("tree2", 6091, -64, 1, 1, 0));
		
		e.add(new LevelPiece("tree1", 1396, -208, 1, 1, 0));
		e.add(new LevelPiece("tree1", 1990, -233, 1, 1, 0));
		e.add(new LevelPiece("tree1", 2524, -223, 1, 1, 0));
		e.add(new LevelPiece("tree1", 2816, -213, 1, 1, 0));
		e.add(new LevelPiece("tree1", 3627, -258, 1, 1, 0));
		e.add(new LevelPiece("tree2", 1578, -84, 1, 1, 0));
		e.add(new LevelPiece("tree2", 2968, -189, 1, 1, 0));
		e.add(new LevelPiece("tree2", 1165, -175, 1, 1, 0));
		e.add(new LevelPiece("tree2", 767, 59, 1, 1, 0));
		e.add(new LevelPiece("tree2", 576, 51, 1, 1, 0));
		e.add(new LevelPiece("tree2", 314, -14, 1, 1, 0));

		// Coins come in 14 groups of 5 to 10, added from left to right by group, and each group's
		// coordinates trace a short path. For example, this first group steps from (1110, -153) to
		// (944, 80), while the ground points on either side are (967.6, 60.48) and (1003.29,
		// -132.6), so the coins follow the steep drop between them.
		e.add(new Pickup(1110, -153, "coin", world, 0));
		e.add(new Pickup(1036, -134, "coin", world, 0));
		e.add(new Pickup(1001, -78, "coin", world, 0));
		e.add(new Pickup(1005, -20, "coin", world, 0));
		e.add(new Pickup(994, 43, "coin", world, 0));
		e.add(new Pickup(944, 80, "coin", world, 0));

		e.add(new Pickup(2420, -214, "coin", world, 0));
		e.add(new Pickup(2345, -222, "coin", world, 0));
		e.add(new Pickup(2286, -219, "coin", world, 0));
		e.add(new Pickup(2226, -221, "coin", world, 0));
		e.add(new Pickup(2162, -214, "coin", world, 0));
		e.add(new Pickup(2101, -208, "coin", world, 0));

		e.add(new Pickup(4262, -64, "coin", world, 0));
		e.add(new Pickup(4195, -48, "coin", world, 0));
		e.add(new Pickup(4132, -49, "coin", world, 0));
		e.add(new Pickup(4058, -56, "coin", world, 0));
		e.add(new Pickup(3988, -86, "coin", world, 0));
		e.add(new Pickup(3932, -129, "coin", world, 0));

		// This group is added out of x order (5326, 5220, 5272, 5370, 5404), which changes only
		// its order in the list, not where the coins are placed.
		e.add(new Pickup(5326, -181, "coin", world, 0));
		e.add(new Pickup(5220, -210, "coin", world, 0));
		e.add(new Pickup(5272, -207, "coin", world, 0));
		e.add(new Pickup(5370, -134, "coin", world, 0));
		e.add(new Pickup(5404, -75, "coin", world, 0));

		e.add(new Pickup(6461, 254, "coin", world, 0));
		e.add(new Pickup(6424, 308, "coin", world, 0));
		e.add(new Pickup(6347, 295, "coin", world, 0));
		e.add(new Pickup(6298, 241, "coin", world, 0));
		e.add(new Pickup(6279, 176, "coin", world, 0));
		e.add(new Pickup(6279, 94, "coin", world, 0));

		e.add(new Pickup(7620, -35, "coin", world, 0));
		e.add(new Pickup(7416, 46, "coin", world, 0));
		e.add(new Pickup(7475, 39, "coin", world, 0));
		e.add(new Pickup(7531, 27, "coin", world, 0));
		e.add(new Pickup(7570, 3, "coin", world, 0));

		e.add(new Pickup(8642, -86, "coin", world, 0));
		e.add(new Pickup(8594, -104, "coin", world, 0));
		e.add(new Pickup(8699, -94, "coin", world, 0));
		e.add(new Pickup(8823, -162, "coin", world, 0));
		e.add(new Pickup(8745, -129, "coin", world, 0));
		e.add(new Pickup(8772, -188, "coin", world, 0));
		
		e.add(new Pickup(10342, 13, "coin", world, 0));
		e.add(new Pickup(10253, 2, "coin", world, 0));
		e.add(new Pickup(10195, -15, "coin", world, 0));
		e.add(new Pickup(10140, -42, "coin", world, 0));
		e.add(new Pickup(10092, -74, "coin", world, 0));

		// The largest group, 10 coins, runs from (11795, -541) down to (11271, -133), along the
		// long slope between ground points (11184.02, -71.81) and (11455.31, -413.5) and onward
		// toward (12037.17, -615.29).
		e.add(new Pickup(11795, -541, "coin", world, 0));
		e.add(new Pickup(11707, -522, "coin", world, 0));
		e.add(new Pickup(11636, -493, "coin", world, 0));
		e.add(new Pickup(11572, -459, "coin", world, 0));
		e.add(new Pickup(11513, -417, "coin", world, 0));
		e.add(new Pickup(11451, -388, "coin", world, 0));
		e.add(new Pickup(11395, -323, "coin", world, 0));
		e.add(new Pickup(11356, -256, "coin", world, 0));
		e.add(new Pickup(11320, -196, "coin", world, 0));
		e.add(new Pickup(11271, -133, "coin", world, 0));
		
		e.add(new Pickup(12677, -411, "coin", world, 0));
		e.add(new Pickup(12588, -380, "coin", world, 0));
		e.add(new Pickup(12515, -370, "coin", world, 0));
		e.add(new Pickup(12436, -384, "coin", world, 0));
		e.add(new Pickup(12365, -399, "coin", world, 0));

		e.add(new Pickup(13757, -606, "coin", world, 0));
		e.add(new Pickup(13679, -578, "coin", world, 0));
		e.add(new Pickup(13600, -566, "coin", world, 0));
		e.add(new Pickup(13523, -592, "coin", world, 0));
		e.add(new Pickup(13463, -632, "coin", world, 0));
		
		e.add(new Pickup(15280, -696, "coin", world, 0));
		e.add(new Pickup(15221, -724, "coin", world, 0));
		e.add(new Pickup(15147, -743, "coin", world, 0));
		e.add(new Pickup(15070, -754, "coin", world, 0));
		e.add(new Pickup(15013, -718, "coin", world, 0));
		e.add(new Pickup(14946, -672, "coin", world, 0));

		e.add(new Pickup(16264, -81, "coin", world, 0));
		e.add(new Pickup(16218, -23, "coin", world, 0));
		e.add(new Pickup(16150, -9, "coin", world, 0));
		e.add(new Pickup(16097, -71, "coin", world, 0));
		e.add(new Pickup(16055, -141, "coin", world, 0));

		e.add(new Pickup(17670, -60, "coin", world, 0));
		e.add(new Pickup(17585, -55, "coin", world, 0));
		e.add(new Pickup(17511, -40, "coin", world, 0));
		e.add(new Pickup(17437, -18, "coin", world, 0));
		e.add(new Pickup(17366, 24, "coin", world, 0));
		e.add(new Pickup(17296, 80, "coin", world, 0));
		
		// The caller receives this list directly; no copy of it is kept, so nothing here sees
		// later changes to it.
		return e;
	}

}
