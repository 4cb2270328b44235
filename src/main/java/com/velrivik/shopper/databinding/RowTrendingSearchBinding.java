/*
 * Binds the five views of the row_trending_search layout under a ConstraintLayout root. inflate
 * builds the tree without attaching through the inflater and adds it to parent by hand when asked.
 * bind resolves each id in field order and throws naming the first absent one. Each resulting
 * field is final and non-null.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowTrendingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSearchIn;

  @NonNull
  public final TextView txtSearchTitle;

  private RowTrendingSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClear,
      @NonNull TextView heading, @NonNull ImageView ivIcon, @NonNull TextView tvSearchIn,
      @NonNull TextView txtSearchTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.heading = heading;
    this.ivIcon = ivIcon;
    this.tvSearchIn = tvSearchIn;
    this.txtSearchTitle = txtSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrendingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrendingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own top view for bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_trending_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrendingSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btnClear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from another package's R class rather than
      // com.velrivik.shopper.R, so the layout's icon must carry that package's id value. If it is
      // missing, getResourceName reports a name under that package.
      id = com.sendbird.ixtatro.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSearchIn;
      TextView tvSearchIn = rootView.findViewById(id);
      if (tvSearchIn == null) {
        break missingId;
      }

      id = R.id.txtSearchTitle;
      TextView txtSearchTitle = rootView.findViewById(id);
      if (txtSearchTitle == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another root type throws ClassCastException even
      // when all five views were found.
      return new RowTrendingSearchBinding((ConstraintLayout) rootView, btnClear, heading, ivIcon,
          tvSearchIn, txtSearchTitle);
    }
    // id holds the first missing lookup's value, since each break leaves it at the id just tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
