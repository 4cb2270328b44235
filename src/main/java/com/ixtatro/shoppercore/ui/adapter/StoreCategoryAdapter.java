/*
 * Shows one tile per retailer type, with a title, a background colour and an icon. The icon is
 * either a Lottie animation loaded from a URL or a static image. Taps go to the OnItemClick given
 * to the constructor, along with the position and its RetailerType. Each position is its own item
 * id and view type, so a holder is reused only for the same tile.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.OnItemClick;
import com.ixtatro.shoppercore.model.retailer.RetailerType;
import com.ixtatro.shoppercore.utils.ImageLoader;

import java.util.List;

public class StoreCategoryAdapter extends RecyclerView.Adapter<StoreCategoryAdapter.StoreCategoryViewHolder> {

    private final List<RetailerType> retailerTypes;
    private final OnItemClick onItemClick;
    private final Context context;

    public StoreCategoryAdapter(List<RetailerType> retailerTypes, Context context, OnItemClick onItemClick) {
        this.retailerTypes = retailerTypes;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public StoreCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eg_row_home_tile, parent, false);
        return new StoreCategoryViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(StoreCategoryViewHolder holder, int position) {
        holder.bindView(position);
        // The listener is set on each bind and captures the bound position, which onCategoryClick
        // uses to look up the item again.
        holder.itemView.setOnClickListener(v -> onCategoryClick(position, v));
    }

    @Override
    public int getItemCount() {
        return retailerTypes.size();
    }

    private void onCategoryClick(int position, View view) {
        onItemClick.onItemClick(position, retailerTypes.get(position));
    }

    public class StoreCategoryViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivCategory;
        private final TextView tvTitle;
        private final CardView parentCard;
        private final LottieAnimationView lvCategory;

        public StoreCategoryViewHolder(View itemView) {
            super(itemView);
            ivCategory = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            parentCard = itemView.findViewById(R.id.parentCard);
            lvCategory = itemView.findViewById(R.id.ivLottieIcon);
        }
    
        // Lottie load failures are ignored
        private void handleLottieFailure(Throwable throwable) {
        }

        public void bindView(int position) {
            RetailerType retailerType = retailerTypes.get(position);
            // Each tile uses one icon source: with no Lottie URL (null or empty) the static image
            // is loaded, otherwise only the animation is requested.
            if (TextUtils.isEmpty(retailerType.getLottieUrl())) {
                ImageLoader.getInstance().load(retailerTypes.get(position).getImageUrl(), ivCategory);
            } else {
                lvCategory.setFailureListener(throwable -> handleLottieFailure(throwable));
                lvCategory.setAnimationFromUrl(retailerType.getLottieUrl());
            }
            // A missing colour falls back to white. Any other value must be a colour string that
            // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
            parentCard.setCardBackgroundColor(Color.parseColor(TextUtils.isEmpty(retailerType.getBackgroundColor()) ? "#FFFFFF" : retailerType.getBackgroundColor()));

            tvTitle.setText(retailerType.getName());
        }
    }
}
