/*
 * Binds frag_alternate_search, whose root is a ConstraintLayout, to sixteen child views. There are
 * three LinearLayouts, two inner ConstraintLayouts, an EditText, three ImageViews, five TextViews,
 * a RecyclerView and a plain View. inflate creates the layout unattached and passes its root to
 * bind. bind checks all sixteen ids in field order and builds the instance only when every one is
 * found, otherwise throwing for the first absent view.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;

public final class FragAlternateSearchBinding implements ViewBinding {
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
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ConstraintLayout searchField;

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
   * Declared as plain View, so any view class under the viewOutside id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewOutside;

  /**
   * Several parameters share a type, five TextViews and three ImageViews among them. Reordering
   * arguments in a call still compiles but would put views in the wrong fields, so the order must
   * match the call in bind.
   */
  private FragAlternateSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonCard, @NonNull LinearLayout cardProduct,
      @NonNull EditText editSearch, @NonNull ImageView ivCross, @NonNull ImageView ivProduct,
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
  public static FragAlternateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root gets no parent layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAlternateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.frag_alternate_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a view inflated elsewhere, but that view must be this layout's
   * ConstraintLayout root or the cast at the end fails.
   */
  @NonNull
  public static FragAlternateSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCard;
      LinearLayout buttonCard = rootView.findViewById(id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.cardProduct;
      LinearLayout cardProduct = rootView.findViewById(id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.llNotFound;
      LinearLayout llNotFound = rootView.findViewById(id);
      if (llNotFound == null) {
        break missingId;
      }

      // rv_products, search_field and search_iv_custom_view use snake-case ids while the other
      // lookups use camelCase; each field name is the camelCase form.
      id = R.id.rv_products;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.search_field;
      ConstraintLayout searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_iv_custom_view;
      ImageView searchIvCustomView = rootView.findViewById(id);
      if (searchIvCustomView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvProdName;
      TextView tvProdName = rootView.findViewById(id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tvSlctAlterTitle;
      TextView tvSlctAlterTitle = rootView.findViewById(id);
      if (tvSlctAlterTitle == null) {
        break missingId;
      }

      id = R.id.txtDescNotFound;
      TextView txtDescNotFound = rootView.findViewById(id);
      if (txtDescNotFound == null) {
        break missingId;
      }

      id = R.id.txtTitleNotFound;
      TextView txtTitleNotFound = rootView.findViewById(id);
      if (txtTitleNotFound == null) {
        break missingId;
      }

      id = R.id.viewOutside;
      // This lookup only requires that some view carries this id, since no narrower type is asked
      // for.
      View viewOutside = rootView.findViewById(id);
      if (viewOutside == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Arguments follow the constructor's order,
      // so a view added to the layout needs a field, a parameter, a lookup and a slot here
      // together.
      return new FragAlternateSearchBinding((ConstraintLayout) rootView, buttonCard, cardProduct,
          editSearch, ivCross, ivProduct, layoutHeader, llNotFound, rvProducts, searchField,
          searchIvCustomView, tvConfirm, tvProdName, tvSlctAlterTitle, txtDescNotFound,
          txtTitleNotFound, viewOutside);
    }
    // Example: if every view up to txtDescNotFound exists but tvConfirm is missing, the break
    // leaves id equal to R.id.tvConfirm, and the message ends with its resource name,
    // id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
