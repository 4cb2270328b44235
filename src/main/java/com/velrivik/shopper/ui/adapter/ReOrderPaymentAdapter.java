/*
 * Shows the product images of one order as a horizontal-style list, one image per order position.
 * Taps are reported to an IOrder listener together with the whole order and the tapped index. The
 * item count and each image URL both come from orders.getOrderPositions(). The order therefore
 * must not be null, and its position list must keep the size it had when the count was taken.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.IOrder;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.velrivik.shopper.model.orders.orderHistory.Orders;

public class ReOrderPaymentAdapter extends RecyclerView.Adapter<ReOrderPaymentAdapter.MyViewHolder> {
    private Context context;
    private Orders orders;
    private final IOrder listener;

    public ReOrderPaymentAdapter(final Context context, final Orders orders, IOrder listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;

        MyViewHolder(View view) {
            super(view);
            imgProduct = view.findViewById(R.id.imgProduct);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_summary_product_image, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Visibility is set on every bind because holders are recycled between rows.
        holder.imgProduct.setVisibility(View.VISIBLE);
        AQuery aq = new AQuery(context);
        // A new AQuery is made per bind and loads the position's image URL with memory and file
        // caching both enabled.
        aq.id(holder.imgProduct).image(((OrderPositions) orders.getOrderPositions().get(position)).getProductImage(), true, true);


        holder.imgProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, together with the same Orders object
                // the adapter holds.
                listener.onItemClick(orders,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return orders.getOrderPositions().size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }


}
