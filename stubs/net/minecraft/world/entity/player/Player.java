// Stand-in for Minecraft: a player, server and client at once
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Player {
    Level level;
    Inventory inventory = new Inventory(this);
    Abilities abilities = new Abilities();
    Vec3 position = new Vec3(0, 0, 0);
    int containerCounter;
    /**
     * Null until a menu opens here; Minecraft's starts as the inventory menu.
     */
    public AbstractContainerMenu containerMenu;
    // Messages shown to the player, newest last
    public List<Component> messages = new ArrayList<>();
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean isCreative() { return abilities.instabuild; }
    /**
     * Ignores actionBar here; Minecraft shows such messages above the hotbar instead.
     */
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(position.x), (int) Math.floor(position.y), (int) Math.floor(position.z)); }
    public int getBlockX() { return blockPosition().getX(); }
    public int getBlockZ() { return blockPosition().getZ(); }
    // One hand here: the selected slot
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getSelected(); }
    public ItemStack getMainHandItem() { return inventory.getSelected(); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.items.set(inventory.selected, stack); }
    public OptionalInt openMenu(MenuProvider provider) { return openMenu(provider, buffer -> {}); }
    // The server's menu from the provider, the client's from the menu type and the extra data, and its screen
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        // Counts up without wrapping, unlike Minecraft, which cycles ids from 1 to 100.
        int id = ++containerCounter;
        containerMenu = provider.createMenu(id, inventory, this);
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        extraDataWriter.accept(buffer);
        AbstractContainerMenu clientMenu = containerMenu.getType().create(id, inventory, buffer);
        MenuScreens.ScreenConstructor screen = MenuScreens.getConstructor(clientMenu.getType());
        Minecraft.getInstance().setScreen(screen.create(clientMenu, inventory, provider.getDisplayName()));
        return OptionalInt.of(id);
    }
}
