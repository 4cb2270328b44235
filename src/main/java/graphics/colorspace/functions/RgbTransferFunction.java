/*
 * A double function that closes over a set of TransferParameters and forwards each input value to
 * one of four static Rgb functions, chosen by the mode set at construction. It lets
 * parameter-based curves be passed wherever a single-argument DoubleFunction is expected.
 */
package graphics.colorspace.functions;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class RgbTransferFunction implements DoubleFunction {

    public final int mode;
    public final TransferParameters parameters;

    public RgbTransferFunction(TransferParameters transferParameters, int mode) {
        this.mode = mode;
        this.parameters = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double v) {
        // Modes 0, 1 and 2 pick i, a and d respectively; 3 and every other value fall through to
        // h.
        switch (this.mode) {
            case 0:
                return Rgb.i(this.parameters, v);
            case 1:
                return Rgb.a(this.parameters, v);
            case 2:
                return Rgb.d(this.parameters, v);
            default:
                return Rgb.h(this.parameters, v);
        }
    }
}
