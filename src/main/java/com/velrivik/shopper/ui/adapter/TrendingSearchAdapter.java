/*
 * Builds and shows the rows of a search-suggestion list: recent searches when no key has been
 * typed, otherwise a trending query plus up to three brand and three category refinements, with
 * recipe queries optionally appended. The constructor fills the list once through setSuggestions.
 * onBindViewHolder then draws each row: it bolds the typed key, adds a heading where the group
 * differs from the row above, and picks an icon by group. Row taps go to the ITrendingSearch
 * fragment passed in, and the clear button wipes stored history and drops those rows from the same
 * list.
 */
package com.velrivik.shopper.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.interfaces.ITrendingSearch;
import com.velrivik.shopper.model.algoliaModels.SuggestionModel;
import com.velrivik.shopper.utils.AppPreferences;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.comparator.AlgoliaSuggestionComparator;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class TrendingSearchAdapter extends RecyclerView.Adapter<TrendingSearchAdapter.MyViewHolder> {

    private Context mContext;
    FontActivity fontActivity;
    /**
     * Typed text. It picks the branch in setSuggestions and is bolded inside each row title, so it
     * must be stored before the list is built.
     */
    private String lastSearchedKey;
    /**
     * Rows in display order. Binding, the row count and the clear button all read this list, so
     * any change must be followed by a notify call.
     */
    private ArrayList<SuggestionModel> arrayTrendingSearch = new ArrayList<>();
    private ITrendingSearch iTrendingSearch;


    public TrendingSearchAdapter(Context mContext, String lastSearchedKey, ArrayList<SuggestionModel> arrayTrendingSearch, Fragment callback) {
        this.mContext = mContext;
        this.lastSearchedKey = lastSearchedKey;
        // Runs after lastSearchedKey is stored because that value decides whether history rows or
        // refinement rows are built.
        setSuggestions(arrayTrendingSearch);
        // Throws ClassCastException unless the fragment implements ITrendingSearch.
        iTrendingSearch = (ITrendingSearch) callback;
        fontActivity = new FontActivity();
    }

    public void addRecipeSuggestions(ArrayList<SuggestionModel> arraySuggestions) {
        for (int i = 0; i < arraySuggestions.size(); i++) {
            // Only the query is kept. These rows go after the sorted ones and are not re-sorted.
            arrayTrendingSearch.add(new SuggestionModel(arraySuggestions.get(i).getQuery(), null, null, SuggestionModel.GROUP_RECIPE));
        }
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so unqualified calls below change the caller's list and
     * only the this.-prefixed calls touch the field.
     */
    private void setSuggestions(ArrayList<SuggestionModel> arrayTrendingSearch) {
        this.arrayTrendingSearch.clear();
        if (TextUtils.isEmpty(lastSearchedKey)) {
            ArrayList<String> searchedItems = AppPreferences.getSearchHistory();
            if (searchedItems != null && !searchedItems.isEmpty()){
                for (int i = 0; i < searchedItems.size(); i++) {
                    // History entries go into the passed list and reach the field through the
                    // addAll below.
                    arrayTrendingSearch.add(new SuggestionModel(searchedItems.get(i), null, null, SuggestionModel.GROUP_SEARCH_HISTORY));
                }
            }
        } else {

            // Needs a non-empty list, since every row here comes from its first suggestion.
            // Example: five brands and two subcategories give three brand rows and two category
            // rows, each carrying that query and its retailer ids.
            int count = Math.min(arrayTrendingSearch.get(0).getBrands().size(), 3);
            for (int i = 0; i < count; i++) {
                this.arrayTrendingSearch.add(new SuggestionModel(arrayTrendingSearch.get(0).getQuery(), arrayTrendingSearch.get(0).getBrands().get(i), null, SuggestionModel.GROUP_BRAND, arrayTrendingSearch.get(0).getRetailerIDs()));
            }
            int categoryCount = Math.min(arrayTrendingSearch.get(0).getSubcategories().size(), 3);
            for (int i = 0; i < categoryCount; i++) {
                this.arrayTrendingSearch.add(new SuggestionModel(arrayTrendingSearch.get(0).getQuery(), null, arrayTrendingSearch.get(0).getSubcategories().get(i), SuggestionModel.GROUP_CATEGORY, arrayTrendingSearch.get(0).getRetailerIDs()));
            }
            // Replace the first suggestion with its trending-search form
            arrayTrendingSearch.add(0, new SuggestionModel(arrayTrendingSearch.get(0).getQuery(), null, null, SuggestionModel.GROUP_TRENDING_SEARCH, arrayTrendingSearch.get(0).getRetailerIDs()));
            // The original first suggestion has moved to index 1 after the insert, so removing it
            // keeps the list size unchanged.
            arrayTrendingSearch.remove(1);
        }
        this.arrayTrendingSearch.addAll(arrayTrendingSearch);
        // Final order is whatever AlgoliaSuggestionComparator gives. A group shows a single
        // heading only if its rows end up adjacent after this sort.
        Collections.sort(this.arrayTrendingSearch, new AlgoliaSuggestionComparator());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trending_search, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Any failure, such as a null query or key reaching replace, is only printed, and the
        // recycled row keeps whatever was set before the failure.
        try {
            final SuggestionModel item = arrayTrendingSearch.get(position);
            String query = arrayTrendingSearch.get(position).getQuery();
            String last = "<b>" + lastSearchedKey + "</b>";
            // Wraps each occurrence of the key in bold tags that Html.fromHtml renders. For
            // example, the query "milk powder" with key "milk" shows milk in bold.
            query = query.replace(lastSearchedKey, last);
            holder.txtSearchTitle.setText(Html.fromHtml(query));
            // Brand wins over subcategory. With neither, the line is empty.
            holder.tvSearchIn.setText(item.getBrand() == null  ? item.getSubcategory() == null ? "" : "in " +item.getSubcategory() : "in " + item.getBrand());

            fontActivity.getFontOpenSansRegular(mContext, holder.txtSearchTitle);

            // Show a heading only at the first item of each group
            if (position == 0 || (position > 0 && arrayTrendingSearch.get(position).getGroup() != arrayTrendingSearch.get(position - 1).getGroup())) {
                // Only the history heading shows the clear button. Every other branch hides it
                // because a recycled view keeps its earlier visibility.
                holder.heading.setVisibility(View.VISIBLE);
                if (item.getGroup() == SuggestionModel.GROUP_SEARCH_HISTORY) {
                    holder.heading.setText(R.string.search_history);
                    holder.btnClear.setVisibility(View.VISIBLE);
                } else if (item.getGroup() == SuggestionModel.GROUP_TRENDING_SEARCH) {
                    holder.heading.setText(R.string.trending_searches);
                    holder.btnClear.setVisibility(View.GONE);
                } else if (item.getGroup() == SuggestionModel.GROUP_CATEGORY) {
                    holder.heading.setText(R.string.in_category);
                    holder.btnClear.setVisibility(View.GONE);
                } else if (item.getGroup() == SuggestionModel.GROUP_BRAND) {
                    holder.heading.setText(R.string.in_brand);
                    holder.btnClear.setVisibility(View.GONE);
                } else {
                    // Any group not matched above, including recipe rows, gets the recipes
                    // heading.
                    holder.heading.setText(R.string.in_recipes);
                    holder.btnClear.setVisibility(View.GONE);
                }
            } else {
                // Both views are reset because a recycled row may earlier have been the first row
                // of a group.
                holder.heading.setVisibility(View.GONE);
                holder.btnClear.setVisibility(View.GONE);
            }

            if (item.getGroup() == SuggestionModel.GROUP_SEARCH_HISTORY) {
                holder.ivIcon.setImageResource(R.drawable.ic_search_history);
            } else if (item.getGroup() == SuggestionModel.GROUP_TRENDING_SEARCH) {
                holder.ivIcon.setImageResource(R.drawable.ic_trending_search);
            } else if (item.getGroup() == SuggestionModel.GROUP_CATEGORY) {
                holder.ivIcon.setImageResource(R.drawable.ic_in_categories);
            } else {
                // Brand and recipe rows land here and get the same icon as categories.
                holder.ivIcon.setImageResource(R.drawable.ic_in_categories);
            }

            // A listener is set on every row, but the button is visible only on the first history
            // row.
            holder.btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored history is cleared first. Then history rows are removed from the
                    // displayed list in place, and every row is redrawn.
                    AppPreferences.clearSearchHistory();
                    CollectionsKt.removeAll(arrayTrendingSearch, new Function1<SuggestionModel, Boolean>() {
                        @Override
                        public Boolean invoke(SuggestionModel suggestionModel) {
                            return suggestionModel.getGroup() == SuggestionModel.GROUP_SEARCH_HISTORY;
                        }
                    });
                    notifyDataSetChanged();
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the item captured when this row was bound, not one re-read at click
                    // time.
                    iTrendingSearch.onItemClick(item);
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrayTrendingSearch.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtSearchTitle;
        TextView tvSearchIn;
        TextView heading, btnClear;
        private ImageView ivIcon;

        MyViewHolder(View view) {
            super(view);
            txtSearchTitle = view.findViewById(R.id.txtSearchTitle);
            tvSearchIn = view.findViewById(R.id.tvSearchIn);
            heading = view.findViewById(R.id.heading);
            btnClear = view.findViewById(R.id.btnClear);
            ivIcon = view.findViewById(com.sendbird.ixtatro.R.id.ivIcon);
        }
    }
}
