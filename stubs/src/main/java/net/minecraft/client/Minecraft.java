// Stand-in for Minecraft's Minecraft (1.16): the client: its world, player and open screen.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;

    /**
     * The scaled window size screens are laid out in.
     */
    private static final int SCREEN_WIDTH = 427;
    private static final int SCREEN_HEIGHT = 240;

    /**
     * world: the client world.
     */
    @Nullable
    public World field_71441_e;
    /**
     * player: the client player.
     */
    @Nullable
    public PlayerEntity field_71439_g;
    /**
     * currentScreen.
     */
    @Nullable
    public Screen field_71462_r;
    /**
     * fontRenderer.
     */
    public final FontRenderer field_71466_p = new FontRenderer();
    /**
     * The server side of this client's connection: the server player its messages come from
     * (host internal).
     */
    @Nullable
    public ServerPlayerEntity serverPlayer;
    private final TextureManager textureManager = new TextureManager();

    /**
     * getInstance: the one client.
     */
    public static synchronized Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    /**
     * displayGuiScreen: opens the screen and runs its init, or closes the open one with null.
     */
    public void func_147108_a(@Nullable Screen screen) {
        // The old screen gets no onClose call, and null stays null; Minecraft opens the main menu
        // instead when no world is loaded.
        this.field_71462_r = screen;
        if (screen != null) {
            screen.func_231158_b_(this, SCREEN_WIDTH, SCREEN_HEIGHT);
        }
    }

    /**
     * getTextureManager.
     */
    public TextureManager func_110434_K() {
        return this.textureManager;
    }
}
