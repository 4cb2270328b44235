/*
 * Feeds the horizontal strip of product thumbnails inside each order card, one item per order
 * position. Binding sets the quantity label, promotion badge, out-of-stock overlay and
 * percentage-off tag from the position's flags and prices, then loads the product image with a
 * placeholder.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.ImageLoader;

import java.util.List;

public class MyOrdersProductCarouselAdapter  extends RecyclerView.Adapter<MyOrdersProductCarouselAdapter.MyOrdersProductCarouselViewHolder> {

    /**
     * A static nested holder, because it needs nothing from the adapter; its views are found once
     * per inflated row.
     */
    public static class MyOrdersProductCarouselViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivProductImage;
        private final ConstraintLayout layoutOutOfStock;
        private final TextView tvQuantity;
        private final TextView tvPercentageOff;
        private final ImageView ivPromotion;

        public MyOrdersProductCarouselViewHolder(@NonNull View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.ivProduct);
            layoutOutOfStock = itemView.findViewById(R.id.layoutOutOfStock);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
            tvPercentageOff = itemView.findViewById(R.id.tvPercentageOff);
            ivPromotion = itemView.findViewById(R.id.ivPromotion);
        }
    }

    /**
     * Supplied by the order card and kept by reference, so the strip shows what the list holds at
     * bind time.
     */
    private final List<OrderPositions> positions;

    public MyOrdersProductCarouselAdapter(final List<OrderPositions> positions) {
        this.positions = positions;
    }

    @Override
    public int getItemCount() {
        return positions .size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrdersProductCarouselViewHolder holder, int position) {
        OrderPositions orderPositions = positions.get(position);
        // The quantity label is the amount prefixed with x, so amount 2 shows as x2.
        holder.tvQuantity.setText("x" + orderPositions.getAmount());



        if(orderPositions.isPromotion() ){
            AppUtils.loadPromotionImage(holder.ivPromotion);
        } else {
            holder.ivPromotion.setVisibility(View.GONE);
        }

        // The out-of-stock overlay is hidden for positions still in the shop and shown otherwise.
        // Both branches set visibility, so a recycled thumbnail does not keep the previous row's
        // overlay state.
        if(orderPositions.isInShop()){
            holder.layoutOutOfStock.setVisibility(View.GONE);
        } else {
            holder.layoutOutOfStock.setVisibility(View.VISIBLE);
        }
        // The percentage-off tag depends on a positive promotional price, not on the promotion
        // flag: a position with promotional price 0 hides the tag even when flagged as a
        // promotion.
        if(orderPositions.getPromotionalPrice() > 0) {
            holder.tvPercentageOff.setVisibility(View.VISIBLE);
            holder.tvPercentageOff.setText(orderPositions.getPercentageOff());
        } else {
            holder.tvPercentageOff.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().load(positions.get(position).getProductImage(), holder.ivProductImage, false, false, R.drawable.eg_product_placeholder);
    }

    @NonNull
    @Override
    public MyOrdersProductCarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, since this adapter stores no context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_row_product_image, parent, false);
        return new MyOrdersProductCarouselViewHolder(view);
    }
}
