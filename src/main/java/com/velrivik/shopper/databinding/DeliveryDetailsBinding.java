/*
 * Wraps one inflated delivery_details layout so callers can reach its views through typed fields
 * instead of repeated ID lookups. The inflate overloads build the view tree from the layout
 * resource, optionally add it to a parent, and then pass the root to bind. bind looks up every
 * required view by ID in a fixed order and either builds the binding or throws, naming the first
 * ID it could not find. Each field is final and is set once in the private constructor, so a
 * binding never points at a different tree after it is created.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

/**
 * Holds a final reference to every required view found under one root, plus the root itself. An
 * instance only exists after bind has found all of them, so none of the public fields is null.
 */
public final class DeliveryDetailsBinding implements ViewBinding {
   /**
    * The tree's top view. bind casts the view it receives to RelativeLayout, so passing a root of
    * any other type fails with ClassCastException before an instance is built.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Typed as TextView, so bind accepts any TextView subclass carrying this ID, and callers get
    * only the TextView API through this field.
    */
   @NonNull
   public final TextView btnProceedCheckout;

   @NonNull
   public final EditText etAdditionalDirections;

   @NonNull
   public final EditText etApartmentNo;

   @NonNull
   public final EditText etBuilding;

   @NonNull
   public final EditText etFloor;

   @NonNull
   public final EditText etHouse;

   @NonNull
   public final EditText etName;

   @NonNull
   public final EditText etOfficeNo;

   @NonNull
   public final EditText etPhoneNo;

   @NonNull
   public final EditText etStreet;

   @NonNull
   public final EditText etUserEmail;

   @NonNull
   public final EditText etUserName;

   @NonNull
   public final EditText etUserPhoneNo;

   @NonNull
   public final ImageView ivAppartment;

   @NonNull
   public final ImageView ivHouse;

   @NonNull
   public final ImageView ivLocation;

   @NonNull
   public final ImageView ivOffice;

   @NonNull
   public final ConstraintLayout layoutAdditionalInformation;

   @NonNull
   public final ConstraintLayout layoutLocation;

   @NonNull
   public final ConstraintLayout layoutUserDetail;

   @NonNull
   public final LinearLayout llAddress;

   @NonNull
   public final LinearLayout llApartment;

   @NonNull
   public final LinearLayout llBasicInfo;

   @NonNull
   public final LinearLayout llHouse;

   @NonNull
   public final LinearLayout llOffice;

   /**
    * Typed as plain View, so the layout may use any view class for this ID without breaking bind.
    */
   @NonNull
   public final View noteSeparator;

   /**
    * Exposed as the RecyclerView itself, so callers still have to attach an adapter and a layout
    * manager to it.
    */
   @NonNull
   public final RecyclerView rvTags;

   @NonNull
   public final TextView tvAdditionalLength;

   @NonNull
   public final TextView tvAddress;

   @NonNull
   public final TextView tvAppartment;

   @NonNull
   public final TextView tvBasicInfoTitle;

   @NonNull
   public final TextView tvHouse;

   @NonNull
   public final TextView tvLocation;

   @NonNull
   public final TextView tvNoteTitle;

   @NonNull
   public final TextView tvOffice;

   @NonNull
   public final TextView tvTagsTitle;

