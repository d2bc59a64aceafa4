// Stand-in for Minecraft's IRenderTypeBuffer (1.16): gives the vertex builder of a render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType renderType);
}
