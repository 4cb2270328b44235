/*
 * Forwards the captured target and extra value, plus the view whose focus changed and its new
 * focus state, to one of two static handlers chosen by variant.
 */
package zenlerio.focus;

import android.view.View;
import android.widget.EditText;

import com.adyen.checkout.mbway.MBWayView;
import com.ixtatro.shoppercore.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int variant;
    /**
     * Its type depends on variant: a TextInputLayout for 0 and a String otherwise. The target must
     * likewise be an MBWayView or an EditText, or onFocusChange throws ClassCastException.
     */
    public final Object extra;
    public final View target;

    public FocusChangeListener(View view, int i, Object obj) {
        this.variant = i;
        this.target = view;
        this.extra = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.variant) {
            case 0:
                MBWayView.b((MBWayView) this.target, (TextInputLayout) this.extra, view, z);
                return;
            default:
                ExtensionsKt.handleFocusChange((EditText) this.target, (String) this.extra, view, z);
                return;
        }
    }
}
