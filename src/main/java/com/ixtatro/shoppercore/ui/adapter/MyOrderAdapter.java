/*
 * Binds a list of past orders into order-history cards, one card per Orders object. The adapter
 * holds the context, the order list and an optional click listener. onCreateViewHolder inflates
 * the card layout, the inner holder looks up its views once, and onBindViewHolder hands each order
 * to bindViews. bindViews fills the text, rating stars, address and the status-dependent action
 * buttons. Every button and the card body send clicks through small handlers that pass the order
 * to the listener, and each card gets its own horizontal carousel adapter for the order's product
 * positions.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.interfaces.OrderClickListener;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.ui.custom.OrderCardView;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderViewHolder> {

    /**
     * Declared as an inner (non-static) class so its binding code and click handlers can read the
     * adapter's context and orderClickListener directly.
     */
    public class MyOrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Five star images in display order, so index i is star number i+1 when the rating is
         * drawn.
         */
        private List<ImageView> starViews;
        ConstraintLayout layoutDetails;
        TextView tvOrderNo;
        TextView tvRetailerTitle;
        ImageView retailerRoundedImageView;
        TextView text_retailer_address;
        RecyclerView rvProductImages;
        TextView text_retailer_address_to;
        TextView tvAddressTitle;
        TextView tvCollector;
        TextView tvCollectorCar;
        LinearLayout btnChooseReplacements;
        LinearLayout btnRepeatOrder;
        LinearLayout btnEditOrder;
        LinearLayout llViewMore;
        LinearLayout layoutCollector;
        LinearLayout layoutCollectorCar;
        View parent;
        OrderCardView orderCardView;
        TextView tvOrderPrice;
        TextView tvOrderProductQuantity;
        private LinearLayout ratingLayout;
        private TextView ratingLabel;
        private TextView viewRatingButton;

        public MyOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * Looks up every child view once per holder; bindViews calls methods on all of these
         * without null checks, so each id must exist in the inflated card layout.
         */
        private void initViews() {
            layoutDetails = itemView.findViewById(R.id.layoutDetails);
            parent = itemView.findViewById(R.id.parent);
            btnChooseReplacements = itemView.findViewById(R.id.btnChooseReplacements);
            btnRepeatOrder = itemView.findViewById(R.id.btnRepeatOrder);
            btnEditOrder = itemView.findViewById(R.id.btnEditOrder);
            tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
            tvRetailerTitle = itemView.findViewById(R.id.text_retailer_name);
            retailerRoundedImageView = itemView.findViewById(R.id.ivRetailer);
            text_retailer_address = itemView.findViewById(R.id.text_retailer_address);
            text_retailer_address_to = itemView.findViewById(R.id.text_retailer_address_to);
            tvAddressTitle = itemView.findViewById(R.id.tvTo);
            tvCollector = itemView.findViewById(R.id.tvCollector);
            tvCollectorCar = itemView.findViewById(R.id.tvCollectorCar);
            rvProductImages = itemView.findViewById(R.id.rvProductImages);
            // The product image strip scrolls horizontally, left to right, and uses the adapter's
            // context.
            rvProductImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            llViewMore = itemView.findViewById(R.id.llViewMore);
            layoutCollector = itemView.findViewById(R.id.layoutCollector);
            layoutCollectorCar = itemView.findViewById(R.id.layoutCollectorCar);
            orderCardView = itemView.findViewById(R.id.orderCardView);
            tvOrderPrice = itemView.findViewById(R.id.tvOrderTotalPrice);
            tvOrderProductQuantity = itemView.findViewById(R.id.tvOrderProductQuantity);

            ratingLayout = itemView.findViewById(R.id.ratingLayout);
            ratingLabel = itemView.findViewById(R.id.ratingLabelText);

            starViews = Arrays.asList(
                    (ImageView) itemView.findViewById(R.id.star1),
                    (ImageView) itemView.findViewById(R.id.star2),
                    (ImageView) itemView.findViewById(R.id.star3),
                    (ImageView) itemView.findViewById(R.id.star4),
                    (ImageView) itemView.findViewById(R.id.star5)
            );
        }

        /**
         * Refreshes every part of the card for one order. Rating visibility is decided in steps
         * that later steps can override, so the feedback block must run before the feedback-status
         * check. The action buttons and card background are then picked from the status id.
         */
        private void bindViews(Orders order) {
            // One listener instance is shared by the details area and the view-more row, so both
            // report the same order click.
            View.OnClickListener listener = v -> handleOrderClick(order, v);
            btnChooseReplacements.setOnClickListener(v -> handleChooseReplacementClick(order, v));
            ratingLayout.setOnClickListener(v -> handleRatingClick(order, v));

            // With feedback present the rating row is shown first; with no feedback it is hidden,
            // though the feedback-status check below can still show it.
            if (order.getOrdersFeedback() != null) {
                ratingLayout.setVisibility(View.VISIBLE);
                int rating = order.getOrdersFeedback().getRating();

                // A positive rating switches the label text and gives the row a bordered
                // background.
                if (rating > 0) {
                    ratingLabel.setText(context.getString(R.string.eg_rating));
                    ratingLayout.setBackground(context.getDrawable(R.drawable.eg_rounded_bordered_dark_gray_white_background_dp));
                }

                // Fills the first stars up to the rating and greys the rest; for rating 3, indexes
                // 0 to 2 get the filled star and 3 and 4 the grey one. A rating of 0 greys all
                // five.
                for (int i = 0; i < starViews.size(); i++) {
                    int drawableResId;
                    if (rating == 0) {
                        drawableResId = R.drawable.eg_ic_star_filled_grey;
                    } else if (i < rating) {
                        drawableResId = R.drawable.eg_ic_star_filled;
                    } else {
                        drawableResId = R.drawable.eg_ic_star_filled_grey;
                    }
                    starViews.get(i).setImageResource(drawableResId);
                }

                // A zero rating hides the row again after the stars were drawn.
                if (order.getOrdersFeedback().getRating() == 0) {
                    ratingLayout.setVisibility(View.GONE);
                }
            }else {
                ratingLayout.setVisibility(View.GONE);
            }

            // This is the last rating step, so a feedback status of 0 always leaves the rating row
            // visible, even with no feedback object or a zero rating.
            if(order.getFeedbackStatus() == 0) {
                ratingLayout.setVisibility(View.VISIBLE);
            }

            btnRepeatOrder.setOnClickListener(v -> handleRepeatOrderClick(order, v));
            btnEditOrder.setOnClickListener(v -> handleEditOrderClick(order, v));
            layoutDetails.setOnClickListener(listener);
            llViewMore.setOnClickListener(listener);
            // The order number text is the localized prefix and the id joined by one space.
            tvOrderNo.setText(String.format("%s %s", AppUtils.getStringValue(R.string.eg_order_no), order.getOrderId()));

            ImageLoader.getInstance().load(order.getRetailerPhoto(), retailerRoundedImageView, true, false);
            tvRetailerTitle.setText(order.getRetailerCompanyName());
            tvOrderProductQuantity.setText(order.getOrderQuantities());
            // The grand total is turned into a string with String.valueOf and passed as the format
            // argument of the price string resource.
            tvOrderPrice.setText(context.getResources().getString(R.string.eg_price_with_aed, String.valueOf(order.getGrandTotal())));

            text_retailer_address.setText(order.getOrderCreatedFormatTime());
            // The additional address is used when it is non-empty; otherwise the address name is
            // used.
            String address = TextUtils.isEmpty(order.getAdditionalAddress()) ? order.getAddressName() : order.getAdditionalAddress();
            int addressStr = R.string.eg_delivery_address;
            // For non-delivery orders the title becomes the collection point, both collector rows
            // are shown with collector and car text, and the address is replaced by the collection
            // position details. The collector, car and collection position models must be non-null
            // for such orders.
            if (!order.isDelivery()) {
                addressStr = R.string.eg_collection_point;
                layoutCollectorCar.setVisibility(View.VISIBLE);
                layoutCollector.setVisibility(View.VISIBLE);

                tvCollector.setText(order.getCollectorModel().getSpannedValue());
                tvCollectorCar.setText(order.getCollectorCarModel().getSpannedValue());
                address = order.getCollectionPosition().getDetails();

            }

            tvAddressTitle.setText(addressStr);

            // When the shopper initializer reports isSmiles, the second address line joins three
            // order fields with no separator, and the address chosen above is not used.
            if(ShopperInitializer.Companion.initializeShopper().isSmiles()){
                text_retailer_address_to.setText(order.getAddressNickNameSmiles() + order.getAdditionalAddressForSmiles() + order.getLocationAddress());
            }else {
                text_retailer_address_to.setText(address);

            }

            orderCardView.setOrder(order);
            // A new carousel adapter is created on every bind, so the strip always reflects the
            // bound order's positions.
            rvProductImages.setAdapter(new MyOrdersProductCarouselAdapter(order.getOrderPositions()));
            // The default background is set before the status check, so only status 6 replaces it.
            parent.setBackground(context.getResources().getDrawable(R.drawable.eg_background_search_view));
            // Status 0 shows only the edit button, 4 or 5 only repeat, and 6 only
            // choose-replacements. Any other status id leaves the visibility of the three buttons
            // unchanged.
            if (order.getStatusId() == 0) {
                btnEditOrder.setVisibility(View.VISIBLE);
                btnChooseReplacements.setVisibility(View.GONE);
                btnRepeatOrder.setVisibility(View.GONE);
            } else if (order.getStatusId() == 4 || order.getStatusId() == 5) {
                btnEditOrder.setVisibility(View.GONE);
                btnChooseReplacements.setVisibility(View.GONE);
                btnRepeatOrder.setVisibility(View.VISIBLE);
            } else if (order.getStatusId() == 6) {
                parent.setBackground(context.getResources().getDrawable(R.drawable.eg_background_substitution_order));
                btnEditOrder.setVisibility(View.GONE);
                btnChooseReplacements.setVisibility(View.VISIBLE);
                btnRepeatOrder.setVisibility(View.GONE);
            }


        }


        /**
         * Each handler passes the bound order to the listener and does nothing when no listener
         * was given.
         */
        private void handleOrderClick(Orders order, View view) {
            if (orderClickListener != null)
                orderClickListener.onOrderClicked(order);
        }

        private void handleChooseReplacementClick(Orders order, View view) {
            if (orderClickListener != null)
                orderClickListener.onChooseReplacementClicked(order);
        }

        private void handleRatingClick(Orders order, View view) {
            if (orderClickListener != null)
                orderClickListener.onRatingCicked(order);
        }

        private void handleRepeatOrderClick(Orders order, View view) {
            if (orderClickListener != null)
                orderClickListener.onRepeatOrderClicked(order);
        }

        private void handleEditOrderClick(Orders order, View view) {
            if (orderClickListener != null)
                orderClickListener.onEditOrderClicked(order);
        }

    }

    /**
     * Used for string, drawable and inflation lookups by both the adapter and its holders; the
     * constructor accepts only an Activity.
     */
    private final Context context;
    /**
     * Kept by reference; count and binding read this list directly, so changes to it show only
     * after the adapter is notified.
     */
    private final ArrayList<Orders> orders;
    /**
     * May be null; every click handler checks for it.
     */
    private final OrderClickListener orderClickListener;

    public MyOrderAdapter(final Activity context,
                          final ArrayList<Orders> orders,
                          final OrderClickListener orderClickListener) {
        this.context = context;
        this.orders = orders;
        this.orderClickListener = orderClickListener;
    }

    /**
     * Item ids equal the adapter position.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView pools holders per
     * position and creates a holder for each position it shows.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderViewHolder holder, final int position) {
        Orders order = orders.get(position);
        holder.bindViews(order);
    }

    @NonNull
    @Override
    public MyOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.eg_layout_my_orders_item, parent, false);
        return new MyOrderViewHolder(v);
    }

}
