/*
 * A double function that binds an Rgb color space as the first argument of one of two static Rgb
 * functions, so each call needs only the input value.
 */
package graphics.colorspace.functions;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbInverseFunction implements DoubleFunction {

    public final int mode;
    public final Rgb rgb;

    public RgbInverseFunction(Rgb rgb, int mode) {
        this.mode = mode;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double v) {
        // Mode 0 calls c and any other mode calls e; the bound instance is the same in both.
        switch (this.mode) {
            case 0:
                return Rgb.c(this.rgb, v);
            default:
                return Rgb.e(this.rgb, v);
        }
    }
}
