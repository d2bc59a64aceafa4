/*
 * Draws WeirdMobEntity with a WeirdMobModel built from the part that context.m_174027_().m_171103_
 * returns for WeirdMobModel.CUBE_LAYER, using a 0.5f shadow radius. m_5478_ returns the same
 * TEXTURE for every entity, so all instances look alike.
 */
package net.pelrevex.guardscraft.entities.weirdmob;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WeirdMobRenderer extends MobRenderer<WeirdMobEntity, WeirdMobModel> {

    private final static ResourceLocation TEXTURE = new ResourceLocation("guardscraft","textures/entity/weirdmob.png");

    public WeirdMobRenderer(EntityRendererProvider.Context context){
        super(context, new WeirdMobModel(context.m_174027_().m_171103_(WeirdMobModel.CUBE_LAYER)), 0.5f);
    }
    
    @Nullable
    @Override
    public ResourceLocation m_5478_(WeirdMobEntity entity) {
        return TEXTURE;
    }
}
