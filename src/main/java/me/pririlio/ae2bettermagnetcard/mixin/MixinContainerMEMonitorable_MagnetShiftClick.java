/*
 * Intercepts shift-clicks in an AE2 ME monitor container on the server, so that a magnet card
 * clicked in the player's inventory or hotbar goes straight into the first empty upgrade slot that
 * accepts it. The handler runs before the original transfer method. When it moves a card, it
 * cancels that method by setting an empty return value; otherwise it returns and the original
 * handling proceeds.
 */
package me.pririlio.ae2bettermagnetcard.mixin;

import appeng.api.AEApi;
import appeng.container.implementations.ContainerMEMonitorable;
import appeng.container.slot.SlotPlayerHotBar;
import appeng.container.slot.SlotPlayerInv;
import appeng.container.slot.SlotRestrictedInput;
import appeng.util.Platform;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// ─── Shift+Click to upgrade slot ─────────────────────────────────────────────

@Mixin(value = ContainerMEMonitorable.class, remap = false)
public abstract class MixinContainerMEMonitorable_MagnetShiftClick {

    // Both the deobfuscated and the SRG name are targeted, since remapping is off.
    @Inject(
            method = {
                    "transferStackInSlot(Lnet/minecraft/entity/player/EntityPlayer;I)Lnet/minecraft/item/ItemStack;",
                    "func_82846_b(Lnet/minecraft/entity/player/EntityPlayer;I)Lnet/minecraft/item/ItemStack;"
            },
            at = @At("HEAD"),
            cancellable = true,
            require = 1
    )
    private void ae2bettermagnetcard$magnetShiftClick(
            EntityPlayer player,
            int idx,
            CallbackInfoReturnable<ItemStack> callbackInfo) {
        // Only the server moves items; the client's view is corrected by the server's sync.
        if (Platform.isClient()) {
            return;
        }

        Container container = (Container) (Object) this;
        // Guards the list lookup; an out-of-range index falls through to the original method.
        if (idx < 0 || idx >= container.field_75151_b.size()) {
            return;
        }

        Slot clickSlot = container.field_75151_b.get(idx);
        ItemStack itemStack = clickSlot.func_75211_c();

        boolean isPlayerInventorySlot =
                clickSlot instanceof SlotPlayerInv
                        || clickSlot instanceof SlotPlayerHotBar;

        // Anything other than a non-empty magnet card from the player's own inventory is left to
        // the original handling.
        if (!isPlayerInventorySlot
                || itemStack.func_190926_b()
                || !AEApi.instance().definitions().materials().cardMagnet()
                .isSameAs(itemStack)) {
            return;
        }

        // Slots are scanned in container order, so the first matching upgrade slot wins and the
        // rest are not touched.
        for (Slot dst : container.field_75151_b) {
            if (!(dst instanceof SlotRestrictedInput)) {
                continue;
            }
            // Player slots are skipped even if they are restricted inputs, so the card never lands
            // back in the inventory.
            if (dst instanceof SlotPlayerInv || dst instanceof SlotPlayerHotBar) {
                continue;
            }

            SlotRestrictedInput sri = (SlotRestrictedInput) dst;

            if (sri.getPlaceableItemType() != SlotRestrictedInput.PlacableItemType.UPGRADES) {
                continue;
            }
            if (!sri.func_75211_c().func_190926_b()) {
                continue;
            }
            if (!sri.func_75214_a(itemStack)) {
                continue;
            }

            ItemStack toMove = itemStack.func_77946_l();
            // The moved amount is capped by both the item's stack limit and the slot's limit; a
            // stack of 3 going into a slot with limit 1 moves 1 and leaves 2 in place.
            int maxSize = Math.min(toMove.func_77976_d(), sri.func_75219_a());
            if (toMove.func_190916_E() > maxSize) {
                toMove.func_190920_e(maxSize);
            }

            sri.func_75215_d(toMove);
            sri.func_75218_e();

            itemStack.func_190918_g(toMove.func_190916_E());
            // The remainder is written back, or the empty stack when nothing is left.
            clickSlot.func_75215_d(itemStack.func_190926_b() ? ItemStack.field_190927_a : itemStack);

            // Pushes the changed slots to the client before the original method is cancelled.
            container.func_75142_b();

            // The empty result cancels the original transfer for this click.
            callbackInfo.setReturnValue(ItemStack.field_190927_a);
            return;
        }
    }
}
