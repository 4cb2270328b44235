/*
 * Shows a row of alternative products for one cart item and lets the user pick one as its
 * replacement. The first element of the list is the reference item: its id is the key under which
 * the session's replaced-items map stores the chosen replacement, and every bind, click and
 * listener call reads or writes that one entry. Binding derives each card's selected state,
 * quantity stepper and header strip from that entry. The view holder's click handlers change it
 * through addItems, replaceItem and removeItems, which then notify the listener and redraw. In
 * list mode a trailing extra cell opens the full list of alternatives.
 */
package com.velrivik.shopper.ui.adapter;

import com.google.gson.Gson;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.dialogs.ImageDialog;
import com.velrivik.shopper.eventLogging.AlgoliaEvents;
import com.velrivik.shopper.interfaces.AlternativesListener;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.StringUtils;
import com.velrivik.shopper.utils.UiUtils;

import java.util.ArrayList;

public class AlternativesProductAdapter extends RecyclerView.Adapter<AlternativesProductAdapter.MyViewHolder>{
    /**
     * Index 0 is the reference item; binding and every click handler read alternatives.get(0), so
     * they need at least one element.
     */
    ArrayList<ProductModel> alternatives;
    Context context;
    AlternativesListener listener;
    private final boolean isGrid;
    /**
     * Query id sent with each analytics add event; setQueryId lets the caller change it after the
     * adapter exists.
     */
    private String queryId;
    /**
     * Set only by the four-argument constructor; when true, tapping a product image does nothing.
     */
    private boolean doNotShowImageDialog = false;

    /**
     * Builds a list-mode adapter, with the trailing "more" cell, and with image taps disabled.
     */
    public AlternativesProductAdapter(Context context, String queryId, ArrayList<ProductModel> alternatives, AlternativesListener listener) {
        this(context, queryId, alternatives, listener, false);
        doNotShowImageDialog = true;
    }


    /**
     * Returns the replacement stored for the reference item, or null when none has been chosen or
     * the delete button cleared the entry.
     */
    public ProductModel getReplacedItem(){

     return SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId());
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    /**
     * If the reference item already carries a replaced product, the session map is seeded with it
     * so the first bind shows it as selected; an empty list skips the seeding.
     */
    public AlternativesProductAdapter(Context context, String queryId, ArrayList<ProductModel> alternatives, AlternativesListener listener, boolean isGrid) {
        this.alternatives = alternatives;
        if(!alternatives.isEmpty() && alternatives.get(0).getReplacedProduct() != null){
            SessionManager.getInstance().getReplacedItems()
                    .put(alternatives.get(0).getId(),alternatives.get(0).getReplacedProduct());
        }
        this.context = context;
        this.listener = listener;
        this.queryId = queryId;
        this.isGrid = isGrid;
    }


