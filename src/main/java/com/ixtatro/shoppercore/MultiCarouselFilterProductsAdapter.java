/*
 * Feeds a RecyclerView one row per CustomLandingComponentModel in the given list: each row
 * inflates eg_multi_carousel_products_item and hands its model to the row's ViewProductList, which
 * draws the products. The adapter keeps the caller's list itself, so later changes to it appear
 * only after the caller notifies the adapter.
 */
package com.ixtatro.shoppercore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.model.CustomLandingComponentModel;
import com.ixtatro.shoppercore.ui.custom.ViewProductList;

import java.util.ArrayList;

public class MultiCarouselFilterProductsAdapter extends RecyclerView.Adapter<MultiCarouselFilterProductsAdapter.MyViewHolder> {

    private final ArrayList<CustomLandingComponentModel> list;

    public MultiCarouselFilterProductsAdapter(ArrayList<CustomLandingComponentModel> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CustomLandingComponentModel model = list.get(position);
        // Holders are recycled, so each bind fills the product view again with this position's
        // model; filling it only at creation would show stale products.
        MyViewHolder.getProductsView(holder).setCustomLandingProducts(model);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_multi_carousel_products_item, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewProductList productsView;

        public MyViewHolder(View view) {
            super(view);
            // The layout must contain a view with id productsView of type ViewProductList; if it
            // is absent, binding fails on a null view.
            productsView = view.findViewById(R.id.productsView);
        }

        public static ViewProductList getProductsView(MyViewHolder holder) {
            return holder.productsView;
        }
    }
}
