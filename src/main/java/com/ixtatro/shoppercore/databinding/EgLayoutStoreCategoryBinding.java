/*
 * Wraps the eg_layout_store_category layout, whose root is a ConstraintLayout, with plain view
 * lookups and no data binding. Both inflate overloads end in bind. bind looks up four child views
 * by id in a fixed order and builds the binding only when it finds all four. If any view is
 * missing, bind throws a NullPointerException that names the first id it could not find. The root
 * is private and is reached through getRoot.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;

public final class EgLayoutStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LottieAnimationView lottieCategory;

  @NonNull
  public final TextView tvCategoryName;

  private EgLayoutStoreCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLayout, @NonNull ImageView ivCategory,
      @NonNull LottieAnimationView lottieCategory, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ivCategory = ivCategory;
    this.lottieCategory = lottieCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. The
    // root is added to parent by hand below, and with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.eg_layout_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutStoreCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was
    // searched for. For example, if ivCategory is absent, id equals R.id.ivCategory when control
    // reaches the throw. Later lookups are skipped.
    missingId: {
      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.lottieCategory;
      LottieAnimationView lottieCategory = ViewBindings.findChildViewById(rootView, id);
      if (lottieCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast requires the root to be
      // a ConstraintLayout, and any other root type throws ClassCastException.
      return new EgLayoutStoreCategoryBinding((ConstraintLayout) rootView, cardLayout, ivCategory,
          lottieCategory, tvCategoryName);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
