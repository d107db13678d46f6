// Stand-in.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.*;

public class CuriosApi implements ICuriosItemHandler, ICurioStacksHandler, IDynamicStackHandler {
    private static final Map<LivingEntity, CuriosApi> INVENTORIES = new HashMap<>();
    private ItemStack stack = new ItemStack(null, 0);

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new CuriosApi()));
    }
    /**
     * Any identifier gives the same one-slot handler here; Curios gives an empty Optional for an
     * unknown slot type.
     */
    public Optional<ICurioStacksHandler> getStacksHandler(String id) { return Optional.of(this); }
    public IDynamicStackHandler getStacks() { return this; }
    public int getSlots() { return 1; }
    public ItemStack getStackInSlot(int slot) { return stack; }
    public void setStackInSlot(int slot, ItemStack stack) { this.stack = stack; }
    public boolean isEquipped(Item item) { return stack.is(item); }
}
