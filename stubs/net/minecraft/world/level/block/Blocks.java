// Stand-in for Minecraft's vanilla blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block GRASS_BLOCK = new Block("minecraft:grass_block");
    public static final Block DIRT = new Block("minecraft:dirt");
}
