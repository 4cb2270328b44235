/*
 * Binds the colour row: a LinearLayout root with a card, a rounded image, an icon container and a
 * title, all required. The child ids are the same as in RowCarColorBinding, but the layout is
 * R.layout.row_color and the root type differs. bind checks the four ids in order and throws
 * naming the first missing one, and both inflate overloads end in bind.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RoundedImageView ivChef;

  @NonNull
  public final ConstraintLayout layoutChefIcon;

  @NonNull
  public final TextView tvTitle;

  private RowColorBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull RoundedImageView ivChef, @NonNull ConstraintLayout layoutChefIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivChef = ivChef;
    this.layoutChefIcon = layoutChefIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row has no parent layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the returned root is always
    // the row; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowColorBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivChef;
      RoundedImageView ivChef = rootView.findViewById(id);
      if (ivChef == null) {
        break missingId;
      }

      id = R.id.layoutChefIcon;
      ConstraintLayout layoutChefIcon = rootView.findViewById(id);
      // A miss here means card and ivChef were found, so the message names layoutChefIcon.
      if (layoutChefIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, for example if given a row
      // inflated from R.layout.row_car_color, whose root is a ConstraintLayout.
      return new RowColorBinding((LinearLayout) rootView, card, ivChef, layoutChefIcon, tvTitle);
    }
    // Resolves the int id into its resource name so the message says which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
