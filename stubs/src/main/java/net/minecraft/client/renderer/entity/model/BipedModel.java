// Stand-in for Minecraft's BipedModel (1.16): head, body, two arms and two legs, grown by the
// model size; the stand-in poses nothing.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    /**
     * bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg,
     * bipedLeftLeg.
     */
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;

    protected BipedModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        this.field_78116_c = this.part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, 0.0F, yOffset, 0.0F);
        this.field_178720_f = this.part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F, 0.0F, yOffset, 0.0F);
        this.field_78115_e = this.part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, 0.0F, yOffset, 0.0F);
        this.field_178723_h = this.part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, -5.0F, 2.0F + yOffset, 0.0F);
        // Minecraft mirrors the texture of the left arm and left leg. These parts are not mirrored
        // here, so they show the right-side texels unflipped.
        this.field_178724_i = this.part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, 5.0F, 2.0F + yOffset, 0.0F);
        this.field_178721_j = this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, -1.9F, 12.0F + yOffset, 0.0F);
        this.field_178722_k = this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, 1.9F, 12.0F + yOffset, 0.0F);
    }

    private ModelRenderer part(int texX, int texY, float x, float y, float z, int width, int height, int depth, float delta, float pivotX, float pivotY, float pivotZ) {
        ModelRenderer part = new ModelRenderer(this, texX, texY);
        part.func_228301_a_(x, y, z, (float) width, (float) height, (float) depth, delta);
        part.func_78793_a(pivotX, pivotY, pivotZ);
        return part;
    }

    /**
     * This is empty here, so the parts keep their built pose every frame. Minecraft's BipedModel
     * swings the arms and legs by limb swing and turns the head by yaw and pitch.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (ModelRenderer part : new ModelRenderer[] { this.field_78116_c, this.field_178720_f, this.field_78115_e, this.field_178723_h, this.field_178724_i, this.field_178721_j, this.field_178722_k }) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
