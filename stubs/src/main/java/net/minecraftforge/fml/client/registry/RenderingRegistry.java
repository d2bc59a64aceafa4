// Stand-in for Forge's RenderingRegistry (1.16): keeps the renderer factory bound to each entity type.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        RENDERERS.put(entityClass, renderFactory);
    }

    /** The factories bound so far, by entity type, in registration order. */
    public static Map<EntityType<?>, IRenderFactory<?>> getRenderers() {
        return Collections.unmodifiableMap(RENDERERS);
    }

    /** A renderer from the type's factory, or null when none is bound. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<? super T> createRenderer(EntityType<T> type) {
        IRenderFactory<? super T> factory = (IRenderFactory<? super T>) RENDERERS.get(type);
        // Each call gets a new manager; Forge gives factories the game's single manager.
        return factory == null ? null : factory.createRenderFor(new EntityRendererManager());
    }
}
