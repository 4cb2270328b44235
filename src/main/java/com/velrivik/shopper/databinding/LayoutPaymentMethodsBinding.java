/*
 * Wraps the payment-methods layout, whose root LinearLayout is also exposed as bottomSheet, with
 * typed references to a progress bar, a RecyclerView and two text views. Inflation reads
 * R.layout.layout_payment_methods and hands the view to bind. bind checks four child ids in order
 * and throws on the first one it does not find. Because bottomSheet and getRoot() return the same
 * object, changes made through either affect the same view.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ProgressBar progressBars;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView tvAddPaymentMethod;

  @NonNull
  public final TextView tvNoPaymentMethodBottomSheet;

  /**
   * Private; only bind calls it, after all four lookups succeed, so no argument is null.
   */
  private LayoutPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ProgressBar progressBars,
      @NonNull RecyclerView rvPaymentMethods, @NonNull TextView tvAddPaymentMethod,
      @NonNull TextView tvNoPaymentMethodBottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.progressBars = progressBars;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvAddPaymentMethod = tvAddPaymentMethod;
    this.tvNoPaymentMethodBottomSheet = tvNoPaymentMethodBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. A true attachToParent with a null
    // parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bottomSheet needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // The id checks start here because the root needs none. id is assigned just before each
      // lookup that can fail, so it always names the view being checked.
      id = R.id.progressBars;
      ProgressBar progressBars = rootView.findViewById(id);
      if (progressBars == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = rootView.findViewById(id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvAddPaymentMethod;
      TextView tvAddPaymentMethod = rootView.findViewById(id);
      if (tvAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvNoPaymentMethodBottomSheet;
      TextView tvNoPaymentMethodBottomSheet = rootView.findViewById(id);
      if (tvNoPaymentMethodBottomSheet == null) {
        break missingId;
      }

      return new LayoutPaymentMethodsBinding((LinearLayout) rootView, bottomSheet, progressBars,
          rvPaymentMethods, tvAddPaymentMethod, tvNoPaymentMethodBottomSheet);
    }
    // For example, if progressBars and rvPaymentMethods resolve but tvAddPaymentMethod does not,
    // id still holds R.id.tvAddPaymentMethod and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
