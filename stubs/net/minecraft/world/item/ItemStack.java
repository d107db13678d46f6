// Stand-in.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    /**
     * Only the count decides emptiness here; Minecraft also treats air as empty.
     */
    public boolean isEmpty() { return count <= 0; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    public ItemStack copyWithCount(int count) { return new ItemStack(item, count); }
    public void shrink(int amount) { count -= amount; }
    public int getCount() { return count; }
}
