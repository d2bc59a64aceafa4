// Stand-in for Minecraft's PlayerModel (1.16): the biped model of a player on a 64x64 skin; slim
// and wide arms are the same here.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public PlayerModel(float modelSize, boolean smallArmsIn) {
        super(modelSize, 0.0F, 64, 64);
    }
}
