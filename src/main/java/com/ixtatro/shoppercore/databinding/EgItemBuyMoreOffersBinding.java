/*
 * View binding for eg_item_buy_more_offers. inflate builds the view tree and hands its root to
 * bind, which finds the one required TextView by id and throws, naming that id, if it is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemBuyMoreOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuyMoreOffers;

  private EgItemBuyMoreOffersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBuyMoreOffers) {
    this.rootView = rootView;
    this.tvBuyMoreOffers = tvBuyMoreOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemBuyMoreOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemBuyMoreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added by hand only if asked. attachToParent
    // true with a null parent would fail here.
    View root = inflater.inflate(R.layout.eg_item_buy_more_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemBuyMoreOffersBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id set to the view that was not found.
    missingId: {
      id = R.id.tvBuyMoreOffers;
      TextView tvBuyMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMoreOffers == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new EgItemBuyMoreOffersBinding((ConstraintLayout) rootView, tvBuyMoreOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
