// Stand-in for PhotoView by chrisbanes (JitPack only, not on Maven Central): only the members this project calls.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
