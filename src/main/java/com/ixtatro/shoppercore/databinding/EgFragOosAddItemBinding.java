/*
 * Holds typed references to the views of the eg_frag_oos_add_item layout: a search EditText, a
 * product RecyclerView, header and not-found sections, and several images. The inflate overloads
 * turn the layout into a view tree and hand its root to bind. bind looks up every required id
 * under that root and only then calls the private constructor, so an instance exists only when all
 * ten view fields were found.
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

public final class EgFragOosAddItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivCrossField;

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
  public final TextView txtTitleNotFound;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private EgFragOosAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull View emptyView, @NonNull ImageView ivCross,
      @NonNull ImageView ivCrossField, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout llNotFound, @NonNull RecyclerView rvProducts,
      @NonNull ConstraintLayout searchField, @NonNull ImageView searchIvCustomView,
      @NonNull TextView txtTitleNotFound) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.ivCross = ivCross;
    this.ivCrossField = ivCrossField;
    this.layoutHeader = layoutHeader;
    this.llNotFound = llNotFound;
    this.rvProducts = rvProducts;
    this.searchField = searchField;
    this.searchIvCustomView = searchIvCustomView;
    this.txtTitleNotFound = txtTitleNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root is left detached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static EgFragOosAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragOosAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, if given, only supplies layout params for the
    // root, and attaching is done by hand below, before bind runs.
    View root = inflater.inflate(R.layout.eg_frag_oos_add_item, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragOosAddItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run in a fixed order from editSearch to txtTitleNotFound, and id always holds the id
    // tried last. So when both editSearch and rvProducts are missing, the error names editSearch.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.search_iv_custom_view;
      ImageView searchIvCustomView = ViewBindings.findChildViewById(rootView, id);
      if (searchIvCustomView == null) {
        break missingId;
      }

      id = R.id.txtTitleNotFound;
      TextView txtTitleNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNotFound == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all ten lookups succeeded.
      return new EgFragOosAddItemBinding((ConstraintLayout) rootView, editSearch, emptyView,
          ivCross, ivCrossField, layoutHeader, llNotFound, rvProducts, searchField,
          searchIvCustomView, txtTitleNotFound);
    }
    // getResourceName gives the full "package:type/entry" name, e.g.
    // "com.ixtatro.shoppercore:id/rvProducts", so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
