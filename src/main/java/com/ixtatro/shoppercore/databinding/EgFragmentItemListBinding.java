/*
 * Binds the FAQ list layout. inflate loads it without attaching and optionally adds it to a
 * parent. bind collects a search field, an image view, a ConstraintLayout container, the FAQ
 * RecyclerView and a title text, all under a LinearLayout root. bind checks the five ids in a
 * fixed order and throws on the first one it cannot find, so a holder returned from here has every
 * field set.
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

public final class EgFragmentItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchQuestion;

  @NonNull
  public final ImageView ivSearchViewLogo;

  @NonNull
  public final ConstraintLayout layoutEditOrderSearch;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  @NonNull
  public final TextView tvTitle;

  private EgFragmentItemListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchQuestion, @NonNull ImageView ivSearchViewLogo,
      @NonNull ConstraintLayout layoutEditOrderSearch, @NonNull RecyclerView recyclerViewFaq,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearchQuestion = etSearchQuestion;
    this.ivSearchViewLogo = ivSearchViewLogo;
    this.layoutEditOrderSearch = layoutEditOrderSearch;
    this.recyclerViewFaq = recyclerViewFaq;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout parameters. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragmentItemListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order only affects the error text. With both ivSearchViewLogo and tvTitle missing, id is
    // left at R.id.ivSearchViewLogo, since the block breaks at the first null.
    missingId: {
      id = R.id.etSearchQuestion;
      EditText etSearchQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuestion == null) {
        break missingId;
      }

      id = R.id.ivSearchViewLogo;
      ImageView ivSearchViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchViewLogo == null) {
        break missingId;
      }

      id = R.id.layoutEditOrderSearch;
      // The view carrying this id is fetched as a ConstraintLayout, so it must be of that type.
      ConstraintLayout layoutEditOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditOrderSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewFaq;
      RecyclerView recyclerViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaq == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayout and later returned by getRoot.
      return new EgFragmentItemListBinding((LinearLayout) rootView, etSearchQuestion,
          ivSearchViewLogo, layoutEditOrderSearch, recyclerViewFaq, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
