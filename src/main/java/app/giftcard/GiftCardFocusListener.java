/*
 * Forwards focus changes to one of two static GiftCardView methods, passing the gift card view,
 * the view whose focus changed and the new focus flag, with kind choosing the method.
 */
package app.giftcard;

import android.view.View;

import com.adyen.checkout.giftcard.GiftCardView;

public final class GiftCardFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final GiftCardView giftCard;

    public GiftCardFocusListener(GiftCardView giftCardView, int kind) {
        this.kind = kind;
        this.giftCard = giftCardView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        GiftCardView giftCardView = this.giftCard;
        // Kind 0 selects one handler, and every other value selects the other.
        switch (kind) {
            case 0:
                GiftCardView.a(giftCardView, view, hasFocus);
                return;
            default:
                GiftCardView.b(giftCardView, view, hasFocus);
                return;
        }
    }
}
