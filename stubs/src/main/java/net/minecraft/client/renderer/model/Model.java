// Stand-in for Minecraft's Model (1.16): a model drawn with a render type made from a texture.
package net.minecraft.client.renderer.model;

import java.util.function.Consumer;
import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model implements Consumer<ModelRenderer> {
    /**
     * renderType: the texture's render type.
     */
    protected final Function<ResourceLocation, RenderType> field_228281_q_;
    /**
     * textureWidth and textureHeight.
     */
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public Model(Function<ResourceLocation, RenderType> renderType) {
        this.field_228281_q_ = renderType;
    }

    /**
     * Parts made with this model are kept by the model that needs them; nothing to do here.
     */
    @Override
    public void accept(ModelRenderer part) {
    }

    /**
     * getRenderType.
     */
    public final RenderType func_228282_a_(ResourceLocation texture) {
        return this.field_228281_q_.apply(texture);
    }

    /**
     * render.
     */
    public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
