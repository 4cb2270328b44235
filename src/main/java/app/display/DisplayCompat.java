/*
 * Static setters that configure image decoders and window layout parameters with fixed platform
 * constants.
 */
package app.display;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class DisplayCompat {

    public static void useSoftwareAllocator(final ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /**
     * Applies the low-RAM memory size policy, so the decoder may trade image quality for less
     * memory.
     */
    public static void setDefaultMemoryPolicy(final ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void useHardwareAllocator(final ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setShortEdgeCutoutMode(final WindowManager.LayoutParams attrs) {
        // Lets the window extend into the display cutout along the short edges of the screen.
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

}
