/*
 * Exposes the views of the collection-information layout as typed fields, so callers do not repeat
 * lookups. Both inflate methods end in bind, and bind also accepts a root that was inflated
 * elsewhere. bind looks up twenty-two child views by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. Only a complete set reaches the
 * private constructor, and the object then just holds references into the tree that getRoot
 * returns.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.google.android.gms.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, so every public field is non-null on any instance a caller holds.
 * The fields are final, so a binding always refers to the views of the tree it was bound to.
 */
public final class LayoutCollectionInformationBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout before storing it here, so a layout whose root is
   * another class fails with ClassCastException rather than binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGetDirections;

  @NonNull
  public final ConstraintLayout collectorDirectionGroup;

  @NonNull
  public final ImageView ivCnCLocation;

  /**
   * The layout must declare the rounded image view class, or a subclass, under this id. Otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCollectionPoint;

  @NonNull
  public final ImageView ivCollector;

  @NonNull
  public final ImageView ivCollectorCar;

  @NonNull
  public final ImageView ivPlacedBy;

  @NonNull
  public final ConstraintLayout layoutCollectionDetails;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View separatorCnCLocation;

  @NonNull
  public final View separatorCollector;

  @NonNull
  public final View separatorPlacedBy;

  @NonNull
  public final TextView tvCnCLocation;

  @NonNull
  public final TextView tvCnCLocationHeader;

  @NonNull
  public final TextView tvCollector;

  @NonNull
  public final TextView tvCollectorCar;

  @NonNull
  public final TextView tvCollectorCarHeading;

  @NonNull
  public final TextView tvCollectorHeading;

  @NonNull
  public final TextView tvDetectLocation;

  @NonNull
  public final TextView tvPlacedBy;

  @NonNull
  public final TextView tvPlacedByTitle;

  /**
   * Only stores what it is given and checks nothing itself. It relies on bind having rejected
   * every null lookup first.
   */
  private LayoutCollectionInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGetDirections, @NonNull ConstraintLayout collectorDirectionGroup,
      @NonNull ImageView ivCnCLocation, @NonNull RoundedImageView ivCollectionPoint,
      @NonNull ImageView ivCollector, @NonNull ImageView ivCollectorCar,
      @NonNull ImageView ivPlacedBy, @NonNull ConstraintLayout layoutCollectionDetails,
      @NonNull CardView mapCard, @NonNull MapView mapView, @NonNull View separatorCnCLocation,
      @NonNull View separatorCollector, @NonNull View separatorPlacedBy,
      @NonNull TextView tvCnCLocation, @NonNull TextView tvCnCLocationHeader,
      @NonNull TextView tvCollector, @NonNull TextView tvCollectorCar,
      @NonNull TextView tvCollectorCarHeading, @NonNull TextView tvCollectorHeading,
      @NonNull TextView tvDetectLocation, @NonNull TextView tvPlacedBy,
      @NonNull TextView tvPlacedByTitle) {
    this.rootView = rootView;
    this.btnGetDirections = btnGetDirections;
    this.collectorDirectionGroup = collectorDirectionGroup;
    this.ivCnCLocation = ivCnCLocation;
    this.ivCollectionPoint = ivCollectionPoint;
    this.ivCollector = ivCollector;
    this.ivCollectorCar = ivCollectorCar;
    this.ivPlacedBy = ivPlacedBy;
    this.layoutCollectionDetails = layoutCollectionDetails;
    this.mapCard = mapCard;
    this.mapView = mapView;
    this.separatorCnCLocation = separatorCnCLocation;
    this.separatorCollector = separatorCollector;
    this.separatorPlacedBy = separatorPlacedBy;
    this.tvCnCLocation = tvCnCLocation;
    this.tvCnCLocationHeader = tvCnCLocationHeader;
    this.tvCollector = tvCollector;
    this.tvCollectorCar = tvCollectorCar;
    this.tvCollectorCarHeading = tvCollectorCarHeading;
    this.tvCollectorHeading = tvCollectorHeading;
    this.tvDetectLocation = tvDetectLocation;
    this.tvPlacedBy = tvPlacedBy;
    this.tvPlacedByTitle = tvPlacedByTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root cannot be resolved against a container. The
   * caller must still add getRoot somewhere.
   */
  @NonNull
  public static LayoutCollectionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the parent is then used for addView.
   */
  @NonNull
  public static LayoutCollectionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. A given parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_collection_information, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the root has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids. findViewById checks the root and its
   * descendants, so the root itself could satisfy an id.
   */
  @NonNull
  public static LayoutCollectionInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The block ends in a return, so the code after it runs only on failure.
    missingId: {
      // Checks run in the order of the constructor's parameters. If both mapView and tvPlacedBy
      // were absent, the exception would name mapView, because it is checked earlier.
      id = R.id.btnGetDirections;
      LinearLayout btnGetDirections = rootView.findViewById(id);
      if (btnGetDirections == null) {
        break missingId;
      }

      id = R.id.collectorDirectionGroup;
      ConstraintLayout collectorDirectionGroup = rootView.findViewById(id);
      if (collectorDirectionGroup == null) {
        break missingId;
      }

      id = R.id.ivCnCLocation;
      ImageView ivCnCLocation = rootView.findViewById(id);
      if (ivCnCLocation == null) {
        break missingId;
      }

      id = R.id.ivCollectionPoint;
      RoundedImageView ivCollectionPoint = rootView.findViewById(id);
      if (ivCollectionPoint == null) {
        break missingId;
      }

      id = R.id.ivCollector;
      ImageView ivCollector = rootView.findViewById(id);
      if (ivCollector == null) {
        break missingId;
      }

      id = R.id.ivCollectorCar;
      ImageView ivCollectorCar = rootView.findViewById(id);
      if (ivCollectorCar == null) {
        break missingId;
      }

      id = R.id.ivPlacedBy;
      ImageView ivPlacedBy = rootView.findViewById(id);
      if (ivPlacedBy == null) {
        break missingId;
      }

      id = R.id.layoutCollectionDetails;
      ConstraintLayout layoutCollectionDetails = rootView.findViewById(id);
      if (layoutCollectionDetails == null) {
        break missingId;
      }

      id = R.id.mapCard;
      CardView mapCard = rootView.findViewById(id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.separatorCnCLocation;
      View separatorCnCLocation = rootView.findViewById(id);
      if (separatorCnCLocation == null) {
        break missingId;
      }

      id = R.id.separatorCollector;
      View separatorCollector = rootView.findViewById(id);
      if (separatorCollector == null) {
        break missingId;
      }

      id = R.id.separatorPlacedBy;
      View separatorPlacedBy = rootView.findViewById(id);
      if (separatorPlacedBy == null) {
        break missingId;
      }

      id = R.id.tvCnCLocation;
      TextView tvCnCLocation = rootView.findViewById(id);
      if (tvCnCLocation == null) {
        break missingId;
      }

      id = R.id.tvCnCLocationHeader;
      TextView tvCnCLocationHeader = rootView.findViewById(id);
      if (tvCnCLocationHeader == null) {
        break missingId;
      }

      id = R.id.tvCollector;
      TextView tvCollector = rootView.findViewById(id);
      if (tvCollector == null) {
        break missingId;
      }

      id = R.id.tvCollectorCar;
      TextView tvCollectorCar = rootView.findViewById(id);
      if (tvCollectorCar == null) {
        break missingId;
      }

      id = R.id.tvCollectorCarHeading;
      TextView tvCollectorCarHeading = rootView.findViewById(id);
      if (tvCollectorCarHeading == null) {
        break missingId;
      }

      id = R.id.tvCollectorHeading;
      TextView tvCollectorHeading = rootView.findViewById(id);
      if (tvCollectorHeading == null) {
        break missingId;
      }

      id = R.id.tvDetectLocation;
      TextView tvDetectLocation = rootView.findViewById(id);
      if (tvDetectLocation == null) {
        break missingId;
      }

      id = R.id.tvPlacedBy;
      TextView tvPlacedBy = rootView.findViewById(id);
      if (tvPlacedBy == null) {
        break missingId;
      }

      id = R.id.tvPlacedByTitle;
      TextView tvPlacedByTitle = rootView.findViewById(id);
      if (tvPlacedByTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a missing view is reported before a
      // wrong root type.
      return new LayoutCollectionInformationBinding((ConstraintLayout) rootView, btnGetDirections,
          collectorDirectionGroup, ivCnCLocation, ivCollectionPoint, ivCollector, ivCollectorCar,
          ivPlacedBy, layoutCollectionDetails, mapCard, mapView, separatorCnCLocation,
          separatorCollector, separatorPlacedBy, tvCnCLocation, tvCnCLocationHeader, tvCollector,
          tvCollectorCar, tvCollectorCarHeading, tvCollectorHeading, tvDetectLocation, tvPlacedBy,
          tvPlacedByTitle);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and thrown at bind time, so an incomplete layout fails here
    // instead of at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
