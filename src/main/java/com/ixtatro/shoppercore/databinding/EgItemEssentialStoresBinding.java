/*
 * Plain view binding for the essential-stores list item, exposing the fourteen named child views
 * of its layout under a RelativeLayout root. The inflate overloads build the tree and hand it to
 * bind. bind looks up every required child by id in a fixed order and either returns a new
 * instance or throws a NullPointerException naming the first id it could not find. Fields are
 * final once built, and bind is the only caller of the private constructor.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.cs.util.image.RoundedImageView;
import com.ixtatro.shoppercore.R;

public final class EgItemEssentialStoresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  /**
   * Uses the project's own RoundedImageView from com.ixtatro.cs.util.image; all six product image
   * fields share this type.
   */
  @NonNull
  public final RoundedImageView fifthProductImage;

  @NonNull
  public final RoundedImageView firstProductImage;

  @NonNull
  public final RoundedImageView forthProductImage;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final AppCompatTextView productCountText;

  @NonNull
  public final RoundedImageView secondProductImage;

  @NonNull
  public final RoundedImageView sixthProductImage;

  @NonNull
  public final AppCompatImageView storeImage;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView storeSlot;

  @NonNull
  public final CardView tagCard;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final RoundedImageView thirdProductImage;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private EgItemEssentialStoresBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewImage, @NonNull RoundedImageView fifthProductImage,
      @NonNull RoundedImageView firstProductImage, @NonNull RoundedImageView forthProductImage,
      @NonNull RelativeLayout headerView, @NonNull AppCompatTextView productCountText,
      @NonNull RoundedImageView secondProductImage, @NonNull RoundedImageView sixthProductImage,
      @NonNull AppCompatImageView storeImage, @NonNull AppCompatTextView storeName,
      @NonNull AppCompatTextView storeSlot, @NonNull CardView tagCard,
      @NonNull AppCompatTextView tagText, @NonNull RoundedImageView thirdProductImage) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.fifthProductImage = fifthProductImage;
    this.firstProductImage = firstProductImage;
    this.forthProductImage = forthProductImage;
    this.headerView = headerView;
    this.productCountText = productCountText;
    this.secondProductImage = secondProductImage;
    this.sixthProductImage = sixthProductImage;
    this.storeImage = storeImage;
    this.storeName = storeName;
    this.storeSlot = storeSlot;
    this.tagCard = tagCard;
    this.tagText = tagText;
    this.thirdProductImage = thirdProductImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemEssentialStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params written on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemEssentialStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself. With true,
    // LayoutInflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.eg_item_essential_stores, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemEssentialStoresBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id still holding the lookup that failed and falls through to
    // the throw; success returns from inside the block.
    missingId: {
      id = R.id.cardViewImage;
      // Searches the views under rootView, so the root itself is never the match.
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.fifthProductImage;
      RoundedImageView fifthProductImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthProductImage == null) {
        break missingId;
      }

      id = R.id.firstProductImage;
      RoundedImageView firstProductImage = ViewBindings.findChildViewById(rootView, id);
      if (firstProductImage == null) {
        break missingId;
      }

      id = R.id.forthProductImage;
      RoundedImageView forthProductImage = ViewBindings.findChildViewById(rootView, id);
      if (forthProductImage == null) {
        break missingId;
      }

      // headerView is a RelativeLayout like the root. If it were absent, id would hold
      // R.id.headerView at the break, so the message would name that resource and the later
      // lookups would be skipped.
      id = R.id.headerView;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.productCountText;
      AppCompatTextView productCountText = ViewBindings.findChildViewById(rootView, id);
      if (productCountText == null) {
        break missingId;
      }

      id = R.id.secondProductImage;
      RoundedImageView secondProductImage = ViewBindings.findChildViewById(rootView, id);
      if (secondProductImage == null) {
        break missingId;
      }

      id = R.id.sixthProductImage;
      RoundedImageView sixthProductImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthProductImage == null) {
        break missingId;
      }

      id = R.id.storeImage;
      AppCompatImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeSlot;
      AppCompatTextView storeSlot = ViewBindings.findChildViewById(rootView, id);
      if (storeSlot == null) {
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

      id = R.id.thirdProductImage;
      RoundedImageView thirdProductImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdProductImage == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new EgItemEssentialStoresBinding((RelativeLayout) rootView, cardViewImage,
          fifthProductImage, firstProductImage, forthProductImage, headerView, productCountText,
          secondProductImage, sixthProductImage, storeImage, storeName, storeSlot, tagCard, tagText,
          thirdProductImage);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
