// Stand-in for Minecraft's ModelRenderer (1.16): a model part, its boxes and child parts. The
// stand-in keeps them and draws nothing.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    /**
     * rotationPointX, Y, Z.
     */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /**
     * showModel.
     */
    public boolean field_78806_j = true;
    private final List<ModelRenderer.ModelBox> cubeList = new ArrayList<>();
    private final List<ModelRenderer> childModels = new ArrayList<>();

    public ModelRenderer(Model model, int texOffX, int texOffY) {
        this(model.field_78090_t, model.field_78089_u, texOffX, texOffY);
        model.accept(this);
    }

    public ModelRenderer(int textureWidth, int textureHeight, int textureOffsetX, int textureOffsetY) {
        this.func_78787_b(textureWidth, textureHeight);
        this.func_78784_a(textureOffsetX, textureOffsetY);
    }

    /**
     * setTextureOffset.
     */
    public ModelRenderer func_78784_a(int x, int y) {
        // The game keeps this offset for boxes added later; here it is dropped.
        return this;
    }

    /**
     * setTextureSize.
     */
    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }

    /**
     * addChild.
     */
    public void func_78792_a(ModelRenderer renderer) {
        this.childModels.add(renderer);
    }

    /**
     * addBox: a box at (x, y, z) of the given size.
     */
    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
        return this.func_228301_a_(x, y, z, width, height, depth, 0.0F);
    }

    /**
     * addBox grown by delta on each side.
     */
    public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        this.cubeList.add(new ModelRenderer.ModelBox(x, y, z, width, height, depth, delta));
        return this;
    }

    /**
     * setRotationPoint.
     */
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /**
     * render: the part and its children, when shown.
     */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!this.field_78806_j || this.cubeList.isEmpty() && this.childModels.isEmpty()) {
            return;
        }
        matrixStack.func_227860_a_();
        // The game's part also rotates by its angles here and draws its boxes; here there are no
        // angles.
        matrixStack.func_227861_a_(this.field_78800_c / 16.0F, this.field_78797_d / 16.0F, this.field_78798_e / 16.0F);
        for (ModelRenderer child : this.childModels) {
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        matrixStack.func_227865_b_();
    }

    /**
     * A box of the part; the stand-in keeps none of its corners.
     */
    public static class ModelBox {
        public ModelBox(float x, float y, float z, float width, float height, float depth, float delta) {
        }
    }
}
