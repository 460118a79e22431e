// Stand-in for Minecraft's Block: a block id.
package net.minecraft.world.level.block;

public record Block(String id) {
}
