/*
 * Binds a mixed list of search results, product entries and banner entries, into one shared
 * product-row layout, choosing the view type by whether an entry is a ProductModel. Product rows
 * first copy the basket's quantity onto the model, then show either an add-to-cart button or a
 * quantity stepper. Taps animate the row right away, record positionToUpdate, hand the product to
 * the fragment's OnItemClickListener and rebind the row. Banner rows hide the product card and
 * swap in a fresh banner slider keyed to the selected retailer and search key. Because both types
 * recycle the same layout, the product bind hides any leftover slider and the banner bind hides
 * the product card.
 */
package com.velrivik.shopper.ui.adapter;

import com.google.gson.Gson;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.bus.BusProvider;
import com.velrivik.shopper.bus.event.OnCartUpdate;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.dialogs.ImageDialog;
import com.velrivik.shopper.dialogs.WarningDialogYesNo;
import com.velrivik.shopper.interfaces.DialogCallYesNo;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.ui.fragment.AlternateProductsFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.StringUtils;
import com.velrivik.shopper.utils.UiUtils;
import com.velrivik.shopper.view.custom.BannerSliderView;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_BANNER = 2;
    /**
     * Package-visible so ProductImageClickListener can open the image dialog with it.
     */
    Context context;
    /**
     * The fragment passed to either constructor is cast to this interface, so a fragment that does
     * not implement it makes construction throw ClassCastException.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Held as the caller's own list, so item count and view types follow whatever the caller has
     * put in it when the adapter is notified.
     */
    private ArrayList<Object> productData;
    private FontActivity fontActivity;
    /**
     * Set to the row's position just before every add, remove or row tap is forwarded, so the
     * listener can tell which row to refresh; starts at -1 before any tap.
     */
    public int positionToUpdate = -1;
    /**
     * Passed to each banner slider; the first constructor turns null or empty into an empty
     * string, and the second constructor does not set it.
     */
    private String searchKey;
    // When set, tapping a product image does not open the image dialog
    boolean isBrandSearch;

    public SearchAdapter(Context context, Fragment mCallback, String searchKey, ArrayList<Object> arraySearchProducts) {
        this.productData = arraySearchProducts;
        this.context = context;
        this.onItemClickListener = (OnItemClickListener) mCallback;
        this.searchKey = TextUtils.isEmpty(searchKey) ? "" : searchKey;
        fontActivity = new FontActivity();
    }

    public SearchAdapter(FragmentActivity activity, AlternateProductsFragment alternateProductsFragment, ArrayList<Object> arraySearchProducts) {
        context = activity;
        onItemClickListener = (OnItemClickListener) alternateProductsFragment;
        fontActivity = new FontActivity();
        productData = arraySearchProducts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row_product layout; a banner row is built at bind time
        // by hiding the product card and adding a slider to this view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        // A position past the end of the list gets view type -1, which matches neither branch, so
        // nothing is bound.
        if (holder1.getItemViewType() == TYPE_PRODUCT) {

            MyViewHolder holder = (MyViewHolder) holder1;

            ProductModel productModel = (ProductModel) productData.get(position);

            // The basket is the source of truth for quantities: when the product is in it, the
            // basket's quantity and available quantity overwrite the list entry, so a row reflects
            // changes made on other screens; otherwise the entry keeps its own values.
            ProductModel basketProduct = BasketManager.getProductById(productModel.getId());
            if (basketProduct != null) {
                productModel.setQuantity(basketProduct.getQuantity());
                productModel.setAvailableQuantity(basketProduct.getAvailableQuantity());
            }
            String productName = productModel.getName();
            holder.txtProductName.setText(productName);
            holder.tvAddToCart.setContentDescription(productName + " add-to-cart");
            holder.imgAdd.setContentDescription(productName + " add-item");
            holder.txtCurrency.setText(context.getString(R.string.currency_aed_with_left_space));
            // The out-of-stock overlay is shown exactly when the product is not publish-available,
            // and it also takes taps (see bind).
            holder.clOutOfStock.setVisibility(productModel.isPublishAvailable() ? View.GONE : View.VISIBLE);

            double productPrice = productModel.getFullItemPrice();
            holder.txtPrice.setText(String.valueOf(AppUtils.getInstance().twoDecimalDouble(productPrice)));
            if (TextUtils.isEmpty(productModel.getSizeUnit())) {
                // INVISIBLE rather than GONE keeps the size row's space, so rows with and without
                // a size line up.
                holder.llSizeUnit.setVisibility(View.INVISIBLE);
            } else {
                holder.txtSize.setText(productModel.getSizeUnit());
                holder.llSizeUnit.setVisibility(View.VISIBLE);
            }
            holder.txtSponsored.setVisibility(productModel.isSponsored() ? View.VISIBLE : View.GONE);
            if (productModel.isPromotion()) {
                AppUtils.loadPromotionImage(holder.imgPromotion);
            }
            else {
                holder.imgPromotion.setVisibility(View.INVISIBLE);
            }
            // bind runs before setPromotionLayout and the quantity block, so the click handlers
            // are attached to the views those steps restyle.
            holder.bind(productModel, position);
            UiUtils.INSTANCE.setPromotionLayout(productModel, (ViewGroup) holder.itemView);

            // With a quantity above zero the card is highlighted and the stepper replaces the add
            // button; at exactly 1 the minus icon becomes a delete icon, since the next tap
            // removes the item.
            if (productModel.getQuantity() > 0) {
                holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_product_footer_background));
                holder.rlQty.setSelected(true);
                holder.txtQty.setText(StringUtils.toString(productModel.getQuantity()));
                if (productModel.getQuantity() == 1) {
                    holder.imgSub.setImageResource(R.drawable.ic_delete_item);
                } else {
                    holder.imgSub.setImageResource(R.drawable.ic_minus);
                }
                holder.rlQty.setVisibility(View.VISIBLE);
                holder.tvAddToCart.setVisibility(View.GONE);
            } else {
                holder.rlQty.setSelected(false);
                holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.txtQty.setText("0");
                holder.rlQty.setVisibility(View.GONE);
                holder.tvAddToCart.setVisibility(View.VISIBLE);
            }

            ImageLoader.getInstance().load(productModel.getImageUrl(), holder.imgProduct);


            // The captured position is the one from this bind; the dialog's callback only rebinds
            // that row, which redraws it from the basket.
            holder.imgProduct.setOnClickListener(view -> ImageDialog.show(context, productModel,
                    (selectedModel, index) -> notifyItemChanged(position)));
        } else if(holder1.getItemViewType() == TYPE_BANNER){
            ((MyViewHolder)holder1).bindBanner(position);
        }
    }

    @Override
    public int getItemCount() {
        return productData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list return -1 instead of throwing, which onBindViewHolder then
        // skips.
        if (position >= productData.size()) {
            return -1;
        } else {
            // Any entry that is not a ProductModel is treated as a banner, whatever its actual
            // class.
            if (productData.get(position) instanceof ProductModel) {
                return TYPE_PRODUCT;
            } else {
                return TYPE_BANNER;
            }
        }
    }

    /**
     * One holder class serves both view types; for banner rows only itemView is used and the
     * product fields stay bound to the hidden card.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        CardView flProductView;
        ImageView imgProduct, imgSub, imgAdd, imgPromotion;
        TextView txtProductName, txtSize, txtPrice, txtQty, txtSizeUnit, txtPromoPrice, txtActualPrice, txtCurrency, txtPromoCurrency, tvPercentageOff,txtSponsored;
        TextView tvAddToCart;
        LinearLayout llSizeUnit;
        ConstraintLayout rlQty, llContainer, clOutOfStock;
        RelativeLayout rlFooter;
        View promoView;
        View limitedStock;
        BannerSliderView bannerSliderView;

        MyViewHolder(View itemView) {
            super(itemView);

            imgProduct = itemView.findViewById(R.id.imgProduct);
            imgSub = itemView.findViewById(R.id.imgSub);
            imgAdd = itemView.findViewById(R.id.imgAdd);
            imgPromotion = itemView.findViewById(R.id.ivPromotion);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtSize = itemView.findViewById(R.id.txtSize);
            txtSizeUnit = itemView.findViewById(R.id.txtSizeUnit);
            llSizeUnit = itemView.findViewById(R.id.llSizeUnit);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtPromoPrice = itemView.findViewById(R.id.txtPromoPrice);
            txtActualPrice = itemView.findViewById(R.id.txtActualPrice);
            txtCurrency = itemView.findViewById(R.id.txtCurrency);
            txtPromoCurrency = itemView.findViewById(R.id.txtPromoCurrency);
            tvPercentageOff = itemView.findViewById(R.id.txtPercentage);
            txtQty = itemView.findViewById(R.id.txtQty);
            txtSponsored = itemView.findViewById(R.id.tvSponsored);
            rlQty = itemView.findViewById(R.id.clQty);
            llContainer = itemView.findViewById(R.id.llContainer);
            clOutOfStock = itemView.findViewById(R.id.clItemNotAvail);
            rlFooter = itemView.findViewById(R.id.rlFooter);
            flProductView = itemView.findViewById(R.id.flProductView);
            tvAddToCart = itemView.findViewById(R.id.tvAddToCart);
            promoView = itemView.findViewById(R.id.promoView);
            limitedStock = itemView.findViewById(R.id.tvLimitedStock);

            fontActivity.getFontOpenSansBold(context, txtProductName);
            fontActivity.getFontOpenSansSemiBold(context, txtPrice);
            fontActivity.getFontOpenSansSemiBold(context, txtCurrency);
            // The card's width is forced to WRAP_CONTENT here, whatever width the layout declares.
            ViewGroup.LayoutParams viewGroupLayoutParams = flProductView.getLayoutParams();
            viewGroupLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            flProductView.setLayoutParams(viewGroupLayoutParams);
        }

        /**
         * Expects itemView to be a LinearLayout, since it is cast to one. Visible feedback (count
         * text, icons, stepper) changes at once, and the listener call, tracking and rebind happen
         * only when the animation ends.
         */
        void bind(final ProductModel item, int position) {
            LinearLayout layoutRow = (LinearLayout) itemView;
            View bannerSlider = layoutRow.findViewById(R.id.bannerView);
            // A row recycled from a banner still carries its slider, so it is hidden and the
            // product card made visible again.
            if (bannerSlider != null) {
                bannerSlider.setVisibility(View.GONE);
                layoutRow.findViewById(R.id.flProductView).setVisibility(View.VISIBLE);
            }

            imgAdd.setEnabled(item.getLimitExceedModel().getLimitType() == 3);
            // Tapping the row body forwards the product with the tapped view and records the same
            // tracking event used for adding.
            llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().sendTracking("add_item_to_cart_from_search");
                    positionToUpdate = position;
                    onItemClickListener.onItemClick(item, view);
                }
            });

            imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The displayed count is bumped before the basket changes, e.g. "2" becomes
                    // "3"; when the model's quantity is 1, the delete icon goes back to minus
                    // because the count is passing from 1 to 2.
                    txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) + 1));
                    if (item.getQuantity() == 1) {
                        imgSub.setImageResource(R.drawable.ic_minus);
                        imgSub.startAnimation(AppUtils.getAnimation(null));
                    }
                    txtQty.startAnimation(AppUtils.getAnimation(new GeneralCallback() {
                        @Override
                        public void actionCompleted() {
                            MyApplication.getInstance().sendTracking("add_item_to_cart_from_search");
                            positionToUpdate = position;
                            onItemClickListener.onItemClick(item, view);
                            // The product is converted to the shoppercore ProductModel by
                            // serialising it to JSON and reading it back, so only fields whose
                            // JSON names match carry over.
                            AppUtils.showLimitExceedMessage(new Gson().fromJson(new Gson().toJson(item), com.ixtatro.shoppercore.model.products.ProductModel.class));
                            // Rebinding after the listener has run redraws the row from the
                            // basket, replacing the optimistic count.
                            notifyItemChanged(position);
                        }
                    }));
                }
            });
            tvAddToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A guest whose basket holds items from a different retailer must clear it
                    // first; accepting clears the basket, posts OnCartUpdate(false) and re-runs
                    // this handler, which now passes this check because the basket is empty. Deny
                    // leaves everything unchanged.
                    ArrayList<ProductModel> basketProducts = BasketManager.getAllBasket();
                    if (!AppPreferences.isLogin() && !AppUtils.isEmpty(basketProducts) && basketProducts.get(0).getRetailerId() != DatabaseManager.getSelectedRetailerId()) {
                        WarningDialogYesNo dialog = new WarningDialogYesNo(context, new DialogCallYesNo() {
                            @Override
                            public void dialogAccept() {
                                MyApplication.getInstance().sendTracking("clear_active_grocery_basket");
                                BasketManager.clearItems();
                                BusProvider.getInstance().getEventBus().post(new OnCartUpdate(false));
                                onClick(v);
                            }

                            @Override
                            public void dialogDeny() {

                            }
                        }, AppUtils.getStringValue(R.string.dialog_title_alert),
                                AppUtils.getStringValue(R.string.message_different_store_basket), false,
                                AppUtils.getStringValue(R.string.btn_clear),
                                AppUtils.getStringValue(R.string.btn_cancel));
                        dialog.show();
                    } else if (!AppPreferences.isPg18Confirmed() && item.isProductPg18()) {
                        AppUtils.showPg18Dialog(new GeneralCallback() {
                            @Override
                            public void actionCompleted() {
                                onClick(v);
                            }
                        });
                    } else {
                        // The first add shows the stepper at "1" straight away, before the basket
                        // is updated.
                        tvAddToCart.setVisibility(View.GONE);
                        rlQty.setVisibility(View.VISIBLE);
                        txtQty.setText("1");
                        rlQty.startAnimation(AppUtils.getAnimation(new GeneralCallback() {
                            @Override
                            public void actionCompleted() {
                                MyApplication.getInstance().sendTracking("add_item_to_cart_from_search");
                                positionToUpdate = position;
                                // imgAdd is passed instead of the tapped view, so the listener
                                // receives the same view as it does for a plus tap.
                                onItemClickListener.onItemClick(item, imgAdd);
                                AppUtils.showLimitExceedMessage(new Gson().fromJson(new Gson().toJson(item), com.ixtatro.shoppercore.model.products.ProductModel.class));
                                notifyItemChanged(position);
                            }
                        }));
                    }

                }
            });

            imgSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // One completion callback serves both branches below: it reports the removal,
                    // then rebinds the row from the basket.
                    Animation animation = AppUtils.getAnimation(new GeneralCallback() {
                        @Override
                        public void actionCompleted() {
                            MyApplication.getInstance().sendTracking("remove_item_to_cart_from_search");
                            positionToUpdate = position;
                            onItemClickListener.onItemClick(item, view);
                            notifyItemChanged(position);
                        }
                    });
                    // Removing the last unit swaps the stepper back to the add button and animates
                    // that button instead of the count.
                    if (item.getQuantity() == 1) {
                        tvAddToCart.setVisibility(View.VISIBLE);
                        rlQty.setVisibility(View.GONE);
                        tvAddToCart.startAnimation(animation);
                    } else {
                        // For example a model quantity of 2 shows "1" after this line, so the icon
                        // switches to delete because the next tap empties the row.
                        txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) - 1));
                        if (item.getQuantity() == 2) {
                            imgSub.setImageResource(R.drawable.ic_delete_item);
                            imgSub.startAnimation(AppUtils.getAnimation(null));
                        }
                        txtQty.startAnimation(animation);
                    }
                }
            });
            // Taps on the out-of-stock overlay are forwarded with the overlay view and record no
            // tracking event.
            clOutOfStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(item, view);
                }
            });
        }

        void bindBanner(int position) {
            // The banner at list position 0 gets one ad type and banners at any later position get
            // the other.
            int adType = position == 0 ? 5 : 9;

            LinearLayout cardView = (LinearLayout) itemView;
            // The row is set to full width so the banner spans the list instead of one product
            // card's width.
            cardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            cardView.findViewById(R.id.flProductView).setVisibility(View.GONE);

            BannerSliderView view = cardView.findViewById(R.id.bannerView);

            // A recycled banner row already holds a slider with this id; removing it keeps the row
            // from stacking two sliders and lets findViewById find only the new one.
            if (view != null) {
                cardView.removeView(view);
            }

            BannerSliderView bannerSliderView = new BannerSliderView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.dp_6),
                    (int) context.getResources().getDimension(R.dimen.dp_12),
                    (int) context.getResources().getDimension(R.dimen.dp_6),
                    (int) context.getResources().getDimension(R.dimen.dp_12)
            );

            // The shared id is what lets bind find and hide this slider when the row is reused for
            // a product.
            bannerSliderView.setId(R.id.bannerView);
            bannerSliderView.setLayoutParams(layoutParams);
            // The slider is added hidden; this method does not make it visible itself.
            bannerSliderView.setVisibility(View.GONE);
            cardView.addView(bannerSliderView);
            // The selected retailer id is passed as a string, together with the ad type and the
            // search key.
            bannerSliderView.setSearchKeyWord(DatabaseManager.getSelectedRetailerId() + "", adType, searchKey, context);
        }
    }
}
