/*
 * Collects typed references to the views of the eg_layout_collection_information layout in one
 * object, so screen code does not have to look each one up by id. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up twenty-two child views by id in a fixed order
 * and then passes all of them to the private constructor. If any one is absent, bind stops at the
 * first gap and throws, so a returned binding never holds a null field. Each call makes a new
 * binding whose fields never change after construction.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.google.android.gms.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EgLayoutCollectionInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGetDirections;

  @NonNull
  public final ConstraintLayout collectorDirectionGroup;

  @NonNull
  public final ImageView ivCnCLocation;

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

  /**
   * This class forwards no lifecycle calls to the map; the Maps SDK needs the holder to pass
   * onCreate, onResume and the other lifecycle events to a MapView before it displays a map.
   */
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
   * Private, so instances come only from bind, which checks every argument for null first; the
   * parameter order must match the call in bind, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private EgLayoutCollectionInformationBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Narrows the ViewBinding return type, so callers get a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgLayoutCollectionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build layout params
    // from, and false leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgLayoutCollectionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent is still used to build the root's layout
    // params, and attaching is done below with addView, so bind gets the inflated root and not the
    // parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.eg_layout_collection_information, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgLayoutCollectionInformationBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so if the block is left early it holds the id of the first view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it; only a run
    // in which all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.btnGetDirections;
      // findChildViewById searches beneath rootView; a null result means no view with this id
      // exists there.
      LinearLayout btnGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirections == null) {
        break missingId;
      }

      id = R.id.collectorDirectionGroup;
      ConstraintLayout collectorDirectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectorDirectionGroup == null) {
        break missingId;
      }

      id = R.id.ivCnCLocation;
      ImageView ivCnCLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCnCLocation == null) {
        break missingId;
      }

      id = R.id.ivCollectionPoint;
      RoundedImageView ivCollectionPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionPoint == null) {
        break missingId;
      }

      id = R.id.ivCollector;
      ImageView ivCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivCollector == null) {
        break missingId;
      }

      id = R.id.ivCollectorCar;
      ImageView ivCollectorCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectorCar == null) {
        break missingId;
      }

      id = R.id.ivPlacedBy;
      ImageView ivPlacedBy = ViewBindings.findChildViewById(rootView, id);
      if (ivPlacedBy == null) {
        break missingId;
      }

      id = R.id.layoutCollectionDetails;
      ConstraintLayout layoutCollectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollectionDetails == null) {
        break missingId;
      }

      id = R.id.mapCard;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.separatorCnCLocation;
      View separatorCnCLocation = ViewBindings.findChildViewById(rootView, id);
      if (separatorCnCLocation == null) {
        break missingId;
      }

      id = R.id.separatorCollector;
      View separatorCollector = ViewBindings.findChildViewById(rootView, id);
      if (separatorCollector == null) {
        break missingId;
      }

      id = R.id.separatorPlacedBy;
      View separatorPlacedBy = ViewBindings.findChildViewById(rootView, id);
      if (separatorPlacedBy == null) {
        break missingId;
      }

      id = R.id.tvCnCLocation;
      TextView tvCnCLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCnCLocation == null) {
        break missingId;
      }

      id = R.id.tvCnCLocationHeader;
      TextView tvCnCLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCnCLocationHeader == null) {
        break missingId;
      }

      id = R.id.tvCollector;
      TextView tvCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvCollector == null) {
        break missingId;
      }

      id = R.id.tvCollectorCar;
      TextView tvCollectorCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorCar == null) {
        break missingId;
      }

      id = R.id.tvCollectorCarHeading;
      TextView tvCollectorCarHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorCarHeading == null) {
        break missingId;
      }

      id = R.id.tvCollectorHeading;
      TextView tvCollectorHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorHeading == null) {
        break missingId;
      }

      id = R.id.tvDetectLocation;
      TextView tvDetectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectLocation == null) {
        break missingId;
      }

      id = R.id.tvPlacedBy;
      TextView tvPlacedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacedBy == null) {
        break missingId;
      }

      id = R.id.tvPlacedByTitle;
      TextView tvPlacedByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacedByTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and it throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new EgLayoutCollectionInformationBinding((ConstraintLayout) rootView,
          btnGetDirections, collectorDirectionGroup, ivCnCLocation, ivCollectionPoint, ivCollector,
          ivCollectorCar, ivPlacedBy, layoutCollectionDetails, mapCard, mapView,
          separatorCnCLocation, separatorCollector, separatorPlacedBy, tvCnCLocation,
          tvCnCLocationHeader, tvCollector, tvCollectorCar, tvCollectorCarHeading,
          tvCollectorHeading, tvDetectLocation, tvPlacedBy, tvPlacedByTitle);
    }
    // Converts the numeric id into its resource name for the message. For example, if mapCard is
    // the first view missing, id still holds R.id.mapCard and the name has the form
    // package:id/mapCard. The local String shares the label's name, which Java allows because
    // labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing view are never tried, so each failed call reports exactly
    // one id even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
