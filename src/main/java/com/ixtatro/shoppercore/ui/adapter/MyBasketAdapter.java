/*
 * Binds a list of basket products to RecyclerView rows showing name, size, image, quantity, line
 * total and promotion badges. onBindViewHolder reads the product at the binding position, hides
 * rows that are not published, enables the add button from the limit type, and passes each
 * published row to BasketItemViewHolder.setItemData, which runs updatePromoUI first. Add, subtract
 * and remove taps do not change the list here: they pass the row's text views and product to the
 * IMyBasket callbacks. The public mPosition field picks the row whose tier-price tickers animate,
 * and updateProductList swaps the list and redraws every row.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.interfaces.IMyBasket;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.ixtatro.shoppercore.ui.custom.ViewAlternativeProductList;
import com.ixtatro.shoppercore.ui.custom.buyMoreProductsOffers.BuyMoreOffersBottomSheetFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.FontActivity;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.utils.UiUtils;
import com.robinhood.ticker.TickerView;

import java.util.List;

/**
 * Rows are all of one view type, so onBindViewHolder casts every holder to BasketItemViewHolder
 * without checking viewType.
 */
public class MyBasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Not final because updateProductList replaces it; getItemCount calls size() on it, so it must
     * never be null.
     */
    private List<ProductModel> listProductModel;
    private final IMyBasket callbacks;
    /**
     * The default of -1 matches no bound position, so tickers show values without animation until
     * a caller sets this to a row index and rebinds.
     */
    public int mPosition = -1;
    /**
     * Shared by every holder; each holder's constructor uses it to give tvTotal the semi-bold
     * font.
     */
    private final FontActivity fontActivity;

    public MyBasketAdapter(Context context, List<ProductModel> listProductModel, IMyBasket iMyBusket) {
        this.context = context;
        this.listProductModel = listProductModel;
        this.callbacks = iMyBusket;
        this.fontActivity = new FontActivity();
    }

    /** Told when the shopper removes the promo code a basket row carries. */
    public List<ProductModel> getListProductModel() {
        return listProductModel;
    }

    /**
     * Callers supply it through the four-argument constructor, and it receives the product whose
     * promo is being removed.
     */
    public interface OnPromoRemoveListener {
        void onRemovePromoClicked(ProductModel productModel);
    }

    public OnPromoRemoveListener onPromoRemoveListener;

    /**
     * Chains to the three-argument constructor so context, list, callbacks and font helper are set
     * the same way; with that shorter constructor the listener stays null.
     */
    public MyBasketAdapter(Context context, List<ProductModel> listProductModel, IMyBasket iMyBusket, OnPromoRemoveListener onPromoRemoveListener) {
        this(context, listProductModel, iMyBusket);
        this.onPromoRemoveListener = onPromoRemoveListener;
    }

    /**
     * Views are looked up once per inflation and the holder is then reused for other products.
     * This is why the bind code sets each badge's visibility in both branches: a view left
     * untouched would keep the previous product's state.
     */
    public class BasketItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvProductName;
        ImageView ivAdd;
        TextView tvQuantityTitle;
        ImageView ivCross;
        TextView tvQuantity;
        TextView tvTotal;
        TextView tvUnit;
        ImageView ivSubtract;
        ImageView tvLimitedStock;
        TextView tvTotalTitle;
        TextView tvQty;
        View itemNotAvail;
        View parentView;
        ImageView ivPromotion;
        View productRootView;
        ViewAlternativeProductList viewAlternativeProductList;
        LinearLayout llAdd;
        private final TickerView tvProductSavedAmount;
        private final TickerView tvProductDiscountedAmount;
        TextView tvProductQuantity;
        TextView txtPercentageBasket;
        View promoView;
        private final TextView tvBuyTwiceOffer;
        private final LinearLayout llTierSavedAmount;
        private final TextView txtActualPrice;
        ImageView imgProduct;

        public BasketItemViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.iv_product);
            tvLimitedStock = itemView.findViewById(R.id.tvLimitedStock);
            ivPromotion = itemView.findViewById(R.id.ivPromotion);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivSubtract = itemView.findViewById(R.id.iv_subtract);
            ivCross = itemView.findViewById(R.id.ivCross);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvQuantityTitle = itemView.findViewById(R.id.tv_quantity_title);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvQty = itemView.findViewById(R.id.tv_qty);
            tvTotalTitle = itemView.findViewById(R.id.tv_total_title);
            tvTotal = itemView.findViewById(R.id.tv_total);
            itemNotAvail  = itemView.findViewById(R.id.clItemNotAvail);
            productRootView = itemView.findViewById(R.id.productRootView);
            viewAlternativeProductList = itemView.findViewById(R.id.viewAlternateProductList);
            promoView = itemView.findViewById(R.id.promoView);
            txtPercentageBasket = itemView.findViewById(R.id.txtPercentageBasket);
            tvProductQuantity = itemView.findViewById(R.id.tvProductQuantity);
            parentView = itemView.findViewById(R.id.parentView);
            llAdd = itemView.findViewById(R.id.llAdd);
            tvProductSavedAmount = itemView.findViewById(R.id.tvProductSavedAmount);
            tvProductDiscountedAmount = itemView.findViewById(R.id.tvProductDiscountedAmount);
            tvBuyTwiceOffer = itemView.findViewById(R.id.tvBuyTwiceOffer);
            txtActualPrice = itemView.findViewById(R.id.txtActualPrice);
            llTierSavedAmount = itemView.findViewById(R.id.llTierSavedAmount);

            // The font does not depend on the product, so it is applied once here rather than on
            // every bind.
            fontActivity.getFontOpenSansSemiBold(context, tvTotal);
        }


        /**
         * Setting quantity to 1 before calling subtractProduct makes the callback see the same
         * state as a minus tap on a single-unit line. For example, a line at 5 is set to 1 and
         * then subtracted.
         */
        private void onRemoveClick(ProductModel productModel, int adapterPosition, View view) {
            productModel.setQuantity(1);
            callbacks.subtractProduct(tvQty, tvQuantity, tvTotal, productModel, adapterPosition);
        }

        /**
         * The tapped view goes through AppUtils.disableView first, before the icon change, the
         * tracking call and the callback.
         */
        private void onAddClick(ProductModel productModel, int adapterPosition, View view) {
            AppUtils.disableView(view);
            // At quantity 1 the minus button shows the delete icon; this add takes the line to 2,
            // so the icon switches back to a minus before the callback runs.
            if (productModel.getQuantity() == 1){
                ivSubtract.setImageResource(R.drawable.eg_ic_minus);
            }

            ShopperCoreData.getInstance().sendTracking("increase_quantity_at_my_basket_screen");
            callbacks.addProduct(tvQty, tvQuantity, tvTotal, productModel, adapterPosition);
            // Runs after the callback, so it sees whatever quantity the callback has left on the
            // model.
            AppUtils.showLimitExceedMessage(productModel);
        }

        private void onSubtractClick(final ProductModel productModel, int adapterPosition, View view) {

            AppUtils.disableView(view);

            // The reverse of the add case: going from 2 to 1 means the next minus tap would delete
            // the line, so the delete icon is set now.
            if (productModel.getQuantity() == 2)
                ivSubtract.setImageResource(R.drawable.eg_ic_delete_product_cart);

            ShopperCoreData.getInstance().sendTracking("decrease_quantity_at_my_basket_screen");
            callbacks.subtractProduct(tvQty, tvQuantity, tvTotal, productModel, adapterPosition);
        }

        private void onAlternateClick(ProductModel productModel, View view) {
            // Reached by tapping the not-available overlay; it opens the alternatives screen for
            // this product.
            Intent intent = AlternateProductActivity.newInstanceForBasket(context, productModel);
            context.startActivity(intent);
        }

        /**
         * Listeners are rebound on every bind and capture this product and the bind-time position.
         * If rows shift, a holder must be rebound before its position is used again.
         */
        public void setItemData(final ProductModel productModel, int position) {

            updatePromoUI(productModel, position);

            tvProductName.setText(productModel.getName());
            tvUnit.setText(productModel.getSizeUnit());
            tvProductQuantity.setVisibility(View.GONE);
            ImageLoader.getInstance().load(productModel.getImageUrl(), imgProduct, false,false, R.drawable.eg_product_placeholder);
            int quantity = productModel.getQuantity();
            // The line total is quantity times the full item price. For example, 3 × 4.5 = 13.5,
            // shown as the two-decimal value followed by the currency string resource.
            double total = (quantity * productModel.getFullItemPrice());
            tvQuantity.setText(String.valueOf(quantity));
            tvQty.setText(String.valueOf(quantity));

            tvTotal.setText(AppUtils.twoDecimalDouble(total) + context.getString(R.string.eg_currency_aed_with_left_space));

            // At quantity 1 the minus button becomes a centred delete icon with a dark tint.
            // Otherwise it is the minus icon tinted with the theme's colorTertiary attribute. Both
            // branches set the icon, tint and scale type so a recycled holder keeps no stale icon.
            if (quantity == 1) {
                ivSubtract.setImageResource(R.drawable.eg_ic_delete_product_cart);
                ivSubtract.setImageTintList(context.getResources().getColorStateList(R.color.eg_icon_color_dark));
                ivSubtract.setScaleType(ImageView.ScaleType.CENTER);
            }
            else {
                ivSubtract.setImageResource(R.drawable.eg_ic_product_minus);
                ivSubtract.setImageTintList(context.getResources().getColorStateList(UiUtils.getResIdFromAttribute(context, com.sendbird.uikit.R.attr.colorTertiary)));
                ivSubtract.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            tvBuyTwiceOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast needs the adapter to be built with an AppCompatActivity context;
                    // any other context throws a ClassCastException when this is tapped.
                    BuyMoreOffersBottomSheetFragment.show(((AppCompatActivity)context).getSupportFragmentManager(), productModel.getBuyMoreOfferList());
                }
            });

            llAdd.setOnClickListener(view -> onAddClick(productModel, position, view));
            ivSubtract.setOnClickListener(view -> onSubtractClick(productModel, position, view));

            if (productModel.isPublishAvailable()) {
                itemNotAvail.setVisibility(View.GONE);
            } else {
                itemNotAvail.setVisibility(View.VISIBLE);
            }

            itemNotAvail.setOnClickListener(view -> onAlternateClick(productModel, view));

            ivCross.setOnClickListener(view -> onRemoveClick(productModel, position, view));
        }

        public void updatePromoUI(ProductModel productModel, int position) {
            // Tickers animate for 500 ms only on the mPosition row when it has tier prices.
            // Everywhere else the duration is 0, so a recycled row jumps straight to its values
            // instead of ticking from the previous product's numbers.
            if(mPosition == position && productModel.getTierPrice() != null && !productModel.getTierPrice().isEmpty()){
                tvProductDiscountedAmount.setAnimationDuration(500L);
                tvProductSavedAmount.setAnimationDuration(500L);
            } else {
                tvProductDiscountedAmount.setAnimationDuration(0L);
                tvProductSavedAmount.setAnimationDuration(0L);
            }

            tvProductSavedAmount.setText(AppUtils.twoDecimalFloat(productModel.getSavedAmount()));
            tvProductDiscountedAmount.setText(AppUtils.twoDecimalFloat(productModel.getPromoPrice()));

            // Set promotion
            txtActualPrice.setText(productModel.getPriceWithCurrencyStrikeThrough());
            txtPercentageBasket.setText(productModel.getPercentageOff(false));
            if(productModel.isPromotionAlreadyAvailable()){
                // A promotion price equal to the full price means no discount, so the percentage
                // badge is hidden.
                if(productModel.promotion.price == productModel.getFullItemPrice()){
                    txtPercentageBasket.setVisibility(View.GONE);
                } else if(productModel.getTierPrice() != null && !productModel.getTierPrice().isEmpty()){
                    // The first key in the tier map's iteration order is used as the threshold
                    // quantity. For example, with a tier keyed 3 and quantity 2, the percentage
                    // badge shows and the saving row hides. At quantity 3 the badge hides and the
                    // saving row shows unless the saved amount is exactly 0.0.
                    Integer quantityItem = productModel.getTierPrice().keySet().iterator().next();
                    if(productModel.quantity >= quantityItem){
                        txtPercentageBasket.setVisibility(View.GONE);
                        if (productModel.getSavedAmount() == 0.0){
                            llTierSavedAmount.setVisibility(View.GONE);
                        } else {
                            llTierSavedAmount.setVisibility(View.VISIBLE);
                        }
                    } else {
                        txtPercentageBasket.setVisibility(View.VISIBLE);
                        llTierSavedAmount.setVisibility(View.GONE);
                    }
                } else {
                    txtPercentageBasket.setVisibility(View.VISIBLE);
                    llTierSavedAmount.setVisibility(View.GONE);
                }

            } else {
                // Without an existing promotion the percentage badge is always hidden; the
                // tier-saving row follows the same threshold rule as above.
                txtPercentageBasket.setVisibility(View.GONE);

                if(productModel.getTierPrice() != null && !productModel.getTierPrice().isEmpty()){
                    Integer quantityItem = productModel.getTierPrice().keySet().iterator().next();
                    if(productModel.quantity >= quantityItem){
                        if (productModel.getSavedAmount() == 0.0){
                            llTierSavedAmount.setVisibility(View.GONE);
                        } else {
                            llTierSavedAmount.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llTierSavedAmount.setVisibility(View.GONE);
                    }
                } else {
                    llTierSavedAmount.setVisibility(View.GONE);
                }
            }

            // The buy-more offer takes precedence: the limited-stock badge shows only when there
            // is no offer, so the two never appear together.
            if(productModel.isBuyMoreOfferAvailable()){
                tvBuyTwiceOffer.setVisibility(View.VISIBLE);
                tvLimitedStock.setVisibility(View.GONE);
            } else {
                tvBuyTwiceOffer.setVisibility(View.GONE);
                if(productModel.isShowLimitedStock()){
                    tvLimitedStock.setVisibility(View.VISIBLE);
                } else {
                    tvLimitedStock.setVisibility(View.GONE);
                }
            }

            // Set regardless of the badge logic above, from whether the product carries a
            // promotion object.
            if (productModel.hasPromotionObject()) {
                promoView.setVisibility(View.VISIBLE);
            } else {
                promoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listProductModel.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names a slot in the list rather than a product.
        return position;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.eg_item_my_basket, parent, false);
        return new BasketItemViewHolder(view);
    }

    /**
     * The list reference is stored as given and every row is redrawn, so no per-item change
     * animations run.
     */
    public void updateProductList(List<ProductModel> productModels) {
        listProductModel = productModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BasketItemViewHolder holder1 = (BasketItemViewHolder) holder;

        // The product is read at getBindingAdapterPosition, while setItemData receives the
        // position parameter; during a normal bind the two are the same.
        ProductModel productModel = listProductModel.get(holder.getBindingAdapterPosition());
        LogUtil.longDebug("Basket", "Adatper " + productModel.getName());

        boolean isPublishAvailable = productModel.isPublishAvailable();
        // The content root is hidden for unpublished products, and the itemView is hidden as well
        // below. setItemData runs only for published ones.
        holder1.productRootView.setVisibility(isPublishAvailable ? View.VISIBLE : View.GONE);


        if(productModel.isPromotion()){
            AppUtils.loadPromotionImage(holder1.ivPromotion);
        } else {
            holder1.ivPromotion.setVisibility(View.GONE);
        }

        // The add button is enabled only when the limit type equals 3; any other value disables it
        // and gives it the disabled tint. getLimitExceedModel must not return null.
        holder1.llAdd.setEnabled(productModel.getLimitExceedModel().getLimitType() == 3);
        if (holder1.llAdd.isEnabled()){
            holder1.llAdd.setBackgroundTintList(context.getResources().getColorStateList(UiUtils.getResIdFromAttribute(context, com.sendbird.uikit.R.attr.colorTertiary)));
        } else {
            holder1.llAdd.setBackgroundTintList(context.getResources().getColorStateList(R.color.disabled_button));
        }



        if (isPublishAvailable) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder1.setItemData(productModel, position);
        } else
            holder.itemView.setVisibility(View.GONE);

        // Runs for every row, including hidden unpublished ones, after the visibility decisions
        // above.
        UiUtils.INSTANCE.setPromotionLayout(productModel, (ViewGroup) holder1.itemView);

    }

    /**
     * A linear scan that returns the index of the first product with the same id, or -1 when there
     * is none or the list is empty.
     */
    public int getItemPosition(ProductModel productModel) {
        for (int i = 0; i < listProductModel.size(); i++) {
            if (listProductModel.get(i).getId() == productModel.getId()) {
                return i;
            }
        }
        return -1; // Return -1 if the product is not found in the list
    }

    /**
     * Uses the same scan and id comparison as getItemPosition, so both give the same result for
     * the same product.
     */
    public int getAdapterPosition(ProductModel productModel) {
        for (int i = 0; i < listProductModel.size(); i++) {
            if (listProductModel.get(i).getId() == productModel.getId()) {
                return i;
            }
        }
        return -1;
    }
}
