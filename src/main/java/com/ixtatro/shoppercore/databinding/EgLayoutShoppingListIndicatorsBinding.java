/*
 * Binds the shopping-list indicators layout, whose root must be a ConstraintLayout, and exposes
 * five child views. These include a check ImageView, a plain View named searchResults, two
 * LinearLayouts and a TextView. inflate builds the views and hands the root to bind, which finds
 * each child by id in field order. bind returns a binding only when all five are present and
 * otherwise throws with the name of the first one missing.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutShoppingListIndicatorsBinding implements ViewBinding {
  /**
   * Available through getRoot; typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchResultsCheck;

  @NonNull
  public final LinearLayout pageIndicators;

  /**
   * Held as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View searchResults;

  @NonNull
  public final LinearLayout titles;

  @NonNull
  public final TextView tvSearchShop;

  private EgLayoutShoppingListIndicatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchResultsCheck, @NonNull LinearLayout pageIndicators,
      @NonNull View searchResults, @NonNull LinearLayout titles, @NonNull TextView tvSearchShop) {
    this.rootView = rootView;
    this.ivSearchResultsCheck = ivSearchResultsCheck;
    this.pageIndicators = pageIndicators;
    this.searchResults = searchResults;
    this.titles = titles;
    this.tvSearchShop = tvSearchShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutShoppingListIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutShoppingListIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching, if asked, is
    // done afterwards.
    View root = inflater.inflate(R.layout.eg_layout_shopping_list_indicators, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutShoppingListIndicatorsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report it. For example, a missing titles
    // view leaves id as R.id.titles.
    int id;
    // Every lookup shares one exit: break leaves this block and falls to the exception below.
    missingId: {
      id = R.id.ivSearchResultsCheck;
      ImageView ivSearchResultsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultsCheck == null) {
        break missingId;
      }

      id = R.id.pageIndicators;
      LinearLayout pageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicators == null) {
        break missingId;
      }

      id = R.id.searchResults;
      View searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tvSearchShop;
      TextView tvSearchShop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchShop == null) {
        break missingId;
      }

      // Built only after all five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new EgLayoutShoppingListIndicatorsBinding((ConstraintLayout) rootView,
          ivSearchResultsCheck, pageIndicators, searchResults, titles, tvSearchShop);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException rather than returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
