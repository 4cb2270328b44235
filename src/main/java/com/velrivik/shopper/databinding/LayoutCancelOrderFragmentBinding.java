/*
 * Wraps the cancel-order layout, whose root is a NestedScrollView, and gives typed final
 * references to its eight required child views. Both inflate overloads inflate
 * R.layout.layout_cancel_order_fragment and pass the root to bind. bind resolves each child by id
 * and throws on the first one absent, so a returned binding never holds a null field.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutCancelOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cancelOrderHeading;

  @NonNull
  public final View editTextSeparator;

  /**
   * An EditText, so the implicit cast after findViewById throws ClassCastException if the view
   * under R.id.etImprove is a plain TextView or any other type.
   */
  @NonNull
  public final EditText etImprove;

  @NonNull
  public final ImageView ivClearField;

  @NonNull
  public final ConstraintLayout layoutImprove;

  /**
   * Only the RecyclerView widget is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvConfirmCancellation;

  @NonNull
  public final TextView tvImproveLength;

  /**
   * Takes the views in the same order the fields are declared, which is the order bind passes
   * them.
   */
  private LayoutCancelOrderFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cancelOrderHeading, @NonNull View editTextSeparator,
      @NonNull EditText etImprove, @NonNull ImageView ivClearField,
      @NonNull ConstraintLayout layoutImprove, @NonNull RecyclerView rvReasons,
      @NonNull TextView tvConfirmCancellation, @NonNull TextView tvImproveLength) {
    this.rootView = rootView;
    this.cancelOrderHeading = cancelOrderHeading;
    this.editTextSeparator = editTextSeparator;
    this.etImprove = etImprove;
    this.ivClearField = ivClearField;
    this.layoutImprove = layoutImprove;
    this.rvReasons = rvReasons;
    this.tvConfirmCancellation = tvConfirmCancellation;
    this.tvImproveLength = tvImproveLength;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is returned unattached, and its layout_
   * attributes have no parent to be read against.
   */
  @NonNull
  public static LayoutCancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated NestedScrollView itself, which is what
    // bind casts and searches.
    View root = inflater.inflate(R.layout.layout_cancel_order_fragment, parent, false);
    // Because attaching happens after inflation, a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelOrderFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancelOrderHeading;
      TextView cancelOrderHeading = rootView.findViewById(id);
      if (cancelOrderHeading == null) {
        break missingId;
      }

      id = R.id.editTextSeparator;
      View editTextSeparator = rootView.findViewById(id);
      if (editTextSeparator == null) {
        break missingId;
      }

      id = R.id.etImprove;
      EditText etImprove = rootView.findViewById(id);
      if (etImprove == null) {
        break missingId;
      }

      // The field ivClearField is filled from the snake_case id iv_clear_field, so the id and the
      // field name differ in spelling.
      id = R.id.iv_clear_field;
      ImageView ivClearField = rootView.findViewById(id);
      if (ivClearField == null) {
        break missingId;
      }

      id = R.id.layoutImprove;
      ConstraintLayout layoutImprove = rootView.findViewById(id);
      if (layoutImprove == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = rootView.findViewById(id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancellation;
      TextView tvConfirmCancellation = rootView.findViewById(id);
      if (tvConfirmCancellation == null) {
        break missingId;
      }

      id = R.id.tvImproveLength;
      TextView tvImproveLength = rootView.findViewById(id);
      if (tvImproveLength == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; otherwise ClassCastException is
      // thrown even though all eight children were found.
      return new LayoutCancelOrderFragmentBinding((NestedScrollView) rootView, cancelOrderHeading,
          editTextSeparator, etImprove, ivClearField, layoutImprove, rvReasons,
          tvConfirmCancellation, tvImproveLength);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, it is R.id.rvReasons when the five views before it exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
