// Stand-in for Minecraft's Slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {

    private ItemStack stack = ItemStack.field_190927_a;

    public ItemStack func_75211_c() {
        return stack;
    }

    public void func_75215_d(ItemStack stack) {
        this.stack = stack;
    }

    /**
     * Empty here, whereas Minecraft marks the backing inventory dirty.
     */
    public void func_75218_e() {
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    /**
     * Fixed at 64 here, whereas Minecraft asks the slot's inventory for its stack limit.
     */
    public int func_75219_a() {
        return 64;
    }
}
