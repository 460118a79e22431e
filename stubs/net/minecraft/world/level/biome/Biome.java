// Stand-in for Minecraft's Biome: only named by tags here.
package net.minecraft.world.level.biome;

public class Biome {
}
