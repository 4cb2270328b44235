/*
 * Shared checked-change listener for several unrelated views and screens. According to classId,
 * the untyped target is cast to the type that the chosen static handler expects, and the button is
 * passed on with its new checked state. The constructor accepts any object, so a wrong pairing
 * shows up only as a ClassCastException when a change arrives.
 */
package app.payment;

import android.widget.CompoundButton;

import com.adyen.checkout.bcmc.BcmcView;
import com.adyen.checkout.card.CardView;
import com.adyen.checkout.cashapppay.CashAppPayView;
import com.ixtatro.shoppercore.WebViewActivity;
import com.ixtatro.shoppercore.checkout.CheckoutViewModel;
import com.ixtatro.shoppercore.checkout.promocode.ElWalletView;
import com.ixtatro.shoppercore.checkout.tabby.TabbyView;
import com.ixtatro.shoppercore.ui.productlist.filter.FiltersBottomSheet;
import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int classId;
    /**
     * Must be an instance of the type its classId case casts to; for example, classId 5 needs a
     * CheckoutViewModel even though the handler lives on TabbyView.
     */
    public final Object target;

    public CheckedChangeListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                BcmcView.c((BcmcView) obj, compoundButton, isChecked);
                return;
            case 1:
                CardView.o((CardView) obj, compoundButton, isChecked);
                return;
            case 2:
                CashAppPayView.a((CashAppPayView) obj, compoundButton, isChecked);
                return;
            case 3:
                WebViewActivity.onPaymentTermsChecked((WebViewActivity) obj, compoundButton, isChecked);
                return;
            case 4:
                ElWalletView.onElWalletToggled((ElWalletView) obj, compoundButton, isChecked);
                return;
            case 5:
                TabbyView.onTabbyCheckedChanged((CheckoutViewModel) obj, compoundButton, isChecked);
                return;
            case 6:
                FiltersBottomSheet.onDiscountedCheckedChanged((FiltersBottomSheet) obj, compoundButton, isChecked);
                return;
            // Any id outside 0 to 6 treats target as a Chip and calls Chip.a.
            default:
                Chip.a((Chip) obj, compoundButton, isChecked);
                return;
        }
    }
}
