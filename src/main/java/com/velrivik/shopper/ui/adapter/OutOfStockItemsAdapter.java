/*
 * Lists the out-of-stock order positions held by `SessionManager`, fetched once in the
 * constructor. Each row holds a horizontal list of suggested products. That list's
 * `SuggestedProductsAdapter` is built from the row's adapter position, the retailer id and the
 * `SubstitutionListener`, so picks made inside a row reach the listener through that adapter.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.interfaces.SubstitutionListener;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;

import java.util.List;

public class OutOfStockItemsAdapter extends RecyclerView.Adapter<OutOfStockItemsAdapter.OutOfStockItemsViewHolder>{

    private List<OrderPositions> listOutOfStockItems;
    private String retailerId;
    private SubstitutionListener listener;
    private Context context;

    public OutOfStockItemsAdapter(Context context, String retailerId, SubstitutionListener listener) {
        // The list is fetched once, and the item count and every bind read this reference.
        listOutOfStockItems = SessionManager.getInstance().getOutOfStockItems();
        this.listener = listener;
        this.retailerId = retailerId;
        this.context = context;
    }

    class OutOfStockItemsViewHolder extends RecyclerView.ViewHolder{

        private RecyclerView rvSuggestedProducts;

        OutOfStockItemsViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        void initViews() {
            rvSuggestedProducts = itemView.findViewById(R.id.rvSuggestedProducts);
        }

        /**
         * The suggestion list is keyed by the holder's adapter position rather than by the
         * position object passed in.
         */
        void bindViews(OrderPositions responseOrderPosition) {
            // A new layout manager and a new adapter are set on every bind, so a reused row shows
            // only its own suggestions.
            rvSuggestedProducts.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
            rvSuggestedProducts.setAdapter(new SuggestedProductsAdapter(context,getAdapterPosition(),retailerId,listener));
        }
    }

    @NonNull
    @Override
    public OutOfStockItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_out_of_stock_items, parent, false);
        return new OutOfStockItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OutOfStockItemsViewHolder holder, int position) {
        holder.bindViews(listOutOfStockItems.get(position));
    }

    @Override
    public int getItemCount() {
        return listOutOfStockItems.size();
    }

}
