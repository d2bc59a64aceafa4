/*
 * A network message carrying one string, written and read as length-prefixed UTF-8. When it
 * reaches the server, its handler queues a task on the main thread that shrinks the stack in the
 * sending player's active hand by one. The handler returns null, so no reply is sent.
 */
package net.pelrevex.guardscraft.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class RationUnits implements IMessage {
	
	private String text;

	/**
	 * The network layer needs this empty constructor to create an instance before fromBytes fills
	 * in text.
	 */
	public RationUnits() {
		
	}
	
	public RationUnits(String text) { this.text = text; }
	
	@Override
	public void toBytes(ByteBuf buf) {
		
		ByteBufUtils.writeUTF8String(buf, this.text);
		
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		
		// Reads the string back in the same format that toBytes wrote it.
		this.text = ByteBufUtils.readUTF8String(buf);
		
	}

	public static class Handler implements IMessageHandler<RationUnits, IMessage> {

		@Override
		public IMessage onMessage(RationUnits message, MessageContext ctx) {
			
			// Removes one item from the stack in the player's active hand, on the server's main thread
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
				ItemStack itemStack = ctx.getServerHandler().field_147369_b.func_184586_b(ctx.getServerHandler().field_147369_b.func_184600_cs());
				itemStack.func_190918_g(1);
			});
			
			return null;
			
		}
		
	}

}
