/*
 * Gives typed access to the item_add_address_manually layout: a LinearLayout root holding another
 * LinearLayout and a text view. inflate creates the tree and passes it to bind, which looks up
 * both children by id and either returns a complete binding or throws, naming the first id it
 * could not find.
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

public final class ItemAddAddressManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOpenMap;

  @NonNull
  public final TextView tvTextAddress;

  private ItemAddAddressManuallyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOpenMap, @NonNull TextView tvTextAddress) {
    this.rootView = rootView;
    this.llOpenMap = llOpenMap;
    this.tvTextAddress = tvTextAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAddressManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAddressManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then adds the root by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_address_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAddressManuallyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the exception after a break names the view that was
    // missing.
    missingId: {
      id = R.id.llOpenMap;
      LinearLayout llOpenMap = rootView.findViewById(id);
      if (llOpenMap == null) {
        break missingId;
      }

      id = R.id.tvTextAddress;
      TextView tvTextAddress = rootView.findViewById(id);
      if (tvTextAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemAddAddressManuallyBinding((LinearLayout) rootView, llOpenMap, tvTextAddress);
    }
    // getResourceName converts the id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
