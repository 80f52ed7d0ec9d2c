// Stand-in for Minecraft's Container.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Container {

    public List<Slot> field_75151_b = new ArrayList<>();

    public ItemStack func_82846_b(EntityPlayer player, int idx) {
        return field_75151_b.get(idx).func_75211_c();
    }

    /**
     * Does nothing here, whereas Minecraft compares each slot with its last copy and sends changes
     * to listeners.
     */
    public void func_75142_b() {
    }
}
