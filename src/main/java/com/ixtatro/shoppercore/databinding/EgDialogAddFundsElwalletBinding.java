/*
 * Binds a layout whose root is a ConstraintLayout to a typed reference to its one required child,
 * clPaymentList. inflate inflates the layout and passes the root to bind, which looks the child up
 * and throws a NullPointerException naming its resource if it is absent.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgDialogAddFundsElwalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentList;

  private EgDialogAddFundsElwalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentList) {
    this.rootView = rootView;
    this.clPaymentList = clPaymentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgDialogAddFundsElwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgDialogAddFundsElwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eg_dialog_add_funds_elwallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgDialogAddFundsElwalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clPaymentList;
      ConstraintLayout clPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout; it runs only after clPaymentList was found.
      return new EgDialogAddFundsElwalletBinding((ConstraintLayout) rootView, clPaymentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
