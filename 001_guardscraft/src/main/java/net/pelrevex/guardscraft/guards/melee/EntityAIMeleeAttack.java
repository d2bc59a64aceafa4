/*
 * Melee attack goal shared by six guard types. Each constructor passes the guard, its speed and
 * the longMemoryIn flag unchanged to MeleeAttackGoal, so the behaviour is entirely the parent's.
 * The separate overloads only limit which entity classes can be passed at compile time.
 */
package net.pelrevex.guardscraft.guards.melee;

import net.pelrevex.guardscraft.guards.melee.axeman.AxemanEntity;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierEntity;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerEntity;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanEntity;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class EntityAIMeleeAttack extends MeleeAttackGoal {
    /**
     * A new melee guard class needs another overload like these, because no constructor here
     * accepts a general mob.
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
}
