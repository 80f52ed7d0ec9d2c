/*
 * Rebuilds the mixin's target class at run time and checks its shift-click handler against stub
 * slots. The config named by LateMixinLoader leads through ASM to the first listed mixin. That
 * mixin's annotated methods are copied into its @Mixin target, and this test, acting as class
 * loader, defines the result. Each click offers the handler a cancellable callback before falling
 * back to the container's own method.
 */
package me.pririlio.ae2bettermagnetcard;

import static org.junit.Assert.assertEquals;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import appeng.container.slot.SlotPlayerHotBar;
import appeng.container.slot.SlotPlayerInv;
import appeng.container.slot.SlotRestrictedInput;

import com.google.gson.Gson;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// The README's example: does the game's part, then shift-clicks magnet cards.
public class MagnetShiftClickTest extends ClassLoader {

    /**
     * Parses the named class's bytes, found through the system class loader, into an editable
     * tree.
     */
    private static ClassNode read(String name) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, 0);
        return node;
    }

    private static ItemStack shiftClick(Container terminal, Method handler, int idx) throws Exception {
        // Cancellable, so the handler can cut the call short and supply its own return stack.
        CallbackInfoReturnable<ItemStack> callbackInfo = new CallbackInfoReturnable<>("func_82846_b", true);
        handler.invoke(terminal, null, idx, callbackInfo);
        return callbackInfo.isCancelled() ? callbackInfo.getReturnValue() : terminal.func_82846_b(null, idx);
    }

    @Test
    public void shiftClickMovesOneMagnetCardIntoTheEmptyUpgradeSlot() throws Exception {
        Map<?, ?> config = new Gson().fromJson(new InputStreamReader(
                getSystemResourceAsStream(new LateMixinLoader().getMixinConfigs().get(0))), Map.class);
        ClassNode mixin = read(config.get("package") + "." + ((List<?>) config.get("mixins")).get(0));
        // The @Mixin annotation's value, then the method that carries @Inject.
        ClassNode target = read(((Type) ((List<?>) mixin.invisibleAnnotations.get(0).values.get(1)).get(0))
                .getClassName());
        // Copies every mixin method with a runtime-visible annotation into the target; unannotated
        // methods stay behind.
        mixin.methods.stream().filter(method -> method.visibleAnnotations != null).forEach(target.methods::add);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        target.accept(writer);
        byte[] bytes = writer.toByteArray();
        // Defines the class under the name in its own bytes, apart from the classpath copy, and
        // takes its first declared method as the handler.
        Method handler = defineClass(null, bytes, 0, bytes.length).getDeclaredMethods()[0];
        handler.setAccessible(true);
        Container terminal = (Container) handler.getDeclaringClass().newInstance();

        Slot upgrades = new SlotRestrictedInput(SlotRestrictedInput.PlacableItemType.UPGRADES);
        Slot inventory = new SlotPlayerInv();
        Slot hotBar = new SlotPlayerHotBar();
        inventory.func_75215_d(new ItemStack("card_magnet", 3));
        hotBar.func_75215_d(new ItemStack("card_magnet", 1));
        // List order fixes the indices used below: 0 is the upgrade slot, 1 the inventory, 2 the
        // hotbar.
        terminal.field_75151_b.addAll(Arrays.asList(upgrades, inventory, hotBar));

        // Three cards in slot 1: one goes to the empty upgrade slot and two stay, and the
        // cancelled call yields a stack of count 0.
        assertEquals(0, shiftClick(terminal, handler, 1).func_190916_E());
        assertEquals("card_magnet", upgrades.func_75211_c().item);
        assertEquals(2, inventory.func_75211_c().func_190916_E());
        // An installed card is never replaced or stacked onto.
        assertEquals(2, shiftClick(terminal, handler, 1).func_190916_E());
        // With the upgrade slot full, the single hotbar card stays put.
        assertEquals(1, shiftClick(terminal, handler, 2).func_190916_E());
        assertEquals(1, upgrades.func_75211_c().func_190916_E());
    }
}
