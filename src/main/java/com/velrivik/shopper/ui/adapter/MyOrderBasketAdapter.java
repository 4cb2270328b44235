/*
 * Shows the positions of one order as read-only basket rows with name, unit, image, unit price,
 * quantity and line total. When a holder is created, the add and subtract buttons and the plain
 * quantity label are hidden, and the bracketed product-quantity label is shown instead. On each
 * bind, the promotion badge and promotion layout are applied through a `ProductModel` built from
 * the position, and the limited-stock label is hidden.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.ui.custom.ViewAlternativeProductList;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.UiUtils;

import java.util.List;

public class MyOrderBasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderPositions> listProductModel;
    private Context context;

    public MyOrderBasketAdapter(Context context, List<OrderPositions> orderPositions) {
        this.context = context;
        this.listProductModel = orderPositions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_basket, parent, false);
        return new BasketItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        BasketItemViewHolder viewHolder = (BasketItemViewHolder) holder;
        // Reads the row by the holder's adapter position rather than the position argument. The
        // two agree during a normal bind.
        OrderPositions pos = listProductModel.get(holder.getAdapterPosition());
        LogUtil.longDebug("Basket", "Adatper " + pos.getProductName());
        // Promoted positions load the promotion badge. All others hide it.
        if (pos.isPromotion()) {
            AppUtils.loadPromotionImage(viewHolder.ivPromotion);
        } else {
            viewHolder.ivPromotion.setVisibility(View.GONE);
        }
        viewHolder.setItemData(pos);
        // Wraps the position in a `ProductModel` so the shared `UiUtils` promotion layout, which
        // works on product models, can style this row.
        ProductModel productModel = new ProductModel(pos);
        UiUtils.INSTANCE.setPromotionLayout(productModel, (ViewGroup) viewHolder.itemView);
        // The limited-stock label is hidden on every row, whatever the position holds.
        holder.itemView.findViewById(R.id.tvLimitedStock).setVisibility(View.GONE);
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, as in the order-list adapter.
        return i;
    }

    @Override
    public int getItemCount() {
        return listProductModel.size();
    }

    private class BasketItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imgProduct;
        ImageView ivAdd;
        ImageView ivSubtract;
        ImageView ivCross;
        ImageView ivPromotion;
        View productRootView;
        TextView tvProductName;
        TextView tvUnit;
        TextView tvUnitPrice;
        TextView tvQuantityTitle;
        TextView tvQuantity;
        TextView tvTotalTitle;
        TextView tvTotal;

        TextView tvQty;
        ViewAlternativeProductList viewAlternativeProductList;
        View itemNotAvail;
        TextView tvProductQuantity;

        BasketItemViewHolder(View view) {
            super(view);
            imgProduct = view.findViewById(R.id.iv_product_image);
            ivPromotion = view.findViewById(R.id.ivPromotion);
            ivAdd = view.findViewById(R.id.iv_add);
            ivSubtract = view.findViewById(R.id.iv_subtract);
            // Hiding the quantity controls once at creation makes every row in this list
            // read-only.
            ivAdd.setVisibility(View.GONE);
            ivSubtract.setVisibility(View.GONE);

            ivCross = view.findViewById(R.id.ivCross);
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvUnitPrice = view.findViewById(R.id.tv_unit_price);
            tvQuantityTitle = view.findViewById(R.id.tv_quantity_title);
            tvQuantity = view.findViewById(R.id.tv_quantity);
            tvProductQuantity = view.findViewById(R.id.tvProductQuantity);
            // The bracketed count label is shown and the plain quantity label hidden, so the count
            // appears as "(n items)" text.
            tvProductQuantity.setVisibility(View.VISIBLE);
            tvQty = view.findViewById(R.id.tvQty);
            tvQty.setVisibility(View.GONE);

            tvTotalTitle = view.findViewById(R.id.tv_total_title);
            tvTotal = view.findViewById(R.id.tv_total);
            itemNotAvail = view.findViewById(R.id.clItemNotAvail);
            productRootView = view.findViewById(R.id.productRootView);
            viewAlternativeProductList = view.findViewById(R.id.viewAlternateProductList);
        }

        void setItemData(final OrderPositions product) {
            tvProductName.setText(product.getProductName());
            tvUnit.setText(product.getSizeUnit());
            ImageLoader.getInstance().load(product.getProductImage(), imgProduct, false, false, R.drawable.product_placeholder);

            int count = product.getAmount();
            double price = product.getPrice();
            // The line total is the unit price times the amount. For example, price 4.5 with
            // amount 3 gives 13.5, which is then formatted by `twoDecimalDouble`.
            double total = price * count;

            // The currency string goes before the unit price here but after the total below, and
            // each uses its own spacing resource.
            tvUnitPrice.setText(context.getString(R.string.currency_aed_with_right_space) + AppUtils.getInstance().twoDecimalDouble(price));
            tvQuantity.setText(String.valueOf(count));
            // Only an amount of exactly 1 uses the singular item string. Zero and all other counts
            // use the plural, for example "(1" plus the item title plus ")".
            tvProductQuantity.setText("(" + count + (count == 1 ? context.getResources().getString(R.string.item_title) : context.getResources().getString(R.string.basket_items)) + ")");
            tvTotal.setText(String.valueOf(AppUtils.getInstance().twoDecimalDouble(total) + context.getString(R.string.currency_aed_with_left_space)));

        }
    }
}
