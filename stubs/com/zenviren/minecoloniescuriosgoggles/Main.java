// Stand-in for the game, and the start.
package com.zenviren.minecoloniescuriosgoggles;

import com.minecolonies.api.items.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import top.theillusivec4.curios.api.CuriosApi;

public class Main {
    public static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        new MinecoloniesCurios(modBus, new ModContainer());
        modBus.post(new FMLClientSetupEvent());
    }

    public static String click(LivingEntity player, boolean client, ItemStack held) {
        // Posts the event directly, whereas in NeoForge the game fires RightClickItem when a
        // player uses an item.
        RightClickItem event = NeoForge.EVENT_BUS.post(new RightClickItem(player, new Level(client), held));
        return (event.isCanceled() ? event.getCancellationResult() : "left alone") + ", held " + held.getCount() + ", worn "
            + CuriosApi.getCuriosInventory(player).get().getStacksHandler("goggles").get().getStacks().getStackInSlot(0).getCount();
    }

    public static void main(String[] args) {
        load();
        ItemStack held = new ItemStack(ModItems.buildGoggles, Integer.parseInt(args[0]));
        for (boolean client : new boolean[] {true, false, false}) {
            System.out.println((client ? "client: " : "server: ") + click(Minecraft.getInstance().player, client, held));
        }
    }
}
