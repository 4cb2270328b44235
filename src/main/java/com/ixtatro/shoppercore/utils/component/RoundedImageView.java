/*
 * Image view that rounds its corners: it draws the image normally, then erases everything outside
 * a rounded rectangle the size of the view. The mask path is rebuilt whenever the size or the
 * radius changes. It is null until the first size change, so nothing is clipped before layout.
 */
package com.ixtatro.shoppercore.utils.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mMaskPath;
    /**
     * Radius in pixels, used for both axes. It is kept in this field so later size changes rebuild
     * the mask with the last radius set.
     */
    private int mCornerRadius = 8;

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void generateMaskPath(int width, int height) {
        mMaskPath = new Path();

        RectF rectF = new RectF(0, 0, width, height);

        mMaskPath.addRoundRect(rectF, mCornerRadius, mCornerRadius, Path.Direction.CW);

        /* Inverse fill so the mask covers everything outside the rounded rectangle */
        mMaskPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    private void init() {
        // Renders the view in a software layer so that the clearing mask acts on the view's own
        // drawn pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        /* The mask paint clears the pixels it is drawn over */
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // On an opaque canvas cleared pixels cannot become transparent, so an offscreen layer is
        // saved first for the image and the mask.
        if (canvas.isOpaque()) {
            canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 255, Canvas.ALL_SAVE_FLAG);
        }

        super.onDraw(canvas);

        if (mMaskPath != null) {
            canvas.drawPath(mMaskPath, mMaskPaint);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width != oldWidth || height != oldHeight) {
            generateMaskPath(width, height);
        }
    }

    /**
     * Called before layout, this builds a mask for a 0 by 0 size; onSizeChanged rebuilds it later
     * with this radius.
     */
    public void setCornerRadius(int radius) {
        mCornerRadius = radius;
        generateMaskPath(getWidth(), getHeight());
        invalidate();
    }
}
