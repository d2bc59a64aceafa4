// Stand-in for Minecraft's EntityModel (1.16): a model posed from its entity each frame.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityModel<T extends Entity> extends Model {
    protected EntityModel() {
        // Minecraft's default render type is entity cutout without culling, not solid.
        this(RenderType::func_228634_a_);
    }

    protected EntityModel(Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
    }

    /**
     * setRotationAngles.
     */
    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
