/*
 * Binds the views of the frag_choose_location layout to typed fields, so callers can reach them
 * without looking each one up. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which finds each
 * required child by ID and builds the binding. If any lookup finds nothing, bind throws an
 * exception that names the missing ID.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Instances come only from bind, so each public field holds a view that was found under the root
 * at bind time.
 */
public final class FragChooseLocationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout addressNote;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView listViewAddress;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout locationListContainer;

  @NonNull
  public final RelativeLayout rlAddresses;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvAddNewAddress;

  @NonNull
  public final TextView tvNoteFreshItems;

  private FragChooseLocationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addressNote, @NonNull Button btnDone, @NonNull ImageView ivInfo,
      @NonNull RecyclerView listViewAddress, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llDone, @NonNull LinearLayout locationListContainer,
      @NonNull RelativeLayout rlAddresses, @NonNull RelativeLayout rlRootView,
      @NonNull TextView tvAddNewAddress, @NonNull TextView tvNoteFreshItems) {
    this.rootView = rootView;
    this.addressNote = addressNote;
    this.btnDone = btnDone;
    this.ivInfo = ivInfo;
    this.listViewAddress = listViewAddress;
    this.llAddAddress = llAddAddress;
    this.llDone = llDone;
    this.locationListContainer = locationListContainer;
    this.rlAddresses = rlAddresses;
    this.rlRootView = rlRootView;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvNoteFreshItems = tvNoteFreshItems;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without a parent to supply its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because an attaching inflate would return the parent instead
    // of the layout root. The root is added by hand afterward, so bind always gets the layout's
    // own root. A caller that passes true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.frag_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChooseLocationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the exception below.
    missingId: {
      id = R.id.addressNote;
      // findViewById searches the root and all of its descendants, so these views can be nested at
      // any depth.
      ConstraintLayout addressNote = rootView.findViewById(R.id.addressNote);
      if (addressNote == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(R.id.btn_done);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(R.id.ivInfo);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.listViewAddress;
      RecyclerView listViewAddress = rootView.findViewById(R.id.listViewAddress);
      if (listViewAddress == null) {
        break missingId;
      }

      id = R.id.llAddAddress;
      LinearLayout llAddAddress = rootView.findViewById(R.id.llAddAddress);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.llDone;
      LinearLayout llDone = rootView.findViewById(R.id.llDone);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.locationListContainer;
      LinearLayout locationListContainer = rootView.findViewById(R.id.locationListContainer);
      if (locationListContainer == null) {
        break missingId;
      }

      id = R.id.rlAddresses;
      RelativeLayout rlAddresses = rootView.findViewById(R.id.rlAddresses);
      if (rlAddresses == null) {
        break missingId;
      }

      id = R.id.rl_root_view;
      RelativeLayout rlRootView = rootView.findViewById(R.id.rl_root_view);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.tvAddNewAddress;
      TextView tvAddNewAddress = rootView.findViewById(R.id.tvAddNewAddress);
      if (tvAddNewAddress == null) {
        break missingId;
      }

      id = R.id.tvNoteFreshItems;
      TextView tvNoteFreshItems = rootView.findViewById(R.id.tvNoteFreshItems);
      if (tvNoteFreshItems == null) {
        break missingId;
      }

      // The cast means the root passed in must be a NestedScrollView; any other view type throws
      // ClassCastException here.
      return new FragChooseLocationBinding((NestedScrollView) rootView, addressNote, btnDone,
          ivInfo, listViewAddress, llAddAddress, llDone, locationListContainer, rlAddresses,
          rlRootView, tvAddNewAddress, tvNoteFreshItems);
    }
    // getResourceName turns the integer ID into its "package:type/entry" name. For example, a
    // missing btn_done view yields a message ending in id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
