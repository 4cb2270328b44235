/*
 * Binds the eg_frag_alternate_search layout: a ConstraintLayout root with seventeen required
 * children, among them LinearLayouts, nested ConstraintLayouts, an EditText, image and text views,
 * a RecyclerView and a plain View. inflate creates the tree, and bind resolves all seventeen
 * children by id before calling the private constructor. So every public field is non-null once a
 * binding exists. Fields, constructor parameters and the constructor call share one alphabetical
 * order, and a new view needs a field, a parameter, an assignment and a lookup step in bind.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFragAlternateSearchBinding implements ViewBinding {
    /**
     * The ConstraintLayout handed out by getRoot; layoutHeader and searchField are separate
     * ConstraintLayouts nested below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonCard;

    @NonNull
    public final LinearLayout cardProduct;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivCrossField;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final LinearLayout llNotFound;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final ConstraintLayout searchField;

    /**
     * Filled from the id search_iv_custom_view. The field name is the camelCase form of that id,
     * so look for the underscore name in the layout.
     */
    @NonNull
    public final ImageView searchIvCustomView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvProdName;

    @NonNull
    public final TextView tvSlctAlterTitle;

    @NonNull
    public final TextView txtDescNotFound;

    @NonNull
    public final TextView txtTitleNotFound;

    /**
     * Declared as a plain View, so a widget of any type with this id satisfies the lookup and no
     * ClassCastException can occur for it.
     */
    @NonNull
    public final View viewOutside;

    /**
     * Only bind calls this, and only after every argument has been found. Many parameters share a
     * type: five TextViews, four ImageViews and three LinearLayouts. Swapping, say, ivCross and
     * ivCrossField would still compile but wire the wrong views, so keep the argument order
     * identical to the parameter order.
     */
    private EgFragAlternateSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buttonCard, @NonNull LinearLayout cardProduct,
            @NonNull EditText editSearch, @NonNull ImageView ivCross,
            @NonNull ImageView ivCrossField, @NonNull ImageView ivProduct,
            @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout llNotFound,
            @NonNull RecyclerView rvProducts, @NonNull ConstraintLayout searchField,
            @NonNull ImageView searchIvCustomView, @NonNull TextView tvConfirm,
            @NonNull TextView tvProdName, @NonNull TextView tvSlctAlterTitle,
            @NonNull TextView txtDescNotFound, @NonNull TextView txtTitleNotFound,
            @NonNull View viewOutside) {
        this.rootView = rootView;
        this.buttonCard = buttonCard;
        this.cardProduct = cardProduct;
        this.editSearch = editSearch;
        this.ivCross = ivCross;
        this.ivCrossField = ivCrossField;
        this.ivProduct = ivProduct;
        this.layoutHeader = layoutHeader;
        this.llNotFound = llNotFound;
        this.rvProducts = rvProducts;
        this.searchField = searchField;
        this.searchIvCustomView = searchIvCustomView;
        this.tvConfirm = tvConfirm;
        this.tvProdName = tvProdName;
        this.tvSlctAlterTitle = tvSlctAlterTitle;
        this.txtDescNotFound = txtDescNotFound;
        this.txtTitleNotFound = txtTitleNotFound;
        this.viewOutside = viewOutside;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EgFragAlternateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EgFragAlternateSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind receives the layout root even when attaching. With
        // attachToParent true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.eg_frag_alternate_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EgFragAlternateSearchBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.buttonCard;
            LinearLayout buttonCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonCard == null) {
                break missingId;
            }

            id = R.id.cardProduct;
            LinearLayout cardProduct = ViewBindings.findChildViewById(rootView, id);
            if (cardProduct == null) {
                break missingId;
            }

            id = R.id.editSearch;
            // The lookup's result type is inferred from the variable, so a view with this id that
            // is not an EditText makes this assignment throw ClassCastException rather than reach
            // the missing-id report.
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.ivCross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.ivCrossField;
            ImageView ivCrossField = ViewBindings.findChildViewById(rootView, id);
            if (ivCrossField == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.llNotFound;
            LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
            if (llNotFound == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.searchField;
            ConstraintLayout searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            // The id is in underscore form while the variable is camelCase; both refer to the same
            // view.
            id = R.id.search_iv_custom_view;
            ImageView searchIvCustomView = ViewBindings.findChildViewById(rootView, id);
            if (searchIvCustomView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvProdName;
            TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
            if (tvProdName == null) {
                break missingId;
            }

            id = R.id.tvSlctAlterTitle;
            TextView tvSlctAlterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSlctAlterTitle == null) {
                break missingId;
            }

            id = R.id.txtDescNotFound;
            TextView txtDescNotFound = ViewBindings.findChildViewById(rootView, id);
            if (txtDescNotFound == null) {
                break missingId;
            }

            id = R.id.txtTitleNotFound;
            TextView txtTitleNotFound = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleNotFound == null) {
                break missingId;
            }

            id = R.id.viewOutside;
            View viewOutside = ViewBindings.findChildViewById(rootView, id);
            if (viewOutside == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all seventeen lookups succeed, so a
            // wrong root type surfaces here, not earlier.
            return new EgFragAlternateSearchBinding((ConstraintLayout) rootView, buttonCard,
                    cardProduct, editSearch, ivCross, ivCrossField, ivProduct, layoutHeader,
                    llNotFound, rvProducts, searchField, searchIvCustomView, tvConfirm, tvProdName,
                    tvSlctAlterTitle, txtDescNotFound, txtTitleNotFound, viewOutside);
        }
        // id still holds the last id tried. For example, if only viewOutside is absent, all
        // sixteen earlier lookups pass and the message names R.id.viewOutside.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
