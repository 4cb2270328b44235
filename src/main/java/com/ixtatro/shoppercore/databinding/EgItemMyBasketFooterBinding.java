/*
 * Wraps a CardView inflated from eg_item_my_basket_footer and exposes only the root, because bind
 * looks up no child views.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtatro.shoppercore.R;

public final class EgItemMyBasketFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private EgItemMyBasketFooterBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemMyBasketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemMyBasketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params. It is added
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.eg_item_my_basket_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemMyBasketFooterBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation. The cast below throws
    // ClassCastException for a root that is not a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EgItemMyBasketFooterBinding((CardView) rootView);
  }
}
