/*
 * Binds a top campaign banner item: a card root holding one banner image. inflate loads the layout
 * and passes it to bind, which finds the image beneath the root and throws a NullPointerException
 * naming its resource if it is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemUniversalTopCampaignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  private EgItemUniversalTopCampaignBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemUniversalTopCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemUniversalTopCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while adding
    // the view stays under this method's control.
    View root = inflater.inflate(R.layout.eg_item_universal_top_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemUniversalTopCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerImage;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root must be a CardView; the cast throws ClassCastException otherwise.
      return new EgItemUniversalTopCampaignBinding((CardView) rootView, bannerImage);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
