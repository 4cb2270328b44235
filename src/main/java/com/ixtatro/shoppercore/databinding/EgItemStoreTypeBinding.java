/*
 * Binds a store-type item whose root is itself a card, exposing that card, an icon and a title as
 * fields. inflate loads the layout and defers to bind, which looks up the two children and throws
 * a NullPointerException naming the resource if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemStoreTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private EgItemStoreTypeBinding(@NonNull CardView rootView, @NonNull CardView cardBg,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_item_store_type, parent, false);
    // addView runs only when attachToParent is true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemStoreTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardBg is the root itself rather than a searched child, because the child lookup only
      // looks beneath rootView; cardBg and getRoot therefore refer to the same CardView.
      CardView cardBg = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      // Icon is checked before title, so when both are missing the exception names the icon
      // resource.
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EgItemStoreTypeBinding((CardView) rootView, cardBg, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
