/*
 * Binds the eg_item_promo_freebie layout to typed fields. inflate builds the tree and passes its
 * root to bind, which checks each required id in field order and only then calls the private
 * constructor. The first missing id stops the lookups and is reported by name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemPromoFreebieBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ConstraintLayout clLockedContainer;

  /**
   * A Guideline is itself a View in the tree, so bind requires it and looks it up like the other
   * children.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutProductName;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetailsToggle;

  @NonNull
  public final TextView tvLocked;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGetFree;

  private EgItemPromoFreebieBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ConstraintLayout clLockedContainer, @NonNull Guideline guideline30,
      @NonNull ImageView ivProduct, @NonNull LinearLayout layoutDetails,
      @NonNull ConstraintLayout layoutProductName, @NonNull TextView tvDetails,
      @NonNull TextView tvDetailsToggle, @NonNull TextView tvLocked, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleGetFree) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clLockedContainer = clLockedContainer;
    this.guideline30 = guideline30;
    this.ivProduct = ivProduct;
    this.layoutDetails = layoutDetails;
    this.layoutProductName = layoutProductName;
    this.tvDetails = tvDetails;
    this.tvDetailsToggle = tvDetailsToggle;
    this.tvLocked = tvLocked;
    this.tvTitle = tvTitle;
    this.tvTitleGetFree = tvTitleGetFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemPromoFreebieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemPromoFreebieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is done separately so that the inflated
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.eg_item_promo_freebie, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemPromoFreebieBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Eleven lookups follow. A null from any of them leaves the block with id naming that view,
    // and the rest are skipped.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.clLockedContainer;
      ConstraintLayout clLockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLockedContainer == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      // Here the id is spelled ivProduct, unlike iv_product in the basket freebie layout, so
      // fields with the same name in the two bindings come from different R.id constants.
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutProductName;
      ConstraintLayout layoutProductName = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductName == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDetailsToggle;
      TextView tvDetailsToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsToggle == null) {
        break missingId;
      }

      id = R.id.tvLocked;
      TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleGetFree;
      TextView tvTitleGetFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGetFree == null) {
        break missingId;
      }

      // Runs only after all eleven views were found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new EgItemPromoFreebieBinding((ConstraintLayout) rootView, btnAdd, clLockedContainer,
          guideline30, ivProduct, layoutDetails, layoutProductName, tvDetails, tvDetailsToggle,
          tvLocked, tvTitle, tvTitleGetFree);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
