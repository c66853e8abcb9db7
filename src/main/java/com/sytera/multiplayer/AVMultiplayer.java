package com.sytera.multiplayer;

/**
 * A link to another player. The game has no multiplayer mode, so nothing implements it.
 */
public interface AVMultiplayer {

}
