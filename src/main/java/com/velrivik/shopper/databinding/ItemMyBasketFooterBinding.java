/*
 * Binds item_my_basket_footer, whose only bound view is its CardView root; no child views are
 * looked up. inflate builds the tree and passes it to bind, which checks the root for null and
 * casts it.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

import java.util.Objects;

public final class ItemMyBasketFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemMyBasketFooterBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBasketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBasketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_basket_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBasketFooterBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // With no required children, any CardView is accepted; a root of another type throws
    // ClassCastException.
    return new ItemMyBasketFooterBinding((CardView) rootView);
  }
}
