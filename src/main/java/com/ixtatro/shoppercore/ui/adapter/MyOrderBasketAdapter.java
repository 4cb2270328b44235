/*
 * Shows the products of a past order as read-only basket rows. onCreateViewHolder inflates the
 * basket item layout, and the holder hides the add, subtract and tv_qty views. onBindViewHolder
 * picks the position and toggles the promotion badge. It then fills text and prices through
 * setItemData, applies the shared promotion layout through a ProductModel wrapper, and hides the
 * limited-stock label.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.utils.UiUtils;
import com.robinhood.ticker.TickerView;

import java.util.List;

/**
 * Declared with the generic holder type, so binding casts back to BasketItemViewHolder, the only
 * holder this adapter creates.
 */
public class MyOrderBasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and read directly for count and binding.
     */
    private final List<OrderPositions> listProductModel;

    public MyOrderBasketAdapter(Context context, List<OrderPositions> product) {
        this.context = context;
        this.listProductModel = product;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        return listProductModel.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BasketItemViewHolder basketViewHolder = (BasketItemViewHolder) holder;
        // The list lookup below uses this value, so it must be a valid index into
        // listProductModel.
        int adapterPosition = holder.getBindingAdapterPosition();

        OrderPositions product = listProductModel.get(adapterPosition);

        LogUtil.longDebug("Basket","Adatper "+product.getProductName());


        // Promotional positions get the promotion badge loaded; all others hide it.
        if (product.isPromotion()) {
            AppUtils.loadPromotionImage(basketViewHolder.ivPromotion);
        } else {
            basketViewHolder.ivPromotion.setVisibility(View.GONE);
        }

        basketViewHolder.setItemData(product);
        // Runs after setItemData. The position is wrapped in a new ProductModel because the shared
        // helper takes that type, and the row view is passed as its container.
        UiUtils.INSTANCE.setPromotionLayout(new ProductModel(product), (ViewGroup) basketViewHolder.itemView);
        // The limited-stock label is hidden on every row, whatever the product data.
        holder.itemView.findViewById(R.id.tvLimitedStock).setVisibility(View.GONE);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.eg_item_my_basket, parent, false);
        return new BasketItemViewHolder(view);
    }

    public class BasketItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgProduct;
        private final TextView tvProductName;
        private final TextView tvProductQuantity, txtPercentageBasket;
        private final TextView tvTotal;
        private final ImageView ivPromotion;
        private final TickerView tvProductSavedAmount;
        private final TickerView tvProductDiscountedAmount;
        private final LinearLayout llTierSavedAmount;
        private final TextView tvUnit;
        private final TextView tvQuantity;

        /**
         * Hides the add and subtract buttons and the tv_qty view and shows the plain quantity
         * text, so the shared basket layout shows a fixed quantity and no editing controls. These
         * views are set only here and are not touched again in binding.
         */
        public BasketItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.iv_product);
            ivPromotion = itemView.findViewById(R.id.ivPromotion);

            ImageView btnAddProduct = itemView.findViewById(R.id.iv_add);
            ImageView btnDecreaseProduct = itemView.findViewById(R.id.iv_subtract);
            btnAddProduct.setVisibility(View.GONE);
            btnDecreaseProduct.setVisibility(View.GONE);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);

            tvProductQuantity = itemView.findViewById(R.id.tvProductQuantity);
            tvProductQuantity.setVisibility(View.VISIBLE);

            TextView tvQty = itemView.findViewById(R.id.tv_qty);
            tvQty.setVisibility(View.GONE);

            tvTotal = itemView.findViewById(R.id.tv_total);
            tvProductSavedAmount = itemView.findViewById(R.id.tvProductSavedAmount);
            tvProductDiscountedAmount = itemView.findViewById(R.id.tvProductDiscountedAmount);
            txtPercentageBasket = itemView.findViewById(R.id.txtPercentageBasket);
            llTierSavedAmount = itemView.findViewById(R.id.llTierSavedAmount);
        }

        /**
         * Fills one row from an order position. The line total is amount times unit price: amount
         * 3 at price 2.5 gives 7.5, which twoDecimalDouble formats to two decimals before the
         * currency string is added.
         */
        private void setItemData(OrderPositions data) {

            tvProductName.setText(data.getProductName());

            // Weight and size unit are joined with no separator.
            String amountDescription = data.getActualUnitWeight() + data.getSizeUnit();
            tvUnit.setText(amountDescription);
            ImageLoader.getInstance().load(data.getProductImage(), imgProduct, false, false, R.drawable.eg_product_placeholder);
            int finalProductQuantity = data.getAmount();
            double totalPrice = finalProductQuantity * data.getPrice();

            tvQuantity.setText(String.valueOf(finalProductQuantity));
            tvProductQuantity.setText("x" + finalProductQuantity);
            tvTotal.setText(AppUtils.twoDecimalDouble(totalPrice) + context.getString(R.string.eg_currency_aed_with_left_space));
            // The percentage-off text is set and shown on every row, and the tier saved-amount
            // block is always hidden.
            txtPercentageBasket.setText(data.getPercentageOff());
            txtPercentageBasket.setVisibility(View.VISIBLE);
            llTierSavedAmount.setVisibility(View.GONE);


            // Promotional rows show the promotional price and saved amount in the ticker views.
            // Other rows show only the regular price and leave the saved-amount ticker as it was.
            if (data.isPromotion()) {
                tvProductDiscountedAmount.setText(AppUtils.twoDecimalFloat(data.getPromotionalPrice()));
                tvProductSavedAmount.setText(AppUtils.twoDecimalFloat(data.getSavedAmount()));


            } else {
                tvProductDiscountedAmount.setText(AppUtils.twoDecimalDouble(data.getPrice()));
            }
        }

    }
}
