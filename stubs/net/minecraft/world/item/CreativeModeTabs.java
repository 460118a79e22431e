// Stand-in for Minecraft's creative mode tabs.
package net.minecraft.world.item;

public enum CreativeModeTabs {
    BUILDING_BLOCKS, SPAWN_EGGS
}
