/*
 * Shows one pending order as a single scrolling list: a header row with retailer and order
 * details, one row per order position, and a footer row with totals. getItemCount and
 * getItemViewType map adapter positions onto that layout. Position 0 is the header, positions 1 to
 * n are the n order positions, and n+1 is the footer. onBindViewHolder uses the same mapping to
 * pick which holder's setter to call. The three inner holders are non-static, so they share the
 * adapter's context and FontActivity, which they use to style their text views once when each
 * holder is created.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.substitutables.receivableObjects.ResponseOrder;
import com.velrivik.shopper.model.substitutables.receivableObjects.ResponseOrderPosition;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.ImageLoader;

public class PendingOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Only position 0 is the header; item and footer positions are derived from the size of the
     * order's position list.
     */
    private static final int POSITION_HEADER = 0;
    /**
     * Read on every count, type lookup and bind, so getResponseOrderPositions must return a
     * non-null list for the adapter's whole life.
     */
    private ResponseOrder responseOrder;
    private Context context;
    private FontActivity fontActivity;

    public PendingOrderAdapter(Context context, ResponseOrder responseOrder) {
        this.context = context;
        this.responseOrder = responseOrder;
        // One FontActivity per adapter, reused by every holder through the enclosing instance.
        fontActivity = new FontActivity();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Starts as null, but each branch below assigns a holder, so the non-null return holds.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_HEADER) {

            View view = LayoutInflater.from(context)
                    .inflate(R.layout.row_header_pending_order, parent, false);
            viewHolder = new PendingOrderHeaderViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {

            View view = LayoutInflater.from(context)
                    .inflate(R.layout.row_footer_pending_order, parent, false);
            viewHolder = new PendingOrderFooterViewHolder(view);
        } else {

            // Every view type that is not header or footer, which means TYPE_ITEM here, gets the
            // item_reorder row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_reorder, parent, false);
            viewHolder = new PendingOrderItemViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the position with the same mapping used when the holder was
        // created, so each cast below matches the holder's class.
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {

            PendingOrderHeaderViewHolder viewHolder = (PendingOrderHeaderViewHolder) holder;
            viewHolder.setHeaderData(responseOrder);
        } else if (type == TYPE_FOOTER) {

            PendingOrderFooterViewHolder viewHolder = (PendingOrderFooterViewHolder) holder;
            viewHolder.setFooterData(responseOrder);
        } else {

            PendingOrderItemViewHolder viewHolder = (PendingOrderItemViewHolder) holder;
            // Adapter positions are shifted by one for the header: with 3 order positions, adapter
            // position 2 binds list index 1.
            viewHolder.setItemData(responseOrder.getResponseOrderPositions().get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == POSITION_HEADER) {
            return TYPE_HEADER;
        } else if (position == responseOrder.getResponseOrderPositions().size() + 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * An order with no positions still yields 2 rows: the header at 0 and the footer at 1, since 1
     * equals 0 + 1.
     */
    @Override
    public int getItemCount() {
        // Order positions plus one header and one footer row
        return responseOrder.getResponseOrderPositions().size() + 2;
    }

    /**
     * Binds one order position: image, brand, name with size unit, quantity, price, and an
     * availability banner.
     */
    private class PendingOrderItemViewHolder extends RecyclerView.ViewHolder {

        private TextView prodBrandNameTV;
        private TextView prodNameTV;
        private TextView prodQuantityTV;
        private TextView prodPriceDollarsTV;
        private TextView notAvailableTV;
        private ImageView ivProductImage;
        private LinearLayout notAvailableLayout;

        PendingOrderItemViewHolder(@NonNull View itemView) {
            super(itemView);
            prodBrandNameTV = itemView.findViewById(R.id.phoneNumberTextView);
            prodNameTV = itemView.findViewById(R.id.titleTextView);
            prodQuantityTV = itemView.findViewById(R.id.itemCountTextView);
            prodPriceDollarsTV = itemView.findViewById(R.id.txt_price);
            notAvailableTV = itemView.findViewById(R.id.txtItemNotAvailable);
            notAvailableLayout = itemView.findViewById(R.id.itemNotAvailable);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);

            // Fonts are applied once when the holder is created, so rebinding a recycled row does
            // not reapply them.
            fontActivity.getFontGothamBook(context, prodBrandNameTV);
            fontActivity.getFontGothamBook(context, prodNameTV);
            fontActivity.getFontGothamMedium(context, prodQuantityTV);
            fontActivity.getFontGothamBook(context, prodPriceDollarsTV);
            fontActivity.getFontGothamMedium(context, notAvailableTV);

        }

        void setItemData(ResponseOrderPosition responseOrderPosition) {

            // Loads the position's full image URL into the product image, showing
            // product_placeholder as the placeholder drawable.
            ImageLoader.getInstance().load(responseOrderPosition.getFullImageUrl(), ivProductImage, false, false, R.drawable.product_placeholder);

            prodBrandNameTV.setText(responseOrderPosition.getProductBrandName());
            // Name and size unit are joined with a single space; a null part is printed as the
            // text "null" by string concatenation.
            prodNameTV.setText(responseOrderPosition.getProductName()+" "+responseOrderPosition.getProductSizeUnit());
            // Appending "" turns the amount into text, so setText takes a CharSequence rather than
            // treating a number as a string resource id.
            prodQuantityTV.setText(responseOrderPosition.getAmount() + "");
            prodPriceDollarsTV.setText(AppUtils.getInstance().
                    twoDecimalDouble(responseOrderPosition.getItemPrice()));

            String priceDollars;
            Integer priceCents = responseOrderPosition.getShopPriceCents();
            if (priceCents > 0 && priceCents < 10) {
                priceDollars = ".0" + priceCents;
            } else if (priceCents >= 10) {
                priceDollars = "." + priceCents;
            }

            // Every branch sets the banner's visibility, and the visible ones also set its
            // background and text, so a recycled row never keeps the previous item's banner. Items
            // found in the shop hide it. Missing items with at least one substitution show green
            // with the suggested-alternative text. Missing items with no substitution, or a null
            // substitution list, show yellow with the plain unavailable text.
            if(responseOrderPosition.getWasInShop()){
                notAvailableLayout.setVisibility(View.GONE);
            }
            else if(responseOrderPosition.getOrderSubstitutions()!=null && responseOrderPosition.getOrderSubstitutions().size()>0  )
            {
                notAvailableLayout.setVisibility(View.VISIBLE);
                notAvailableLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent_green));
                notAvailableTV.setText(context.getResources().getString(R.string.pending_fragment_unavailable_suggested_alternative));
            }
            else{
                notAvailableLayout.setVisibility(View.VISIBLE);
                notAvailableLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.yellow));
                notAvailableTV.setText(context.getResources().getString(R.string.pending_fragment_unavailable));
            }
        }
    }

    /**
     * Binds order-level details from the whole ResponseOrder rather than from a single position.
     */
    private class PendingOrderHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView retailerNameTV;
        private TextView retailerAddressTV;
        private TextView orderIdTV;
        private TextView dateTV;
        private TextView shopperAddressTV;
        private TextView itemTV;
        private TextView qtyTV;
        private TextView currencyTV;
        private TextView itemsUnavailableTV;

        PendingOrderHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            retailerNameTV = itemView.findViewById(R.id.retailer_name_pending_order);
            retailerAddressTV = itemView.findViewById(R.id.retailer_address_pending_order);
            orderIdTV = itemView.findViewById(R.id.order_id_pending_order);
            dateTV = itemView.findViewById(R.id.date_pending_order_frag);
            shopperAddressTV = itemView.findViewById(R.id.shopper_address_pending_order);
            itemTV = itemView.findViewById(R.id.item_tv_header_pending_fragment);
            qtyTV = itemView.findViewById(R.id.qty_tv_header_pending_fragment);
            currencyTV = itemView.findViewById(R.id.currency_tv_header_pending_fragment);
            itemsUnavailableTV = itemView.findViewById(R.id.items_unavailable_header_pending_fragment);

            fontActivity.getFontGothamMedium(context, retailerNameTV);
            fontActivity.getFontGothamMedium(context, retailerAddressTV);
            fontActivity.getFontGothamMedium(context, orderIdTV);
            fontActivity.getFontGothamMedium(context, dateTV);
            fontActivity.getFontGothamMedium(context, itemsUnavailableTV);
            fontActivity.getFontGothamMedium(context, shopperAddressTV);


            // The item, quantity and currency column views only get a font here; setHeaderData
            // writes no text to them or to itemsUnavailableTV.
            fontActivity.getFontGothamBook(context, itemTV);
            fontActivity.getFontGothamBook(context, qtyTV);
            fontActivity.getFontGothamBook(context, currencyTV);

        }

        void setHeaderData(ResponseOrder responseOrder) {
            retailerNameTV.setText(responseOrder.getRetailerCompanyName());
            retailerAddressTV.setText(responseOrder.getRetailerCompanyAddress());
            // The order-number label string is concatenated directly with the id, with no
            // separator added in code.
            orderIdTV.setText(context.getResources().getString(R.string.order_number_with_colon) +
                    responseOrder.getId());
            dateTV.setText(responseOrder.getCreatedAt());
            shopperAddressTV.setText(responseOrder.getShopperAddressName());

        }
    }

    /**
     * Shows the order's total quantity and a price total computed from every position.
     */
    private class PendingOrderFooterViewHolder extends RecyclerView.ViewHolder {


        private TextView totalQuantityTV, totalPriceDollars;

        PendingOrderFooterViewHolder(@NonNull View itemView) {
            super(itemView);

            totalQuantityTV = itemView
                    .findViewById(R.id.total_quantity_pending_fragment_footer);

            totalPriceDollars = itemView
                    .findViewById(R.id.total_price_pending_fragment_footer);

            fontActivity.getFontGothamMedium(context, totalQuantityTV);
            fontActivity.getFontGothamMedium(context, totalPriceDollars);

        }

        void setFooterData(ResponseOrder responseOrder) {
            // The total quantity and the items label are joined with no space between them in
            // code.
            totalQuantityTV.setText(responseOrder.getTotalQuantity() + "" +
                    context.getResources().getString(R.string.pending_fragment_items));

            // Accumulated as a double across every order position, whether or not the item was in
            // the shop.
            double  totalPriceCents = 0;
            for(ResponseOrderPosition responseOrderPosition : responseOrder.getResponseOrderPositions()){
                // Each position adds amount times its dollar part plus amount times the value
                // AppUtils.getFormattedCent returns for its cents as a string.
                totalPriceCents+=responseOrderPosition.getAmount()*responseOrderPosition.getShopPriceDollars()+(responseOrderPosition.getAmount()*
                        (AppUtils.getFormattedCent(responseOrderPosition.getShopPriceCents().toString())));
            }




            // The summed total is passed as a string, with false, to the two-argument
            // getFormattedCent, and the result is shown as text.
            totalPriceDollars.setText(""+AppUtils.getFormattedCent(totalPriceCents+"",false));

        }
    }
}
