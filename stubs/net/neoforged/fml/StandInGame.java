// Stand-in for NeoForge: loads the mod as NeoForge does
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.registries.*;

public class StandInGame {
    static StandInGame instance;
    static { System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory"); }
    public IEventBus modBus = BusBuilder.builder().build(), gameBus = BusBuilder.builder().build();
    public ModContainer container = new ModContainer();
    public Map<ResourceKey<?>, Map<ResourceLocation, Object>> registries = new LinkedHashMap<>();
    public Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers = new HashMap<>();
    public Map<ResourceLocation, LayeredDraw.Layer> guiLayers = new LinkedHashMap<>();
    public ServerLevel level;
    public ClientLevel clientLevel;
    public Player player;
    // What the last frame drew on the HUD and the open screen
    public GuiGraphics gui;
    // The mod is loaded once a process, as the game does
    public static synchronized StandInGame get() {
        if (instance != null) return instance;
        try {
            (instance = new StandInGame()).load();
        } catch (Exception e) { throw new IllegalStateException("The mod did not load", e); }
        return instance;
    }
    private void load() throws Exception {
        // The mod's classes lie beside its neoforge.mods.toml
        ClassLoader loader = getClass().getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
        }
        // Each @Mod class needs a public constructor taking exactly an IEventBus and a
        // ModContainer, or getConstructor throws; NeoForge also accepts other subsets of these
        // arguments.
        for (Class<?> type : classes) { if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container); }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // The annotation's modid is ignored, so every annotated class found is registered;
            // NeoForge registers only those for the mod being loaded.
            if (subscriber != null && List.of(subscriber.value()).contains(FMLEnvironment.dist)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
        }
        // Only these nine registries get a RegisterEvent; NeoForge posts one for each registry, so
        // entries for any other registry are skipped here.
        for (ResourceKey key : List.of(Registries.BLOCK, Registries.ITEM, Registries.DATA_COMPONENT_TYPE, Registries.BLOCK_ENTITY_TYPE, Registries.MENU,
                Registries.PARTICLE_TYPE, Registries.STRUCTURE_TYPE, Registries.STRUCTURE_PIECE, Registries.CREATIVE_MODE_TAB)) {
            registries.put(key, new LinkedHashMap<>());
            modBus.post(new RegisterEvent(key, registries.get(key)));
        }
        container.configs.forEach(config -> modBus.post(new ModConfigEvent.Loading(config)));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
        modBus.post(new RegisterGuiLayersEvent(guiLayers));
        modBus.post(new RegisterMenuScreensEvent());
    }
    // A new world: the server's level with flat stone ground at y 63, the client's view of it, and one player on the ground
    public void newWorld() {
        level = new ServerLevel();
        for (int x = -48; x < 48; x++) {
            for (int z = -48; z < 48; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
        }
        level.players().add(player = new Player(level));
        player.setPos(0.5, 64, 0.5);
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level = clientLevel = new ClientLevel(level);
        minecraft.player = player;
        minecraft.gameMode = new MultiPlayerGameMode();
        minecraft.setScreen(null);
    }

    public void tick(int ticks) {
        // Each tick posts the level tick event for both levels and draws one frame; in the game,
        // frames are rendered apart from ticks.
        for (int i = 0; i < ticks; i++) { level.tick(() -> true); gameBus.post(new LevelTickEvent.Post(level)); gameBus.post(new LevelTickEvent.Post(clientLevel)); renderFrame(); }
    }
    public void renderFrame() {
        gameBus.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_WEATHER, new PoseStack(), new Camera(player.position())));
        gui = new GuiGraphics();
        guiLayers.values().forEach(layer -> layer.render(gui, null));
        if (Minecraft.getInstance().screen != null) Minecraft.getInstance().screen.render(gui, 0, 0, 0);
    }
    // Generates a structure at a chunk, as world generation would
    public void generate(Structure structure, ChunkPos chunk) {
        ChunkGenerator generator = new ChunkGenerator(level);
        structure.findValidGenerationPoint(new Structure.GenerationContext(chunk, generator, level, null)).ifPresent(stub ->
            stub.getPiecesBuilder().build().pieces().forEach(piece -> piece.postProcess(level, new StructureManager(), generator, level.random, null, chunk, stub.position())));
    }
    // Loads the mod, prints what it registered, and runs the world for five seconds
    public static void main(String[] args) {
        StandInGame game = get();
        game.registries.forEach((key, entries) -> System.out.println(key.location().getPath() + ": " + entries.size()));
        for (Object tab : game.registries.get(Registries.CREATIVE_MODE_TAB).values()) {
            for (ItemStack stack : ((CreativeModeTab) tab).getDisplayItems()) {
                game.registries.get(Registries.ITEM).forEach((id, item) -> { if (item == stack.getItem()) System.out.println("  tab item " + id); });
            }
        }
        game.newWorld();
        game.tick(100);
        System.out.println("ticked " + game.level.getGameTime() + " ticks");
    }
}
