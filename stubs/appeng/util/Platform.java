// Stand-in for AE2's Platform.
package appeng.util;

public class Platform {

    public static boolean isClient() {
        // Always false, unlike AE2.
        return false;
    }
}
