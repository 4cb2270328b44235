/*
 * Binds the store info dialog layout to one final field per view. Its RelativeLayout root holds a
 * card, guidelines, icons, a constraint container, several text views and a button. inflate
 * inflates the layout detached, optionally adds it to the parent, and passes the root to bind;
 * bind can also be called directly on a view inflated elsewhere. bind checks each id in order and
 * stops at the first with no matching child, throwing with that id's resource name. The instance
 * therefore exists only when all sixteen looked-up views are present.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutStoreInfoDialogBinding implements ViewBinding {
  /**
   * The same object as contentView, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewImageHolder;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is never a child of the
   * dialog.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivIcBasket;

  @NonNull
  public final AppCompatImageView ivIcClock;

  @NonNull
  public final AppCompatImageView ivRetailer;

  @NonNull
  public final ConstraintLayout llContainerPicker;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvMinBasket;

  @NonNull
  public final TextView tvMinBasketValue;

  /**
   * Held as a Button rather than a TextView. A view with this id of another type makes bind throw
   * ClassCastException instead of taking the missing-id exit.
   */
  @NonNull
  public final Button tvShop;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodaySlot;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewHolder;

  private EgLayoutStoreInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewImageHolder, @NonNull RelativeLayout contentView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivIcBasket, @NonNull AppCompatImageView ivIcClock,
      @NonNull AppCompatImageView ivRetailer, @NonNull ConstraintLayout llContainerPicker,
      @NonNull TextView tvDriveTime, @NonNull TextView tvMinBasket,
      @NonNull TextView tvMinBasketValue, @NonNull Button tvShop, @NonNull TextView tvStoreType,
      @NonNull TextView tvTitle, @NonNull TextView tvToday, @NonNull TextView tvTodaySlot,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.cardViewImageHolder = cardViewImageHolder;
    this.contentView = contentView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivIcBasket = ivIcBasket;
    this.ivIcClock = ivIcClock;
    this.ivRetailer = ivRetailer;
    this.llContainerPicker = llContainerPicker;
    this.tvDriveTime = tvDriveTime;
    this.tvMinBasket = tvMinBasket;
    this.tvMinBasketValue = tvMinBasketValue;
    this.tvShop = tvShop;
    this.tvStoreType = tvStoreType;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTodaySlot = tvTodaySlot;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutStoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutStoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added afterwards with addView.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.eg_layout_store_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutStoreInfoDialogBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardViewImageHolder;
      CardView cardViewImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageHolder == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step can never take the missing-id exit. The
      // cast fails if the root is not a RelativeLayout.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivIcBasket;
      AppCompatImageView ivIcBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivIcBasket == null) {
        break missingId;
      }

      id = R.id.ivIcClock;
      AppCompatImageView ivIcClock = ViewBindings.findChildViewById(rootView, id);
      if (ivIcClock == null) {
        break missingId;
      }

      id = R.id.ivRetailer;
      AppCompatImageView ivRetailer = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailer == null) {
        break missingId;
      }

      // The lookup uses R.id.ll_container_picker as it stands in the layout, while the field is
      // llContainerPicker.
      id = R.id.ll_container_picker;
      ConstraintLayout llContainerPicker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPicker == null) {
        break missingId;
      }

      id = R.id.tvDriveTime;
      TextView tvDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvMinBasket;
      TextView tvMinBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBasket == null) {
        break missingId;
      }

      id = R.id.tvMinBasketValue;
      TextView tvMinBasketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBasketValue == null) {
        break missingId;
      }

      id = R.id.tvShop;
      Button tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvStoreType;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTodaySlot;
      TextView tvTodaySlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySlot == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; rootView goes in both as the root and
      // as contentView.
      return new EgLayoutStoreInfoDialogBinding((RelativeLayout) rootView, cardViewImageHolder,
          contentView, guideline1, guideline2, ivIcBasket, ivIcClock, ivRetailer, llContainerPicker,
          tvDriveTime, tvMinBasket, tvMinBasketValue, tvShop, tvStoreType, tvTitle, tvToday,
          tvTodaySlot, viewHolder);
    }
    // id still holds the lookup that failed. For example, if cardViewImageHolder through
    // ivIcBasket were found, the message names ivIcClock. getResourceName throws its own exception
    // if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
