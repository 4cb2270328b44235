// Stand-in for com.fenchtose:tooltip's Tooltip (library not on Maven Central): only the members this project calls.
package com.fenchtose.tooltip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a content view inside a root view next to an anchor view, and removes it after the
 * auto-cancel delay or when it is tapped.
 */
public class Tooltip {
    private final View content;
    private final ViewGroup rootView;

    private Tooltip(View content, ViewGroup rootView) {
        this.content = content;
        this.rootView = rootView;
    }

    public void dismiss() {
        if (content.getParent() == rootView) rootView.removeView(content);
    }

    /** A tip of the given width and height, drawn in the given colour behind the content. */
    public static class Tip {
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int position;
        private TooltipAnimation animation;
        private boolean autoAdjust;
        private View content;
        private Tip tip;
        private ViewGroup rootView;
        private int autoCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            this.position = position;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder autoAdjust(boolean autoAdjust) {
            this.autoAdjust = autoAdjust;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        public Builder into(ViewGroup rootView) {
            this.rootView = rootView;
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder autoCancel(int millis) {
            this.autoCancel = millis;
            return this;
        }

        /** Adds the content to the root view below the anchor (clamped inside the root view when autoAdjust is set). */
        public Tooltip show() {
            final Tooltip tooltip = new Tooltip(content, rootView);
            if (tip != null) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(tip.color);
                background.setCornerRadius(tip.height / 2f);
                content.setBackground(background);
            }
            int[] anchorAt = new int[2];
            int[] rootAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            rootView.getLocationInWindow(rootAt);
            float x = anchorAt[0] - rootAt[0];
            float y = anchorAt[1] - rootAt[1] + anchor.getHeight() + (tip != null ? tip.height : 0);
            if (autoAdjust) {
                x = Math.max(0, Math.min(x, rootView.getWidth() - Math.max(0, content.getLayoutParams() != null ? content.getLayoutParams().width : 0)));
            }
            rootView.addView(content);
            content.setX(x);
            content.setY(y);
            if (animation != null) {
                content.setAlpha(0f);
                content.animate().alpha(1f).setDuration(animation.duration).start();
            }
            content.setOnClickListener(v -> tooltip.dismiss());
            if (autoCancel > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(tooltip::dismiss, autoCancel);
            }
            return tooltip;
        }
    }
}
