/*
 * Fills the horizontal product strip of an order card with one tile per order position. Each tile
 * shows the amount, a promotion badge, an out-of-stock overlay and a percentage-off label.
 * `MyOrderAdapter` builds a new instance on each card bind. The layout inflater comes from the
 * parent's context, so no context is stored.
 */
package com.velrivik.shopper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.ImageLoader;

import java.util.List;

public class MyOrdersProductCarouselAdapter extends RecyclerView.Adapter<MyOrdersProductCarouselAdapter.MyOrdersProductCarouselViewHolder> {

    private final List<OrderPositions> positions;

    public MyOrdersProductCarouselAdapter(List<OrderPositions> positions) {
        this.positions = positions;
    }

    @NonNull
    @Override
    public MyOrdersProductCarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_image, parent, false);
        return new MyOrdersProductCarouselViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrdersProductCarouselViewHolder holder, int position) {
        OrderPositions orderPositions = positions.get(position);
        // The amount is prefixed with "x", so an amount of 2 reads "x2".
        holder.tvQuantity.setText("x" + orderPositions.getAmount());

        if (orderPositions.isPromotion()) {
            AppUtils.loadPromotionImage(holder.ivPromotion);
        } else {
            holder.ivPromotion.setVisibility(View.GONE);
        }

        // The overlay appears only when the position is not in the shop.
        if (orderPositions.isInShop()) {
            holder.layoutOutOfStock.setVisibility(View.GONE);
        } else {
            holder.layoutOutOfStock.setVisibility(View.VISIBLE);
        }

        // Visibility and text share the same test. A promotional price of zero or below hides the
        // label and leaves its text unchanged.
        holder.tvPercentageOff.setVisibility(orderPositions.getPromotionalPrice() > 0 ? View.VISIBLE : View.GONE);
        if (orderPositions.getPromotionalPrice() > 0)
            holder.tvPercentageOff.setText(orderPositions.getPercentageOff());

        // The placeholder drawable fills the tile while the image loads or if it has none.
        ImageLoader.getInstance().load(positions.get(position).getProductImage(), holder.ivProductImage, false, false, R.drawable.product_placeholder);
    }

    @Override
    public int getItemCount() {
        return positions.size();
    }

    public class MyOrdersProductCarouselViewHolder extends RecyclerView.ViewHolder {

        ImageView ivProductImage;
        ImageView ivPromotion;
        private ConstraintLayout layoutOutOfStock;
        private TextView tvQuantity;
        private TextView tvPercentageOff;

        public MyOrdersProductCarouselViewHolder(@NonNull View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            layoutOutOfStock = itemView.findViewById(R.id.layoutOutOfStock);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
            tvPercentageOff = itemView.findViewById(R.id.tvPercentageOff);
            ivPromotion = itemView.findViewById(R.id.ivPromotion);

        }
    }
}
