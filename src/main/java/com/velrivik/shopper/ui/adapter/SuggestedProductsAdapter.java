/*
 * Shows an out-of-stock order item followed by its candidate substitutions in a RecyclerView, and
 * lets the user pick one and set its quantity. The adapter takes the item from the session-wide
 * out-of-stock list by index and drops null substitutions. Row 0 is the item itself. Rows 1..n are
 * the substitutions, or a single placeholder row follows when there are none. Selection lives on
 * the shared item object: the add, replace, minus and card-tap handlers set or clear its selected
 * substitution and quantity, then call notifyDataSetChanged so every row rebinds from that state.
 * Most quantity changes also notify the listener and may ask the server for current stock,
 * clamping the quantity to it.
 */
package com.velrivik.shopper.ui.adapter;

import com.google.gson.Gson;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.velrivik.shopper.interfaces.SubstitutionListener;
import com.velrivik.shopper.model.errors.ElErrorModel;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.model.substitutables.receivableObjects.OrderSubstitution;
import com.ixtatro.shoppercore.utils.AppConstant;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.UiUtils;
import com.velrivik.shopper.webcalls.MyCallback;
import com.velrivik.shopper.webcalls.RestClientManager;
import com.velrivik.shopper.webcalls.model.UpdateBasketData;
import com.velrivik.shopper.webcalls.model.UpdateSubstitutionResponse;

import java.util.ArrayList;

public class SuggestedProductsAdapter extends RecyclerView.Adapter<SuggestedProductsAdapter.SuggestedProductViewHolder> {
   /**
    * Index of the item in SessionManager's out-of-stock list; it is handed back to the listener on
    * delete and used to look the item up again.
    */
   private   int outOfStockItemPosition;
   /**
    * Sent with every availability check so the server answers for this retailer.
    */
   private   String retailerId;
    private   SubstitutionListener listener;
    private   Context context;
   /**
    * Shared by all rows; row handlers write the selected substitution and its quantity here, and
    * each rebind reads them back.
    */
   private   OrderPositions outOfStockItem;

