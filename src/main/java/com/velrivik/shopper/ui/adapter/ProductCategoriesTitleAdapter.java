/*
 * Lists category titles for selection, with a built-in "All" entry at position 0 followed by each
 * category in order. The row at selectedPosition is drawn with the selected background and green
 * text. Tapping "All" sends an empty name to the listener. Tapping another row sends the
 * category's name, but only when the selection changes, and for a category marked isPg18 only
 * after the confirmation dialog calls back unless AppPreferences already reports confirmation. A
 * changed selection rebinds the whole list so the old and new highlights both update.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.ProductCategoryClickListener;
import com.velrivik.shopper.model.products.ProductCategory;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;

import java.util.ArrayList;

public class ProductCategoriesTitleAdapter extends RecyclerView.Adapter<ProductCategoriesTitleAdapter.MyViewHolder> {
    private ArrayList<ProductCategory> productCategories;
    private ProductCategoryClickListener listener;
    /**
     * Adapter position, including the "All" row, so 0 selects "All".
     */
    private int selectedPosition = 0;
    private Context context;

    public ProductCategoriesTitleAdapter(final Context context,
                                         ArrayList<ProductCategory> productCategories, ProductCategoryClickListener listener) {
        this.productCategories = productCategories;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Does not rebind any rows itself, so the new highlight appears on the next bind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_subcategory_title, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Positions are shifted by one for the "All" row: position 3 reads
        // productCategories.get(2), and categories is null only at position 0, where it is not
        // used.
        final ProductCategory categories = position == 0 ? null : productCategories.get(position - 1);
        if (selectedPosition == position) {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.background_selected_sub_cat));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.app_green));

        } else {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.background_unselected_sub_cat));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.font_color));
        }
        holder.tvSubCatTitle.setText(position == 0 ? AppUtils.getStringValue(R.string.tab_all) : categories.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "All" tap neither checks nor updates selectedPosition.
                if (position == 0)
                    listener.onProductCategoryClick("");
                else {
                    if (!AppPreferences.isPg18Confirmed() && categories.isPg18()) {
                        AppUtils.showPg18Dialog(() -> {
                            // Re-checked inside the callback, so a dialog confirmed after the
                            // selection already moved here does nothing.
                            if (selectedPosition != position) {
                                selectedPosition = position;
                                notifyDataSetChanged();
                                listener.onProductCategoryClick(categories.getName());
                            }
                        });
                    }else {
                        if (selectedPosition != position) {
                            selectedPosition = position;
                            notifyDataSetChanged();
                            listener.onProductCategoryClick(categories.getName());
                        }
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The extra row is "All", so an empty category list still shows one row.
        return productCategories.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubCatTitle;
        private View layoutSubCat;

        MyViewHolder(View view) {
            super(view);
            tvSubCatTitle = (TextView) view.findViewById(R.id.tvSubCatTitle);
            layoutSubCat = view.findViewById(R.id.layoutSubCat);
        }
    }
}
