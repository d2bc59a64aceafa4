// Stand-in for Minecraft's ServerPlayerEntity (1.16): the server's player; opening a container builds it from the
// provider and keeps it as the open container.
package net.minecraft.entity.player;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.inventory.container.Container;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    /** currentWindowId. */
    public int field_71139_cq;

    public ServerPlayerEntity(ServerWorld world, String name) {
        super(world, name);
    }

    /**
     * getNextWindowId.
     */
    public void func_71117_bO() {
        this.field_71139_cq = this.field_71139_cq % 100 + 1;
    }

    @Override
    public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        // As the open-window packet would, this also builds the client's container and screen.
        Container before = this.field_71070_bA;
        NetworkHooks.openGui(this, provider);
        return this.field_71070_bA == before ? OptionalInt.empty() : OptionalInt.of(this.field_71139_cq);
    }
}
