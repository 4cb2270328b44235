/*
 * Shows a fixed list of ten shimmering placeholder product rows and holds no data. Each bind
 * builds a shimmer configuration and starts the animation on the row's shimmer container.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MySkeletonAdapter extends RecyclerView.Adapter<MySkeletonAdapter.MyViewHolder> {

    /**
     * A new highlight shimmer is built on every bind, with half-opaque base and highlight, the
     * shimmer colour resource and clipping to children, and it starts at once.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Shimmer.ColorHighlightBuilder colorHighlightBuilder = new Shimmer.ColorHighlightBuilder();
        ShimmerFrameLayout shimmerFrameLayout = holder.itemView.findViewById(R.id.shimmer_view_container);
        colorHighlightBuilder.setBaseAlpha(0.5f)
                .setClipToChildren(true)
                .setHighlightAlpha(0.5f)
                .setHighlightColor(AppUtils.getColorValue(R.color.shimmerColor))
                .setShape(0);
        shimmerFrameLayout.setShimmer(colorHighlightBuilder.build());
        shimmerFrameLayout.startShimmer();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_skeleton_product_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // The count is constant, so the list always has exactly ten rows.
        return 10;
    }

    /**
     * Holds no view references; binding looks up the shimmer container from itemView each time.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }


}
