package com.sytera.wgr.physics;

/**
 * One point of a ground line. The level data gives two whole numbers with each point, which the
 * game does not use.
 */
public class LinePoint {

    public final double x;
    public final double y;

    public LinePoint(double x, double y, int type, int flags) {
        this.x = x;
        this.y = y;
    }
}
