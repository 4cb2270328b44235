/*
 * Lists the products of a past order on a reorder screen, one row per OrderPositions entry in the
 * given list. Each row shows the product image with a placeholder, the brand, and the name with
 * its size unit. It also shows a zero-padded amount, the line price, and a not-available banner
 * for items that are no longer in the shop.
 */
package com.velrivik.shopper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.ImageLoader;

import java.util.ArrayList;

public class ReOrderProductsRecyclerViewAdapter extends RecyclerView.Adapter<ReOrderProductsRecyclerViewAdapter.ReOrderProductViewHolder> {

    /**
     * Held by reference, so changes the caller makes appear only after the caller notifies the
     * adapter.
     */
    private ArrayList<OrderPositions> orderPositions;

    public ReOrderProductsRecyclerViewAdapter(ArrayList<OrderPositions> orderPositions) {
        this.orderPositions = orderPositions;
    }

    @Override
    public ReOrderProductViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reorder, parent, false);

        return new ReOrderProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReOrderProductViewHolder holder, int position) {
        holder.bindViews(orderPositions.get(position));
    }

    @Override
    public int getItemCount() {
        return orderPositions.size();
    }

    class ReOrderProductViewHolder extends RecyclerView.ViewHolder {

        TextView phoneNumberTextView;
        TextView titleTextView;
        TextView itemCountTextView;
        TextView txt_price;
        ImageView ivProductImage;
        TextView txtItemNotAvailable;
        LinearLayout itemNotAvailable;

        ReOrderProductViewHolder(View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * Views are looked up once per holder, so binding only sets values on them.
         */
        private void initViews() {
            itemNotAvailable = itemView.findViewById(R.id.itemNotAvailable);
            txtItemNotAvailable = itemView.findViewById(R.id.txtItemNotAvailable);
            phoneNumberTextView = itemView.findViewById(R.id.phoneNumberTextView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            itemCountTextView = itemView.findViewById(R.id.itemCountTextView);
            txt_price = itemView.findViewById(R.id.txt_price);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
        }

        private void bindViews(OrderPositions orderPositions) {
            ImageLoader.getInstance().load(orderPositions.getFullImage(),ivProductImage,false,false,R.drawable.product_placeholder);
            // The view held in phoneNumberTextView shows the brand name.
            phoneNumberTextView.setText(orderPositions.getBrandName());
            titleTextView.setText(orderPositions.getProductName() + " " + orderPositions.getSizeUnit());
            int amount = orderPositions.getAmount();
            // Pads single-digit amounts to two characters: 7 shows as 07, while 12 shows as 12.
            if (amount < 10) {
                itemCountTextView.setText("0" + amount);
            } else {
                itemCountTextView.setText(String.valueOf(amount));
            }
            // The line price is the unit price times the amount. For example, 2.5 with amount 4
            // gives 10.0 before twoDecimalDouble formats it.
            txt_price.setText(AppUtils.getInstance().twoDecimalDouble(orderPositions.getItemPrice() * amount));
            // Both branches set visibility because a recycled row may still carry the banner state
            // of another product.
            if (!orderPositions.isInShop()) {
                itemNotAvailable.setVisibility(View.VISIBLE);
            } else {
                itemNotAvailable.setVisibility(View.GONE);
            }
        }
    }
}
