/*
 * Shows ProductModel cards in a RecyclerView and keeps each card's add and remove controls matched
 * to what BasketManager holds for the adapter's retailer. onBindViewHolder copies basket
 * quantities into the list's models, unless the adapter was built in add mode. It then fills the
 * card, and MyViewHolder.bind picks one of three control states and wires the click handlers. A
 * quantity change updates the visible number and its animation at once, hands the product to the
 * caller's OnItemClickListener through addItems or removeItems, and calls notifyDataSetChanged to
 * redraw every card. The adapter fields changingProductId and loadedViews are shared by all
 * holders: the first keeps one card's stepper open, the second lets a rebind be skipped.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixtatro.shoppercore.eventLogging.AlgoliaEvents;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.TopSortEvents;
import com.ixtatro.shoppercore.interfaces.DialogCallYesNo;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.internal.ServiceHelper;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.dialogs.WarningDialogYesNo;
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

public class ProductAdapterSubstitutions extends RecyclerView.Adapter<ProductAdapterSubstitutions.MyViewHolder> {
    /**
     * Selects per-list behaviour: TYPE_ALL is what the shorter constructors pass, and
     * TYPE_ALTERNATE_VIEW adds a trailing arrow cell and suppresses the detail sheet.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_ALTERNATE_VIEW = 2;
    /**
     * A carousel drops a product from the list on its first add and also suppresses the detail
     * sheet.
     */
    public static final int TYPE_CAROUSEL = 3;
    /**
     * Like TYPE_ALTERNATE_VIEW, this type reports each add to Algolia with the query id and a
     * 1-based position.
     */
    public static final int TYPE_UNIVERSAL_SEARCH = 4;
    private final Context context;
    /**
     * Adapter positions index straight into this list, except the extra arrow cell of
     * TYPE_ALTERNATE_VIEW; the carousel add path removes entries from it in place.
     */
    public ArrayList<ProductModel> listProductData;
    private final OnItemClickListener onItemClickListener;
    /**
     * Compared against fixed names ("StoreSearchesView", "AllProductsFragmentNew",
     * "BasketCarousel", "CommonProductFragment") to switch tracking events, size text, bind
     * skipping and the detail sheet.
     */
    private final String className;
    private final boolean isGrid;
    private final int type;
    /**
     * Id of the product whose quantity stepper stays expanded across rebinds; -1 means none, and
     * only one card can hold it at a time.
     */
    private int changingProductId = -1;
    /**
     * Passed with Algolia add events; stays empty until setQueryId is called.
     */
    private String queryId = "";
    /**
     * Retailer whose basket entries are looked up when binding; the shorter constructors default
     * it to the selected retailer.
     */
    private int retailerId;
    /**
     * When true, quantities come from the list's own models and the basket is not used to
     * overwrite them or to tint the card.
     */
    private boolean addItemsSubstitution = false;
    /**
     * Optional; when set, a dialog is shown as soon as the Add button is tapped.
     */
    private ServiceHelper serviceHelper;
    /**
     * Marks positions whose bind may be skipped. Only "AllProductsFragmentNew" sets entries true,
     * and add, remove, badge taps and detail-sheet callbacks clear them so the next bind runs.
     */
    public SparseBooleanArray loadedViews = new SparseBooleanArray();
    /**
     * Main constructor; hands the whole list to the limited-stock event logger once, at creation.
     */
    public ProductAdapterSubstitutions(Context mContext, int retailerId, OnItemClickListener onItemClickListener, ArrayList<ProductModel> data, String className, boolean isGrid, int type) {
        this.listProductData = data;
        this.context = mContext;
        this.className = className;
        this.onItemClickListener = onItemClickListener;
        this.isGrid = isGrid;
        this.type = type;
        this.retailerId = retailerId;
        EventLoggerFactory.INSTANCE.limitedStockItems(data);
    }
    /**
     * Same as the main constructor, but also sets add mode, in which the list models keep their
     * own quantities.
     */
    public ProductAdapterSubstitutions(boolean add, Context mContext, int retailerId, OnItemClickListener onItemClickListener, ArrayList<ProductModel> data, String className, boolean isGrid, int type) {
        this.listProductData = data;
        this.context = mContext;
        this.className = className;
        this.onItemClickListener = onItemClickListener;
        this.isGrid = isGrid;
        this.type = type;
        this.retailerId = retailerId;
        this.addItemsSubstitution = add;

        EventLoggerFactory.INSTANCE.limitedStockItems(data);
    }
    /**
     * Uses the currently selected retailer and TYPE_ALL.
     */
    public ProductAdapterSubstitutions(Context mContext, OnItemClickListener onItemClickListener, ArrayList<ProductModel> data, String className, boolean isGrid) {
        this(mContext, DatabaseManager.getSelectedRetailerId(), onItemClickListener, data, className, isGrid, TYPE_ALL);
    }
    /**
     * add is unboxed when passed on, so it must not be null.
     */
    public ProductAdapterSubstitutions(Boolean add, Context mContext, OnItemClickListener onItemClickListener, ArrayList<ProductModel> data, String className, boolean isGrid) {
        this(add, mContext, DatabaseManager.getSelectedRetailerId(), onItemClickListener, data, className, isGrid, TYPE_ALL);
    }

    /**
     * Same as the main constructor with the retailer id moved last; type is TYPE_ALL.
     */
    public ProductAdapterSubstitutions(Context mContext, OnItemClickListener onItemClickListener, ArrayList<ProductModel> data, String className, boolean isGrid, int retailerId) {
        this(mContext, retailerId, onItemClickListener, data, className, isGrid, TYPE_ALL);
    }

    /**
     * Argument order differs from the main constructor only in where retailerId sits.
     */
    public ProductAdapterSubstitutions(Context mContext, OnItemClickListener onItemClickListener, ArrayList<ProductModel> data, String className, boolean isGrid, int retailerId, int type) {
        this(mContext, retailerId, onItemClickListener, data, className, isGrid, type);
    }

    /**
     * Ids follow positions, not products, so an id moves with the slot after a carousel removal.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView hands a recycled holder back only to
     * the same position; onCreateViewHolder ignores the value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eg_row_product, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Inner, non-static holder: it reads and writes the adapter's context, type,
     * changingProductId, loadedViews and listProductData, and calls the adapter's notify methods.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgProduct;
        private final ImageView imgSub;
        private final ImageView imgAdd;
        private final ImageView imgPromotion;
        private final ConstraintLayout imgMore;
        private final TextView txtProductName;
        private final TextView txtPrice;
        private final TextView txtCurrency;
        private final TextView txtCurrencyArabic;
        private final TextView txtAddCart;
        private final TextView txtQty;
        private final TextView tvAddToCart;
        private final TextView tvShopInStore;
        private final RelativeLayout llSizeUnit;
        private final TextView txtSponsored;
        private final ConstraintLayout llContainer;
        private final ConstraintLayout llContainerParent;
        private final ConstraintLayout rlQty;
        private final MaterialCardView flProductView;
        private final ConstraintLayout promoView;
        private final View clOutOfStock,limitedStock;
        private final TextView txtCount;
        private final TextView tvBuyTwiceOffer;
        boolean productImageViewOpened = false;
        /**
         * True for alternate and carousel lists; showProductDetail does nothing then.
         */
        private final boolean hidePriceView;
        Timer timer;
        private final ConstraintLayout clAddToCartCount;
        private final TickerView tvProductDiscountedAmount,tvProductSavedAmount;
        private final TextView txtPromoCurrency;
        private final TextView txtPromoCurrencyArabic;
        private final TextView txtActualPrice,txtPercentage,txtSize;
        private final LinearLayout llTierSavedAmount;
        /**
         * Captured from the freshly inflated card so an unselected product can restore it after a
         * recycled holder was tinted as selected.
         */
        private final ColorStateList defaultCardBackground;

        public MyViewHolder(View view) {
            super(view);
            imgProduct = view.findViewById(R.id.imgProduct);
            imgSub = view.findViewById(R.id.imgSub);
            imgAdd = view.findViewById(R.id.imgAdd);
            imgMore = view.findViewById(R.id.ivViewMoreArrowParent);
            imgPromotion = view.findViewById(R.id.ivPromotion);
            txtProductName = view.findViewById(R.id.txtProductName);
            txtSize = view.findViewById(R.id.txtSize);
            llSizeUnit = view.findViewById(R.id.llSizeUnit);
            txtPrice =  view.findViewById(R.id.txtPrice);
            txtCurrency = view.findViewById(R.id.txtCurrency);
            txtCurrencyArabic = view.findViewById(R.id.txtCurrencyArabic);
            txtAddCart =  view.findViewById(R.id.txtAddCart);
            txtQty = view.findViewById(R.id.txtQty);
            tvAddToCart = view.findViewById(R.id.tvAddToCart);
            tvShopInStore = view.findViewById(R.id.tvShopInStore);
            txtSponsored = view.findViewById(R.id.tvSponsored);

            rlQty = view.findViewById(R.id.clQty);
            llContainer = view.findViewById(R.id.llContainer);
            llContainerParent = view.findViewById(R.id.llContainerParent);
            flProductView = view.findViewById(R.id.flProductView);
            defaultCardBackground = flProductView.getCardBackgroundColor();
            promoView = view.findViewById(R.id.promoView);
            limitedStock = view.findViewById(R.id.tvLimitedStock);

            txtCount = view.findViewById(R.id.tvAddToCartCount);
            clAddToCartCount = view.findViewById(R.id.clAddToCartCount);
            tvProductDiscountedAmount  = view.findViewById(R.id.tvProductDiscountedAmount);
            tvProductSavedAmount  = view.findViewById(R.id.tvProductSavedAmount);
            tvBuyTwiceOffer = itemView.findViewById(R.id.tvBuyTwiceOffer);
            txtPromoCurrency = itemView.findViewById(R.id.txtPromoCurrency);
            txtPromoCurrencyArabic =  itemView.findViewById(R.id.txtPromoCurrencyArabic);

            txtActualPrice = itemView.findViewById(R.id.txtActualPrice);
            txtPercentage = view.findViewById(R.id.txtPercentage);
            llTierSavedAmount  = view.findViewById(R.id.llTierSavedAmount);

            // The quantity text is enlarged only under the "Vertical Categories" store-page
            // variant.
            if("Vertical Categories".equals(ABTestManager.Companion.getInstance().getStoreVariant(ABTestStorePageVariants. Companion.getVariant()))) {
                txtQty.setTextSize(14);
            }

            // In a grid the card sizes to its content instead of the width set in the layout.
            if (isGrid) {
                ViewGroup.LayoutParams layoutParams = flProductView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                flProductView.setLayoutParams(layoutParams);
            }

            flProductView.setStrokeColor(ContextCompat.getColor(context, R.color.separator_color));
            flProductView.setStrokeWidth(1);
            clOutOfStock = view.findViewById(R.id.clItemNotAvail);

            // Computed once per holder from the adapter's fixed type.
            hidePriceView = type == TYPE_ALTERNATE_VIEW || type == TYPE_CAROUSEL;
        }
        /**
         * Clears the skip flag first; otherwise onBindViewHolder could ignore the
         * notifyItemChanged that follows.
         */
        private void resetLoadedView(int position) {
            loadedViews.put(position, false);
            notifyItemChanged(position);
        }

        /**
         * The detail sheet may return no product; the position is redrawn either way.
         */
        private void updateNotifiedState(ProductModel product, int position, ProductModel updatedProduct) {
            if (updatedProduct != null) {
                product.isNotified = updatedProduct.isNotified;
            }
            loadedViews.put(position, false);
            notifyItemChanged(position);
        }

        private void onProductClick(ProductModel product, View v) {
            onItemClickListener.onItemClick(product, v);
        }

        /**
         * Opens the detail sheet unless prices are hidden or the list is "StoreSearchesView".
         * context must be an AppCompatActivity for the cast to work, and both sheet callbacks
         * rebind this position.
         */
        private void showProductDetail(ProductModel product, int position,View v) {
            if (!hidePriceView && !className.equals("StoreSearchesView")) {
                ProductDetailSheetFragment productDetailSheetFragment = ProductDetailSheetFragment.Companion.getInstance(context, product, true, (changedProduct, value) -> resetLoadedView(position), updatedProduct -> updateNotifiedState(product, position, updatedProduct),
                        false);
                productDetailSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), productDetailSheetFragment.getTag());
            }
        }

        private void addItemFromView(ProductModel product, int position, View v) {
            addItems(context,product, v, position);
        }

        /**
         * Shows the new count at once by adding 1 to the displayed text, which must parse as an
         * integer. The add itself runs after the animation. At a model quantity of 1 the minus
         * icon is animated.
         */
        private void incrementQuantity(ProductModel product, int position, View v) {
            txtQty.setText(""+(Integer.parseInt(txtQty.getText().toString())+1));

            if (product.getQuantity() == 1){
                imgSub.startAnimation(AppUtils.getAnimation(null));
            }

            // the item is added once the animation has run
            txtQty.startAnimation(AppUtils.getAnimation(() -> addItemFromView(product, position, v)));
            changingProductId = product.getId();
            // Add is disabled when stock is known (not -1) and already reached, or a nonzero
            // promotion limit is reached. Example: availableQuantity 3 and quantity 3 disables it;
            // limit 0 means no promotion cap.
            if (((product.getAvailableQuantity() != -1 && (product.getAvailableQuantity() <= product.getQuantity()))) || ((product.getPromotion() != null && product.getPromotion().limit != 0) && product.getPromotion().limit <= product.getQuantity())) {
                imgAdd.setEnabled(false);
                imgAdd.setImageResource(R.drawable.eg_add_product_disabled);
                AppUtils.showCustomSnackBar(AppUtils.getStringValue(R.string.eg_limited_stock_oos), R.drawable.eg_ic_cart_added_ingredient);
            }
            // Redraws every card so any other expanded stepper collapses, since only
            // changingProductId stays open.
            notifyDataSetChanged();
        }

        private void removeItemFromView(ProductModel product, View v, int position) {
            removeItems(context,product, v, position);
        }

        /**
         * The remove runs after the animation. If the model already reads 0, the stepper collapses
         * back to the Add button and no card stays expanded.
         */
        private void decrementQuantity(ProductModel product, int position, View v) {
            // the item is removed once the animation has run
            Animation pushAnimation = AppUtils.getAnimation(() -> removeItemFromView(product, v, position));
            if (product.getQuantity() == 0) {
                txtQty.setText(""+(Integer.parseInt(txtQty.getText().toString())-1));

                tvAddToCart.startAnimation(pushAnimation);
                rlQty.setVisibility(View.GONE);
                tvAddToCart.setVisibility(View.VISIBLE);
                clAddToCartCount.setVisibility(View.GONE);
                changingProductId = -1;
            } else {
                txtQty.setText(""+(Integer.parseInt(txtQty.getText().toString())-1));
                // Going from 2 shows 1, so the minus icon becomes the delete icon: the next tap
                // removes the last unit.
                if (product.getQuantity() == 2){
                    imgSub.setImageResource(R.drawable.eg_ic_delete_item);
                    imgSub.startAnimation(AppUtils.getAnimation(null));
                }

                txtQty.startAnimation(pushAnimation);
                changingProductId = product.getId();
            }
            notifyDataSetChanged();
        }

        /**
         * Chooses the control state and attaches listeners that capture this object and position.
         * The stepper shows if this is the changing product with a nonzero quantity; otherwise the
         * count badge shows for quantity above 0 and the Add button for 0.
         */
        public void bind(ProductModel object, int position) {
            int quantity = object.getQuantity();

            // Example: changingProductId 42, product 42 with quantity 2 shows the stepper; the
            // same product elsewhere with quantity 0 shows the Add button.
            if ((changingProductId == object.getId()) && (object.getQuantity() != 0)) {
                rlQty.setVisibility(View.VISIBLE);
                clAddToCartCount.setVisibility(View.GONE);
                tvAddToCart.setVisibility(View.GONE);
            } else {
                if(object.getQuantity() > 0) {
                    clAddToCartCount.setVisibility(View.VISIBLE);
                    tvAddToCart.setVisibility(View.GONE);
                }else{
                    clAddToCartCount.setVisibility(View.GONE);
                    tvAddToCart.setVisibility(View.VISIBLE);
                }
                rlQty.setVisibility(View.GONE);
            }

            llContainerParent.setOnClickListener(v -> showProductDetail(object, position, v));

            updatePromoUI(object);

            llContainer.setOnClickListener(v -> addItemFromView(object, position, v));

            txtAddCart.setOnClickListener(v -> addItemFromView(object, position, v));

            imgAdd.setOnClickListener(v -> incrementQuantity(object, position, v));

            // Same stock and promotion-limit rule as incrementQuantity, applied on every bind so
            // recycled holders re-enable the button.
            if (((object.getAvailableQuantity() != -1) && object.getAvailableQuantity() <= object.getQuantity()) || ((object.getPromotion() != null && object.getPromotion().limit != 0) && object.getPromotion().limit <= object.getQuantity())) {
                imgAdd.setEnabled(false);
                imgAdd.setImageResource(R.drawable.eg_add_product_disabled);
            } else {
                imgAdd.setEnabled(true);
                imgAdd.setImageResource(R.drawable.eg_add_product);
            }

            // Tapping the count badge opens the stepper for this product; the skip flag is cleared
            // so the redraw is not skipped.
            clAddToCartCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    loadedViews.put(position,false);
                    rlQty.setVisibility(View.VISIBLE);
                    tvAddToCart.setVisibility(View.GONE);
                    clAddToCartCount.setVisibility(View.GONE);
                    changingProductId = object.getId();
                    notifyDataSetChanged();
                }
            });

            // Before adding, two gates may stop the tap: a guest whose basket holds another
            // retailer's items, and an unconfirmed 18+ product. Each gate re-runs this handler
            // once the user agrees.
            tvAddToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (serviceHelper != null && context != null) {
                        serviceHelper.showDialog(context);
                    }
                    long beforeTime = System.currentTimeMillis();
                    ProductModel productModel = BasketManager.getFirstProduct();

                    long afterTime = System.currentTimeMillis();
                    // Only guests are asked; BasketManager's first item decides which retailer the
                    // basket belongs to.
                    if(!AppPreferences.isLogin() && productModel != null && productModel.getRetailerId() != DatabaseManager.getSelectedRetailerId()){
                        new WarningDialogYesNo(context, new DialogCallYesNo() {
                            @Override
                            public void dialogAccept() {
                                ShopperCoreData.getInstance().sendTracking("clear_active_grocery_basket");
                                BasketManager.clearItems();
                                BusProvider.getInstance().getEventBus().post(new OnCartUpdate(false));
                                // Re-enters the handler with the basket cleared to continue the
                                // add.
                                onClick(v);
                            }

                            @Override
                            public void dialogDeny() {

                            }
                        }, AppUtils.getStringValue(R.string.eg_dialog_title_alert),
                                AppUtils.getStringValue(R.string.eg_message_different_store_basket),
                                false, AppUtils.getStringValue(R.string.eg_btn_clear),
                                AppUtils.getStringValue(R.string.eg_btn_cancel)).show();
                    }else if (!AppPreferences.isPg18Confirmed() && (object.isProductPg18())) {
                        // Re-enters the handler after confirmation so the remaining checks and the
                        // add run.
                        AppUtils.showPg18Dialog(() -> onClick(v));
                    } else {
                        // Once the add goes ahead, a carousel drops the tapped product from its
                        // list. The button then stays disabled for 500 ms, so further taps in that
                        // span are ignored.
                        if(type == TYPE_CAROUSEL){
                            // The live adapter position is read because earlier removals can shift
                            // rows, making the bound position stale.
                            int currentPosition = getAdapterPosition();
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                listProductData.remove(currentPosition);
                                notifyItemRemoved(currentPosition);
                            }
                            tvAddToCart.setEnabled(false);
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(() -> tvAddToCart.setEnabled(true), 500);
                        }
                        tvAddToCart.setVisibility(View.GONE);
                        // The carousel hides the Add button without opening a stepper, since the
                        // row is being removed.
                        if(type != TYPE_CAROUSEL){
                            rlQty.setVisibility(View.VISIBLE);
                        }
                        clAddToCartCount.setVisibility(View.GONE);
                        // The first tap always means one unit, whatever the text showed before.
                        txtQty.setText("1");
                        addItems(context,object, imgAdd, position);
                        changingProductId = object.getId();
                        notifyDataSetChanged();
                        // Re-checked right after the add so the plus button is disabled if this
                        // first unit already reached a stock or promotion limit.
                        if (((object.getAvailableQuantity() != -1) && (object.getAvailableQuantity() <= object.getQuantity())) || ((object.getPromotion() != null && object.getPromotion().limit != 0) && object.getPromotion().limit <= object.getQuantity())) {
                            imgAdd.setEnabled(false);
                            imgAdd.setImageResource(R.drawable.eg_add_product_disabled);
                            AppUtils.showCustomSnackBar(AppUtils.getStringValue(R.string.eg_limited_stock_oos), R.drawable.eg_ic_cart_added_ingredient);
                        }
                    }
                }
            });

            tvShopInStore.setOnClickListener(v -> onProductClick(object, v));

            imgSub.setOnClickListener(v -> decrementQuantity(object, position, v));

            // Needs context to be an AppCompatActivity to reach the fragment manager.
            tvBuyTwiceOffer.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   BuyMoreOffersBottomSheetFragment.show(((AppCompatActivity)context).getSupportFragmentManager(), object.getBuyMoreOfferList());
               }
            });

            // The out-of-stock overlay and the arrow cell both go straight to the caller's
            // listener rather than the add path.
            clOutOfStock.setOnClickListener(v -> onProductClick(object, v));

            imgMore.setOnClickListener(v -> onProductClick(object, v));
        }

        /**
         * The promo currency labels always use the AED string resource, whatever currency the
         * product carries. A product with a promotion already available shows the percentage;
         * otherwise the tier saved amount.
         */
        public void updatePromoUI(ProductModel model) {
            txtActualPrice.setText(model.getPriceWithCurrencyStrikeThrough());
            txtPromoCurrency.setText(R.string.eg_currency_aed);
            txtPromoCurrencyArabic.setText(R.string.eg_currency_aed);
            tvProductDiscountedAmount.setText(AppUtils.twoDecimalFloat(model.getPromoPrice()));
            tvProductSavedAmount.setText(AppUtils.twoDecimalFloat(model.getSavedAmount()));
            txtPercentage.setText(model.getPercentageOff(false));

            if(model.isPromotionAlreadyAvailable()){
                txtPercentage.setVisibility(View.VISIBLE);
                llTierSavedAmount.setVisibility(View.GONE);
            } else {
                txtPercentage.setVisibility(View.GONE);
                llTierSavedAmount.setVisibility(View.VISIBLE);
            }

            if(model.isBuyMoreOfferAvailable()){
                tvBuyTwiceOffer.setVisibility(View.VISIBLE);
            } else {
                tvBuyTwiceOffer.setVisibility(View.GONE);
            }

            if(model.hasPromotionObject()) {
                promoView.setVisibility(View.VISIBLE);
            }else{
                promoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The alternate view appends one arrow cell: with 5 products the count is 6 and position 5
        // is the arrow.
        return listProductData.size() + ((type == TYPE_ALTERNATE_VIEW) ? 1 : 0);
    }

    /**
     * Linear search by id; returns -1 when absent, which addItems turns into position 0.
     */
    private int getPosition(ProductModel productModel) {
        for (int i = 0; i < listProductData.size(); i++) {
            if (listProductData.get(i).getId() == productModel.getId()) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapterSubstitutions.MyViewHolder holder, int position) {

        long startTime = System.currentTimeMillis();
        // The bind is skipped only when the position is marked loaded and its stepper is hidden;
        // an open stepper is always redrawn.
        if(!loadedViews.get(position) || (holder.rlQty.getVisibility() == View.VISIBLE)) {
            // The trailing arrow cell binds the first product, when there is one, only so its
            // listeners have a model.
            if (type == TYPE_ALTERNATE_VIEW && position == listProductData.size()) {
                holder.imgMore.setVisibility(View.VISIBLE);
                holder.flProductView.setVisibility(View.GONE);
                if (!listProductData.isEmpty()) {
                    holder.bind(listProductData.get(0), position);
                }
                return;
            }

            holder.imgMore.setVisibility(View.GONE);
            holder.flProductView.setVisibility(View.VISIBLE);

            // product
            ProductModel product = listProductData.get(position);

            int quantity = product.getQuantity();
            // Outside add mode the basket is authoritative: a product in the basket takes its
            // quantity and stock from there, and one not in it drops to 0. In add mode the list
            // model keeps its own values either way.
            ProductModel products = BasketManager.getProductByIdAndRetailer(product.getId(), retailerId);
            if (products != null) {
                if (!addItemsSubstitution) {
                    product.setQuantity(products.getQuantity());
                    product.setAvailableQuantity(products.availableQuantity);
                }
                if (addItemsSubstitution) {
                    product.setQuantity(product.getQuantity());
                    product.setAvailableQuantity(product.availableQuantity);
                }
            } else {
                if (!addItemsSubstitution) {
                    product.setQuantity(0);
                }
                if (addItemsSubstitution) {
                    product.setQuantity(product.getQuantity());
                }
            }

            quantity = product.getQuantity();
            String productName = listProductData.get(position).getName();

            // name
            holder.txtProductName.setText(productName);
            holder.tvAddToCart.setContentDescription(""+productName + " add-to-cart");
            holder.imgAdd.setContentDescription(""+productName + " add-item");
            // The not-available overlay covers the card whenever the product is not
            // publish-available.
            holder.clOutOfStock.setVisibility(product.isPublishAvailable() ? View.GONE : View.VISIBLE);

            holder.txtPrice.setText(AppUtils.twoDecimalFloat(product.getFullItemPrice()));
            // Falls back to the AED string when the product has no currency.
            String symbol = product.currency;
            if (symbol == null) {
                symbol = context.getString(R.string.eg_currency_aed);
            }
            holder.txtCurrency.setText(symbol);
            // In Arabic the symbol moves to its own view and the regular currency view is hidden.
            if(AppUtils.isArabic()) {
                holder.txtCurrency.setVisibility(View.GONE);
                holder.txtCurrencyArabic.setVisibility(View.VISIBLE);
                holder.txtCurrencyArabic.setText(symbol);
            }

            holder.txtSponsored.setVisibility(!product.isSponsored() ? View.GONE : View.VISIBLE);
            // An impression event is sent every time a sponsored row binds, including rebinds of
            // the same row.
            if(product.isSponsored())
                TopSortEvents.Companion.getInstance().productEvent(product, "impressions");

            boolean showPromotion = product.isPromotion();
            if (showPromotion) {
                AppUtils.loadPromotionImage(holder.imgPromotion);
            } else {
                holder.imgPromotion.setVisibility(View.GONE);
            }

            UiUtils.INSTANCE.setPromotionLayout(product, (ViewGroup) holder.itemView);

            // INVISIBLE keeps the size row's space in the layout, unlike GONE.
            if (TextUtils.isEmpty(product.getSizeUnit())) {
                holder.llSizeUnit.setVisibility(View.INVISIBLE);
            } else {
                holder.llSizeUnit.setVisibility(View.VISIBLE);
                // Only these two lists prefix a positive unit weight: 500 with "g" shows "500g".
                if(TextUtils.equals(className, "BasketCarousel") || TextUtils.equals(className, "CommonProductFragment")) {
                    if (product.getUnitWeight() > 0) {
                        holder.txtSize.setText(product.getUnitWeight() + product.getSizeUnit());
                    } else holder.txtSize.setText(product.getSizeUnit());
                } else {
                    holder.txtSize.setText(product.getSizeUnit());
                }
            }

            holder.bind(product, position);
            // Tints the card and sets the counts from the basket entry when it belongs to the
            // selected or adapter retailer and has quantity above 0; otherwise the default
            // background and 0 are restored. Quantity 1 shows the delete icon instead of minus.
            if (!addItemsSubstitution) {
                ProductModel productModel = BasketManager.getProductByIdAndRetailer(listProductData.get(position).getId(), retailerId);

                if (productModel != null && (productModel.getRetailerId() == DatabaseManager.getSelectedRetailerId() || productModel.getRetailerId() == retailerId) && productModel.getQuantity() > 0) {
                    holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_product_footer_background));
                    holder.txtQty.setText(StringUtils.toString(productModel.getQuantity()));
                    holder.txtCount.setText(StringUtils.toString(productModel.getQuantity()));
                    if(productModel.getQuantity() == 1){
                        holder.imgSub.setImageResource(R.drawable.eg_ic_delete_black_item);
                    }else holder.imgSub.setImageResource(R.drawable.eg_ic_product_minus);
                } else {
                    holder.flProductView.setCardBackgroundColor(holder.defaultCardBackground);
                    holder.txtQty.setText("0");
                    holder.txtCount.setText("0");
                    holder.imgSub.setImageResource(R.drawable.eg_ic_product_minus);
                }
            } else {
                if ((product.getRetailerId() == DatabaseManager.getSelectedRetailerId() || product.getRetailerId() == retailerId) && product.getQuantity() > 0) {
                    holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_product_footer_background));
                    holder.txtQty.setText(StringUtils.toString(product.getQuantity()));
                    holder.txtCount.setText(StringUtils.toString(product.getQuantity()));
                    if(product.getQuantity() == 1){
                        holder.imgSub.setImageResource(R.drawable.eg_ic_delete_black_item);
                    }else holder.imgSub.setImageResource(R.drawable.eg_ic_product_minus);
                }
            }

            ImageLoader.getInstance().load(listProductData.get(position).getImageUrl(), holder.imgProduct, false, false, R.drawable.eg_product_placeholder);
            // Only this list marks positions as loaded, so only it benefits from skipped rebinds.
            if (className.equals("AllProductsFragmentNew")) {
                loadedViews.put(position,true);
            }

            long endTime = System.currentTimeMillis();
        }
    }
    /**
     * Shared add path: clears the skip flag, sends a tracking event chosen by className, and for
     * alternate and universal-search lists an Algolia add with a 1-based position. Example: the
     * product at index 2 is reported as 3. The product is then handed to the listener.
     */
    private void addItems(Context mContext, ProductModel object, View v, int position) {
        loadedViews.put(position,false);
        if (mContext != null) {
            if (className.equals("AllProductsFragmentNew")) {
                ShopperCoreData.getInstance().sendTracking("add_item_to_cart_from_all");

            } else {
                ShopperCoreData.getInstance().sendTracking("add_item_to_cart_sub_categories");
            }
        }

        if(type == TYPE_ALTERNATE_VIEW || type == TYPE_UNIVERSAL_SEARCH) {
            AlgoliaEvents.Companion.getInstance().addItem(queryId, Integer.toString(object.getId()), getPosition(object) + 1);
        }
        onItemClickListener.onItemClick(object, v);
        // Runs after the listener call, so any limit message reflects what the listener did to the
        // product.
        AppUtils.showLimitExceedMessage(object);
    }

    /**
     * Mirrors addItems but without Algolia. The listener gets the same call as for an add, so the
     * passed view is all that tells the two apart on the adapter side.
     */
    private void removeItems(Context mContext, ProductModel object, View v, int position) {
        loadedViews.put(position,false);
        if (mContext != null) {
            if (className.equals("AllProductsFragmentNew")) {
                ShopperCoreData.getInstance().sendTracking("remove_item_to_cart_from_all");
            } else {
                ShopperCoreData.getInstance().sendTracking("remove_item_to_cart_sub_categories");
            }
        }
        onItemClickListener.onItemClick(object, v);
    }

    private int convertIntoInteger(String input) {
        // null or empty gives 0; any other non-numeric text throws NumberFormatException.
        return (input == null || input.isEmpty()) ? 0 : Integer.parseInt(input);
    }

    /**
     * Until this is called, the Add button shows no dialog.
     */
    public void setServiceHelper(ServiceHelper mServiceHelper) {
        this.serviceHelper = mServiceHelper;
    }
}
