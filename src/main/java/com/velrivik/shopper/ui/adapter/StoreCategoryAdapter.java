/*
 * Shows a list of RetailerType entries as tiles in a RecyclerView. Each tile loads the entry's
 * image, tints its card with the entry's background colour and shows its name. A tap passes the
 * tile's position and its RetailerType to the OnItemClick callback given to the constructor.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.OnItemClick;
import com.velrivik.shopper.model.retailer.RetailerType;
import com.velrivik.shopper.utils.ImageLoader;

import java.util.List;

public class StoreCategoryAdapter extends RecyclerView.Adapter<StoreCategoryAdapter.StoreCategoryViewHolder> {

    private List<RetailerType> retailerTypes;
    private Context context;
    private OnItemClick onItemClick;


    public StoreCategoryAdapter(List<RetailerType> retailerTypes, Context context, OnItemClick onItemClick) {
        this.retailerTypes = retailerTypes;
        this.context = context;
        this.onItemClick = onItemClick;

    }

    @Override
    public StoreCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_tile, parent, false);
        return new StoreCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreCategoryViewHolder holder, int position) {
        holder.bindView(position);
        // The lambda captures the position passed to this bind, so a tap reports that index and
        // whatever item the list holds there when it is tapped.
        holder.itemView.setOnClickListener(view -> onItemClick.onItemClick(position, retailerTypes.get(position)));
    }

    @Override
    public int getItemCount() {
        return retailerTypes.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id names a slot in the list rather than a particular
        // RetailerType.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled into the position it
        // was created for; onCreateViewHolder ignores the type and always inflates the same tile.
        return position;
    }

    public class StoreCategoryViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivCategory;
        private final TextView tvTitle;
        private final CardView parentCard;

        public StoreCategoryViewHolder(View itemView) {
            super(itemView);
            ivCategory = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            parentCard = itemView.findViewById(R.id.parentCard);
        }

        public void bindView(int position) {
            ImageLoader.getInstance().load(retailerTypes.get(position).getImageUrl(),ivCategory);
            // A null colour falls back to "#ffffff" (white); Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            parentCard.setCardBackgroundColor(Color.parseColor(retailerTypes.get(position).getBackgroundColor() == null ? "#ffffff" : retailerTypes.get(position).getBackgroundColor()));
            tvTitle.setText(retailerTypes.get(position).getName());

        }


    }
}
