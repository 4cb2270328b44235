/*
 * Shows a reorder basket as a list framed by a header row and a footer row, with one editable row
 * per ordered product in between. getItemViewType maps position 0 to the header and position
 * size+1 to the footer. onBindViewHolder subtracts one from the position to reach the list index.
 * The quantity buttons do not change counts here. Instead they pass the row index, the row's
 * quantity and total TextViews, and the shared list to the IReOrder callbacks, which perform the
 * update.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.interfaces.IReOrder;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FontActivity;

import java.util.ArrayList;

public class ReOrderProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Only the header has a fixed position; the footer's position moves with the list size.
     */
    private static final int POSITION_HEADER = 0;

    private Context context;
    /**
     * Held by reference, not copied, and also handed to the callbacks on each click, so the
     * callbacks and the adapter work on the same list.
     */
    private ArrayList<OrderPositions> listOrders;
    private final IReOrder callbacks;
    private FontActivity fontActivity;

    public ReOrderProductsAdapter(Context context, ArrayList<OrderPositions> listOrders, Fragment currentFragment) {
        this.context = context;
        this.listOrders = listOrders;
        // The fragment must implement IReOrder; otherwise this cast throws ClassCastException when
        // the adapter is built.
        this.callbacks = (IReOrder) currentFragment;
        fontActivity = new FontActivity();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any type other than header or footer gets the product row layout.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false);
            vh = new BasketHeaderViewHolder(v);
        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_my_basket_footer, parent, false);
            vh = new BasketFooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_my_basket, parent, false);
            vh = new BasketItemViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With three products, position 0 is the header, positions 1 to 3 bind listOrders entries
        // 0 to 2, and position 4 is the footer.
        if (getItemViewType(position) == TYPE_HEADER) {

            ((BasketHeaderViewHolder) holder).setHeaderData();

        } else if (getItemViewType(position) == TYPE_FOOTER) {

            ((BasketFooterViewHolder) holder).setFooterData();

        } else {
            ((BasketItemViewHolder) holder).setItemData(listOrders.get(position-1));
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == POSITION_HEADER){
            return TYPE_HEADER;
        } else if (position == listOrders.size()+1){
            return TYPE_FOOTER;
        } else return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Adds two rows for the header and footer, so an empty list gives a count of 2.
        return listOrders.size()+2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A non-static inner class, so it can read the adapter's context, fontActivity, listOrders and
     * callbacks.
     */
    private class BasketItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct, ivAdd, ivSubtract;
        TextView tvProductName, tvUnit, tvUnitPrice;
        TextView tvQuantityTitle, tvQuantity, tvQty;
        TextView tvTotalTitle, tvTotal;


        BasketItemViewHolder(View v) {
            super(v);
            imgProduct = v.findViewById(R.id.imgProduct);
            ivAdd = v.findViewById(R.id.iv_add);
            ivSubtract = v.findViewById(R.id.ivSubtract);
            tvProductName = v.findViewById(R.id.tvProductName);
            tvUnit = v.findViewById(R.id.tvUnit);
            tvUnitPrice = v.findViewById(R.id.tvUnitPrice);
            tvQuantityTitle = v.findViewById(R.id.tv_quantity_title);
            tvQuantity = v.findViewById(R.id.tv_quantity);
            tvQty = v.findViewById(R.id.tvQty);
            tvTotalTitle = v.findViewById(R.id.tv_total_title);
            tvTotal = v.findViewById(R.id.tv_total);

            // Fonts are set once when the holder is created rather than on each bind, and the
            // views keep them across recycling.
            fontActivity.getFontOpenSansRegular(context, tvTotalTitle);
            fontActivity.getFontOpenSansSemiBold(context, tvTotal);
            fontActivity.getFontOpenSansRegular(context, tvUnit);
            fontActivity.getFontOpenSansRegular(context, tvQuantityTitle);
            fontActivity.getFontSanFranciscoDisplayRegular(context, tvQuantity);
            fontActivity.getFontSanFranciscoDisplayBold(context, tvQty);
            fontActivity.getFontOpenSansBold(context, tvProductName);
            fontActivity.getFontSanFranciscoDisplayRegular(context, tvUnitPrice);

        }

        void setItemData(final OrderPositions orderPositions) {
            tvProductName.setText(orderPositions.getProductName());
            tvUnit.setText(orderPositions.getSizeUnit());

            AQuery aq = new AQuery(context);
            aq.id(imgProduct).image(orderPositions.getProductImage(), true, true);

            int qty = orderPositions.getAmount();
            // The unit price is dollars plus the cents part, parsed back to a double from
            // AppUtils.getFormattedCent. If that yields 0.5 for 12 dollars, the unit price is
            // 12.5. With quantity 3 the total below is 37.5 before twoDecimalDouble formats it.
            double doublePrice = orderPositions.getDollars() +
                    Double.parseDouble(String.valueOf(AppUtils.getFormattedCent("" + orderPositions.getCents())));


            tvUnitPrice.setText(String.valueOf(AppUtils.getInstance().twoDecimalDouble(doublePrice) + context.getString(R.string.currency_aed_with_left_space)));
            tvQuantity.setText(String.valueOf(qty));
            // The same quantity is written to two views, and both are handed to the callbacks so
            // they can be updated together.
            tvQty.setText(String.valueOf(qty));

            tvTotal.setText(String.valueOf(AppUtils.getInstance().twoDecimalDouble(doublePrice * qty) + context.getString(R.string.currency_aed_with_left_space)));

            // Listeners are set again on each bind so they refer to this row's current views.
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().sendTracking("increase_quantity_at_reorder_basket");
                    // getAdapterPosition is read at click time, so the index follows the row after
                    // inserts or removals. One is subtracted to skip the header.
                    callbacks.addProduct(getAdapterPosition() - 1, tvQuantity, tvQty, tvTotal, listOrders);
                }
            });

            ivSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().sendTracking("decrease_quantity_at_reorder_basket");
                    callbacks.subtractProduct(getAdapterPosition() - 1, tvQuantity, tvQty, tvTotal, listOrders);
                }
            });
        }

    }

    /**
     * A placeholder row with no bound data, inflated from the item_empty layout.
     */
    private class BasketHeaderViewHolder extends RecyclerView.ViewHolder {

        BasketHeaderViewHolder(View v) {
            super(v);
        }

        void setHeaderData() {
        }
    }

    /**
     * A placeholder row with no bound data, inflated from the basket footer layout.
     */
    private class BasketFooterViewHolder extends RecyclerView.ViewHolder {

        BasketFooterViewHolder(View v) {
            super(v);
        }

        void setFooterData() {
        }
    }

}
