/*
 * Shows one row per subcategory title, highlights the selected row, and tells a listener when the
 * selection moves. The selection lives in selectedPosition, which binding reads and click handling
 * writes. A click on a different row updates that field, rebinds every row, then passes the new
 * position to the listener. For subcategories flagged isPg18 while AppPreferences has no stored
 * confirmation, that same change runs only inside the callback handed to AppUtils.showPg18Dialog.
 */
package com.velrivik.shopper.ui.store.view.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.StoreSubCategoryClickListener;
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;

import java.util.ArrayList;

public class SubCategoriesTitleAdapter extends RecyclerView.Adapter<SubCategoriesTitleAdapter.MyViewHolder> {
    /**
     * Assigned by reference, so changes the caller makes to the list show up in getItemCount and
     * in binding.
     */
    private ArrayList<RetailerSubCategories> listSubCategories;
    private StoreSubCategoryClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted until something else is chosen.
     */
    private int selectedPosition = 0;
    private Context context;

    public SubCategoriesTitleAdapter(Context mContext, ArrayList<RetailerSubCategories> list, StoreSubCategoryClickListener mListener) {
        this.listSubCategories=list;
        this.listener=mListener;
        this.context=mContext;
    }

    /**
     * Only stores the index and does not notify, so rows show the new highlight only after the
     * caller refreshes the adapter.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subcategory_title,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RetailerSubCategories categories = listSubCategories.get(position);


        // Both branches set the background and the text colour because a recycled holder keeps the
        // styling of the row it last showed.
        if(selectedPosition == position) {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.background_selected_sub_cat));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.app_green));
        }
        else
        {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.background_unselected_sub_cat));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.font_color));
        }

        holder.tvSubCatTitle.setText(categories.getSubCategoryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When confirmation is missing for a flagged subcategory, the
                            // selection change is deferred to the dialog callback, so it happens
                            // only if that callback is run.
                            if(!AppPreferences.isPg18Confirmed()&&categories.isPg18()){
                                AppUtils.showPg18Dialog(() -> {
                                    // Tapping the row that is already selected changes nothing and
                                    // does not call the listener.
                                    if(selectedPosition != position) {
                                        selectedPosition=position;
                                        // Rebinding all rows clears the old highlight and draws
                                        // the new one before the listener is told.
                                        notifyDataSetChanged();
                                        listener.onSubCatClicked(position);
                                    }
                                });
                            }
                            else{
                                if(selectedPosition != position) {
                                    selectedPosition=position;
                                    notifyDataSetChanged();
                                    listener.onSubCatClicked(position);
                                }
                            }

                        }
        });

    }



    @Override
    public int getItemCount() {
        return listSubCategories.size();
    }

    /**
     * Holds the title text and the container whose background marks the selection.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tvSubCatTitle;
        private View layoutSubCat;

        MyViewHolder(View view) {
            super(view);
            tvSubCatTitle = view.findViewById(R.id.tvSubCatTitle);
            layoutSubCat = view.findViewById(R.id.layoutSubCat);
        }

    }

}
