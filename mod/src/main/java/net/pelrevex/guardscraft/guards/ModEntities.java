/*
 * Holds one static handle per guardscraft entity type: a milician, five melee guards, five ranged
 * guards and two projectile types. Forge's @ObjectHolder fills each field from the entity registry
 * entry whose name matches the annotation string. The fields hold null until Forge injects the
 * registered types, so they can only be read after registration has run.
 */
package net.pelrevex.guardscraft.guards;

import net.pelrevex.guardscraft.guards.distance.bowman.BowmanEntity;
import net.pelrevex.guardscraft.guards.distance.crossbowman.CrossbowmanEntity;
import net.pelrevex.guardscraft.guards.distance.heavybowman.HeavyBowmanEntity;
import net.pelrevex.guardscraft.guards.distance.javelinier.JavelinierEntity;
import net.pelrevex.guardscraft.guards.distance.naphthathrower.NaphthaThrowerEntity;
import net.pelrevex.guardscraft.guards.melee.axeman.AxemanEntity;
import net.pelrevex.guardscraft.guards.melee.halberdier.HalberdierEntity;
import net.pelrevex.guardscraft.guards.melee.lancer.LancerEntity;
import net.pelrevex.guardscraft.guards.melee.malletman.MalletmanEntity;
import net.pelrevex.guardscraft.guards.melee.milician.MilicianEntity;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;
import net.pelrevex.guardscraft.items.weapons.javelin.JavelinEntity;
import net.pelrevex.guardscraft.items.weapons.naphtha.NaphthaEntity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ObjectHolder;

public class ModEntities {
    /**
     * Each annotation string must match the name a type was registered under exactly, or its field
     * stays null.
     */
    @ObjectHolder("guardscraft:milician")
    public static EntityType<MilicianEntity> Milician;
    //Melee
    @ObjectHolder("guardscraft:swordman")
    public static EntityType<SwordmanEntity> Swordman;
    @ObjectHolder("guardscraft:lancer")
    public static EntityType<LancerEntity> Lancer;
    @ObjectHolder("guardscraft:malletman")
    public static EntityType<MalletmanEntity> Malletman;
    @ObjectHolder("guardscraft:axeman")
    public static EntityType<AxemanEntity> Axeman;
    @ObjectHolder("guardscraft:halberdier")
    public static EntityType<HalberdierEntity> Halberdier;
    //Distance
    @ObjectHolder("guardscraft:javelinier")
    public static EntityType<JavelinierEntity> Javelinier;
    @ObjectHolder("guardscraft:bowman")
    public static EntityType<BowmanEntity> Bowman;
    @ObjectHolder("guardscraft:heavybowman")
    public static EntityType<HeavyBowmanEntity> HeavyBowman;
    @ObjectHolder("guardscraft:crossbowman")
    public static EntityType<CrossbowmanEntity> CrossBowman;
    @ObjectHolder("guardscraft:naphthathrower")
    public static EntityType<NaphthaThrowerEntity> NaphthaThrower;

    /**
     * These two are projectile types from the weapons package, not guards, and follow the same
     * injection rule.
     */
    @ObjectHolder("guardscraft:javelin")
    public static EntityType<JavelinEntity> Javelin;
    @ObjectHolder("guardscraft:naphtha")
    public static EntityType<NaphthaEntity> Naphtha;
}
