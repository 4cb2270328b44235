/*
 * Binds the find-location layout to an object whose final fields hold its RelativeLayout root and
 * twelve child views, so callers reach those views without looking them up again. Both inflate
 * overloads end in bind, which looks up every child once, in a fixed order. bind stops at the
 * first lookup that returns null and only calls the private constructor once all twelve are found,
 * so a caller gets either a fully populated instance or an exception. The fields are assigned
 * once, and getRoot returns the view bind was given.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragFindLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView aTvAddress;

  @NonNull
  public final Button btnFindStore;

  @NonNull
  public final ImageView confirmAddressMapCustomMarker;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final FrameLayout mapfind;

  @NonNull
  public final RelativeLayout rlImageHome;

  @NonNull
  public final RelativeLayout rlOverlayView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtAddress;

  /**
   * Private, so bind is the only source of instances, and it passes a non-null view for every
   * parameter; the constructor itself checks nothing and only stores the references.
   */
  private FragFindLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView aTvAddress, @NonNull Button btnFindStore,
      @NonNull ImageView confirmAddressMapCustomMarker, @NonNull FrameLayout flMapContainer,
      @NonNull ImageView imageCross, @NonNull LinearLayout layoutBox,
      @NonNull LinearLayout layoutButton, @NonNull FrameLayout mapfind,
      @NonNull RelativeLayout rlImageHome, @NonNull RelativeLayout rlOverlayView,
      @NonNull TextView txt, @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.aTvAddress = aTvAddress;
    this.btnFindStore = btnFindStore;
    this.confirmAddressMapCustomMarker = confirmAddressMapCustomMarker;
    this.flMapContainer = flMapContainer;
    this.imageCross = imageCross;
    this.layoutBox = layoutBox;
    this.layoutButton = layoutButton;
    this.mapfind = mapfind;
    this.rlImageHome = rlImageHome;
    this.rlOverlayView = rlOverlayView;
    this.txt = txt;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams of the parent's type, while
    // attach stays false; attaching by hand below keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.frag_find_location, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFindLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break skips the return and lands on the error lines with id still holding the id whose
    // lookup just failed; for example, if aTvAddress and btnFindStore resolve but
    // confirm_address_map_custom_marker does not, id equals R.id.confirm_address_map_custom_marker
    // when the block exits.
    missingId: {
      id = R.id.aTvAddress;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a view with this id but another class fails here with ClassCastException rather than
      // null.
      AutoCompleteTextView aTvAddress = rootView.findViewById(id);
      if (aTvAddress == null) {
        break missingId;
      }

      id = R.id.btnFindStore;
      Button btnFindStore = rootView.findViewById(id);
      if (btnFindStore == null) {
        break missingId;
      }

      id = R.id.confirm_address_map_custom_marker;
      ImageView confirmAddressMapCustomMarker = rootView.findViewById(id);
      if (confirmAddressMapCustomMarker == null) {
        break missingId;
      }

      id = R.id.flMapContainer;
      FrameLayout flMapContainer = rootView.findViewById(id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.image_cross;
      ImageView imageCross = rootView.findViewById(id);
      if (imageCross == null) {
        break missingId;
      }

      id = R.id.layoutBox;
      LinearLayout layoutBox = rootView.findViewById(id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.mapfind;
      FrameLayout mapfind = rootView.findViewById(id);
      if (mapfind == null) {
        break missingId;
      }

      id = R.id.rlImageHome;
      RelativeLayout rlImageHome = rootView.findViewById(id);
      if (rlImageHome == null) {
        break missingId;
      }

      id = R.id.rlOverlayView;
      RelativeLayout rlOverlayView = rootView.findViewById(id);
      if (rlOverlayView == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragFindLocationBinding((RelativeLayout) rootView, aTvAddress, btnFindStore,
          confirmAddressMapCustomMarker, flMapContainer, imageCross, layoutBox, layoutButton,
          mapfind, rlImageHome, rlOverlayView, txt, txtAddress);
    }
    // getResourceName turns the numeric id into a readable name, such as one ending in id/txt when
    // txt is missing, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
