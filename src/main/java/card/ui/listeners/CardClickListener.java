/*
 * Forwards view clicks to one of two static CardView handlers picked by kind, so one listener
 * class can serve two click targets.
 */
package card.ui.listeners;

import android.view.View;

import com.adyen.checkout.card.CardView;

public final class CardClickListener implements View.OnClickListener {

    public final CardView cardView;
    /**
     * Only 0 is matched explicitly, so every other value, not just 1, reaches the second handler.
     */
    public final int kind;

    public CardClickListener(CardView cardView, int kind) {
        this.kind = kind;
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CardView cardView = this.cardView;
        switch (kind) {
            case 0:
                CardView.e(cardView, view);
                return;
            default:
                CardView.i(cardView, view);
                return;
        }
    }
}
