/*
 * Holds typed references to three views of the language layout under a ConstraintLayout root.
 * inflate builds the view tree and passes it to bind. bind looks up each view by id in a fixed
 * order and then either builds the binding or throws, naming the first id it could not find. Each
 * field receives the view with the id used in bind.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutLanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnConfirm;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final RecyclerView rvLanguages;

  private LayoutLanguageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnConfirm, @NonNull LinearLayout buttonCard,
      @NonNull RecyclerView rvLanguages) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.buttonCard = buttonCard;
    this.rvLanguages = rvLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. This way the root
    // passed to bind is the layout itself and not the parent, which is what inflate returns when
    // attach is true.
    View root = inflater.inflate(R.layout.layout_language_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the
    // failing id. The success path returns from inside the block.
    missingId: {
      id = R.id.btnDeliverHere;
      ConstraintLayout btnConfirm = rootView.findViewById(R.id.btnDeliverHere);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonCard = rootView.findViewById(R.id.buttonPanel);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.saveCollectorCheckbox;
      RecyclerView rvLanguages = rootView.findViewById(R.id.saveCollectorCheckbox);
      if (rvLanguages == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and throws ClassCastException
      // otherwise.
      return new LayoutLanguageFragmentBinding((ConstraintLayout) rootView, btnConfirm, buttonCard,
          rvLanguages);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