   /**
    * Private, so bind is the only path that creates an instance. That is what guarantees every
    * argument has already passed bind's null check. The argument order must match the call in bind
    * exactly, because many parameters share a type and a swap would still compile.
    */
   private DeliveryDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnProceedCheckout, @NonNull EditText etAdditionalDirections, @NonNull EditText etApartmentNo, @NonNull EditText etBuilding, @NonNull EditText etFloor, @NonNull EditText etHouse, @NonNull EditText etName, @NonNull EditText etOfficeNo, @NonNull EditText etPhoneNo, @NonNull EditText etStreet, @NonNull EditText etUserEmail, @NonNull EditText etUserName, @NonNull EditText etUserPhoneNo, @NonNull ImageView ivAppartment, @NonNull ImageView ivHouse, @NonNull ImageView ivLocation, @NonNull ImageView ivOffice, @NonNull ConstraintLayout layoutAdditionalInformation, @NonNull ConstraintLayout layoutLocation, @NonNull ConstraintLayout layoutUserDetail, @NonNull LinearLayout llAddress, @NonNull LinearLayout llApartment, @NonNull LinearLayout llBasicInfo, @NonNull LinearLayout llHouse, @NonNull LinearLayout llOffice, @NonNull View noteSeparator, @NonNull RecyclerView rvTags, @NonNull TextView tvAdditionalLength, @NonNull TextView tvAddress, @NonNull TextView tvAppartment, @NonNull TextView tvBasicInfoTitle, @NonNull TextView tvHouse, @NonNull TextView tvLocation, @NonNull TextView tvNoteTitle, @NonNull TextView tvOffice, @NonNull TextView tvTagsTitle) {
      this.rootView = rootView;
      this.btnProceedCheckout = btnProceedCheckout;
      this.etAdditionalDirections = etAdditionalDirections;
      this.etApartmentNo = etApartmentNo;
      this.etBuilding = etBuilding;
      this.etFloor = etFloor;
      this.etHouse = etHouse;
      this.etName = etName;
      this.etOfficeNo = etOfficeNo;
      this.etPhoneNo = etPhoneNo;
      this.etStreet = etStreet;
      this.etUserEmail = etUserEmail;
      this.etUserName = etUserName;
      this.etUserPhoneNo = etUserPhoneNo;
      this.ivAppartment = ivAppartment;
      this.ivHouse = ivHouse;
      this.ivLocation = ivLocation;
      this.ivOffice = ivOffice;
      this.layoutAdditionalInformation = layoutAdditionalInformation;
      this.layoutLocation = layoutLocation;
      this.layoutUserDetail = layoutUserDetail;
      this.llAddress = llAddress;
      this.llApartment = llApartment;
      this.llBasicInfo = llBasicInfo;
      this.llHouse = llHouse;
      this.llOffice = llOffice;
      this.noteSeparator = noteSeparator;
      this.rvTags = rvTags;
      this.tvAdditionalLength = tvAdditionalLength;
      this.tvAddress = tvAddress;
      this.tvAppartment = tvAppartment;
      this.tvBasicInfoTitle = tvBasicInfoTitle;
      this.tvHouse = tvHouse;
      this.tvLocation = tvLocation;
      this.tvNoteTitle = tvNoteTitle;
      this.tvOffice = tvOffice;
      this.tvTagsTitle = tvTagsTitle;
   }

   @NonNull
   public RelativeLayout getRoot() {
      // Returns the same view object that bind received, not a copy. Adding or removing it from a
      // parent affects the views that the fields point at.
      return this.rootView;
   }

   @NonNull
   public static DeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and false. The new tree is therefore left unattached, and root layout
      // attributes that need a parent to build layout params are not applied.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false here, even when attaching. The parent is still given so the inflater
      // can build layout params that match the parent's type, and the attach is done by hand
      // below. Precondition: when attachToParent is true, parent must be non-null, or addView
      // throws NullPointerException.
      View root = inflater.inflate(R.layout.delivery_details, parent, false);
      if (attachToParent) {
         // Attaching happens before bind runs. If bind then throws for a missing view, the
         // inflated tree has already been added to parent.
         parent.addView(root);
      }

      // Every inflate path ends in the same lookups as a direct call to bind.
      return bind(root);
   }

   /**
    * Can also be called on a view that was inflated elsewhere, as long as that view is a
    * RelativeLayout and holds every ID below. findViewById searches the view itself and all of its
    * descendants and returns the first match, so a duplicated ID binds to whichever view it finds
    * first.
    */
   @NonNull
   public static DeliveryDetailsBinding bind(@NonNull View rootView) {
      // Holds the ID of the view being looked up, reported if it is missing
      int id;
      // Each step stores the ID in id before looking it up, so any break leaves id holding the ID
      // that failed. For example, if etFloor is absent, the break happens while id equals
      // R.id.etFloor, and the lookups from etHouse onward never run. Only the first missing ID is
      // reported, even when several are absent.
      missingId: {
         id = R.id.btnProceedCheckout;
         // The cast runs before the null check. A view that exists under this ID but has an
         // incompatible class throws ClassCastException here, not the missing-view error.
         TextView btnProceedCheckout = (TextView) rootView.findViewById(id);
         if (btnProceedCheckout == null) {
            break missingId;
         }

         id = R.id.etAdditionalDirections;
         EditText etAdditionalDirections = (EditText) rootView.findViewById(id);
         if (etAdditionalDirections == null) {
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

         id = R.id.etHouse;
         EditText etHouse = (EditText) rootView.findViewById(id);
         if (etHouse == null) {
            break missingId;
         }

         id = R.id.etName;
         EditText etName = (EditText) rootView.findViewById(id);
         if (etName == null) {
            break missingId;
         }

         id = R.id.etOfficeNo;
         EditText etOfficeNo = (EditText) rootView.findViewById(id);
         if (etOfficeNo == null) {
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

         id = R.id.etUserEmail;
         EditText etUserEmail = (EditText) rootView.findViewById(id);
         if (etUserEmail == null) {
            break missingId;
         }

         id = R.id.etUserName;
         EditText etUserName = (EditText) rootView.findViewById(id);
         if (etUserName == null) {
            break missingId;
         }

         id = R.id.etUserPhoneNo;
         EditText etUserPhoneNo = (EditText) rootView.findViewById(id);
         if (etUserPhoneNo == null) {
            break missingId;
         }

         id = R.id.ivAppartment;
         ImageView ivAppartment = (ImageView) rootView.findViewById(id);
         if (ivAppartment == null) {
            break missingId;
         }

         id = R.id.ivHouse;
         ImageView ivHouse = (ImageView) rootView.findViewById(id);
         if (ivHouse == null) {
            break missingId;
         }

         id = R.id.ivLocation;
         ImageView ivLocation = (ImageView) rootView.findViewById(id);
         if (ivLocation == null) {
            break missingId;
         }

         id = R.id.ivOffice;
         ImageView ivOffice = (ImageView) rootView.findViewById(id);
         if (ivOffice == null) {
            break missingId;
         }

         id = R.id.layoutAdditionalInformation;
         ConstraintLayout layoutAdditionalInformation = (ConstraintLayout) rootView.findViewById(id);
         if (layoutAdditionalInformation == null) {
            break missingId;
         }

         id = R.id.layoutLocation;
         ConstraintLayout layoutLocation = (ConstraintLayout) rootView.findViewById(id);
         if (layoutLocation == null) {
            break missingId;
         }

         id = R.id.layoutUserDetail;
         ConstraintLayout layoutUserDetail = (ConstraintLayout) rootView.findViewById(id);
         if (layoutUserDetail == null) {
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

         id = R.id.llBasicInfo;
         LinearLayout llBasicInfo = (LinearLayout) rootView.findViewById(id);
         if (llBasicInfo == null) {
            break missingId;
         }

         id = R.id.llHouse;
         LinearLayout llHouse = (LinearLayout) rootView.findViewById(id);
         if (llHouse == null) {
            break missingId;
         }

         id = R.id.llOffice;
         LinearLayout llOffice = (LinearLayout) rootView.findViewById(id);
         if (llOffice == null) {
            break missingId;
         }

         id = R.id.noteSeparator;
         // No cast, so this lookup can only fail by returning null.
         View noteSeparator = rootView.findViewById(id);
         if (noteSeparator == null) {
            break missingId;
         }

         id = R.id.rvTags;
         // Casting to RecyclerView needs the layout's view under this ID to be a RecyclerView or a
         // subclass of it.
         RecyclerView rvTags = (RecyclerView) rootView.findViewById(id);
         if (rvTags == null) {
            break missingId;
         }

         id = R.id.tvAdditionalLength;
         TextView tvAdditionalLength = (TextView) rootView.findViewById(id);
         if (tvAdditionalLength == null) {
            break missingId;
         }

         id = R.id.tvAddress;
         TextView tvAddress = (TextView) rootView.findViewById(id);
         if (tvAddress == null) {
            break missingId;
         }

         id = R.id.tvAppartment;
         TextView tvAppartment = (TextView) rootView.findViewById(id);
         if (tvAppartment == null) {
            break missingId;
         }

         id = R.id.tvBasicInfoTitle;
         TextView tvBasicInfoTitle = (TextView) rootView.findViewById(id);
         if (tvBasicInfoTitle == null) {
            break missingId;
         }

         id = R.id.tvHouse;
         TextView tvHouse = (TextView) rootView.findViewById(id);
         if (tvHouse == null) {
            break missingId;
         }

         id = R.id.tvLocation;
         TextView tvLocation = (TextView) rootView.findViewById(id);
         if (tvLocation == null) {
            break missingId;
         }

         id = R.id.tvNoteTitle;
         TextView tvNoteTitle = (TextView) rootView.findViewById(id);
         if (tvNoteTitle == null) {
            break missingId;
         }

         id = R.id.tvOffice;
         TextView tvOffice = (TextView) rootView.findViewById(id);
         if (tvOffice == null) {
            break missingId;
         }

         id = R.id.tvTagsTitle;
         // Last lookup. A new required view must get its own step inside the labeled block, a
         // constructor parameter and a field, or it will never be checked or exposed.
         TextView tvTagsTitle = (TextView) rootView.findViewById(id);
         if (tvTagsTitle == null) {
            break missingId;
         }

         // Reached only when every lookup above returned a view. The root cast happens here, after
         // all children are found, so a wrong root type surfaces only once the children are known
         // to exist.
         return new DeliveryDetailsBinding((RelativeLayout) rootView, btnProceedCheckout, etAdditionalDirections, etApartmentNo, etBuilding, etFloor, etHouse, etName, etOfficeNo, etPhoneNo, etStreet, etUserEmail, etUserName, etUserPhoneNo, ivAppartment, ivHouse, ivLocation, ivOffice, layoutAdditionalInformation, layoutLocation, layoutUserDetail, llAddress, llApartment, llBasicInfo, llHouse, llOffice, noteSeparator, rvTags, tvAdditionalLength, tvAddress, tvAppartment, tvBasicInfoTitle, tvHouse, tvLocation, tvNoteTitle, tvOffice, tvTagsTitle);
      }

      // Reached only through a break, so id is the first ID that came back null. getResourceName
      // turns the integer into a readable package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Raised as NullPointerException so a layout that lacks a required view fails at bind time,
      // not later when a field would be used.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
