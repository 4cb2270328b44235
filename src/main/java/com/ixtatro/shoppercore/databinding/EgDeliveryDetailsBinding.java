/*
 * Turns an inflated layout whose root is a ScrollView into one object that holds final, typed
 * references to twenty-three required descendant views plus the root itself. A caller can pass a
 * LayoutInflater to either inflate overload, which inflates the layout and hands the root to bind.
 * A caller can also pass an already inflated root straight to bind. bind resolves each view in a
 * fixed order and stops at the first one it cannot find, throwing with that view's resource name,
 * so an instance exists only when every lookup succeeded. After construction none of the
 * references change.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

/**
 * Instances come only from bind, either directly or through an inflate overload, because the
 * constructor is private.
 */
public final class EgDeliveryDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind passes the same object here and to
   * scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnProceedCheckout;

  @NonNull
  public final EditText etAdditionalDirections;

  @NonNull
  public final EditText etBuilding;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etOfficeApartmentVillaNo;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EmojiAppCompatTextView ivLocation;

  @NonNull
  public final AspectRatioImageView ivMap;

  @NonNull
  public final ConstraintLayout layoutAdditionalInformation;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final View noteSeparator;

  /**
   * Not looked up by id: bind fills it with the root view cast to ScrollView, so it is the same
   * instance as rootView and getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdditionalLength;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView txtApartmentOfficeVillaError;

  @NonNull
  public final TextView txtErrorBuilding;

  @NonNull
  public final TextView txtErrorEmail;

  @NonNull
  public final TextView txtNameError;

  @NonNull
  public final TextView txtNickNameError;

  /**
   * Only stores what bind resolved and checks nothing itself, so each argument is expected to be
   * the non-null view bind found for the matching field.
   */
  private EgDeliveryDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView btnProceedCheckout,
      @NonNull EditText etAdditionalDirections, @NonNull EditText etBuilding,
      @NonNull EditText etEmail, @NonNull EditText etFloor, @NonNull EditText etName,
      @NonNull EditText etNickName, @NonNull EditText etOfficeApartmentVillaNo,
      @NonNull EditText etStreet, @NonNull EmojiAppCompatTextView ivLocation,
      @NonNull AspectRatioImageView ivMap, @NonNull ConstraintLayout layoutAdditionalInformation,
      @NonNull ConstraintLayout layoutLocation, @NonNull View noteSeparator,
      @NonNull ScrollView scrollView, @NonNull TextView tvAdditionalLength,
      @NonNull TextView tvChange, @NonNull TextView tvLocation, @NonNull TextView tvNoteTitle,
      @NonNull TextView txtApartmentOfficeVillaError, @NonNull TextView txtErrorBuilding,
      @NonNull TextView txtErrorEmail, @NonNull TextView txtNameError,
      @NonNull TextView txtNickNameError) {
    this.rootView = rootView;
    this.btnProceedCheckout = btnProceedCheckout;
    this.etAdditionalDirections = etAdditionalDirections;
    this.etBuilding = etBuilding;
    this.etEmail = etEmail;
    this.etFloor = etFloor;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etOfficeApartmentVillaNo = etOfficeApartmentVillaNo;
    this.etStreet = etStreet;
    this.ivLocation = ivLocation;
    this.ivMap = ivMap;
    this.layoutAdditionalInformation = layoutAdditionalInformation;
    this.layoutLocation = layoutLocation;
    this.noteSeparator = noteSeparator;
    this.scrollView = scrollView;
    this.tvAdditionalLength = tvAdditionalLength;
    this.tvChange = tvChange;
    this.tvLocation = tvLocation;
    this.tvNoteTitle = tvNoteTitle;
    this.txtApartmentOfficeVillaError = txtApartmentOfficeVillaError;
    this.txtErrorBuilding = txtErrorBuilding;
    this.txtErrorEmail = txtErrorEmail;
    this.txtNameError = txtNameError;
    this.txtNickNameError = txtNickNameError;
  }

  /**
   * Meets the ViewBinding contract by returning the ScrollView root, which the caller must place
   * in a window or parent when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent,
   * and the caller must add it somewhere.
   */
  @NonNull
  public static EgDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * The inflater itself is passed false, so a non-null parent there only supplies layout
   * parameters for the root.
   */
  @NonNull
  public static EgDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_delivery_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation leaves root as the inflated view itself, whereas an
      // inflater asked to attach would return the parent instead.
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required id; by that point, a root asked to attach has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a ScrollView, or the cast below throws
   * ClassCastException, and it must contain every required id among its descendants.
   */
  @NonNull
  public static EgDeliveryDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it, while reaching
    // the return means all lookups succeeded. id is set before each lookup, so after a jump it
    // still holds the id that failed.
    missingId: {
      id = R.id.btnProceedCheckout;
      // Lookups run in this fixed order and stop at the first miss. For example, if both etEmail
      // and etName were absent, the exception would name etEmail, because its check comes first.
      TextView btnProceedCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedCheckout == null) {
        break missingId;
      }

      id = R.id.etAdditionalDirections;
      EditText etAdditionalDirections = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalDirections == null) {
        break missingId;
      }

      id = R.id.etBuilding;
      EditText etBuilding = ViewBindings.findChildViewById(rootView, id);
      if (etBuilding == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFloor;
      EditText etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etOfficeApartmentVillaNo;
      EditText etOfficeApartmentVillaNo = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeApartmentVillaNo == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      EmojiAppCompatTextView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AspectRatioImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layoutAdditionalInformation;
      ConstraintLayout layoutAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.noteSeparator;
      View noteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (noteSeparator == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. Because this comes after the noteSeparator
      // check, a missing earlier view is reported by NullPointerException before a wrong root type
      // could raise ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvAdditionalLength;
      TextView tvAdditionalLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalLength == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.txtApartmentOfficeVillaError;
      TextView txtApartmentOfficeVillaError = ViewBindings.findChildViewById(rootView, id);
      if (txtApartmentOfficeVillaError == null) {
        break missingId;
      }

      id = R.id.txtErrorBuilding;
      TextView txtErrorBuilding = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorBuilding == null) {
        break missingId;
      }

      id = R.id.txtErrorEmail;
      TextView txtErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorEmail == null) {
        break missingId;
      }

      id = R.id.txtNameError;
      TextView txtNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtNameError == null) {
        break missingId;
      }

      id = R.id.txtNickNameError;
      TextView txtNickNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtNickNameError == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and scrollView end up holding
      // the same instance.
      return new EgDeliveryDetailsBinding((ScrollView) rootView, btnProceedCheckout,
          etAdditionalDirections, etBuilding, etEmail, etFloor, etName, etNickName,
          etOfficeApartmentVillaNo, etStreet, ivLocation, ivMap, layoutAdditionalInformation,
          layoutLocation, noteSeparator, scrollView, tvAdditionalLength, tvChange, tvLocation,
          tvNoteTitle, txtApartmentOfficeVillaError, txtErrorBuilding, txtErrorEmail, txtNameError,
          txtNickNameError);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message, and throws Resources.NotFoundException instead if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller gets either a complete binding or an
    // exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
