/*
 * Binds the dialog_delivery_here layout: a RelativeLayout root with two EditText inputs, an image,
 * a divider view and four TextViews, two of them named as send and cancel controls. Callers use
 * inflate or bind. bind resolves all eight children by ID before building the object and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogDeliveryHereBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so only TextView members are reachable without a
   * cast.
   */
  @NonNull
  public final TextView btnSend;

  /**
   * Held as a plain View, so bind checks only that some view with this ID exists, whatever its
   * class.
   */
  @NonNull
  public final View divider02;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivRequestHere;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  private DialogDeliveryHereBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSend,
      @NonNull View divider02, @NonNull EditText edEmailAddress, @NonNull EditText etStoreName,
      @NonNull ImageView ivRequestHere, @NonNull TextView txtBody, @NonNull TextView txtCancel,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.divider02 = divider02;
    this.edEmailAddress = edEmailAddress;
    this.etStoreName = etStoreName;
    this.ivRequestHere = ivRequestHere;
    this.txtBody = txtBody;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false means parent contributes layout params only.
    // The addView call does the attaching and therefore needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_delivery_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryHereBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was not found. For example, if only txtCancel is absent, the seven
    // earlier lookups succeed and the message names txtCancel.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.divider02;
      View divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      EditText edEmailAddress = rootView.findViewById(id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.etStoreName;
      EditText etStoreName = rootView.findViewById(id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.ivRequestHere;
      ImageView ivRequestHere = rootView.findViewById(id);
      if (ivRequestHere == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = rootView.findViewById(id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogDeliveryHereBinding((RelativeLayout) rootView, btnSend, divider02,
          edEmailAddress, etStoreName, ivRequestHere, txtBody, txtCancel, txtTitle);
    }
    // Turns the numeric ID into its resource name so the exception identifies the view by its
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
