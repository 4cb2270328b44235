/*
 * Subclasses supply the content in onCreateView and adjust it in setUiBeforeShow. onCreate wraps
 * the content in a full-screen centring layout on a transparent window. onStart sizes it to
 * widthScale of the screen width and plays the show animation, and dismiss plays the exit
 * animation before the dialog closes. The setters return T so chained calls keep the subclass
 * type.
 */
package com.ixtatro.shoppercore.animatedDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * A dialog whose content (from onCreateView) sits centred over a dimmed screen, widthScale of the
 * screen wide, and plays the given enter and exit animations. Tapping outside the content closes it.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    private float mWidthScale = 1f;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private View mOnCreateView;
    /**
     * True while an exit animation runs, so further dismiss calls do nothing until it ends.
     */
    private boolean mIsDismissing;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        // Window features must be requested before content is set, so this runs in the
        // constructor, ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforeShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout top = new LinearLayout(mContext);
        top.setGravity(Gravity.CENTER);
        mOnCreateView = onCreateView();
        // Clickable content consumes its own taps, so only taps on the surrounding layout reach
        // the dismissing listener.
        mOnCreateView.setClickable(true);
        top.addView(mOnCreateView);
        top.setOnClickListener(view -> handleClick(this, view));
        setContentView(top, new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforeShow();
        // For example, a screen 1080 px wide at scale 0.8 gives 864 px.
        int width = (int) (mDisplayMetrics.widthPixels * mWidthScale);
        mOnCreateView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mShowAnim != null) {
            // Clearing the listener stops one left by an earlier dismiss on the same animator set
            // from closing the dialog after it is shown.
            mShowAnim.listener(null).playOn(mOnCreateView);
        } else {
            // The reset still runs, undoing any fade or move left on the view by an earlier exit
            // animation.
            BaseAnimatorSet.reset(mOnCreateView);
        }
    }

    @Override
    public void dismiss() {
        if (mDismissAnim != null && mOnCreateView != null && !mIsDismissing) {
            mIsDismissing = true;
            mDismissAnim.listener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mIsDismissing = false;
                    superDismiss();
                }
            }).playOn(mOnCreateView);
        } else if (!mIsDismissing) {
            superDismiss();
        }
    }

    /**
     * Inside the anonymous listener, super refers to the adapter, so this helper is how the
     * callback reaches Dialog.dismiss past the override.
     */
    private void superDismiss() {
        super.dismiss();
    }

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }

    protected int dp2px(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to
        // 28.
        return (int) (dp * mDisplayMetrics.density + 0.5f);
    }

    /** A tap on the area around the content closes the dialog. */
    public static void handleClick(BaseDialog<?> dialog, View view) {
        dialog.dismiss();
    }
}
