/*
 * Feeds a RecyclerView of search results from one shared list of mixed objects, choosing each
 * row's type from the element's class. A ProductModel becomes a product card, a TopSortWinnerModel
 * supplies its own banner type, and a CustomLandingComponentModel becomes a brands row; any other
 * element has its string form parsed as a type number. onCreateViewHolder builds a load-more
 * holder, a brands holder or a generic product-row holder, and the generic holder is reshaped at
 * bind time into a card, a banner slider, a sponsored banner or a search-other-stores button.
 * Clicks go back to the owning fragment through OnItemClickListener. Quantity controls are redrawn
 * through changingProductId, the model's animate flag and notify calls.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.databinding.EgLayoutTopBrandsBinding;
import com.ixtatro.shoppercore.databinding.EgLoadMoreProgressBinding;
import com.ixtatro.shoppercore.dialogs.WarningDialogYesNo;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.TopSortEvents;
import com.ixtatro.shoppercore.interfaces.DialogCallYesNo;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.model.CustomLandingComponentModel;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.topsort.response.TopSortWinnerModel;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.TopSortProductBanner;
import com.ixtatro.shoppercore.ui.custom.TopSortThinBanner;
import com.ixtatro.shoppercore.ui.custom.buyMoreProductsOffers.BuyMoreOffersBottomSheetFragment;
import com.ixtatro.shoppercore.ui.fragment.AlternateProductsFragment;
import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment;
import com.ixtatro.shoppercore.ui.search.customcomponents.LoadMoreProgressView;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.BannerLocations;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.FontActivity;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.utils.StringUtils;
import com.ixtatro.shoppercore.utils.UiUtils;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for search results, mixing product cards, banner rows, a top-brands row, a
 * search-other-stores button and a load-more footer. productData holds the data rows; the footer
 * is added only through getItemCount.
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Define view types
    public static final int TYPE_LOAD_MORE = 6;
    public static final int TYPE_TOP_BRANDS = 7;
    /**
     * These numbers are also the values that TopSortWinnerModel.getBannerType must return and the
     * strings parsed for placeholder elements in productData. For example, an element whose
     * toString is "3" renders as the search-other-stores button.
     */
    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_PRODUCT_BANNER = 4;
    public static final int TYPE_THIN_PRODUCT_BANNER = 5;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_SEARCH_OTHER_STORES = 3;
    /**
     * The constructor keeps the caller's list by reference, so the caller's additions and removals
     * change what the adapter shows, and the caller must send the matching notify calls itself.
     */
    private final ArrayList<Object> productData;
    /**
     * Public so the host can read which position the last add or remove click came from. It is set
     * before the listener is called and stays -1 until the first such click.
     */
    public int positionToUpdate = -1;
    private final OnItemClickListener onItemClickListener;
    private final Context context;
    private final FontActivity fontActivity;
    private String searchKey;
    public boolean isBrandSearch = false;
    private boolean showLoadMore = false;
    private boolean isFirstApiHit = false;
    /**
     * Marks the product whose quantity controls are changing. MyViewHolder.bind compares it with
     * model.id to choose between sliding the controls in and the plain badge or add-button state;
     * -1 means no product is changing.
     */
    private int changingProductId = -1;
    boolean isLoading;
    /**
     * These are the progress figures shown by the load-more footer. setLoadingState sets them, and
     * LoadMoreViewHolder reads them on every bind and on every load-more tap.
     */
    int currentItems, totalItems;
    private HashMap<String, Boolean> isSponsored;

    /**
     * Entry point for store search; it delegates with isBrandSearch set to false.
     */
    public SearchAdapter(Context context, Fragment fragment, String searchKey, ArrayList<Object> productData,
                         HashMap<String, Boolean> isSponsored) {
        this(context, fragment, searchKey, productData, false, isSponsored);
    }

    /**
     * The fragment is cast to OnItemClickListener without a check, so a fragment that does not
     * implement it throws ClassCastException here. A null or empty search key is stored as "", so
     * bindBanner always passes a non-null keyword for adapters built this way.
     */
    public SearchAdapter(Context context, Fragment fragment, String searchKey, ArrayList<Object> productData,
                         boolean isBrandSearch, HashMap<String, Boolean> isSponsored) {
        this.productData = productData;
        this.context = context;
        this.onItemClickListener = (OnItemClickListener) fragment;
        this.searchKey = TextUtils.isEmpty(searchKey) ? "" : searchKey;
        this.isBrandSearch = isBrandSearch;
        // The view holders use this helper to set the card's fonts when they are created.
        fontActivity = new FontActivity();
        this.isSponsored = isSponsored;
    }

    @Override
    public int getItemCount() {
        // The count is the data rows plus one footer slot while showLoadMore is set. For example,
        // 20 elements with the footer on give 21 rows, and position 20 is the footer.
        int count = productData.size();
        if (showLoadMore) {
            count = count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {

        // Last item is the progress bar
        if (showLoadMore && position == productData.size()) {
            return TYPE_LOAD_MORE;
        } else if (position >= productData.size()) {
            return -1;
        }

        if (productData.get(getProductPosition(position)) instanceof ProductModel) {
            return TYPE_PRODUCT;
        } else if (productData.get(getProductPosition(position)) instanceof TopSortWinnerModel) {
            // Sponsored banners choose their own layout. The returned number is matched against
            // TYPE_PRODUCT_BANNER or TYPE_THIN_PRODUCT_BANNER at bind time; any other value falls
            // through the bind chain unbound.
            return ((TopSortWinnerModel) productData.get(getProductPosition(position))).getBannerType();
        } else if (productData.get(getProductPosition(position)) instanceof CustomLandingComponentModel) {
            return TYPE_TOP_BRANDS;
        } else {
            // Any other element must have an integer string form, such as "2" for the banner
            // slider. A non-numeric value throws NumberFormatException.
            return Integer.parseInt(productData.get(getProductPosition(position)).toString());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, which is the value getItemViewType returned
        // when the holder was created.
        if (holder.getItemViewType() == TYPE_PRODUCT) {
            MyViewHolder productHolder = (MyViewHolder) holder;
            ProductModel productModel = (ProductModel) productData.get(getProductPosition(position));
            // The current adapter position is written back into the model so that later handlers
            // working from the model know where the card sits.
            productModel.setProductPosition(position);
            // Fires a view event on every bind, so a card scrolled back on screen or refreshed by
            // a notify call logs again. Brand search reports a different source and scope.
            EventLoggerFactory.INSTANCE.productViewed(productModel, isBrandSearch ? "BrandDeepLink" : "Search", position,
                    isBrandSearch ? "Global" : "Store", "");
            productHolder.flProductView.setStrokeColor(
                    ContextCompat.getColor(context, R.color.separator_color));
            productHolder.flProductView.setStrokeWidth(1);
            ProductModel productInBasket;
            // Only store search syncs the quantity from the basket. A product missing from the
            // basket keeps whatever quantity its model already holds, so a stale non-zero value is
            // not cleared here.
            if (!isBrandSearch) {
                productInBasket = BasketManager.getProductById(productModel.getId());
                if (productInBasket != null) {
                    productModel.setQuantity(productInBasket.getQuantity());
                }
            }

            String productName = productModel.getName();
            productHolder.txtProductName.setText(productName);
            productHolder.tvAddToCart.setContentDescription(productName + " add-to-cart");
            productHolder.imgAdd.setContentDescription(productName + " add-item");
            productHolder.txtCurrency.setText(context.getString(R.string.eg_currency_aed_with_left_space));

            // In Arabic the left currency label is shown and the Arabic label hidden, though the
            // Arabic one is still filled with the same text. In other locales both keep the
            // visibility the layout or an earlier bind gave them.
            if (AppUtils.isArabic()) {
                productHolder.txtCurrency.setVisibility(View.VISIBLE);
                productHolder.txtCurrencyArabic.setVisibility(View.GONE);
                productHolder.txtCurrencyArabic.setText(context.getString(R.string.eg_currency_aed_with_left_space));
            }
            // The out-of-stock overlay is shown for any product not marked as publish-available.
            productHolder.clOutOfStock.setVisibility(productModel.isPublishAvailable() ? View.GONE : View.VISIBLE);
            double price = productModel.getFullItemPrice();

            productHolder.txtPrice.setText(String.valueOf(AppUtils.twoDecimalDouble(price)));
            if (TextUtils.isEmpty(productModel.getSizeUnit())) {
                productHolder.llSizeUnit.setVisibility(View.GONE);
            }
            else {
                productHolder.llSizeUnit.setVisibility(View.VISIBLE);
                productHolder.txtSize.setText(productModel.getSizeUnit());
            }
            productHolder.txtSponsored.setVisibility(productModel.isSponsored() ? View.VISIBLE : View.GONE);
            // A sponsored card sends an impressions event on every bind, so each rebind after a
            // notify call sends it again.
            if (productModel.isSponsored()) {
                TopSortEvents.Companion.getInstance().productEvent(productModel, "impressions");
            }
            if (productModel.isPromotion()) {
                AppUtils.loadPromotionImage(productHolder.imgPromotion);
            } else {
                // INVISIBLE rather than GONE keeps the promotion image's space in the row.
                productHolder.imgPromotion.setVisibility(View.INVISIBLE);
            }

            // With a positive quantity the card gets the selected background and both counters
            // show the quantity. At exactly 1 the minus button shows a delete icon, and at 2 or
            // more it shows the minus icon.
            if (productModel.getQuantity() > 0) {
                productHolder.txtCount.setText(StringUtils.toString(productModel.getQuantity()));
                productHolder.flProductView.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.selected_product_footer_background));
                productHolder.txtQty.setText(StringUtils.toString(productModel.getQuantity()));
                if (productModel.getQuantity() == 1) {
                    productHolder.imgSub.setImageResource(R.drawable.eg_ic_delete_black_item);
                } else {
                    productHolder.imgSub.setImageResource(R.drawable.eg_ic_product_minus);
                }
            } else {
                // A zero quantity resets every piece of state a recycled holder may carry over:
                // selection, background, counter text, the quantity panel and the add button.
                productHolder.rlQty.setSelected(false);
                productHolder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                productHolder.txtQty.setText("0");
                productHolder.rlQty.setVisibility(View.GONE);
                productHolder.tvAddToCart.setVisibility(View.VISIBLE);
            }

            // Brand search only wires the add button to the listener. The full bind with margins,
            // quantity controls and promotion layout runs only for store search.
            if (isBrandSearch) {
                productHolder.tvAddToCart.setOnClickListener(v -> productHolder.onAddToCartClick(productModel, productHolder, v));
            } else {
                productHolder.bind(productModel, position);
            }

            ImageLoader.getInstance().load(productModel.getImageUrl(), productHolder.imgProduct);
            productHolder.imgProduct.setOnClickListener(v -> {
                // The detail sheet opens only in store search, so in brand search an image tap
                // does nothing. The sheet's add callback refreshes the row at the position
                // captured in this bind and forwards the product to the listener. Its update
                // callback copies the notify flag onto this card's model through
                // notifyItemAfterUpdate.
                if (!isBrandSearch) {
                    ProductDetailSheetFragment sheetFragment = ProductDetailSheetFragment.Companion.getInstance(context,
                            productModel, true, new ProductDetailSheetFragment.AddToCartListener() {
                                @Override
                                public void onAddedToCart(@NonNull ProductModel product, int productPosition) {
                                    notifyItemChanged(position);
                                    onItemClickListener.onItemClick(product, productHolder.imgProduct);
                                }
                            },
                            updatedModel -> notifyItemAfterUpdate(productModel, position, updatedModel),
                            true, position + 1);
                    // The context must be an AppCompatActivity, because it is cast to reach the
                    // fragment manager.
                    sheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), sheetFragment.getTag());
                }
            });
        } else if (holder.getItemViewType() == TYPE_BANNER) {
            ((MyViewHolder) holder).bindBanner(position);
        } else if (holder.getItemViewType() == TYPE_PRODUCT_BANNER) {
            TopSortWinnerModel winnerModel = (TopSortWinnerModel) productData.get(getProductPosition(position));
            ((MyViewHolder) holder).bindProductBanner(winnerModel, position);
        } else if (holder.getItemViewType() == TYPE_THIN_PRODUCT_BANNER) {
            TopSortWinnerModel winnerModel = (TopSortWinnerModel) productData.get(getProductPosition(position));
            ((MyViewHolder) holder).bindThinProductBanner(winnerModel, position);
        } else if (holder.getItemViewType() == TYPE_SEARCH_OTHER_STORES) {
            ((MyViewHolder) holder).bindSearchOtherStoresButton();
        } else if (holder.getItemViewType() == TYPE_LOAD_MORE) {
            ((LoadMoreViewHolder) holder).bind();
        } else if (holder.getItemViewType() == TYPE_TOP_BRANDS) {
            ((TopBrandsViewHolder) holder).bind(
                    (CustomLandingComponentModel) productData.get(getProductPosition(position)));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only the footer and the brands row have their own layouts. Every other type, including
        // -1, inflates the generic product row, and the bind methods later reshape it.
        if (viewType == TYPE_LOAD_MORE) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            EgLoadMoreProgressBinding binding = EgLoadMoreProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new LoadMoreViewHolder(binding);
        } else if (viewType == TYPE_TOP_BRANDS) {
            EgLayoutTopBrandsBinding binding = EgLayoutTopBrandsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new TopBrandsViewHolder(binding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_row_product, parent, false);
             viewHolder = new MyViewHolder(v);

        }
        return viewHolder;
    }

    /**
     * Every position reads its own index in productData.
     */
    private int getProductPosition(int position) {
        return position;
    }

    /**
     * Stores the footer figures. Only while the footer is shown, it refreshes the footer row at
     * index productData.size(), so the progress redraws without rebinding any product rows.
     */
    public void setLoadingState(boolean isLoading, int currentItems, int totalItems) {
        this.isLoading = isLoading;
        this.currentItems = currentItems;
        this.totalItems = totalItems;
        if (showLoadMore) {
            notifyItemChanged(productData.size());
        }
    }

    /**
     * A null update skips copying isNotified but still refreshes the row at the given position.
     */
    private void notifyItemAfterUpdate(ProductModel productModel, int position, ProductModel modelUpdate) {
        if (modelUpdate != null) {
            productModel.isNotified = modelUpdate.isNotified;
        }
        notifyItemChanged(position);
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private final EgLoadMoreProgressBinding binding;

        public LoadMoreViewHolder(EgLoadMoreProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the current-over-total progress. A tap re-applies the same figures and then asks
         * the host to load more, passing an empty ProductModel with the progress view as the
         * clicked view.
         */
        public void bind() {
            binding.llLoadView.setProgress(currentItems, totalItems);
            binding.llLoadView.setOnLoadMoreClickListener(new LoadMoreProgressView.OnLoadMoreClickListener() {
                @Override
                public void onLoadMore() {
                    binding.llLoadView.setProgress(currentItems, totalItems);
                    onItemClickListener.onItemClick(new ProductModel(), binding.llLoadView);
                }
            });
        }

    }

    public class TopBrandsViewHolder extends RecyclerView.ViewHolder {
        private final EgLayoutTopBrandsBinding binding;

        public TopBrandsViewHolder(EgLayoutTopBrandsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The brands row is drawn entirely by the horizontal category view from the landing
         * component model.
         */
        public void bind(CustomLandingComponentModel customLandingComponentModel) {
            binding.horizontalCategoryView.populate(customLandingComponentModel);
        }

    }

    /**
     * One holder class serves four row shapes: the same eg_row_product layout becomes a product
     * card, a banner slider, a sponsored banner or a search-other-stores button, depending on
     * which bind method the adapter calls. RecyclerView recycles holders only within a view type,
     * so a holder emptied by removeAllViews is rebound only as the same kind of banner.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgProduct, imgSub, imgAdd, imgPromotion;
        private final TextView txtProductName, txtSize, txtPrice, txtCurrency, txtCurrencyArabic, txtQty, txtSponsored;
        private final TextView txtCount;

        private final ConstraintLayout rlQty, clOutOfStock, llContainer;
        private final MaterialCardView flProductView;
        private final RelativeLayout llSizeUnit;
        private final TextView tvAddToCart;
        private final ConstraintLayout layoutButtons;
        private final TickerView tvProductDiscountedAmount, tvProductSavedAmount;
        private final TextView txtPromoCurrency;
        private final LinearLayout llTierSavedAmount;
        private final TextView txtPromoCurrencyArabic;
        private final TextView txtActualPrice;
        private final ConstraintLayout promoView, clAddToCartCount;
        private final TextView txtPercentage;
        private final TextView tvBuyTwiceOffer;
        private final View limitedStock;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            imgSub = itemView.findViewById(R.id.imgSub);
            imgAdd = itemView.findViewById(R.id.imgAdd);
            imgPromotion = itemView.findViewById(R.id.ivPromotion);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtSize = itemView.findViewById(R.id.txtSize);
            llSizeUnit = itemView.findViewById(R.id.llSizeUnit);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtCurrency = itemView.findViewById(R.id.txtCurrency);
            txtCurrencyArabic = itemView.findViewById(R.id.txtCurrencyArabic);
            txtQty = itemView.findViewById(R.id.txtQty);
            txtSponsored = itemView.findViewById(R.id.tvSponsored);
            rlQty = itemView.findViewById(R.id.clQty);
            llContainer = itemView.findViewById(R.id.llContainer);
            clOutOfStock = itemView.findViewById(R.id.clItemNotAvail);
            flProductView = itemView.findViewById(R.id.flProductView);
            tvAddToCart = itemView.findViewById(R.id.tvAddToCart);
            layoutButtons = itemView.findViewById(R.id.layoutButtons);
            limitedStock = itemView.findViewById(R.id.tvLimitedStock);
            txtCount = itemView.findViewById(R.id.tvAddToCartCount);
            clAddToCartCount = itemView.findViewById(R.id.clAddToCartCount);
            tvProductDiscountedAmount = itemView.findViewById(R.id.tvProductDiscountedAmount);
            tvProductSavedAmount = itemView.findViewById(R.id.tvProductSavedAmount);
            tvBuyTwiceOffer = itemView.findViewById(R.id.tvBuyTwiceOffer);
            txtPromoCurrency = itemView.findViewById(R.id.txtPromoCurrency);
            txtPromoCurrencyArabic = itemView.findViewById(R.id.txtPromoCurrencyArabic);
            txtActualPrice = itemView.findViewById(R.id.txtActualPrice);
            promoView = itemView.findViewById(R.id.promoView);
            txtPercentage = itemView.findViewById(R.id.txtPercentage);
            llTierSavedAmount = itemView.findViewById(R.id.llTierSavedAmount);
            fontActivity.getFontOpenSansBold(context, txtProductName);
            fontActivity.getFontOpenSansSemiBold(context, txtPrice);
            fontActivity.getFontOpenSansSemiBold(context, txtCurrency);

            // Sets the card width to WRAP_CONTENT once, at creation. The card's layout params come
            // from the inflated layout and are assumed non-null here.
            ViewGroup.LayoutParams layoutParams = flProductView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            flProductView.setLayoutParams(layoutParams);
        }

        /**
         * Finishes a store-search product card. It sets the row margins, restores the card if a
         * banner slider is present, opens or closes the quantity controls, and wires all the click
         * handlers. It then applies the promotion layout and the promo labels.
         */
        private void bind(final ProductModel model, final int position) {
            LinearLayout itemLayout = (LinearLayout) itemView;
            View mSlider = itemLayout.findViewById(R.id.bannerView);

            // Margins are edited on the row's existing params. New params are built only when the
            // row has none yet.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Converts 10 dp to pixels using the screen density. For example, a density of 2.75
            // gives (int) 27.5, which is 27 px.
            float scale = context.getResources().getDisplayMetrics().density;
            int margin = (int) (10 * scale); // Convert 10 dp to pixels

            // Rows alternate between a left margin and a right margin: even positions get the left
            // margin and odd positions the right. When element 10 is the brands row, positions
            // after 9 swap parity, so position 11 gets the left margin as position 0 does. Short
            // lists and lists without a brands row at index 10 use the plain even/odd rule.
            if (productData.size() > 10) {
                if (productData.get(getProductPosition(10)) instanceof CustomLandingComponentModel) {
                    if (position > 9) {
                        if (position % 2 != 0) {
                            layoutParams.setMargins(margin, 0, 0, 0);
                        } else {
                            layoutParams.setMargins(0, 0, margin, 0);
                        }
                    } else {
                        if (position % 2 == 0) {
                            layoutParams.setMargins(margin, 0, 0, 0);
                        } else {
                            layoutParams.setMargins(0, 0, margin, 0);
                        }
                    }

                } else {
                    if (position % 2 == 0) {
                        layoutParams.setMargins(margin, 0, 0, 0);
                    } else {
                        layoutParams.setMargins(0, 0, margin, 0);
                    }
                }
            } else {
                if (position % 2 == 0) {
                    layoutParams.setMargins(margin, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, margin, 0);
                }
            }

            // A recycled row may still hold a banner slider under the bannerView id. Hiding it and
            // showing the card again lets the row display a product.
            if (mSlider != null) {
                mSlider.setVisibility(View.GONE);
                itemLayout.findViewById(R.id.flProductView).setVisibility(View.VISIBLE);
            }

            // For the product being changed, a set animate flag slides the quantity controls in.
            // Without the flag, both the add button and the count badge stay hidden.
            if (changingProductId == model.id) {
                if (model.getAnimate()) {
                    animateVisibility(model, layoutButtons, true);
                } else {
                    clAddToCartCount.setVisibility(View.GONE);
                    tvAddToCart.setVisibility(View.GONE);
                }
            }
            else {
                // Every other product shows the count badge when it is in the basket and the add
                // button when it is not. After an optional slide-in, the slide-out at the end of
                // this branch runs and hides layoutButtons and the quantity panel when it
                // finishes.
                if (model.getQuantity() > 0) {
                    clAddToCartCount.setVisibility(View.VISIBLE);
                    tvAddToCart.setVisibility(View.GONE);
                } else {
                    clAddToCartCount.setVisibility(View.GONE);
                    tvAddToCart.setVisibility(View.VISIBLE);
                }
                if (model.getAnimate()) {
                    animateVisibility(model, layoutButtons, true);
                } else {
                    rlQty.setVisibility(View.GONE);
                }
                animateVisibility(model, layoutButtons, false);
            }

            // The plus button is enabled only when the limit type equals 3; any other limit type
            // shows the disabled icon.
            imgAdd.setEnabled(model.getLimitExceedModel().getLimitType() == 3);
            if (imgAdd.isEnabled()) {
                imgAdd.setImageResource(R.drawable.eg_add_product);
            } else {
                imgAdd.setImageResource(R.drawable.eg_add_product_disabled);
            }
            llContainer.setOnClickListener(v -> onAddToCartWithLimitClick(model, position, this, v));

            imgAdd.setOnClickListener(v -> onQuantityIncrementClick(model, position, this, v));

            // Tapping the count badge marks this product as changing and rebinds the whole list.
            // On the next bind its quantity controls slide in, and the other products take the
            // badge or add-button branch.
            clAddToCartCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    model.setAnimate(true);
                    tvAddToCart.setVisibility(View.GONE);
                    clAddToCartCount.setVisibility(View.GONE);
                    changingProductId = model.id;
                    notifyDataSetChanged();
                }
            });

            tvAddToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isBrandSearch) {
                        onItemClickListener.onItemClick(model, tvAddToCart);
                    } else {
                        ArrayList<ProductModel> productModels = BasketManager.getAllBasket();
                        // A guest whose basket holds items from another retailer must confirm
                        // clearing it first; only the first basket item's retailer is checked. On
                        // accept the basket is emptied and this same handler runs again, now with
                        // an empty basket.
                        if (!AppPreferences.isLogin() && !AppUtils.isEmpty(productModels)
                                && productModels.get(0).getRetailerId() != DatabaseManager.getSelectedRetailerId()) {
                            WarningDialogYesNo warningDialogYesNo = new WarningDialogYesNo(context, new DialogCallYesNo() {
                                @Override
                                public void dialogAccept() {
                                    ShopperCoreData.getInstance().sendTracking("clear_active_grocery_basket");
                                    BasketManager.clearItems();
                                    onClick(view);
                                }

                                @Override
                                public void dialogDeny() {
                                }
                            }, AppUtils.getStringValue(R.string.eg_dialog_title_alert),
                                    AppUtils.getStringValue(R.string.eg_message_different_store_basket),
                                    false, AppUtils.getStringValue(R.string.eg_btn_clear),
                                    AppUtils.getStringValue(R.string.eg_btn_cancel));
                            warningDialogYesNo.show();
                        } else {
                            // A product flagged Pg18 needs a one-time confirmation. The dialog's
                            // callback re-runs this handler, which passes once the preference is
                            // set.
                            if (!AppPreferences.isPg18Confirmed() && model.isProductPg18()) {
                                AppUtils.showPg18Dialog(() -> onClick(view));
                            } else {
                                // The add button is hidden and the counter set to 1 at once. The
                                // tracking call, the listener call and the full rebind wait until
                                // the quantity panel's animation finishes.
                                tvAddToCart.setVisibility(View.GONE);
                                txtQty.setText("1");
                                // positionToUpdate and changingProductId are set around the
                                // listener call, so the rebind that follows opens this product's
                                // controls.
                                rlQty.startAnimation(AppUtils.getAnimation(() -> {
                                    ShopperCoreData.getInstance().sendTracking("add_item_to_cart_from_search");
                                    positionToUpdate = position;
                                    model.setAnimate(true);
                                    onItemClickListener.onItemClick(model, imgAdd);
                                    changingProductId = model.id;
                                    AppUtils.showLimitExceedMessage(model);
                                    notifyDataSetChanged();
                                }));
                            }
                        }
                    }
                }
            });
            imgSub.setOnClickListener(v -> onQuantityDecrementClick(model, position, this, v));

            // The context is cast to AppCompatActivity to show the offers sheet, just as the
            // detail sheet does.
            tvBuyTwiceOffer.setOnClickListener(v ->
                    BuyMoreOffersBottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), model.getBuyMoreOfferList()));

            UiUtils.INSTANCE.setPromotionLayout(model, (ViewGroup) itemView, !isBrandSearch);

            updatePromoUI(model);

            // A tap on the out-of-stock overlay is passed to the listener with the overlay as the
            // clicked view.
            clOutOfStock.setOnClickListener(v -> onSimpleItemClick(model, this, v));
        }

        /**
         * Turns the generic row into a full-width banner slider. The card is hidden, any earlier
         * view with the bannerView id is removed, and a new slider is added under that id,
         * starting as GONE. Position 0 loads the first search location and any other position the
         * second, with the selected retailer id passed as a string along with the search key.
         */
        private void bindBanner(int position) {
            // Bind the banner slider row
            LinearLayout itemLayout = (LinearLayout) itemView;

            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            itemLayout.findViewById(R.id.flProductView).setVisibility(View.GONE);
            BannerSliderView bannerSliderView = itemLayout.findViewById(R.id.bannerView);
            if (bannerSliderView != null) {
                // Remove existing BannerSliderView from the row if it exists
                itemLayout.removeView(bannerSliderView);
            }

            // Initialize and add a new BannerSliderView to the row
            BannerSliderView mSlider = new BannerSliderView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The left and right margins come from dp_6 and the top and bottom margins from dp_12.
            // Each is converted to pixels by getDimension and truncated to int.
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.dp_6),(int)  context.getResources().getDimension(R.dimen.dp_12),(int)  context.getResources().getDimension(R.dimen.dp_6),(int)  context.getResources().getDimension(R.dimen.dp_12));
            mSlider.setId(R.id.bannerView);
            mSlider.setLayoutParams(layoutParams);
            mSlider.setVisibility(View.GONE);
            itemLayout.addView(mSlider);
            mSlider.setSearchKeyWord(DatabaseManager.getSelectedRetailerId() + "",
                    position == 0 ? BannerLocations.INSTANCE.getSEARCH_TIRE() : BannerLocations.INSTANCE.getSEARCH_TIRE_2(), searchKey, context);
        }

        /**
         * Replaces all of the row's children with a new product banner filled from the winner
         * model before it is added. Every rebind builds a fresh banner view.
         */
        private void bindProductBanner(TopSortWinnerModel bannersList, int position) {
            LinearLayout itemLayout = (LinearLayout) itemView;
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TopSortProductBanner bannerAdsView = new TopSortProductBanner(context);
            bannerAdsView.getBanners(bannersList, position);
            itemLayout.removeAllViews();
            itemLayout.addView(bannerAdsView);
        }

        /**
         * Hides the card, removes whatever view holds the bannerView id and adds the inflated
         * button under that id, so a later bind can find it and replace it. A tap is reported as
         * an empty ProductModel with the button as the clicked view.
         */
        private void bindSearchOtherStoresButton() {
            LinearLayout itemLayout = (LinearLayout) itemView;
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            itemLayout.findViewById(R.id.flProductView).setVisibility(View.GONE);
            View mSlider = itemLayout.findViewById(R.id.bannerView);
            if (mSlider != null) {
                // Remove existing banner view from the row if it exists
                itemLayout.removeView(mSlider);
            }
            // Inflate and add the search-other-stores button to the row
            View searchOtherStoresButton = LayoutInflater.from(context).inflate(R.layout.eg_layout_search_other_stores_button, itemLayout, false);
            searchOtherStoresButton.setId(R.id.bannerView);
            searchOtherStoresButton.setVisibility(View.VISIBLE);
            itemLayout.addView(searchOtherStoresButton);

            searchOtherStoresButton.findViewById(R.id.btnSearchOtherStores).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(new ProductModel(), view);
                }
            });
        }

        /**
         * Same flow as bindProductBanner but with the thin banner view: all children are replaced
         * by a freshly built banner.
         */
        private void bindThinProductBanner(TopSortWinnerModel bannersList, int position) {
            LinearLayout itemLayout = (LinearLayout) itemView;
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TopSortThinBanner bannerAdsView = new TopSortThinBanner(context);
            bannerAdsView.getBanners(bannersList, position);
            itemLayout.removeAllViews();
            itemLayout.addView(bannerAdsView);
        }

        private void onSimpleItemClick(ProductModel item, MyViewHolder container, View view) {
            onItemClickListener.onItemClick(item, view);
        }

        /**
         * Handles a tap on the card body. positionToUpdate is set before the listener runs, so the
         * host can read the position during the call. The limit message is shown afterwards.
         */
        private void onAddToCartWithLimitClick(ProductModel model, int position, MyViewHolder myViewHolder, View view) {
            ShopperCoreData.getInstance().sendTracking("add_item_to_cart_from_search");
            positionToUpdate = position;
            onItemClickListener.onItemClick(model, view);
            AppUtils.showLimitExceedMessage(model);
        }

        /**
         * The add path that runs once the increment animation ends. It matches the body-tap path
         * except that no limit message is shown.
         */
        private void onAddToCartClickFromBind(ProductModel model, int position, MyViewHolder myViewHolder, View view) {
            ShopperCoreData.getInstance().sendTracking("add_item_to_cart_from_search");
            positionToUpdate = position;
            onItemClickListener.onItemClick(model, view);
        }

        /**
         * Used only in brand search. The add button is always the view reported, whichever view
         * received the tap.
         */
        private void onAddToCartClick(ProductModel model, final MyViewHolder myViewHolder, final View view) {
            onItemClickListener.onItemClick(model, myViewHolder.tvAddToCart);
        }

        /**
         * Removal counterpart of onAddToCartClickFromBind, with its own tracking event.
         */
        private void onRemoveFromCartClick(final ProductModel model, final int position, final MyViewHolder myViewHolder, final View view) {
            ShopperCoreData.getInstance().sendTracking("remove_item_to_cart_from_search");
            positionToUpdate = position;
            onItemClickListener.onItemClick(model, view);
        }

        /**
         * Bumps the on-screen counter at once by parsing its text, so "2" becomes "3", and reports
         * the add only after the counter animation ends. At a model quantity of 1 the delete icon
         * reverts to minus. The row refresh is requested immediately rather than after the
         * listener runs.
         */
        private void onQuantityIncrementClick(final ProductModel model, final int position, final MyViewHolder myViewHolder, final View view) {

            txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) + 1));

            if (model.getQuantity() == 1) {
                imgSub.setImageResource(R.drawable.eg_ic_product_minus);
            }
            model.setAnimate(false);
            txtQty.startAnimation(AppUtils.getAnimation(() -> onAddToCartClickFromBind(model, position, myViewHolder, view)));

            notifyItemChanged(position);
        }

        /**
         * When the model's quantity is already 0, the counter drops by one, the add button
         * returns, the changing mark is cleared and no removal is reported. Otherwise the counter
         * drops by one, the removal is reported after the animation and the product stays marked
         * as changing. The animation is built in both cases but started only in the second.
         */
        private void onQuantityDecrementClick(final ProductModel model, final int position, final MyViewHolder myViewHolder, final View view) {

            Animation animation = AppUtils.getAnimation(() -> onRemoveFromCartClick(model, position, myViewHolder, view));

            if (model.getQuantity() == 0) {
                txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) - 1));
                tvAddToCart.setVisibility(View.VISIBLE);
                clAddToCartCount.setVisibility(View.GONE);
                model.setAnimate(true);
                changingProductId = -1;
            }
            else {
                txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) - 1));
                model.setAnimate(false);
                txtQty.startAnimation(animation);
                changingProductId = model.getProductId();
            }
            notifyItemChanged(position);
        }

        /**
         * Clears the model's animate flag first so each request slides only once. Sliding in shows
         * the view and the quantity panel, then moves the view from its own width to 0 over 200
         * ms. Sliding out moves it right by its width and hides both views when the animation
         * ends. A view not yet laid out has width 0, so it changes without visible motion.
         */
        public void animateVisibility(ProductModel model, final View myView, boolean toVisible) {

            model.setAnimate(false);
            if (toVisible) {
                myView.setVisibility(View.VISIBLE);
                rlQty.setVisibility(View.VISIBLE);
                myView.setTranslationX(myView.getWidth());
                ObjectAnimator animator = ObjectAnimator.ofFloat(myView, "translationX", myView.getWidth(), 0);
                animator.setDuration(200);
                animator.start();
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(myView, "translationX", 0, myView.getWidth());
                animator.setDuration(200);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        myView.setVisibility(View.GONE);
                        rlQty.setVisibility(View.GONE);
                    }
                });
                animator.start();
            }

        }

        /**
         * Fills the promo texts and then decides which savings labels to show. With a promotion
         * available, the percentage is hidden when the promo price equals the full price. With
         * tier prices, only the first key the map yields is compared to the quantity: key 3 with
         * quantity 3 hides the percentage and shows tier savings unless the saved amount is 0.
         * Without that promotion the percentage stays hidden and tier savings follow the same
         * quantity rule.
         */
        public void updatePromoUI(ProductModel product) {

            txtActualPrice.setText(product.getPriceWithCurrencyStrikeThrough());
            txtPromoCurrency.setText(R.string.eg_currency_aed);
            txtPromoCurrencyArabic.setText(R.string.eg_currency_aed);
            // A zero duration makes the tickers jump straight to the new values instead of rolling
            // from the last product shown.
            tvProductDiscountedAmount.setAnimationDuration(0);
            tvProductSavedAmount.setAnimationDuration(0);
            tvProductDiscountedAmount.setText(AppUtils.twoDecimalFloat(product.getPromoPrice()));
            tvProductSavedAmount.setText(AppUtils.twoDecimalFloat(product.getSavedAmount()));
            txtPercentage.setText(product.getPercentageOff(false));

            if (product.isPromotionAlreadyAvailable()) {

                // Compared with exact double equality, so prices that differ only by rounding
                // still count as different.
                if (product.promotion.price == product.getFullItemPrice()) {

                    txtPercentage.setVisibility(View.GONE);

                } else if (product.getTierPrice() != null && !product.getTierPrice().isEmpty()) {

                    // Which key comes first depends on the ordering of the map that getTierPrice
                    // returns.
                    Integer key = product.getTierPrice().keySet().iterator().next();
                    if (product.quantity >= key) {
                        txtPercentage.setVisibility(View.GONE);
                        if (product.getSavedAmount() == 0)
                            llTierSavedAmount.setVisibility(View.GONE);
                        else llTierSavedAmount.setVisibility(View.VISIBLE);
                    } else {
                        txtPercentage.setVisibility(View.VISIBLE);
                        llTierSavedAmount.setVisibility(View.GONE);
                    }
                } else {
                    txtPercentage.setVisibility(View.VISIBLE);
                    llTierSavedAmount.setVisibility(View.GONE);
                }

            } else {

                txtPercentage.setVisibility(View.GONE);
                if (product.getTierPrice() != null && !product.getTierPrice().isEmpty()) {
                    Integer key = product.getTierPrice().keySet().iterator().next();
                    if (product.quantity >= key) {

                        if (product.getSavedAmount() == 0)
                            llTierSavedAmount.setVisibility(View.GONE);
                        else llTierSavedAmount.setVisibility(View.VISIBLE);
                    } else llTierSavedAmount.setVisibility(View.GONE);
                } else llTierSavedAmount.setVisibility(View.GONE);
            }

            if (product.isBuyMoreOfferAvailable())
                tvBuyTwiceOffer.setVisibility(View.VISIBLE);
            else tvBuyTwiceOffer.setVisibility(View.GONE);

            if (product.hasPromotionObject())
                promoView.setVisibility(View.VISIBLE);
            else promoView.setVisibility(View.GONE);
        }
    }

    /**
     * A full refresh is used because toggling the footer changes the row count by one.
     */
    public void setShowLoadMore(boolean isAvailable) {
        showLoadMore = isAvailable;
        notifyDataSetChanged();
    }

    /**
     * The ids equal adapter positions, so an id follows a slot rather than a product.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Constructor for the alternate-products screen, where the fragment is used directly as the
     * listener. searchKey and isSponsored stay null and isBrandSearch stays false, because this
     * constructor does not set them.
     */
    public SearchAdapter(FragmentActivity context, AlternateProductsFragment alernateProductsFragment, ArrayList<Object> productModelList) {
        this.context = context;
        this.onItemClickListener = alernateProductsFragment;
        this.productData = productModelList;
        this.fontActivity = new FontActivity();
    }

    public void setFirstApiHit(boolean isFirstApiHit) {
        // No refresh is triggered. The flag does not change the row count or the position
        // mapping.
        this.isFirstApiHit = isFirstApiHit;
    }
}
