// Stand-in for Forge's NetworkHooks (1.16): opens a container on the server and its twin container and screen on the client.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    /** No network in the stand-in: there is no spawn packet to build. */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return null;
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier) {
        openGui(player, containerSupplier, buf -> {
        });
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
        openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
    }

    /**
     * The server container comes from the provider; the extra data goes, as the real network would
     * carry it, to the container type's factory that builds the client's container, which the
     * screen registered for the type then shows.
     */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
        // Unlike Forge, the previous container is not closed first.
        player.func_71117_bO();
        int windowId = player.field_71139_cq;
        Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
        if (container == null) {
            return;
        }
        PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        // Unlike Forge, adds no listener and posts no PlayerContainerEvent.Open.
        player.field_71070_bA = container;

        Minecraft minecraft = Minecraft.func_71410_x();
        PlayerEntity clientPlayer = minecraft.field_71439_g;
        if (clientPlayer == null) {
            return;
        }
        ContainerType<?> type = container.func_216957_a();
        Container clientContainer = type.create(windowId, clientPlayer.field_71071_by, extraData);
        clientPlayer.field_71070_bA = clientContainer;
        ScreenManager.openScreen(type, minecraft, windowId, containerSupplier.func_145748_c_());
    }
}
