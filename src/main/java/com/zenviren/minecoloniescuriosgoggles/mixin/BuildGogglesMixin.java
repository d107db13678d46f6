/*
 * Makes MineColonies' build-goggles blueprint display also turn on when the goggles are worn in
 * any Curios slot. It injects at the start of BuildGoggles.isEnabled and forces true when the
 * client player has the item equipped.
 */
package com.zenviren.minecoloniescuriosgoggles.mixin;

import com.minecolonies.api.items.ModItems;
import com.minecolonies.core.client.render.worldevent.WorldEventContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;

@Mixin(targets = "com.minecolonies.core.client.render.worldevent.ColonyBlueprintRenderer$BuildGoggles")
public class BuildGogglesMixin {

    @Inject(method = "isEnabled", at = @At("HEAD"), cancellable = true)
    private void curios$checkSlot(WorldEventContext ctx, CallbackInfoReturnable<Boolean> cir) {
        CuriosApi.getCuriosInventory(ctx.clientPlayer).ifPresent(handler -> {
            // When the goggles are not equipped no return value is set, so the original isEnabled
            // check still decides.
            if (handler.isEquipped(ModItems.buildGoggles)) {
                cir.setReturnValue(true);
            }
        });
    }

}
