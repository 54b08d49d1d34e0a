// Stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.LevelHeightAccessor;

/**
 * Empty and built with no arguments, unlike the real ClientLevel, which extends Level.
 */
public class ClientLevel implements LevelHeightAccessor {
}
