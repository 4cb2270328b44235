/*
 * Binds the filter tag layout, a LinearLayout with a close icon and a label, to a holder. inflate
 * creates the view and calls bind, which finds ivClose and then tvFilterLabel by id and throws,
 * naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemFilterTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFilterLabel;

  /**
   * Private, so holders come only from bind after both children were found.
   */
  private EgItemFilterTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvFilterLabel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFilterLabel = tvFilterLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back for bind to cast; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.eg_item_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemFilterTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvFilterLabel;
      TextView tvFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLabel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, unlike the ConstraintLayout roots of the wallet items.
      return new EgItemFilterTagBinding((LinearLayout) rootView, ivClose, tvFilterLabel);
    }
    // Converts the id left by the break into its resource name for the message; when both views
    // are missing, that is ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
