// Stand-in for the maker's ModResourceLocation: a namespace and path as a Minecraft resource location.
package renmevia.libs.helper;

import net.minecraft.resources.ResourceLocation;

public record ModResourceLocation(String namespace, String path) {
    public ResourceLocation get() {
        return new ResourceLocation(namespace, path);
    }
}
