/*
 * Shows one row per out-of-stock order position, taking the list from the SessionManager
 * singleton. Each row holds a horizontal nested RecyclerView. On every bind that nested list gets
 * a new SuggestedProductsAdapter, which receives the row's current position, the retailer id, the
 * inventory flag and the shared SubstitutionListener. The number of rows follows the size of the
 * session list.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.interfaces.SubstitutionListener;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;

import java.util.List;

public class OutOfStockItemsAdapter extends RecyclerView.Adapter<OutOfStockItemsAdapter.OutOfStockItemsViewHolder> {
    private final Context context;
    /**
     * The list reference is read from the SessionManager singleton once, as the adapter is created
     * and before the constructor body runs. getItemCount reports its size, but rows never read its
     * elements themselves; the nested adapter gets only the row position.
     */
    private final List<OrderPositions> listOutOfStockItems = SessionManager.getInstance().getOutOfStockItems() ;

    private boolean isInventoryControlled;
    private final SubstitutionListener listener;
    private final String retailerId;

    public OutOfStockItemsAdapter( Context context, boolean isInventoryControlled, String retailerId, SubstitutionListener listener ) {
        this.listener = listener;
        this.retailerId = retailerId;
        this.context = context;
        this.isInventoryControlled = isInventoryControlled;
    }

    @Override
    public int getItemCount () {
        return listOutOfStockItems.size();
    }

    @Override
    public void onBindViewHolder ( OutOfStockItemsViewHolder holder, int position ) {

        // The position argument is not used; bindViews reads getBindingAdapterPosition instead,
        // which gives the same index at bind time.
        holder.bindViews();

    }

    @NonNull
    @Override
    public OutOfStockItemsViewHolder onCreateViewHolder ( ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from( parent.getContext()).inflate( R.layout.eg_row_out_of_stock_items, parent, false);
        return new OutOfStockItemsViewHolder( view );
    }

    public class OutOfStockItemsViewHolder extends RecyclerView.ViewHolder {


        private RecyclerView rvSuggestedProducts;
        public OutOfStockItemsViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        private void bindViews(){

            // A new layout manager and a new SuggestedProductsAdapter are created on every bind. A
            // recycled row therefore never keeps the previous row's nested adapter or scroll
            // position.
            rvSuggestedProducts.setLayoutManager(  new LinearLayoutManager( context , RecyclerView.HORIZONTAL, false) );
            // The row's position is handed on as an index. For example, the third out-of-stock
            // item passes 2.
            SuggestedProductsAdapter suggestedProductsAdapter = new SuggestedProductsAdapter(context, isInventoryControlled, getBindingAdapterPosition(),retailerId,listener);
            rvSuggestedProducts.setAdapter(  suggestedProductsAdapter );

        }


        private void initViews(){

            // Looked up once per holder in the constructor, so bindViews can reuse the view on
            // every rebind.
            rvSuggestedProducts =  itemView.findViewById( R.id.rvSuggestedProducts );


        }
    }
}
