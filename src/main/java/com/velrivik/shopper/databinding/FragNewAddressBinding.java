/*
 * Holds typed references to the views of the frag_new_address layout that bind looks up, so
 * callers can reach them without their own lookups. Both inflate methods inflate that layout and
 * hand the new root to bind. bind finds each view by its R.id constant and passes them all to the
 * private constructor. bind stops with a NullPointerException naming the first ID it cannot find,
 * so a built binding never holds a null view. Every field is final and set once, so a binding
 * stays tied to the one view tree it was built from; a new tree needs a new inflate or bind call.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Meets the ViewBinding contract only through getRoot; every other view is a public final field
 * that callers read directly once the binding is built.
 */
public final class FragNewAddressBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept as a LinearLayout because bind casts it to that type;
   * reachable only through getRoot, not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * Typed as TextView rather than Button, so callers get only TextView methods without a cast; the
   * lookup accepts any TextView subclass under this ID.
   */
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText etApartmentNo;

  @NonNull
  public final EditText etBuilding;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etOptional;

  /**
   * Typed as AutoCompleteTextView, so callers can set a suggestion adapter on it directly; bind
   * throws ClassCastException if the view under this ID is not an AutoCompleteTextView.
   */
  @NonNull
  public final AutoCompleteTextView etSearchBuilding;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCancelApartment;

  @NonNull
  public final ImageView imgCancelBuilding;

  @NonNull
  public final ImageView imgCancelDirections;

  @NonNull
  public final ImageView imgCancelFloor;

  @NonNull
  public final ImageView imgCancelLocation;

  @NonNull
  public final ImageView imgCancelStreet;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivApartmentNo;

  @NonNull
  public final ImageView ivApartmentTab;

  @NonNull
  public final ImageView ivBuildings;

  @NonNull
  public final ImageView ivFloor;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivOfficeTab;

  @NonNull
  public final ImageView ivOptional;

  @NonNull
  public final ImageView ivStreet;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSearchLocations;

  @NonNull
  public final RelativeLayout rlApartment;

  @NonNull
  public final RelativeLayout rlApartmentTab;

  @NonNull
  public final RelativeLayout rlFloor;

  @NonNull
  public final RelativeLayout rlHomeTab;

  @NonNull
  public final RelativeLayout rlLocationView;

  @NonNull
  public final RelativeLayout rlNotCover;

  @NonNull
  public final RelativeLayout rlOfficeTab;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchBuilding;

  /**
   * An androidx RecyclerView, which shows no items until a caller gives it a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView txtApartmentNo;

  @NonNull
  public final TextView txtApartmentTab;

  @NonNull
  public final TextView txtBuilding;

  @NonNull
  public final TextView txtFloor;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this ID, and text
   * methods need a cast by the caller.
   */
  @NonNull
  public final View txtHead2;

  @NonNull
  public final TextView txtHomeTab;

  @NonNull
  public final TextView txtMsg01;

  @NonNull
  public final TextView txtOfficeTab;

  @NonNull
  public final TextView txtOptionalCounter;

  @NonNull
  public final TextView txtOptionalDetails;

  @NonNull
  public final TextView txtStreet;

  @NonNull
  public final TextView txtTitle01;

  @NonNull
  public final TextView txtTitle02;

  /**
   * Plain View, like viewDividerFloor below, so only View methods such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View viewDividerApartment;

  @NonNull
  public final View viewDividerFloor;

  /**
   * Typed as ScrollView, so callers can scroll it directly; a view of another class under this ID
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView viewNotCover;

  private FragNewAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull TextView btnUpdate, @NonNull EditText edEmailAddress, @NonNull EditText etApartmentNo,
      @NonNull EditText etBuilding, @NonNull EditText etFloor, @NonNull EditText etLocation,
      @NonNull EditText etOptional, @NonNull AutoCompleteTextView etSearchBuilding,
      @NonNull EditText etStreet, @NonNull ImageView imgCancel, @NonNull ImageView imgCancelApartment,
      @NonNull ImageView imgCancelBuilding, @NonNull ImageView imgCancelDirections,
      @NonNull ImageView imgCancelFloor, @NonNull ImageView imgCancelLocation,
      @NonNull ImageView imgCancelStreet, @NonNull ImageView imgLocation,
      @NonNull ImageView ivApartmentNo, @NonNull ImageView ivApartmentTab,
      @NonNull ImageView ivBuildings, @NonNull ImageView ivFloor, @NonNull ImageView ivHomeTab,
      @NonNull ImageView ivLocation, @NonNull ImageView ivOfficeTab, @NonNull ImageView ivOptional,
      @NonNull ImageView ivStreet, @NonNull RelativeLayout layoutUpdate,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llSearchLocations,
      @NonNull RelativeLayout rlApartment, @NonNull RelativeLayout rlApartmentTab,
      @NonNull RelativeLayout rlFloor, @NonNull RelativeLayout rlHomeTab,
      @NonNull RelativeLayout rlLocationView, @NonNull RelativeLayout rlNotCover,
      @NonNull RelativeLayout rlOfficeTab, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearchBuilding, @NonNull RecyclerView rvLocations,
      @NonNull TextView txtApartmentNo, @NonNull TextView txtApartmentTab,
      @NonNull TextView txtBuilding, @NonNull TextView txtFloor, @NonNull View txtHead2,
      @NonNull TextView txtHomeTab, @NonNull TextView txtMsg01, @NonNull TextView txtOfficeTab,
      @NonNull TextView txtOptionalCounter, @NonNull TextView txtOptionalDetails,
      @NonNull TextView txtStreet, @NonNull TextView txtTitle01, @NonNull TextView txtTitle02,
      @NonNull View viewDividerApartment, @NonNull View viewDividerFloor,
      @NonNull ScrollView viewNotCover) {
    // Each argument is stored in the field of the same name with no further checks, since bind has
    // already rejected null lookups.
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnUpdate = btnUpdate;
    this.edEmailAddress = edEmailAddress;
    this.etApartmentNo = etApartmentNo;
    this.etBuilding = etBuilding;
    this.etFloor = etFloor;
    this.etLocation = etLocation;
    this.etOptional = etOptional;
    this.etSearchBuilding = etSearchBuilding;
    this.etStreet = etStreet;
    this.imgCancel = imgCancel;
    this.imgCancelApartment = imgCancelApartment;
    this.imgCancelBuilding = imgCancelBuilding;
    this.imgCancelDirections = imgCancelDirections;
    this.imgCancelFloor = imgCancelFloor;
    this.imgCancelLocation = imgCancelLocation;
    this.imgCancelStreet = imgCancelStreet;
    this.imgLocation = imgLocation;
    this.ivApartmentNo = ivApartmentNo;
    this.ivApartmentTab = ivApartmentTab;
    this.ivBuildings = ivBuildings;
    this.ivFloor = ivFloor;
    this.ivHomeTab = ivHomeTab;
    this.ivLocation = ivLocation;
    this.ivOfficeTab = ivOfficeTab;
    this.ivOptional = ivOptional;
    this.ivStreet = ivStreet;
    this.layoutUpdate = layoutUpdate;
    this.llAddress = llAddress;
    this.llSearchLocations = llSearchLocations;
    this.rlApartment = rlApartment;
    this.rlApartmentTab = rlApartmentTab;
    this.rlFloor = rlFloor;
    this.rlHomeTab = rlHomeTab;
    this.rlLocationView = rlLocationView;
    this.rlNotCover = rlNotCover;
    this.rlOfficeTab = rlOfficeTab;
    this.rlSearch = rlSearch;
    this.rlSearchBuilding = rlSearchBuilding;
    this.rvLocations = rvLocations;
    this.txtApartmentNo = txtApartmentNo;
    this.txtApartmentTab = txtApartmentTab;
    this.txtBuilding = txtBuilding;
    this.txtFloor = txtFloor;
    this.txtHead2 = txtHead2;
    this.txtHomeTab = txtHomeTab;
    this.txtMsg01 = txtMsg01;
    this.txtOfficeTab = txtOfficeTab;
    this.txtOptionalCounter = txtOptionalCounter;
    this.txtOptionalDetails = txtOptionalDetails;
    this.txtStreet = txtStreet;
    this.txtTitle01 = txtTitle01;
    this.txtTitle02 = txtTitle02;
    this.viewDividerApartment = viewDividerApartment;
    this.viewDividerFloor = viewDividerFloor;
    this.viewNotCover = viewNotCover;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to LinearLayout, which is the
   * covariant return the ViewBinding interface allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent even with attachToParent false lets LayoutInflater build layout parameters
   * for the root from that parent, which the one-argument form cannot do.
   */
  @NonNull
  public static FragNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root instead
    // of the parent; bind then receives the LinearLayout it expects rather than the container.
    View root = inflater.inflate(R.layout.frag_new_address, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException; attaching here after inflation has the same effect as letting
    // LayoutInflater attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view by ID, in field order, and builds the binding only if all of them
   * are found; rootView can be a root from inflate or one inflated elsewhere from the same layout.
   */
  @NonNull
  public static FragNewAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // A labeled block used as a single exit: any null lookup breaks out to the error path below,
    // and success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // The ID is assigned before each lookup, not inside it, so a break always leaves id pointing
      // at the view that was not found.
      id = R.id.btnSend;
      // findViewById searches rootView and all its descendants; a view found under this ID that is
      // not a Button throws ClassCastException at this assignment, not the NullPointerException
      // below.
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // If btnSend is found but this lookup returns null, the break leaves id equal to
      // R.id.btnUpdate, and the error message names btnUpdate; later views are not looked up.
      id = R.id.btnUpdate;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edEmailAddress;
      EditText edEmailAddress = rootView.findViewById(id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.etApartmentNo;
      EditText etApartmentNo = rootView.findViewById(id);
      if (etApartmentNo == null) {
        break missingId;
      }

      id = R.id.etBuilding;
      EditText etBuilding = rootView.findViewById(id);
      if (etBuilding == null) {
        break missingId;
      }

      id = R.id.etFloor;
      EditText etFloor = rootView.findViewById(id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etOptional;
      EditText etOptional = rootView.findViewById(id);
      if (etOptional == null) {
        break missingId;
      }

      id = R.id.etSearchBuilding;
      AutoCompleteTextView etSearchBuilding = rootView.findViewById(id);
      if (etSearchBuilding == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = rootView.findViewById(id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCancelApartment;
      ImageView imgCancelApartment = rootView.findViewById(id);
      if (imgCancelApartment == null) {
        break missingId;
      }

      id = R.id.imgCancelBuilding;
      ImageView imgCancelBuilding = rootView.findViewById(id);
      if (imgCancelBuilding == null) {
        break missingId;
      }

      id = R.id.imgCancelDirections;
      ImageView imgCancelDirections = rootView.findViewById(id);
      if (imgCancelDirections == null) {
        break missingId;
      }

      id = R.id.imgCancelFloor;
      ImageView imgCancelFloor = rootView.findViewById(id);
      if (imgCancelFloor == null) {
        break missingId;
      }

      id = R.id.imgCancelLocation;
      ImageView imgCancelLocation = rootView.findViewById(id);
      if (imgCancelLocation == null) {
        break missingId;
      }

      id = R.id.imgCancelStreet;
      ImageView imgCancelStreet = rootView.findViewById(id);
      if (imgCancelStreet == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.ivApartmentNo;
      ImageView ivApartmentNo = rootView.findViewById(id);
      if (ivApartmentNo == null) {
        break missingId;
      }

      id = R.id.ivApartmentTab;
      ImageView ivApartmentTab = rootView.findViewById(id);
      if (ivApartmentTab == null) {
        break missingId;
      }

      id = R.id.ivBuildings;
      ImageView ivBuildings = rootView.findViewById(id);
      if (ivBuildings == null) {
        break missingId;
      }

      id = R.id.ivFloor;
      ImageView ivFloor = rootView.findViewById(id);
      if (ivFloor == null) {
        break missingId;
      }

      id = R.id.ivHomeTab;
      ImageView ivHomeTab = rootView.findViewById(id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivOfficeTab;
      ImageView ivOfficeTab = rootView.findViewById(id);
      if (ivOfficeTab == null) {
        break missingId;
      }

      id = R.id.ivOptional;
      ImageView ivOptional = rootView.findViewById(id);
      if (ivOptional == null) {
        break missingId;
      }

      id = R.id.ivStreet;
      ImageView ivStreet = rootView.findViewById(id);
      if (ivStreet == null) {
        break missingId;
      }

      id = R.id.layoutUpdate;
      RelativeLayout layoutUpdate = rootView.findViewById(id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llSearchLocations;
      LinearLayout llSearchLocations = rootView.findViewById(id);
      if (llSearchLocations == null) {
        break missingId;
      }

      id = R.id.rlApartment;
      RelativeLayout rlApartment = rootView.findViewById(id);
      if (rlApartment == null) {
        break missingId;
      }

      id = R.id.rlApartmentTab;
      RelativeLayout rlApartmentTab = rootView.findViewById(id);
      if (rlApartmentTab == null) {
        break missingId;
      }

      id = R.id.rlFloor;
      RelativeLayout rlFloor = rootView.findViewById(id);
      if (rlFloor == null) {
        break missingId;
      }

      id = R.id.rlHomeTab;
      RelativeLayout rlHomeTab = rootView.findViewById(id);
      if (rlHomeTab == null) {
        break missingId;
      }

      id = R.id.rlLocationView;
      RelativeLayout rlLocationView = rootView.findViewById(id);
      if (rlLocationView == null) {
        break missingId;
      }

      id = R.id.rlNotCover;
      RelativeLayout rlNotCover = rootView.findViewById(id);
      if (rlNotCover == null) {
        break missingId;
      }

      id = R.id.rlOfficeTab;
      RelativeLayout rlOfficeTab = rootView.findViewById(id);
      if (rlOfficeTab == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlSearchBuilding;
      RelativeLayout rlSearchBuilding = rootView.findViewById(id);
      if (rlSearchBuilding == null) {
        break missingId;
      }

      id = R.id.rvLocations;
      RecyclerView rvLocations = rootView.findViewById(id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.txtApartmentNo;
      TextView txtApartmentNo = rootView.findViewById(id);
      if (txtApartmentNo == null) {
        break missingId;
      }

      id = R.id.txtApartmentTab;
      TextView txtApartmentTab = rootView.findViewById(id);
      if (txtApartmentTab == null) {
        break missingId;
      }

      id = R.id.txtBuilding;
      TextView txtBuilding = rootView.findViewById(id);
      if (txtBuilding == null) {
        break missingId;
      }

      id = R.id.txtFloor;
      TextView txtFloor = rootView.findViewById(id);
      if (txtFloor == null) {
        break missingId;
      }

      // The target type is View, so this lookup can only fail by returning null, never by a class
      // mismatch.
      id = R.id.txtHead2;
      View txtHead2 = rootView.findViewById(id);
      if (txtHead2 == null) {
        break missingId;
      }

      id = R.id.txtHomeTab;
      TextView txtHomeTab = rootView.findViewById(id);
      if (txtHomeTab == null) {
        break missingId;
      }

      id = R.id.txtMsg01;
      TextView txtMsg01 = rootView.findViewById(id);
      if (txtMsg01 == null) {
        break missingId;
      }

      id = R.id.txtOfficeTab;
      TextView txtOfficeTab = rootView.findViewById(id);
      if (txtOfficeTab == null) {
        break missingId;
      }

      id = R.id.txtOptionalCounter;
      TextView txtOptionalCounter = rootView.findViewById(id);
      if (txtOptionalCounter == null) {
        break missingId;
      }

      id = R.id.txtOptionalDetails;
      TextView txtOptionalDetails = rootView.findViewById(id);
      if (txtOptionalDetails == null) {
        break missingId;
      }

      id = R.id.txtStreet;
      TextView txtStreet = rootView.findViewById(id);
      if (txtStreet == null) {
        break missingId;
      }

      id = R.id.txtTitle01;
      TextView txtTitle01 = rootView.findViewById(id);
      if (txtTitle01 == null) {
        break missingId;
      }

      id = R.id.txtTitle02;
      TextView txtTitle02 = rootView.findViewById(id);
      if (txtTitle02 == null) {
        break missingId;
      }

      id = R.id.viewDividerApartment;
      View viewDividerApartment = rootView.findViewById(id);
      if (viewDividerApartment == null) {
        break missingId;
      }

      id = R.id.viewDividerFloor;
      View viewDividerFloor = rootView.findViewById(id);
      if (viewDividerFloor == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all the views listed above were found.
      id = R.id.viewNotCover;
      ScrollView viewNotCover = rootView.findViewById(id);
      if (viewNotCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though every
      // lookup above succeeded.
      return new FragNewAddressBinding((LinearLayout) rootView, btnSend, btnUpdate, edEmailAddress,
          etApartmentNo, etBuilding, etFloor, etLocation, etOptional, etSearchBuilding, etStreet,
          imgCancel, imgCancelApartment, imgCancelBuilding, imgCancelDirections, imgCancelFloor,
          imgCancelLocation, imgCancelStreet, imgLocation, ivApartmentNo, ivApartmentTab,
          ivBuildings, ivFloor, ivHomeTab, ivLocation, ivOfficeTab, ivOptional, ivStreet,
          layoutUpdate, llAddress, llSearchLocations, rlApartment, rlApartmentTab, rlFloor,
          rlHomeTab, rlLocationView, rlNotCover, rlOfficeTab, rlSearch, rlSearchBuilding,
          rvLocations, txtApartmentNo, txtApartmentTab, txtBuilding, txtFloor, txtHead2, txtHomeTab,
          txtMsg01, txtOfficeTab, txtOptionalCounter, txtOptionalDetails, txtStreet, txtTitle01,
          txtTitle02, viewDividerApartment, viewDividerFloor, viewNotCover);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.velrivik.shopper:id/btnUpdate for the example above, so the message points at the exact
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding; the
    // message holds only the first missing ID, even if more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
