/*
 * Shows filter titles in a RecyclerView and marks at most one of them as selected. A click on a
 * row goes through TaggedClickListener and handleItemClick to onItemSelected, which updates
 * selectedPosition, rebinds every row so the old and new selection repaint, and then tells the
 * listener which filter index was chosen. selectedPosition is the one piece of state that binding
 * and clicks share, and because it starts at 0 the first filter shows as selected before any
 * click.
 */
package com.ixtatro.shoppercore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.application.ShopperCoreData;
import com.ixtatro.shoppercore.interfaces.MultiCarouselFilterClickListener;
import com.ixtatro.shoppercore.model.CustomLandingFilterModel;
import com.ixtatro.shoppercore.utils.UiUtils;

import java.util.ArrayList;

public class MultiCarouselFiltersAdapter extends RecyclerView.Adapter<MultiCarouselFiltersAdapter.MyViewHolder>{
    private final Context context;
    private final ArrayList<CustomLandingFilterModel> list;
    private final MultiCarouselFilterClickListener listener;
    /**
     * The index is not checked against the list size, so a value past the end, or any value when
     * the list is empty, leaves no row highlighted.
     */
    private int selectedPosition = 0;

    public MultiCarouselFiltersAdapter(Context context, ArrayList<CustomLandingFilterModel> list, MultiCarouselFilterClickListener callback) {
        this.list = list;
        this.listener = callback;
        this.context = context;
    }

    /**
     * Static entry point that lets TaggedClickListener reach the private onItemSelected; the view
     * is passed along but onItemSelected does not use it.
     */
    public static void handleItemClick(MultiCarouselFiltersAdapter recyclerFilterAdapter, int layoutPosition, View it) {
        recyclerFilterAdapter.onItemSelected(layoutPosition, it);
    }

    /**
     * A click on the row that is already selected does nothing: no redraw and no listener call.
     */
    private void onItemSelected(int position, View view) {
        if(selectedPosition != position) {
            selectedPosition = position;
            // Rebinding all rows, not just the clicked one, makes the row that lost the selection
            // repaint as unselected; the listener is called only after this refresh is requested.
            notifyDataSetChanged();
            listener.onFilterClicked(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(MultiCarouselFiltersAdapter.MyViewHolder holder, int position) {
        CustomLandingFilterModel model = list.get(position);
        if (selectedPosition == position) {
            View layoutSubCat = MyViewHolder.getLayoutSubCat(holder);
            ShopperInitializer.Companion.initializeShopper().isSmiles();
            // The selected style is white text on the eg_background_slot_selected background.
            layoutSubCat.setBackground(context.getDrawable(R.drawable.eg_background_slot_selected));
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
        }else {
            // Unselected rows must be styled explicitly, because a recycled holder may still carry
            // the selected background and white text from an earlier position.
            MyViewHolder.getLayoutSubCat(holder).setBackground(ShopperCoreData.getContext().getResources().getDrawable(R.drawable.eg_background_unselected_sub_cat, context.getTheme()));
            // The text colour comes from the theme attribute newFontColor, turned into a resource
            // id by UiUtils before it is looked up.
            holder.tvSubCatTitle.setTextColor(context.getResources().getColor(UiUtils.getResIdFromAttribute(context, R.attr.newFontColor), context.getTheme()));
        }
        holder.tvSubCatTitle.setText(model.getNameToDisplay());
        // The listener keeps the position from bind time; this stays correct because every
        // selection change calls notifyDataSetChanged, which rebinds each row and replaces its
        // listener.
        holder.itemView.setOnClickListener(new TaggedClickListener(this, position));
    }

    @Override
    public MultiCarouselFiltersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eg_row_subcategory_title, parent, false);
        return new MultiCarouselFiltersAdapter.MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubCatTitle;
        private final View layoutSubCat;

        public MyViewHolder(View view) {
            super(view);
            tvSubCatTitle = view.findViewById(R.id.tvSubCatTitle);
            layoutSubCat = view.findViewById(R.id.layoutSubCat);
        }

        public static View getLayoutSubCat(MyViewHolder holder) {
            return holder.layoutSubCat;
        }
    }

    /**
     * Only stores the index: nothing is redrawn and the listener is not called, so the caller must
     * refresh the adapter for the change to show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static final class TaggedClickListener implements View.OnClickListener {
        private final int position;
        private final MultiCarouselFiltersAdapter adapter;
        TaggedClickListener(MultiCarouselFiltersAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }
        @Override
        public final void onClick(View view) {
            handleItemClick(adapter, position, view);
        }
    }
}
