/*
 * Runnable that replays a deferred event carrying an object and a timestamp. Kind 0 sends them to
 * a video event dispatcher and any other kind to a cart button's show animation. Target and view
 * are stored as Object so one class covers both uses, and their real types are checked only by the
 * casts in run.
 */
package video;

import android.view.View;

import com.appsamurai.storyly.exoplayer2.core.video.VideoRendererEventListener;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartButtonView;

public final class DelayedEventRunnable implements Runnable {
    public final Object target;
    public final Object view;
    public final long timestampMs;
    public final int kind;

    public DelayedEventRunnable(Object target, Object view, long timestampMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void run() {
        long timestampMs = this.timestampMs;
        Object view = this.view;
        Object target = this.target;
        int kind = this.kind;

        switch(kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) target, view, timestampMs);
                break;
            default:
                // Here view must be an Android View, or the cast throws ClassCastException.
                CartButtonView.startShowAnimation((CartButtonView) target, (View) view, timestampMs);
        }
    }
}
