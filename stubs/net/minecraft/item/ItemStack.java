// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

public class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack("air", 0);

    public final String item;
    private int count;

    public ItemStack(String item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Only the count decides emptiness here, whereas Minecraft also treats an air item as empty.
     */
    public boolean func_190926_b() {
        return count <= 0;
    }

    /**
     * Copies only name and count; Minecraft's copy also carries damage and NBT data.
     */
    public ItemStack func_77946_l() {
        return new ItemStack(item, count);
    }

    /**
     * Always 64 here, whereas Minecraft takes the limit from the item.
     */
    public int func_77976_d() {
        return 64;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190918_g(int count) {
        this.count -= count;
    }
}
