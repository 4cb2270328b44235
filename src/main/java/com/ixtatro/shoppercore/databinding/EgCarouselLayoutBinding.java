/*
 * Binds the eg_carousel_layout layout: a ConstraintLayout root with a RecyclerView and a TextView
 * with ID tvTopSelling. inflate builds the tree and passes it to bind. bind looks up recyclerView
 * first, then tvTopSelling, and throws on the first one that is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTopSelling;

  private EgCarouselLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTopSelling) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTopSelling = tvTopSelling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout params for the root; the root is attached only when attachToParent
   * is true.
   */
  @NonNull
  public static EgCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgCarouselLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // If both children are missing, only recyclerView is reported, since the block exits at the
    // first failed lookup.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTopSelling;
      TextView tvTopSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSelling == null) {
        break missingId;
      }

      // The cast follows both lookups, so a missing child is reported before a wrong root type.
      return new EgCarouselLayoutBinding((ConstraintLayout) rootView, recyclerView, tvTopSelling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
