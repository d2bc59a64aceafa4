/*
 * Client model for WeirdMobEntity made of a single part, body, which is built once in the
 * constructor. Drawing hands every matrix, light, overlay and colour argument straight to that
 * part.
 */
package net.pelrevex.guardscraft.entities.weirdmob;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class WeirdMobModel extends EntityModel<WeirdMobEntity> {
    public ModelRenderer body;

    public WeirdMobModel() {
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_228300_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F);
    }

    /**
     * Left empty, so the entity, limb swing, age and head angle values passed in never change the
     * part.
     */
    @Override
    public void func_225597_a_(WeirdMobEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder iVertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        this.body.func_228309_a_(matrixStack, iVertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }
}
