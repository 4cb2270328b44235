/*
 * Shows one out-of-stock order position and the products offered to replace it, so the user can
 * choose a single replacement and set its quantity. The constructor takes the item at the given
 * index of the SessionManager out-of-stock list and drops null substitutions. Row 0 shows the item
 * itself. Each later row shows the substitution at position - 1, or a placeholder when there are
 * none. Button clicks update the visible count at once and pass the model change as a callback to
 * AppUtils.getAnimation. That change writes the quantity and selected substitution into the shared
 * item, rebinds every row with notifyDataSetChanged and calls listener.updateSubstitutions so the
 * screen around the list can refresh.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.DeepLinkData;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory;
import com.ixtatro.shoppercore.eventLogging.EventTracker;
import com.ixtatro.shoppercore.eventLogging.ProductAction;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.SubstitutionListener;
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.substitutables.receivableObjects.OrderSubstitution;
import com.ixtatro.shoppercore.ui.custom.buyMoreProductsOffers.BuyMoreOffersBottomSheetFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.utils.UiUtils;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;

/**
 * Every row uses one layout and toggles its sections by position, so the adapter keeps no separate
 * list of substitutions; it reads them from outOfStockItem each time.
 */
public class SuggestedProductsAdapter extends RecyclerView.Adapter<SuggestedProductsAdapter.SuggestedProductViewHolder> {
    private final Context context;
    private final SubstitutionListener listener;
    /**
     * Order position read from the session's out-of-stock list; the selected substitution and its
     * quantity are written into this object.
     */
    private final OrderPositions outOfStockItem;
    private final String retailerId;
    /**
     * Index into SessionManager's out-of-stock list; it is passed to listener.deleteSubstitution
     * and used by removeOrderPosition.
     */
    private final int outOfStockItemPosition;
    /**
     * When true, a substitution's available quantity can disable its add button, and the flag is
     * passed on to the limit message and the promotion layout.
     */
    private boolean isInventoryControlled;

    /**
     * outOfStockPosition must be a valid index into the session's out-of-stock list, or the get
     * call throws. Nulls are removed from the substitution list before any bind, so every index
     * that bindViews reads with position - 1 gives a non-null substitution.
     */
    public SuggestedProductsAdapter(Context context, boolean isInventoryControlled, int outOfStockPosition, String retailerId, SubstitutionListener listener) {
        this.outOfStockItemPosition = outOfStockPosition;
        this.outOfStockItem = SessionManager.getInstance().getOutOfStockItems().get(outOfStockPosition);
        removeIfNull(outOfStockItem.getOrderSubstitutions());
        this.retailerId = retailerId;
        this.listener = listener;
        this.context = context;
        this.isInventoryControlled = isInventoryControlled;
    }

    /**
     * Walks backwards so removing index i does not shift entries not yet visited: [a, null, null,
     * b] keeps index 3, removes 2 then 1, and leaves [a, b]. A null list is left as it is.
     */
    private void removeIfNull(ArrayList<OrderSubstitution> orderSubstitutions) {
        if (orderSubstitutions != null) {
            for (int i = orderSubstitutions.size() - 1; i >= 0; i--) {
                if (orderSubstitutions.get(i) == null) {
                    orderSubstitutions.remove(i);
                }
            }
        }
    }

    /**
     * Compares each entry's product id with == against the id at outOfStockItemPosition and
     * removes the first match. The loop must break right after the removal, because continuing a
     * for-each over a list changed this way throws ConcurrentModificationException.
     */
    private void removeOrderPosition() {
        for (OrderPositions orderPositions : SessionManager.getInstance().getOutOfStockItems()) {
            if (orderPositions.getProductId() == SessionManager.getInstance().getOutOfStockItems().get(outOfStockItemPosition).getProductId()) {
                SessionManager.getInstance().getOutOfStockItems().remove(orderPositions);
                break;
            }
        }
    }

    /**
     * One header row plus one row per substitution, so 3 substitutions give 4 rows. With a null or
     * empty list it returns 2: the header and one row that bindViews turns into the
     * no-substitution placeholder.
     */
    @Override
    public int getItemCount() {
        return (outOfStockItem.getOrderSubstitutions() != null && !outOfStockItem.getOrderSubstitutions().isEmpty())
                ? outOfStockItem.getOrderSubstitutions().size() + 1 : 2;
    }

