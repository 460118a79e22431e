// Stand-in for Minecraft's SpawnEggItem: the type it spawns and its two colours.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    public final EntityType<?> type;
    public final int backgroundColor;
    public final int highlightColor;

    public SpawnEggItem(String id, EntityType<?> type, int backgroundColor, int highlightColor) {
        super(id);
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }
}
