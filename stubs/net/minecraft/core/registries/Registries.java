// Stand-in for Minecraft's registry keys: the folder name that each registry's tags sit in.
package net.minecraft.core.registries;

public class Registries {
    public static final String BLOCK = "block";
    public static final String ITEM = "item";
    public static final String BIOME = "worldgen/biome";
    public static final String DAMAGE_TYPE = "damage_type";
}
