/*
 * Shows vehicle attribute names as a single-select list. The row at selectedPosition gets the
 * selected background and green text, and every other row gets the unselected background and the
 * normal font color. Tapping a different row moves the selection and redraws all rows, so the old
 * highlight is cleared and the new one is drawn in one pass.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.ixtatro.shoppercore.webcalls.VehicleAttribute;

import java.util.ArrayList;

public class CarModelsAdapter extends RecyclerView.Adapter<CarModelsAdapter.MyViewHolder> {

    private ArrayList<VehicleAttribute> list ;
    private Context context;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until another
     * is chosen.
     */
    private int selectedPosition=0;

    public CarModelsAdapter(Context context, ArrayList<VehicleAttribute> list) {
        this.list = list;
        this.context = context;
    }




    /**
     * Only stores the index; the highlight changes on screen once the adapter is notified or the
     * rows are bound again.
     */
    public void setSelectedPosition(  int  position) {
        this.selectedPosition = position;

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still using
        // the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_subcategory_title, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        VehicleAttribute attribute = list.get(position);

        if (selectedPosition == position ) {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.background_selected_sub_cat));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.app_green));
        } else {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.background_unselected_sub_cat));

            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.font_color));

        }






        holder.tvSubCatTitle.setText(attribute.getName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the row that is already highlighted does nothing. Otherwise a full
                // refresh is used because two rows change, the old selection and this one. The
                // position is the one captured when the row was bound.
                if(selectedPosition!=position) {
                    selectedPosition=position;
                    notifyDataSetChanged();
                }



            }
        });

    }




    @Override
    public int getItemCount() {
        // The list given to the constructor is read directly, so a null list throws here.
        return list.size();
    }




    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubCatTitle;
        private View layoutSubCat;
        MyViewHolder(View view) {
            super(view);
            tvSubCatTitle=view.findViewById(R.id.tvSubCatTitle);
            layoutSubCat=view.findViewById(R.id.layoutSubCat);
        }
    }

}
