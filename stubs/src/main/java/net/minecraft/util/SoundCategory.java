// Stand-in for Minecraft's SoundCategory (1.16): the volume groups a sound is played in.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS,
    PLAYERS
}
