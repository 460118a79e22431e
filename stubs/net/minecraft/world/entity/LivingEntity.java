// Stand-in for Minecraft's LivingEntity: attribute values from the supplier registered for its type.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    public float walkAnimationPos;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.SUPPLIERS.get(type);
    }

    public double getAttributeValue(Attributes attribute) {
        // Base value only; Minecraft adds the attribute's modifiers.
        return attributes.values().get(attribute);
    }
}
