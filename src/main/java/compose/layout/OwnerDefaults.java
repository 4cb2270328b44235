/*
 * Implements the Kotlin default-argument convention for three Owner calls. Each bit set in mask
 * marks an argument the caller omitted, which is replaced by its default before the real Owner
 * method runs. A non-null marker means a super call through defaults, which is rejected with
 * UnsupportedOperationException before the owner is touched.
 */
package compose.layout;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

public abstract class OwnerDefaults {
    static {
        Owner.Companion companion = Owner.Companion_3;
    }

    /**
     * Bit 1 of mask stands for flag, whose default is true. For example, mask 1 with flag false
     * still calls measureAndLayout(true), while mask 0 passes flag unchanged.
     */
    public static void measureAndLayoutDefault(Owner owner, boolean flag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: measureAndLayout");
        }
        if ((mask & 1) != 0) {
            flag = true;
        }
        owner.measureAndLayout(flag);
    }

    /**
     * Bits follow parameter position. Bit 1 would be layoutNode, which has no default and is never
     * checked. Bits 2 and 4 reset firstFlag and secondFlag to false. For example, mask 6 sends
     * (false, false), and mask 4 with firstFlag true sends (true, false).
     */
    public static void onRequestMeasureDefault(Owner owner, LayoutNode layoutNode, boolean firstFlag, boolean secondFlag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRequestMeasure");
        }
        if ((mask & 2) != 0) {
            firstFlag = false;
        }
        if ((mask & 4) != 0) {
            secondFlag = false;
        }
        owner.onRequestMeasure(layoutNode, firstFlag, secondFlag);
    }

    /**
     * Uses the same bit scheme and false defaults as onRequestMeasureDefault, but forwards to
     * onRequestRelayout.
     */
    public static void onRequestRelayoutDefault(Owner owner, LayoutNode layoutNode, boolean firstFlag, boolean secondFlag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRequestRelayout");
        }
        if ((mask & 2) != 0) {
            firstFlag = false;
        }
        if ((mask & 4) != 0) {
            secondFlag = false;
        }
        owner.onRequestRelayout(layoutNode, firstFlag, secondFlag);
    }
}
