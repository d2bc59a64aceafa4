// Stand-in for Minecraft's RenderType (1.16): how a model's faces are drawn; kept by name and
// texture, as the stand-in draws nothing.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    private final String name;
    @Nullable
    private final ResourceLocation texture;

    protected RenderType(String name, @Nullable ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /**
     * getEntitySolid.
     */
    public static RenderType func_228634_a_(ResourceLocation texture) {
        return new RenderType("entity_solid", texture);
    }

    @Override
    public String toString() {
        return this.name + "[" + this.texture + "]";
    }
}
