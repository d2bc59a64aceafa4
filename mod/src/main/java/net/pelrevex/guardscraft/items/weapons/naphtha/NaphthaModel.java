/*
 * Defines a one-part solid model for the naphtha projectile and the texture its renderer uses.
 */
package net.pelrevex.guardscraft.items.weapons.naphtha;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

public class NaphthaModel extends Model {
   public static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("guardscraft", "textures/entity/naphtha.png");
   /**
    * Root part with no box of its own; the shape comes from the child added in the constructor, on
    * a 32 by 32 texture.
    */
   private final ModelRenderer modelRenderer = new ModelRenderer(32, 32, 0, 6);

   public NaphthaModel() {
      super(RenderType::func_228634_a_);
      ModelRenderer part = new ModelRenderer(32, 32, 0, 0);
      // A 4 by 5 by 4 box from (-0.5, 0, -0.5), textured from the top-left corner.
      part.func_228300_a_(-0.5F, 0.0F, -0.5F, 4.0F, 5.0F, 4.0F);
      this.modelRenderer.func_78792_a(part);
   }

   public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
      // Drawing the root draws its child with the given light, overlay and colour.
      this.modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
   }
}
