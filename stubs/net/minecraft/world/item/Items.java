// Stand-in for Minecraft's vanilla items.
package net.minecraft.world.item;

public class Items {
    public static final Item SHEARS = new Item("minecraft:shears");
    public static final Item WHEAT = new Item("minecraft:wheat");
    /**
     * Minecraft has separate fields such as WHITE_WOOL instead.
     */
    public static final DyedItems WOOL = new DyedItems(new Item("minecraft:white_wool"), new Item("minecraft:orange_wool"),
            new Item("minecraft:yellow_wool"), new Item("minecraft:brown_wool"));

    public record DyedItems(Item white, Item orange, Item yellow, Item brown) {
    }
}
