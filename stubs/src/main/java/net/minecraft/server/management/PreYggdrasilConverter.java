// Stand-in for Minecraft's PreYggdrasilConverter (1.16): turns an old saved owner (a UUID string or a player name)
// into a UUID; a name maps to its offline UUID, an empty string to none.
package net.minecraft.server.management;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;

public class PreYggdrasilConverter {
    /**
     * convertMobOwnerIfNeeded.
     */
    @Nullable
    public static java.util.UUID func_187473_a(@Nullable MinecraftServer server, String username) {
        if (username == null || username.isEmpty()) {
            return null;
        }
        try {
            return java.util.UUID.fromString(username);
        } catch (IllegalArgumentException e) {
            // Server ignored; Minecraft first asks its profile cache.
            return PlayerEntity.func_175147_b(username);
        }
    }
}
