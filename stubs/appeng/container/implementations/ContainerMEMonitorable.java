// Stand-in for AE2's ContainerMEMonitorable.
package appeng.container.implementations;

import net.minecraft.inventory.Container;

/**
 * Declares no methods, unlike AE2's container.
 */
public class ContainerMEMonitorable extends Container {
}
