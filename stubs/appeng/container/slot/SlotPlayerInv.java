// Stand-in for AE2's SlotPlayerInv.
package appeng.container.slot;

import net.minecraft.inventory.Slot;

public class SlotPlayerInv extends Slot {
}
