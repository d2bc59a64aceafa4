// Stand-in for Minecraft's EntityType (1.16): a kind of entity, with its factory and size; creates and
// spawns entities. Holds the vanilla types the mod and the stand-in use.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Builds each type from a factory and a size. Spawning creates the entity, places it, runs the
 * mob's first spawn hook and adds it to the world.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<ArrowEntity> field_200790_d = register("arrow", EntityType.Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<ItemEntity> field_200765_E = register("item", EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt", EntityType.Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0.0F, 0.0F));
    public static final EntityType<PhantomEntity> field_203097_aH = register("phantom", EntityType.Builder.<PhantomEntity>func_220322_a(PhantomEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 0.5F));
    public static final EntityType<ShulkerEntity> field_200738_ad = register("shulker", EntityType.Builder.<ShulkerEntity>func_220322_a(ShulkerEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 1.0F));
    public static final EntityType<SlimeEntity> field_200743_ai = register("slime", EntityType.Builder.<SlimeEntity>func_220322_a(SlimeEntity::new, EntityClassification.MONSTER).func_220321_a(2.04F, 2.04F));
    public static final EntityType<SpiderEntity> field_200748_an = register("spider", EntityType.Builder.<SpiderEntity>func_220322_a(SpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 0.9F));
    /** ENDERMAN: compared against only; the stand-in has no enderman, so it creates nothing. */
    public static final EntityType<Entity> field_200803_q = register("enderman", EntityType.Builder.<Entity>func_220322_a((type, world) -> null, EntityClassification.MONSTER).func_220321_a(0.6F, 2.9F));
    public static final EntityType<PlayerEntity> field_200729_aH = register("player", EntityType.Builder.<PlayerEntity>func_220323_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));

    private final IFactory<T> factory;
    private final EntitySize size;
    private final String id;

    public EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size, String id) {
        this.factory = factory;
        this.size = size;
        this.id = id;
    }

    private static <T extends Entity> EntityType<T> register(String key, EntityType.Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(key);
        type.setRegistryName(new ResourceLocation("minecraft", key));
        return type;
    }

    /**
     * create: a new entity of this type in the world (null for a type without a factory).
     */
    @Nullable
    public T func_200721_a(World world) {
        return this.factory.create(this, world);
    }

    /**
     * spawn: creates the entity at the block's centre, standing on the block's floor (with the last flag, raised by
     * as much as the collision shape of the block below pokes into it, e.g. a fence), runs its first spawn hook with
     * the difficulty there, and adds it to the world.
     */
    @Nullable
    public T func_220331_a(ServerWorld world, @Nullable ItemStack stack, @Nullable PlayerEntity player, BlockPos pos,
            SpawnReason reason, boolean alignToSurface, boolean extraYOffset) {
        // The stack and player are not read here; the game applies the stack's custom name and
        // entity data to the new entity.
        T entity = this.func_200721_a(world);
        if (entity == null) {
            return null;
        }
        double yOffset = 0.0D;
        if (extraYOffset) {
            VoxelShape below = world.func_180495_p(pos.func_177977_b()).func_196952_d(world, pos.func_177977_b());
            yOffset = below.func_197766_b() ? 0.0D : Math.max(0.0D, below.func_197752_a().field_72337_e - 1.0D);
        }
        entity.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + yOffset, pos.func_177952_p() + 0.5D,
                MathHelper.func_76142_g(world.func_201674_k().nextFloat() * 360.0F), 0.0F);
        if (entity instanceof MobEntity) {
            MobEntity mob = (MobEntity) entity;
            mob.func_213386_a(world, world.func_175649_E(mob.func_233580_cy_()), reason, null, null);
        }
        world.func_217376_c(entity);
        return entity;
    }

    /**
     * getSize.
     */
    public EntitySize func_220334_j() {
        return this.size;
    }

    @Override
    public String toString() {
        return this.getRegistryName() != null ? this.getRegistryName().toString() : this.id;
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = EntitySize.func_220395_b(0.6F, 1.8F);

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        /**
         * create.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        /**
         * create without a factory (such types are never created through the type).
         */
        public static <T extends Entity> Builder<T> func_220323_a(EntityClassification classification) {
            return new Builder<>((type, world) -> null, classification);
        }

        /**
         * size.
         */
        public Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220395_b(width, height);
            return this;
        }

        /**
         * func_233608_b_ (trackingTickInterval).
         */
        public Builder<T> func_233608_b_(int interval) {
            // This and the next two tracking settings are dropped; the game keeps them for sending
            // entity updates to clients.
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        /**
         * build.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(this.factory, this.classification, this.size, id);
        }
    }
}
