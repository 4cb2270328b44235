/*
 * Focus-change listener that holds an untyped target and, by its mode, casts it to one of six
 * view, fragment or dialog types and hands over the view and its new focus state. Each mode must
 * be paired with the matching target type at construction, since a wrong pairing only fails with
 * ClassCastException once focus changes.
 */
package app.focus;

import android.view.View;

import com.adyen.checkout.blik.BlikView;
import com.adyen.checkout.sepa.SepaView;
import com.appsamurai.storyly.util.ui.h;
import com.ixtatro.shoppercore.elWallet.AddFundsFragment;
import com.ixtatro.shoppercore.ui.custom.OOSAddItemBottomSheetDialog;
import com.ixtatro.shoppercore.ui.custom.PlacesSearchView;

public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final int mode;

    public ViewFocusListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    public final Object target;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        Object target = this.target;
        // Modes 0 to 4 are explicit; 5 and any other value fall to the places search view handler.
        switch (mode) {
            case 0:
                BlikView.a((BlikView) target, view, hasFocus);
                return;
            case 1:
                SepaView.c((SepaView) target, view, hasFocus);
                return;
            case 2:
                h.a((h) target, view, hasFocus);
                return;
            case 3:
                AddFundsFragment.onViewFocusChanged((AddFundsFragment) target, view, hasFocus);
                return;
            case 4:
                OOSAddItemBottomSheetDialog.onSearchFocusChanged((OOSAddItemBottomSheetDialog) target, view, hasFocus);
                return;
            default:
                PlacesSearchView.onSearchFocusChange((PlacesSearchView) target, view, hasFocus);
                return;
        }
    }
}
