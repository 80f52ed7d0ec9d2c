// Stand-in for AE2's SlotPlayerHotBar.
package appeng.container.slot;

import net.minecraft.inventory.Slot;

public class SlotPlayerHotBar extends Slot {
}
