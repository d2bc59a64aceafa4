/*
 * Defines a melee guard whose integer variant lives in synced entity data, selects one of three
 * textures, and is saved to and read from NBT under "LancerType". Every write of the variant goes
 * through setLancerType, which redraws any value outside 0–2 at random, so spawn setup, NBT reads
 * and direct callers all end with a value in that range. The static attribute builder, the added
 * melee goal and the lance in the main hand supply its stats, combat behaviour and weapon.
 */
package net.pelrevex.guardscraft.guards.melee.lancer;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.guards.melee.AbstractMeleeGuardEntity;
import net.pelrevex.guardscraft.guards.melee.EntityAIMeleeAttack;
import net.pelrevex.guardscraft.items.CustomItem;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;

public class LancerEntity extends AbstractMeleeGuardEntity {
	/**
	 * Key for the variant in the entity data manager; func_70088_a registers it with a default of
	 * 1 before any read or write uses it.
	 */
	private static final DataParameter<Integer> LANCER_TYPE = EntityDataManager.func_187226_a(LancerEntity.class,
			DataSerializers.field_187192_b);
	/**
	 * Variant-to-texture table; it only has keys 0, 1 and 2, the same range setLancerType allows.
	 */
	public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID_LANCER = Util.func_200696_a(Maps.newHashMap(), (map) -> {
		map.put(0, new ResourceLocation("guardscraft", "textures/entity/melee/lancer/lancer0.png"));
		map.put(1, new ResourceLocation("guardscraft", "textures/entity/melee/lancer/lancer1.png"));
		map.put(2, new ResourceLocation("guardscraft", "textures/entity/melee/lancer/lancer2.png"));

	});

	public ResourceLocation getLancerTypeName() {
		// Falls back to the texture for 0 if the synced value has no entry, so the renderer always
		// gets a location.
		return TEXTURE_BY_ID_LANCER.getOrDefault(this.getLancerType(), TEXTURE_BY_ID_LANCER.get(0));
	}

	public int getLancerType() {
		return this.field_70180_af.func_187225_a(LANCER_TYPE);
	}

	public void setLancerType(int type) {
		// Any value below 0, or 3 and above, is replaced by a random 0–2; for example, 7 becomes
		// nextInt(3), so 0, 1 or 2 may be stored.
		if (type < 0 || type >= 3) {
			type = this.field_70146_Z.nextInt(3);
		}

		this.field_70180_af.func_187227_b(LANCER_TYPE, type);
	}

	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(LANCER_TYPE, Integer.valueOf(1));
	}

	public void func_213281_b(CompoundNBT compoundnbt) {
		super.func_213281_b(compoundnbt);
		compoundnbt.func_74768_a("LancerType", this.getLancerType());
	}

	public void func_70020_e(CompoundNBT compoundnbt) {
		super.func_70020_e(compoundnbt);
		// The saved value passes through the setter, so an edited or out-of-range tag still yields
		// a variant in 0–2.
		this.setLancerType(compoundnbt.func_74762_e("LancerType"));
	}

	@Nullable
	@Override
	public ILivingEntityData func_213386_a(IServerWorld iServerWorld, DifficultyInstance difficultyInstance,
										   SpawnReason spawnReason, @Nullable ILivingEntityData spawnDataIn,
										   @Nullable CompoundNBT compoundNBT) {
		// Runs the parent spawn setup first and keeps its returned data so that it is handed back
		// to the caller unchanged.
		spawnDataIn = super.func_213386_a(iServerWorld, difficultyInstance, spawnReason, spawnDataIn, compoundNBT);
		// Both draws can exceed 2: with nextInt(10), a result of 6 is redrawn by the setter to a
		// random 0–2, while a result of 0, 1 or 2 is kept as drawn.
		if (iServerWorld.func_242413_ae() > 0.9F) {
			this.setLancerType(this.field_70146_Z.nextInt(11));
		} else {
			this.setLancerType(this.field_70146_Z.nextInt(10));
		}
		ServerWorld serverworld = iServerWorld.func_201672_e();
		// The instanceof test also skips this block when func_201672_e returns null.
		if (serverworld instanceof ServerWorld) {
			BlockPos blockpos = this.func_233580_cy_();
			// Looks up the structure reference for Structure.field_236374_j_ at the guard's block
			// position; func_75069_d on that result decides inStructure.
			boolean inStructure = serverworld.func_241112_a_().func_235010_a_(blockpos, true, Structure.field_236374_j_)
					.func_75069_d();
			if (inStructure) {
				// Inside the structure the setter receives 10, which is outside 0–2 and so also
				// ends as a random 0–2; func_110163_bv is then called on the guard.
				this.setLancerType(10);
				this.func_110163_bv();
			}
		}
		return spawnDataIn;
	}

	public LancerEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
		super(type, worldIn);
		// Labels the guard with the inherited currentOrder and orderCombat values, joined by " |
		// ", as they stand at construction time.
		this.func_200203_b(new StringTextComponent(currentOrder + " | " + orderCombat));
	}

	/**
	 * Health, attack damage and armor come from AttributesConfig, while the other two attributes
	 * are fixed at 25 and 0.35.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, AttributesConfig.lancer_health)
				.func_233815_a_(Attributes.field_233819_b_, 25D).func_233815_a_(Attributes.field_233821_d_, 0.35D)
				.func_233815_a_(Attributes.field_233823_f_, AttributesConfig.lancer_attack_damage)
				.func_233815_a_(Attributes.field_233826_i_, AttributesConfig.lancer_armor);
	}

	protected void func_184651_r() {
		super.func_184651_r();
		// Adds the melee attack goal at priority 2 after the parent's goals, passing a speed
		// factor of 1 and false as its last flag.
		this.field_70714_bg.func_75776_a(2, new EntityAIMeleeAttack(this, 1d, false));
	}

	protected void func_180481_a(DifficultyInstance difficulty) {
		super.func_180481_a(difficulty);
		// Puts a new lance stack in the main hand after the parent's difficulty-based equipment
		// step has run.
		this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CustomItem.LANCE));
	}
}
