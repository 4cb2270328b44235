/*
 * Declares the post-checkout layout's 41 view fields and the factory methods that produce a bound
 * instance. inflate and bind go through ViewDataBinding with R.layout.eg_frag_post_checkout, which
 * builds the layout-specific subclass. That subclass maps the view tree and passes each view into
 * the constructor here. The non-deprecated overloads differ only in supplying DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.CollectionDetailsView;
import com.ixtatro.shoppercore.ui.custom.LocationStatusView;
import com.ixtatro.shoppercore.ui.custom.OrderCardView;
import com.ixtatro.shoppercore.ui.custom.smilesPoints.SmilePointsView;

public abstract class EgFragPostCheckoutBinding extends ViewDataBinding {

  /**
   * Every field is final and assigned exactly once by the constructor, which stores whatever it is
   * given, including null.
   */
  public final BannerSliderView banners;
  public final ConstraintLayout cnCMessage;
  public final CollectionDetailsView collectionDetails;
  /**
   * driverSeparator and unreadMessageDot are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  public final View driverSeparator;
  public final ConstraintLayout editOrder;
  public final ConstraintLayout freshFruits;
  public final ImageView ivDeliveryAddress;
  public final ImageView ivDriver;
  public final ImageView ivInfo;
  public final ImageView ivInfo2;
  public final ImageView ivInfoCnC;
  public final ImageView ivOrder;
  public final ImageView ivPicker;
  public final ConstraintLayout layoutCnCTitle;
  public final ConstraintLayout layoutDeliveryAddress;
  public final ConstraintLayout layoutDriver;
  public final ConstraintLayout layoutOrder;
  public final ConstraintLayout layoutOrderDetails;
  public final ConstraintLayout layoutPicker;
  public final LinearLayout llLottieView;
  public final LocationStatusView locationStatusView;
  public final LottieAnimationView lottieView;
  public final OrderCardView orderCardView;
  public final NestedScrollView scrollView;
  public final SmilePointsView smilesView;
  public final TextView tvCallDriver;
  public final TextView tvChatWithPicker;
  public final TextView tvCnCMsg;
  public final TextView tvCollectionDetails;
  public final TextView tvDeliveryAddress;
  public final TextView tvDriverName;
  public final TextView tvDriverType;
  public final TextView tvNoteEditOrder;
  public final TextView tvNoteFreshItems;
  public final TextView tvOrderDetails;
  public final TextView tvOrderNo;
  public final TextView tvPickerName;
  public final TextView tvPickerType;
  public final TextView tvRetailerName;
  public final TextView tvShare;
  public final View unreadMessageDot;

  /**
   * Parameters are in alphabetical field order, and several neighbours share a type. For example,
   * ivInfo, ivInfo2 and ivInfoCnC are all ImageView, so a caller that passes them out of order
   * still compiles but wires the wrong views. _localFieldCount is forwarded to ViewDataBinding as
   * the number of observable fields to track.
   */
  public EgFragPostCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerSliderView banners, ConstraintLayout cnCMessage,
      CollectionDetailsView collectionDetails, View driverSeparator, ConstraintLayout editOrder,
      ConstraintLayout freshFruits, ImageView ivDeliveryAddress, ImageView ivDriver,
      ImageView ivInfo, ImageView ivInfo2, ImageView ivInfoCnC, ImageView ivOrder, ImageView ivPicker,
      ConstraintLayout layoutCnCTitle, ConstraintLayout layoutDeliveryAddress,
      ConstraintLayout layoutDriver, ConstraintLayout layoutOrder,
      ConstraintLayout layoutOrderDetails, ConstraintLayout layoutPicker, LinearLayout llLottieView,
      LocationStatusView locationStatusView, LottieAnimationView lottieView,
      OrderCardView orderCardView, NestedScrollView scrollView, SmilePointsView smilesView,
      TextView tvCallDriver, TextView tvChatWithPicker, TextView tvCnCMsg,
      TextView tvCollectionDetails, TextView tvDeliveryAddress, TextView tvDriverName,
      TextView tvDriverType, TextView tvNoteEditOrder, TextView tvNoteFreshItems,
      TextView tvOrderDetails, TextView tvOrderNo, TextView tvPickerName, TextView tvPickerType,
      TextView tvRetailerName, TextView tvShare, View unreadMessageDot) {
    // Java requires super to run before any field is assigned; it stores the component and the
    // root view that getRoot and rebinding use.
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.cnCMessage = cnCMessage;
    this.collectionDetails = collectionDetails;
    this.driverSeparator = driverSeparator;
    this.editOrder = editOrder;
    this.freshFruits = freshFruits;
    this.ivDeliveryAddress = ivDeliveryAddress;
    this.ivDriver = ivDriver;
    this.ivInfo = ivInfo;
    this.ivInfo2 = ivInfo2;
    this.ivInfoCnC = ivInfoCnC;
    this.ivOrder = ivOrder;
    this.ivPicker = ivPicker;
    this.layoutCnCTitle = layoutCnCTitle;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.layoutDriver = layoutDriver;
    this.layoutOrder = layoutOrder;
    this.layoutOrderDetails = layoutOrderDetails;
    this.layoutPicker = layoutPicker;
    this.llLottieView = llLottieView;
    this.locationStatusView = locationStatusView;
    this.lottieView = lottieView;
    this.orderCardView = orderCardView;
    this.scrollView = scrollView;
    this.smilesView = smilesView;
    this.tvCallDriver = tvCallDriver;
    this.tvChatWithPicker = tvChatWithPicker;
    this.tvCnCMsg = tvCnCMsg;
    this.tvCollectionDetails = tvCollectionDetails;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDriverName = tvDriverName;
    this.tvDriverType = tvDriverType;
    this.tvNoteEditOrder = tvNoteEditOrder;
    this.tvNoteFreshItems = tvNoteFreshItems;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderNo = tvOrderNo;
    this.tvPickerName = tvPickerName;
    this.tvPickerType = tvPickerType;
    this.tvRetailerName = tvRetailerName;
    this.tvShare = tvShare;
    this.unreadMessageDot = unreadMessageDot;
  }

  @NonNull
  public static EgFragPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EgFragPostCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgFragPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the new tree, so the returned object refers
    // only to views in that tree.
    return ViewDataBinding.<EgFragPostCheckoutBinding>inflateInternal(inflater, R.layout.eg_frag_post_checkout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EgFragPostCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<EgFragPostCheckoutBinding>inflateInternal(inflater, R.layout.eg_frag_post_checkout, null, false, component);
  }

  @NonNull
  public static EgFragPostCheckoutBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of creating one; view should be this layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EgFragPostCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds; the cast only narrows the
    // returned ViewDataBinding to this type.
    return (EgFragPostCheckoutBinding)bind(component, view, R.layout.eg_frag_post_checkout);
  }
}
