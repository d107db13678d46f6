// Stand-in.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.*;

public class CuriosApi {
    private static final Map<LivingEntity, Map<String, ItemStack[]>> INVENTORIES = new HashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        Map<String, ItemStack[]> slots = INVENTORIES.computeIfAbsent(entity, e -> new HashMap<>());
        return Optional.of(new ICuriosItemHandler() {
            public Optional<ICurioStacksHandler> getStacksHandler(String id) {
                ItemStack[] stacks = slots.computeIfAbsent(id, k -> new ItemStack[] {new ItemStack(null, 0)});
                return Optional.of(() -> new IDynamicStackHandler() {
                    public int getSlots() { return stacks.length; }
                    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
                    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
                });
            }
            public boolean isEquipped(Item item) { return slots.values().stream().anyMatch(stacks -> stacks[0].is(item)); }
        });
    }
}
