/*
 * JUnit tests that drive the mod through one shared game object. They place blocks, use items
 * through gameMode, tick the world or render frames, and then check registries, block states, chat
 * messages, drawn text, sounds and recorded vertices. newWorld resets the tracker's static links,
 * both radar resolution values, the weather handlers and the puddle switch. A test that needs
 * several clean worlds calls newWorld itself between cases. The helpers all act on the same game
 * and its player.
 */
package org.r.lwm;

import static org.junit.jupiter.api.Assertions.*;
import static org.r.lwm.TornadoTrackerEvent.*;

import com.mojang.blaze3d.vertex.BufferUploader;
import dev.fentezo.pmweather.block.*;
import dev.fentezo.pmweather.config.ClientConfig;
import dev.fentezo.pmweather.data.DataAttachments;
import dev.fentezo.pmweather.event.GameBusEvents;
import dev.fentezo.pmweather.weather.*;
import dev.fentezo.pmweather.weather.storms.StormTypes;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.phys.*;
import net.neoforged.fml.StandInGame;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import org.r.lwm.block.entity.PcBlockEntity;
import org.r.lwm.client.CredHudOverlay;

// Loads the mod through the stand-in game, as NeoForge does; each test gets a new world
class LwmTest {
    /**
     * Created once for the whole class. Per-test state comes from newWorld, not from a new game.
     */
    static final StandInGame game = StandInGame.get();

    @BeforeEach
    void newWorld() {
        game.newWorld();
        // The tracker keeps its links in static fields, so without this a link made in one test
        // would carry into the next.
        LINKED_RADAR = LINKED_STATION = LAST_SCAN_POS = null;
        // Both values start at 64, so trackerMirrorsTheLinkedRadar can see the change to 32
        // arrive.
        ClientConfig.radarResolution.set(RADAR_RESOLUTION = 64);
        // Clears handlers left by draws or by trackerReadsTheLinkedStation. Without this, storms
        // from one test would be drawn in the next.
        GameBusEvents.MANAGERS.clear();
        // Needed because puddleRules switches puddles off for one of its cases.
        Config.enablePuddles = true;
    }

