/*
 * Holds typed references to the views of the delivery details layout, so callers reach its input
 * fields, tab containers and checkout button without repeated lookups. Both inflate overloads
 * build the view tree from R.layout.delivery_details_new and pass its root to bind. bind looks up
 * each required view by id in a fixed order and stops at the first one it cannot find. When every
 * lookup succeeds, the private constructor stores the root and each child in final fields. When a
 * lookup fails, bind throws a NullPointerException naming that id's resource, and no instance is
 * created.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Every public field is final and holds a view from the tree that bind received, so a layout
 * inflated again needs a new binding; an old instance keeps pointing at the old views.
 */
public final class DeliveryDetailsNewBinding implements ViewBinding {
  /**
   * The outermost view of the layout, typed as LinearLayout; bind casts the root it receives to
   * this type when it constructs the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in this binding; the field is final, so callers change the button's state,
   * such as its listener or enabled flag, but never which view it refers to.
   */
  @NonNull
  public final Button btnProceedCheckout;

  /**
   * The seven EditText fields are the editable inputs of this layout; their text lives in the
   * views rather than in this class, so reading a field returns what is currently shown.
   */
  @NonNull
  public final EditText etApartmentNo;

  @NonNull
  public final EditText etBuilding;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOptional;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etStreet;

  /**
   * This class only looks up the ImageView fields and sets no images or listeners on them; the
   * code that owns the binding configures them.
   */
  @NonNull
  public final ImageView imgCancelApartment;

  @NonNull
  public final ImageView imgCancelBuilding;

  @NonNull
  public final ImageView imgCancelDirections;

  @NonNull
  public final ImageView imgCancelFloor;

  @NonNull
  public final ImageView imgCancelStreet;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivApartmentNo;

  @NonNull
  public final ImageView ivAppartmentTab;

  @NonNull
  public final ImageView ivBuildings;

  @NonNull
  public final ImageView ivFloor;

  @NonNull
  public final ImageView ivHomeTab;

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

