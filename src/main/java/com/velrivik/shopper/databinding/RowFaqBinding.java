/*
 * Binds the row_faq layout and exposes its container, selection image, separator view and title
 * text. bind resolves four ids in a fixed order. Each view is stored under a field named
 * differently from its id; for example, clParent comes from R.id.clShopperInfo and tvTitle from
 * R.id.txtBuilding. The binding is built only after all four are found.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final View languageSeparator;

  @NonNull
  public final TextView tvTitle;

  private RowFaqBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivSelection, @NonNull View languageSeparator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivSelection = ivSelection;
    this.languageSeparator = languageSeparator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against parent but not attached, so it gets the parent's layout params
    // and the returned View is the row itself. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.row_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the error reports when several are missing, because the
      // first null in this sequence ends the block.
      id = R.id.clShopperInfo;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivSelection = rootView.findViewById(id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.layoutChooseReplacements;
      // languageSeparator is typed as plain View, so a widget of any class with this id satisfies
      // the lookup.
      View languageSeparator = rootView.findViewById(id);
      if (languageSeparator == null) {
        break missingId;
      }

      id = R.id.txtBuilding;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowFaqBinding((RelativeLayout) rootView, clParent, ivSelection, languageSeparator,
          tvTitle);
    }
    // Only the break paths reach this line. For example, if only R.id.ivTime is absent, id equals
    // R.id.ivTime and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
