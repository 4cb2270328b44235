/*
 * Shows a row of alternative products for one item and tracks which alternative the shopper picked
 * as its replacement. The first entry of the list is the key product, and the pick is stored in
 * the session-wide replaced-items map from SessionManager under that entry's id, so each bind,
 * quantity change and delete reads or writes that one shared entry. Taps on the add, plus, minus
 * and delete controls go to the view holder's handlers, which animate the quantity views and then
 * call replaceItem, addItems or removeItems. Those update the map, log an Algolia add event where
 * they do so, refresh the list and report to the AlternativesListener. In list mode a trailing
 * extra row shows only the view-more arrow.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.AlgoliaEvents;
import com.ixtatro.shoppercore.interfaces.AlternativesListener;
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
import java.util.Map;

import kotlin.Unit;

public class AlternativesProductAdapter extends RecyclerView.Adapter<AlternativesProductAdapter.MyViewHolder> {
    /**
     * Must be an AppCompatActivity at runtime, because the detail sheet and the buy-more sheet
     * cast it to reach its support fragment manager; any other Context throws ClassCastException
     * on those taps.
     */
    Context context;
    /**
     * Element 0 doubles as the key for the replaced-items map and as the product handed to the
     * listener, so most methods assume the list is not empty.
     */
    ArrayList<ProductModel> alternatives;
    /**
     * Sent with every Algolia add event raised by replaceItem and addItems; setQueryId can change
     * it after construction.
     */
    private String queryId;
    /**
     * Grid mode drops the trailing view-more row and lets the card wrap its content. It also makes
     * replaceItem, addItems and removeItems change the stored replacement's quantity themselves.
     */
    private final boolean isGrid;
    /**
     * Set only by the four-argument constructor; when true, tapping the product image opens no
     * detail sheet.
     */
    private boolean doNotShowImageDialog = false;
    /**
     * Receives every add, remove, replace, delete and view-more action, always together with the
     * first alternative.
     */
    AlternativesListener listener;

    /**
     * Holds the views of one eg_row_product row and the click handlers that turn taps into
     * quantity changes. Its handlers call back into the outer adapter's shared state and refresh
     * methods.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct, imgSub, imgAdd, imgPromotion, ivDelete;
        TextView txtProductName, txtSize, txtPrice,txtPromoPrice, txtActualPrice, txtQty, txtCurrency, txtSponsored;
        TextView txtAddCart, txtPromoCurrency, tvPercentageOff, tvAddToCart;
        private final TextView txtPercentage;
        private final TextView txtPromoCurrencyArabic;
        ConstraintLayout imgMore;
        ConstraintLayout rlQty;
        RelativeLayout llSizeUnit;
        private final LinearLayout llTierSavedAmount;
        ConstraintLayout llContainerParent;
        ConstraintLayout llContainer;
        MaterialCardView flProductView;
        ConstraintLayout clAddToCartCount;
        private final TickerView tvProductSavedAmount;
        private final TextView tvBuyTwiceOffer;
        private final ConstraintLayout promoView;
        private final TickerView tvProductDiscountedAmount;
        View clOutOfStock;
        ConstraintLayout layoutChooseReplacements;
        private TextView tvOutOfStock;
        ImageView ivOutOfStock;


        public MyViewHolder(View view) {
            super(view);
            imgProduct = view.findViewById(R.id.imgProduct);
            imgSub = view.findViewById(R.id.imgSub);
            ivDelete = view.findViewById(R.id.ivDelete);
            imgAdd = view.findViewById(R.id.imgAdd);
            imgMore = view.findViewById(R.id.ivViewMoreArrowParent);
            imgPromotion = view.findViewById(R.id.ivPromotion);
            txtProductName = view.findViewById(R.id.txtProductName);
            txtSize = view.findViewById(R.id.txtSize);
            llSizeUnit = view.findViewById(R.id.llSizeUnit);
            txtPrice = view.findViewById(R.id.txtPrice);
            txtPromoPrice = view.findViewById(R.id.txtPromoPrice);
            txtActualPrice = view.findViewById(R.id.txtActualPrice);
            txtCurrency = view.findViewById(R.id.txtCurrency);
            txtPromoCurrency = view.findViewById(R.id.txtPromoCurrency);
            tvPercentageOff = view.findViewById(R.id.txtPercentage);
            txtCurrency = view.findViewById(R.id.txtCurrency);
            txtAddCart = view.findViewById(R.id.txtAddCart);
            txtQty = view.findViewById(R.id.txtQty);
            tvAddToCart = view.findViewById(R.id.tvAddToCart);
            txtSponsored = view.findViewById(R.id.tvSponsored);
            rlQty = view.findViewById(R.id.clQty);
            llContainer = view.findViewById(R.id.llContainer);
            llContainerParent = view.findViewById(R.id.llContainerParent);
            flProductView = view.findViewById(R.id.flProductView);
            clAddToCartCount = view.findViewById(R.id.clAddToCartCount);
            tvProductDiscountedAmount = view.findViewById(R.id.tvProductDiscountedAmount);
            tvProductSavedAmount = view.findViewById(R.id.tvProductSavedAmount);
            tvBuyTwiceOffer = itemView.findViewById(R.id.tvBuyTwiceOffer);
            txtPromoCurrencyArabic = itemView.findViewById(R.id.txtPromoCurrencyArabic);
            promoView = itemView.findViewById(R.id.promoView);
            txtPercentage = view.findViewById(R.id.txtPercentage);
            llTierSavedAmount = view.findViewById(R.id.llTierSavedAmount);

            // In grid mode the card width becomes WRAP_CONTENT, so the card sizes to its content
            // instead of to the width set in the layout.
            if (isGrid) {
                ViewGroup.LayoutParams lp = flProductView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                flProductView.setLayoutParams(lp);

                ViewGroup.LayoutParams lpThisView = imgProduct.getLayoutParams();
                imgProduct.setLayoutParams(lpThisView);

            }
            // Overlay that onBindViewHolder shows only for products that are not
            // publish-available.
            clOutOfStock = view.findViewById(R.id.clItemNotAvail);
            layoutChooseReplacements = view.findViewById(R.id.layoutChooseReplacements);
            tvOutOfStock = view.findViewById(R.id.tvOutOfStock);
            ivOutOfStock = view.findViewById(R.id.ivOutOfStock);

        }
        /**
         * Opens the product detail sheet for this row's product unless doNotShowImageDialog is
         * set. The sheet reports back through two callbacks that both rebind position i.
         */
        private void showDetailSheet(ProductModel item, int i, View view) {
            if (doNotShowImageDialog) {
                return;
            }

            // First callback: the shopper chose a replacement with a quantity. Second callback:
            // the sheet closed with an updated product, from which only the isNotified flag is
            // copied.
            ProductDetailSheetFragment dialogFragment = ProductDetailSheetFragment.Companion.getInstance(context, item, false, (replacement, quantity) -> {
                // The map is keyed by the first alternative's id, not by this row's id.
                // replaceItem then stores item under the same key and passes quantity as its last
                // argument.
                SessionManager.getInstance().getReplacedItems().put(alternatives.get(0).getId(), replacement);
                AlternativesProductAdapter.this.replaceItem(AlternativesProductAdapter.this.context, item, imgAdd, quantity);
                AlternativesProductAdapter.this.notifyItemChanged(i);
            }, updatedItem -> {
                if (updatedItem != null) {
                    item.isNotified = updatedItem.isNotified;
                }
                AlternativesProductAdapter.this.notifyItemChanged(i);
            }, false);
            dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), dialogFragment.getTag());
        }

        /**
         * Called on every bind, so each listener is re-attached and captures the current item and
         * position. The footer row binds the first alternative here.
         */
        public void bind(final ProductModel item, final int i) {
            UiUtils.INSTANCE.setPromotionLayout(item, (ViewGroup) this.itemView);
            tvOutOfStock.setVisibility(View.GONE);
            imgProduct.setOnClickListener(view -> showDetailSheet(item, i, view));
            imgAdd.setOnClickListener(view -> handleIncrementClick(item, i, view));
            tvAddToCart.setOnClickListener(view -> handleAddWithPg18Check(item, view));
            imgSub.setOnClickListener(view -> handleDecrementClick(item, i, view));

            // Opens the buy-more offers sheet with this product's offer list; like
            // showDetailSheet, it needs context to be an AppCompatActivity.
            tvBuyTwiceOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuyMoreOffersBottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), item.getBuyMoreOfferList());
                }
            });

            updatePromoUI(item);
            imgMore.setOnClickListener(view -> handleViewMoreClick(view));
            ivDelete.setOnClickListener(view -> handleDeleteClick(view));
        }

        /**
         * Forwards straight to the adapter's removeItems, with no rebind of its own.
         */
        private void handleRemoveClick(ProductModel item, View view) {
            removeItems(context, item, view);
        }

        /**
         * Runs after the plus animation ends: it reports the add, rebinds row i, then lets
         * AppUtils show the limit message for this product.
         */
        private void handleAddItemClick(ProductModel item, View view, int i) {
            addItems(context, item, view);
            notifyItemChanged(i);
            AppUtils.showLimitExceedMessage(item);
        }

        /**
         * Products flagged pg18 need confirmation first. Until it is confirmed, the dialog's
         * callback swaps in the quantity controls; otherwise they are swapped in at once. Both
         * paths end in replaceItem with quantity 1 once the animation finishes.
         */
        private void handleAddWithPg18Check(ProductModel item, View view) {
            if ((!AppPreferences.isPg18Confirmed()) && item.isProductPg18()) {
                AppUtils.showPg18Dialog(() -> {
                    showQuantityControls(item);
                    return Unit.INSTANCE;
                });
            } else {
                tvAddToCart.setVisibility(View.GONE);
                rlQty.setVisibility(View.VISIBLE);
                txtQty.setText("1");
                rlQty.startAnimation(AppUtils.getAnimation(() -> {
                    handleQuickAddAgain(item);
                    return Unit.INSTANCE;
                }));
            }
        }

        /**
         * Hides the add-to-cart label, shows the quantity box at "1" and, after its entry
         * animation, makes this product the replacement with quantity 1.
         */
        private void showQuantityControls(ProductModel item) {
            tvAddToCart.setVisibility(View.GONE);
            rlQty.setVisibility(View.VISIBLE);
            txtQty.setText("1");
            rlQty.startAnimation(AppUtils.getAnimation(() -> {
                handleQuickAdd(item);
                return Unit.INSTANCE;
            }));
        }

        private void handleQuickAdd(ProductModel item) {
            replaceItem(context, item, imgAdd, 1);
        }

        /**
         * Does the same as handleQuickAdd; only the caller differs (the direct path rather than
         * the pg18 dialog path).
         */
        private void handleQuickAddAgain(ProductModel item) {
            replaceItem(context, item, imgAdd, 1);
        }

        /**
         * Raises the shown quantity at once, then reports the add only when the quantity animation
         * finishes.
         */
        private void handleIncrementClick(ProductModel item, int i, View view) {
            // parseInt needs txtQty to hold a plain integer; onBindViewHolder fills it with "0" or
            // the replacement's quantity.
            txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) + 1));
            // A quantity of 1 means the minus button showed the delete icon; after this increment
            // it becomes a plain minus.
            if (item.getQuantity() == 1) {
                imgSub.setImageResource(R.drawable.eg_ic_product_minus);
                imgSub.startAnimation(AppUtils.getAnimation(null));
            }
            txtQty.startAnimation(AppUtils.getAnimation(() -> {
                handleAddItemClick(item, view, i);
                return Unit.INSTANCE;
            }));
            // Asks for a full rebind right away, before the animation callback has reported the
            // add.
            notifyDataSetChanged();
        }

        /**
         * The view-more action always reports the first alternative, whichever row was tapped.
         */
        private void handleViewMoreClick(View view) {
            listener.viewMoreClicked(alternatives.get(0));
        }

        /**
         * Clears the pick by storing null under the first alternative's id instead of removing the
         * key, then tells the listener to delete the first alternative.
         */
        private void handleDeleteClick(View view) {
            Map<Integer, ProductModel> replacedItemMap = SessionManager.getInstance().getReplacedItems();
            replacedItemMap.put(alternatives.get(0).getId(), null);
            listener.deleteItem(alternatives.get(0));
        }

        /**
         * The animation is built up front but only started on the quantity-above-one path. On the
         * quantity-one path the removal is reported at once and the add-to-cart label returns.
         */
        private void handleDecrementClick(ProductModel item, int i, View view) {
            Animation animation = AppUtils.getAnimation(() -> {
                handleRemoveClick(item, view);
                return Unit.INSTANCE;
            });
            if (item.getQuantity() == 1) {
                tvAddToCart.setVisibility(View.VISIBLE);
                rlQty.setVisibility(View.GONE);
                tvAddToCart.startAnimation(AppUtils.getAnimation(null));
                AlternativesProductAdapter.this.removeItems(context, item, view);
                notifyItemChanged(i);
            } else {
                txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) - 1));
                // At 2 this decrement leaves 1, so the minus button switches to the delete icon;
                // for example 2 becomes 1 and the icon becomes eg_ic_delete_item.
                if (item.getQuantity() == 2) {
                    imgSub.setImageResource(R.drawable.eg_ic_delete_item);
                }
                txtQty.startAnimation(animation);
            }
            // A full rebind follows either path, even while the quantity animation is still
            // running.
            AlternativesProductAdapter.this.notifyDataSetChanged();
        }

        /**
         * Fills the strike-through price, discounted price, saved amount and percentage, then
         * decides which promo pieces are visible. The tier-price threshold is compared with the
         * current quantity to choose between the percentage badge and the saved-amount strip.
         */
        public void updatePromoUI(ProductModel item) {
            //set correct price for promo/non promo item to cart row
            txtActualPrice.setText(item.getPriceWithCurrencyStrikeThrough());
            txtPromoCurrency.setText(R.string.eg_currency_aed);
            txtPromoCurrencyArabic.setText(R.string.eg_currency_aed);
            tvProductDiscountedAmount.setText(AppUtils.twoDecimalFloat(item.getPromoPrice()));
            tvProductSavedAmount.setText(AppUtils.twoDecimalFloat(item.getSavedAmount()));
            txtPercentage.setText(item.getPercentageOff(false));
            if (item.isPromotionAlreadyAvailable()) {
                // Uses an exact == comparison; when the promotion price equals the full price, the
                // badge is hidden and the tier strip is left as it was.
                if (item.promotion.price == item.getFullItemPrice()) {
                    txtPercentage.setVisibility(View.GONE);
                } else {
                    // With no tier prices, neither the badge nor the strip is touched on this
                    // path, so they keep their visibility from the previous bind.
                    if (item.getTierPrice() != null && (!item.getTierPrice().isEmpty())) {
                        // The first key the tier map's key set returns is the quantity threshold,
                        // so its order depends on the map type. Example: keys {3}, quantity 2
                        // shows the badge and hides the strip; quantity 3 hides the badge and
                        // shows the strip unless the saved amount is 0.0.
                        Integer firstKeyInt = item.getTierPrice().keySet().iterator().next();
                        if (item.quantity >= firstKeyInt) {
                            txtPercentage.setVisibility(View.GONE);
                            if (item.getSavedAmount() == 0.0) {
                                llTierSavedAmount.setVisibility(View.GONE);
                            } else {
                                llTierSavedAmount.setVisibility(View.VISIBLE);
                            }
                        } else {
                            txtPercentage.setVisibility(View.VISIBLE);
                            llTierSavedAmount.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Without a promotion the percentage badge is never shown; only the tier strip can
                // appear, by the same threshold rule.
                txtPercentage.setVisibility(View.GONE);
                if (item.getTierPrice() != null && (!item.getTierPrice().isEmpty())) {
                    Integer firstKeyInt = item.getTierPrice().keySet().iterator().next();
                    if (item.quantity >= firstKeyInt) {

                        if (item.getSavedAmount() == 0.0) {
                            llTierSavedAmount.setVisibility(View.GONE);
                        } else {
                            llTierSavedAmount.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llTierSavedAmount.setVisibility(View.GONE);
                    }
                }
            }

            // The buy-more link shows only when the product offers it; its tap handler was set in
            // bind.
            if (item.isBuyMoreOfferAvailable()) {
                tvBuyTwiceOffer.setVisibility(View.VISIBLE);
            } else {
                tvBuyTwiceOffer.setVisibility(View.GONE);
            }
            // The promo block depends on a promotion object being present, which is checked
            // separately from isPromotionAlreadyAvailable above.
            if (item.hasPromotionObject()) {
                promoView.setVisibility(View.VISIBLE);
            } else {
                promoView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * List-mode constructor: isGrid is false, so a trailing view-more row is added, and image taps
     * open no detail sheet.
     */
    public AlternativesProductAdapter(Context context, String queryId, ArrayList<ProductModel> alternatives, AlternativesListener alternativesListener) {
        this(context, queryId, alternatives, alternativesListener, false);
        doNotShowImageDialog = true;
    }

    /**
     * Stores the arguments. If the first alternative already carries a replaced product, that
     * product is written to the session map under the first alternative's id, so earlier picks
     * show as selected.
     */
    public AlternativesProductAdapter(Context context, String queryId, ArrayList<ProductModel> alternatives, AlternativesListener alternativesListener, boolean isGrid) {
        this.alternatives = alternatives;
        if (!alternatives.isEmpty() && alternatives.get(0).getReplacedProduct() != null) {
            Map<Integer, ProductModel> replacedItemMap = SessionManager.getInstance().getReplacedItems();
            replacedItemMap.put(alternatives.get(0).getId(), alternatives.get(0).getReplacedProduct());
        }
        this.context = context;
        this.listener = alternativesListener;
        this.queryId = queryId;
        this.isGrid = isGrid;

    }

    /**
     * List mode adds one footer row. For example, 3 alternatives give 4 rows in a list, 3 rows in
     * a grid and 0 when the list is empty.
     */
    @Override
    public int getItemCount() {
        if (isGrid || alternatives.isEmpty()) {
            return alternatives.size();
        }
        return alternatives.size() + 1;
    }

    /**
     * The id is simply the position, so it changes whenever the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so holders are never recycled between positions;
     * onCreateViewHolder ignores the type and always inflates eg_row_product.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_row_product, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Syncs the row's quantity with the session map, sets the texts, banner, highlight and
     * quantity controls, then loads the image. The footer row is handled first and returns early.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The index equal to the list size exists only in list mode. It shows only the view-more
        // arrow, hides the card and binds the first alternative so its listeners still work.
        if (position == alternatives.size()) {
            holder.imgMore.setVisibility(View.VISIBLE);
            holder.flProductView.setVisibility(View.GONE);
            holder.bind(alternatives.get(0), position);
            return;
        } else {
            holder.imgMore.setVisibility(View.GONE);
            holder.flProductView.setVisibility(View.VISIBLE);
        }

        ProductModel item = alternatives.get(position);
        Map<Integer, ProductModel> replacedItemMap = SessionManager.getInstance().getReplacedItems();

        // This row is the selected replacement only when the map lookup for the first alternative
        // is non-null and carries this row's id.
        ProductModel replacedItem = (SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap) != null) && (item.getId() == ((ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap)).getId()) ? (ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap) : null;
        // Matching rows take the stored quantity. Other rows are reset to 0, except position 0,
        // which keeps its own quantity. Example: the pick is the row at position 2 with quantity
        // 3, so row 2 gets 3, row 1 gets 0 and row 0 is unchanged.
        if (replacedItem != null) {
            item.setQuantity(replacedItem.getQuantity());
        } else {
            if (position != 0) {
                item.setQuantity(0);
            }
        }
        String name = alternatives.get(position).getName();

        holder.txtProductName.setText(name);
        // Runs on every bind: when the first alternative carries a replaced product, it is written
        // back into the map and replaces any entry already stored there.
        if (alternatives.get(0).getReplacedProduct() != null) {
            Map<Integer, ProductModel> replacedItemMapData = SessionManager.getInstance().getReplacedItems();
            replacedItemMapData.put(alternatives.get(0).getId(), alternatives.get(0).getReplacedProduct());
        }

        TextView outOfStockText = holder.layoutChooseReplacements.findViewById(R.id.tvOutOfStock);

        // The replacement banner turns the primary colour with the selected text and icon once any
        // pick exists, and uses primaryDark with the choose-replacement prompt otherwise.
        if (SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap) != null) {
            holder.layoutChooseReplacements.setBackgroundColor(context.getResources().getColor(UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary), context.getTheme()));
            outOfStockText.setText(R.string.eg_replacement_selected);
            holder.ivOutOfStock.setImageResource(R.drawable.eg_ic_replacement_selected);
        } else {
            holder.layoutChooseReplacements.setBackgroundColor(context.getResources().getColor(UiUtils.getResIdFromAttribute(context, R.attr.colorPrimaryDark), context.getTheme()));
            outOfStockText.setText(R.string.eg_choose_replacement);
            holder.ivOutOfStock.setImageResource(R.drawable.eg_ic_arrow_right_in_circle);
        }
        // The not-available overlay is shown only for products that are not publish-available.
        holder.clOutOfStock.setVisibility(item.isPublishAvailable() ? View.GONE : View.VISIBLE);

        holder.txtPrice.setText(AppUtils.twoDecimalFloat(item.getFullItemPrice()));
        String currency = item.currency;
        holder.txtCurrency.setText(currency);

        holder.txtSponsored.setVisibility(item.isSponsored() ? View.VISIBLE : View.GONE);
        if(item.isPromotion()){
            AppUtils.loadPromotionImage(holder.imgPromotion);
        }else {
            holder.imgPromotion.setVisibility(View.GONE);
        }


        // Repeats the match from above to give the selected replacement a white bordered
        // background, and every other row the light grey one.
        if (SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap) != null && (item.getId() == ((ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap)).getId())) {
            holder.llContainerParent.setBackground(context.getDrawable(UiUtils.getResIdFromAttribute(context, R.attr.background_white_curved_bg_with_border)));
        } else {
            holder.llContainerParent.setBackground(context.getResources().getDrawable(R.drawable.eg_bg_light_grey_white_background));
        }

        // INVISIBLE rather than GONE keeps the size row's space, so rows with and without a size
        // keep the same height.
        if (TextUtils.isEmpty(item.getSizeUnit())) {
            holder.llSizeUnit.setVisibility(View.INVISIBLE);
        } else {
            holder.llSizeUnit.setVisibility(View.VISIBLE);
            holder.txtSize.setText(item.getSizeUnit());
        }
        // bind comes after the texts are set, because it also calls updatePromoUI and re-attaches
        // the click handlers.
        holder.bind(item, position);
        ProductModel selectedReplacement = null;
        if (SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap) != null && (item.getId() == ((ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap)).getId())) {
            selectedReplacement = (ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap);
        }
        // Quantity controls show only for the selected replacement, only if it belongs to the
        // currently selected retailer and only if it has a quantity above 0. A quantity of 1 shows
        // the delete icon on the minus button.
        if (selectedReplacement != null && selectedReplacement.getRetailerId() == DatabaseManager.getSelectedRetailerId() && selectedReplacement.getQuantity() > 0) {
            holder.flProductView.setBackgroundColor(context.getResources().getColor(UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary), context.getTheme()));
            holder.txtQty.setText(StringUtils.toString(selectedReplacement.getQuantity()));
            if (selectedReplacement.getQuantity() == 1) {
                holder.imgSub.setImageResource(R.drawable.eg_ic_delete_black_item);
            } else {
                holder.imgSub.setImageResource(R.drawable.eg_ic_product_minus);
            }
            holder.tvAddToCart.setVisibility(View.GONE);
            holder.rlQty.setVisibility(View.VISIBLE);
            holder.clAddToCartCount.setVisibility(View.GONE);
        } else {
            // Every other row shows the add-to-cart label on a white card, with the quantity text
            // reset to "0" for the next increment.
            holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.txtQty.setText("0");

            holder.tvAddToCart.setVisibility(View.VISIBLE);
            holder.rlQty.setVisibility(View.GONE);
            holder.clAddToCartCount.setVisibility(View.GONE);

        }

        // Loads the product image, with eg_product_placeholder as the fallback drawable.
        ImageLoader.getInstance().load(alternatives.get(position).getImageUrl(),
                holder.imgProduct, false, false, R.drawable.eg_product_placeholder);
    }

    /**
     * Returns the stored pick for the first alternative; an empty list throws
     * IndexOutOfBoundsException at get(0).
     */
    public ProductModel getReplacedItem() {
        Map<Integer, ProductModel> replacedItemMap = SessionManager.getInstance().getReplacedItems();
        return (ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap);
    }

    /**
     * Records product as the pick, logs an Algolia add event with its list position, refreshes and
     * reports the pick to the listener. notifyPosition is written as the pick's quantity in grid
     * mode; callers pass 1 or the quantity from the detail sheet.
     */
    private void replaceItem(Context context, ProductModel product, View view, int notifyPosition) {
        Map<Integer, ProductModel> replacedItemMap = SessionManager.getInstance().getReplacedItems();
        replacedItemMap.put(alternatives.get(0).getId(), product);
        if (isGrid) {
            if (SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap) != null) {
                ((ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap)).setQuantity(notifyPosition);
            }
        }

        // getPosition returns -1 when the product is not in this adapter's list.
        AlgoliaEvents.Companion.getInstance().addItem(queryId, Integer.toString(product.getId()), getPosition(product));
        notifyDataSetChanged();
        // The listener receives the first alternative together with whatever the map now holds for
        // it.
        listener.replaceItem(alternatives.get(0), (ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap));

    }

    /**
     * Returns 0 for null or empty input; a non-numeric string makes parseInt throw
     * NumberFormatException.
     */
    private int convertIntoInteger(String data) {
        int value = 0;
        if (data != null && (!data.isEmpty())) {
            value = Integer.parseInt(data);
        }
        return value;
    }

    /**
     * In grid mode the stored pick's quantity rises by one, for example 2 becomes 3. An Algolia
     * add event is then logged and the listener is told before the rebind.
     */
    private void addItems(Context context, ProductModel product, View view) {
        if (isGrid) {
            Map<Integer, ProductModel> replacedItemMap = SessionManager.getInstance().getReplacedItems();
            if (SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap) != null) {
                ((ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap)).setQuantity(
                        ((ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap)).getQuantity() + 1);
            }
        }
        AlgoliaEvents.Companion.getInstance().addItem(queryId, Integer.toString(product.getId()), getPosition(product));
        listener.addItem(alternatives.get(0), (ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), SessionManager.getInstance().getReplacedItems()));
        notifyDataSetChanged();

    }

    /**
     * Linear search by id, returning the first matching index, or -1 when none matches.
     */
    private int getPosition(ProductModel product) {
        int pos = -1;
        for (int i = 0; i < alternatives.size(); i++) {
            if (alternatives.get(i).getId() == product.getId()) {
                pos = i;
                break;
            }
        }

        return pos;
    }

    /**
     * In grid mode the stored pick's quantity falls by one. Unlike addItems, no Algolia event is
     * logged; the listener is told, then the list rebinds.
     */
    private void removeItems(Context context, ProductModel product, View view) {
        if (isGrid) {
            Map<Integer, ProductModel> replacedItemMap = SessionManager.getInstance().getReplacedItems();
            if (SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap) != null) {
                ((ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap)).setQuantity(
                        ((ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), replacedItemMap)).getQuantity() - 1);
            }
        }
        listener.removeItem(alternatives.get(0), (ProductModel) SharedHelpers.lookupProductById(alternatives.get(0), SessionManager.getInstance().getReplacedItems()));
        notifyDataSetChanged();
    }

    /**
     * Later add events use this id; rows already bound need no refresh, because the id is read
     * only when an event is sent.
     */
    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }
}
