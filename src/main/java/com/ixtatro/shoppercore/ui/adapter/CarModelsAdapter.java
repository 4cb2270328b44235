/*
 * Shows vehicle attribute names as a single-choice list, using the same row layout and highlight
 * styling as the address tag list. A tap on a different row moves the highlight and rebinds every
 * row. No listener is notified, so the host reads the choice through getSelectedPosition.
 * setSelectedPosition stores an index without rebinding.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.webcalls.VehicleAttribute;

import java.util.ArrayList;

public class CarModelsAdapter extends RecyclerView.Adapter<CarModelsAdapter.MyViewHolder> {

    private final ArrayList<VehicleAttribute> list;
    /**
     * Index of the highlighted row. It starts at 0, so the first attribute counts as chosen before
     * any tap, and getSelectedPosition returns 0 then.
     */
    private int selectedPosition = 0;
    private final Context context;

    public CarModelsAdapter(Context context, ArrayList<VehicleAttribute> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubCatTitle;
        private final View layoutSubCat;

        public MyViewHolder(View view) {
            super(view);
            tvSubCatTitle = (TextView) view.findViewById(R.id.tvSubCatTitle);
            layoutSubCat = view.findViewById(R.id.layoutSubCat);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eg_row_subcategory_title, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        VehicleAttribute attr = list.get(position);

        // Both branches set the background and the text colour, since a recycled holder may still
        // carry the highlight from a previous row.
        if (selectedPosition == position) {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.eg_background_view_all));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.
                    eg_background_unselected_sub_cat));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.
                    eg_new_font_color));
        }
        holder.tvSubCatTitle.setText(attr.getName());
        holder.itemView.setOnClickListener(view -> handleModelClick(position, view));

    }


    /**
     * Tapping the row that is already selected does nothing. Otherwise the index changes and every
     * row is rebound, so both the old and new highlights update.
     */
    private void handleModelClick(int position, View view) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * This is the only way the selection leaves the adapter, because taps are not reported to any
     * callback.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index. The highlight moves on the next bind of the rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
