/*
 * Shows a non-cancelable progress dialog whose only content is a circular image running a frame
 * animation. The constructor builds the view in code. show displays it and starts the animation
 * only when forced or when the app is in the foreground. dismiss closes it and stops the
 * animation. Exceptions in either path are logged or printed and never thrown to the caller.
 */
package com.velrivik.shopper.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrivik.shopper.R;
import com.velrivik.shopper.ui.activity.BaseActivity;
import com.velrivik.shopper.utils.ForegroundUtils;
import com.velrivik.shopper.utils.LogUtil;

public class TransparentProgressDialog extends Dialog {

    private AnimationDrawable frameAnimation;
    private ImageView iv;
    private Context context;
    /**
     * When true, show skips the foreground check.
     */
    private boolean isForcefully = false;

    public TransparentProgressDialog(boolean isForcefully, Context context) {
        super(context, R.style.TransparentProgressDialog);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity= Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        setTitle(null);
        // Back presses and outside taps cannot close it; only dismiss does.
        setCancelable(false);
        setOnCancelListener(null);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        iv = new ImageView(context);
        // Padding is in raw pixels, 20 on each side.
        iv.setPadding(20, 20, 20, 20);
        iv.setImageResource(R.drawable.frame_animation_list);
        iv.setBackgroundResource(R.drawable.white_circle);
        layout.addView(iv, layoutParams);
        addContentView(layout, layoutParams);
        // The cast requires frame_animation_list to be an AnimationDrawable resource; otherwise
        // the constructor throws ClassCastException.
        frameAnimation = (AnimationDrawable) iv.getDrawable();
        this.context = context;
        this.isForcefully = isForcefully;
    }

    public TransparentProgressDialog(Context context) {
        this(false, context);
    }

    @Override
    public void show() {
        try {
            // The animation starts after super.show, so an exception while showing skips the
            // start.
            if (isForcefully || ForegroundUtils.isInForeground() ) {
                try {
                    super.show();
                    frameAnimation.start();
                } catch (Exception e) {
                    LogUtil.debug(getClass().getSimpleName(), e.getMessage());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // The dialog is dismissed whenever it is showing, whatever the context or app state.
            if (isShowing() || (context instanceof BaseActivity && ForegroundUtils.isInForeground())) {
                super.dismiss();
                if (frameAnimation != null && frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
