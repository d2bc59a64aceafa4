// Stand-in for Minecraft's IVertexBuilder (1.16): where models send their vertices; the stand-in draws
// nothing, so it has no members.
package com.mojang.blaze3d.vertex;

/**
 * No methods here, unlike Minecraft's, which takes vertex data.
 */
public interface IVertexBuilder {
}
