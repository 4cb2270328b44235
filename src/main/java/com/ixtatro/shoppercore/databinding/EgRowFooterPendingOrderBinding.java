/*
 * Binds the eg_row_footer_pending_order footer, which holds a total price text and a total
 * quantity text under a LinearLayout root. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up both text views and either returns a binding holding them or throws
 * a NullPointerException naming the id that was not found.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgRowFooterPendingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its field name is the camelCase form of the layout id total_price_pending_fragment_footer, the
   * id bind searches for.
   */
  @NonNull
  public final TextView totalPricePendingFragmentFooter;

  @NonNull
  public final TextView totalQuantityPendingFragmentFooter;

  /**
   * Only bind calls this, and only after both lookups have returned non-null views.
   */
  private EgRowFooterPendingOrderBinding(@NonNull LinearLayout rootView,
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
  public static EgRowFooterPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the footer comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgRowFooterPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent; attaching is left to
    // the explicit addView.
    View root = inflater.inflate(R.layout.eg_row_footer_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgRowFooterPendingOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If the price view is missing, id is R.id.total_price_pending_fragment_footer at the break
    // and the quantity view is never searched; the error then shows that underscore name, not the
    // field name.
    missingId: {
      id = R.id.total_price_pending_fragment_footer;
      TextView totalPricePendingFragmentFooter = ViewBindings.findChildViewById(rootView, id);
      if (totalPricePendingFragmentFooter == null) {
        break missingId;
      }

      id = R.id.total_quantity_pending_fragment_footer;
      TextView totalQuantityPendingFragmentFooter = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityPendingFragmentFooter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type fails here even when both
      // text views exist.
      return new EgRowFooterPendingOrderBinding((LinearLayout) rootView,
          totalPricePendingFragmentFooter, totalQuantityPendingFragmentFooter);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
