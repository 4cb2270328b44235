/*
 * Shows a fixed count of placeholder product rows, each running a shimmer animation. The shimmer
 * is rebuilt and started on every bind, and no data is read to draw them.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.model.products.ProductModel;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class MySkeletonAdapter extends RecyclerView.Adapter<MySkeletonAdapter.MyViewHolder>{

    public ArrayList<ProductModel> listProductData;

    private String className = "";
    private Context context;

    public MySkeletonAdapter() {
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        View parent;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_product_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();
        ShimmerFrameLayout container = holder.itemView.findViewById(R.id.shimmer_view_container);

        // Base and highlight alpha are both 0.5, the shine is clipped to child views, and its
        // color comes from the shimmer color resource.
        builder.setBaseAlpha(.5f)
                .setClipToChildren(true)
                .setHighlightAlpha(.5f)
                .setHighlightColor(AppUtils.getColorValue(R.color.shimmerColor))
                .setShape(0);
        // The built shimmer must be set on the container before it starts, so the animation uses
        // these settings.
        container.setShimmer(builder.build());


        container.startShimmer();

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at ten and does not depend on `listProductData`.
        return 10;
    }

}
