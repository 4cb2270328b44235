/*
 * Routes a view click to one of ten static handlers in sibling adapters and view holders. The
 * handler is chosen by an integer type fixed at construction. The listener keeps no state beyond
 * its three final fields. onClick casts target and data to the types the chosen handler expects
 * and passes the clicked view along. Callers must pair each type code with matching target and
 * data objects, because a mismatch only fails with a ClassCastException when the click happens.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.DeeplinkStoreModel;
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel;
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.webcalls.CollectorCarModel;
import com.ixtatro.shoppercore.webcalls.LanguageModel;

/** Click listener dispatching to adapter and view holder handlers by type. */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the handler: codes 0 to 8 each map to one handler, and every other value, negative
     * ones included, falls to the trending search suggestion handler.
     */
    public final int type;
    public final Object target; // Adapter or view holder
    public final Object data;   // Model or view holder

    public AdapterClickListener(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Argument order differs between handlers: most take the holder or adapter first, while
        // code 3 takes the model first and code 6 takes the view first and the adapter last.
        switch (type) {
            case 0:
                AlternativesProductAdapter.MyViewHolder.handleAddWithPg18Check((AlternativesProductAdapter.MyViewHolder) target, (ProductModel) data, v);
                break;
            case 1:
                CreditCardsAdapter.WalletCreditCardViewHolder.onCardClick((CreditCardsAdapter.WalletCreditCardViewHolder) target, (AdyenCreditCard) data, v);
                break;
            case 2:
                MyBasketAdapter.BasketItemViewHolder.onAlternateClick((MyBasketAdapter.BasketItemViewHolder) target, (ProductModel) data, v);
                break;
            case 3:
                SearchAdapter.MyViewHolder.onSimpleItemClick((ProductModel) data, (SearchAdapter.MyViewHolder) target, v);
                break;
            case 4:
                BrandStoresAdapter.handleStoreClick((BrandStoresAdapter) target, (DeeplinkStoreModel) data, v);
                break;
            case 5:
                CarsAdapter.CreditCardViewHolder.carClick((CarsAdapter) target, (CollectorCarModel) data, v);
                break;
            case 6:
                // For code 6 the data field carries a ChildProductsAdapter view holder rather than
                // a model, and the adapter is the target.
                ChildProductsAdapter.addItemsFromRecycler(v, (ChildProductsAdapter.VHRecycler) data, (ChildProductsAdapter) target);
                break;
            case 7:
                CollectorsAdapter.ModelViewHolder.onDeleteClick((CollectorsAdapter) target, (CollectorsAdapter.ModelViewHolder) data, v);
                break;
            case 8:
                LanguagesAdapter.CreditCardViewHolder.onLanguageClick((LanguagesAdapter) target, (LanguageModel) data, v);
                break;
            default:
                TrendingSearchAdapter.onSuggestionClick((TrendingSearchAdapter) target, (SuggestionModel) data, v);
                break;
        }
    }
}
