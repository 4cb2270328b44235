/*
 * Holds typed, final references to the views of the eg_fragment_profile layout and offers static
 * factories that inflate or bind that layout through the data binding runtime. Every public
 * factory ends in ViewDataBinding.inflateInternal or the inherited bind, each given
 * R.layout.eg_fragment_profile. The runtime then builds a concrete subclass whose constructor
 * fills these fields in parameter order. The overloads without a component pass null as the
 * component to the deprecated overloads, so both routes take the same path. Callers reach the
 * views only through the fields.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.smilesPoints.SmilePointsView;

/**
 * Abstract so that a subclass finds the views; this class only stores what its constructor is
 * given and exposes the factories.
 */
public abstract class EgFragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutNotLogin;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final LinearLayout llAccountMenuContainer;

  @NonNull
  public final LinearLayout llAddresses;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llDeleteUser;

  @NonNull
  public final LinearLayout llElWallet;

  @NonNull
  public final LinearLayout llFaq;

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
  public final LinearLayout llSavedCars;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTermConditions;

  @NonNull
  public final SmilePointsView smilesProfileView;

  @NonNull
  public final ToggleButton toggleLanguage;

  @NonNull
  public final TextView tvAccTitle;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are positional. Many share a type, such as TextView and LinearLayout, so a subclass
   * that passes two of them in swapped order still compiles but wires the wrong view to each
   * field.
   */
  public EgFragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit, TextView btnSignIn, Button btnSignOut, TextView btnSignUp,
      ImageView ivLogin, ImageView ivLoginLogo, ConstraintLayout layoutButtons,
      ConstraintLayout layoutLogin, ConstraintLayout layoutNotLogin, ConstraintLayout layoutUser,
      LinearLayout llAccountMenuContainer, LinearLayout llAddresses, LinearLayout llChangeLanguage,
      LinearLayout llChangePassword, LinearLayout llChat, LinearLayout llDeleteUser,
      LinearLayout llElWallet, LinearLayout llFaq, LinearLayout llManageCards,
      LinearLayout llNotification, LinearLayout llOrders, LinearLayout llPaymentMethod,
      LinearLayout llPrivacyPolicy, LinearLayout llRecipes, LinearLayout llSavedCars,
      LinearLayout llSettings, LinearLayout llSupport, LinearLayout llTermConditions,
      SmilePointsView smilesProfileView, ToggleButton toggleLanguage, TextView tvAccTitle,
      TextView tvBenefitTitle, TextView tvEmail, TextView tvHello, TextView tvOtherTitle,
      TextView tvPhoneNumber, TextView tvSettings, TextView tvUserName, TextView tvVersion) {
    // Hands the component, root view and local field count to ViewDataBinding so its rebinding
    // state is set up before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnSignIn = btnSignIn;
    this.btnSignOut = btnSignOut;
    this.btnSignUp = btnSignUp;
    this.ivLogin = ivLogin;
    this.ivLoginLogo = ivLoginLogo;
    this.layoutButtons = layoutButtons;
    this.layoutLogin = layoutLogin;
    this.layoutNotLogin = layoutNotLogin;
    this.layoutUser = layoutUser;
    this.llAccountMenuContainer = llAccountMenuContainer;
    this.llAddresses = llAddresses;
    this.llChangeLanguage = llChangeLanguage;
    this.llChangePassword = llChangePassword;
    this.llChat = llChat;
    this.llDeleteUser = llDeleteUser;
    this.llElWallet = llElWallet;
    this.llFaq = llFaq;
    this.llManageCards = llManageCards;
    this.llNotification = llNotification;
    this.llOrders = llOrders;
    this.llPaymentMethod = llPaymentMethod;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRecipes = llRecipes;
    this.llSavedCars = llSavedCars;
    this.llSettings = llSettings;
    this.llSupport = llSupport;
    this.llTermConditions = llTermConditions;
    this.smilesProfileView = smilesProfileView;
    this.toggleLanguage = toggleLanguage;
    this.tvAccTitle = tvAccTitle;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvEmail = tvEmail;
    this.tvHello = tvHello;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSettings = tvSettings;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  /**
   * Passes a null component. root supplies layout parameters for the inflated view and becomes its
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static EgFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload with a null
   * component; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static EgFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from eg_fragment_profile instead of inflating a new one, passing
   * a null component.
   */
  @NonNull
  public static EgFragmentProfileBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EgFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout named by this id and returns its binding, typed here as
    // EgFragmentProfileBinding.
    return ViewDataBinding.<EgFragmentProfileBinding>inflateInternal(inflater, R.layout.eg_fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the inflated
    // view has no parent and no layout parameters taken from one.
    return ViewDataBinding.<EgFragmentProfileBinding>inflateInternal(inflater, R.layout.eg_fragment_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EgFragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the component first and returns a ViewDataBinding, hence the
    // cast to this type.
    return (EgFragmentProfileBinding)bind(component, view, R.layout.eg_fragment_profile);
  }
}
