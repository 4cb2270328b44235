/*
 * Turns a list of order-history entries into order cards. Each card shows the order number, the
 * retailer name, a delivery address or collection point, and a horizontal strip of product tiles
 * that `MyOrdersProductCarouselAdapter` fills. Taps on the card body, the view-more row, the
 * replacement button and the edit button all go to the `OrderClickListener` with that row's order.
 * The order's status id picks the card background and which action button is shown. The list and
 * listener come from the constructor, and the adapter reads them on every bind and count.
 */
package com.velrivik.shopper.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.OrderClickListener;
import com.velrivik.shopper.model.orders.orderHistory.Orders;
import com.velrivik.shopper.ui.custom.OrderCardView;
import com.velrivik.shopper.utils.FunctionHelper;

import java.util.ArrayList;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderViewHolder> {

    private Context context;
    private ArrayList<Orders> orders;
    private FunctionHelper functionHelper;
    private OrderClickListener orderClickListener;

    public MyOrderAdapter(Activity context, ArrayList<Orders> orders, OrderClickListener orderClickListener) {

        this.context = context;
        this.orders = orders;
        this.orderClickListener = orderClickListener;

        functionHelper = new FunctionHelper(context);

    }

    /**
     * The item id is just the position, so an id follows the slot in the list, not the order
     * itself.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a pooled holder back to a row
     * at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public MyOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View views = LayoutInflater.from(context).inflate(R.layout.layout_my_orders_item, parent, false);
        return new MyOrderViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderViewHolder holder, int i) {
        // Binding is left to the holder, which gets the order object itself rather than the index.
        holder.bindViews(orders.get(i));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Caches the card's child views and rebuilds every listener and text on each bind, so the same
     * holder can show a different order.
     */
    class MyOrderViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layoutDetails;
        View parent;
        TextView btnChooseReplacements;
        TextView btnEditOrder;
        TextView tvOrderNo;
        TextView tvCollector;
        TextView tvCollectorCar;
        TextView text_retailer_address_to;
        TextView tvAddressTitle;
        TextView text_retailer_address;
        RecyclerView rvProductImages;
        LinearLayout llViewMore;
        LinearLayout layoutCollector;
        LinearLayout layoutCollectorCar;
        OrderCardView orderCardView;

        MyOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            layoutDetails = itemView.findViewById(R.id.layoutDetails);
            parent = itemView.findViewById(R.id.parent);
            btnChooseReplacements = itemView.findViewById(R.id.btnChooseReplacements);
            btnEditOrder = itemView.findViewById(R.id.btnEditOrder);
            tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
            text_retailer_address = itemView.findViewById(R.id.text_retailer_address);
            text_retailer_address_to = itemView.findViewById(R.id.text_retailer_address_to);
            tvAddressTitle = itemView.findViewById(R.id.tvTo);
            tvCollector = itemView.findViewById(R.id.tvCollector);
            tvCollectorCar = itemView.findViewById(R.id.tvCollectorCar);
            rvProductImages = itemView.findViewById(R.id.rvProductImages);
            // The product strip gets its horizontal layout manager once, here. On each bind only
            // its adapter is replaced.
            rvProductImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            llViewMore = itemView.findViewById(R.id.llViewMore);
            layoutCollector = itemView.findViewById(R.id.layoutCollector);
            layoutCollectorCar = itemView.findViewById(R.id.layoutCollectorCar);
            orderCardView = itemView.findViewById(R.id.orderCardView);
        }

        private void bindViews(final Orders order) {
            // One listener is shared by the card body and the view-more row, so both open the same
            // order. The null checks let the adapter run with no listener, in which case taps do
            // nothing.
            View.OnClickListener detailsClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (orderClickListener != null)
                        orderClickListener.onOrderClicked(order);
                }
            };

            btnChooseReplacements.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (orderClickListener != null)
                        orderClickListener.onChooseReplacementClicked(order);
                }
            });

            btnEditOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (orderClickListener != null)
                        orderClickListener.onEditOrderClicked(order);
                }
            });

            layoutDetails.setOnClickListener(detailsClickListener);
            llViewMore.setOnClickListener(detailsClickListener);
            tvOrderNo.setText(String.valueOf(order.getOrderId()));
            text_retailer_address.setText(order.getRetailerCompanyName());
            // The default destination is the additional address when it is non-empty. Otherwise
            // the address name is used: for example, with an empty or null additional address the
            // card shows the address name.
            String addressTo = TextUtils.isEmpty(order.getAdditionalAddress()) ? order.getAddressName() : order.getAdditionalAddress();
            int addressTitle = R.string.delivery_address;
            // Collection orders swap the title to collection point, show both collector rows, and
            // replace the destination with the collection position details. This overrides the
            // address chosen above.
            if (!order.isDelivery()) {
                addressTitle = R.string.collection_point;
                layoutCollectorCar.setVisibility(View.VISIBLE);
                layoutCollector.setVisibility(View.VISIBLE);
                tvCollector.setText(order.getCollectorModel().getSpannedValue());
                tvCollectorCar.setText(order.getCollectorCarModel().getSpannedValue());
                addressTo = order.getCollectionPosition().getDetails();

            }
            tvAddressTitle.setText(addressTitle);
            text_retailer_address_to.setText(addressTo);
            orderCardView.setOrder(order);
            // A new carousel adapter is made on every bind from this order's positions, so the
            // strip never shows products from the order bound before.
            MyOrdersProductCarouselAdapter adapter = new MyOrdersProductCarouselAdapter(order.getOrderPositions());
            rvProductImages.setAdapter(adapter);

            // status 6: substitutions pending
            if (order.getStatusId() == 6) {
                // Substitution orders get their own background and show only the replacement
                // button. The edit button's visibility is left as it was.
                parent.setBackground(context.getResources().getDrawable(R.drawable.background_substitution_order));
                btnChooseReplacements.setVisibility(View.VISIBLE);
            } else {
                parent.setBackground(context.getResources().getDrawable(R.drawable.background_search_view));
                btnChooseReplacements.setVisibility(View.GONE);

                // Status 0 is the only status that shows the edit button. For example, status 6
                // takes the branch above, and status 3 hides both buttons.
                if (order.getStatusId() == 0) {
                    btnEditOrder.setVisibility(View.VISIBLE);
                } else {
                    btnEditOrder.setVisibility(View.GONE);
                }
            }
        }
    }
}
