/*
 * Binds a section laid out in a LinearLayout that holds a LinearLayoutCompat, a RecyclerView and a
 * heading text view for trending-around content. inflate builds the layout and passes its root to
 * bind. bind looks up the three children in order and returns a binding with all of them set, or
 * throws a NullPointerException naming the first absent id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgTrendingAroundViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTrendingAround;

  @NonNull
  public final RecyclerView rvTrendingAround;

  @NonNull
  public final TextView txtTrendingAround;

  private EgTrendingAroundViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llTrendingAround, @NonNull RecyclerView rvTrendingAround,
      @NonNull TextView txtTrendingAround) {
    this.rootView = rootView;
    this.llTrendingAround = llTrendingAround;
    this.rvTrendingAround = rvTrendingAround;
    this.txtTrendingAround = txtTrendingAround;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgTrendingAroundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgTrendingAroundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params and
    // returns the section's own root for bind.
    View root = inflater.inflate(R.layout.eg_trending_around_view, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgTrendingAroundViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in this order, so if llTrendingAround and txtTrendingAround are both missing,
      // llTrendingAround is the one reported.
      id = R.id.llTrendingAround;
      LinearLayoutCompat llTrendingAround = ViewBindings.findChildViewById(rootView, id);
      if (llTrendingAround == null) {
        break missingId;
      }

      id = R.id.rvTrendingAround;
      RecyclerView rvTrendingAround = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingAround == null) {
        break missingId;
      }

      id = R.id.txtTrendingAround;
      TextView txtTrendingAround = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingAround == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // then fails with ClassCastException.
      return new EgTrendingAroundViewBinding((LinearLayout) rootView, llTrendingAround,
          rvTrendingAround, txtTrendingAround);
    }
    // id holds the lookup that returned null, shown in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
