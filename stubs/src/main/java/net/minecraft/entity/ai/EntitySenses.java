// Stand-in for Minecraft's EntitySenses (1.16): what the mob can see; plain here (no ray tracing), it sees
// every entity in its world.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class EntitySenses {
    private final MobEntity entity;

    public EntitySenses(MobEntity entity) {
        this.entity = entity;
    }

    /**
     * tick.
     */
    public void func_75523_a() {
    }

    /**
     * canSee.
     */
    public boolean func_75522_a(Entity other) {
        return other.field_70170_p == this.entity.field_70170_p;
    }
}
