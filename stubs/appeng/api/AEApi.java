// Stand-in for AE2's AEApi.
package appeng.api;

import net.minecraft.item.ItemStack;

public class AEApi {

    public static AEApi instance() {
        return new AEApi();
    }

    public AEApi definitions() {
        return this;
    }

    public AEApi materials() {
        return this;
    }

    public AEApi cardMagnet() {
        return this;
    }

    /**
     * Matches only by the item name "card_magnet", whereas AE2 compares the stack against the
     * magnet card's item definition.
     */
    public boolean isSameAs(ItemStack itemStack) {
        return "card_magnet".equals(itemStack.item);
    }
}
