/*
 * Binds the language screen layout's confirm container, button card and language list to typed
 * fields on a ConstraintLayout root. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the three children in a fixed order and returns the binding only when all
 * three are present. Otherwise it throws naming the first gap.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

/**
 * Instances come only from bind, so each field refers to a view found in the bound tree.
 */
public final class EgLayoutLanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm is typed as a ConstraintLayout, so bind's lookup for this id returns it as that
   * type.
   */
  @NonNull
  public final ConstraintLayout btnConfirm;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final RecyclerView rvLanguages;

  private EgLayoutLanguageFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static EgLayoutLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater give the root matching layout params without attaching it;
   * attachment, if asked for, is a separate addView call on that parent.
   */
  @NonNull
  public static EgLayoutLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_layout_language_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutLanguageFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name it.
    int id;
    missingId: {
      // Lookup order is btnConfirm, buttonCard, rvLanguages; for example, if buttonCard and
      // rvLanguages are both absent, the first check passes and the error names buttonCard only.
      id = R.id.btnConfirm;
      ConstraintLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.buttonCard;
      LinearLayout buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a missing child is reported
      // before a wrong root type.
      return new EgLayoutLanguageFragmentBinding((ConstraintLayout) rootView, btnConfirm,
          buttonCard, rvLanguages);
    }
    // Maps the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
