/*
 * Binds the item_menu_header layout: its LinearLayout root plus six required children, all exposed
 * as final fields. inflate builds the tree from the layout resource and delegates to bind. bind
 * checks the children in a fixed order and fails on the first one that is absent, so a returned
 * instance always has every field filled. No other state is kept, and the binding can be rebuilt
 * from the same root at any time by calling bind again.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class ItemMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowAccount;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TextView txtEmailID;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  private ItemMenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowAccount, @NonNull LinearLayout llAccount,
      @NonNull RelativeLayout rlAccount, @NonNull TextView txtEmailID, @NonNull TextView txtName,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.imgArrowAccount = imgArrowAccount;
    this.llAccount = llAccount;
    this.rlAccount = rlAccount;
    this.txtEmailID = txtEmailID;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller decides later where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is false, so it returns the inflated root.
    // The parent, when given, only shapes the root's layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order: imgArrowAccount, llAccount, rlAccount, txtEmailID,
      // txtName, txtPhone. If only txtPhone is absent, the first five succeed and the error names
      // txtPhone.
      id = R.id.imgArrowAccount;
      ImageView imgArrowAccount = rootView.findViewById(id);
      if (imgArrowAccount == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.txtEmailID;
      TextView txtEmailID = rootView.findViewById(id);
      if (txtEmailID == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // The top view must be a LinearLayout for this cast to succeed; otherwise a
      // ClassCastException is raised.
      return new ItemMenuHeaderBinding((LinearLayout) rootView, imgArrowAccount, llAccount,
          rlAccount, txtEmailID, txtName, txtPhone);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // shows the layout id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
