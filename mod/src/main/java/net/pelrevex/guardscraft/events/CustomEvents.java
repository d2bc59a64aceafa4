/*
 * Connects vanilla mobs to the mod through two Forge event handlers. When onEntitySpawn is called
 * for an entity joining a world, it gives a MonsterEntity, ShulkerEntity or PhantomEntity a goal
 * to target the nearest AbstractGuardEntity. onLootLoad runs as a loot table loads. For sixteen
 * vanilla entity tables, it appends one pool that points at a guardscraft table for the same
 * entity and keeps the vanilla pools. The two handlers share no state and can be called in any
 * order.
 */
package net.pelrevex.guardscraft.events;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.TableLootEntry;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "guardscraft")
public class CustomEvents {
    private int levels = 0;
    @Nullable
    private Effect primaryEffect;
    @Nullable
    private Effect secondaryEffect;

    /**
     * When an entity is spawned, if it is a monster, shulker or phantom, make it hostile to Guards
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onEntitySpawn(EntityJoinWorldEvent event)
    {
        // The three checks are separate ifs rather than else-if, so an entity matching more than
        // one type would get one goal per match.
        if (event.getEntity() instanceof MonsterEntity)
        {
            MonsterEntity mob = (MonsterEntity) event.getEntity();
            // Registers the target goal at priority 2 with true as its last argument. The shulker
            // and phantom goals below pass false there instead.
            mob.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(mob, AbstractGuardEntity.class, true));
        }
        // Tested on its own rather than as a MonsterEntity, so this branch applies its own false
        // flag whenever the entity is a shulker.
        if (event.getEntity() instanceof ShulkerEntity)
        {
            ShulkerEntity shulker = (ShulkerEntity) event.getEntity();
            shulker.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(shulker, AbstractGuardEntity.class, false));
        }
        if (event.getEntity() instanceof PhantomEntity)
        {
            PhantomEntity phantomEntity = (PhantomEntity) event.getEntity();
            phantomEntity.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(phantomEntity, AbstractGuardEntity.class, false));
        }
    }

    /**
     * Compares the table's name against sixteen vanilla entity tables. On a match, it appends a
     * pool whose single entry references the guardscraft table under entities/monsters with the
     * same last path segment; for example, minecraft:entities/zombie maps to
     * guardscraft:entities/monsters/zombie. The existing pools are not removed, so the mod's pool
     * is added alongside the vanilla ones.
     */
    @SubscribeEvent
    public static void onLootLoad(LootTableLoadEvent event)
    {
        // Each test builds a fresh ResourceLocation and compares it with equals. The sixteen names
        // are all distinct, so at most one branch fires and at most one pool is added per event.
        if (event.getName().equals(new ResourceLocation("minecraft:entities/zombie")))
        {
            // Builds the pool in one chain: a table reference entry for the mod location, then
            // func_216044_b, whose result is what addPool receives.
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/zombie"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/skeleton")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/skeleton"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/spider")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/spider"))).func_216044_b());
        }
        // The underscore is kept in the mod path, giving
        // guardscraft:entities/monsters/zombie_horse.
        if (event.getName().equals(new ResourceLocation("minecraft:entities/zombie_horse")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/zombie_horse"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/ghast")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/ghast"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/cave_spider")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/cave_spider"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/enderman")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/enderman"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/creeper")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/creeper"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/magma_cube")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/magma_cube"))).func_216044_b());
        }
        // The evoker, pillager, ravager and vex tables follow the same pattern, with no extra
        // conditions.
        if (event.getName().equals(new ResourceLocation("minecraft:entities/evoker")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/evoker"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/pillager")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/pillager"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/drowned")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/drowned"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/ravager")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/ravager"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/vex")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/vex"))).func_216044_b());
        }
        if (event.getName().equals(new ResourceLocation("minecraft:entities/witch")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/witch"))).func_216044_b());
        }
        // Final check; a table name that matches none of the sixteen, such as
        // minecraft:entities/cow, leaves the table exactly as loaded.
        if (event.getName().equals(new ResourceLocation("minecraft:entities/wither_skeleton")))
        {
            event.getTable().addPool(LootPool.func_216096_a().func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("guardscraft", "entities/monsters/wither_skeleton"))).func_216044_b());
        }
    }

}
