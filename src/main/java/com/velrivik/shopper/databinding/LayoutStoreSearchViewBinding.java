/*
 * Inflates or wraps the store search layout and keeps direct references to seven of its child
 * views, so callers avoid repeated lookups. Both inflate overloads pass the new root to bind. bind
 * looks up every child by id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first absent view. The root must be a LinearLayout because
 * bind casts it, and all view fields are final and set once.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutStoreSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goToStoreContainer;

  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ImageView ivViewMoreArrow;

  @NonNull
  public final ConstraintLayout layoutRetailerName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRetialer;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this call.
   */
  private LayoutStoreSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goToStoreContainer, @NonNull RoundedImageView ivRetailer,
      @NonNull ImageView ivViewMoreArrow, @NonNull ConstraintLayout layoutRetailerName,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRetialer,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.goToStoreContainer = goToStoreContainer;
    this.ivRetailer = ivRetailer;
    this.ivViewMoreArrow = ivViewMoreArrow;
    this.layoutRetailerName = layoutRetailerName;
    this.recyclerView = recyclerView;
    this.tvRetialer = tvRetialer;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container;
    // use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is always left to the next step, so the
    // inflater returns the new root rather than the parent. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_store_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.goToStoreContainer;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the check.
      LinearLayout goToStoreContainer = rootView.findViewById(id);
      if (goToStoreContainer == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      RoundedImageView ivRetailer = rootView.findViewById(id);
      if (ivRetailer == null) {
        break missingId;
      }

      id = R.id.ivViewMoreArrow;
      ImageView ivViewMoreArrow = rootView.findViewById(id);
      if (ivViewMoreArrow == null) {
        break missingId;
      }

      id = R.id.layoutRetailerName;
      ConstraintLayout layoutRetailerName = rootView.findViewById(id);
      if (layoutRetailerName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRetialer;
      TextView tvRetialer = rootView.findViewById(id);
      if (tvRetialer == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated tree is not a LinearLayout.
      return new LayoutStoreSearchViewBinding((LinearLayout) rootView, goToStoreContainer,
          ivRetailer, ivViewMoreArrow, layoutRetailerName, recyclerView, tvRetialer, tvViewMore);
    }
    // Example: if goToStoreContainer is found but ivRetailer is not, id still holds
    // R.id.ivRetailer here, so the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
