/*
 * Binds the row_footer_pending_order layout and exposes its two text views, which the field names
 * tie to a total price and a total quantity. inflate creates the LinearLayout-rooted row and hands
 * it to bind. bind looks up both views in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowFooterPendingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalPricePendingFragmentFooter;

  @NonNull
  public final TextView totalQuantityPendingFragmentFooter;

  private RowFooterPendingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalPricePendingFragmentFooter,
      @NonNull TextView totalQuantityPendingFragmentFooter) {
    this.rootView = rootView;
    this.totalPricePendingFragmentFooter = totalPricePendingFragmentFooter;
    this.totalQuantityPendingFragmentFooter = totalQuantityPendingFragmentFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFooterPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFooterPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching returns the row root instead of the parent, and bind
    // depends on that. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_footer_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFooterPendingOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These resource ids use underscores while the fields use camelCase, so the field-to-id
      // mapping is spelled out only here.
      id = R.id.total_price_pending_fragment_footer;
      TextView totalPricePendingFragmentFooter = rootView.findViewById(id);
      if (totalPricePendingFragmentFooter == null) {
        break missingId;
      }

      id = R.id.total_quantity_pending_fragment_footer;
      TextView totalQuantityPendingFragmentFooter = rootView.findViewById(id);
      if (totalQuantityPendingFragmentFooter == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-id exception.
      return new RowFooterPendingOrderBinding((LinearLayout) rootView,
          totalPricePendingFragmentFooter, totalQuantityPendingFragmentFooter);
    }
    // For example, if the price view exists but the quantity view does not, id is
    // R.id.total_quantity_pending_fragment_footer and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
