/*
 * Shows a mixed list of search suggestions in one RecyclerView, with a section heading at each
 * change of group: search history, trending product searches, categories, brands, stores and
 * recipes. Callers fill the single backing list through setSearchHistory,
 * setInProductsSuggestions, addRecipeSuggestions and addRetailerSuggestions. The first three
 * append and re-sort with AlgoliaSuggestionComparator, while the retailer method replaces the
 * whole list. When a group has nothing to show, a placeholder row holding a fixed resource string
 * is added; binding recognises it by comparing the query with the same string and, on a heading
 * row, draws it without icon or click handler. Binding leaves the parts of each query that match
 * the last searched key in normal weight and bolds the rest. Row taps go to the hosting fragment
 * through ITrendingSearch, and confirmed history clearing goes to AppPreferences.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.interfaces.ITrendingSearch;
import com.ixtatro.shoppercore.model.Retailer;
import com.ixtatro.shoppercore.model.algoliaModels.SuggestionModel;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.FontActivity;
import com.ixtatro.shoppercore.utils.ImageLoader;
import com.ixtatro.shoppercore.utils.comparator.AlgoliaSuggestionComparator;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;

public class TrendingSearchAdapter extends RecyclerView.Adapter<TrendingSearchAdapter.MyViewHolder> {

    /**
     * Hosting fragment cast to ITrendingSearch in the constructor; it receives every tap on a
     * clickable row.
     */
    private final ITrendingSearch iTrendingSearch;
    /**
     * Single backing list for all groups. The add and set methods fill it, and binding reads a row
     * and its predecessor from it to decide where headings go.
     */
    private final ArrayList<SuggestionModel> arrayTrendingSearch = new ArrayList<>();
    private final Context mContext;
    /**
     * Words of each title that match this key stay unbolded; when it is empty, titles are shown as
     * plain text.
     */
    private final String lastSearchedKey;
    FontActivity fontActivity;
    /**
     * Set by setInProductsSuggestions; when false, the trending group's heading is hidden.
     */
    private boolean showProductsTitle;
    /**
     * Set by addRetailerSuggestions; picks between the two store heading strings.
     */
    private boolean showStoresTitle;

    /**
     * The fragment must implement ITrendingSearch or the cast below throws ClassCastException.
     * Rows arrive later through the add and set methods.
     */
    public TrendingSearchAdapter(Context context, String lastSearchedKey, ArrayList<SuggestionModel> arrSuggestion,
                                 final Fragment fragment, boolean isFromGlobalSearch) {
        this.mContext = context;
        this.lastSearchedKey = lastSearchedKey;
        this.arrayTrendingSearch.clear();
        this.iTrendingSearch = (ITrendingSearch) fragment;
        fontActivity = new FontActivity();
        this.isFromGlobalSearch = isFromGlobalSearch;
    }

    /**
     * Forwarded to AppPreferences.clearSearchHistory when the user confirms clearing.
     */
    private boolean isFromGlobalSearch;

    @NonNull
    @Override
    public TrendingSearchAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eg_row_trending_search, parent, false);
        return new TrendingSearchAdapter.MyViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull TrendingSearchAdapter.MyViewHolder holder, int position) {

        // Any exception while binding is caught at the end and only printed, so the row can be
        // left partly bound.
        try {
            final SuggestionModel model = arrayTrendingSearch.get(position);
            // Holders are recycled, so the heading and title are reset first. The empty title is
            // what the fallback check further down tests.
            holder.heading.setVisibility(View.VISIBLE);
            holder.txtSearchTitle.setVisibility(View.VISIBLE);
            holder.txtSearchTitle.setText("");

            // Set to false only for the history, product and store placeholder rows when they
            // carry a heading; it decides the click handler at the end.
            boolean isClickable = true;
            // Highlighting runs only when there is a last searched key and the row is not one of
            // the three placeholder texts. For key "milk" and query "milk chocolate", the built
            // text is "milk <b>chocolate</b>".
            if (!lastSearchedKey.equals("")) {
                if (!model.getQuery().equals(AppUtils.getStringValue(R.string.eg_empty_store_suggestion)) &&
                        !model.getQuery().equals(AppUtils.getStringValue(R.string.eg_empty_products_suggestions))) {
                    if (!model.getQuery().equals(AppUtils.getStringValue(R.string.eg_empty_search_history))) {
                        String lowerCaseKeyword = lastSearchedKey.toLowerCase();
                        // The key is split on single spaces. A query word counts as matched when
                        // its lowercase form contains any piece as a substring, so "milkshake"
                        // matches "milk".
                        String[] keywords = lowerCaseKeyword.split(" ");

                        StringBuilder htmlBuilder = new StringBuilder();
                        StringBuilder wordBuilder = new StringBuilder();

                        // Words of the query that contain none of the searched keywords are shown in bold
                        for (int i = 0; i < model.getQuery().length(); i++) {
                            char currentChar = model.getQuery().charAt(i);

                            // Only letters and digits build a word; every other character ends the
                            // current word and is copied through unchanged.
                            boolean isWordCharacter = Character.isLetterOrDigit(currentChar);
                            if (isWordCharacter) {
                                wordBuilder.append(currentChar);
                            }

                            // The last character also flushes the word, since no separator follows
                            // it to do so.
                            if (!isWordCharacter || i == model.getQuery().length() - 1) {
                                if (wordBuilder.length() > 0) {
                                    boolean isKeyword = false;

                                    for (String keyword : keywords) {
                                        if (wordBuilder.toString().toLowerCase().contains(keyword)) {
                                            isKeyword = true;
                                            break;
                                        }
                                    }

                                    if (isKeyword) {
                                        htmlBuilder.append(wordBuilder);
                                    } else {
                                        htmlBuilder.append("<b>").append(wordBuilder).append("</b>");
                                    }
                                }

                                if (!isWordCharacter) {
                                    htmlBuilder.append(currentChar);
                                }

                                wordBuilder.setLength(0);
                            }
                        }

                        // The built string is parsed as HTML so the <b> tags render as bold spans.
                        holder.txtSearchTitle.setText(Html.fromHtml(htmlBuilder.toString()));
                    }
                }

            }
            // Falls back to the raw query in a normal typeface when highlighting was skipped or
            // produced nothing.
            if (holder.txtSearchTitle.getText().length() == 0) {
                holder.txtSearchTitle.setTypeface(null, Typeface.NORMAL);
                holder.txtSearchTitle.setText(model.getQuery());
            }

            fontActivity.getFontOpenSansRegular(mContext, holder.txtSearchTitle);

            // A heading row is the first row or any row whose group differs from the row above. A
            // group whose rows are not adjacent in the list would therefore get a heading at each
            // run.
            if (position == 0 || (position > 0 && arrayTrendingSearch.get(position).getGroup() != arrayTrendingSearch.get(position - 1).getGroup())) {

                holder.heading.setVisibility(View.VISIBLE);
                holder.clSpaceHeader.setVisibility(View.VISIBLE);

                // The first row has no spacer above its heading.
                if (position == 0)
                    holder.clSpaceHeader.setVisibility(View.GONE);

                if (model.getGroup() == SuggestionModel.GROUP_SEARCH_HISTORY) {

                    holder.heading.setText(R.string.eg_search_history);

                    // The history placeholder row shows only its text and heading: no icon, arrow,
                    // clear button or click.
                    if (TextUtils.equals(model.getQuery(), mContext.getResources().getString(R.string.eg_empty_search_history))) {

                        holder.btnClear.setVisibility(View.GONE);
                        holder.ivRightArrow.setVisibility(View.GONE);
                        holder.ivIcon.setVisibility(View.GONE);
                        holder.clIcon.setVisibility(View.GONE);

                        isClickable = false;
                    } else {

                        holder.emptyView.setVisibility(View.GONE);

                        if (!model.getClearButtonVisible())
                            holder.btnClear.setVisibility(View.VISIBLE);
                        else
                            holder.btnClear.setVisibility(View.GONE);

                        holder.ivRightArrow.setVisibility(View.GONE);
                        holder.ivIcon.setVisibility(View.VISIBLE);
                        holder.clIcon.setVisibility(View.VISIBLE);
                        // The icon is loaded again further down for the history group, with a
                        // different placeholder drawable.
                        ImageLoader.getInstance().load(model.getPhotoUrlSuggestion(),
                                holder.ivIcon, false, false, R.drawable.eg_product_placeholder);
                    }

                } else if (model.getGroup() == SuggestionModel.GROUP_TRENDING_SEARCH) {

                    // The trending group's heading is shown only when setInProductsSuggestions
                    // asked for a title.
                    if (!showProductsTitle) {
                        holder.heading.setVisibility(View.GONE);
                    } else {
                        holder.heading.setVisibility(View.VISIBLE);
                        holder.heading.setText(R.string.eg_in_products);
                    }

                    if (TextUtils.equals(model.getQuery(), mContext.getResources().getString(R.string.eg_empty_products_suggestions))) {

                        holder.ivIcon.setVisibility(View.GONE);
                        holder.clIcon.setVisibility(View.GONE);
                        holder.ivRightArrow.setVisibility(View.GONE);
                        isClickable = false;

                    } else {
                        holder.ivIcon.setVisibility(View.VISIBLE);
                        holder.clIcon.setVisibility(View.VISIBLE);
                        holder.ivRightArrow.setVisibility(View.GONE);
                        holder.emptyView.setVisibility(View.GONE);
                    }
                    holder.btnClear.setVisibility(View.GONE);
                } else if (model.getGroup() == SuggestionModel.GROUP_CATEGORY) {

                    holder.heading.setText(R.string.eg_in_category);
                    holder.btnClear.setVisibility(View.GONE);
                    holder.ivRightArrow.setVisibility(View.GONE);

                } else if (model.getGroup() == SuggestionModel.GROUP_BRAND) {

                    holder.heading.setText(R.string.eg_in_brand);
                    holder.btnClear.setVisibility(View.GONE);
                    holder.ivRightArrow.setVisibility(View.GONE);

                } else if (model.getGroup() == SuggestionModel.GROUP_RETAILER) {

                    if (showStoresTitle)
                        holder.heading.setText(R.string.eg_stores);
                    else
                        holder.heading.setText(R.string.eg_popular_stores);

                    if (TextUtils.equals(model.getQuery(), mContext.getResources().getString(R.string.eg_empty_store_suggestion))) {

                        holder.ivIcon.setVisibility(View.GONE);
                        holder.clIcon.setVisibility(View.GONE);
                        holder.ivRightArrow.setVisibility(View.GONE);
                        isClickable = false;

                    } else {

                        holder.ivIcon.setVisibility(View.VISIBLE);
                        holder.clIcon.setVisibility(View.VISIBLE);
                        holder.ivRightArrow.setVisibility(View.VISIBLE);
                        holder.emptyView.setVisibility(View.GONE);
                    }
                    holder.btnClear.setVisibility(View.GONE);

                } else {
                    holder.heading.setText(R.string.eg_in_recipes);
                    holder.btnClear.setVisibility(View.GONE);
                    holder.ivRightArrow.setVisibility(View.GONE);
                }

            } else {

                // Rows inside a group hide the heading and spacer and always show the icon.
                // emptyView is only ever hidden in this adapter.
                holder.heading.setVisibility(View.GONE);
                holder.clSpaceHeader.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.GONE);
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.clIcon.setVisibility(View.VISIBLE);

                holder.btnClear.setVisibility(View.GONE);
                holder.ivRightArrow.setVisibility(View.GONE);
            }

            // Second pass over every row, heading or not, that sets the icon image and arrow per
            // group. Brands, recipes and other groups fall to the last branch and share the
            // category icon.
            if (model.getGroup() == SuggestionModel.GROUP_SEARCH_HISTORY) {

                holder.ivRightArrow.setVisibility(View.GONE);
                // History rows load their photo with the history icon as placeholder, replacing
                // the image loaded in the heading branch.
                ImageLoader.getInstance().load(model.getPhotoUrlSuggestion(),
                        holder.ivIcon, false, false, R.drawable.eg_ic_search_history);

            } else if (model.getGroup() == SuggestionModel.GROUP_TRENDING_SEARCH) {

                holder.ivIcon.setImageResource(R.drawable.eg_ic_trending_search);
                holder.ivRightArrow.setVisibility(View.GONE);

            } else if (model.getGroup() == SuggestionModel.GROUP_CATEGORY) {

                holder.ivRightArrow.setVisibility(View.GONE);
                holder.ivIcon.setImageResource(R.drawable.eg_ic_in_categories);

            } else if (model.getGroup() == SuggestionModel.GROUP_RETAILER) {

                // Store rows other than the placeholder show the right arrow.
                if (TextUtils.equals(model.getQuery(), mContext.getResources().getString(R.string.eg_empty_store_suggestion))) {

                    holder.ivRightArrow.setVisibility(View.GONE);

                } else {

                    holder.ivRightArrow.setVisibility(View.VISIBLE);
                    holder.emptyView.setVisibility(View.GONE);
                }

                // Store logos are drawn without padding and loaded only when the suggestion
                // carries a retailer.
                holder.ivIcon.setPadding(0, 0, 0, 0);
                if (model.getSuggestionRetailer() != null) {
                    ImageLoader.getInstance().load(model.getSuggestionRetailer().getPhotoUrlSquare(),
                            holder.ivIcon, false, false, R.drawable.eg_product_placeholder);
                }

            } else {
                holder.ivIcon.setImageResource(R.drawable.eg_ic_in_categories);
                holder.ivRightArrow.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.GONE);
            }

            // The clear listener is attached on every row but only matters where btnClear is
            // visible.
            holder.btnClear.setOnClickListener(this::showClearHistoryDialog);
            // Placeholder rows leave isClickable false and have any earlier click listener removed.
            if (isClickable) {

                holder.itemView.setOnClickListener(view -> onSuggestionClick(model, view));

            } else {
                holder.itemView.setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exact, case-sensitive match of word against any keyword; returns false for an empty array.
     */
    private boolean containsWord(String[] keywords, String word) {
        for (String keyword : keywords) {
            if (keyword.equals(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the entry at index as an int, or returns -1 when index is past the end. A non-numeric
     * entry throws NumberFormatException, and a negative index throws from get.
     */
    private int getIdFromList(ArrayList<String> ids, int index) {
        if (index < ids.size()) {
            return Integer.parseInt(ids.get(index));
        }
        return -1;
    }

    @Override
    public int getItemCount() {

        return arrayTrendingSearch.size();
    }

    /**
     * Wraps each incoming query in a new recipe-group suggestion with no other data and skips ones
     * already present by SuggestionModel.equals. It then re-sorts and redraws the whole list; rows
     * of other groups are kept.
     */
    public void addRecipeSuggestions(ArrayList<SuggestionModel> recipeSuggestions) {

        for (int i = 0; i < recipeSuggestions.size(); i++) {

            SuggestionModel recipeSuggestion = new SuggestionModel(recipeSuggestions.get(i).getQuery(),
                    null, null, SuggestionModel.GROUP_RECIPE);
            if (!arrayTrendingSearch.contains(recipeSuggestion)) {
                arrayTrendingSearch.add(recipeSuggestion);
            }
        }
        Collections.sort(arrayTrendingSearch, new AlgoliaSuggestionComparator());
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list, including rows of every other group, with store suggestions.
     */
    public void addRetailerSuggestions(ArrayList<SuggestionModel> arrSuggestion, boolean showAllStores, boolean showStoresTitle) {

        arrayTrendingSearch.clear();
        this.showStoresTitle = showStoresTitle;
        // With showAllStores, the given suggestions are taken as they are.
        if (showAllStores) {
            arrayTrendingSearch.addAll(arrSuggestion);
        } else {
            // Otherwise, store ids are gathered from each suggestion's product without repeats and
            // in first-seen order, then matched against the session's service retailers. For
            // products with ids [5, 7] and [7, 9], the ids become [5, 7, 9].
            int count = 0;
            ArrayList<Integer> storeIds = new ArrayList<>();
            for (int i = 0; i < arrSuggestion.size(); i++) {

                if (arrSuggestion.get(i).getProduct() != null) {

                    for (int j = 0; j < arrSuggestion.get(i).getProduct().getIDs().size(); j++) {
                        if (!storeIds.contains(arrSuggestion.get(i).getProduct().getIDs().get(j)))
                            storeIds.add(arrSuggestion.get(i).getProduct().getIDs().get(j));
                    }
                }
            }
            for (Integer storeID : storeIds) {
                for (Retailer retailer : SessionManager.getInstance().getServiceRetailers()) {
                    if (storeID == retailer.getIdInt()) {
                        SuggestionModel retailerSuggestion = new SuggestionModel(retailer.getCompanyName(),
                                null, null, SuggestionModel.GROUP_RETAILER, retailer, retailer.getPriority());
                        if (!arrayTrendingSearch.contains(retailerSuggestion)) {
                            count++;
                            arrayTrendingSearch.add(retailerSuggestion);
                            // At most three store rows are kept. The third new one redraws the
                            // list and returns at once, leaving the remaining ids unchecked.
                            if (count == 3) {
                                notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
            }
            // When no retailer matches, a single placeholder row is added; binding shows it
            // without icon or click.
            if (arrayTrendingSearch.isEmpty()) {
                SuggestionModel retailerSuggestion = new SuggestionModel(mContext.getResources().getString(R.string.eg_empty_store_suggestion),
                        null, null, SuggestionModel.GROUP_RETAILER);
                arrayTrendingSearch.add(retailerSuggestion);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends and never clears. Each incoming query becomes a new trending-group suggestion that
     * keeps only the query and photo URL, and an empty input adds the products placeholder
     * instead. The parameter shadows the field, hence this. for the list. The list is re-sorted
     * but, unlike the recipe and retailer methods, the adapter is not notified here.
     */
    public void setInProductsSuggestions(ArrayList<SuggestionModel> arrayTrendingSearch, boolean showTitle) {

        showProductsTitle = showTitle;

        if (AppUtils.isEmpty(arrayTrendingSearch)) {

            this.arrayTrendingSearch.add(new SuggestionModel(mContext.getResources().getString(R.string.eg_empty_products_suggestions),
                    null, null, SuggestionModel.GROUP_TRENDING_SEARCH));

        } else {

            for (int i = 0; i < arrayTrendingSearch.size(); i++) {

                SuggestionModel trendingSearchModel = new SuggestionModel(arrayTrendingSearch.get(i).getQuery(), null,
                        null, SuggestionModel.GROUP_TRENDING_SEARCH);
                trendingSearchModel.setPhotoUrl(arrayTrendingSearch.get(i).getPhotoUrl());
                this.arrayTrendingSearch.add(trendingSearchModel);
            }
        }
        Collections.sort(this.arrayTrendingSearch, new AlgoliaSuggestionComparator());
    }

    /**
     * Appends the history models as given, or the history placeholder when there are none. It then
     * re-sorts without notifying the adapter.
     */
    public void setSearchHistory(ArrayList<SuggestionModel> arrayHistorySearchProducts) {

        if (AppUtils.isEmpty(arrayHistorySearchProducts)) {
            this.arrayTrendingSearch.add(new SuggestionModel(mContext.getResources().getString(R.string.eg_empty_search_history),
                    null, null, SuggestionModel.GROUP_SEARCH_HISTORY));
        } else {
            this.arrayTrendingSearch.addAll(arrayHistorySearchProducts);
        }
        Collections.sort(this.arrayTrendingSearch, new AlgoliaSuggestionComparator());
    }

    /**
     * Looks up the row's views once per inflated layout so binding can reuse them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtSearchTitle;
        ConstraintLayout clSpaceHeader;
        ConstraintLayout clIcon;
        ImageView ivRightArrow;
        TextView heading;
        TextView btnClear;
        View emptyView;
        private final ImageView ivIcon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtSearchTitle = itemView.findViewById(R.id.txtSearchTitle);
            clSpaceHeader = itemView.findViewById(R.id.clSpaceHeader);
            clIcon = itemView.findViewById(R.id.clIcon);
            ivRightArrow = itemView.findViewById(R.id.ivRightArrow);
            heading = itemView.findViewById(R.id.heading);
            btnClear = itemView.findViewById(R.id.btnClear);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }

    /**
     * Asks for confirmation in a two-button dialog; only the confirm action is given a listener
     * here, and setCancelable(false) is applied before showing.
     */
    private void showClearHistoryDialog(View view) {

        final CustomDialog dialog = new CustomDialog(mContext);

        dialog.twoBtnWithClickActionAndIcon(-1, AppUtils.getStringValue(R.string.eg_clear_history_dialog),
                AppUtils.getStringValue(R.string.eg_btn_clear), AppUtils.getStringValue(R.string.eg_btn_cancel),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The stored history is cleared first. Then every history-group row,
                        // including the placeholder, is removed from the shown list and the list
                        // is redrawn.
                        AppPreferences.clearSearchHistory(isFromGlobalSearch);
                        // Drop the search history entries from the shown suggestions
                        CollectionsKt.removeAll(arrayTrendingSearch,
                                model -> model.getGroup() == SuggestionModel.GROUP_SEARCH_HISTORY);
                        notifyDataSetChanged();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Forwards the tapped suggestion to the hosting fragment.
     */
    private void onSuggestionClick(SuggestionModel model, View view) {

        iTrendingSearch.onItemClick(model);
    }
}
