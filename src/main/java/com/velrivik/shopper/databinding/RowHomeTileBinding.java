/*
 * Binds the row_home_tile layout and exposes two image views, a card and a title text, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind resolves the
 * four ids in order and throws a NullPointerException naming the first one missing. One of those
 * ids comes from an R class outside the app package.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowHomeTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView tvTitle;

  private RowHomeTileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull CardView parentCard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.parentCard = parentCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the tile itself for bind to search. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_home_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than com.velrivik.shopper.R. The
      // layout's icon view must therefore carry that package's ivIcon id, or the lookup breaks
      // out.
      id = com.sendbird.ixtatro.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.parentCard;
      // The generic result is cast on assignment, so a view with this id that is not a CardView
      // throws ClassCastException instead of breaking out.
      CardView parentCard = rootView.findViewById(id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or this
      // throws ClassCastException.
      return new RowHomeTileBinding((ConstraintLayout) rootView, ivArrow, ivIcon, parentCard,
          tvTitle);
    }
    // For example, if ivArrow and ivIcon are found but parentCard is absent, id is R.id.parentCard
    // when the block exits, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
