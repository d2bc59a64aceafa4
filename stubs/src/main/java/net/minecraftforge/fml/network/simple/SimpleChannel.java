// Stand-in for Forge's SimpleChannel (1.16): sends a message through its encoder and decoder into a PacketBuffer and runs its handler.
package net.minecraftforge.fml.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Integer, Message<?>> byIndex = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
            Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byIndex.containsKey(index)) {
            throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
        }
        byIndex.put(index, new Message<>(index, messageType, encoder, decoder, messageConsumer));
    }

    /** Delivers the message to the server side, with this client's server player as the sender. */
    public <MSG> void sendToServer(MSG message) {
        // The message is encoded, decoded and handled at once on this thread, unlike Forge, which
        // sends the packet over the connection and handles it on the server.
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        messageOf(message).encode(message, buffer);
        int index = buffer.readByte() & 0xff;
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.func_71410_x().serverPlayer);
        byIndex.get(index).handle(buffer, context);
    }

    @SuppressWarnings("unchecked")
    private <MSG> Message<MSG> messageOf(MSG message) {
        for (Message<?> registered : byIndex.values()) {
            if (registered.type == message.getClass()) {
                return (Message<MSG>) registered;
            }
        }
        throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
    }

    private static final class Message<MSG> {
        final int index;
        final Class<MSG> type;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

        Message(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
                BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
            this.index = index;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.consumer = consumer;
        }

        void encode(MSG message, PacketBuffer buffer) {
            buffer.writeByte(index);
            encoder.accept(message, buffer);
        }

        void handle(PacketBuffer buffer, NetworkEvent.Context context) {
            MSG decoded = decoder.apply(buffer);
            consumer.accept(decoded, () -> context);
        }
    }
}