    /**
     * The out-of-stock list must already hold an entry at outOfStockItemPosition, because the item
     * is fetched during construction.
     */
    public SuggestedProductsAdapter(Context context,int outOfStockItemPosition, String retailerId, SubstitutionListener listener) {
        this.outOfStockItemPosition = outOfStockItemPosition;
        this.outOfStockItem = SessionManager.getInstance().getOutOfStockItems().get(outOfStockItemPosition);
        // Nulls are stripped in place before any row is counted or bound, so getItemCount and the
        // position - 1 lookup in bindViews never meet a null entry.
        removeIfNull(this.outOfStockItem.getOrderSubstitutions());
        this.retailerId = retailerId;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public SuggestedProductsAdapter.SuggestedProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product, parent, false);
        return new SuggestedProductViewHolder(view);    }

    @Override
    public void onBindViewHolder(@NonNull SuggestedProductsAdapter.SuggestedProductViewHolder holder, int position) {
        holder.bindViews(position);
    }

    // Row 0 is the out-of-stock item; without substitutions a single "none available" row follows it.
    @Override
    public int getItemCount() {
        // For example, three substitutions give 4 rows (item + 3); a null or empty list gives 2
        // rows (item + placeholder).
        return outOfStockItem.getOrderSubstitutions() != null && !outOfStockItem.getOrderSubstitutions().isEmpty() ? outOfStockItem.getOrderSubstitutions().size() + 1 : 2;
    }

    /**
     * Mutates the passed list; a null list is left alone.
     */
    private void removeIfNull(ArrayList<OrderSubstitution> orderSubstitutions) {
        if (orderSubstitutions != null) {
            // Walks from the end so removing an entry never shifts an index still to be visited;
            // for [A, null, null, B], a forward walk with i++ would step over the second null.
            for (int i = orderSubstitutions.size() - 1; i >= 0; i--) {
                if (orderSubstitutions.get(i) == null) {
                    orderSubstitutions.remove(i);
                }
            }
        }
    }

    /**
     * Caches every view of a row_product row once. The same holder is reused for the item row,
     * substitution rows and the placeholder, so bindViews must reset anything an earlier binding
     * may have changed.
     */
    class SuggestedProductViewHolder extends RecyclerView.ViewHolder {
        private TextView txtQty;
        private ImageView imgProduct, ivPromotion;
        private ConstraintLayout layoutChooseReplacements, rlQty, llContainerParent;
        private ImageView imgSub;
        private ImageView imgAdd;
        private TextView tvAddToCart, txtPromoCurrency;
        private ImageView ivOutOfStock, ivDelete;
        private TextView tvOutOfStock;
        private TextView txtSize, txtProductName, txtCurrency, tvPercentageOff;
        TextView txtPrice, txtPromoPrice, txtActualPrice;
        private TextView tvSponsored;
        private View clOutOfStock, layoutNoSubAvailable;
        private ConstraintLayout clRemoveItem;
        private int defaultQtyVisibility, defaultAddToCartVisibility;
        private Drawable defaultContainerBackground;

        SuggestedProductViewHolder(View itemView) {
            super(itemView);
            initViews();
        }

        void initViews() {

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
            txtActualPrice = itemView.findViewById(R.id.txtActualPrice);
            txtCurrency = itemView.findViewById(R.id.txtCurrency);
            txtPromoCurrency = itemView.findViewById(R.id.txtPromoCurrency);
            tvPercentageOff = itemView.findViewById(R.id.txtPercentage);
            txtCurrency = itemView.findViewById(R.id.txtCurrency);
            tvSponsored = itemView.findViewById(R.id.tvSponsored);
            clOutOfStock = itemView.findViewById(R.id.clItemNotAvail);
            layoutNoSubAvailable = itemView.findViewById(R.id.layoutNoSubAvailable);
            llContainerParent = itemView.findViewById(R.id.llContainerParent);
            clRemoveItem = itemView.findViewById(R.id.clRemoveItem);
            rlQty = itemView.findViewById(R.id.clQty);
            tvAddToCart = itemView.findViewById(R.id.tvAddToCart);
            // Substitution rows label the add button as a replace action instead of the layout's
            // own text.
            tvAddToCart.setText(R.string.tv_replace);
            imgAdd = itemView.findViewById(R.id.imgAdd);
            imgSub = itemView.findViewById(R.id.imgSub);
            // The layout's initial visibilities and background are captured here so row 0 can
            // restore them after the holder was recycled from a substitution row that toggled
            // them.
            defaultQtyVisibility = rlQty.getVisibility();
            defaultAddToCartVisibility = tvAddToCart.getVisibility();
            defaultContainerBackground = llContainerParent.getBackground();

        }

        /**
         * Deselects the current substitution: zeroes the given product's quantity, logs a
         * remove-from-cart event, and clears the selection on the shared item.
         */
        void removeSubstitution(ProductModel productModel) {

            productModel.setQuantity(0);
            EventLoggerFactory.INSTANCE.removeFromCart(productModel);
            outOfStockItem.setSelectedSubstitution(null);
        }


        /**
         * Picks one of three renderings by position: 0 for the out-of-stock item, 1..n for
         * substitution position - 1, anything else for the no-substitutes placeholder.
         */
        void bindViews(int position) {
            // The out-of-stock banner belongs only to the item row; every other row hides it.
            clOutOfStock.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            txtCurrency.setText(context.getString(R.string.currency_aed_with_left_space));
            if (position == 0) {
                layoutNoSubAvailable.setVisibility(View.INVISIBLE);
                llContainerParent.setVisibility(View.VISIBLE);
                // Restores defaults a recycled substitution row may have changed, such as its
                // green border and the hidden quantity or add controls.
                llContainerParent.setBackground(defaultContainerBackground);
                rlQty.setVisibility(defaultQtyVisibility);
                tvAddToCart.setVisibility(defaultAddToCartVisibility);
                // Wraps the order position in a ProductModel so the shared promotion helper can
                // lay out this row the same way as a product.
                UiUtils.INSTANCE.setPromotionLayout(new ProductModel(outOfStockItem), (ViewGroup) itemView);
                // The banner switches between "replacement selected" (green) and "choose
                // replacement" depending on whether any substitution is currently selected.
                boolean isSubSelected = outOfStockItem.getSelectedSubstitution() != null;

                if (isSubSelected) {
                    layoutChooseReplacements.setBackgroundColor(context.getResources().getColor(R.color.app_green));
                    tvOutOfStock.setText(R.string.replacement_selected);
                    ivOutOfStock.setImageResource(R.drawable.ic_replacement_selected);
                } else {
                    layoutChooseReplacements.setBackgroundColor(context.getResources().getColor(R.color.choose_replacement_background));
                    tvOutOfStock.setText(R.string.choose_replacement);
                    ivOutOfStock.setImageResource(R.drawable.ic_arrow_right_in_circle);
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

                // Deleting is left to the listener, which gets the item's list index; the adapter
                // changes no data here.
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.deleteSubstitution(outOfStockItemPosition);
                    }
                });

            } else if (outOfStockItem.getOrderSubstitutions() != null && !outOfStockItem.getOrderSubstitutions().isEmpty()) {
                layoutNoSubAvailable.setVisibility(View.INVISIBLE);
                llContainerParent.setVisibility(View.VISIBLE);

                // Minus one because row 0 is the out-of-stock item, so row 1 shows substitution 0.
                OrderSubstitution substitution = outOfStockItem.getOrderSubstitutions().get(position - 1);

                // Only the selected substitution gets the green border. Every other row has its
                // quantity reset to 0, so after a rebind only the selected one can carry a
                // non-zero count.
                if (outOfStockItem.getSelectedSubstitution() != null && substitution.getId().equals(outOfStockItem.getSelectedSubstitution().getId()))
                    llContainerParent.setBackground(context.getResources().getDrawable(R.drawable.white_curved_bg_with_border_green));
                else {
                    llContainerParent.setBackground(context.getResources().getDrawable(R.drawable.background_white_rounded_without_border));
                    substitution.setQuantity(0);
                }

                UiUtils.INSTANCE.setPromotionLayout(substitution.getProductModel(), (ViewGroup) itemView);
                // Promotion badge visibility follows the substitution's own flag instead of the
                // item's.
                ivPromotion.setVisibility(substitution.isPromotion() ? View.VISIBLE : View.GONE);

                txtProductName.setText(substitution.getName());
                txtSize.setText(substitution.getSizeUnit());
                txtPrice.setText(substitution.getPrice() + "");
                ImageLoader.getInstance().load(substitution.getImageUrl(), imgProduct);

                // Controls follow the selected quantity: 0 shows the replace button, 1 shows the
                // counter with a delete icon on the minus button, and 2 or more shows the counter
                // with a plain minus icon.
                if (outOfStockItem.getSelectedSubstitution() != null && substitution.getId().equals(outOfStockItem.getSelectedSubstitution().getId())) {

                    if (outOfStockItem.getSelectedSubstitution().getQuantity() == 0) {
                        rlQty.setVisibility(View.GONE);
                        tvAddToCart.setVisibility(View.VISIBLE);
                    } else if (outOfStockItem.getSelectedSubstitution().getQuantity() == 1) {
                        rlQty.setVisibility(View.VISIBLE);
                        tvAddToCart.setVisibility(View.GONE);
                        imgSub.setImageResource(R.drawable.ic_delete_item);
                    } else {
                        rlQty.setVisibility(View.VISIBLE);
                        tvAddToCart.setVisibility(View.GONE);
                        imgSub.setImageResource(R.drawable.ic_minus);
                    }

                    txtQty.setText(outOfStockItem.getSelectedSubstitution().getQuantity() + "");

                } else {
                    rlQty.setVisibility(View.GONE);
                    tvAddToCart.setVisibility(View.VISIBLE);
                }

                // The displayed count is bumped at once; the model changes only when the animation
                // finishes. This relies on a substitution being selected, because the quantity of
                // the selected substitution decides the icon swap.
                imgAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int val = Integer.parseInt(txtQty.getText().toString()) + 1;
                        txtQty.setText(val + "");

                        // Going from 1 to 2 replaces the delete icon with a minus icon, since a
                        // decrement will no longer remove the selection.
                        if (outOfStockItem.getSelectedSubstitution().getQuantity() == 1) {
                            imgSub.setImageResource(R.drawable.ic_minus);
                            imgSub.startAnimation(AppUtils.getAnimation(null));
                        }

                        txtQty.startAnimation(AppUtils.getAnimation(new GeneralCallback() {
                            @Override
                            public void actionCompleted() {

                                // Incrementing and re-selecting happen together, so the shared
                                // item always points at the substitution whose count was just
                                // raised.
                                substitution.setQuantity(substitution.getQuantity() + 1);
                                outOfStockItem.setSelectedSubstitution(substitution);
                                // A Gson round trip turns the app's ProductModel into the
                                // shoppercore ProductModel type that the limit-message helper
                                // takes.
                                AppUtils.showLimitExceedMessage(new Gson().fromJson(new Gson().toJson(substitution.getProductModel()), com.ixtatro.shoppercore.model.products.ProductModel.class));
                                // Order is rebind all rows, then tell the listener, then check
                                // stock; a stock correction later triggers its own rebind.
                                notifyDataSetChanged();
                                listener.updateSubstitutions();
                                updateSubstitution(substitution, null);
                            }
                        }));
                    }
                });

                // Replace selects this substitution with quantity 1, which implicitly drops any
                // previously selected one.
                tvAddToCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Products flagged PG18 require a confirmation dialog first unless it was
                        // already confirmed; the selection runs only in the dialog's callback.
                        if (!AppPreferences.isPg18Confirmed() && substitution.getProductModel().isProductPg18()) {
                            AppUtils.showPg18Dialog(new GeneralCallback() {
                                @Override
                                public void actionCompleted() {
                                    tvAddToCart.setVisibility(View.GONE);
                                    rlQty.setVisibility(View.VISIBLE);
                                    txtQty.setText("1");
                                    rlQty.startAnimation(AppUtils.getAnimation(new GeneralCallback() {
                                        @Override
                                        public void actionCompleted() {
                                            // The model is updated only after the counter
                                            // animation ends, so the list rebind does not cut the
                                            // animation short.
                                            substitution.setQuantity(1);
                                            AppUtils.showLimitExceedMessage(new Gson().fromJson(new Gson().toJson(substitution.getProductModel()), com.ixtatro.shoppercore.model.products.ProductModel.class));

                                            EventLoggerFactory.INSTANCE.substitutionSelected(substitution.getProductModel());
                                            outOfStockItem.setSelectedSubstitution(substitution);
                                            // Rebinding every row lets the previously selected
                                            // substitution lose its border and have its quantity
                                            // reset to 0 in the unselected branch above.
                                            notifyDataSetChanged();
                                            listener.updateSubstitutions();
                                            updateSubstitution(substitution, null);
                                        }
                                    }));
                                }
                            });
                        } else {
                            tvAddToCart.setVisibility(View.GONE);
                            rlQty.setVisibility(View.VISIBLE);
                            txtQty.setText("1");
                            rlQty.startAnimation(AppUtils.getAnimation(new GeneralCallback() {
                                @Override
                                public void actionCompleted() {
                                    substitution.setQuantity(1);
                                    AppUtils.showLimitExceedMessage(new Gson().fromJson(new Gson().toJson(substitution.getProductModel()), com.ixtatro.shoppercore.model.products.ProductModel.class));
                                    EventLoggerFactory.INSTANCE.substitutionSelected(substitution.getProductModel());
                                    outOfStockItem.setSelectedSubstitution(substitution);
                                    notifyDataSetChanged();
                                    listener.updateSubstitutions();
                                    updateSubstitution(substitution, null);
                                }
                            }));
                        }
                    }
                });

                imgSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The model change is built as the animation's end callback so it runs
                        // after whichever view is animated below.
                        Animation animation = AppUtils.getAnimation(new GeneralCallback() {
                            @Override
                            public void actionCompleted() {
                                // When the decrement reaches 0 the selection is cleared through
                                // removeSubstitution; otherwise this substitution stays selected
                                // with the lower count.
                                substitution.setQuantity(substitution.getQuantity() - 1);

                                if (substitution.getQuantity() == 0) {
                                    removeSubstitution(substitution.getProductModel());
                                } else
                                    outOfStockItem.setSelectedSubstitution(substitution);
                                notifyDataSetChanged();
                                listener.updateSubstitutions();
                                updateSubstitution(substitution, null);
                            }
                        });

                        // This branch reads the selected quantity before the decrement: at 1 the
                        // row falls back to the replace button and animates it instead of the
                        // counter.
                        if (outOfStockItem.getSelectedSubstitution().getQuantity() == 1) {
                            tvAddToCart.setVisibility(View.VISIBLE);
                            rlQty.setVisibility(View.GONE);
                            tvAddToCart.startAnimation(animation);
                        } else {

                            int val = Integer.parseInt(txtQty.getText().toString()) - 1;
                            txtQty.setText(val + "");
                            // Going from 2 to 1 shows the delete icon, because the next tap will
                            // remove the selection.
                            if (outOfStockItem.getSelectedSubstitution().getQuantity() == 2) {
                                imgSub.setImageResource(R.drawable.ic_delete_item);
                                imgSub.startAnimation(AppUtils.getAnimation(null));
                            }
                            txtQty.startAnimation(animation);
                        }

                    }
                });

                // Tapping the card toggles selection: the selected substitution is deselected, any
                // other is selected with quantity 1. Unlike the buttons, this path only rebinds
                // the list and neither notifies the listener nor checks stock.
                llContainerParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (outOfStockItem.getSelectedSubstitution() != null && outOfStockItem.getSelectedSubstitution().equals(substitution))
                            removeSubstitution(substitution.getProductModel());
                        else {
                            substitution.setQuantity(1);
                            EventLoggerFactory.INSTANCE.substitutionSelected(substitution.getProductModel());
                            outOfStockItem.setSelectedSubstitution(substitution);
                        }
                        notifyDataSetChanged();
                    }
                });

            } else {
                // The card stays INVISIBLE rather than GONE, so the placeholder row keeps the
                // card's space.
                llContainerParent.setVisibility(View.INVISIBLE);
                layoutNoSubAvailable.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The stock check runs only when the available quantity equals AppConstant.PRODUCT_UNLIMITED;
     * any other value means the known stock is used as is.
     */
    private void updateSubstitution(OrderSubstitution substitution, final GeneralCallback callback) {
        if (substitution.getAvailableQuantity() == AppConstant.PRODUCT_UNLIMITED){
            // The REST client is built from the session's current activity instead of the
            // adapter's context.
            Activity activity = SessionManager.getInstance().getCurrentActivity();
            RestClientManager instance = RestClientManager.Companion.getInstance(activity);
            instance.checkAvailability(substitution.getId() + "", retailerId, new MyCallback<UpdateSubstitutionResponse>() {
                @Override
                public void onSuccess(UpdateSubstitutionResponse updateSubstitutionResponse) {
                    // Only the first entry of the response is read, and nothing happens when its
                    // available quantity matches the stored one.
                    if (substitution.getAvailableQuantity() != updateSubstitutionResponse.getData().get(0).getAvailableQuantity()) {
                        substitution.setAvailableQuantity(updateSubstitutionResponse.getData().get(0).getAvailableQuantity());
                        // The quantity is clamped to the new stock. For example, quantity 5 with 3
                        // available becomes 3 and stays selected; with 0 available it becomes 0
                        // and the selection is cleared.
                        if (substitution.getQuantity() >= substitution.getAvailableQuantity()) {
                            substitution.setQuantity(substitution.getAvailableQuantity());
                            if (substitution.getQuantity() == 0)
                                outOfStockItem.setSelectedSubstitution(null);
                            else
                                outOfStockItem.setSelectedSubstitution(substitution);
                            notifyDataSetChanged();
                            listener.updateSubstitutions();
                        }
                    }
                }

                // Failures leave the substitution and the list as they were.
                @Override
                public void onFail(ElErrorModel elErrorModel) {

                }
            });
        }

    }


    /**
     * Removes from the session list the first entry whose product id matches the item at
     * outOfStockItemPosition.
     */
    private void removeOrderPosition() {
        for (OrderPositions orderPositions : SessionManager.getInstance().getOutOfStockItems()) {

            if (orderPositions.getProductId() == SessionManager.getInstance().getOutOfStockItems().get(outOfStockItemPosition).getProductId()) {
                SessionManager.getInstance().getOutOfStockItems().remove(orderPositions);
                // Breaking right after the removal ends the for-each loop, so it never advances
                // over the list it just changed, which would throw
                // ConcurrentModificationException.
                break;
            }
        }
    }

}
