/*
 * Binds eg_frag_my_location, a ConstraintLayout root with twenty required children, to typed final
 * fields. Both inflate methods inflate without attaching, add the root to parent only on request,
 * and then call bind. bind looks up every child in a fixed order and builds the binding only once
 * all are present. Otherwise it throws a NullPointerException naming the first absent child, so
 * code holding a binding can use every field without null checks.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgFragMyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView btnFindStore;

  @NonNull
  public final TextView btnRequestToDeliverHere;

  /**
   * This field is typed LinearLayout whatever its name suggests. bind assigns the lookup to that
   * type, so the layout's view with this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout clMarkerMessage;

  @NonNull
  public final ImageView confirmAddressMapCustomMarker;

  /**
   * All three FrameLayout containers are required. bind fails if the layout lacks any one of them.
   */
  @NonNull
  public final FrameLayout flGoogleMapContainer;

  @NonNull
  public final FrameLayout flHuaweiMapContainer;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final TextView headingChooseLocation;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the type. It still has to
   * be present.
   */
  @NonNull
  public final View invisibleView;

  @NonNull
  public final ConstraintLayout layoutLocationAddress;

  @NonNull
  public final ConstraintLayout layoutManualAddress;

  /**
   * Typed AppCompatImageView, so a plain ImageView with this id would fail with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView searchIvCustomView;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationError;

  @NonNull
  public final TextView tvManualAddress;

  @NonNull
  public final TextView tvMarketMessage;

  @NonNull
  public final TextView tvSearchLocationManually;

  /**
   * The constructor stores the twenty references in bind's lookup order. It relies on bind, the
   * only caller, to have rejected nulls.
   */
  private EgFragMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull TextView btnFindStore,
      @NonNull TextView btnRequestToDeliverHere, @NonNull LinearLayout clMarkerMessage,
      @NonNull ImageView confirmAddressMapCustomMarker,
      @NonNull FrameLayout flGoogleMapContainer, @NonNull FrameLayout flHuaweiMapContainer,
      @NonNull FrameLayout flMapContainer, @NonNull TextView headingChooseLocation,
      @NonNull View invisibleView, @NonNull ConstraintLayout layoutLocationAddress,
      @NonNull ConstraintLayout layoutManualAddress,
      @NonNull AppCompatImageView searchIvCustomView, @NonNull TextView tvChangeLocation,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvLocationError, @NonNull TextView tvManualAddress,
      @NonNull TextView tvMarketMessage, @NonNull TextView tvSearchLocationManually) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnFindStore = btnFindStore;
    this.btnRequestToDeliverHere = btnRequestToDeliverHere;
    this.clMarkerMessage = clMarkerMessage;
    this.confirmAddressMapCustomMarker = confirmAddressMapCustomMarker;
    this.flGoogleMapContainer = flGoogleMapContainer;
    this.flHuaweiMapContainer = flHuaweiMapContainer;
    this.flMapContainer = flMapContainer;
    this.headingChooseLocation = headingChooseLocation;
    this.invisibleView = invisibleView;
    this.layoutLocationAddress = layoutLocationAddress;
    this.layoutManualAddress = layoutManualAddress;
    this.searchIvCustomView = searchIvCustomView;
    this.tvChangeLocation = tvChangeLocation;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationError = tvLocationError;
    this.tvManualAddress = tvManualAddress;
    this.tvMarketMessage = tvMarketMessage;
    this.tvSearchLocationManually = tvSearchLocationManually;
  }

  /**
   * This returns the root with its ConstraintLayout type, narrower than ViewBinding requires, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgFragMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgFragMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent. If
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.eg_frag_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragMyLocationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A break anywhere inside jumps past the return to the throw, with id still holding the failed
    // lookup's id. The label shares its name with a later local String without conflict, because
    // Java keeps labels in their own namespace.
    missingId: {
      // This order decides the reported view when several are missing. For example, if
      // tvLocationError and tvSearchLocationManually were both absent, only tvLocationError would
      // be named, since its check comes first.
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnFindStore;
      TextView btnFindStore = ViewBindings.findChildViewById(rootView, id);
      if (btnFindStore == null) {
        break missingId;
      }

      id = R.id.btnRequestToDeliverHere;
      TextView btnRequestToDeliverHere = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestToDeliverHere == null) {
        break missingId;
      }

      id = R.id.clMarkerMessage;
      LinearLayout clMarkerMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMarkerMessage == null) {
        break missingId;
      }

      id = R.id.confirm_address_map_custom_marker;
      ImageView confirmAddressMapCustomMarker = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressMapCustomMarker == null) {
        break missingId;
      }

      id = R.id.flGoogleMapContainer;
      FrameLayout flGoogleMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleMapContainer == null) {
        break missingId;
      }

      id = R.id.flHuaweiMapContainer;
      FrameLayout flHuaweiMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHuaweiMapContainer == null) {
        break missingId;
      }

      id = R.id.flMapContainer;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.headingChooseLocation;
      TextView headingChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (headingChooseLocation == null) {
        break missingId;
      }

      id = R.id.invisibleView;
      // For a plain View target the type cannot mismatch, so only the null check below can stop
      // binding at this step.
      View invisibleView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleView == null) {
        break missingId;
      }

      id = R.id.layoutLocationAddress;
      ConstraintLayout layoutLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationAddress == null) {
        break missingId;
      }

      id = R.id.layoutManualAddress;
      ConstraintLayout layoutManualAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualAddress == null) {
        break missingId;
      }

      id = R.id.search_iv_custom_view;
      AppCompatImageView searchIvCustomView = ViewBindings.findChildViewById(rootView, id);
      if (searchIvCustomView == null) {
        break missingId;
      }

      id = R.id.tvChangeLocation;
      TextView tvChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationError;
      TextView tvLocationError = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationError == null) {
        break missingId;
      }

      id = R.id.tvManualAddress;
      TextView tvManualAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvManualAddress == null) {
        break missingId;
      }

      id = R.id.tvMarketMessage;
      TextView tvMarketMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMessage == null) {
        break missingId;
      }

      id = R.id.tvSearchLocationManually;
      TextView tvSearchLocationManually = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocationManually == null) {
        break missingId;
      }

      // Execution gets here only after all twenty lookups succeed. The cast still throws a
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new EgFragMyLocationBinding((ConstraintLayout) rootView, bottomContainer,
          btnFindStore, btnRequestToDeliverHere, clMarkerMessage, confirmAddressMapCustomMarker,
          flGoogleMapContainer, flHuaweiMapContainer, flMapContainer, headingChooseLocation,
          invisibleView, layoutLocationAddress, layoutManualAddress, searchIvCustomView,
          tvChangeLocation, tvCurrentLocation, tvLocationAddress, tvLocationError, tvManualAddress,
          tvMarketMessage, tvSearchLocationManually);
    }
    // This converts the failing numeric id to its full resource name, in the form
    // package:id/entry. A missing tvLocationError, for instance, yields a name ending in
    // id/tvLocationError.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive this exception instead of a binding with null fields. The message joins the
    // fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
