/*
 * Shows address tags as a single-choice list in which one row is highlighted. onBindViewHolder
 * styles each row by comparing its position with selectedPosition. A tap on a different row
 * updates that index, rebinds every row, and then reports the new index to the TagClickListener.
 * setSelectedPosition changes the index without rebinding or notifying.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.interfaces.TagClickListener;
import com.ixtatro.shoppercore.webcalls.AddressTag;

import java.util.ArrayList;

public class AddressTagsAdapter extends RecyclerView.Adapter<AddressTagsAdapter.MyViewHolder> {

    private ArrayList<AddressTag> tags;
    /**
     * Index of the highlighted row. It starts at 0, so the first tag is highlighted before any
     * tap. No range check is made, so a value outside 0..size-1 leaves every row unhighlighted.
     */
    private int selectedPosition = 0;
    private Context context;
    /**
     * Receives the index of a newly chosen tag. It is not called when the already selected row is
     * tapped again.
     */
    private TagClickListener listener;

    public AddressTagsAdapter(Context ctx, ArrayList<AddressTag> tags,
                              TagClickListener listener) {
        this.tags = tags;
        this.listener = listener;
        this.context = ctx;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvSubCatTitle;
        private View layoutSubCat;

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
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        AddressTag tag = tags.get(position);
        // Both branches set the background and the text colour because holders are recycled. A
        // holder that was highlighted must be reset when it is rebound to an unselected tag.
        if (selectedPosition == position) {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.eg_background_view_all));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.layoutSubCat.setBackground(context.getResources().getDrawable(R.drawable.
                    eg_background_unselected_sub_cat));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.
                    eg_new_font_color));
        }
        holder.tvSubCatTitle.setText(tag.getName());
        holder.itemView.setOnClickListener(view -> handleTagClick(position, view));

    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Tapping the selected row does nothing. For any other row the whole list is rebound so the
     * old and new highlights both change, and only then is the listener told. For example, with
     * row 0 selected, tapping row 2 sets selectedPosition to 2, rebinds all rows, then calls
     * onTagClicked(2).
     */
    private void handleTagClick(int position, View view) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
            listener.onTagClicked(position);
        }

    }

    /**
     * Only stores the index. Rows show the new highlight the next time they are bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
