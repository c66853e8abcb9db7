package com.sytera.wgr.physics;

/**
 * A bridge in a level's data. No level has one.
 */
public class PreBridge {

}
