/*
 * Shows the order positions held in the session's out-of-stock list as RecyclerView rows. The
 * adapter takes that list from the SessionManager singleton when it is constructed, reports its
 * size as the row count, and passes each position's item to a view holder. Each holder inflates
 * the substituting-item row and caches its product and substitution views once in initViews.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.database.tmpDB.SessionManager;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.velrivik.shopper.model.orders.orderHistory.OrderPositions;

import java.util.List;

public class SubstitutionsAdapter extends RecyclerView.Adapter<SubstitutionsAdapter.SuggestedProductViewHolder> {

    /**
     * Read once, before the constructor body runs. The adapter keeps this reference, so it does
     * not see a different list that SessionManager returns later. A null here would make
     * getItemCount throw.
     */
    private List<OrderPositions> outOfStockItems = SessionManager.getInstance().getOutOfStockItems();
    private GeneralCallback generalCallback ;
    private Context context;

    public SubstitutionsAdapter(Context context,GeneralCallback generalCallback){
        this.generalCallback = generalCallback;
        this.context = context;
    }

    @NonNull
    @Override
    public SuggestedProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the row's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_substituting_item_new, parent, false);
        return new SuggestedProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestedProductViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it stays inside outOfStockItems unless
        // the list shrinks without the adapter being notified.
        holder.bindViews(outOfStockItems.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, so no rows are created.
        return outOfStockItems.size();
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class SuggestedProductViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_total,tv_unit_price,tv_quantity,tvProductName,tv_unit, tv_qty;
        private ImageView ivPromotion,iv_product,iv_add, iv_subtract;
        private TextView tvSubstitutionTotal,tvSubstitutionUnitPrice,tvSubstitutionQuantity,
                tvSubstitutionName,tvSubstitutionUnit,tvSubstitutionStatus;
        private ImageView ivSubstitutionPromotion,ivSubstitution,ivStartTriangle,ivEndTriangle;
        private ConstraintLayout layoutSubstitution,llSubstitutionStatus;

        SuggestedProductViewHolder(View itemView) {
            super(itemView);
            // Lookups happen once per inflated row, so recycled holders reuse these references
            // instead of searching on every bind.
            initViews();
        }

        void bindViews(OrderPositions responseOrderPosition){
        }

        /**
         * findViewById returns null for any id absent from the inflated layout.
         */
        void initViews(){
            ivStartTriangle = itemView.findViewById(R.id.ivStartTriangle);
            ivEndTriangle = itemView.findViewById(R.id.ivEndTriangle);
            layoutSubstitution = itemView.findViewById(R.id.layoutSubstitution);
            llSubstitutionStatus = itemView.findViewById(R.id.llSubstitutionStatus);
            tv_total = itemView.findViewById(R.id.tv_total);
            tv_unit_price = itemView.findViewById(R.id.tv_unit_price);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            ivPromotion = itemView.findViewById(R.id.ivPromotion);
            iv_product = itemView.findViewById(R.id.iv_product);
            tv_qty = itemView.findViewById(R.id.tv_qty);

            tvSubstitutionTotal = itemView.findViewById(R.id.tvSubstitutionTotal);
            tvSubstitutionUnitPrice = itemView.findViewById(R.id.tvSubstitutionUnitPrice);
            tvSubstitutionQuantity = itemView.findViewById(R.id.tvSubstitutionQuantity);
            tvSubstitutionName = itemView.findViewById(R.id.tvSubstitutionName);
            tvSubstitutionUnit = itemView.findViewById(R.id.tvSubstitutionUnit);
            tvSubstitutionStatus = itemView.findViewById(R.id.tvSubstitutionStatus);
            ivSubstitutionPromotion = itemView.findViewById(R.id.ivSubstitutionPromotion);
            ivSubstitution = itemView.findViewById(R.id.ivSubstitution);
            iv_subtract = itemView.findViewById(R.id.iv_subtract);
            iv_add = itemView.findViewById(R.id.iv_add);

        }
    }

}