    @Override
    public void onBindViewHolder(SuggestedProductViewHolder holder, int position) {
        holder.bindViews(position);
    }

    @Override
    public SuggestedProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_row_product, parent, false);
        return new SuggestedProductViewHolder(v);
    }

    private void updateSubstitution(OrderSubstitution orderSubstitution, GeneralCallback callback) {
    }

    /**
     * Inner class, so it reads the adapter's outOfStockItem, context and listener and can call
     * notifyDataSetChanged directly.
     */
    public class SuggestedProductViewHolder extends RecyclerView.ViewHolder {
        TextView txtPrice;
        TextView txtActualPrice;
        TextView txtPromoPrice;
        private TextView txtPromoCurrency;
        private TextView txtPromoCurrencyArabic;
        private TextView txtCurrency;
        private ImageView imgProduct;
        private TextView txtProductName;
        private TextView txtSize;
        private ImageView ivDelete;
        private TextView txtQty;
        private ImageView ivOutOfStock;
        private TextView tvOutOfStock;
        private ConstraintLayout layoutChooseReplacements;
        private View clOutOfStock;
        private ConstraintLayout llContainerParent;
        /**
         * Captured in initViews before any bind changes the container, so row 0 can restore it on
         * a holder that earlier showed a substitution background.
         */
        private Drawable defaultContainerBackground;
        private View layoutNoSubAvailable;
        private ConstraintLayout rlQty;
        private TextView tvAddToCart;
        private ImageView imgSub;
        private ImageView imgAdd;
        private ConstraintLayout clAddToCartCount;
        private TextView tvShopInStore;
        private TickerView tvProductDiscountedAmount, tvProductSavedAmount;
        private ConstraintLayout promoView;
        private LinearLayout llTierSavedAmount;
        private ImageView ivPromotion;

        private TextView tvBuyTwiceOffer;

        private TextView txtPercentage;

        public SuggestedProductViewHolder(View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * Holders are recycled between the header and substitution rows, so each branch sets every
         * visibility it depends on instead of relying on the layout defaults.
         */
        public void bindViews(int position) {
            clOutOfStock.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            txtCurrency.setText(context.getString(R.string.eg_currency_aed_with_left_space));
            if (position == 0) {
                layoutNoSubAvailable.setVisibility(View.INVISIBLE);
                llContainerParent.setVisibility(View.VISIBLE);
                llContainerParent.setBackground(defaultContainerBackground);
                rlQty.setVisibility(View.GONE);
                tvAddToCart.setVisibility(View.GONE);
                tvShopInStore.setVisibility(View.GONE);
                clAddToCartCount.setVisibility(View.GONE);
                UiUtils.INSTANCE.setPromotionLayout((new ProductModel(outOfStockItem)), (ViewGroup) itemView);
                tvOutOfStock.setVisibility(View.GONE);
                // Searched only inside layoutChooseReplacements, so this gets the label within
                // that block, while the holder's tvOutOfStock field is hidden on the line before.
                TextView  tvOutOfStockDetail = layoutChooseReplacements.findViewById(R.id.tvOutOfStock);
                // A chosen replacement turns the block to colorPrimary with the selected text and
                // icon; without one it uses colorPrimaryDark and prompts the user to choose.
                if (outOfStockItem.getSelectedSubstitution() != null) {
                    layoutChooseReplacements.setBackgroundColor(context.getResources().getColor(UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary), context.getTheme()));
                    tvOutOfStockDetail.setText(R.string.eg_replacement_selected);
                    tvOutOfStock.setText(R.string.eg_replacement_selected);
                    ivOutOfStock.setImageResource(R.drawable.eg_ic_replacement_selected);
                } else {
                    layoutChooseReplacements.setBackgroundColor(context.getResources().getColor(UiUtils.getResIdFromAttribute(context, R.attr.colorPrimaryDark), context.getTheme()));
                    tvOutOfStockDetail.setText(R.string.eg_choose_replacement);
                    ivOutOfStock.setImageResource(R.drawable.eg_ic_arrow_right_in_circle);
                }
                txtProductName.setText(outOfStockItem.getProductName());
                txtSize.setText(outOfStockItem.getSizeUnit());
                txtPrice.setText(outOfStockItem.getItemPrice() + "");
                ImageLoader.getInstance().load(outOfStockItem.getProductImage(), imgProduct);
                if (outOfStockItem.isPromotion()) {
                    AppUtils.loadPromotionImage(ivPromotion);
                } else {
                    ivPromotion.setVisibility(View.GONE);
                }
                // Deleting is left to the listener, which is given the item's index in the session
                // list.
                ivDelete.setOnClickListener(v -> deleteSubstitutionOnClick(v));
            } else {
                if (outOfStockItem.getOrderSubstitutions() != null && !outOfStockItem.getOrderSubstitutions().isEmpty()) {
                    layoutNoSubAvailable.setVisibility(View.INVISIBLE);
                    llContainerParent.setVisibility(View.VISIBLE);
                    // position - 1 because row 0 is the out-of-stock item itself.
                    OrderSubstitution orderSubstitution = outOfStockItem.getOrderSubstitutions().get(position - 1);
                    // Re-enabled on every bind because a recycled holder may still carry the
                    // disabled state from another substitution.
                    imgAdd.setEnabled(true);
                    imgAdd.setImageResource(R.drawable.eg_add_product);
                    // An available quantity of -1 skips the stock check. Otherwise, with 3
                    // available, a quantity of 3 disables the add button while a quantity of 2
                    // leaves it enabled.
                    if (isInventoryControlled && orderSubstitution.getAvailableQuantity() != -1) {
                        if (orderSubstitution.availableQuantity <= orderSubstitution.getQuantity()) {
                            imgAdd.setEnabled(false);
                            imgAdd.setImageResource(R.drawable.eg_add_product_disabled);
                        }
                    }
                    // Substitutions are matched to the selection by id with equals, not by
                    // reference.
                    if (outOfStockItem.getSelectedSubstitution() != null && orderSubstitution.getId().equals(outOfStockItem.getSelectedSubstitution().getId())) {
                        llContainerParent.setBackground(context.getDrawable(UiUtils.getResIdFromAttribute(context, R.attr.background_white_curved_bg_with_border)));
                    } else {
                        llContainerParent.setBackground(context.getResources().getDrawable(R.drawable.eg_bg_light_grey_white_background));
                        // Binding also changes the model: every substitution that is not the
                        // selected one is reset to quantity 0, and to the promotion it came with,
                        // so only the selected substitution carries a count or a tier price.
                        orderSubstitution.setQuantity(0);
                        orderSubstitution.setPromotion(orderSubstitution.getTempPromotion());
                    }
                    // Runs after the reset above, so rows that are not selected show the promotion
                    // restored from getTempPromotion.
                    UiUtils.INSTANCE.setPromotionLayout(orderSubstitution.getProductModel(), (ViewGroup) itemView, isInventoryControlled);

                    updatePromoUI(orderSubstitution.getProductModel());
                    ivPromotion.setVisibility(orderSubstitution.isPromotion() ? View.VISIBLE : View.GONE);
                    txtProductName.setText(orderSubstitution.getName());
                    txtSize.setText(orderSubstitution.getSizeUnit());
                    txtPrice.setText(orderSubstitution.getPrice() + "");

                    ImageLoader.getInstance().load(orderSubstitution.getImageUrl(), imgProduct);
                    // Quantity controls appear only on the selected row: at quantity 0 it shows
                    // the add button, at 1 the minus shows a delete icon because the next tap
                    // removes it, and above 1 it shows a plain minus.
                    if (outOfStockItem.getSelectedSubstitution() != null && orderSubstitution.getId().equals(outOfStockItem.getSelectedSubstitution().getId())) {
                        if (outOfStockItem.getSelectedSubstitution().getQuantity() == 0) {
                            rlQty.setVisibility(View.GONE);
                            tvAddToCart.setVisibility(View.VISIBLE);
                        } else if (outOfStockItem.getSelectedSubstitution().getQuantity() == 1) {
                            rlQty.setVisibility(View.VISIBLE);
                            tvAddToCart.setVisibility(View.GONE);
                            imgSub.setImageResource(R.drawable.eg_ic_delete_black_item);
                        } else {
                            rlQty.setVisibility(View.VISIBLE);
                            tvAddToCart.setVisibility(View.GONE);
                            imgSub.setImageResource(R.drawable.eg_ic_product_minus);
                        }
                        txtQty.setText(outOfStockItem.getSelectedSubstitution().getQuantity() + "");
                    } else {
                        rlQty.setVisibility(View.GONE);
                        tvAddToCart.setVisibility(View.VISIBLE);
                    }
                    // A substitution with the out-of-stock product's own id and a price of 0 gets
                    // its add button and container disabled.
                    if (orderSubstitution.getId() == outOfStockItem.getProductId() && orderSubstitution.getPrice() == 0) {
                        tvAddToCart.setEnabled(false);
                        llContainerParent.setEnabled(false);
                    }
                    // Each lambda captures this row's orderSubstitution; a later bind replaces the
                    // listeners with ones for the new row.
                    imgAdd.setOnClickListener(v -> incrementQuantityOnClick(orderSubstitution, v));
                    tvAddToCart.setOnClickListener(v -> addToCartOnClick(orderSubstitution, v));
                    imgSub.setOnClickListener(v -> decrementQuantityOnClick(orderSubstitution, v));
                    tvBuyTwiceOffer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cast requires the adapter's context to be an AppCompatActivity;
                            // any other context throws ClassCastException here.
                            BuyMoreOffersBottomSheetFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), orderSubstitution.getBuyMoreOfferList());
                        }
                    });
                } else {
                    // INVISIBLE keeps the container's space so the placeholder takes the same
                    // height.
                    llContainerParent.setVisibility(View.INVISIBLE);
                    layoutNoSubAvailable.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Parses the visible count, so txtQty must hold an integer. The selection is read without
         * a null check; the quantity controls are shown only on the selected row. Going from 1 to
         * 2 swaps the delete icon for a minus, and the model change waits for the animation
         * callback.
         */
        private void incrementQuantityOnClick(OrderSubstitution orderSubstitution, View v) {
            txtQty.setText((Integer.parseInt(txtQty.getText().toString()) + 1) + "");
            if (outOfStockItem.getSelectedSubstitution().getQuantity() == 1) {
                imgSub.setImageResource(R.drawable.eg_ic_product_minus);
            }
            txtQty.startAnimation(AppUtils.getAnimation(() -> incrementSubstitutionQuantity(orderSubstitution)));
        }

        /**
         * Reached through the age-confirmation dialog. The selection is stored before
         * notifyDataSetChanged so the rebind resets every other row to quantity 0 and highlights
         * only this one.
         */
        private void onSelectSubstitution(OrderSubstitution orderSubstitution) {
            orderSubstitution.setQuantity(1);
            AppUtils.showLimitExceedMessage(orderSubstitution.getProductModel(), isInventoryControlled);
            EventLoggerFactory.INSTANCE.substitutionSelected(orderSubstitution.getProductModel());
            EventTracker.Companion.getInstance().itemReplaced(outOfStockItem, orderSubstitution.getProductModel());
            outOfStockItem.setSelectedSubstitution(orderSubstitution);
            notifyDataSetChanged();
            listener.updateSubstitutions();
            updateSubstitution(orderSubstitution, null);
        }

        /**
         * Applies the same immediate view change as the normal add path, but only after the age
         * dialog's callback.
         */
        private void onShowQuantityControls(OrderSubstitution orderSubstitution) {
            tvAddToCart.setVisibility(View.GONE);
            rlQty.setVisibility(View.VISIBLE);
            txtQty.setText("1");
            rlQty.startAnimation(AppUtils.getAnimation(() -> onSelectSubstitution(orderSubstitution)));
        }

        private void onChooseSubstitution(OrderSubstitution orderSubstitution) {
            orderSubstitution.setQuantity(1);
            AppUtils.showLimitExceedMessage(orderSubstitution.getProductModel(), isInventoryControlled);
            EventLoggerFactory.INSTANCE.substitutionSelected(orderSubstitution.getProductModel());
            EventTracker.Companion.getInstance().itemReplaced(outOfStockItem, orderSubstitution.getProductModel());
            outOfStockItem.setSelectedSubstitution(orderSubstitution);
            notifyDataSetChanged();
            listener.updateSubstitutions();
            updateSubstitution(orderSubstitution, null);
        }

        private void addToCartOnClick(OrderSubstitution orderSubstitution, View v) {
            // Age-restricted products need a confirmation before they can be added
            if (!AppPreferences.isPg18Confirmed() && orderSubstitution.getProductModel().isProductPg18()) {
                AppUtils.showPg18Dialog(() -> onShowQuantityControls(orderSubstitution));
            } else {
                // Shows a count of 1 at once; the selection itself is made in the animation
                // callback.
                tvAddToCart.setVisibility(View.GONE);
                rlQty.setVisibility(View.VISIBLE);
                txtQty.setText("1");
                rlQty.startAnimation(AppUtils.getAnimation(() -> onChooseSubstitution(orderSubstitution)));
            }
        }

        /**
         * The animation is created first so both branches run the same model change. If nothing is
         * selected or the count is 1, the controls collapse back to the add button; otherwise only
         * the shown count drops by one.
         */
        private void decrementQuantityOnClick(OrderSubstitution orderSubstitution, View v) {
            Animation animation = AppUtils.getAnimation(() -> decrementSubstitutionQuantity(orderSubstitution));
            if (outOfStockItem.getSelectedSubstitution() == null || outOfStockItem.getSelectedSubstitution().getQuantity() == 1) {
                tvAddToCart.setVisibility(View.VISIBLE);
                rlQty.setVisibility(View.GONE);
                tvAddToCart.startAnimation(animation);
            } else {
                txtQty.setText((Integer.parseInt(txtQty.getText().toString()) - 1) + "");
                txtQty.startAnimation(animation);
            }
        }

        /**
         * Going from 1 to 0 removes the substitution, clears the selection and passes the product
         * model to the listener. Any other result keeps this substitution selected.
         */
        private void decrementSubstitutionQuantity(OrderSubstitution orderSubstitution) {
            orderSubstitution.setQuantity(orderSubstitution.getQuantity() - 1);
            if (orderSubstitution.getQuantity() == 0) {
                removeSubstitution(orderSubstitution.getProductModel());
                listener.updateSubstitutions(orderSubstitution.getProductModel());
            } else {
                outOfStockItem.setSelectedSubstitution(orderSubstitution);
            }

            // The tier price is recomputed after every change. A non-zero result replaces the
            // promotion with one at that tier price; 0 (below every tier) puts back the promotion
            // the substitution came with. For example, with tiers {3: 9.5, 6: 8.0}, quantity 4
            // gives 9.5, quantity 7 gives 8.0 and quantity 2 the substitution's own promotion.
            if (geTierPrice(orderSubstitution.getQuantity(), orderSubstitution.getTierPrice()) != 0) {
                orderSubstitution.setTierPromotion(orderSubstitution.getProductModel().new Promotion(true, geTierPrice(orderSubstitution.getQuantity(), orderSubstitution.getTierPrice()), 0));
            } else {
                orderSubstitution.setPromotion(orderSubstitution.getTempPromotion());

            }

            // Rebinds all rows so the quantity controls, highlight and promotion layout match the
            // new quantity.
            notifyDataSetChanged();
            listener.updateSubstitutions();
            updateSubstitution(orderSubstitution, null);
        }

        private void deleteSubstitutionOnClick(View v) {
            listener.deleteSubstitution(outOfStockItemPosition);

        }

        /**
         * Same tier rule as decrementing. For example, with tiers {3: 9.5}, going from quantity 2
         * to 3 replaces the promotion with one priced 9.5, while quantity 2 keeps the
         * substitution's own promotion.
         */
        private void incrementSubstitutionQuantity(OrderSubstitution orderSubstitution) {
            orderSubstitution.setQuantity(orderSubstitution.getQuantity() + 1);
            outOfStockItem.setSelectedSubstitution(orderSubstitution);
            AppUtils.showLimitExceedMessage(orderSubstitution.getProductModel(), isInventoryControlled);

            if (geTierPrice(orderSubstitution.getQuantity(), orderSubstitution.getTierPrice()) != 0) {
                orderSubstitution.setTierPromotion(orderSubstitution.getProductModel().new Promotion(true, geTierPrice(orderSubstitution.getQuantity(), orderSubstitution.getTierPrice()), 0));
            } else {
                orderSubstitution.setPromotion(orderSubstitution.getTempPromotion());
            }


            notifyDataSetChanged();
            listener.updateSubstitutions();
            updateSubstitution(orderSubstitution, null);
        }

        // Price of the highest tier whose minimum quantity does not exceed the given quantity, or 0
        public float geTierPrice(int quantity, Map<Integer, Float> tierPrice) {
            // Example: quantity 5 with tiers {2: 10.0, 5: 9.0, 10: 8.0} keeps keys 2 and 5, takes
            // the max 5 and returns 9.0. Quantity 1 keeps none and returns 0. Callers treat a tier
            // priced 0 the same as no tier.
            Integer x = null;
            // Below API 24 the stream is not used, x stays null and the method always returns 0,
            // so tier promotions never apply there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                if (tierPrice != null)
                    x = tierPrice.keySet().stream()
                                    .filter(qnty -> qnty <= quantity)
                                    .max(new Comparator<Integer>() {
                                        @Override
                                        public int compare(Integer lhs, Integer rhs) {
                                            // -1 - less than, 1 - greater than, 0 - equal
                                            return lhs > rhs ? 1 : (lhs.equals(rhs) ? 0 : -1);
                                        }
                                    })
                                    .orElse(null);
            }
            if (tierPrice != null && x != null) {
                // x comes from the map's own key set, so the lookup finds a value, which is
                // unboxed to float.
                return tierPrice.get(x);
            } else {
                return 0;
            }
        }


        /**
         * Called once from the constructor, so each holder looks up its views only once and reuses
         * them on every bind.
         */
        public void initViews() {
            imgProduct = itemView.findViewById(R.id.imgProduct);
            ivPromotion = itemView.findViewById(R.id.ivPromotion);
            layoutChooseReplacements = itemView.findViewById(R.id.layoutChooseReplacements);
            txtQty = itemView.findViewById(R.id.txtQty);
            ivOutOfStock = itemView.findViewById(R.id.ivOutOfStock);
            tvOutOfStock = itemView.findViewById(R.id.tvOutOfStock);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            txtSize = itemView.findViewById(R.id.txtSize);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtPromoPrice = itemView.findViewById(R.id.txtPromoPrice);
            txtCurrency = itemView.findViewById(R.id.txtCurrency);
            txtCurrency = itemView.findViewById(R.id.txtCurrency);
            clOutOfStock = itemView.findViewById(R.id.clItemNotAvail);
            layoutNoSubAvailable = itemView.findViewById(R.id.layoutNoSubAvailable);
            llContainerParent = itemView.findViewById(R.id.llContainerParent);
            // Must follow the llContainerParent lookup and come before any bind sets a different
            // background.
            defaultContainerBackground = llContainerParent.getBackground();
            rlQty = itemView.findViewById(R.id.clQty);
            tvAddToCart = itemView.findViewById(R.id.tvAddToCart);
            imgAdd = itemView.findViewById(R.id.imgAdd);
            imgSub = itemView.findViewById(R.id.imgSub);
            clAddToCartCount = itemView.findViewById(R.id.clAddToCartCount);
            tvShopInStore = itemView.findViewById(R.id.tvShopInStore);
            tvProductDiscountedAmount = (TickerView) itemView.findViewById(R.id.tvProductDiscountedAmount);
            tvProductSavedAmount = (TickerView) itemView.findViewById(R.id.tvProductSavedAmount);
            tvBuyTwiceOffer = itemView.findViewById(R.id.tvBuyTwiceOffer);
            txtPromoCurrency = itemView.findViewById(R.id.txtPromoCurrency);
            txtPromoCurrencyArabic = itemView.findViewById(R.id.txtPromoCurrencyArabic);
            txtActualPrice = itemView.findViewById(R.id.txtActualPrice);
            promoView = itemView.findViewById(R.id.promoView);
            txtPercentage = itemView.findViewById(R.id.txtPercentage);

            llTierSavedAmount = itemView.findViewById(R.id.llTierSavedAmount);

        }

        /**
         * Resets the product model's quantity, logs the removal to both event sinks with the
         * adapter's retailerId and clears the item's selection, so later binds show the add button
         * on every row.
         */
        public void removeSubstitution(ProductModel productSubstitution) {
            productSubstitution.setQuantity(0);
            EventLoggerFactory.INSTANCE.removeFromCart(productSubstitution);
            EventTracker.Companion.getInstance().cartUpdated(productSubstitution, null, retailerId, 0, null,  ProductAction.Removed.INSTANCE, DeepLinkData.INSTANCE.getDeepLink(), "");
            outOfStockItem.setSelectedSubstitution(null);
        }

        /**
         * Fills the promotion texts, then decides which of the percentage, tier-saving, buy-more
         * and promotion views are visible from the product's promotion and tier data.
         */
        public void updatePromoUI(ProductModel productSubstitution) {
            txtActualPrice.setText(productSubstitution.getPriceWithCurrencyStrikeThrough());
            txtPromoCurrency.setText(R.string.eg_currency_aed);
            txtPromoCurrencyArabic.setText(R.string.eg_currency_aed);
            tvProductDiscountedAmount.setText(AppUtils.twoDecimalFloat(productSubstitution.getPromoPrice()));
            tvProductSavedAmount.setText(AppUtils.twoDecimalFloat(productSubstitution.getSavedAmount()));
            txtPercentage.setText(productSubstitution.getPercentageOff(false));

            if (productSubstitution.isPromotionAlreadyAvailable()) {
                // A promotion priced at the full item price gives no discount, so no percentage is
                // shown.
                if (productSubstitution.promotion.price == productSubstitution.getFullItemPrice()) {
                    txtPercentage.setVisibility(View.GONE);
                } else {
                    if (productSubstitution.getTierPrice() != null && !productSubstitution.getTierPrice().isEmpty()) {
                        // Only the first key in the map's iteration order is used as the
                        // threshold. If it is 3, quantity 4 hides the percentage and shows the
                        // tier saving unless that saving is 0, while quantity 2 shows the
                        // percentage and hides the saving.
                        Integer x = productSubstitution.getTierPrice().keySet().iterator().next();
                        if (productSubstitution.quantity >= x) {
                            txtPercentage.setVisibility(View.GONE);
                            if (productSubstitution.getSavedAmount() == 0) {
                                llTierSavedAmount.setVisibility(View.GONE);
                            } else {
                                llTierSavedAmount.setVisibility(View.VISIBLE);

                            }
                        } else {
                            txtPercentage.setVisibility(View.VISIBLE);
                            llTierSavedAmount.setVisibility(View.GONE);

                        }
                    } else {
                        txtPercentage.setVisibility(View.VISIBLE);
                        llTierSavedAmount.setVisibility(View.GONE);
                    }
                }

            } else {
                // Without an existing promotion the percentage is always hidden; only the tier
                // saving can appear, and only once the threshold is reached.
                txtPercentage.setVisibility(View.GONE);

                if (productSubstitution.getTierPrice() != null && !productSubstitution.getTierPrice().isEmpty()) {
                    Integer x = productSubstitution.getTierPrice().keySet().iterator().next();
                    if (productSubstitution.quantity >= x) {
                        if (productSubstitution.getSavedAmount() == 0) {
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

            // The buy-more label opens the offers sheet set up in bindViews, so it is shown only
            // when the product has such offers.
            if (productSubstitution.isBuyMoreOfferAvailable()) {
                tvBuyTwiceOffer.setVisibility(View.VISIBLE);

            } else {
                tvBuyTwiceOffer.setVisibility(View.GONE);

            }
            // The whole promotion block is hidden when the product has no promotion object,
            // whatever the visibilities set above.
            if (productSubstitution.hasPromotionObject()) {
                promoView.setVisibility(View.VISIBLE);
            } else {
                promoView.setVisibility(View.GONE);
            }


        }

    }
}
