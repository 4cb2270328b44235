/*
 * Passes each text change from an AdyenTextInputEditText to one of two static GiftCardView
 * methods, along with the gift card view, so one class can serve two registrations told apart by
 * kind.
 */
package app.giftcard;

import android.text.Editable;

import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.adyen.checkout.giftcard.GiftCardView;

public final class GiftCardTextListener implements AdyenTextInputEditText.Listener {

    public final int kind;
    public final GiftCardView giftCard;

    public GiftCardTextListener(GiftCardView giftCardView, int kind) {
        this.kind = kind;
        this.giftCard = giftCardView;
    }

    @Override
    public final void onTextChanged(Editable editable) {
        int kind = this.kind;
        GiftCardView giftCardView = this.giftCard;
        // Only kind 0 reaches the first handler, and any other value, not just 1, goes to the
        // second.
        switch (kind) {
            case 0:
                GiftCardView.c(giftCardView, editable);
                return;
            default:
                GiftCardView.d(giftCardView, editable);
                return;
        }
    }
}
