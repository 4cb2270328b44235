/*
 * Binds layout_empty_basket to a text view used as a button, an icon and two texts over a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks the four views
 * up in order and throws a NullPointerException naming the first one absent. Nothing here sets
 * text or listeners; callers do that through the public fields.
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

public final class LayoutEmptyBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStoreError;

  @NonNull
  public final ImageView ivNoStoreIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNoStoreTitle;

  private LayoutEmptyBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStoreError, @NonNull ImageView ivNoStoreIcon, @NonNull TextView tvMsg,
      @NonNull TextView tvNoStoreTitle) {
    this.rootView = rootView;
    this.btnStoreError = btnStoreError;
    this.ivNoStoreIcon = ivNoStoreIcon;
    this.tvMsg = tvMsg;
    this.tvNoStoreTitle = tvNoStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so the returned view is the layout root; attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_empty_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBasketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is btnStoreError, ivNoStoreIcon, tvMsg, tvNoStoreTitle; if ivNoStoreIcon and
      // tvMsg were both missing, the error would name ivNoStoreIcon.
      id = R.id.btnStoreError;
      TextView btnStoreError = rootView.findViewById(id);
      if (btnStoreError == null) {
        break missingId;
      }

      id = R.id.ivNoStoreIcon;
      ImageView ivNoStoreIcon = rootView.findViewById(id);
      if (ivNoStoreIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNoStoreTitle;
      TextView tvNoStoreTitle = rootView.findViewById(id);
      if (tvNoStoreTitle == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a missing view is reported ahead
      // of a wrong root type.
      return new LayoutEmptyBasketBinding((ConstraintLayout) rootView, btnStoreError, ivNoStoreIcon,
          tvMsg, tvNoStoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
