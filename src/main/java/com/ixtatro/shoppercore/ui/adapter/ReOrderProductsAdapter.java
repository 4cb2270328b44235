/*
 * Lists order positions so a past order can be reordered. A header row sits at adapter position 0
 * and a footer row at position size plus one, so an item at adapter position p maps to
 * listOrders.get(p - 1). Header and footer rows set no data. Item rows show the product, its
 * quantity, a line total with a currency suffix and its promotion prices. The plus and minus taps
 * go to the owning fragment through IReOrder, which receives the list index, the views to update
 * and the shared list.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.interfaces.IReOrder;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.FontActivity;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;

public class ReOrderProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * The header is always at adapter position 0; the footer position is derived from the list
     * size in getItemViewType.
     */
    private static final int POSITION_HEADER = 0;

    private final Context context;
    private final ArrayList<OrderPositions> listOrders;
    private final IReOrder callbacks;
    private final FontActivity fontActivity;

    /**
     * The cast throws ClassCastException unless the fragment implements IReOrder. The list is kept
     * by reference, so changes the callbacks make to it show up on the next bind.
     */
    public ReOrderProductsAdapter ( Context context, ArrayList<OrderPositions> listOrders , Fragment fragment) {
        this.context = context;
        this.listOrders = listOrders;
        this.callbacks =  (IReOrder) fragment;
        fontActivity = new FontActivity();
    }

    @Override
    public int getItemCount () {
        // Two extra rows for the header and footer. An empty list still shows 2 rows.
        return listOrders.size() +2;
    }

    @Override
    public int getItemViewType ( int position ) {
        // With 3 orders, position 0 is the header, positions 1 to 3 are items and position 4 is
        // the footer.
        if (position == POSITION_HEADER) {
            return TYPE_HEADER;
        } else if (position == listOrders.size()+1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder ( RecyclerView.ViewHolder holder, int position ) {

        // The view type is computed again here. It matches the one onCreateViewHolder used, so
        // each cast fits the holder's class.
        if ( getItemViewType(position) == TYPE_HEADER )
            BasketHeaderViewHolder.bindHeaderData( ((BasketHeaderViewHolder) holder));
        else if (getItemViewType(position) == TYPE_FOOTER)
            BasketFooterViewHolder.bindFooterData((BasketFooterViewHolder) holder  );
        else {
            BasketItemViewHolder basketViewHolder = (BasketItemViewHolder) holder;
            // Subtracting 1 skips the header. For example, adapter position 1 binds
            // listOrders.get(0).
            basketViewHolder.setItemData( listOrders.get( position - 1 ) );
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType ) {

        RecyclerView.ViewHolder vh;
        if (viewType == TYPE_HEADER) {

            View view = LayoutInflater.from( context ).inflate( R.layout.eg_item_empty, parent, false );
            vh = new BasketHeaderViewHolder( view );
        }else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from( context ).inflate( R.layout.eg_item_my_basket_footer, parent, false );
            vh = new BasketFooterViewHolder( view );
        }
        else {
            View view = LayoutInflater.from( context ).inflate( R.layout.eg_item_my_basket, parent, false );
            vh = new BasketItemViewHolder( view );
        }
        return vh;

    }

    /**
     * The id equals the adapter position, so it names a slot rather than a product.
     */
    @Override
    public long getItemId ( int position ) {
        return position;
    }

    public class BasketItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;


        ImageView ivAdd, ivSubtract;
        TextView tvProductName, tvUnit, tvQuantityTitle, tvQuantity, tvQty, tvTotalTitle, tvTotal;
        private final TextView txtPercentageBasket;
        private final LinearLayout llTierSavedAmount;

        private final TickerView tvProductSavedAmount;
        private final TickerView tvProductDiscountedAmount;


        public BasketItemViewHolder ( View itemView ) {
            super( itemView );

            imgProduct = itemView.findViewById( R.id.iv_product );
            ivAdd = itemView.findViewById( R.id.iv_add );
            ivSubtract = itemView.findViewById( R.id.iv_subtract );
            tvProductName = itemView.findViewById( R.id.tv_product_name );
            tvUnit = itemView.findViewById( R.id.tv_unit );
            tvQuantityTitle = itemView.findViewById( R.id.tv_quantity_title );
            tvQuantity = itemView.findViewById( R.id.tv_quantity );
            tvQty = itemView.findViewById( R.id.tv_qty );
            tvTotalTitle = itemView.findViewById( R.id.tv_total_title );
            tvTotal = itemView.findViewById( R.id.tv_total );

            tvProductSavedAmount = itemView.findViewById( R.id.tvProductSavedAmount );
            tvProductDiscountedAmount = itemView.findViewById( R.id.tvProductDiscountedAmount );

            // Fonts are applied once when the holder is created, not on every bind.
            fontActivity.getFontOpenSansRegular( context,tvTotalTitle );
            fontActivity.getFontOpenSansSemiBold( context,tvTotal );
            fontActivity.getFontOpenSansRegular( context,tvUnit );
            fontActivity.getFontOpenSansRegular( context,tvQuantityTitle );
            fontActivity.getFontSanFranciscoDisplayRegular( context,tvQuantity );
            fontActivity.getFontSanFranciscoDisplayBold( context,tvQty );
            fontActivity.getFontOpenSansBold( context,tvProductName );
            txtPercentageBasket = itemView.findViewById( R.id.txtPercentageBasket );
            llTierSavedAmount = itemView.findViewById( R.id.llTierSavedAmount );

        }

        private void onIncreaseClick(View view){
            ShopperCoreData.getInstance().sendTracking( "increase_quantity_at_reorder_basket" );
            // The adapter position minus 1 is the index into listOrders. The quantity and total
            // views are passed so the callback can update this row directly.
            callbacks.addProduct( getBindingAdapterPosition() -1, tvQuantity, tvQty, tvTotal, listOrders );
        }

        private void onDecreaseClick(View view){
            ShopperCoreData.getInstance().sendTracking( "decrease_quantity_at_reorder_basket" );
            callbacks.subtractProduct( getBindingAdapterPosition() - 1, tvQuantity, tvQty, tvTotal , listOrders );
        }

        public void setItemData( OrderPositions pos ) {

            tvProductName.setText( pos.getProductName() );
            tvUnit.setText(pos.getSizeUnit() );

            int quantity = pos.getAmount();
            // The line total is amount times (dollars plus cents). The cents are formatted by
            // AppUtils.getFormattedCent and parsed back with Double.parseDouble. For example,
            // amount 3, dollars 4 and a formatted cent value of 0.50 give 3 × 4.5 = 13.5.
            double totalPrice = quantity * (pos.getDollars() + Double.parseDouble(String.valueOf(AppUtils.getFormattedCent( ""+ pos.getCents() ))));

            tvQuantity.setText(String.valueOf(quantity));
            tvQty.setText(String.valueOf( quantity ));
            // twoDecimalDouble formats the total, then the currency string resource is appended.
            tvTotal.setText(AppUtils.twoDecimalDouble( totalPrice ) + context.getString( R.string.eg_currency_aed_with_left_space ));

            // For every item row the percentage label is shown and the tier-saved block is hidden.
            txtPercentageBasket.setText( pos.getPercentageOff() );
            txtPercentageBasket.setVisibility( View.VISIBLE );
            llTierSavedAmount.setVisibility( View.GONE );

            // Listeners are reattached on each bind. The handlers read the binding position when
            // tapped, so a recycled holder acts on the item it currently shows.
            ivAdd.setOnClickListener( view -> onIncreaseClick( view ) );
            ivSubtract.setOnClickListener( view -> onDecreaseClick( view ) );

            // Promotions show the promotional and saved amounts. Otherwise the discounted view is
            // set to the plain price and the saved amount is cleared.
            if( pos.isPromotion() ) {
                tvProductDiscountedAmount.setText( AppUtils.twoDecimalFloat( pos.getPromotionalPrice() ) );
                tvProductSavedAmount.setText( AppUtils.twoDecimalFloat( pos.getSavedAmount() ) );
            } else {
                tvProductDiscountedAmount.setText( AppUtils.twoDecimalDouble( pos.getPrice() ) );
                tvProductSavedAmount.setText( "" );
            }
        }
    }

    public static class BasketFooterViewHolder extends RecyclerView.ViewHolder{

        public BasketFooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * A static entry point that calls the instance's empty setter. The footer keeps its
         * inflated layout unchanged.
         */
        public static void bindFooterData(BasketFooterViewHolder footerViewHolder){
            footerViewHolder.setFooterData();
        }

        private void setFooterData(){

        }

    }

    public static class BasketHeaderViewHolder extends RecyclerView.ViewHolder{

        public BasketHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The header is bound the same way as the footer: its setter sets nothing, so the inflated
         * empty-item layout stays as it is.
         */
        public static void bindHeaderData(BasketHeaderViewHolder headerViewHolder){
            headerViewHolder.setHeaderData();
        }

        private void setHeaderData(){

        }

    }
}
