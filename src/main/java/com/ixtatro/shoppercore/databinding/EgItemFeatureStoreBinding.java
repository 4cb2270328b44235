/*
 * View binding for the feature-store list item. inflate builds the layout without attaching,
 * optionally adds it to the parent, and passes the tree to bind. bind finds the three required
 * children by id and returns an instance, or throws naming the first missing id.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EgItemFeatureStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This RoundedImageView comes from com.makeramen.roundedimageview, not the project class used by
   * the essential-stores item.
   */
  @NonNull
  public final RoundedImageView storeImage;

  @NonNull
  public final CardView tagCard;

  @NonNull
  public final AppCompatTextView tagText;

  /**
   * Private, so instances only come from bind after its null checks.
   */
  private EgItemFeatureStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView storeImage, @NonNull CardView tagCard,
      @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.storeImage = storeImage;
    this.tagCard = tagCard;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemFeatureStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemFeatureStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.eg_item_feature_store, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemFeatureStoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // On a failed lookup, id keeps that lookup's value. For example, if tagCard is absent, the
    // message names R.id.tagCard and tagText is never looked up.
    missingId: {
      id = R.id.storeImage;
      RoundedImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.tagCard;
      CardView tagCard = ViewBindings.findChildViewById(rootView, id);
      if (tagCard == null) {
        break missingId;
      }

      id = R.id.tagText;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three views are found.
      return new EgItemFeatureStoreBinding((RelativeLayout) rootView, storeImage, tagCard, tagText);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
