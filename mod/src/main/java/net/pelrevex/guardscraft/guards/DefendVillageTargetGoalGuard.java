/*
 * Chooses a player for the guard to attack when a nearby villager's func_223107_f value for that
 * player is -100 or lower. func_75250_a searches a box around the guard for villagers and players,
 * keeps a match in the living field and reports whether one exists. func_75249_e then passes that
 * stored player to the guard.
 */
package net.pelrevex.guardscraft.guards;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class DefendVillageTargetGoalGuard extends TargetGoal {

   private final GuardEntity guard;
   private LivingEntity living;
   /**
    * Shared by both entity searches in func_75250_a, with 64.0 passed to func_221013_a when it is
    * built.
    */
   private final EntityPredicate ENTITY_PREDICATE = new EntityPredicate().func_221013_a(64.0D);

   public DefendVillageTargetGoalGuard(GuardEntity guardIn) {
      super(guardIn, false, true);
      this.guard = guardIn;
      // Only the TARGET flag is claimed, so this goal competes with other targeting goals.
      this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
   }

   public boolean func_75250_a() {
      AxisAlignedBB axisalignedbb = this.guard.func_174813_aQ().func_72314_b(10.0D, 8.0D, 10.0D);
      List<LivingEntity> villagers = this.guard.field_70170_p.func_217374_a(VillagerEntity.class, this.ENTITY_PREDICATE, this.guard, axisalignedbb);
      List<PlayerEntity> players = this.guard.field_70170_p.func_217373_a(this.ENTITY_PREDICATE, this.guard, axisalignedbb);
      this.living = null;

      // Every villager is checked against every player, so the last matching pair found wins;
      // creative and spectator players are left alone.
      for(LivingEntity livingentity : villagers) {
         VillagerEntity villagerentity = (VillagerEntity)livingentity;

         for(PlayerEntity playerentity : players) {
            int reputation = villagerentity.func_223107_f(playerentity);
            // The bound is inclusive: a value of exactly -100 selects the player, and -99 does
            // not.
            if (reputation <= -100 && !playerentity.func_175149_v() && !playerentity.func_184812_l_()) {
               this.living = playerentity;
            }
         }
      }

      // The field is cleared before the search, so only a player found on this call counts.
      return this.living != null;
   }

   /**
    * The living field is filled only by func_75250_a, so this needs that check to have run just
    * before, and the target is set before super.func_75249_e.
    */
   public void func_75249_e() {
      this.guard.func_70624_b(this.living);
      super.func_75249_e();
   }
}
