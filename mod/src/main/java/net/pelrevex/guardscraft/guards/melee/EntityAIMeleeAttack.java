/*
 * Restricts vanilla MeleeAttackGoal to a fixed set of attacker classes. Each constructor takes one
 * concrete entity type and passes it, the speed and the memory flag to the parent unchanged, and
 * no behaviour is overridden. Building the goal for any other creature therefore fails at compile
 * time.
 */
package net.pelrevex.guardscraft.guards.melee;

import net.pelrevex.guardscraft.enemies.bandit.BanditEntity;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanEntity;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierEntity;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerEntity;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanEntity;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;

public class EntityAIMeleeAttack extends MeleeAttackGoal {

    /**
     * speedIn is the parent's movement speed factor while closing in; longMemoryIn decides whether
     * the goal keeps running once the attacker's path to its target runs out.
     */
    public EntityAIMeleeAttack(MilicianEntity milicianEntity, double speedIn, boolean longMemoryIn) {
        super(milicianEntity, speedIn, longMemoryIn);
    }

    public EntityAIMeleeAttack(SwordmanEntity swordmanEntity, double speedIn, boolean longMemoryIn) {
        super(swordmanEntity, speedIn, longMemoryIn);
    }

    public EntityAIMeleeAttack(LancerEntity lancerEntity, double speedIn, boolean longMemoryIn) {
        super(lancerEntity, speedIn, longMemoryIn);
    }

    public EntityAIMeleeAttack(MalletmanEntity malletmanEntity, double speedIn, boolean longMemoryIn) {
        super(malletmanEntity, speedIn, longMemoryIn);
    }

    public EntityAIMeleeAttack(AxemanEntity axemanEntity, double speedIn, boolean longMemoryIn) {
        super(axemanEntity, speedIn, longMemoryIn);
    }

    public EntityAIMeleeAttack(HalberdierEntity halberdierEntity, double speedIn, boolean longMemoryIn) {
        super(halberdierEntity, speedIn, longMemoryIn);
    }

    /**
     * BanditEntity comes from the enemies package, so this goal serves at least one non-guard type
     * too.
     */
    public EntityAIMeleeAttack(BanditEntity banditEntity, double speedIn, boolean longMemoryIn) {
        super(banditEntity, speedIn, longMemoryIn);
    }
}
