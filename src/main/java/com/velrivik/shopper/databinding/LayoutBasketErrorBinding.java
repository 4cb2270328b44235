/*
 * Gives typed, final references to the four children of the layout_basket_error layout:
 * btnBasketError, ivIcon, tvMsg and tvTitle. inflate builds the tree and passes its root to bind.
 * bind finds each child by id, stopping with a NullPointerException that names the first missing
 * one, and otherwise builds the object through the private constructor. The root is cast to
 * ConstraintLayout only when all four lookups succeed.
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

public final class LayoutBasketErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBasketError;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private LayoutBasketErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBasketError, @NonNull ImageView ivIcon, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBasketError = btnBasketError;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_basket_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if every child were absent the error would name btnBasketError.
      id = R.id.btnBasketError;
      TextView btnBasketError = rootView.findViewById(id);
      if (btnBasketError == null) {
        break missingId;
      }

      // This id comes from com.sendbird.ixtatro.R rather than the app's R. It must match the id
      // the layout assigns to its ImageView, or bind throws for ivIcon.
      id = com.sendbird.ixtatro.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout fails this cast with ClassCastException even after
      // all four lookups succeed.
      return new LayoutBasketErrorBinding((ConstraintLayout) rootView, btnBasketError, ivIcon,
          tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
