/*
 * Tests the mod against stub game classes. The static block runs Main.load once per class, which
 * constructs MinecoloniesCurios on a new mod bus and posts FMLClientSetupEvent, so every test can
 * use what that setup registers. The first test posts right-click events and reads back held and
 * worn counts, the second records the y of each vertex the registered goggles renderer emits, and
 * the third calls the mixin handler by reflection. Curios inventories are kept per entity in a
 * static map, so the local player's slot carries over between calls and tests.
 */
package com.zenviren.minecoloniescuriosgoggles;

import static org.junit.Assert.*;

import com.minecolonies.api.items.ModItems;
import com.minecolonies.core.client.render.worldevent.*;
import com.mojang.blaze3d.vertex.*;
import com.zenviren.minecoloniescuriosgoggles.mixin.BuildGogglesMixin;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class MinecoloniesCuriosTest {

    static { Main.load(); }

    @Test
    public void rightClickPutsOneGogglesIntoTheFreeSlotOnTheServerOnly() {
        LivingEntity player = new LivingEntity();
        ItemStack held = new ItemStack(ModItems.buildGoggles, 2);
        // On the client the event is cancelled with SUCCESS, yet nothing moves: held stays 2 and
        // worn stays 0.
        assertEquals("SUCCESS, held 2, worn 0", Main.click(player, true, held));
        // The server-side click moves one goggles from the held stack into the empty slot, so held
        // drops from 2 to 1.
        assertEquals("SUCCESS, held 1, worn 1", Main.click(player, false, held));
        // With the slot already filled, the click leaves the event uncancelled and the stack
        // untouched.
        assertEquals("left alone, held 1, worn 1", Main.click(player, false, held));
        // A different item on a fresh entity is not taken, and worn reads 0 because that entity's
        // inventory starts empty.
        assertEquals("left alone, held 1, worn 0", Main.click(new LivingEntity(), false, new ItemStack(new Item(), 1)));
    }

    /**
     * Returns the y of each addVertex call on the buffers, in order; every buffer ignores the
     * render type.
     */
    private static List<Float> draw(LivingEntity entity, EntityModel<LivingEntity> model) {
        List<Float> ys = new ArrayList<>();
        VertexConsumer rest = (pose, x, y, z) -> null;
        CuriosRendererRegistry.RENDERERS.get(ModItems.buildGoggles).get().render(null, new SlotContext(entity), new PoseStack(),
            () -> model, type -> (pose, x, y, z) -> { ys.add(y); return rest; }, 0, 0, 0, 0, 0, 0, 0);
        return ys;
    }

    @Test
    public void gogglesAreRaisedForTheLocalPlayerUnlessBlueprintsAreShown() {
        LivingEntity local = Minecraft.getInstance().player;
        // For the local player the lowest y is 0.23 less than for any other entity (-0.568 against
        // -0.338).
        assertEquals(-0.568f, Collections.min(draw(local, new HumanoidModel<>())), 1e-4f);
        assertEquals(-0.338f, Collections.min(draw(new LivingEntity(), new HumanoidModel<>())), 1e-4f);
        ColonyBlueprintRenderer.blueprintsShown = true;
        assertEquals(-0.338f, Collections.min(draw(local, new HumanoidModel<>())), 1e-4f);
        // The flag is static, so it is reset here to keep later draws unaffected.
        ColonyBlueprintRenderer.blueprintsShown = false;
        // A model that is not a HumanoidModel produces no vertices.
        assertTrue(draw(local, new EntityModel<>()).isEmpty());
    }

    @Test
    public void gogglesInTheSlotEnableBlueprints() throws Exception {
        // The handler is fetched by name with getDeclaredMethod and opened with setAccessible
        // before it is invoked.
        var handler = BuildGogglesMixin.class.getDeclaredMethod("curios$checkSlot", WorldEventContext.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        WorldEventContext ctx = new WorldEventContext();
        ctx.clientPlayer = Minecraft.getInstance().player;
        // The first pass runs with the local player's slot empty; the click at the end of the pass
        // fills it for the second pass.
        for (boolean worn : new boolean[] {false, true}) {
            var callback = new CallbackInfoReturnable<Boolean>("isEnabled", true);
            handler.invoke(new BuildGogglesMixin(), ctx, callback);
            // The && short-circuits, so the return value is only unboxed after the handler
            // cancels; in the empty pass it is never read.
            assertEquals(worn, callback.isCancelled() && callback.getReturnValue());
            Main.click(ctx.clientPlayer, false, new ItemStack(ModItems.buildGoggles, 1));
        }
    }
}
