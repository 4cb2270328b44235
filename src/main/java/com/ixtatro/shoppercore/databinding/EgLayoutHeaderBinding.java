/*
 * Gives typed, direct access to the views of the eg_layout_header layout so callers can skip
 * repeated findViewById lookups. Views are created through the static inflate overloads, or an
 * existing view tree is wrapped with bind. The resulting binding exposes every view as a public
 * final field. All inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.eg_layout_header, and the bind paths end in ViewDataBinding's bind with that same
 * layout id, so the layout id is the single link between this type and its XML. The constructor
 * receives each view and stores it once; after that the field references never change.
 */
package com.ixtatro.shoppercore.databinding;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.DeliverySwitchView;
import com.ixtatro.shoppercore.ui.custom.home_views.LocationContainer;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The class is abstract, so callers never construct it themselves; they obtain instances only
 * through the static inflate and bind methods, which return whatever binding the data binding
 * library builds for this layout id.
 */
public abstract class EgLayoutHeaderBinding extends ViewDataBinding {
  /**
   * Each field below is public, final and annotated NonNull. It is assigned exactly once in the
   * constructor and read directly by callers. Note that NonNull here is an annotation only; the
   * constructor does not check its arguments.
   */
  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextView btnUndo;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final DeliverySwitchView deliverySwitchView;

  @NonNull
  public final TextView deliveryTimeTextView;

  @NonNull
  public final View extraPadding;

  @NonNull
  public final View fullIndicator;

  /**
   * A ConstraintLayout Guideline is a positioning anchor that other views constrain against and is
   * not drawn itself, so changing its position moves every view tied to it.
   */
  @NonNull
  public final Guideline guidelineIndicator;

  @NonNull
  public final ConstraintLayout halfIndicator;

  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final View homeLocationExtraPadding;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final ImageView ivAddressInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivBrand;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivCrossSearchField;

  @NonNull
  public final ImageView ivFullIndicator;

  @NonNull
  public final AppCompatImageView ivHeaderBottom;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOOSLogo;

  @NonNull
  public final ImageView ivPg18;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRemoveAll;

  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchViewLogo;

  @NonNull
  public final ImageView ivShopperMenu;

  @NonNull
  public final ImageView ivSmiles;

  @NonNull
  public final ImageView ivSmilesIcon;

  @NonNull
  public final ImageView ivSmilesIconLogo;

  @NonNull
  public final ConstraintLayout layoutCartIndicator;

  @NonNull
  public final ConstraintLayout layoutCases;

  @NonNull
  public final ConstraintLayout layoutCompleteAddress;

  @NonNull
  public final ConstraintLayout layoutContinueShopping;

  @NonNull
  public final ConstraintLayout layoutLocationChangePopUp;

  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutMultiBrand;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearches;

  @NonNull
  public final ConstraintLayout layoutSelectedRetailer;

  @NonNull
  public final ConstraintLayout layoutSmileAnimation;

  @NonNull
  public final ConstraintLayout layoutStoreSearch;

  @NonNull
  public final LinearLayout layoutStoreSearchEmptyView;

  /**
   * Unlike the other fields, this one holds a nested binding rather than a View, so its inner
   * views are reached through that binding's own fields and its top view through getRoot().
   */
  @NonNull
  public final EgLayoutStoresSpecialitiesHeaderBinding layoutStoreSpecialities;

  @NonNull
  public final LinearLayout llShoppingList;

  @NonNull
  public final LinearLayout llShoppingListSingleStore;

  @NonNull
  public final LinearLayout llStartIcons;

  @NonNull
  public final LocationContainer locationContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * MotionLayout is a ConstraintLayout subclass that animates between constraint sets, so code
   * that moves or hides its children directly may be overridden when a transition runs.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout pg18SnackBar;

  @NonNull
  public final ConstraintLayout removeAllSnackBar;

  @NonNull
  public final ConstraintLayout retailerContent;

