/*
 * Holds direct references to the views of the profile screen so callers can reach each one without
 * their own lookups. inflate builds R.layout.fragment_profile and passes its root to bind. bind
 * looks up every required child by id in a fixed order and only then calls the private
 * constructor. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * naming it, so a binding either holds all twenty-five child views or is never created. The view
 * given to bind must be a ConstraintLayout, because bind casts it to that type.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it was given to ConstraintLayout
   * before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accLineSeparator;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAccountMenuContainer;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llManageCards;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRecipes;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTermConditions;

  @NonNull
  public final View loginSeparator;

  @NonNull
  public final ToggleButton toggleLanguage;

  @NonNull
  public final TextView tvAccTitle;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so only bind can create an instance, and only after every view has been found. It
   * stores each argument unchanged and makes no checks of its own.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View accLineSeparator,
      @NonNull Button btnSignOut, @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llAccountMenuContainer, @NonNull LinearLayout llChangeLanguage,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llFaq, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llManageCards, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llOrders, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llRecipes,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llTermConditions,
      @NonNull View loginSeparator, @NonNull ToggleButton toggleLanguage,
      @NonNull TextView tvAccTitle, @NonNull TextView tvLocationName,
      @NonNull TextView tvOtherTitle, @NonNull TextView tvUserName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.accLineSeparator = accLineSeparator;
    this.btnSignOut = btnSignOut;
    this.clUserInfo = clUserInfo;
    this.ivArrow = ivArrow;
    this.llAccountMenuContainer = llAccountMenuContainer;
    this.llChangeLanguage = llChangeLanguage;
    this.llChangePassword = llChangePassword;
    this.llChat = llChat;
    this.llFaq = llFaq;
    this.llLogin = llLogin;
    this.llManageCards = llManageCards;
    this.llNotification = llNotification;
    this.llOrders = llOrders;
    this.llPaymentMethod = llPaymentMethod;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRecipes = llRecipes;
    this.llSupport = llSupport;
    this.llTermConditions = llTermConditions;
    this.loginSeparator = loginSeparator;
    this.toggleLanguage = toggleLanguage;
    this.tvAccTitle = tvAccTitle;
    this.tvLocationName = tvLocationName;
    this.tvOtherTitle = tvOtherTitle;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same root object on every call. This is the view to place wherever the layout is
   * shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is what bind needs. The parent is still passed so that the root's
    // layout parameters are generated from it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand after inflating. A non-null parent is required when attachToParent
    // is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: each lookup breaks out on null, which skips the return and falls through to
    // the throw below. Reaching the end of the block means every view was found.
    missingId: {
      // Each lookup searches the whole tree under rootView, so a view counts as found at any
      // depth. The first missing id in this order is the one reported: if both btnSignOut and
      // tvVersion were absent, the message would name btnSignOut.
      id = R.id.accLineSeparator;
      View accLineSeparator = rootView.findViewById(id);
      if (accLineSeparator == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      // findViewById's generic result is assigned to the declared type. A view with this id but of
      // another type fails with ClassCastException instead of the missing-view error.
      Button btnSignOut = rootView.findViewById(id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llAccountMenuContainer;
      LinearLayout llAccountMenuContainer = rootView.findViewById(id);
      if (llAccountMenuContainer == null) {
        break missingId;
      }

      id = R.id.llChangeLanguage;
      LinearLayout llChangeLanguage = rootView.findViewById(id);
      if (llChangeLanguage == null) {
        break missingId;
      }

      id = R.id.llChangePassword;
      LinearLayout llChangePassword = rootView.findViewById(id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llFaq;
      LinearLayout llFaq = rootView.findViewById(id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llManageCards;
      LinearLayout llManageCards = rootView.findViewById(id);
      if (llManageCards == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = rootView.findViewById(id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.llOrders;
      LinearLayout llOrders = rootView.findViewById(id);
      if (llOrders == null) {
        break missingId;
      }

      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = rootView.findViewById(id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = rootView.findViewById(id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llRecipes;
      LinearLayout llRecipes = rootView.findViewById(id);
      if (llRecipes == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llTermConditions;
      LinearLayout llTermConditions = rootView.findViewById(id);
      if (llTermConditions == null) {
        break missingId;
      }

      id = R.id.loginSeparator;
      View loginSeparator = rootView.findViewById(id);
      if (loginSeparator == null) {
        break missingId;
      }

      id = R.id.toggleLanguage;
      ToggleButton toggleLanguage = rootView.findViewById(id);
      if (toggleLanguage == null) {
        break missingId;
      }

      id = R.id.tvAccTitle;
      TextView tvAccTitle = rootView.findViewById(id);
      if (tvAccTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvOtherTitle;
      TextView tvOtherTitle = rootView.findViewById(id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's root ConstraintLayout. Any other root
      // type fails here with ClassCastException, even if every child was found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, accLineSeparator, btnSignOut,
          clUserInfo, ivArrow, llAccountMenuContainer, llChangeLanguage, llChangePassword, llChat,
          llFaq, llLogin, llManageCards, llNotification, llOrders, llPaymentMethod, llPrivacyPolicy,
          llRecipes, llSupport, llTermConditions, loginSeparator, toggleLanguage, tvAccTitle,
          tvLocationName, tvOtherTitle, tvUserName, tvVersion);
    }
    // Turns the id into its full resource name, for example "com.velrivik.shopper:id/btnSignOut",
    // so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
