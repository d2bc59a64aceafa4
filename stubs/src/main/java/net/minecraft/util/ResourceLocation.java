// Stand-in for Minecraft's ResourceLocation (1.16): a namespaced id, "namespace:path".
package net.minecraft.util;

import javax.annotation.Nullable;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String id) {
        int colon = id.indexOf(':');
        this.namespace = colon > 0 ? id.substring(0, colon) : "minecraft";
        this.path = colon >= 0 ? id.substring(colon + 1) : id;
        check();
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace.isEmpty() ? "minecraft" : namespace;
        this.path = path;
        check();
    }

    /**
     * Invalid ids throw IllegalArgumentException here, with the path message even for a bad
     * namespace, and func_208304_a catches that type; the game throws its own
     * ResourceLocationException with separate namespace and path messages.
     */
    private void check() {
        if (!this.namespace.matches("[a-z0-9_.-]+") || !this.path.matches("[a-z0-9/._-]*")) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + this);
        }
    }

    /**
     * tryCreate: null when the id is not valid.
     */
    @Nullable
    public static ResourceLocation func_208304_a(String id) {
        try {
            return new ResourceLocation(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String func_110623_a() {
        return this.path;
    }

    public String func_110624_b() {
        return this.namespace;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceLocation)) {
            return false;
        }
        ResourceLocation location = (ResourceLocation) other;
        return this.namespace.equals(location.namespace) && this.path.equals(location.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other) {
        int result = this.path.compareTo(other.path);
        return result != 0 ? result : this.namespace.compareTo(other.namespace);
    }
}