    // The player uses the stack on the top of the block at pos
    static InteractionResult use(BlockPos pos, ItemStack held) {
        game.player.setItemInHand(InteractionHand.MAIN_HAND, held);
        // The hit is at the block's centre on its top face, with inside set to false. A block item
        // used this way is placed above pos, which is why the PC case is used on POS.below().
        return Minecraft.getInstance().gameMode.useItemOn(game.player, InteractionHand.MAIN_HAND, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));
    }

    static String lastMessage() {
        // Returns the newest message, which may be left over from an earlier action, as with the
        // refused second GPU. It throws if the player has no messages yet.
        return game.player.messages.get(game.player.messages.size() - 1).getString();
    }

    static final BlockPos POS = new BlockPos(0, 64, 0);

    static String name(DeferredRegister<?> register, Object value) {
        // Matches by identity and returns the registry path. A result of "?" means the register
        // does not hold the object.
        return register.getEntries().stream().filter(entry -> entry.get() == value).findFirst().map(entry -> entry.getId().getPath()).orElse("?");
    }

    @Test
    void loadsAsNeoForgeDoes() {
        // Blocks, items, data components, block entities, menus, particles, structure types and pieces, tabs
        assertEquals(List.of(15, 27, 2, 11, 2, 1, 1, 1, 1), game.registries.values().stream().map(Map::size).toList());
        // The order here is the tab's display order. An item missing from Lwm.ITEMS would show as
        // "?".
        assertEquals("[weather, tv, rotate_stick, tv_remote, laptop, desk, chair, notebook, smoke, walkie_talkie, puddle, plate, tornadorater,"
            + " battery, store_block, radar_upgrade_t1, radar_upgrade_t2, radar_upgrade_t3, power_block, farm_block, cable, solar_panel,"
            + " power_supply, pc_case, motherboard, cpu, gpu]", Lwm.LWM_TAB.get().getDisplayItems().stream().map(stack -> name(Lwm.ITEMS, stack.getItem())).toList().toString());
        // Only the plate and power block entities have renderers, so registering another one
        // changes this set.
        assertEquals(Set.of(Lwm.PLATE_BLOCK_ENTITY.get(), Lwm.POWER_BLOCK_ENTITY.get()), game.renderers.keySet());
        assertInstanceOf(CredHudOverlay.class, game.guiLayers.get(ResourceLocation.fromNamespaceAndPath("lwm", "cred_hud")));
        assertTrue(MenuScreens.getConstructor(Lwm.STORE_MENU.get()) != null && MenuScreens.getConstructor(Lwm.FARM_MENU.get()) != null);
        // orElseThrow fails the test when the mod container offers no config screen factory.
        assertInstanceOf(ConfigurationScreen.class, game.container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(game.container, null));
        // Checks the defaults. newWorld turns puddles back on but never touches the spawn chance.
        assertEquals(List.of(true, 100), List.of(Config.enablePuddles, Config.puddleSpawnChance));
    }

    @Test
    void placedBlocksGetTheirBlockEntitiesAndCapabilities() {
        int withBlockEntity = 0;
        for (var block : Lwm.BLOCKS.getEntries()) {
            // Flag 3 updates neighbours and sends the change to clients. Each block replaces the
            // previous one at POS.
            game.level.setBlock(POS, block.get().defaultBlockState(), 3);
            BlockEntity blockEntity = game.level.getBlockEntity(POS);
            if (blockEntity == null) continue;
            withBlockEntity++;
            assertTrue(blockEntity.getType().isValid(block.get().defaultBlockState()) && !name(Lwm.BLOCK_ENTITIES, blockEntity.getType()).equals("?"));
            // Only the farm may expose an item handler, and it must be the very object
            // getItemHandler returns. Every other block must give null.
            assertSame(blockEntity instanceof FarmBlockEntity farm ? farm.getItemHandler() : null, game.level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null));
            var energy = game.level.getCapability(Capabilities.EnergyStorage.BLOCK, POS, null);
            // The energy capability must exist exactly for EnergyBlockEntity subclasses.
            assertEquals(blockEntity instanceof EnergyBlockEntity, energy != null);
            if (energy == null) continue;

            // Stored up to the capacity and extracted; kept through saving and loading
            assertEquals(List.of(10000, 4000), List.of(energy.receiveEnergy(12000, false), energy.extractEnergy(4000, false)));
            BlockEntity loaded = ((EntityBlock) block.get()).newBlockEntity(POS, block.get().defaultBlockState());
            // A fresh entity from the block's own factory reads the saved tag, with null
            // registries. This checks that saving and loading pair up.
            loaded.loadWithComponents(blockEntity.saveWithoutMetadata(null), null);
            assertEquals(6000, ((EnergyBlockEntity) loaded).getEnergyStorage().getEnergyStored());
        }
        // 13 of the registered blocks have a block entity, so adding or removing one changes this
        // count.
        assertEquals(13, withBlockEntity);
    }

    @Test
    void pcIsAssembledFromItsParts() {
        // Used on the block below, the case is placed at POS.
        use(POS.below(), new ItemStack(Lwm.PC_CASE_ITEM.get()));
        PcBlockEntity pc = (PcBlockEntity) game.level.getBlockEntity(POS);
        ItemStack cpu = new ItemStack(Lwm.CPU.get());
        // With no motherboard the CPU is refused. The result is PASS, the stack keeps its single
        // item and the reason is sent.
        assertEquals(List.of(InteractionResult.PASS, 1, "You must install a Motherboard first!", false), List.of(use(POS, cpu), cpu.getCount(), lastMessage(), pc.hasCpu()));

        // In turn, the first in creative mode; then a part already installed
        game.player.getAbilities().instabuild = true;
        List<Object> results = new ArrayList<>();
        // Each stack holds 2. The creative power supply stays at 2 and the next three parts drop
        // to 1. The second GPU is refused, so its message is still the one left by the first GPU.
        for (var part : List.of(Lwm.POWER_SUPPLY, Lwm.MOTHERBOARD, Lwm.CPU, Lwm.GPU, Lwm.GPU)) {
            ItemStack stack = new ItemStack(part.get(), 2);
            results.addAll(List.of(use(POS, stack), stack.getCount(), lastMessage()));
            game.player.getAbilities().instabuild = false;
        }
        assertEquals("[CONSUME, 2, Installed Power Supply., CONSUME, 1, Installed Motherboard., CONSUME, 1, Installed CPU., CONSUME, 1, Installed GPU., PASS, 2, Installed GPU.]", results.toString());
        // Four installs play four equip sounds, and the refused GPU plays none.
        assertEquals(Collections.nCopies(4, SoundEvents.ARMOR_EQUIP_IRON.value()), game.level.sounds);

        PcBlockEntity loaded = new PcBlockEntity(POS, pc.getBlockState());
        loaded.loadWithComponents(pc.saveWithoutMetadata(null), null);
        // The reloaded entity must have every part, and the client update tag must carry HasGpu.
        assertTrue(loaded.hasPowerSupply() && loaded.hasMotherboard() && loaded.hasCpu() && loaded.hasGpu() && pc.getUpdatePacket().getTag().getBoolean("HasGpu"));
    }

    @Test
    void farmOpensItsMenu() {
        game.level.setBlock(POS, Lwm.FARM_BLOCK.get().defaultBlockState(), 3);
        // Three wheat inserted into slot 4 through the capability must show up in menu slot 4 once
        // the menu is open.
        game.level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null).insertItem(4, new ItemStack(Items.WHEAT, 3), false);
        use(POS, new ItemStack(Items.APPLE));
        FarmMenu menu = ((FarmScreen) Minecraft.getInstance().screen).getMenu();
        // 45 is the farm's 9 slots plus the player's 36. Slot 36 must hold the held apple.
        assertEquals(List.of(45, 3, Items.APPLE), List.of(menu.slots.size(), menu.slots.get(4).getItem().getCount(), menu.slots.get(36).getItem().getItem()));
    }

    // Clicks the store's line that reads text; returns the creds and how much wheat and diamond the player has
    static List<Integer> click(ItemStack battery, String text) {
        // Renders first so that game.gui.drawn lists the text on screen now, with its positions.
        game.renderFrame();
        // orElseThrow fails the test when no drawn text matches exactly.
        GuiGraphics.Drawn line = game.gui.drawn.stream().filter(drawn -> drawn.text().equals(text)).findFirst().orElseThrow();
        // Clicks one pixel inside the line's top-left corner with the left button.
        Minecraft.getInstance().screen.mouseClicked(line.x() + 1, line.y() + 1, 0);
        // battery is the same stack object the inventory holds, so it shows any change the store
        // makes.
        return List.of(battery.get(Lwm.CRED_AMOUNT.get()), count(Items.WHEAT), count(Items.DIAMOND));
    }

    static int count(Item item) {
        // Adds up the counts of every main-inventory stack holding the item.
        return game.player.getInventory().items.stream().filter(stack -> stack.is(item)).mapToInt(ItemStack::getCount).sum();
    }

    @Test
    void marketBuysAndSellsForCreds() {
        game.level.setBlock(POS, Lwm.STORE_BLOCK.get().defaultBlockState(), 3);
        ItemStack battery = new ItemStack(Lwm.CRED_BATTERY.get());
        battery.set(Lwm.CRED_AMOUNT.get(), 100);
        // Put in slot 5, not in the hand. StoreMenu has to search the inventory, and it takes the
        // first CredItem stack.
        game.player.getInventory().items.set(5, battery);
        use(POS, ItemStack.EMPTY);
        // 100 creds minus the wheat price of 20 leaves 80 and gives one wheat.
        assertEquals(List.of(80, 1, 0), click(battery, "Buy item.minecraft.wheat: 20"));
        // Selling that wheat adds 5: 80 + 5 = 85, with no wheat left.
        assertEquals(List.of(85, 0, 0), click(battery, "Sell item.minecraft.wheat: 5"));

        // Refused: too few creds, none of the item, no battery
        battery.set(Lwm.CRED_AMOUNT.get(), 10);
        // 10 is less than 1500, so nothing changes.
        assertEquals(List.of(10, 0, 0), click(battery, "Buy item.minecraft.diamond: 1500"));
        // No wheat is held, so the sale is refused.
        assertEquals(List.of(10, 0, 0), click(battery, "Sell item.minecraft.wheat: 5"));
        // Overwriting slot 5 removes the battery. The sale fails for lack of a battery and the
        // wheat stays; the detached stack still reads 10.
        game.player.getInventory().items.set(5, new ItemStack(Items.WHEAT));
        assertEquals(List.of(10, 1, 0), click(battery, "Sell item.minecraft.wheat: 5"));
    }

    @Test
    void batteryHudShowsItsCreds() {
        ItemStack battery = new ItemStack(Lwm.CRED_BATTERY.get());
        battery.set(Lwm.CRED_AMOUNT.get(), 42);
        game.player.setItemInHand(InteractionHand.MAIN_HAND, battery);
        // Each use toggles the HUD flag on the held stack. The first use must make the text appear
        // and the second must make it vanish.
        for (boolean open : new boolean[] {true, false}) {
            Minecraft.getInstance().gameMode.useItem(game.player, InteractionHand.MAIN_HAND);
            game.renderFrame();
            // The drawn text must match exactly: "Creds: " followed by the stored 42.
            assertEquals(open, game.gui.drawn.stream().anyMatch(drawn -> drawn.text().equals("Creds: 42")));
        }
    }

    @Test
    void officeGeneratesOnTheSurface() {
        // Chunk (1, 1) covers blocks 16 to 31 on x and z, so its centre is at 16 + 8 = 24.
        game.generate(Lwm.OFFICE_STRUCTURE_TYPE.get().codec().decode(new Structure.StructureSettings()), new ChunkPos(1, 1));
        // Floor, roof, doorway, then the furniture, round the chunk's centre
        BlockPos centre = new BlockPos(24, 64, 24);
        // From the centre, the roof is 4 up, the doorway is 3 towards +z, and the furniture sits 1
        // or 2 up on the -z side.
        assertEquals(List.of(Blocks.OAK_PLANKS, Blocks.OAK_PLANKS, Blocks.AIR, Lwm.DESK_BLOCK.get(), Lwm.LAPTOP_BLOCK.get(), Lwm.CHAIR_BLOCK.get(), Lwm.PC_BLOCK.get()),
            List.of(centre, centre.offset(1, 4, 2), centre.offset(0, 1, 3), centre.offset(-1, 1, -2), centre.offset(-1, 2, -2), centre.offset(-1, 1, -1),
            centre.offset(1, 1, -2)).stream().map(pos -> game.level.getBlockState(pos).getBlock()).toList());
    }

    // A radar at x, z 45 whose map shows the same rain over its whole grid
    static RadarBlockEntity radar(int x, float rain) {
        game.level.setBlock(new BlockPos(x, 64, 45), RadarBlock.RADAR.defaultBlockState(), 3);
        RadarBlockEntity radar = (RadarBlockEntity) game.level.getBlockEntity(new BlockPos(x, 64, 45));
        // 129 * 129 = 16641 ids, from 0 to 16640, give every cell of the grid the same value.
        for (long id = 0; id < 129 * 129; id++) radar.reflectivityMap.put(id, rain);
        return radar;
    }

    // Sets the blocks at height y around the player, unless cover is null, and returns the depths of the puddles there
    static Set<Integer> puddles(int y, BlockState cover) {
        // A TreeSet keeps depths unique and sorted, so the result compares directly with Set.of.
        Set<Integer> depths = new TreeSet<>();
        // The square spans -40 to 39 on both x and z, around the player.
        for (int x = -40; x < 40; x++) {
            for (int z = -40; z < 40; z++) {
                if (cover != null) game.level.setBlock(new BlockPos(x, y, z), cover, 3);
                BlockState state = game.level.getBlockState(new BlockPos(x, y, z));
                // Only puddle blocks count. The LAYERS value is the depth.
                if (state.is(Lwm.PUDDLE_BLOCK.get())) depths.add(state.getValue(PuddleBlock.LAYERS));
            }
        }
        return depths;
    }

    @Test
    void puddlesFormAndGrowWhereTheRadarShowsRain() {
        // Covers y 64 with short grass before any rain.
        puddles(64, Blocks.SHORT_GRASS.defaultBlockState());
        radar(0, 0.3f);
        game.tick(10);
        // 0.3 * 75 = 22.5 dBZ. That is over 10, so puddles form, but not over 40, so they start at
        // 1 layer.
        assertEquals(Set.of(1), puddles(64, null));
        game.tick(300);
        // Longer rain deepens some puddles to 2 layers, even at 22.5 dBZ.
        assertTrue(puddles(64, null).contains(2));
    }

    @Test
    void puddleRules() {
        // dBZ is rain * 75: over 40 a puddle starts at 2 layers; over 30 it grows by 2, over 50 by 4, up to 16
        for (float[] rain : new float[][] {{0.6f, 2, 2}, {0.7f, 2, 4}, {0.7f, 15, 1}}) {
            newWorld();
            radar(0, rain[0]);
            game.tick(10);
            assertEquals(Set.of(2), puddles(64, null));
            // Overwrites the whole square with puddles of the row's starting depth.
            puddles(64, Lwm.PUDDLE_BLOCK.get().defaultBlockState().setValue(PuddleBlock.LAYERS, (int) rain[1]));
            game.tick(10);
            // After 10 ticks some puddles have grown and some have not, so both depths must
            // appear.
            assertEquals(Set.of((int) rain[1], (int) (rain[1] + rain[2])), puddles(64, null));
        }
        // None at the noise floor, under 10 dBZ, outside the radar's grid, on the client's level, or switched off
        for (float[] radar : new float[][] {{0, 0.05f}, {0, 0.13f}, {200, 0.3f}, {0, 0.3f}}) {
            newWorld();
            radar((int) radar[0], radar[1]);
            // A tick on the client's level is posted in every case and must never make puddles.
            game.gameBus.post(new LevelTickEvent.Post(game.clientLevel));
            // This is false only in the last case, where rain is 0.3 and x is 0.
            Config.enablePuddles = radar[1] != 0.3f || radar[0] != 0;
            game.tick(20);
            assertEquals(Set.of(), puddles(64, null));
        }
        // Under a roof they form on the roof
        Config.enablePuddles = true;
        // Continues in the last case's world, whose radar at x 0 still shows 0.3; only the switch
        // has been turned back on. Stone at y 70 roofs the square, so puddles must form at 71 and
        // not at 64.
        puddles(70, Blocks.STONE.defaultBlockState());
        game.tick(20);
        assertEquals(List.of(Set.of(), true), List.of(puddles(64, null), !puddles(71, null).isEmpty()));

        // The linked radar comes before the one the search finds first
        newWorld();
        radar(-5, 0);
        radar(5, 0.3f);
        game.tick(10);
        // With no link, the dry radar at x -5 is the one used, so nothing forms.
        assertEquals(Set.of(), puddles(64, null));
        // Pointing LAST_SCAN_POS at the wet radar at x 5 makes the tracker use it instead.
        LAST_SCAN_POS = new BlockPos(5, 64, 45);
        game.tick(10);
        assertFalse(puddles(64, null).isEmpty());
    }

    @Test
    void trackerMirrorsTheLinkedRadar() {
        BlockPos pos = new BlockPos(3, 64, 45);
        RadarBlockEntity radar = radar(3, 0.4f);
        // One velocity entry, so the map comparison shows that velocities are carried over too.
        radar.velocityMap.put(7L, -12f);
        radar.hasRangeUpgrade = true;
        // Changed after newWorld set 64. RADAR_RESOLUTION must follow the config to 32.
        ClientConfig.radarResolution.set(32);
        use(pos, new ItemStack(Lwm.MOBILE_RADAR.get()));
        game.tick(400);
        // The maps are compared by equality of their contents. With the range upgrade the size is
        // 8192, and after 400 ticks both histories hold 15 frames.
        assertEquals(List.of("Linked radar.", radar.reflectivityMap, radar.velocityMap, pos, 32, 8192f, 15, 15), List.of(lastMessage(),
            REFLECTIVITY_MAP, VELOCITY_MAP, LAST_SCAN_POS, RADAR_RESOLUTION, RADAR_SIM_SIZE, REF_HISTORY.size(), VEL_HISTORY.size()));
        radar.hasRangeUpgrade = false;
        game.tick(3);
        // Without the upgrade the size drops to 2048 within 3 ticks.
        assertEquals(2048f, RADAR_SIM_SIZE);

        game.level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        game.tick(1);
        // Removing the radar block must clear the link, the last scan position, both maps and the
        // history within one tick.
        assertTrue(LINKED_RADAR == null && LAST_SCAN_POS == null && REFLECTIVITY_MAP.isEmpty() && VELOCITY_MAP.isEmpty() && REF_HISTORY.isEmpty());
    }

    @Test
    void trackerReadsTheLinkedStation() {
        WeatherHandler weather = new WeatherHandler();
        // Wind (3, 0, 4) has length sqrt(9 + 16) = 5.
        weather.wind = new Vec3(3, 0, 4);
        // A dew point of 20 °C reads as 20 * 9 / 5 + 32 = 68 °F.
        weather.dewpoint = 20;
        // Risks 3, 1, 0, 5 and 2 read as ENH, MRGL, TSTM, HIGH and SLGT.
        System.arraycopy(new float[] {3, 1, 0, 5, 2}, 0, weather.dailyRisk, 0, 5);
        // Registered for the overworld so the tracker finds a handler for the station's level.
        GameBusEvents.MANAGERS.put(Level.OVERWORLD, weather);
        BlockPos pos = new BlockPos(-3, 64, 3);
        game.level.setBlock(pos, MetarBlock.METAR.defaultBlockState(), 3);
        // The 0.4 moisture sits on the station's chunk and must come back as soil moisture.
        game.level.getChunk(pos).setData(DataAttachments.MOISTURE, 0.4f);
        use(pos, new ItemStack(Lwm.MOBILE_RADAR.get()));
        game.tick(20);
        assertEquals(List.of("Linked METAR station.", 5f, 68f, 0.4f, "ENH", "MRGL", "TSTM", "HIGH", "SLGT"), List.of(lastMessage(), getWindSpeed(),
            getDewPoint(), getSoilMoisture(), getDay1Risk(), getDay2Risk(), getDay3Prob(), getDay4Prob(), getDay5Prob()));

        // Day 1 is coloured by its category
        int[] colours = {0x88FF88, 0x00FF00, 0xFFFF00, 0xFFA500, 0xFF0000, 0xFF00FF};
        for (int risk = 0; risk < colours.length; risk++) {
            weather.dailyRisk[0] = risk;
            game.tick(20);
            // Risk 0 to 5 each map to their own colour, refreshed within 20 ticks.
            assertEquals(colours[risk], CURRENT_SPC_COLOR);
        }
        game.level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        game.tick(1);
        // With the station gone, day 1 reads NO SIGNAL and the colour falls back to 0xAAAAAA.
        assertEquals(List.of("NO SIGNAL", 0xAAAAAA), List.of(getDay1Risk(), CURRENT_SPC_COLOR));
    }

    // Renders a frame with the storm, or with no weather handler, and returns how many draws it made
    static int draws(Storm storm) {
        // Starts each call with no handler, so a storm from an earlier call is gone.
        // computeIfAbsent then makes a fresh handler.
        GameBusEvents.MANAGERS.clear();
        if (storm != null) GameBusEvents.MANAGERS.computeIfAbsent(Level.OVERWORLD, key -> new WeatherHandler()).getStorms().add(storm);
        int before = BufferUploader.draws;
        game.renderFrame();
        // BufferUploader.draws is a global count, so only the difference across this frame is
        // returned.
        return BufferUploader.draws - before;
    }

    @Test
    void shelfCloudIsDrawnUnderASquall() {
        // Half its width away at stage 3: intensity 0.5; quads face down
        assertEquals(1, draws(new Storm(StormTypes.SQUALL, new Vec3(300.5, 64, 0.5), 600, 3)));
        List<float[]> vertices = BufferUploader.last.vertices();
        // (6 + 3) * 48 * 48 * 4 = 82944 vertices. Index 6 of a vertex is alpha, from 0.175 at the
        // first vertex down to 0.075 at the last, and neighbouring vertices are 4 blocks apart on
        // x.
        assertEquals(List.of((6 + 3) * 48 * 48 * 4, 0.175f, 0.075f, 4f), List.of(vertices.size(), vertices.get(0)[6], vertices.get(vertices.size() - 1)[6],
            vertices.get(1)[0] - vertices.get(0)[0]));
        // Indices 0 and 2 are x and z after the pose transform. Every vertex must stay within 100
        // blocks on both.
        assertTrue(vertices.stream().allMatch(vertex -> Math.abs(vertex[0]) <= 100 && Math.abs(vertex[2]) <= 100));

        // Fainter further away and at a lower stage; a width of 0 reaches 1000 blocks
        assertEquals(1, draws(new Storm(StormTypes.SQUALL, new Vec3(900.5, 64, 0.5), 0, 1)));
        // 900 blocks away, with width 0 and stage 1, the alpha is 0.0175, a tenth of the first
        // case. It is checked to within 1e-6.
        assertEquals(0.0175f, BufferUploader.last.vertices().get(0)[6], 1e-6);
        // No draw is made for a supercell, for a squall of width 600 that is 700 blocks away, or
        // when there is no handler.
        assertEquals(List.of(0, 0, 0), List.of(draws(new Storm(StormTypes.SUPERCELL, new Vec3(10, 64, 0), 600, 3)),
            draws(new Storm(StormTypes.SQUALL, new Vec3(700, 64, 0), 600, 3)), draws(null)));
    }
}
