// Stand-in for Minecraft's ItemStack: one item and the damage it has taken.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    private final Item item;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item item() {
        return item;
    }

    public int getDamageValue() {
        return damage;
    }

    public void hurtAndBreak(int amount, LivingEntity user, InteractionHand hand) {
        // Only adds; Minecraft also applies Unbreaking and breaks at max damage.
        damage += amount;
    }

    public boolean is(Item other) {
        return item == other;
    }

    public boolean is(TagKey<Item> tag) {
        return tag.contains(item.toString());
    }
}
