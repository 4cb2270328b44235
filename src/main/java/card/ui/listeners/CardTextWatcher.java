/*
 * Forwards text changes from the card form's Adyen input fields, with the field's Editable, to one
 * of eight static CardView handlers selected by the kind given at construction.
 */
package card.ui.listeners;

import android.text.Editable;

import com.adyen.checkout.card.CardView;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

public final class CardTextWatcher implements AdyenTextInputEditText.Listener {

    /**
     * Cases 0 to 6 are explicit, and every other value, negatives included, reaches the default
     * handler. Both fields are final, so each instance stays bound to one CardView and one
     * handler.
     */
    public final int kind;
    public final CardView cardView;

    public CardTextWatcher(CardView cardView, int kind) {
        this.kind = kind;
        this.cardView = cardView;
    }

    @Override
    public final void onTextChanged(Editable editable) {
        int kind = this.kind;
        CardView cardView = this.cardView;
        switch (kind) {
            case 0:
                CardView.n(cardView, editable);
                return;
            case 1:
                CardView.c(cardView, editable);
                return;
            case 2:
                CardView.d(cardView, editable);
                return;
            case 3:
                CardView.b(cardView, editable);
                return;
            case 4:
                CardView.h(cardView, editable);
                return;
            case 5:
                CardView.m(cardView, editable);
                return;
            case 6:
                CardView.q(cardView, editable);
                return;
            default:
                CardView.f(cardView, editable);
                return;
        }
    }
}
