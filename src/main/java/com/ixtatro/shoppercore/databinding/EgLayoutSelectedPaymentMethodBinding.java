/*
 * Holds direct references to the views of the eg_layout_selected_payment_method layout. inflate
 * builds the view tree from that layout and hands the root to bind. bind looks up nine child views
 * by id and passes them, with the root, to the private constructor. Every field is final and
 * non-null, so a binding object exists only when all nine views were found; otherwise bind throws.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutSelectedPaymentMethodBinding implements ViewBinding {
  /**
   * The same view that was passed to bind and is returned by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectPaymentMethod;

  /**
   * Declared as TextView, so the view under R.id.etCVV may be any TextView subclass.
   */
  @NonNull
  public final TextView etCVV;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSelectPayment;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null.
   */
  private EgLayoutSelectedPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectPaymentMethod, @NonNull TextView etCVV,
      @NonNull ImageView ivPaymentMethod, @NonNull ImageView ivSelector,
      @NonNull ConstraintLayout layoutPaymentMethod, @NonNull TextView tvChange,
      @NonNull TextView tvPayment, @NonNull TextView tvSelectPayment,
      @NonNull TextView tvSelectedPaymentMethod) {
    this.rootView = rootView;
    this.clSelectPaymentMethod = clSelectPaymentMethod;
    this.etCVV = etCVV;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivSelector = ivSelector;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.tvChange = tvChange;
    this.tvPayment = tvPayment;
    this.tvSelectPayment = tvSelectPayment;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutSelectedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutSelectedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Attach is always
    // false, so the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.eg_layout_selected_payment_method, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutSelectedPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each search, so after a break it names the view that was not found,
    // and no later search runs.
    missingId: {
      id = R.id.clSelectPaymentMethod;
      // findChildViewById searches beneath rootView. Assigning the result to a ConstraintLayout
      // local casts it, so a view of another type under this id throws ClassCastException.
      ConstraintLayout clSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.etCVV;
      TextView etCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCVV == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      ConstraintLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvSelectPayment;
      TextView tvSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayment == null) {
        break missingId;
      }

      id = R.id.tvSelectedPaymentMethod;
      TextView tvSelectedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPaymentMethod == null) {
        break missingId;
      }

      // Reached only when all nine views were found. rootView itself must be a ConstraintLayout,
      // or this cast fails.
      return new EgLayoutSelectedPaymentMethodBinding((ConstraintLayout) rootView,
          clSelectPaymentMethod, etCVV, ivPaymentMethod, ivSelector, layoutPaymentMethod, tvChange,
          tvPayment, tvSelectPayment, tvSelectedPaymentMethod);
    }
    // Example: if clSelectPaymentMethod is found but etCVV is not, id still holds R.id.etCVV here.
    // The message then ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
