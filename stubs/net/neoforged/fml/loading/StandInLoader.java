// Stand-in for NeoForge's mod loader (the README's start): loads the mod as NeoForge would, reads its data, and with
// --data DIR runs data generation into DIR.
package net.neoforged.fml.loading;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.registries.*;

public final class StandInLoader {
    private static ModContainer container;
    private static Path root;

    private StandInLoader() {}

    public static void main(String[] args) throws Exception {
        ModContainer mod = load();
        if (args.length == 2 && args[0].equals("--data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            mod.getEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper()));
            generator.run();
            System.out.println("Generated data written under " + args[1]);
        } else report(mod);
    }

    /** Loads the mod once per process: construct, subscribe, register, capabilities, client registrations, data. */
    public static synchronized ModContainer load() throws Exception {
        if (container != null) return container;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        URL toml = cl.getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
        String text;
        try (var in = toml.openStream()) {
            text = new String(in.readAllBytes());
        }
        // The mod id comes from the first modId match of a regex, not from a TOML parse. With
        // several mods declared in the file, only the first is loaded, where NeoForge loads each
        // one.
        Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
        if (!m.find()) throw new IllegalStateException("No modId in neoforge.mods.toml");
        String modId = m.group(1);
        root = rootOf(toml.toURI());
        Object[] vanilla = { Blocks.AIR, Items.AIR, EntityType.CREEPER };

        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ModContainer mod = new ModContainer(modId, modBus);
        List<Class<?>> modClasses = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
                if (name.startsWith("net.minecraft") || name.startsWith("net.neoforged") || name.startsWith("com.mojang") || name.endsWith("module-info")) continue;
                modClasses.add(Class.forName(name, false, cl));
            }
        }
        for (Class<?> c : modClasses) {
            Mod annotation = c.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) construct(c, mod);
        }
        for (Class<?> c : modClasses) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
            boolean modEvents = Arrays.stream(c.getDeclaredMethods()).anyMatch(mt -> mt.isAnnotationPresent(SubscribeEvent.class)
                    && mt.getParameterCount() == 1 && IModBusEvent.class.isAssignableFrom(mt.getParameterTypes()[0]));
            (modEvents ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        // The client registration events are posted whatever the side, while NeoForge posts them
        // only on a client.
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES.values()) modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new RegisterClientExtensionsEvent());
        modBus.post(new ModelEvent.RegisterAdditional());
        readData();
        container = mod;
        return mod;
    }

    private static void construct(Class<?> modClass, ModContainer mod) throws Exception {
        Constructor<?> ctor = modClass.getConstructors()[0];
        // Only the first public constructor is used. Any parameter other than IEventBus,
        // ModContainer or Dist gets null, and Dist is always CLIENT, where NeoForge passes the
        // side it runs on.
        Object[] args = Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? mod.getEventBus()
                : t == ModContainer.class ? mod : t == Dist.class ? Dist.CLIENT : null).toArray();
        ctor.newInstance(args);
    }

    private static Path rootOf(URI toml) throws IOException {
        if (!toml.getScheme().equals("jar")) return Path.of(toml).getParent().getParent();
        try {
            return FileSystems.newFileSystem(toml, Map.of()).getPath("/");
        } catch (FileSystemAlreadyExistsException e) {
            return FileSystems.getFileSystem(toml).getPath("/");
        }
    }

    /** Recipes whose type is a registered serializer, and the global loot modifiers, from the mod's data. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void readData() throws IOException {
        Path data = root.resolve("data");
        if (!Files.isDirectory(data)) return;
        try (Stream<Path> files = Files.walk(data)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                Path rel = data.relativize(p);
                // Only files under data/<namespace>/recipe/ count. A recipe whose type has no
                // registered serializer is skipped without any message.
                if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipe")) continue;
                JsonObject json = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
                RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
                if (serializer == null) continue;
                String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/').replaceAll("\\.json$", "");
                Level.RECIPES.add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path),
                        (Recipe<?>) serializer.codec().decode(json)));
            }
        }
        Path list = data.resolve("neoforge/loot_modifiers/global_loot_modifiers.json");
        if (!Files.exists(list)) return;
        // Only this mod's list is read, and every entry is kept. NeoForge merges the lists from
        // all packs and honours their replace flag.
        for (var entry : JsonParser.parseString(Files.readString(list)).getAsJsonObject().getAsJsonArray("entries")) {
            ResourceLocation id = ResourceLocation.parse(entry.getAsString());
            JsonObject json = JsonParser.parseString(Files.readString(data.resolve(id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json"))).getAsJsonObject();
            MapCodec codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString()));
            LootModifierManager.MODIFIERS.add((IGlobalLootModifier) codec.decode(json));
        }
    }

    private static void report(ModContainer mod) {
        String ns = mod.getModId();
        System.out.println("Loaded mod " + ns + ":");
        BuiltInRegistries.REGISTRIES.forEach((id, registry) -> {
            long count = registry.keySet().stream().filter(k -> k.getNamespace().equals(ns)).count();
            if (count > 0) System.out.println("  " + id.getPath() + ": " + count);
        });
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.DEFAULT_FLAGS, false, HolderLookup.Provider.INSTANCE));
            System.out.println("  creative tab " + id + ": " + tab.getDisplayItems().size() + " stacks");
        }
        System.out.println("  recipes read from data: " + Level.RECIPES.size());
        System.out.println("  global loot modifiers read from data: " + LootModifierManager.MODIFIERS.size());
    }
}
