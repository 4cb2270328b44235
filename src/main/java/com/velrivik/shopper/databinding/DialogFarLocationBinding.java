/*
 * Binds the dialog_far_location layout: a RelativeLayout root with a ScrollView, a map image, a
 * second RelativeLayout, a Button, a TextView used as a control, and two info texts. Both inflate
 * overloads produce the view tree and hand it to bind, which looks up all seven children by ID. It
 * throws a NullPointerException naming the first missing one; otherwise it returns a binding whose
 * fields are all set.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class DialogFarLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeLocation;

  /**
   * A TextView rather than a Button, unlike btnChangeLocation, so it is handled through TextView
   * members only.
   */
  @NonNull
  public final TextView btnDontChangeLocation;

  @NonNull
  public final RelativeLayout emptySpace;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ScrollView layoutFarLocation;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvLocationWarning;

  private DialogFarLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeLocation, @NonNull TextView btnDontChangeLocation,
      @NonNull RelativeLayout emptySpace, @NonNull ImageView ivMap,
      @NonNull ScrollView layoutFarLocation, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvLocationWarning) {
    this.rootView = rootView;
    this.btnChangeLocation = btnChangeLocation;
    this.btnDontChangeLocation = btnDontChangeLocation;
    this.emptySpace = emptySpace;
    this.ivMap = ivMap;
    this.layoutFarLocation = layoutFarLocation;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationWarning = tvLocationWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent.
    // addView then attaches it, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_far_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is updated right before each one. For a layout lacking
    // ivMap, the first three lookups succeed, the break fires at the fourth, and ivMap is the name
    // in the error.
    missingId: {
      id = R.id.btnChangeLocation;
      Button btnChangeLocation = rootView.findViewById(id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.btnDontChangeLocation;
      TextView btnDontChangeLocation = rootView.findViewById(id);
      if (btnDontChangeLocation == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      RelativeLayout emptySpace = rootView.findViewById(id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layoutFarLocation;
      ScrollView layoutFarLocation = rootView.findViewById(id);
      if (layoutFarLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationInfo;
      TextView tvLocationInfo = rootView.findViewById(id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tvLocationWarning;
      TextView tvLocationWarning = rootView.findViewById(id);
      if (tvLocationWarning == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if bind was given a root
      // of a different class.
      return new DialogFarLocationBinding((RelativeLayout) rootView, btnChangeLocation,
          btnDontChangeLocation, emptySpace, ivMap, layoutFarLocation, tvLocationInfo,
          tvLocationWarning);
    }
    // getResourceName expands the numeric ID into its full resource name so the message identifies
    // the view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
