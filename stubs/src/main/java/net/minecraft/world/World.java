// Stand-in for Minecraft's World (1.16): block states and tile entities by position (air where nothing is set), the entities, and a tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private final GameRules gameRules = new GameRules();
    private Difficulty difficulty = Difficulty.NORMAL;
    private float moonFactor = 1.0F;
    private long gameTime;

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    // Blocks and tile entities

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    /**
     * Sets the state at pos. The old block's replace hook drops its tile entity when the block
     * changes; a new block with a tile entity gets a fresh one; with flag 1 on the server the six
     * neighbours hear of the change.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // No height check here; the game returns false for positions outside 0 to 255.
        BlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        if (state.func_196958_f()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        // This and the add hook below run on clients too; the game calls both only on the server.
        old.func_196947_b(this, pos, state, false);
        if (state.hasTileEntity() && tileEntities.get(pos) == null) {
            TileEntity tileEntity = state.func_177230_c().createTileEntity(state, this);
            if (tileEntity != null) {
                func_175690_a(pos, tileEntity);
            }
        }
        state.func_215705_a(this, pos, old, false);
        // Flag 2 does nothing here; in the game it sends the change to clients.
        if (!field_72995_K && (flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.func_177972_a(direction);
                func_180495_p(neighbour).func_215697_a(this, neighbour, state.func_177230_c(), pos, false);
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Tells clients the block changed; there are none to tell here. */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntity) {
        if (tileEntity == null) {
            return;
        }
        tileEntity.func_226984_a_(this, pos);
        tileEntity.func_145829_t();
        TileEntity old = tileEntities.put(pos, tileEntity);
        if (old != null && old != tileEntity) {
            old.func_145843_s();
        }
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity old = tileEntities.remove(pos);
        if (old != null) {
            old.func_145843_s();
        }
    }

    /** True when nothing but air is above pos. */
    public boolean func_226660_f_(BlockPos pos) {
        // Any block but air shuts out the sky here, glass too; the game goes by sky light.
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos other = entry.getKey();
            if (other.func_177958_n() == pos.func_177958_n() && other.func_177952_p() == pos.func_177952_p()
                    && other.func_177956_o() > pos.func_177956_o() && !entry.getValue().func_196958_f()) {
                return false;
            }
        }
        return true;
    }

    // Entities

    /**
     * Adds the entity (setting its world to this one) unless it is already here; EntityJoinWorldEvent
     * is posted first.
     */
    public boolean func_217376_c(Entity entity) {
        if (entities.contains(entity)) {
            return false;
        }
        if (entity.field_70170_p != this) {
            entity.field_70170_p = this;
        }
        // A cancelled event still lets the entity in here; the game refuses it and returns false.
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        entities.add(entity);
        return true;
    }

    /** A copy of the entities in the world (host internal). */
    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public List<PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof PlayerEntity) {
                players.add((PlayerEntity) entity);
            }
        }
        return players;
    }

    @Nullable
    public PlayerEntity func_217371_b(UUID uuid) {
        for (PlayerEntity player : func_217369_A()) {
            if (uuid.equals(player.func_110124_au())) {
                return player;
            }
        }
        return null;
    }

    /** The entities of the class whose boxes intersect the box and that pass the filter (if any). */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : new ArrayList<>(entities)) {
            if (clazz.isInstance(entity)) {
                T candidate = (T) entity;
                if (candidate.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(candidate))) {
                    found.add(candidate);
                }
            }
        }
        return found;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, null);
    }

    public <T extends Entity> List<T> func_225317_b(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, null);
    }

    /** The entity of the class in the box nearest to (x, y, z) that the predicate lets the target-seeker pick. */
    @Nullable
    public <T extends LivingEntity> T func_225318_b(Class<? extends T> clazz, EntityPredicate predicate, @Nullable LivingEntity seeker,
            double x, double y, double z, AxisAlignedBB box) {
        return closest(func_225317_b(clazz, box), predicate, seeker, x, y, z);
    }

    @Nullable
    public PlayerEntity func_217372_a(EntityPredicate predicate, LivingEntity seeker, double x, double y, double z) {
        return closest(func_217369_A(), predicate, seeker, x, y, z);
    }

    @Nullable
    private static <T extends LivingEntity> T closest(List<? extends T> candidates, EntityPredicate predicate, @Nullable LivingEntity seeker,
            double x, double y, double z) {
        T best = null;
        double bestDistance = Double.MAX_VALUE;
        for (T candidate : candidates) {
            if (predicate.func_221015_a(seeker, candidate)) {
                double dx = candidate.func_226277_ct_() - x;
                double dy = candidate.func_226278_cu_() - y;
                double dz = candidate.func_226281_cx_() - z;
                double distance = dx * dx + dy * dy + dz * dz;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = candidate;
                }
            }
        }
        return best;
    }

    /** Sends an entity status byte to clients; there are none here. */
    public void func_72960_a(Entity entity, byte state) {
    }

    // The tick

    /**
     * One game tick: each living entity ticks, then each ticking tile entity, then each entity
     * meets the blocks its box touches (their collision hook); entities no longer alive are
     * dropped. Host internal.
     */
    public void tick() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.func_70089_S()) {
                entity.func_70071_h_();
            }
        }
        entities.removeIf(entity -> !entity.func_70089_S());
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickableTileEntity && !tileEntity.func_145837_r()) {
                ((ITickableTileEntity) tileEntity).func_73660_a();
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.func_70089_S()) {
                collideWithBlocks(entity);
            }
        }
        entities.removeIf(entity -> !entity.func_70089_S());
    }

    private void collideWithBlocks(Entity entity) {
        AxisAlignedBB box = entity.func_174813_aQ();
        // Shrunk a little so a box resting on a block's top does not count as inside it.
        int minX = (int) Math.floor(box.field_72340_a + 0.001D);
        int minY = (int) Math.floor(box.field_72338_b + 0.001D);
        int minZ = (int) Math.floor(box.field_72339_c + 0.001D);
        int maxX = (int) Math.floor(box.field_72336_d - 0.001D);
        int maxY = (int) Math.floor(box.field_72337_e - 0.001D);
        int maxZ = (int) Math.floor(box.field_72334_f - 0.001D);
        for (BlockPos pos : BlockPos.func_191531_b(minX, minY, minZ, maxX, maxY, maxZ)) {
            BlockState state = blocks.get(pos);
            if (state != null && entity.func_70089_S()) {
                state.func_196950_a(this, pos, entity);
            }
        }
    }

    // Settings of the world

    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(difficulty, gameTime, 0L, moonFactor);
    }

    @Override
    public float func_242413_ae() {
        return moonFactor;
    }

    public boolean func_72911_I() {
        // Always false here; the game reports whether a thunderstorm is on.
        return false;
    }

    public Random func_201674_k() {
        return field_73012_v;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public RecipeManager func_199532_z() {
        return recipeManager;
    }

    // Sounds and particles: nothing is heard or seen here

    public void func_217384_a(@Nullable PlayerEntity player, Entity entity, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch,
            boolean distanceDelay) {
    }

    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }
}
