/*
 * Lists search suggestions for the typed query, each showing the query above an "item in" line
 * naming the suggestion, and always ends with one extra row offering a plain search for the query.
 * Taps report only the adapter position to OnItemClick, so the receiver can tell the trailing row
 * apart because its position equals the suggestion count. updateList replaces the contents in
 * place with a DiffUtil result and records the new query.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.OnItemClick;
import com.velrivik.shopper.model.search.SearchSuggestionItem;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.component.MyDiffCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionAdapter.MyViewHolder> {
    FontActivity fontActivity;
    private ArrayList<SearchSuggestionItem> suggestionList;
    /**
     * Taken from the parent in onCreateViewHolder, which always runs before a holder is bound, so
     * onBindViewHolder can use it.
     */
    private Context context;
    private String query;
    private final OnItemClick onItemClick;

    public SearchSuggestionAdapter(String query, ArrayList<SearchSuggestionItem> arraySearchSuggestion, OnItemClick onItemClick) {
        suggestionList = arraySearchSuggestion;
        this.query = query;
        this.onItemClick = onItemClick;
        fontActivity = new FontActivity();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_search_suggestion, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Positions below the list size are suggestions; the single position equal to the size is
        // the search row, e.g. with 3 suggestions rows 0 to 2 are suggestions and row 3 is the
        // search row.
        if (position < suggestionList.size()) {
            String name = suggestionList.get(position).getName();
            holder.tvSearchText.setText(query);
            holder.tvCategory.setText(context.getString(R.string.item_in, name));
        } else {
            holder.tvSearchText.setText(context.getString(R.string.search_for, query));
            holder.tvCategory.setText("");
            holder.tvSearchText.setTextColor(AppUtils.getColorValue(R.color.colorGreen));
        }
        fontActivity.getFontOpenSansRegular(null, holder.tvSearchText, holder.tvCategory);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time rather than using the bound position, so
                // the index stays right after diff moves; during a pending layout change it can be
                // RecyclerView.NO_POSITION (-1).
                onItemClick.onItemClick(holder.getAdapterPosition(), null);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the trailing search row, so the count is never zero even with no
        // suggestions.
        return suggestionList.size() + 1;
    }

    /**
     * Returns the adapter's own list, which updateList later clears and refills.
     */
    public List<SearchSuggestionItem> getDatList() {
        return suggestionList;
    }

    public void updateList(ArrayList<SearchSuggestionItem> newSuggestionList, String query) {
        this.query = query;
        // The diff must be computed before the list is cleared, because it compares the old
        // contents with the new ones; the list passed to the constructor is then changed in place.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(suggestionList, newSuggestionList));
        suggestionList.clear();
        suggestionList.addAll(newSuggestionList);
        diffResult.dispatchUpdatesTo(this);
        // Every row shows the query, which the diff does not compare, so all rows are rebound.
        notifyItemRangeChanged(0, getItemCount());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvSearchText, tvCategory;
        private LinearLayout content_view;

        MyViewHolder(View itemView) {
            super(itemView);
            tvSearchText = itemView.findViewById(R.id.tvSearchText);
            tvCategory = itemView.findViewById(R.id.tvSearchCategory);
        }
    }
}
