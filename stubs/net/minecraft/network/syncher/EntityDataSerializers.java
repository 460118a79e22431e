// Stand-in for Minecraft's synced data serializers: only marks the value type.
package net.minecraft.network.syncher;

public final class EntityDataSerializers<T> {
    public static final EntityDataSerializers<Boolean> BOOLEAN = new EntityDataSerializers<>();
}
