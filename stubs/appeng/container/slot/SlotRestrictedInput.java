// Stand-in for AE2's SlotRestrictedInput; an upgrade slot holds one card.
package appeng.container.slot;

import net.minecraft.inventory.Slot;

/**
 * Accepts any item, since func_75214_a is inherited and returns true; AE2's slot checks the stack
 * against its placeable type.
 */
public class SlotRestrictedInput extends Slot {

    public enum PlacableItemType {
        VIEW_CELL, UPGRADES
    }

    private final PlacableItemType type;

    public SlotRestrictedInput(PlacableItemType type) {
        this.type = type;
    }

    public PlacableItemType getPlaceableItemType() {
        return type;
    }

    @Override
    public int func_75219_a() {
        return type == PlacableItemType.UPGRADES ? 1 : super.func_75219_a();
    }
}