    /**
     * Adds one unit of the current replacement. In grid mode the stored replacement's quantity
     * goes up before the listener sees it, e.g. 2 becomes 3; in list mode the quantity is left
     * unchanged here. The analytics event uses the tapped item's index from getPosition.
     */
    private void addItems( final Context context, final ProductModel item, View view) {



        if(isGrid && SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()) != null){
            SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()).setQuantity(SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()).getQuantity() + 1);
        }
        AlgoliaEvents.Companion.getInstance().addItem(queryId, Integer.toString(item.getId()), getPosition(item));
        listener.addItem(alternatives.get(0), SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()));
        this.notifyDataSetChanged();
    }

    /**
     * Makes item the replacement for the reference item, overwriting any earlier choice. Grid mode
     * sets its quantity to the given value, e.g. 1 from the replace button or the chosen amount
     * from the image dialog. The redraw is requested before the listener is told.
     */
    private void replaceItem( final Context context, final ProductModel item, View view, int quantity) {

        SessionManager.getInstance().getReplacedItems().put(alternatives.get(0).getId(),item);

        if(isGrid && SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()) != null){
            SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()).setQuantity(quantity);
        }
        AlgoliaEvents.Companion.getInstance().addItem(queryId, Integer.toString(item.getId()), getPosition(item));
        this.notifyDataSetChanged();
        listener.replaceItem(alternatives.get(0), SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()));
    }

    /**
     * Takes one unit off the stored replacement in grid mode, e.g. 2 becomes 1; unlike adding and
     * replacing, no analytics event is sent.
     */
    private void removeItems( final Context context, final ProductModel item, View view) {

        if(isGrid && SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()) != null){
            SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()).setQuantity(SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()).getQuantity() - 1);
        }
        listener.removeItem(alternatives.get(0), SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()));
        this.notifyDataSetChanged();
    }

    /**
     * Every position gets its own view type, so a holder created for one position is only reused
     * at that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // This index exists only in list mode, where getItemCount adds one past the last
        // alternative; the cell hides the product card, shows the "more" arrow and binds the
        // reference item so the arrow handler works.
        if(position == alternatives.size()){
            holder.imgMore.setVisibility(View.VISIBLE);
            holder.flProductView.setVisibility(View.GONE);
            holder.bind(alternatives.get(0), position);
            return;
        }else{
            holder.imgMore.setVisibility(View.GONE);
            holder.flProductView.setVisibility(View.VISIBLE);

            final ProductModel item = alternatives.get(position);
            // The row's item counts as the replacement only when its id matches the stored entry's
            // id.
            final ProductModel replacedItem = SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()) != null && item.getId() == SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()).getId() ? SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()) : null;
            // The matching row copies the stored quantity; every other row except the reference
            // item at index 0 is reset to 0, so a previously chosen alternative loses its count
            // once another is picked.
            if(replacedItem != null){
                item.setQuantity(replacedItem.getQuantity());
            }else{
                if(position != 0)
                    item.setQuantity(0);
            }
            String name = alternatives.get(position).getName();
            holder.txtProductName.setText(name);
            // Runs on every bind: while the reference item carries a replaced product, that
            // product is written back into the map here, after replacedItem above was read.
            if(this.alternatives.get(0).getReplacedProduct() != null){
                SessionManager.getInstance().getReplacedItems().put(alternatives.get(0).getId(),this.alternatives.get(0).getReplacedProduct());
            }

            // The header strip depends only on whether any replacement is stored for the group,
            // not on which row is being bound.
            Boolean replacedAvailable = SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()) != null;
            if(replacedAvailable){
                holder.layoutChooseReplacements.setBackgroundColor(context.getResources().getColor(R.color.app_green));
                holder.tvOutOfStock.setText(R.string.replacement_selected);
               holder.ivOutOfStock.setImageResource(R.drawable.ic_replacement_selected);
            }else{
                holder.layoutChooseReplacements.setBackgroundColor(context.getResources().getColor(R.color.choose_replacement_background));
                holder.tvOutOfStock.setText(R.string.choose_replacement);
                holder.ivOutOfStock.setImageResource(R.drawable.ic_arrow_right_in_circle);
            }

            // The out-of-stock overlay appears on items that are not available for publishing.
            holder.clOutOfStock.setVisibility(item.isPublishAvailable() ? View.GONE :View.VISIBLE  );



            // Price text is the raw float, e.g. 12.5 shows as "12.5" with no rounding or currency
            // formatting.
            holder.txtPrice.setText(Float.toString(item.getFullItemPrice()));

            String currency = item.currency;
            holder.txtCurrency.setText(currency);
            holder.txtSponsored.setVisibility(item.isSponsored()? View.VISIBLE:View.GONE);

            if(item.isPromotion()){
                AppUtils.loadPromotionImage(holder.imgPromotion);
            }else{
                holder.imgPromotion.setVisibility(View.GONE);
            }


            // A green border marks the row that is the stored replacement, using the same id test
            // as replacedItem.
            if(SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()) != null &&  item.getId() == SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()).getId()){
                holder.llContainerParent.setBackground(context.getResources().getDrawable(R.drawable.white_curved_bg_with_border_green));
            }else{
                holder.llContainerParent.setBackground(context.getResources().getDrawable(R.drawable.background_white_rounded_without_border));
            }

            if(TextUtils.isEmpty(item.getSizeUnit())){
                // INVISIBLE rather than GONE keeps the size row's space, so cards with and without
                // a size line up.
                holder.llSizeUnit.setVisibility(View.INVISIBLE);
            }else{
                holder.llSizeUnit.setVisibility(View.VISIBLE);
                holder.txtSize.setText(item.getSizeUnit());
            }

            holder.bind(item, position);

            // Recomputed after the possible write-back above, so it reflects the map as it stands
            // now.
            ProductModel newItem = SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()) != null && item.getId() == SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()).getId() ? SessionManager.getInstance().getReplacedItems().get(alternatives.get(0).getId()) : null;

        // The stepper shows only for the stored replacement, from the currently selected retailer,
        // with a positive quantity; otherwise the card falls back to the add button with "0".
        if(newItem!=null && newItem.getRetailerId() == DatabaseManager.getSelectedRetailerId() && newItem.getQuantity() > 0) {
            holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_product_footer_background));
            holder.txtQty.setText(StringUtils.toString(newItem.getQuantity()));
            // At quantity 1 the minus becomes a delete icon because the next tap removes the item.
            if(newItem.getQuantity() == 1) {
                holder.imgSub.setImageResource(R.drawable.ic_delete_item);
            } else {
                holder.imgSub.setImageResource(R.drawable.ic_minus);
            }
            holder.tvAddToCart.setVisibility(View.GONE);
            holder.rlQty.setVisibility(View.VISIBLE);

        } else {
            holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.txtQty.setText("0");
            holder.tvAddToCart.setVisibility(View.VISIBLE);
            holder.rlQty.setVisibility(View.GONE);
        }


            ImageLoader.getInstance().load(alternatives.get(position).getImageUrl(), holder.imgProduct, false, false, R.drawable.product_placeholder);
        }
    }

    /**
     * Null or empty text gives 0; otherwise "3" gives 3, and any non-numeric text makes parseInt
     * throw NumberFormatException.
     */
    private int convertIntoInteger(String totalItemsInCart) {
        return totalItemsInCart == null || totalItemsInCart.isEmpty() ? 0 : Integer.parseInt(totalItemsInCart);
    }

    @Override
    public int getItemCount() {
        // List mode adds one cell for the "more" arrow; e.g. 4 alternatives give 5 cells in list
        // mode and 4 in grid mode.
        return isGrid? alternatives.size() : alternatives.size()+1;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id identifies a slot, not a product.
        return position;
    }

    /**
     * Looks up the row's views once; bind then attaches the handlers that change quantities and
     * the stored replacement.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct, imgSub,ivDelete, imgAdd;
        ConstraintLayout imgMore;
        ImageView imgPromotion;
        TextView txtProductName,txtPrice,txtPromoPrice,txtActualPrice,tvPercentageOff,txtCurrency,txtPromoCurrency,txtQty,txtSponsored;
        TextView txtSize;
        LinearLayout llSizeUnit;

        TextView txtAddCart;
        ConstraintLayout rlQty,llContainer, llContainerParent;
        View clOutOfStock;

        private TextView tvOutOfStock,tvAddToCart;
        private TextView tvActualPrice;
        CardView flProductView;
        ImageView ivOutOfStock;
        ConstraintLayout layoutChooseReplacements;
        MyViewHolder(View view) {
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
            // Each holder relabels the add button with the replace text, since adding here means
            // choosing a replacement.
            tvAddToCart.setText(R.string.tv_replace);
            txtSponsored = view.findViewById(R.id.tvSponsored);
            rlQty = view.findViewById(R.id.clQty);
            llContainer = view.findViewById(R.id.llContainer);

            llContainerParent = view.findViewById(R.id.llContainerParent);
            flProductView = view.findViewById(R.id.flProductView);
            // Grid cells shrink to their content width and give the image the fixed dp_70
            // dimension as its height.
            if(isGrid) {
                ViewGroup.LayoutParams params = flProductView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                flProductView.setLayoutParams(params);

                params = imgProduct.getLayoutParams();
                params.height = (int) context.getResources().getDimension(R.dimen.dp_70);
                imgProduct.setLayoutParams(params);
            }

            clOutOfStock = view.findViewById(R.id.clItemNotAvail);
            layoutChooseReplacements = view.findViewById(R.id.layoutChooseReplacements);
            tvOutOfStock = view.findViewById(R.id.tvOutOfStock);
            ivOutOfStock = view.findViewById(R.id.ivOutOfStock);



        }

        /**
         * The click handlers close over the item and position given here, so they act on the data
         * as it was at bind time.
         */
        void bind(final ProductModel item, final int position) {
            UiUtils.INSTANCE.setPromotionLayout(item, (ViewGroup) itemView);
            // Image taps open the product dialog unless the four-argument constructor disabled
            // them.
            imgProduct.setOnClickListener(view -> {
                if(doNotShowImageDialog) {
                    return;
                }
                ImageDialog.show(context, item, false, new ImageDialog.AddToCartListener() {
                    @Override
                    public void onAddedToCart(ProductModel product, int quantity) {
                        // The dialog's product is stored first, but replaceItem right after stores
                        // item under the same key and, in grid mode, gives it the dialog's
                        // quantity.
                        SessionManager.getInstance().getReplacedItems()
                                .put(alternatives.get(0).getId(),product);
                        replaceItem(context, item, imgAdd, quantity);
                        notifyItemChanged(position);
                    }
                });
            });
            imgAdd.setOnClickListener(view -> {
                // The shown count is bumped at once from the text; the stored change waits until
                // the animation ends.
                txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) + 1));
                // Going from 1 to 2 swaps the delete icon back to minus.
                if(item.getQuantity() == 1) {
                    imgSub.setImageResource(R.drawable.ic_minus);
                    imgSub.startAnimation(AppUtils.getAnimation(null));
                }
                android.view.animation.Animation animation = AppUtils.getAnimation(new GeneralCallback() {
                    @Override
                    public void actionCompleted() {
                        addItems(context, item, view);
                        notifyItemChanged(position);
                        // The item is converted to the core library's ProductModel by a Gson round
                        // trip, which carries over the fields whose JSON names match, before the
                        // purchase limit is checked.
                        AppUtils.showLimitExceedMessage(new Gson().fromJson(new Gson().toJson(item), com.ixtatro.shoppercore.model.products.ProductModel.class));
                    }

                });
                txtQty.startAnimation(animation);
            });

            tvAddToCart.setOnClickListener(view -> {
                // Age-restricted products need the confirmation dialog first when it has not yet
                // been confirmed; the replace flow then runs only from the dialog's callback.
                if (!AppPreferences.isPg18Confirmed() && item.isProductPg18()) {
                    AppUtils.showPg18Dialog((GeneralCallback) () -> {
                        tvAddToCart.setVisibility(View.GONE);
                        rlQty.setVisibility(View.VISIBLE);
                        txtQty.setText("1");
                        Animation animation = AppUtils.getAnimation(new GeneralCallback() {
                            @Override
                            public void actionCompleted() {
                                replaceItem(context, item, imgAdd, 1);
                            }
                        });
                        rlQty.startAnimation(animation);
                    });
                }
                else {
                    // Shows the stepper at 1 immediately; replaceItem with quantity 1 runs when
                    // the animation ends.
                    tvAddToCart.setVisibility(View.GONE);
                    rlQty.setVisibility(View.VISIBLE);
                    txtQty.setText("1");
                    Animation animation = AppUtils.getAnimation(new GeneralCallback() {
                        @Override
                        public void actionCompleted() {
                            replaceItem(context, item, imgAdd, 1);
                        }
                    });
                    rlQty.startAnimation(animation);
                }
            });

            imgSub.setOnClickListener(view -> {
                Animation animation = AppUtils.getAnimation(new GeneralCallback() {
                    @Override
                    public void actionCompleted() {
                        removeItems(context, item, view);
                    }
                });

                // At quantity 1 the item is removed at once and the add button returns, without
                // waiting for an animation.
                if(item.getQuantity() == 1) {
                    tvAddToCart.setVisibility(View.VISIBLE);
                    rlQty.setVisibility(View.GONE);

                    tvAddToCart.startAnimation(AppUtils.getAnimation(null));

                    removeItems(context, item, view);
                    notifyItemChanged(position);
                } else {
                    // Otherwise the shown count drops by one now and removeItems runs after the
                    // animation; at 2 the minus turns into delete, since the next tap removes the
                    // last unit.
                    txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) - 1));
                    if(item.getQuantity() == 2) {
                        imgSub.setImageResource(R.drawable.ic_delete_item);
                        imgSub.startAnimation(AppUtils.getAnimation(null));
                    }
                    txtQty.startAnimation(animation);
                }
            });

            imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the reference item so the listener can open the full set of
                    // alternatives.
                    listener.viewMoreClicked(alternatives.get(0));
                }
            });

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts null rather than removing the key; lookups then return null, so the
                    // group reads as having no replacement. This handler requests no redraw
                    // itself.
                    SessionManager.getInstance().getReplacedItems()
                            .put(alternatives.get(0).getId(),null);
                listener.deleteItem(alternatives.get(0));
                }
            });

        }
    }

    /**
     * Linear search by id for the first matching alternative; returns -1 if none, and that value
     * goes into the analytics event as the position.
     */
    private int getPosition(ProductModel item){
        for(int i = 0; i < alternatives.size(); i++){
            if(alternatives.get(i).getId() == item.getId())
                return i;
        }
        return -1;

    }
}