  @NonNull
  public final RelativeLayout rlIcons;

  /**
   * searchField is typed as EditText, while storeSearchField further below is only a TextView, so
   * editing calls work directly here but would need a cast on the store field.
   */
  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final ConstraintLayout shoppingListHelpHeaderLayout;

  @NonNull
  public final TextView storeChatButton;

  @NonNull
  public final View storeSearchExtraPadding;

  /**
   * This field is declared as TextView, not EditText, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView storeSearchField;

  @NonNull
  public final ConstraintLayout topLayer;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCartIndicator;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDeliveryDetailsToPlaceOrder;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvHeaderTitleWithBackButton;

  @NonNull
  public final TextView tvKeepCurrentAddress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLoginToPlaceOrder;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvPg18Msg;

  @NonNull
  public final TextView tvPg18ProductName;

  @NonNull
  public final TextView tvRemoveAll;

  @NonNull
  public final TextView tvRetailer;

  @NonNull
  public final TextView tvSearchPlaceholder;

  @NonNull
  public final TextView tvShoppingList;

  @NonNull
  public final TextView tvSingleStoreSlot;

  @NonNull
  public final TextView tvSmilesEarn;

  @NonNull
  public final TextView tvUndoMessage;

  @NonNull
  public final ConstraintLayout undoSnackBar;

  @NonNull
  public final View viewHalfIndicator;

  /**
   * The constructor is positional: each argument is copied into the field of the same name, in
   * declaration order. Many parameters share a type (TextView, ImageView, ConstraintLayout), so
   * swapping two of them would still compile and would silently wire the wrong view to a field.
   */
  public EgLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddAddress, TextView btnSignIn, TextView btnSignUp, TextView btnUndo,
      ImageView chatButton, DeliverySwitchView deliverySwitchView, TextView deliveryTimeTextView,
      View extraPadding, View fullIndicator, Guideline guidelineIndicator,
      ConstraintLayout halfIndicator, ConstraintLayout headerParent, View homeLocationExtraPadding,
      ConstraintLayout indicator, ImageView ivAddressInfo, ImageView ivBack, RoundedImageView ivBrand,
      ImageView ivCart, ImageView ivCross, ImageView ivCrossSearchField, ImageView ivFullIndicator,
      AppCompatImageView ivHeaderBottom, ImageView ivLoginLogo, ImageView ivLogo,
      ImageView ivOOSLogo, ImageView ivPg18, ImageView ivProfile, ImageView ivRemoveAll,
      RoundedImageView ivRetailer, ImageView ivSearch, ImageView ivSearchViewLogo,
      ImageView ivShopperMenu, ImageView ivSmiles, ImageView ivSmilesIcon, ImageView ivSmilesIconLogo,
      ConstraintLayout layoutCartIndicator, ConstraintLayout layoutCases,
      ConstraintLayout layoutCompleteAddress, ConstraintLayout layoutContinueShopping,
      ConstraintLayout layoutLocationChangePopUp, ConstraintLayout layoutLogin,
      ConstraintLayout layoutMultiBrand, ConstraintLayout layoutSearch,
      ConstraintLayout layoutSearches, ConstraintLayout layoutSelectedRetailer,
      ConstraintLayout layoutSmileAnimation, ConstraintLayout layoutStoreSearch,
      LinearLayout layoutStoreSearchEmptyView, EgLayoutStoresSpecialitiesHeaderBinding layoutStoreSpecialities,
      LinearLayout llShoppingList, LinearLayout llShoppingListSingleStore, LinearLayout llStartIcons,
      LocationContainer locationContainer, LottieAnimationView lottieView, MotionLayout motionLayout,
      ConstraintLayout pg18SnackBar, ConstraintLayout removeAllSnackBar,
      ConstraintLayout retailerContent, RelativeLayout rlIcons, EditText searchField,
      TextView searchTextView, ConstraintLayout shoppingListHelpHeaderLayout,
      TextView storeChatButton, View storeSearchExtraPadding, TextView storeSearchField,
      ConstraintLayout topLayer, TextView tvBrandName, TextView tvCancel, TextView tvCartIndicator,
      TextView tvChange, TextView tvDeliveryDetailsToPlaceOrder, TextView tvHeaderTitle,
      TextView tvHeaderTitleWithBackButton, TextView tvKeepCurrentAddress, TextView tvLabel,
      TextView tvLoginToPlaceOrder, TextView tvOrderDetails, TextView tvPg18Msg,
      TextView tvPg18ProductName, TextView tvRemoveAll, TextView tvRetailer,
      TextView tvSearchPlaceholder, TextView tvShoppingList, TextView tvSingleStoreSlot,
      TextView tvSmilesEarn, TextView tvUndoMessage, ConstraintLayout undoSnackBar,
      View viewHalfIndicator) {
    // The binding component, the root view and the count of observable local fields go to
    // ViewDataBinding. The superclass uses the count to size its tracking of observed variables,
    // and it must be called before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on, each assignment only stores its argument. The binding keeps these references
    // for its lifetime, so they stay valid only as long as the inflated view tree is in use.
    this.btnAddAddress = btnAddAddress;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnUndo = btnUndo;
    this.chatButton = chatButton;
    this.deliverySwitchView = deliverySwitchView;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.extraPadding = extraPadding;
    this.fullIndicator = fullIndicator;
    this.guidelineIndicator = guidelineIndicator;
    this.halfIndicator = halfIndicator;
    this.headerParent = headerParent;
    this.homeLocationExtraPadding = homeLocationExtraPadding;
    this.indicator = indicator;
    this.ivAddressInfo = ivAddressInfo;
    this.ivBack = ivBack;
    this.ivBrand = ivBrand;
    this.ivCart = ivCart;
    this.ivCross = ivCross;
    this.ivCrossSearchField = ivCrossSearchField;
    this.ivFullIndicator = ivFullIndicator;
    this.ivHeaderBottom = ivHeaderBottom;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLogo = ivLogo;
    this.ivOOSLogo = ivOOSLogo;
    this.ivPg18 = ivPg18;
    this.ivProfile = ivProfile;
    this.ivRemoveAll = ivRemoveAll;
    this.ivRetailer = ivRetailer;
    this.ivSearch = ivSearch;
    this.ivSearchViewLogo = ivSearchViewLogo;
    this.ivShopperMenu = ivShopperMenu;
    this.ivSmiles = ivSmiles;
    this.ivSmilesIcon = ivSmilesIcon;
    this.ivSmilesIconLogo = ivSmilesIconLogo;
    this.layoutCartIndicator = layoutCartIndicator;
    this.layoutCases = layoutCases;
    this.layoutCompleteAddress = layoutCompleteAddress;
    this.layoutContinueShopping = layoutContinueShopping;
    this.layoutLocationChangePopUp = layoutLocationChangePopUp;
    this.layoutLogin = layoutLogin;
    this.layoutMultiBrand = layoutMultiBrand;
    this.layoutSearch = layoutSearch;
    this.layoutSearches = layoutSearches;
    this.layoutSelectedRetailer = layoutSelectedRetailer;
    this.layoutSmileAnimation = layoutSmileAnimation;
    this.layoutStoreSearch = layoutStoreSearch;
    this.layoutStoreSearchEmptyView = layoutStoreSearchEmptyView;
    // The nested binding is stored as passed in, so its lifecycle follows the binding it was
    // created with.
    this.layoutStoreSpecialities = layoutStoreSpecialities;
    this.llShoppingList = llShoppingList;
    this.llShoppingListSingleStore = llShoppingListSingleStore;
    this.llStartIcons = llStartIcons;
    this.locationContainer = locationContainer;
    this.lottieView = lottieView;
    this.motionLayout = motionLayout;
    this.pg18SnackBar = pg18SnackBar;
    this.removeAllSnackBar = removeAllSnackBar;
    this.retailerContent = retailerContent;
    this.rlIcons = rlIcons;
    this.searchField = searchField;
    this.searchTextView = searchTextView;
    this.shoppingListHelpHeaderLayout = shoppingListHelpHeaderLayout;
    this.storeChatButton = storeChatButton;
    this.storeSearchExtraPadding = storeSearchExtraPadding;
    this.storeSearchField = storeSearchField;
    this.topLayer = topLayer;
    this.tvBrandName = tvBrandName;
    this.tvCancel = tvCancel;
    this.tvCartIndicator = tvCartIndicator;
    this.tvChange = tvChange;
    this.tvDeliveryDetailsToPlaceOrder = tvDeliveryDetailsToPlaceOrder;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHeaderTitleWithBackButton = tvHeaderTitleWithBackButton;
    this.tvKeepCurrentAddress = tvKeepCurrentAddress;
    this.tvLabel = tvLabel;
    this.tvLoginToPlaceOrder = tvLoginToPlaceOrder;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPg18Msg = tvPg18Msg;
    this.tvPg18ProductName = tvPg18ProductName;
    this.tvRemoveAll = tvRemoveAll;
    this.tvRetailer = tvRetailer;
    this.tvSearchPlaceholder = tvSearchPlaceholder;
    this.tvShoppingList = tvShoppingList;
    this.tvSingleStoreSlot = tvSingleStoreSlot;
    this.tvSmilesEarn = tvSmilesEarn;
    this.tvUndoMessage = tvUndoMessage;
    this.undoSnackBar = undoSnackBar;
    // This is the last field assigned; after this point every public field holds its final
    // reference.
    this.viewHalfIndicator = viewHalfIndicator;
  }

  /**
   * This overload inflates the layout with no parent and does not attach it. The caller must add
   * getRoot() to a container, and layout parameters from the XML root are not resolved against any
   * parent.
   */
  @NonNull
  public static EgLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This fetches the default component, but its result is not used; the delegate call below
    // passes null as the component instead.
    DataBindingUtil.getDefaultComponent();
    // It delegates to the component-taking overload with null, which ends in inflateInternal with
    // a null root and attachToRoot false.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)}
   * or {@link #bind(View)}
   *
   */
  @NonNull
  @Deprecated
  public static EgLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.eg_layout_header and returns the binding typed through the
    // explicit type argument. Passing null as the parent and false means the view is created
    // detached.
    return ViewDataBinding.<EgLayoutHeaderBinding>inflateInternal(inflater, R.layout.eg_layout_header, null, false, component);
  }

  /**
   * Per LayoutInflater rules, a non-null root lets the XML root's layout parameters be generated
   * for that parent. When attachToRoot is true, the inflated view is also added to root; when root
   * is null, attachToRoot has no effect.
   */
  @NonNull
  public static EgLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in the single-argument inflate, this default component lookup is made but not used, and
    // null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * or {@link #bind(View)}
   *
   */
  @NonNull
  @Deprecated
  public static EgLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through unchanged, together with the same layout id, so
    // this overload differs from the two-argument one only in parent handling.
    return ViewDataBinding.<EgLayoutHeaderBinding>inflateInternal(inflater, R.layout.eg_layout_header, root, attachToRoot, component);
  }

  /**
   * This wraps a view tree that was already inflated, for example by a fragment or adapter,
   * instead of inflating a new one. The view passed in is expected to be the root of this layout.
   */
  @NonNull
  public static EgLayoutHeaderBinding bind(@NonNull View view) {
    // Here too the default component is looked up without its result being used, and bind then
    // receives null as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)}
   *
   */
  @Deprecated
  public static EgLayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for the given layout id, so the result is
    // cast. The cast relies on R.layout.eg_layout_header being bound to this type; a view from
    // another layout would not yield an EgLayoutHeaderBinding.
    return (EgLayoutHeaderBinding)bind(component, view, R.layout.eg_layout_header);
  }
}
