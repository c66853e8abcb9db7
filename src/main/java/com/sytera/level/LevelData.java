package com.sytera.level;

import com.badlogic.gdx.physics.box2d.World;
import com.sytera.gdxutils.Entity;
import com.sytera.math.Point;
import com.sytera.wgr.physics.LinePoint;
import com.sytera.wgr.physics.MeshPoint;
import com.sytera.wgr.physics.PreBridge;

import java.util.ArrayList;

/**
 * The layout of one level, in pixels: where the bike starts, the ground lines, the meshes, the
 * bridges, and the art (scenery and pickups, whose bodies go into the given world).
 */
public interface LevelData {

    public Point getStartPos();

    public ArrayList<ArrayList<LinePoint>> getGround();

    public ArrayList<ArrayList<MeshPoint>> getMeshes();

    public ArrayList<PreBridge> getBridges();

    public ArrayList<Entity> getArt(World world);
}