  /**
   * These LinearLayout and RelativeLayout fields are containers nested inside the root and are
   * distinct from rootView.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llApartment;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final RelativeLayout rlAppartmentTab;

  @NonNull
  public final RelativeLayout rlHomeTab;

  @NonNull
  public final RelativeLayout rlOfficeTab;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressUser;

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
  public final TextView txtContactTab;

  @NonNull
  public final TextView txtFloor;

  @NonNull
  public final TextView txtHomeTab;

  @NonNull
  public final TextView txtOfficeTab;

  @NonNull
  public final TextView txtOptionalCounter;

  @NonNull
  public final TextView txtOptionalDetails;

  @NonNull
  public final TextView txtStreet;

  /**
   * Private, so bind is the only way to create an instance; arguments are stored without further
   * checks, and their non-null guarantee comes from bind's lookups.
   */
  private DeliveryDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProceedCheckout, @NonNull EditText etApartmentNo,
      @NonNull EditText etBuilding, @NonNull EditText etFloor, @NonNull EditText etName,
      @NonNull EditText etOptional, @NonNull EditText etPhoneNo, @NonNull EditText etStreet,
      @NonNull ImageView imgCancelApartment, @NonNull ImageView imgCancelBuilding,
      @NonNull ImageView imgCancelDirections, @NonNull ImageView imgCancelFloor,
      @NonNull ImageView imgCancelStreet, @NonNull ImageView ivAddress,
      @NonNull ImageView ivApartmentNo, @NonNull ImageView ivAppartmentTab,
      @NonNull ImageView ivBuildings, @NonNull ImageView ivFloor, @NonNull ImageView ivHomeTab,
      @NonNull ImageView ivOfficeTab, @NonNull ImageView ivOptional, @NonNull ImageView ivStreet,
      @NonNull ImageView ivUser, @NonNull ImageView ivphone, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llApartment, @NonNull LinearLayout llFloor,
      @NonNull RelativeLayout rlAppartmentTab, @NonNull RelativeLayout rlHomeTab,
      @NonNull RelativeLayout rlOfficeTab, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressUser, @NonNull TextView tvName, @NonNull TextView tvPhoneNo,
      @NonNull TextView txtApartmentNo, @NonNull TextView txtApartmentTab,
      @NonNull TextView txtBuilding, @NonNull TextView txtContactTab, @NonNull TextView txtFloor,
      @NonNull TextView txtHomeTab, @NonNull TextView txtOfficeTab,
      @NonNull TextView txtOptionalCounter, @NonNull TextView txtOptionalDetails,
      @NonNull TextView txtStreet) {
    this.rootView = rootView;
    this.btnProceedCheckout = btnProceedCheckout;
    this.etApartmentNo = etApartmentNo;
    this.etBuilding = etBuilding;
    this.etFloor = etFloor;
    this.etName = etName;
    this.etOptional = etOptional;
    this.etPhoneNo = etPhoneNo;
    this.etStreet = etStreet;
    this.imgCancelApartment = imgCancelApartment;
    this.imgCancelBuilding = imgCancelBuilding;
    this.imgCancelDirections = imgCancelDirections;
    this.imgCancelFloor = imgCancelFloor;
    this.imgCancelStreet = imgCancelStreet;
    this.ivAddress = ivAddress;
    this.ivApartmentNo = ivApartmentNo;
    this.ivAppartmentTab = ivAppartmentTab;
    this.ivBuildings = ivBuildings;
    this.ivFloor = ivFloor;
    this.ivHomeTab = ivHomeTab;
    this.ivOfficeTab = ivOfficeTab;
    this.ivOptional = ivOptional;
    this.ivStreet = ivStreet;
    this.ivUser = ivUser;
    this.ivphone = ivphone;
    this.llAddress = llAddress;
    this.llApartment = llApartment;
    this.llFloor = llFloor;
    this.rlAppartmentTab = rlAppartmentTab;
    this.rlHomeTab = rlHomeTab;
    this.rlOfficeTab = rlOfficeTab;
    this.tvAddress = tvAddress;
    this.tvAddressUser = tvAddressUser;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
    this.txtApartmentNo = txtApartmentNo;
    this.txtApartmentTab = txtApartmentTab;
    this.txtBuilding = txtBuilding;
    this.txtContactTab = txtContactTab;
    this.txtFloor = txtFloor;
    this.txtHomeTab = txtHomeTab;
    this.txtOfficeTab = txtOfficeTab;
    this.txtOptionalCounter = txtOptionalCounter;
    this.txtOptionalDetails = txtOptionalDetails;
    this.txtStreet = txtStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and any layout parameters it declares have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root; passing parent still lets the root's
    // layout parameters be built for that container.
    View root = inflater.inflate(R.layout.delivery_details_new, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DeliveryDetailsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block: a failed lookup breaks out with id still set to the id that was not found,
    // and the code after the block reports it. Only a full set of successful lookups reaches the
    // return inside. For example, if etBuilding is absent, id equals R.id.etBuilding at the break,
    // and the lookups from etFloor onward never run.
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest in this sequence.
      id = R.id.btnProceedCheckout;
      // findViewById searches rootView and its descendants. If the view with this id is not a
      // Button, the cast throws ClassCastException; that error is separate from the null check
      // below.
      Button btnProceedCheckout = (Button) rootView.findViewById(id);
      if (btnProceedCheckout == null) {
        break missingId;
      }

      id = R.id.etApartmentNo;
      EditText etApartmentNo = (EditText) rootView.findViewById(id);
      if (etApartmentNo == null) {
        break missingId;
      }

      id = R.id.etBuilding;
      EditText etBuilding = (EditText) rootView.findViewById(id);
      if (etBuilding == null) {
        break missingId;
      }

      id = R.id.etFloor;
      EditText etFloor = (EditText) rootView.findViewById(id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOptional;
      EditText etOptional = (EditText) rootView.findViewById(id);
      if (etOptional == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = (EditText) rootView.findViewById(id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = (EditText) rootView.findViewById(id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.imgCancelApartment;
      ImageView imgCancelApartment = (ImageView) rootView.findViewById(id);
      if (imgCancelApartment == null) {
        break missingId;
      }

      id = R.id.imgCancelBuilding;
      ImageView imgCancelBuilding = (ImageView) rootView.findViewById(id);
      if (imgCancelBuilding == null) {
        break missingId;
      }

      id = R.id.imgCancelDirections;
      ImageView imgCancelDirections = (ImageView) rootView.findViewById(id);
      if (imgCancelDirections == null) {
        break missingId;
      }

      id = R.id.imgCancelFloor;
      ImageView imgCancelFloor = (ImageView) rootView.findViewById(id);
      if (imgCancelFloor == null) {
        break missingId;
      }

      id = R.id.imgCancelStreet;
      ImageView imgCancelStreet = (ImageView) rootView.findViewById(id);
      if (imgCancelStreet == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = (ImageView) rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivApartmentNo;
      ImageView ivApartmentNo = (ImageView) rootView.findViewById(id);
      if (ivApartmentNo == null) {
        break missingId;
      }

      id = R.id.ivAppartmentTab;
      ImageView ivAppartmentTab = (ImageView) rootView.findViewById(id);
      if (ivAppartmentTab == null) {
        break missingId;
      }

      id = R.id.ivBuildings;
      ImageView ivBuildings = (ImageView) rootView.findViewById(id);
      if (ivBuildings == null) {
        break missingId;
      }

      id = R.id.ivFloor;
      ImageView ivFloor = (ImageView) rootView.findViewById(id);
      if (ivFloor == null) {
        break missingId;
      }

      id = R.id.ivHomeTab;
      ImageView ivHomeTab = (ImageView) rootView.findViewById(id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.ivOfficeTab;
      ImageView ivOfficeTab = (ImageView) rootView.findViewById(id);
      if (ivOfficeTab == null) {
        break missingId;
      }

      id = R.id.ivOptional;
      ImageView ivOptional = (ImageView) rootView.findViewById(id);
      if (ivOptional == null) {
        break missingId;
      }

      id = R.id.ivStreet;
      ImageView ivStreet = (ImageView) rootView.findViewById(id);
      if (ivStreet == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivphone;
      ImageView ivphone = (ImageView) rootView.findViewById(id);
      if (ivphone == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llApartment;
      LinearLayout llApartment = (LinearLayout) rootView.findViewById(id);
      if (llApartment == null) {
        break missingId;
      }

      id = R.id.llFloor;
      LinearLayout llFloor = (LinearLayout) rootView.findViewById(id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.rlAppartmentTab;
      RelativeLayout rlAppartmentTab = (RelativeLayout) rootView.findViewById(id);
      if (rlAppartmentTab == null) {
        break missingId;
      }

      id = R.id.rlHomeTab;
      RelativeLayout rlHomeTab = (RelativeLayout) rootView.findViewById(id);
      if (rlHomeTab == null) {
        break missingId;
      }

      id = R.id.rlOfficeTab;
      RelativeLayout rlOfficeTab = (RelativeLayout) rootView.findViewById(id);
      if (rlOfficeTab == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressUser;
      TextView tvAddressUser = (TextView) rootView.findViewById(id);
      if (tvAddressUser == null) {
        break missingId;
      }

      // This id comes from com.sendbird.ixtatro.R, not from this package's R. The lookup succeeds
      // only if the layout's tvName view carries that id value.
      id = com.sendbird.ixtatro.R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = (TextView) rootView.findViewById(id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.txtApartmentNo;
      TextView txtApartmentNo = (TextView) rootView.findViewById(id);
      if (txtApartmentNo == null) {
        break missingId;
      }

      id = R.id.txtApartmentTab;
      TextView txtApartmentTab = (TextView) rootView.findViewById(id);
      if (txtApartmentTab == null) {
        break missingId;
      }

      id = R.id.txtBuilding;
      TextView txtBuilding = (TextView) rootView.findViewById(id);
      if (txtBuilding == null) {
        break missingId;
      }

      id = R.id.txtContactTab;
      TextView txtContactTab = (TextView) rootView.findViewById(id);
      if (txtContactTab == null) {
        break missingId;
      }

      id = R.id.txtFloor;
      TextView txtFloor = (TextView) rootView.findViewById(id);
      if (txtFloor == null) {
        break missingId;
      }

      id = R.id.txtHomeTab;
      TextView txtHomeTab = (TextView) rootView.findViewById(id);
      if (txtHomeTab == null) {
        break missingId;
      }

      id = R.id.txtOfficeTab;
      TextView txtOfficeTab = (TextView) rootView.findViewById(id);
      if (txtOfficeTab == null) {
        break missingId;
      }

      id = R.id.txtOptionalCounter;
      TextView txtOptionalCounter = (TextView) rootView.findViewById(id);
      if (txtOptionalCounter == null) {
        break missingId;
      }

      id = R.id.txtOptionalDetails;
      TextView txtOptionalDetails = (TextView) rootView.findViewById(id);
      if (txtOptionalDetails == null) {
        break missingId;
      }

      id = R.id.txtStreet;
      TextView txtStreet = (TextView) rootView.findViewById(id);
      if (txtStreet == null) {
        break missingId;
      }

      // All the lookups above checked children only; this cast checks that rootView itself is a
      // LinearLayout.
      return new DeliveryDetailsNewBinding((LinearLayout) rootView, btnProceedCheckout,
          etApartmentNo, etBuilding, etFloor, etName, etOptional, etPhoneNo, etStreet,
          imgCancelApartment, imgCancelBuilding, imgCancelDirections, imgCancelFloor,
          imgCancelStreet, ivAddress, ivApartmentNo, ivAppartmentTab, ivBuildings, ivFloor,
          ivHomeTab, ivOfficeTab, ivOptional, ivStreet, ivUser, ivphone, llAddress, llApartment,
          llFloor, rlAppartmentTab, rlHomeTab, rlOfficeTab, tvAddress, tvAddressUser, tvName,
          tvPhoneNo, txtApartmentNo, txtApartmentTab, txtBuilding, txtContactTab, txtFloor,
          txtHomeTab, txtOfficeTab, txtOptionalCounter, txtOptionalDetails, txtStreet);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException if the id
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves no partial binding behind, because the constructor never runs on this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
