/*
 * Handles two game events with no shared state between the handlers. When an entity joins the
 * world, onEntitySpawn gives any Monster, Shulker or Phantom a NearestAttackableTargetGoal aimed
 * at AbstractGuardEntity, passing it to f_21346_.m_25352_ with the value 2. When a loot table
 * loads, onLootLoad appends an extra pool to sixteen vanilla entity tables. Each added pool holds
 * a single DynamicLoot entry named guardscraft:entities/monsters/ followed by the same final path
 * as the vanilla table. The @Mod.EventBusSubscriber annotation ties the class to the guardscraft
 * mod id.
 */
package net.pelrevex.guardscraft.events;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.guards.AbstractGuardEntity;
import net.minecraft.client.gui.font.glyphs.BakedGlyph;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.DynamicLoot;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "guardscraft")
public class CustomEvents {

    private int levels = 0;
    @Nullable
    private BakedGlyph.Effect primaryEffect;
    @Nullable
    private BakedGlyph.Effect secondaryEffect;

    /**
     * The three checks are separate ifs, not else-if, so an entity that passes more than one type
     * test gets one goal per match. The third constructor argument is true for Monster and false
     * for Shulker and Phantom. In NearestAttackableTargetGoal that flag decides whether the target
     * must be seen before it is chosen.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onEntitySpawn(EntityJoinWorldEvent event){
        if (event.getEntity() instanceof Monster) {
            Monster monster = (Monster) event.getEntity();
            monster.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(monster, AbstractGuardEntity.class, true));
        }
        if(event.getEntity() instanceof Shulker){
            Shulker shulker = (Shulker) event.getEntity();
            shulker.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(shulker, AbstractGuardEntity.class, false));
        }
        if(event.getEntity() instanceof Phantom){
			Phantom phantom = (Phantom) event.getEntity();
            phantom.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(phantom, AbstractGuardEntity.class, false));
		}
    }

    /**
     * Compares the loaded table's name against each vanilla name with equals, which checks both
     * namespace and path, and builds a fresh ResourceLocation for every comparison. The sixteen
     * names are distinct, so at most one block runs per event, and any other table is left as
     * loaded. For example, minecraft:entities/creeper gets a pool whose only entry is DynamicLoot
     * named guardscraft:entities/monsters/creeper. Supporting another mob means adding one more
     * block with both names, keeping the monsters/ path shape.
     */
    @SubscribeEvent
    public static void onLootLoad(LootTableLoadEvent event){
        if(event.getName().equals(new ResourceLocation("minecraft","entities/zombie"))){
            // The pool is started with m_79043_, given its entry through m_79076_ and finished
            // with m_79082_ before addPool receives it. All sixteen blocks repeat this chain and
            // differ only in the two names.
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft","entities/monsters/zombie"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/skeleton"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/skeleton"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/spider"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/spider"))).m_79082_());
		}
        if(event.getName().equals(new ResourceLocation("minecraft","entities/zombie_horse"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/zombie_horse"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/ghast"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/ghast"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/cave_spider"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/cave_spider"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/enderman"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/enderman"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/creeper"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/creeper"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/magma_cube"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/magma_cube"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/evoker"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/evoker"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/pillager"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/pillager"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/drowned"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/drowned"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/ravager"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/ravager"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/vex"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/vex"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/witch"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/witch"))).m_79082_());
        }
        if(event.getName().equals(new ResourceLocation("minecraft","entities/wither_skeleton"))) {
            event.getTable().addPool(LootPool.m_79043_().m_79076_(DynamicLoot.m_79483_(new ResourceLocation("guardscraft", "entities/monsters/wither_skeleton"))).m_79082_());
        }
    }
}
