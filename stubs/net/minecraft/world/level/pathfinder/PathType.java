// Stand-in for Minecraft's path types.
package net.minecraft.world.level.pathfinder;

public enum PathType {
    POWDER_SNOW, LAVA
}
