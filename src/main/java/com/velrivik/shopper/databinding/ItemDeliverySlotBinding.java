/*
 * Gives typed access to the item_delivery_slot layout: a LinearLayout root containing a content
 * LinearLayout and a title text view. inflate creates the tree and passes it to bind, which
 * resolves both children by id and either returns a complete binding or throws, naming the missing
 * id.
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

public final class ItemDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView textSlotTitle;

  private ItemDeliverySlotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView textSlotTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.textSlotTitle = textSlotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then adds the root by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverySlotBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.text_slot_title;
      TextView textSlotTitle = rootView.findViewById(id);
      if (textSlotTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDeliverySlotBinding((LinearLayout) rootView, contentView, textSlotTitle);
    }
    // getResourceName turns the id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
