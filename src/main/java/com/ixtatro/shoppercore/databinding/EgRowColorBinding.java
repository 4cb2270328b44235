/*
 * Wraps the eg_row_color layout so callers reach its card, ivChef, layoutChefIcon and tvTitle
 * views through final fields instead of repeated id lookups. Both inflate overloads end in bind,
 * and bind alone checks every view and builds the object, so a binding never holds a null field.
 * If any view is absent, bind throws a NullPointerException that names the first id it could not
 * find.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EgRowColorBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot; bind casts its argument to this type, so
   * a root of any other class fails with a ClassCastException.
   */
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

  private EgRowColorBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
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
  public static EgRowColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params for that
    // parent without adding the view; the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.eg_row_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and each one sets id before it searches, so the error names the
    // first missing view only; if ivChef is absent, id is R.id.ivChef at the break and tvTitle is
    // never searched.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivChef;
      RoundedImageView ivChef = ViewBindings.findChildViewById(rootView, id);
      if (ivChef == null) {
        break missingId;
      }

      id = R.id.layoutChefIcon;
      ConstraintLayout layoutChefIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutChefIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EgRowColorBinding((LinearLayout) rootView, card, ivChef, layoutChefIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
