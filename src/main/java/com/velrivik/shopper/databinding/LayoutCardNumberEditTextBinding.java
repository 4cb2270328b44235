/*
 * Binds the card-number input layout: a ConstraintLayout root holding four EditText fields, a
 * clear icon, their LinearLayout container and a label. inflate produces
 * R.layout.layout_card_number_edit_text, and bind looks up each child, throwing with the resource
 * name of the first one missing. The root is also exposed as the public parentView field.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutCardNumberEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etForth;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etThird;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llFields;

  /**
   * Same object as the root returned by getRoot; it is taken from rootView by a cast, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvCardNumber;

  private LayoutCardNumberEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFirst, @NonNull EditText etForth, @NonNull EditText etSecond,
      @NonNull EditText etThird, @NonNull ImageView ivCross, @NonNull LinearLayout llFields,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.etFirst = etFirst;
    this.etForth = etForth;
    this.etSecond = etSecond;
    this.etThird = etThird;
    this.ivCross = ivCross;
    this.llFields = llFields;
    this.parentView = parentView;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardNumberEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardNumberEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, then adds the root itself when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_number_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardNumberEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etFirst;
      EditText etFirst = rootView.findViewById(id);
      if (etFirst == null) {
        break missingId;
      }

      // etForth is looked up second, before etSecond and etThird. If etSecond and etForth are both
      // absent, the error names etForth.
      id = R.id.etForth;
      EditText etForth = rootView.findViewById(id);
      if (etForth == null) {
        break missingId;
      }

      id = R.id.etSecond;
      EditText etSecond = rootView.findViewById(id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.etThird;
      EditText etThird = rootView.findViewById(id);
      if (etThird == null) {
        break missingId;
      }

      // The field ivCross comes from the id iv_cross.
      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llFields;
      LinearLayout llFields = rootView.findViewById(id);
      if (llFields == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before tvCardNumber is checked.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tvCardNumber;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // rootView is cast again here, so parentView and the private root field hold the same
      // reference.
      return new LayoutCardNumberEditTextBinding((ConstraintLayout) rootView, etFirst, etForth,
          etSecond, etThird, ivCross, llFields, parentView, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
