/*
 * Binds eg_item_product_tags, a constraint layout whose only required child is the tvOrganic text
 * view. inflate creates the view tree and bind checks for that one child, then keeps it and the
 * root in final fields that callers read.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgItemProductTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrganic;

  private EgItemProductTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrganic) {
    this.rootView = rootView;
    this.tvOrganic = tvOrganic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgItemProductTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgItemProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step, so the returned binding always wraps the inflated
    // root whether or not it joins the parent.
    View root = inflater.inflate(R.layout.eg_item_product_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgItemProductTagsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // With a single required child, a break here is the only path to the exception below.
      id = R.id.tvOrganic;
      TextView tvOrganic = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws before any binding exists.
      return new EgItemProductTagsBinding((ConstraintLayout) rootView, tvOrganic);
    }
    // The name comes from the same id that failed the lookup, which here can only be tvOrganic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
