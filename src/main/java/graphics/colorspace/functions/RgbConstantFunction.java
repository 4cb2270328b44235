/*
 * A double function that binds a fixed number as the first argument of one of two static Rgb
 * functions and passes the input as the second. This lets it fit wherever a one-argument
 * DoubleFunction is required.
 */
package graphics.colorspace.functions;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbConstantFunction implements DoubleFunction {

    public final int mode;
    public final double value;

    public RgbConstantFunction(double v, int mode) {
        this.mode = mode;
        this.value = v;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double v) {
        // Mode 0 calls b; every other mode calls g with the same two arguments.
        switch (this.mode) {
            case 0:
                return Rgb.b(this.value, v);
            default:
                return Rgb.g(this.value, v);
        }
    }
}
