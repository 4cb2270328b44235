/*
 * Binds the views of the frag_edit_profile layout into one object with a typed, final field for
 * each required view. Callers either inflate the layout through inflate or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every required id under the root
 * in a fixed order and stops at the first one it cannot find. If all lookups succeed, it builds
 * the binding through the private constructor. Otherwise it throws, naming the missing id, so a
 * half-filled binding can never be returned.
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
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null once an instance exists. The object holds references only and keeps no other state; the
 * views stay owned by the hierarchy under rootView.
 */
public final class FragEditProfileBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is private, unlike the view fields, so
   * callers reach it only through the ViewBinding interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final EditText etApartmentNo;

  @NonNull
  public final EditText etBuilding;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOptional;

  @NonNull
  public final EditText etPhoneNo;

  /**
   * Declared as AutoCompleteTextView rather than EditText, so bind requires the view with this id
   * to be of that class; any other class fails the cast at the lookup in bind.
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
  public final ImageView ivEmail;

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
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivphone;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSearchLocations;

  @NonNull
  public final LinearLayout llUserEmail;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPhone;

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
   * Holds the RecyclerView found under the root; any adapter or layout manager it uses is set by
   * callers, not here.
   */
  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView txtApartmentNo;

  @NonNull
  public final TextView txtApartmentTab;

  @NonNull
  public final TextView txtBuilding;

  @NonNull
  public final TextView txtFloor;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers must cast
   * before using text methods.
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
   * These two are plain View fields, so bind accepts any view class under their ids without a
   * narrowing cast.
   */
  @NonNull
  public final View viewDividerApartment;

  @NonNull
  public final View viewDividerFloor;

  /**
   * Bind requires this id to resolve to a ScrollView; a view of another class fails the cast at
   * its lookup.
   */
  @NonNull
  public final ScrollView viewNotCover;

  /**
   * Only bind calls this, and only after every argument has been checked for null. The parameter
   * order must match the argument order at the end of bind exactly, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragEditProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull TextView btnUpdate, @NonNull EditText edEmailAddress, @NonNull EditText etApartmentNo,
      @NonNull EditText etBuilding, @NonNull EditText etEmail, @NonNull EditText etFloor,
      @NonNull EditText etLocation, @NonNull EditText etName, @NonNull EditText etOptional,
      @NonNull EditText etPhoneNo, @NonNull AutoCompleteTextView etSearchBuilding,
      @NonNull EditText etStreet, @NonNull ImageView imgCancel,
      @NonNull ImageView imgCancelApartment, @NonNull ImageView imgCancelBuilding,
      @NonNull ImageView imgCancelDirections, @NonNull ImageView imgCancelFloor,
      @NonNull ImageView imgCancelLocation, @NonNull ImageView imgCancelStreet,
      @NonNull ImageView imgLocation, @NonNull ImageView ivApartmentNo,
      @NonNull ImageView ivApartmentTab, @NonNull ImageView ivBuildings, @NonNull ImageView ivEmail,
      @NonNull ImageView ivFloor, @NonNull ImageView ivHomeTab, @NonNull ImageView ivLocation,
      @NonNull ImageView ivOfficeTab, @NonNull ImageView ivOptional, @NonNull ImageView ivStreet,
      @NonNull ImageView ivUser, @NonNull ImageView ivphone, @NonNull RelativeLayout layoutUpdate,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llSearchLocations,
      @NonNull LinearLayout llUserEmail, @NonNull LinearLayout llUserName,
      @NonNull LinearLayout llUserPhone, @NonNull RelativeLayout rlApartment,
      @NonNull RelativeLayout rlApartmentTab, @NonNull RelativeLayout rlFloor,
      @NonNull RelativeLayout rlHomeTab, @NonNull RelativeLayout rlLocationView,
      @NonNull RelativeLayout rlNotCover, @NonNull RelativeLayout rlOfficeTab,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchBuilding,
      @NonNull RecyclerView rvLocations, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNo, @NonNull TextView txtApartmentNo,
      @NonNull TextView txtApartmentTab, @NonNull TextView txtBuilding, @NonNull TextView txtFloor,
      @NonNull View txtHead2, @NonNull TextView txtHomeTab, @NonNull TextView txtMsg01,
      @NonNull TextView txtOfficeTab, @NonNull TextView txtOptionalCounter,
      @NonNull TextView txtOptionalDetails, @NonNull TextView txtStreet,
      @NonNull TextView txtTitle01, @NonNull TextView txtTitle02,
      @NonNull View viewDividerApartment, @NonNull View viewDividerFloor,
      @NonNull ScrollView viewNotCover) {
    // Plain field assignments with no copying or checks, since bind has already validated every
    // reference.
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnUpdate = btnUpdate;
    this.edEmailAddress = edEmailAddress;
    this.etApartmentNo = etApartmentNo;
    this.etBuilding = etBuilding;
    this.etEmail = etEmail;
    this.etFloor = etFloor;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etOptional = etOptional;
    this.etPhoneNo = etPhoneNo;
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
    this.ivEmail = ivEmail;
    this.ivFloor = ivFloor;
    this.ivHomeTab = ivHomeTab;
    this.ivLocation = ivLocation;
    this.ivOfficeTab = ivOfficeTab;
    this.ivOptional = ivOptional;
    this.ivStreet = ivStreet;
    this.ivUser = ivUser;
    this.ivphone = ivphone;
    this.layoutUpdate = layoutUpdate;
    this.llAddress = llAddress;
    this.llSearchLocations = llSearchLocations;
    this.llUserEmail = llUserEmail;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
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
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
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
   * Satisfies ViewBinding by returning the exact LinearLayout that bind cast from its argument, so
   * callers can add it to a screen or return it as a fragment's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when the caller will attach the root itself.
   */
  @NonNull
  public static FragEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build layout params for
    // the root, so the root's layout_ attributes are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it. When attachToParent is false, parent may be null and only serves to build layout
   * params for the root.
   */
  @NonNull
  public static FragEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind needs the layout's root
    // LinearLayout.
    View root = inflater.inflate(R.layout.frag_edit_profile, parent, false);
    // Attaching here, after inflation, keeps the result of inflate pointing at the layout root
    // while still honouring the caller's request. If addView throws, for example because of a null
    // parent, no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and validation path with callers that already have an inflated root.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id; findViewById also checks rootView
   * itself. The root must be a LinearLayout because of the cast at construction. A wrong root
   * class fails with ClassCastException only after all lookups succeed.
   */
  @NonNull
  public static FragEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was tried. Only the success path reaches the return inside the block.
    missingId: {
      // Lookup order matters only for error reporting: if several ids are missing, the first
      // missing id in this sequence is the one named in the exception.
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        // Breaking out leaves id set to the value just tried. For example, if btnSend is found but
        // btn_update is not, id equals R.id.btn_update when the error path runs.
        break missingId;
      }

      id = R.id.btn_update;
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

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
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

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOptional;
      EditText etOptional = rootView.findViewById(id);
      if (etOptional == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = rootView.findViewById(id);
      if (etPhoneNo == null) {
        break missingId;
      }

      // findViewById is generic, so the type is taken from this declaration and a checked cast
      // runs here. If the view under this id is a plain EditText, this line throws
      // ClassCastException rather than taking the missing-view path.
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

      id = R.id.ivEmail;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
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

      id = R.id.ivUser;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivphone;
      ImageView ivphone = rootView.findViewById(id);
      if (ivphone == null) {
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

      id = R.id.llUserEmail;
      LinearLayout llUserEmail = rootView.findViewById(id);
      if (llUserEmail == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.llUserPhone;
      LinearLayout llUserPhone = rootView.findViewById(id);
      if (llUserPhone == null) {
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

      // Same checked cast: the id must resolve to a RecyclerView or a subclass, or this assignment
      // throws before the null check runs.
      id = R.id.rvLocations;
      RecyclerView rvLocations = rootView.findViewById(id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // This id is read from the R class of another package, not from this app's R, so the lookup
      // uses whatever value that class assigns to tvName. The result goes through the same null
      // check as every other id.
      id = com.sendbird.ixtatro.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = rootView.findViewById(id);
      if (tvPhoneNo == null) {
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

      // No narrowing cast applies here because the variable is a View, so any view found under
      // this id passes.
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

      // Last lookup. Reaching the line after this check means all the required ids resolved to
      // non-null views of the declared types.
      id = R.id.viewNotCover;
      ScrollView viewNotCover = rootView.findViewById(id);
      if (viewNotCover == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. The arguments are passed
      // positionally in the constructor's order. This is the only place an instance is created.
      return new FragEditProfileBinding((LinearLayout) rootView, btnSend, btnUpdate,
          edEmailAddress, etApartmentNo, etBuilding, etEmail, etFloor, etLocation, etName,
          etOptional, etPhoneNo, etSearchBuilding, etStreet, imgCancel, imgCancelApartment,
          imgCancelBuilding, imgCancelDirections, imgCancelFloor, imgCancelLocation,
          imgCancelStreet, imgLocation, ivApartmentNo, ivApartmentTab, ivBuildings, ivEmail, ivFloor,
          ivHomeTab, ivLocation, ivOfficeTab, ivOptional, ivStreet, ivUser, ivphone, layoutUpdate,
          llAddress, llSearchLocations, llUserEmail, llUserName, llUserPhone, rlApartment,
          rlApartmentTab, rlFloor, rlHomeTab, rlLocationView, rlNotCover, rlOfficeTab, rlSearch,
          rlSearchBuilding, rvLocations, tvEmail, tvName, tvPhoneNo, txtApartmentNo,
          txtApartmentTab, txtBuilding, txtFloor, txtHead2, txtHomeTab, txtMsg01, txtOfficeTab,
          txtOptionalCounter, txtOptionalDetails, txtStreet, txtTitle01, txtTitle02,
          viewDividerApartment, viewDividerFloor, viewNotCover);
    }
    // Reached only through a break, so id is the first missing id. getResourceName turns it into
    // the package:type/entry form, for example com.velrivik.shopper:id/btn_update. It throws
    // Resources.NotFoundException instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException rather than returning null, which keeps the @NonNull
    // return contract. The message names the missing resource so a layout that lacks a required
    // view is easy to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
