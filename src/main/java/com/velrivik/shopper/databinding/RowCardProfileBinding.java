/*
 * Binds the card-profile row: a RelativeLayout root plus seven required views. Several fields are
 * filled from ids that differ from their names, so the field name does not tell which layout id
 * backs it. bind walks the ids in a fixed order and throws naming the first one missing; the
 * inflate overloads only inflate the layout and hand the result to bind.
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

public final class RowCardProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLabel;

  private RowCardProfileBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivIcon, @NonNull View separator, @NonNull TextView tvDefault,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.separator = separator;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_card_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardProfileBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The field clParent is filled from the view with id clShopperInfo; a layout lacking
      // clShopperInfo fails here even if it has a view with id clParent.
      id = R.id.clShopperInfo;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // separator is read from id space_around.
      id = R.id.space_around;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // tvDefault, tvDelete and tvEdit come from ids tvGrandTotalTitle, tvGreatDeals and
      // tvInstructionsSent respectively, so renaming those ids in the layout means changing these
      // lookups, not the fields.
      id = R.id.tvGrandTotalTitle;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvGreatDeals;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvInstructionsSent;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RowCardProfileBinding((RelativeLayout) rootView, clParent, ivIcon, separator,
          tvDefault, tvDelete, tvEdit, tvLabel);
    }
    // The id reported is the one assigned just before the failing lookup, for example
    // R.id.space_around when separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
