/*
 * Routes focus changes from the card form's fields to one of eight static CardView handlers. The
 * kind fixed at construction decides which handler runs, and that handler receives the view and
 * whether focus was gained or lost.
 */
package card.ui.listeners;

import android.view.View;

import com.adyen.checkout.card.CardView;

public final class CardFocusListener implements View.OnFocusChangeListener {

    public final CardView cardView;
    /**
     * Values 0 through 6 each select their own handler and every other value lands on the default.
     * A new handler therefore needs its own case above default, because any unused number already
     * routes to the default handler.
     */
    public final int kind;

    public CardFocusListener(CardView cardView, int kind) {
        this.kind = kind;
        this.cardView = cardView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        CardView cardView = this.cardView;
        switch (kind) {
            case 0:
                CardView.t(cardView, view, hasFocus);
                return;
            case 1:
                CardView.p(cardView, view, hasFocus);
                return;
            case 2:
                CardView.g(cardView, view, hasFocus);
                return;
            case 3:
                CardView.j(cardView, view, hasFocus);
                return;
            case 4:
                CardView.k(cardView, view, hasFocus);
                return;
            case 5:
                CardView.l(cardView, view, hasFocus);
                return;
            case 6:
                CardView.a(cardView, view, hasFocus);
                return;
            default:
                CardView.r(cardView, view, hasFocus);
                return;
        }
    }
}
