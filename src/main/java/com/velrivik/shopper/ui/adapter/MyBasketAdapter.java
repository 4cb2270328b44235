/*
 * Lists basket products, one row per ProductModel, each with add and subtract buttons, a remove
 * button and an unavailable overlay. Tapping the overlay opens an alternate-product screen.
 * Quantity changes go through the IMyBasket callbacks, which receive the row's quantity and total
 * TextViews to update. The row is then rebound with notifyItemChanged at the index found by
 * matching product id. Before a product is passed to AppUtils or AlternateProductActivity it is
 * converted to the shoppercore ProductModel class by a Gson round trip.
 */
package com.velrivik.shopper.ui.adapter;

import com.google.gson.Gson;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.interfaces.IMyBasket;
import com.velrivik.shopper.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.velrivik.shopper.ui.custom.ViewAlternativeProductList;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.LogUtil;
import com.velrivik.shopper.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private HashMap<Integer, ViewAlternativeProductList> viewlist = new HashMap<>();
    private Context context;
    private List<ProductModel> listProductModel;
    private final IMyBasket callbacks;
    private FontActivity fontActivity;

    public MyBasketAdapter(Context ctx, List<ProductModel> listProductModel, IMyBasket callbacks) {
        this.context = ctx;
        this.listProductModel = listProductModel;
        this.callbacks = callbacks;
        fontActivity = new FontActivity();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RecyclerView.ViewHolder viewHolder;

        // There is only one view type, so every row uses the item_my_basket layout and
        // BasketItemViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_basket, parent, false);
        viewHolder = new BasketItemViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        BasketItemViewHolder holder = (BasketItemViewHolder) viewHolder;
        // The product is read at the holder's current adapter position rather than at the position
        // argument.
        ProductModel productModel = listProductModel.get(viewHolder.getAdapterPosition());
        LogUtil.longDebug("Basket", "Adatper " + productModel.getName());

        boolean isPublished = productModel.isPublishAvailable();
        // For an unpublished product, both productRootView and the whole itemView are set GONE
        // below.
        holder.productRootView.setVisibility(isPublished ? View.VISIBLE : View.GONE);

        // Non-promotion rows hide the badge explicitly, because a recycled view may still carry a
        // badge from an earlier promotion product.
        if(productModel.isPromotion()) {
            AppUtils.loadPromotionImage(holder.ivPromotion);
        }else
        {
            holder.ivPromotion.setVisibility(View.GONE);
        }

        // The add button is enabled only when the limit type is exactly 3; any other value
        // disables it on every bind.
        if(productModel.getLimitExceedModel().getLimitType()==3){
            holder.ivAdd.setEnabled(true);
        }else {
            holder.ivAdd.setEnabled(false);
        }

        // setItemData runs only for published products, so a hidden row keeps whatever text and
        // listeners its recycled view last had.
        if (isPublished) {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            holder.setItemData(productModel);
        } else {
            viewHolder.itemView.setVisibility(View.GONE);
        }
        // The promotion layout is applied to every row, published or not.
        UiUtils.INSTANCE.setPromotionLayout(productModel,(ViewGroup) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return listProductModel.size();
    }

    /**
     * Linear search that compares product ids and returns the first matching index, or -1 when
     * none matches. The click handlers use it to find the row to refresh.
     */
    public int getItemPosition(ProductModel productModel){
        for(int i = 0; i< listProductModel.size(); i++){
            if(listProductModel.get(i).getId() == productModel.getId()){
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses the same id search as getItemPosition and returns the same result.
     */
    public int getAdapterPosition(ProductModel productModel){
        for(int i = 0; i< listProductModel.size(); i++){
            if(listProductModel.get(i).getId() == productModel.getId()){
                return i;
            }
        }
        return -1;
    }

    /**
     * Each call to getOutOfStockItems appends every product whose isAvailable is false to this
     * field and returns the same list object.
     */
    private List<ProductModel> outOfStockItems = new ArrayList<>();
    private List<ProductModel> getOutOfStockItems(){
        for(int i=0;i<listProductModel.size();i++) {
            if(!listProductModel.get(i).isAvailable())
                outOfStockItems.add(listProductModel.get(i));
        }
        return outOfStockItems;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class BasketItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imgProduct, ivAdd, ivSubtract, ivCross, ivPromotion;
        TextView tvProductName, tvUnit, tvUnitPrice, tvQuantityTitle, tvQuantity, tvQty,
                 tvTotalTitle, tvTotal;
        View itemNotAvail,productRootView;
        ViewAlternativeProductList viewAlternativeProductList;
        View promoView;
        TextView tvPercentageOff,tvActualPrice;
        /**
         * Binds the row's views once and sets the semi-bold font on the total; setItemData fills
         * them on each bind.
         */
        BasketItemViewHolder(@NonNull View itemView) {
            super(itemView);

            imgProduct = itemView.findViewById(R.id.imgProduct);
            ivPromotion = itemView.findViewById(R.id.ivPromotion);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivSubtract = itemView.findViewById(R.id.iv_subtract);
            ivCross = itemView.findViewById(R.id.ivCross);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvUnit = itemView.findViewById(R.id.tvUnit);
            tvUnitPrice = itemView.findViewById(R.id.tvUnitPrice);
            tvQuantityTitle = itemView.findViewById(R.id.tv_quantity_title);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvTotalTitle = itemView.findViewById(R.id.tv_total_title);
            tvTotal = itemView.findViewById(R.id.tv_total);
            itemNotAvail = itemView.findViewById(R.id.clItemNotAvail);
            productRootView = itemView.findViewById(R.id.productRootView);
            viewAlternativeProductList = itemView.findViewById(R.id.viewAlternateProductList);
            promoView=itemView.findViewById(R.id.promoView);
            tvPercentageOff=itemView.findViewById(R.id.tvPercentageOff);
            fontActivity.getFontOpenSansSemiBold(context, tvTotal);
        }

        void setItemData(final ProductModel productModel) {
            tvProductName.setText(productModel.getName());
            tvUnit.setText(productModel.getSizeUnit());
            ImageLoader.getInstance().load(productModel.getImageUrl(), imgProduct, false, false, R.drawable.product_placeholder);

            // Example: a price of 3.5 and a quantity of 4 give a line total of 14.0, which
            // twoDecimalDouble formats. The currency text goes before the unit price but after the
            // total.
            final int quantity = productModel.getQuantity();
            final float productPrice = productModel.getFullItemPrice();
            tvUnitPrice.setText(context.getString(R.string.currency_aed_with_right_space) + AppUtils.getInstance().twoDecimalDouble(productPrice));
            tvQuantity.setText(String.valueOf(quantity));
            tvQty.setText(String.valueOf(quantity));
            float multiplyItem=productPrice * quantity;
            tvTotal.setText(AppUtils.getInstance().twoDecimalDouble(multiplyItem) + context.getString(R.string.currency_aed_with_left_space));

            // At quantity 1 the subtract button shows a delete icon, since one more subtract takes
            // the product to zero.
            if (quantity == 1) {
                ivSubtract.setImageResource(R.drawable.ic_delete_item);
            } else {
                ivSubtract.setImageResource(R.drawable.ic_minus);

            }



            ivAdd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AppUtils.disableView(v);
                    // This reads the product's current quantity at click time, not the quantity
                    // captured at bind. Going from 1 to 2 swaps the delete icon back to minus.
                    if(productModel.getQuantity()==1) {
                        ivSubtract.setImageResource(R.drawable.ic_minus);
                    }

                    MyApplication.getInstance().sendTracking("increase_quantity_at_my_basket_screen");
                    // The callback updates the passed TextViews. The limit message then gets a
                    // converted copy, and finally the row is rebound by its id-matched index.
                    callbacks.addProduct(tvQty, tvQuantity, tvTotal, productModel);
                    AppUtils.showLimitExceedMessage(new Gson().fromJson(new Gson().toJson(productModel), com.ixtatro.shoppercore.model.products.ProductModel.class));
                    notifyItemChanged(getItemPosition(productModel));
                }
            });

            ivSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.disableView(v);
                    // Going from 2 to 1 shows the delete icon before the callback runs.
                    if(productModel.getQuantity()==2) {
                        ivSubtract.setImageResource(R.drawable.ic_delete_item);
                    }

                    MyApplication.getInstance().sendTracking("decrease_quantity_at_my_basket_screen");
                        callbacks.subtractProduct(tvQty, tvQuantity, tvTotal, productModel);
                        notifyItemChanged(getItemPosition(productModel));
                }
            });

            // onBindViewHolder calls setItemData only for published products, so on that path this
            // always hides the overlay.
            if(productModel.isPublishAvailable()){
                itemNotAvail.setVisibility(View.GONE);
            }else {
                itemNotAvail.setVisibility(View.VISIBLE);
            }
            itemNotAvail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Gson round trip builds the shoppercore ProductModel from this product's
                    // JSON, copying fields whose names match.
                    Intent intent = AlternateProductActivity.newInstanceForBasket(context,new Gson().fromJson(new Gson().toJson(productModel), com.ixtatro.shoppercore.model.products.ProductModel.class));
                    context.startActivity(intent);
                }
            });

            ivCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // Forcing the quantity to 1 makes the subtract callback see the product in
                        // the same state as when the minus button shows the delete icon.
                        productModel.setQuantity(1);
                        callbacks.subtractProduct(tvQty, tvQuantity, tvTotal, productModel);

                }
            });
        }
    }

    private class BasketHeaderViewHolder extends RecyclerView.ViewHolder {

        BasketHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        void setHeaderData() {

        }
    }

    private class BasketFooterViewHolder extends RecyclerView.ViewHolder {

        BasketFooterViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        void setFooterData() {

        }
    }
}
