/*
 * Forwards list item clicks to a static handler chosen by kind, passing along the adapter view,
 * the clicked item view, its position and its id.
 */
package address.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.adyen.checkout.card.CardView;
import com.adyen.checkout.card.ui.AddressFormInput;

public final class AddressItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    /**
     * Typed as LinearLayout because it holds either an AddressFormInput or a CardView. Kinds 0 and
     * 1 cast it to AddressFormInput and every other kind casts it to CardView, so a mismatched
     * pair throws ClassCastException on the first click.
     */
    public final LinearLayout container;

    public AddressItemClickListener(LinearLayout container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        LinearLayout container = this.container;
        switch (kind) {
            case 0:
                AddressFormInput.j((AddressFormInput) container, adapterView, view, position, id);
                return;
            case 1:
                AddressFormInput.i((AddressFormInput) container, adapterView, view, position, id);
                return;
            default:
                CardView.s((CardView) container, adapterView, view, position, id);
                return;
        }
    }
}
