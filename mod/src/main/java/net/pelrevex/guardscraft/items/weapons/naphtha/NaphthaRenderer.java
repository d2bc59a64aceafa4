/*
 * Draws each thrown naphtha by asking the model for a render type built from this renderer's
 * texture, taking that vertex buffer, drawing the model into it with the default overlay and a
 * white, opaque tint, then letting the base renderer do its own drawing.
 */
package net.pelrevex.guardscraft.items.weapons.naphtha;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the thrown naphtha with NaphthaModel and its texture.
 */
public class NaphthaRenderer extends EntityRenderer<NaphthaEntity> {
    /**
     * One model instance serves every naphtha this renderer draws.
     */
    private final NaphthaModel model = new NaphthaModel();

    public NaphthaRenderer(EntityRendererManager manager) {
        super(manager);
    }

    @Override
    public void func_225623_a_(NaphthaEntity entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // The texture comes through func_110775_a, so changing that method changes what is drawn.
        IVertexBuilder vertexBuilder = buffer.getBuffer(this.model.func_228282_a_(this.func_110775_a(entity)));
        this.model.func_225598_a_(matrixStack, vertexBuilder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        // Runs after the model draw so the base renderer's drawing still happens.
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation func_110775_a(NaphthaEntity entity) {
        return NaphthaModel.TEXTURE_LOCATION;
    }
}
