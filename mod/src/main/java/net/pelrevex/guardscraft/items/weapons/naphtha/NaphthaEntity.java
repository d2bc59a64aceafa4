/*
 * Implements a thrown naphtha projectile that behaves like an arrow. It carries a copy of the
 * stack it was thrown from and damages the first entity it strikes. On striking a block it sets
 * fire to nearby air blocks, then removes itself. The dealtDamage flag is shared by the tick,
 * entity search and hit handlers, so one hit or more than four ticks lodged in the ground ends
 * entity hits; it is saved with the stored stack in NBT. A synced foil flag tells the client
 * whether the thrown stack had an enchantment glint.
 */
package net.pelrevex.guardscraft.items.weapons.naphtha;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.items.CustomItem;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class NaphthaEntity extends AbstractArrowEntity {
   /**
    * Synced boolean, set from the thrown stack's glint in the shooter constructor and read on the
    * client by isFoil.
    */
   private static final DataParameter<Boolean> ID_FOIL = EntityDataManager.func_187226_a(NaphthaEntity.class, DataSerializers.field_187198_h);
   /**
    * Default stack for entities built without a shooter; the shooter constructor and NBT loading
    * replace it.
    */
   private ItemStack naphthaItem = new ItemStack(CustomItem.NAPHTHA);
   /**
    * Once true, the entity search returns null, so no further entity can be hit; persisted under
    * DealtDamage.
    */
   private boolean dealtDamage;
   public int clientSideReturnTridentTickCount;

   public NaphthaEntity(EntityType<? extends NaphthaEntity> entityType, World world) {
      super(entityType, world);
   }

   public NaphthaEntity(World world, LivingEntity shooter, ItemStack stack) {
      super(Registration.NAPHTHA_ENTITY.get(), shooter, world);
      // A copy is stored, so later changes to the caller's stack do not alter what this projectile
      // drops or saves.
      this.naphthaItem = stack.func_77946_l();
      this.field_70180_af.func_187227_b(ID_FOIL, stack.func_77962_s());
   }

   @OnlyIn(Dist.CLIENT)
   public NaphthaEntity(World world, double x, double y, double z) {
      super(Registration.NAPHTHA_ENTITY.get(), x, y, z, world);
   }

   /**
    * Registers the foil parameter with default false; it has to be defined here before the shooter
    * constructor can set it.
    */
   protected void func_70088_a() {
      super.func_70088_a();
      this.field_70180_af.func_187214_a(ID_FOIL, false);
   }

   public void func_70071_h_() {
      // After a few ticks stuck in the ground the projectile no longer hits entities
      if(this.field_184552_b > 4)
      {
         this.dealtDamage = true;
      }

      // The flag is set before the parent tick, so the entity search in this same tick already
      // sees it.
      super.func_70071_h_();
   }

   protected ItemStack func_184550_j() {
      // A fresh copy on each call keeps the picked-up stack separate from the one this entity
      // holds.
      return this.naphthaItem.func_77946_l();
   }

   @OnlyIn(Dist.CLIENT)
   public boolean isFoil() {
      return this.field_70180_af.func_187225_a(ID_FOIL);
   }

   @Nullable
   protected EntityRayTraceResult func_213866_a(Vector3d start, Vector3d end) {
      // Returning null makes the parent treat the path as free of entities, so after a hit only
      // blocks are struck.
      return this.dealtDamage ? null : super.func_213866_a(start, end);
   }

   protected void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
      Entity entity = entityRayTraceResult.func_216348_a();
      // Base damage 0.5 plus the stored stack's enchantment bonus against the target's creature
      // type; a bonus of 2.5 gives 3.0.
      float valueDamage = 0.5F;
      if (entity instanceof LivingEntity) {
         LivingEntity livingTarget = (LivingEntity)entity;
         valueDamage += EnchantmentHelper.func_152377_a(this.naphthaItem, livingTarget.func_70668_bt());
      }

      Entity owner = this.func_234616_v_();
      DamageSource damagesource = DamageSource.func_203096_a(this, owner == null ? this : owner);
      // Set before damage is applied, so even a rejected hit ends further entity hits.
      this.dealtDamage = true;
      SoundEvent sound = SoundEvents.field_203268_ij;
      if (entity.func_70097_a(damagesource, valueDamage)) {
         // An enderman that takes the damage returns early, skipping enchantment effects, the
         // bounce and the sound.
         if (entity.func_200600_R() == EntityType.field_200803_q) {
            return;
         }

         if (entity instanceof LivingEntity) {
            LivingEntity livingTarget = (LivingEntity)entity;
            if (owner instanceof LivingEntity) {
               EnchantmentHelper.func_151384_a(livingTarget, owner);
               EnchantmentHelper.func_151385_b((LivingEntity)owner, livingTarget);
            }

            this.func_184548_a(livingTarget);
         }
      }

      // Reverses and damps velocity so the projectile falls back off the target: (2, 0.5, 1)
      // becomes (-0.02, -0.05, -0.01).
      this.func_213317_d(this.func_213322_ci().func_216372_d(-0.01D, -0.1D, -0.01D));
      float volume = 1.0F;
      // Lightning needs the server, a thunderstorm, Channeling on the stored stack and open sky
      // above the struck entity; it also switches to the thunder sound at volume 5.
      if (this.field_70170_p instanceof ServerWorld && this.field_70170_p.func_72911_I() && EnchantmentHelper.func_203192_h(this.naphthaItem)) {
         BlockPos pos = entity.func_233580_cy_();
         if (this.field_70170_p.func_226660_f_(pos)) {
            LightningBoltEntity lightning = EntityType.field_200728_aG.func_200721_a(this.field_70170_p);
            lightning.func_233576_c_(Vector3d.func_237492_c_(pos));
            lightning.func_204809_d(owner instanceof ServerPlayerEntity ? (ServerPlayerEntity)owner : null);
            this.field_70170_p.func_217376_c(lightning);
            sound = SoundEvents.field_203275_iq;
            volume = 5.0F;
         }
      }

      this.func_184185_a(sound, volume, 1.0F);
   }

   protected SoundEvent func_213867_k() {
      return SoundEvents.field_203269_ik;
   }

   public void func_70100_b_(PlayerEntity player) {
      Entity entity = this.func_234616_v_();
      // Only the owner, matched by UUID, or anyone when there is no owner, reaches the parent
      // pickup logic.
      if (entity == null || entity.func_110124_au() == player.func_110124_au()) {
         super.func_70100_b_(player);
      }

   }

   public void func_70037_a(CompoundNBT nbt) {
      super.func_70037_a(nbt);
      // Tag type 10 is a compound; without it the default stack stays. A missing DealtDamage key
      // reads as false.
      if (nbt.func_150297_b("Naphtha", 10)) {
         this.naphthaItem = ItemStack.func_199557_a(nbt.func_74775_l("Naphtha"));
      }

      this.dealtDamage = nbt.func_74767_n("DealtDamage");
   }

   public void func_213281_b(CompoundNBT nbt) {
      super.func_213281_b(nbt);
      nbt.func_218657_a("Naphtha", this.naphthaItem.func_77955_b(new CompoundNBT()));
      nbt.func_74757_a("DealtDamage", this.dealtDamage);
   }

   protected float func_203044_p() {
      // Fraction of speed kept each tick in water, so the projectile barely slows there.
      return 0.99F;
   }

   @OnlyIn(Dist.CLIENT)
   public boolean func_145770_h(double x, double y, double z) {
      // Renders at any distance from the camera.
      return true;
   }

   @Override
   protected void func_230299_a_(BlockRayTraceResult blockRayTraceResultIn) {
      super.func_230299_a_(blockRayTraceResultIn);

      // On the server only, every air block in a 3 by 4 by 3 box from one below to two above the
      // struck block becomes fire; a hit at (10, 64, 10) covers x 9 to 11, y 63 to 66, z 9 to 11,
      // which is 36 positions.
      if(!this.field_70170_p.field_72995_K)
      {
         BlockPos blockpos = blockRayTraceResultIn.func_216350_a();
         // Set fire to the air blocks around the impact point
         Iterable<BlockPos> blockPosNeighbor = BlockPos.func_191531_b(blockpos.func_177958_n() - 1, blockpos.func_177956_o() - 1, blockpos.func_177952_p() - 1, blockpos.func_177958_n() + 1, blockpos.func_177956_o() + 2, blockpos.func_177952_p() + 1);
         for (BlockPos bPos : blockPosNeighbor) {

            // The fire state depends on the position, so it is looked up for each block.
            BlockState state = AbstractFireBlock.func_235326_a_(this.field_70170_p, bPos);
            if(field_70170_p.func_180495_p(bPos).func_203425_a(Blocks.field_150350_a))
            {
               field_70170_p.func_175656_a(bPos, state);
            }
         }
      }
      // Removes the projectile on both sides after any block hit, so it never stays lodged.
      this.func_70106_y();
   }

   public IPacket<?> func_213297_N() {
      // Forge's spawn packet lets the client create this modded entity type.
      return NetworkHooks.getEntitySpawningPacket(this);
   }
}
