// Stand-in for PhotoView by chrisbanes (JitPack only, not on Maven Central): only the members this project calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that shows its drawable scaled about the view centre; no touch gestures. */
public class PhotoView extends AppCompatImageView {
    private float scale = 1.0f;
    private OnMatrixChangedListener matrixChangeListener;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
        if (matrixChangeListener != null) {
            Drawable d = getDrawable();
            RectF rect = d == null ? new RectF() : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            Matrix m = new Matrix();
            m.setScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            m.mapRect(rect);
            matrixChangeListener.onMatrixChanged(rect);
        }
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        this.matrixChangeListener = listener;
    }
}
