// Stand-in for Forge's ModLoader (1.16): finds the @Mod classes on the classpath and takes them through loading: construction, configs, registries, setup.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
    private static final byte[][] MARKERS = {
            "net/minecraftforge/fml/common/Mod".getBytes(StandardCharsets.UTF_8),
            "net/minecraftforge/registries/ObjectHolder".getBytes(StandardCharsets.UTF_8)};
    private static final List<ModContainer> MODS = new ArrayList<>();
    private static boolean loaded;

    /** Registries in the order their Register events are posted. */
    static List<IForgeRegistry<?>> registries() {
        return Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.TILE_ENTITIES,
                ForgeRegistries.CONTAINERS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS);
    }

    static List<ModContainer> getMods() {
        return Collections.unmodifiableList(MODS);
    }

    /**
     * Loads every mod found on the classpath, once: constructs it and registers its
     * EventBusSubscriber classes, loads its configs from `gameDir/config`, posts the registry
     * events and fills the ObjectHolder fields, then posts common and (on the client) client setup.
     */
    public static synchronized void loadMods(Path gameDir, Dist dist) {
        if (loaded) {
            return;
        }
        loaded = true;
        FMLEnvironment.dist = dist;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ModLoader.class.getClassLoader();
        }
        Scan scan = scan(loader);
        try {
            for (Class<?> modClass : scan.mods) {
                construct(modClass, scan.subscribers, dist);
            }
            Path configDir = gameDir.resolve("config");
            for (ModContainer mod : MODS) {
                for (ModConfig config : mod.getConfigs()) {
                    // Only CLIENT configs are skipped off the client, so SERVER configs are also
                    // loaded here, from the config folder at startup. Forge loads SERVER configs
                    // when a server starts, from that world's serverconfig folder.
                    if (config.getType() == ModConfig.Type.CLIENT && dist != Dist.CLIENT) {
                        continue;
                    }
                    ConfigTracker.loadConfig(config, configDir);
                    post(mod, new ModConfig.Loading(config));
                }
            }
            for (IForgeRegistry<?> registry : registries()) {
                for (ModContainer mod : MODS) {
                    post(mod, registerEvent(registry));
                }
                applyObjectHolders(scan.holders, registry);
            }
            for (ModContainer mod : MODS) {
                post(mod, new FMLCommonSetupEvent());
            }
            // Loading ends after client setup here. Forge goes on to post InterModEnqueueEvent,
            // InterModProcessEvent and FMLLoadCompleteEvent.
            if (dist == Dist.CLIENT) {
                for (ModContainer mod : MODS) {
                    post(mod, new FMLClientSetupEvent());
                }
            }
        } finally {
            ModLoadingContext.get().setActiveContainer(null);
        }
    }

    private static void construct(Class<?> modClass, List<Class<?>> subscribers, Dist dist) {
        String modId = modClass.getAnnotation(Mod.class).value();
        ModContainer container = new ModContainer(modId);
        boolean first = MODS.isEmpty();
        MODS.add(container);
        ModLoadingContext.get().setActiveContainer(container);
        try {
            container.setMod(modClass.getDeclaredConstructor().newInstance());
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to create mod instance. ModID: " + modId + ", class " + modClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create mod instance. ModID: " + modId + ", class " + modClass.getName(), e);
        }
        for (Class<?> subscriber : subscribers) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber with no modid goes to the first mod constructed, even when several mods
            // are loaded. Forge gives it to the mod from the same mod file.
            boolean ours = annotation.modid().isEmpty() ? first : annotation.modid().equals(modId);
            if (!ours || !Arrays.asList(annotation.value()).contains(dist)) {
                continue;
            }
            if (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                container.getEventBus().register(subscriber);
            } else {
                MinecraftForge.EVENT_BUS.register(subscriber);
            }
        }
    }

    private static void post(ModContainer mod, Event event) {
        ModLoadingContext.get().setActiveContainer(mod);
        mod.getEventBus().post(event);
    }

    private static <V extends IForgeRegistryEntry<V>> RegistryEvent.Register<V> registerEvent(IForgeRegistry<V> registry) {
        return new RegistryEvent.Register<>(registry.getRegistryName(), registry);
    }

    /** Fills each static @ObjectHolder field of this registry's type whose entry exists; others stay as they are. */
    private static void applyObjectHolders(List<Class<?>> holders, IForgeRegistry<?> registry) {
        for (Class<?> holderClass : holders) {
            ObjectHolder classHolder = holderClass.getAnnotation(ObjectHolder.class);
            for (Field field : holderClass.getDeclaredFields()) {
                ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
                if (holder == null || !Modifier.isStatic(field.getModifiers())
                        || !registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
                    continue;
                }
                String name = holder.value();
                if (name.indexOf(':') < 0) {
                    name = (classHolder != null ? classHolder.value() : "minecraft") + ":" + name;
                }
                Object value = registry.getValue(new ResourceLocation(name));
                if (value != null && field.getType().isInstance(value)) {
                    setStatic(field, value);
                }
            }
        }
    }

    /** Static final fields cannot be set through reflection on Java 17, so those go through Unsafe. */
    private static void setStatic(Field field, Object value) {
        try {
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            if (Modifier.isFinal(field.getModifiers())) {
                Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
                unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
            } else {
                field.setAccessible(true);
                field.set(null, value);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to set ObjectHolder field " + field, e);
        }
    }

    private static final class Scan {
        final List<Class<?>> mods = new ArrayList<>();
        final List<Class<?>> subscribers = new ArrayList<>();
        final List<Class<?>> holders = new ArrayList<>();
    }

    /**
     * Looks through every classpath entry (directories and jars, also those named by a jar
     * manifest's Class-Path) for classes that mention @Mod or @ObjectHolder, and sorts them out.
     */
    private static Scan scan(ClassLoader loader) {
        Set<String> candidates = new TreeSet<>();
        for (Path root : classpathRoots(loader)) {
            try {
                if (Files.isDirectory(root)) {
                    scanDirectory(root, candidates);
                } else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
                    scanJar(root, candidates);
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Failed to scan " + root, e);
            }
        }
        Scan scan = new Scan();
        for (String name : candidates) {
            Class<?> type;
            try {
                type = Class.forName(name, false, loader);
                if (type.isAnnotationPresent(Mod.class)) {
                    scan.mods.add(type);
                }
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    scan.subscribers.add(type);
                }
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(ObjectHolder.class)) {
                        scan.holders.add(type);
                        break;
                    }
                }
            } catch (LinkageError | ClassNotFoundException e) {
                // not loadable here: not a mod class
            }
        }
        return scan;
    }

    private static Set<Path> classpathRoots(ClassLoader loader) {
        Set<Path> roots = new LinkedHashSet<>();
        for (ClassLoader l = loader; l != null; l = l.getParent()) {
            if (l instanceof URLClassLoader) {
                for (URL url : ((URLClassLoader) l).getURLs()) {
                    addRoot(roots, url);
                }
            }
        }
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                roots.add(Paths.get(entry).toAbsolutePath().normalize());
            }
        }
        for (Path jar : new ArrayList<>(roots)) {
            addManifestClassPath(roots, jar);
        }
        return roots;
    }

    private static void addRoot(Set<Path> roots, URL url) {
        if ("file".equals(url.getProtocol())) {
            try {
                roots.add(Paths.get(url.toURI()).toAbsolutePath().normalize());
            } catch (URISyntaxException | IllegalArgumentException e) {
                // not a local path
            }
        }
    }

    /** Launchers such as surefire's put the real classpath in a jar's manifest. */
    private static void addManifestClassPath(Set<Path> roots, Path jar) {
        if (!Files.isRegularFile(jar) || !jar.toString().endsWith(".jar")) {
            return;
        }
        try (JarFile file = new JarFile(jar.toFile())) {
            Manifest manifest = file.getManifest();
            String classPath = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (classPath == null) {
                return;
            }
            for (String entry : classPath.trim().split("\\s+")) {
                try {
                    addRoot(roots, new URL(jar.toUri().toURL(), entry));
                } catch (IOException e) {
                    // malformed entry
                }
            }
        } catch (IOException e) {
            // unreadable jar
        }
    }

    private static void scanDirectory(Path root, Set<String> candidates) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String relative = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (relative.endsWith(".class") && isCandidate(relative) && mentionsMarker(Files.readAllBytes(file))) {
                    candidates.add(className(relative));
                }
            }
        }
    }

    private static void scanJar(Path jar, Set<String> candidates) throws IOException {
        try (JarFile file = new JarFile(jar.toFile())) {
            Enumeration<JarEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.getName().endsWith(".class") && isCandidate(entry.getName())) {
                    try (InputStream in = file.getInputStream(entry)) {
                        if (mentionsMarker(in.readAllBytes())) {
                            candidates.add(className(entry.getName()));
                        }
                    }
                }
            }
        }
    }

    /** The game's and Forge's own packages hold no mods. */
    private static boolean isCandidate(String path) {
        return !path.startsWith("META-INF/") && !path.endsWith("module-info.class")
                && !path.startsWith("net/minecraftforge/") && !path.startsWith("net/minecraft/");
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    /**
     * This is a raw byte search, so any class whose bytes contain a marker's internal name becomes
     * a candidate, even one that only refers to the annotation. Forge instead finds mods through
     * each mod file's mods.toml and the annotation data it scans from their classes.
     */
    private static boolean mentionsMarker(byte[] bytes) {
        for (byte[] marker : MARKERS) {
            outer:
            for (int i = 0; i <= bytes.length - marker.length; i++) {
                for (int j = 0; j < marker.length; j++) {
                    if (bytes[i + j] != marker[j]) {
                        continue outer;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
