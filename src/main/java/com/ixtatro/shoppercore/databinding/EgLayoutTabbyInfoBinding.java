/*
 * Holds direct references to the five child views of the tabby info layout, whose root is a
 * RelativeLayout. inflate creates the layout without attaching it, adds it to the parent if asked,
 * and hands it to bind. bind looks up each child by id under the root and builds the binding only
 * when all five are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutTabbyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTabbyInfo;

  @NonNull
  public final RelativeLayout emptySpace;

  @NonNull
  public final ImageView ivCrossDialog;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsDetails;

  private EgLayoutTabbyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTabbyInfo, @NonNull RelativeLayout emptySpace,
      @NonNull ImageView ivCrossDialog, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsDetails) {
    this.rootView = rootView;
    this.clTabbyInfo = clTabbyInfo;
    this.emptySpace = emptySpace;
    this.ivCrossDialog = ivCrossDialog;
    this.tvTerms = tvTerms;
    this.tvTermsDetails = tvTermsDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutTabbyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutTabbyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root as the
    // inflated view, which bind needs. Passing true would return the parent instead. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.eg_layout_tabby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutTabbyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can name it. Only full success returns from inside
    // the block.
    missingId: {
      id = R.id.clTabbyInfo;
      ConstraintLayout clTabbyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTabbyInfo == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      RelativeLayout emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.ivCrossDialog;
      ImageView ivCrossDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossDialog == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsDetails;
      TextView tvTermsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDetails == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new EgLayoutTabbyInfoBinding((RelativeLayout) rootView, clTabbyInfo, emptySpace,
          ivCrossDialog, tvTerms, tvTermsDetails);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
