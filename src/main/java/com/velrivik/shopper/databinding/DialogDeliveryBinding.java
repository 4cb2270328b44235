/*
 * Binds the dialog_delivery layout: a RelativeLayout root with two buttons, a logo image, and
 * title and body texts. Both inflate overloads funnel into bind, which finds each child by ID and
 * stops with a NullPointerException naming the first one missing. Because of this, a returned
 * binding always has every field set.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeliverHere;

  @NonNull
  public final Button btnOtherLoc;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private DialogDeliveryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDeliverHere,
      @NonNull Button btnOtherLoc, @NonNull ImageView imgLogo, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDeliverHere = btnDeliverHere;
    this.btnOtherLoc = btnOtherLoc;
    this.imgLogo = imgLogo;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below is what attaches
    // the view, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: btnDeliverHere, btnOtherLoc, imgLogo, txtBody, txtTitle. If
    // several views are missing, only the first in this order is reported, because id is
    // overwritten just before each lookup.
    missingId: {
      id = R.id.btnDeliverHere;
      Button btnDeliverHere = rootView.findViewById(id);
      if (btnDeliverHere == null) {
        break missingId;
      }

      id = R.id.btnOtherLoc;
      Button btnOtherLoc = rootView.findViewById(id);
      if (btnOtherLoc == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = rootView.findViewById(id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogDeliveryBinding((RelativeLayout) rootView, btnDeliverHere, btnOtherLoc,
          imgLogo, txtBody, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
