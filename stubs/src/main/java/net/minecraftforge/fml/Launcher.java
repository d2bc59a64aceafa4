// Stand-in for Forge's Launcher (1.16): loads the mods on the classpath as a client in the working directory and prints what they registered.
package net.minecraftforge.fml;

import java.nio.file.Paths;
import java.util.Map;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
    public static void main(String[] args) {
        ModLoader.loadMods(Paths.get("."), Dist.CLIENT);

        StringBuilder mods = new StringBuilder();
        for (ModContainer mod : ModLoader.getMods()) {
            mods.append(mods.length() == 0 ? "" : ", ").append(mod.getModId());
        }
        System.out.println("Mods loaded: " + (mods.length() == 0 ? "none" : mods));

        print("Blocks", ForgeRegistries.BLOCKS);
        print("Items", ForgeRegistries.ITEMS);
        print("Tile entity types", ForgeRegistries.TILE_ENTITIES);
        print("Container types", ForgeRegistries.CONTAINERS);
        print("Entity types", ForgeRegistries.ENTITIES);
        print("Sound events", ForgeRegistries.SOUND_EVENTS);

        System.out.println("Creative tabs (" + ItemGroup.getGroups().size() + "):");
        for (ItemGroup group : ItemGroup.getGroups()) {
            ItemStack icon = group.func_78016_d();
            ResourceLocation iconName = icon.func_190926_b() ? null : ForgeRegistries.ITEMS.getKey(icon.func_77973_b());
            System.out.println("  " + group.getLabel() + ", icon " + (iconName == null ? "none" : iconName));
        }

        Map<ContainerType<?>, ?> screens = ScreenManager.getFactories();
        System.out.println("Screens (" + screens.size() + "):");
        for (ContainerType<?> type : screens.keySet()) {
            System.out.println("  " + type.getRegistryName());
        }

        Map<EntityType<?>, IRenderFactory<?>> renderers = RenderingRegistry.getRenderers();
        System.out.println("Entity renderers (" + renderers.size() + "):");
        for (EntityType<?> type : renderers.keySet()) {
            Object renderer = RenderingRegistry.createRenderer(type);
            System.out.println("  " + type.getRegistryName() + " -> " + (renderer == null ? "none" : renderer.getClass().getSimpleName()));
        }
    }

    private static void print(String title, IForgeRegistry<?> registry) {
        System.out.println(title + " (" + registry.getKeys().size() + "):");
        for (ResourceLocation name : registry.getKeys()) {
            System.out.println("  " + name);
        }
    }
}
