/*
 * Forwards a click to one of three static handlers, chosen by the type code, passing along the
 * adapter, bound item and view holder captured when the listener was created. Every field is
 * final, so one instance serves a single binding, and a rebound holder needs a new listener to
 * carry the new item.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.recipe.detail.Ingredient;

/**
 * Click listener for adapters with parent adapter, item and ViewHolder references.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final RecyclerView.ViewHolder viewHolder;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Code 0 goes to the search add-to-cart handler, 1 to the ingredient handler, and any
        // other value to the search history handler. Each cast must match the objects supplied at
        // construction or the click throws a ClassCastException.
        switch (type) {
            case 0:
                SearchAdapter.onAddToCartClick((SearchAdapter) adapter, (ProductModel) item, (SearchAdapter.MyViewHolder) viewHolder, v);
                break;
            case 1:
                IngredientAdapter.onIngredientClick((IngredientAdapter) adapter, (Ingredient) item, (IngredientAdapter.MyViewHolder) viewHolder, v);
                break;
            default:
                SearchHistoryAdapter.SearchHistoryViewHolder.onHistoryClick((SearchHistoryAdapter) adapter, (SuggestionModel) item, (SearchHistoryAdapter.SearchHistoryViewHolder) viewHolder, v);
                break;
        }
    }
}
