// Stand-in for Forge's RegisterEvent: the registry step, when deferred entries are created.
package net.minecraftforge.registries;

public class RegisterEvent {
}
