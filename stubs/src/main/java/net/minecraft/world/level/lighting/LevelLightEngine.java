// Stand-in for the game.
package net.minecraft.world.level.lighting;

public class LevelLightEngine {
}
