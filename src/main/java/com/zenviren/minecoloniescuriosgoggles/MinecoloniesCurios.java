/*
 * Lets a player equip the build goggles into a Curios "goggles" slot by right-clicking with them,
 * and registers a worn-goggles renderer on the client. The constructor puts this instance on the
 * game event bus so onRightClick receives item right-click events. It also adds a client-setup
 * listener that binds the goggles item to GogglesRenderer. On right-click, the first empty goggles
 * slot gets one goggle from the held stack, on the server side only. Both sides then cancel the
 * event with a success result.
 */
package com.zenviren.minecoloniescuriosgoggles;

import com.minecolonies.api.items.ModItems;
import com.mojang.logging.LogUtils;
import com.zenviren.minecoloniescuriosgoggles.client.GogglesRenderer;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

@Mod(MinecoloniesCurios.MODID)
public class MinecoloniesCurios {

    public static final String MODID = "minecolonies_curios_goggles";
    public static final Logger LOGGER = LogUtils.getLogger();

    public MinecoloniesCurios(IEventBus modEventBus, ModContainer modContainer) {
        // Without this registration the @SubscribeEvent method would never be called, and
        // right-click equipping would do nothing.
        NeoForge.EVENT_BUS.register(this);
        // Client setup comes only on the client.
        modEventBus.addListener(FMLClientSetupEvent.class,
            event -> CuriosRendererRegistry.register(ModItems.buildGoggles, GogglesRenderer::new));
    }

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {
        ItemStack stack = event.getItemStack();
        if (!stack.is(ModItems.buildGoggles)) {
            return;
        }
        CuriosApi.getCuriosInventory(event.getEntity()).ifPresent(handler -> {
            // If the player has no "goggles" slot type, nothing happens and the event proceeds as
            // usual.
            handler.getStacksHandler("goggles").ifPresent(slotHandler -> {
                IDynamicStackHandler stacks = slotHandler.getStacks();
                // Only the first empty slot is filled; when every slot is occupied the loop ends
                // without cancelling the event.
                for (int i = 0; i < stacks.getSlots(); i++) {
                    if (stacks.getStackInSlot(i).isEmpty()) {
                        // The item is only moved on the server; the client just reports success.
                        if (!event.getLevel().isClientSide()) {
                            // One goggle goes into the slot and one is taken from the held stack,
                            // so a held stack of 3 leaves 2 in hand.
                            stacks.setStackInSlot(i, stack.copyWithCount(1));
                            stack.shrink(1);
                        }
                        event.setCanceled(true);
                        event.setCancellationResult(InteractionResult.SUCCESS);
                        return;
                    }
                }
            });
        });
    }

}
