/*
 * Forwards a view click to one of two static handlers on CTInAppNativeInterstitialFragment,
 * passing the captured fragment and the clicked view; the variant set at construction picks the
 * handler.
 */
package clevertap.dialog;

import android.view.View;

import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment;

public final class InterstitialClickListener implements View.OnClickListener {
    public final int variant;
    public final CTInAppNativeInterstitialFragment fragment;

    /**
     * Arguments come fragment first and variant second, the reverse of the field order.
     */
    public InterstitialClickListener(CTInAppNativeInterstitialFragment cTInAppNativeInterstitialFragment, int i) {
        this.variant = i;
        this.fragment = cTInAppNativeInterstitialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls a; every other value calls b.
        switch (this.variant) {
            case 0:
                CTInAppNativeInterstitialFragment.a(this.fragment, view);
                return;
            default:
                CTInAppNativeInterstitialFragment.b(this.fragment, view);
                return;
        }
    }
}
