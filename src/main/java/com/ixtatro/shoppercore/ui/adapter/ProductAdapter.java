/*
 * Binds a list of ProductModel rows to product cards in a RecyclerView, showing price, size,
 * promotion and stock state and letting the user add or remove basket quantities from each card.
 * On every bind the row's quantity is refreshed from BasketManager for the adapter's retailer, so
 * the list only mirrors the basket. Add, plus and minus taps change the on-screen count at once
 * and then hand the real change to the OnItemClickListener, with tracking and search analytics
 * sent through addItems and removeItems. Bind and the click handlers share two pieces of state:
 * changingProductId, which marks the product whose quantity stepper is open, and loadedViews,
 * which lets rows already drawn skip rebinding until a change clears their flag. The type constant
 * picks the card variant: TYPE_ALTERNATE_VIEW adds a trailing view-more tile, TYPE_CAROUSEL
 * removes a product once it is added, and carousel and ready-to-fill listings do not open the
 * detail sheet.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.OnCartUpdate;
import com.ixtatro.shoppercore.data.ABTestStorePageVariants;
import com.ixtatro.shoppercore.data.remote.ABTestManager;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.dialogs.WarningDialogYesNo;
import com.ixtatro.shoppercore.eventLogging.AlgoliaEvents;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.TopSortEvents;
import com.ixtatro.shoppercore.interfaces.DialogCallYesNo;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.custom.buyMoreProductsOffers.BuyMoreOffersBottomSheetFragment;
import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.utils.StringUtils;
import com.ixtatro.shoppercore.utils.UiUtils;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Every position inflates the same eg_row_product layout; the type given at construction, not the
 * RecyclerView view type, decides which card variant is shown.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

    /**
     * Card variants passed as type; TYPE_ALL is used by the constructors that take no type.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_ALTERNATE_VIEW = 2;
    public static final int TYPE_CAROUSEL = 3;
    public static final int TYPE_UNIVERSAL_SEARCH = 4;
    public static final int TYPE_READY_TO_FILL = 5;
    /**
     * Receives every basket change and navigation tap; the adapter writes the basket itself only
     * when the different-store dialog clears it.
     */
    private final OnItemClickListener onItemClickListener;
    /**
     * Public and changed in place: carousel adds remove entries from it, so any caller sharing
     * this list sees the removal.
     */
    public ArrayList<ProductModel> listProductData;
    private final Context context;
    private final boolean isGrid;
    private final int type;
    /**
     * Retailer whose basket entries are looked up for every row; defaults to the selected
     * retailer.
     */
    private int retailerId;
    /**
     * Search query id sent with Algolia add events; stays empty until setQueryId is called.
     */
    private String queryId = "";
    /**
     * Per-position flag where true means the row is drawn and onBindViewHolder may skip it. It is
     * only set true for AllProductsFragmentNew, and add, remove, badge and detail-sheet changes
     * set it back to false so the next bind redraws.
     */
    public SparseBooleanArray loadedViews = new SparseBooleanArray();
    private final String className;
    /**
     * Id of the product whose plus/minus stepper is open, or -1 when none; bind compares each item
     * against it.
     */
    private int changingProductId = -1;
    /**
     * Only forwarded to product detail sheets opened from this adapter.
     */
    private boolean fromTrending = false;
    /**
     * Optional; when set, its dialog is shown on each add-to-cart tap.
     */
    private ServiceHelper serviceHelper;

    /**
     * Uses the currently selected retailer and TYPE_ALL.
     */
    public ProductAdapter(final Context context, final OnItemClickListener onItemClickListener, final ArrayList<ProductModel> listProductData, final String className, final boolean isGrid) {
        this(context, DatabaseManager.getSelectedRetailerId(), onItemClickListener, listProductData, className, isGrid, TYPE_ALL);
    }

    public ProductAdapter(final Context context, final OnItemClickListener onItemClickListener, final ArrayList<ProductModel> listProductData, final String className, final boolean isGrid, final int retailerId) {
        this(context, retailerId, onItemClickListener, listProductData, className, isGrid, TYPE_ALL);
    }

    /**
     * All other constructors end here. The initial list is handed once to the limited-stock event
     * logger, and later changes to the list are not reported to it again.
     */
    public ProductAdapter(final Context context, final int retailerId, final OnItemClickListener onItemClickListener, final ArrayList<ProductModel> listProductData, final String className, final boolean isGrid, final int type) {
        this.listProductData = listProductData;
        this.context = context;
        this.className = className;
        this.onItemClickListener = onItemClickListener;
        this.isGrid = isGrid;
        this.type = type;
        this.retailerId = retailerId;
        EventLoggerFactory.INSTANCE.limitedStockItems(listProductData);
    }

    public ProductAdapter(final Context context, final OnItemClickListener onItemClickListener, final ArrayList<ProductModel> listProductData, final String className, final boolean isGrid, final int retailerId, final int type) {
        this(context, retailerId, onItemClickListener, listProductData, className, isGrid, type);
    }

    /**
     * fromTrending is set after chaining, so it only affects detail sheets opened later, which is
     * all of them since no bind has run yet.
     */
    public ProductAdapter(final Context context, final int retailerId, final OnItemClickListener onItemClickListener, final ArrayList<ProductModel> listProductData, final String className, final boolean isGrid, final int type, boolean fromTrending) {
        this(context, retailerId, onItemClickListener, listProductData, className, isGrid, type);
        this.fromTrending = fromTrending;
    }

    public ProductAdapter(final Context context, final OnItemClickListener onItemClickListener, final ArrayList<ProductModel> listProductData, final String className, final boolean isGrid, final int retailerId, final boolean fromTrending) {
        this(context, retailerId, onItemClickListener, listProductData, className, isGrid, TYPE_ALL, fromTrending);
    }

    /**
     * Ids equal positions, so an item's id changes when earlier items are removed.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Returning the position makes each position its own view type, so RecyclerView only reuses a
     * holder for a position with the same number; onCreateViewHolder ignores the value.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    public void setQueryId(final String queryId) {
        this.queryId = queryId;
    }

    public void setServiceHelper(ServiceHelper serviceHelper) {
        this.serviceHelper = serviceHelper;
    }

    /**
     * TYPE_ALTERNATE_VIEW reserves one extra slot after the products for the view-more tile; for
     * example, 5 products give 6 items.
     */
    @Override
    public int getItemCount() {
        return listProductData.size() + (type == TYPE_ALTERNATE_VIEW ? 1 : 0);
    }

    @Override
    public ProductAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_row_product, parent, false);
        return new ProductAdapter.MyViewHolder(itemView);
    }

    /**
     * Clears the row's loaded flag, sends a tracking event chosen by className, reports the add to
     * Algolia for search-style types, then lets the listener perform the change and last asks
     * AppUtils to show the limit message for the product.
     */
    private void addItems(final Context context, final ProductModel dataModel, final View view, final int position) {
        this.loadedViews.put(position, false);
        if (context != null) {
            if (this.className.equals("AllProductsFragmentNew")) {
                ShopperCoreData.getInstance().sendTracking("add_item_to_cart_from_all");
            } else {
                ShopperCoreData.getInstance().sendTracking("add_item_to_cart_sub_categories");
            }
        }
        // Algolia positions are 1-based: the first product is reported as 1, and a product no
        // longer in the list gives -1 + 1 = 0.
        if (type == TYPE_ALTERNATE_VIEW || type == TYPE_UNIVERSAL_SEARCH) {
            AlgoliaEvents.Companion.getInstance().addItem(queryId, Integer.toString(dataModel.getId()), this.getPosition(dataModel) + 1);
        }
        this.onItemClickListener.onItemClick(dataModel, view);
        AppUtils.showLimitExceedMessage(dataModel);
    }

    /**
     * Linear search by product id rather than object identity; returns -1 when absent.
     */
    private int getPosition(ProductModel dataModel) {
        for (int i = 0; i < listProductData.size(); i++) {
            if (listProductData.get(i).getId() == dataModel.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null or empty text yields 0; other text goes to Integer.parseInt, which throws on
     * non-numeric input.
     */
    private int convertIntoInteger(String value) {
        if (value != null && !value.isEmpty()) {
            return Integer.parseInt(value);
        }
        return 0;
    }

    /**
     * Works like addItems but with remove tracking and without the Algolia event or limit message;
     * the listener again applies the change.
     */
    private void removeItems(final Context context, final ProductModel dataModel, final View view, final int position) {
        this.loadedViews.put(position, false);
        if (context != null) {
            if (this.className.equals("AllProductsFragmentNew")) {
                ShopperCoreData.getInstance().sendTracking("remove_item_to_cart_from_all");
            } else {
                ShopperCoreData.getInstance().sendTracking("remove_item_to_cart_sub_categories");
            }
        }
        this.onItemClickListener.onItemClick(dataModel, view);
    }

    @Override
    public void onBindViewHolder(final ProductAdapter.MyViewHolder holder, final int position) {
        System.currentTimeMillis();
        // A row is skipped only when it is flagged loaded and its quantity stepper is hidden; an
        // open stepper always redraws so its count stays current.
        if (!this.loadedViews.get(position) || holder.rlQty.getVisibility() == View.VISIBLE) {
            // The extra slot of TYPE_ALTERNATE_VIEW shows only the view-more tile. It is bound to
            // the first product so the tile's click listener has an item to report; with an empty
            // list nothing is bound.
            if (this.type == TYPE_ALTERNATE_VIEW && position == this.listProductData.size()) {
                holder.imgMore.setVisibility(View.VISIBLE);
                holder.flProductView.setVisibility(View.GONE);
                if (!this.listProductData.isEmpty()) {
                    holder.bind(this.listProductData.get(0), position);
                }
                return;
            }
            holder.imgMore.setVisibility(View.GONE);
            holder.flProductView.setVisibility(View.VISIBLE);
            final ProductModel row = this.listProductData.get(position);
            // The basket overrides the list's quantity: a product missing from this retailer's
            // basket is reset to 0, while its availableQuantity keeps the list's value.
            ProductModel basketProduct = BasketManager.getProductByIdAndRetailer(row.getId(), retailerId);
            if (basketProduct != null) {
                row.setQuantity(basketProduct.getQuantity());
                row.setAvailableQuantity(basketProduct.availableQuantity);
            } else {
                row.setQuantity(0);
            }

            String name = this.listProductData.get(position).getName();
            holder.txtProductName.setText(name);
            holder.tvAddToCart.setContentDescription(name + " add-to-cart");
            holder.imgAdd.setContentDescription(name + " add-item");
            // When isPublishAvailable is false, the out-of-stock overlay covers the card.
            holder.clOutOfStock.setVisibility(row.isPublishAvailable() ? View.GONE : View.VISIBLE);
            String itemPrice = AppUtils.twoDecimalFloat(row.getFullItemPrice());
            holder.txtPrice.setText(itemPrice);


            String currency = row.currency;
            // Falls back to the AED string when the product has no currency.
            if (currency == null) {
                currency = context.getString(R.string.eg_currency_aed);
            }
            holder.txtCurrency.setText(currency);
            // In Arabic the main currency label is shown and the Arabic one hidden; other
            // languages leave the visibility of both untouched.
            if (AppUtils.isArabic()) {
                holder.txtCurrency.setVisibility(View.VISIBLE);
                holder.txtCurrencyArabic.setVisibility(View.GONE);
                holder.txtCurrencyArabic.setText(currency);
            }

            // Each bind of a sponsored row sends another TopSort impression, so redraws are
            // counted again.
            holder.txtSponsored.setVisibility(row.isSponsored() ? View.VISIBLE : View.GONE);
            if (row.isSponsored()) {
                TopSortEvents.Companion.getInstance().productEvent(row, "impressions");
            }

            if (row.isPromotion()) {
                AppUtils.loadPromotionImage(holder.imgPromotion);
            } else {
                holder.imgPromotion.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(row.getSizeUnit())) {
                // INVISIBLE keeps the size row's space when the product has no unit.
                holder.llSizeUnit.setVisibility(View.INVISIBLE);
            } else {
                holder.llSizeUnit.setVisibility(View.VISIBLE);
                // Only these two screens put a positive unit weight in front of the unit text,
                // joined as strings with no space; a weight of zero or less shows the unit alone.
                if (TextUtils.equals(this.className, "BasketCarousel")
                        || TextUtils.equals(this.className, "CommonProductFragment")) {

                    if (row.getUnitWeight() > 0) {
                        holder.txtSize.setText(row.getUnitWeight() + row.getSizeUnit());
                    } else {
                        holder.txtSize.setText(row.getSizeUnit());
                    }

                } else {
                    holder.txtSize.setText(row.getSizeUnit());
                }
            }

            // bind runs after the basket quantity was copied into row, so its stepper and badge
            // decisions use the current basket count.
            holder.bind(row, position);

            final ProductModel cartRow = BasketManager.getProductByIdAndRetailer(this.listProductData.get(position).getId(), retailerId);
            // The highlight needs the basket entry to belong to the selected retailer or to this
            // adapter's retailer, and to have a positive quantity.
            if (cartRow != null
                    && (cartRow.getRetailerId() == DatabaseManager.getSelectedRetailerId()
                    || cartRow.getRetailerId() == retailerId)
                    && cartRow.getQuantity() > 0) {
                holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_product_footer_background));

                holder.txtQty.setText(StringUtils.toString(cartRow.getQuantity()));
                holder.txtCount.setText(StringUtils.toString(cartRow.getQuantity()));

                // At quantity 1 the minus button shows a delete icon; above 1 it shows a minus.
                if (cartRow.getQuantity() == 1) {
                    holder.imgSub.setImageResource(R.drawable.eg_ic_delete_black_item);
                } else {
                    holder.imgSub.setImageResource(R.drawable.eg_ic_product_minus);
                }
            } else {
                // Restores the color captured in the holder constructor, because a reused holder
                // may still carry the highlight.
                holder.flProductView.setCardBackgroundColor(holder.defaultCardBackground);
            }

            final ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.load(this.listProductData.get(position).getImageUrl(), holder.imgProduct, false, false, R.drawable.eg_product_placeholder);

            // Only this screen marks rows as loaded, so the skip check at the top only applies
            // there.
            if (this.className.equals("AllProductsFragmentNew")) {
                this.loadedViews.put(position, true);
            }
            System.currentTimeMillis();
        }
    }

    /**
     * Inner class so its listeners read and change adapter state directly: changingProductId,
     * loadedViews, listProductData and the notify calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        boolean productImageViewOpened = false;
        private final ImageView imgProduct;
        private final ImageView imgSub;
        private final ImageView imgAdd;
        private final android.widget.ImageView imgPromotion;
        private final TextView txtProductName;
        private final TextView txtSize;
        private final RelativeLayout llSizeUnit;

        private final TextView txtPrice;
        private final TextView txtCurrency;
        private final TextView txtCurrencyArabic;
        private final TextView txtAddCart;
        private final TextView txtQty;
        private final TextView tvAddToCart;
        private final TextView tvShopInStore;

        private final TextView txtSponsored;

        private final ConstraintLayout imgMore;
        private final ConstraintLayout rlQty;
        private final ConstraintLayout layoutButtons;
        private final ConstraintLayout llContainer;
        private final ConstraintLayout llContainerParent;
        private final MaterialCardView flProductView;
        private final ConstraintLayout promoView;
        private final View limitedStock;

        private final TextView txtCount;
        private final ConstraintLayout clAddToCartCount;
        private final TickerView tvProductDiscountedAmount;
        private final TickerView tvProductSavedAmount;
        private final TextView tvBuyTwiceOffer;
        private final TextView txtPromoCurrency;
        private final TextView txtPromoCurrencyArabic;
        private final TextView txtActualPrice;
        private final TextView txtPercentage;
        private final LinearLayout llTierSavedAmount;
        private final View clOutOfStock;
        Timer timer;
        private final boolean hidePriceView;
        private final ColorStateList defaultCardBackground;

        public MyViewHolder(final View view) {
            super(view);
            this.imgProduct = view.findViewById(R.id.imgProduct);
            this.imgSub = view.findViewById(R.id.imgSub);
            this.imgAdd = view.findViewById(R.id.imgAdd);
            this.imgMore = view.findViewById(R.id.ivViewMoreArrowParent);
            this.imgPromotion = view.findViewById(R.id.ivPromotion);
            this.txtProductName = view.findViewById(R.id.txtProductName);
            this.txtSize = view.findViewById(R.id.txtSize);
            this.llSizeUnit = view.findViewById(R.id.llSizeUnit);
            this.txtPrice = view.findViewById(R.id.txtPrice);
            this.txtCurrency = view.findViewById(R.id.txtCurrency);
            this.txtCurrencyArabic = view.findViewById(R.id.txtCurrencyArabic);
            this.txtAddCart = view.findViewById(R.id.txtAddCart);
            this.txtQty = view.findViewById(R.id.txtQty);
            this.tvAddToCart = view.findViewById(R.id.tvAddToCart);
            this.tvShopInStore = view.findViewById(R.id.tvShopInStore);
            this.txtSponsored = view.findViewById(R.id.tvSponsored);
            this.rlQty = view.findViewById(R.id.clQty);
            this.layoutButtons = view.findViewById(R.id.layoutButtons);
            this.llContainer = view.findViewById(R.id.llContainer);
            this.llContainerParent = view.findViewById(R.id.llContainerParent);
            this.flProductView = view.findViewById(R.id.flProductView);
            this.promoView = view.findViewById(R.id.promoView);
            this.limitedStock = view.findViewById(R.id.tvLimitedStock);
            this.txtCount = view.findViewById(R.id.tvAddToCartCount);
            this.clAddToCartCount = view.findViewById(R.id.clAddToCartCount);
            this.tvProductDiscountedAmount = view.findViewById(R.id.tvProductDiscountedAmount);
            this.tvProductSavedAmount = view.findViewById(R.id.tvProductSavedAmount);
            tvBuyTwiceOffer = view.findViewById(R.id.tvBuyTwiceOffer);
            txtPromoCurrency = view.findViewById(R.id.txtPromoCurrency);
            txtPromoCurrencyArabic = view.findViewById(R.id.txtPromoCurrencyArabic);
            txtActualPrice = view.findViewById(R.id.txtActualPrice);
            txtPercentage = view.findViewById(R.id.txtPercentage);
            llTierSavedAmount = view.findViewById(R.id.llTierSavedAmount);

            ABTestManager testManager = ABTestManager.Companion.getInstance();
            // In the Vertical Categories variant of the store-page test the quantity text is drawn
            // at 14sp.
            if ("Vertical Categories".equals(testManager.getStoreVariant(ABTestStorePageVariants.Companion.getVariant()))) {
                txtQty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            // Grid cards size to their content instead of the width in the layout.
            if (isGrid) {
                final ViewGroup.LayoutParams layoutParams = flProductView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                flProductView.setLayoutParams(layoutParams);
            }

            flProductView.setStrokeColor(ContextCompat.getColor(context, R.color.separator_color));
            flProductView.setStrokeWidth(1);
            // Read after the stroke is set but before any bind, so it holds the layout's original
            // background used for resetting.
            defaultCardBackground = flProductView.getCardBackgroundColor();

            /*If item is out of Stock*/
            clOutOfStock = view.findViewById(R.id.clItemNotAvail);

            /*Carousel and ready-to-fill listings don't open the product detail sheet*/
            hidePriceView = type == TYPE_CAROUSEL || type == TYPE_READY_TO_FILL;

        }

        /**
         * Slides view in from its own width to 0, or out from 0 to its width, over 200 ms, and
         * clears the item's animate flag so each request plays once. Showing makes view and rlQty
         * visible at once; hiding sets both GONE only when the slide ends.
         */
        public void animateVisibility(final ProductModel row, final View view, boolean visible) {
            row.setAnimate(false);
            if (visible) {
                view.setVisibility(View.VISIBLE);
                rlQty.setVisibility(View.VISIBLE);
                view.setTranslationX(view.getWidth());

                ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", view.getWidth(), 0);
                animation.setDuration(200);
                animation.start();
            } else {

                ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", 0, view.getWidth());
                animation.setDuration(200);

                animation.addListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                view.setVisibility(View.GONE);
                                rlQty.setVisibility(View.GONE);
                            }
                        });
                animation.start();
            }
        }

        /**
         * The product in changingProductId with a nonzero quantity keeps the stepper open and
         * hides both the add button and the count badge. Any other product shows the badge when
         * quantity is above 0 or the add button otherwise, and its stepper ends hidden. Then every
         * click listener is set, capturing item and position as they are at bind time.
         */
        public void bind(final ProductModel item, int position) {


            if (changingProductId == item.id && item.quantity != 0) {
                if (item.getAnimate())
                    animateVisibility(item, layoutButtons, true);

                clAddToCartCount.setVisibility(View.GONE);
                tvAddToCart.setVisibility(View.GONE);
            } else {
                if (item.getQuantity() > 0) {
                    clAddToCartCount.setVisibility(View.VISIBLE);
                    tvAddToCart.setVisibility(View.GONE);
                } else {
                    clAddToCartCount.setVisibility(View.GONE);
                    tvAddToCart.setVisibility(View.VISIBLE);
                }

                UiUtils.INSTANCE.setPromotionLayout(item, (ViewGroup) itemView);

                if (item.getAnimate()) {
                    animateVisibility(item, layoutButtons, true);
                } else {
                    rlQty.setVisibility(View.GONE);
                }
                // Runs for every product outside the open stepper, sliding layoutButtons out and
                // hiding it and rlQty when the slide ends.
                animateVisibility(item, layoutButtons, false);
            }

            // The detail sheet's callbacks clear this row's loaded flag and notify only this
            // position, so the row redraws with the basket state the sheet changed. The context
            // must be an AppCompatActivity or the cast throws.
            imgProduct.setOnClickListener(v -> {
                if (!hidePriceView) {
                    final ProductDetailSheetFragment productDetailSheetFragment = ProductDetailSheetFragment.Companion
                            .getInstance(
                                    context,
                                    item,
                                    true,
                                    (product, quantity) -> {
                                        loadedViews.put(position, false);
                                        notifyItemChanged(position);
                                    },
                                    updatedItem -> {
                                        if (updatedItem != null) {
                                            // Only isNotified is copied back from the sheet's
                                            // product; a null update still redraws the row.
                                            item.isNotified = updatedItem.isNotified;
                                        }
                                        loadedViews.put(position, false);
                                        notifyItemChanged(position);
                                    },
                                    fromTrending
                            );
                    productDetailSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), productDetailSheetFragment.getTag());
                }
            });


            // Container and text taps both go through addItems with the tapped view.
            llContainer.setOnClickListener(v -> addItems(context, item, v, position));


            txtAddCart.setOnClickListener(v -> addItems(context, item, v, position));

            // Promotion labels are refreshed from the item on every bind.
            updatePromoUI(item);

            imgAdd.setOnClickListener(v -> {
                // The shown count goes up by one before the basket changes; addItems only runs
                // from the animation callback. txtQty must hold an integer or parseInt throws.
                txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) + 1));
                if (item.getQuantity() == 1)
                    imgSub.setImageResource(R.drawable.eg_ic_product_minus);

                Animation anim = AppUtils.getAnimation(() -> {
                    addItems(context, item, v, position);
                });
                txtQty.startAnimation(anim);

                // Keeps this product's stepper open through the full rebind below.
                changingProductId = item.id;
                item.setAnimate(false);
                // availableQuantity -1 means no stock cap and a promotion limit of 0 means no
                // promotion cap; for example, availableQuantity 3 with quantity 3 disables plus.
                if ((item.availableQuantity != -1 && item.availableQuantity <= item.quantity)
                        || (item.getPromotion() != null && item.getPromotion().limit != 0 && item.promotion.limit <= item.quantity)
                ) {
                    imgAdd.setEnabled(false);
                    imgAdd.setImageResource(R.drawable.eg_add_product_disabled);
                }
                notifyDataSetChanged();
            });

            // The same cap check on every bind re-enables plus once the quantity is below both
            // caps, since this holder may have disabled it earlier.
            if ((item.availableQuantity != -1 && item.availableQuantity <= item.quantity)
                    || (item.getPromotion() != null && item.getPromotion().limit != 0 && item.promotion.limit <= item.quantity)
            ) {
                imgAdd.setEnabled(false);
                imgAdd.setImageResource(R.drawable.eg_add_product_disabled);
            } else {
                imgAdd.setEnabled(true);
                imgAdd.setImageResource(R.drawable.eg_add_product);
            }

            // Tapping the count badge opens the stepper: animate makes bind slide the buttons in,
            // the product becomes the changing one, and the cleared loaded flag stops the row from
            // being skipped.
            clAddToCartCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadedViews.put(position, false);
                    item.setAnimate(true);
                    tvAddToCart.setVisibility(View.GONE);
                    clAddToCartCount.setVisibility(View.GONE);
                    changingProductId = item.id;
                    notifyDataSetChanged();
                }
            });

            // Gates the first add: a guest whose basket holds another retailer's products must
            // clear it, and an 18+ product needs confirmation while the preference is unset. Both
            // confirmations re-enter onClick with the same view, so the checks run again before
            // the add.
            tvAddToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (serviceHelper != null && context != null) {
                        serviceHelper.showDialog(context);
                    }

                    System.currentTimeMillis();
                    ProductModel firstProduct = BasketManager.getFirstProduct();
                    System.currentTimeMillis();

                    if (!AppPreferences.isLogin()
                            && firstProduct != null
                            && firstProduct.getRetailerId() != DatabaseManager.getSelectedRetailerId()) {
                        new WarningDialogYesNo(context, new DialogCallYesNo() {
                            @Override
                            public void dialogAccept() {
                                // Clears the whole basket and posts OnCartUpdate(false) on the
                                // event bus before retrying this tap.
                                ShopperCoreData.getInstance().sendTracking("clear_active_grocery_basket");
                                BasketManager.clearItems();
                                BusProvider.getInstance().getEventBus().post(new OnCartUpdate(false));
                                onClick(view);
                            }

                            @Override
                            public void dialogDeny() {

                            }
                        }, AppUtils.getStringValue(R.string.eg_dialog_title_alert), AppUtils.getStringValue(R.string.eg_message_different_store_basket), false, AppUtils.getStringValue(R.string.eg_btn_clear), AppUtils.getStringValue(R.string.eg_btn_cancel)).show();
                    } else if (!AppPreferences.isPg18Confirmed() && item.isProductPg18()) {
                        AppUtils.showPg18Dialog(() -> {
                            onClick(view);
                        });
                    } else {
                        // Carousel items leave the list once added: the entry is removed, the
                        // button stays disabled for 500 ms so a second tap in that window does
                        // nothing, and animate is not set.
                        if (type == TYPE_CAROUSEL) {
                            listProductData.remove(position);
                            notifyItemRemoved(position);
                            tvAddToCart.setEnabled(false);

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                tvAddToCart.setEnabled(true);
                            }, 500);
                        }
                        tvAddToCart.setVisibility(View.GONE);
                        if (type != TYPE_CAROUSEL) {
                            item.setAnimate(true);
                        }
                        clAddToCartCount.setVisibility(View.GONE);
                        // The count starts at 1 and the add is reported with imgAdd as the view,
                        // the same view a plus tap passes.
                        txtQty.setText("1");
                        addItems(context, item, imgAdd, position);
                        changingProductId = item.id;
                        notifyDataSetChanged();

                        if ((item.availableQuantity != -1 && item.availableQuantity <= item.quantity)
                                || (item.getPromotion() != null && item.getPromotion().limit != 0 && item.promotion.limit <= item.quantity)
                        ) {
                            imgAdd.setEnabled(false);
                            imgAdd.setImageResource(R.drawable.eg_add_product_disabled);
                        }
                    }
                }
            });

            //Auto-add the first item when it is flagged for it
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 1.5 s after each bind on the binding thread's looper; the comparison is
                    // by object identity, so only a holder still bound to the first list object
                    // triggers the add.
                    if (!listProductData.isEmpty()) {
                        if (listProductData.get(0) == item && listProductData.get(0).isAutoAdd()) {
                            //Reset Autoadd
                            listProductData.get(0).setAutoAdd(false);

                            //Perform click
                            tvAddToCart.performClick();
                        }
                    }
                }
            }, 1500);

            // Shop-in-store taps go straight to the listener without tracking.
            tvShopInStore.setOnClickListener(v -> onItemClickListener.onItemClick(item, v));

            imgSub.setOnClickListener(v -> {

                Animation anim = AppUtils.getAnimation(() -> {
                    removeItems(context, item, v, position);
                });

                if (item.getQuantity() == 0) {
                    txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) - 1));

                    tvAddToCart.startAnimation(anim);
                    item.setAnimate(true);
                    tvAddToCart.setVisibility(View.VISIBLE);
                    clAddToCartCount.setVisibility(View.GONE);
                    changingProductId = -1;
                } else {
                    txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) - 1));
                    txtQty.startAnimation(anim);
                    item.setAnimate(false);
                    changingProductId = item.id;
                }
                notifyDataSetChanged();
            });

            tvBuyTwiceOffer.setOnClickListener(v -> {
                // Needs the context to be an AppCompatActivity, as the detail sheet does.
                BuyMoreOffersBottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), item.getBuyMoreOfferList());
            });

            /*If Item is out of stock*/
            clOutOfStock.setOnClickListener(view -> {
                onItemClickListener.onItemClick(item, view);
            });

            // The view-more tile reports the item it was bound to, which is the first product for
            // TYPE_ALTERNATE_VIEW.
            imgMore.setOnClickListener(v -> onItemClickListener.onItemClick(item, v));


        }

        /**
         * Fills the promotion labels, then chooses which of the percentage-off label and the tier
         * saved-amount row show. Only the first key of the tier price map is compared with the
         * quantity, so the map's iteration order decides which tier counts. The promo currency is
         * always the AED string, whatever the product's own currency.
         */
        public void updatePromoUI(ProductModel item) {
            this.txtActualPrice.setText(item.getPriceWithCurrencyStrikeThrough());
            this.txtPromoCurrency.setText(R.string.eg_currency_aed);
            this.txtPromoCurrencyArabic.setText(R.string.eg_currency_aed);
            this.tvProductDiscountedAmount.setText(AppUtils.twoDecimalFloat(item.getPromoPrice()));
            this.tvProductSavedAmount.setText(AppUtils.twoDecimalFloat(item.getSavedAmount()));
            this.txtPercentage.setText(item.getPercentageOff(false));

            if (item.isPromotionAlreadyAvailable()) {
                // A promotion priced at the full item price hides the percentage, and
                // llTierSavedAmount keeps whatever visibility it had.
                if (item.promotion.price == item.getFullItemPrice()) {
                    this.txtPercentage.setVisibility(View.GONE);
                } else {
                    if (item.getTierPrice() != null && !item.getTierPrice().isEmpty()) {
                        Integer firstKey = item.getTierPrice().keySet().iterator().next();
                        // For example, with a first tier of 3, quantity 2 shows the percentage,
                        // while quantity 3 hides it and shows the saved amount unless that is 0.
                        if (item.quantity >= firstKey) {
                            this.txtPercentage.setVisibility(View.GONE);
                            if (item.getSavedAmount() == 0) {
                                this.llTierSavedAmount.setVisibility(View.GONE);
                            } else {
                                this.llTierSavedAmount.setVisibility(View.VISIBLE);
                            }
                        } else {
                            this.txtPercentage.setVisibility(View.VISIBLE);
                            this.llTierSavedAmount.setVisibility(View.GONE);
                        }
                    } else {
                        this.txtPercentage.setVisibility(View.VISIBLE);
                        this.llTierSavedAmount.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without an existing promotion the percentage never shows; only a reached tier
                // with a nonzero saving shows the saved row.
                this.txtPercentage.setVisibility(View.GONE);
                if (item.getTierPrice() != null && !item.getTierPrice().isEmpty()) {
                    Integer firstKey = item.getTierPrice().keySet().iterator().next();
                    if (item.quantity >= firstKey) {
                        if (item.getSavedAmount() == 0) {
                            this.llTierSavedAmount.setVisibility(View.GONE);
                        } else {
                            this.llTierSavedAmount.setVisibility(View.VISIBLE);
                        }
                    } else {
                        this.llTierSavedAmount.setVisibility(View.GONE);
                    }
                } else {
                    this.llTierSavedAmount.setVisibility(View.GONE);
                }
            }

            // The buy-more offer is hidden when availableQuantity is 0, while -1 counts as
            // available.
            if (item.isBuyMoreOfferAvailable() && item.availableQuantity != 0) {
                this.tvBuyTwiceOffer.setVisibility(View.VISIBLE);
            } else {
                this.tvBuyTwiceOffer.setVisibility(View.GONE);
            }

            if (item.hasPromotionObject()) {
                this.promoView.setVisibility(View.VISIBLE);
            } else {
                this.promoView.setVisibility(View.GONE);
            }

        }
    }
}
