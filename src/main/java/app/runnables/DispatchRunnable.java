/*
 * Each instance stores a target, an integer code and a payload at construction, and run later
 * casts them to the types its case expects before calling one static method. The cases span
 * profile installation, listener sets, DRM event dispatch, a storyly share view and a product
 * description toggle. The casts are checked only when run executes, so a target or payload that
 * does not fit its kind fails then with a ClassCastException, not at construction.
 */
package app.runnables;

import android.view.View;
import android.widget.TextView;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import com.appsamurai.storyly.exoplayer2.common.util.ListenerSet;
import com.appsamurai.storyly.exoplayer2.core.drm.DrmSessionEventListener;
import com.appsamurai.storyly.storylypresenter.share.d;
import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;

// Runs one of several deferred calls, chosen by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final int code;
    public final Object target;
    public final Object payload;

    /**
     * Takes code before payload; both constructors fill the same fields, so callers can pass
     * either argument order.
     */
    public DispatchRunnable(Object target, int code, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Same fields as the other constructor, with payload before code.
     */
    public DispatchRunnable(Object target, Object payload, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        // Copying the fields into locals does not change behaviour, since they are final; case 4
        // reads the fields directly and gets the same values.
        int code = this.code;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) target, code, payload);
                return;
            case 1:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) target, code, payload);
                return;
            case 2:
                ListenerSet.b((CopyOnWriteArraySet) target, code, (ListenerSet.Event) payload);
                return;
            case 3:
                // Unlike the other cases, the code is passed last here, after the cast listener.
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) target,
                        (DrmSessionEventListener) payload, code);
                return;
            case 4:
                d.a((View) this.target, code, (Function0) this.payload);
                return;
            // Every kind outside 0 to 4 lands here, so both target and payload must be TextViews,
            // or the cast fails.
            default:
                ProductDetailSheetFragment.postDescriptionToggle((TextView) target, (TextView) payload, code);
                return;
        }
    }
}
