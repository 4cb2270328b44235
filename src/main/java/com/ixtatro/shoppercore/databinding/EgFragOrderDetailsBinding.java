/*
 * Declares the data-binding holder for the eg_frag_order_details layout, with one public final
 * field per view, including custom views such as OrderPricesView, OrderCardView,
 * LocationStatusView and CollectionDetailsView. Unlike a plain view binding, it is abstract and
 * extends ViewDataBinding, so no id lookups happen here. Every static factory ends in one of two
 * deprecated methods that take an explicit component: one calls ViewDataBinding.inflateInternal,
 * the other ViewDataBinding's bind with the layout id, and the result is returned as this type.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as that component.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.checkout.OrderPricesView;
import com.ixtatro.shoppercore.ui.custom.CollectionDetailsView;
import com.ixtatro.shoppercore.ui.custom.LocationStatusView;
import com.ixtatro.shoppercore.ui.custom.OrderCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so no instance can come from new on this type itself; the static methods obtain
 * instances from ViewDataBinding for this layout id.
 */
public abstract class EgFragOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSubstitution;

  @NonNull
  public final LinearLayout buttonCard;

  @NonNull
  public final ConstraintLayout clCashBackEarned;

  @NonNull
  public final ConstraintLayout clSmilesEarn;

  @NonNull
  public final CollectionDetailsView collectionDetails;

  @NonNull
  public final ImageView ivCashBackLogo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final RoundedImageView ivRetailer;

  @NonNull
  public final ImageView ivSmallOrderFeeInfoBtn;

  @NonNull
  public final ImageView ivSmilesLogo;

  @NonNull
  public final ConstraintLayout layoutCnCTitle;

  @NonNull
  public final RelativeLayout layoutCollectionDetails;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutOrderNumber;

  @NonNull
  public final ConstraintLayout layoutPaymentDetails;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutRetailerDetail;

  @NonNull
  public final ConstraintLayout layoutUserDetail;

  @NonNull
  public final ConstraintLayout layoutUserLocation;

  @NonNull
  public final LinearLayout llEditOrder;

  @NonNull
  public final LinearLayout llPaymentMethods;

  @NonNull
  public final LinearLayout llReOrder;

  @NonNull
  public final LinearLayout llRetailer;

  @NonNull
  public final LocationStatusView locationStatusView;

  @NonNull
  public final OrderCardView orderCardView;

  @NonNull
  public final OrderPricesView orderPricesView;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textRetailerAddress;

  @NonNull
  public final TextView textRetailerName;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCashBackEarnPoints;

  @NonNull
  public final TextView tvCashBackTitle;

  @NonNull
  public final TextView tvCollectionDetails;

  @NonNull
  public final TextView tvComma;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvHeadingBoughtItems;

  @NonNull
  public final TextView tvHeadingDelivery;

  @NonNull
  public final TextView tvHeadingPayment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNoHeading;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvReOrder;

  @NonNull
  public final TextView tvSelectedPaymentMethod;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSmilesEarnPoints;

  @NonNull
  public final TextView tvTaxReceipt;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to the ViewDataBinding constructor;
   * the view parameters follow the field order declared above.
   */
  public EgFragOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSubstitution, LinearLayout buttonCard,
      ConstraintLayout clCashBackEarned, ConstraintLayout clSmilesEarn,
      CollectionDetailsView collectionDetails, ImageView ivCashBackLogo, ImageView ivLocation,
      ImageView ivPaymentMethod, AppCompatImageView ivProfile, RoundedImageView ivRetailer,
      ImageView ivSmallOrderFeeInfoBtn, ImageView ivSmilesLogo,
      ConstraintLayout layoutCnCTitle, RelativeLayout layoutCollectionDetails,
      ConstraintLayout layoutLocation, ConstraintLayout layoutName,
      ConstraintLayout layoutOrderNumber, ConstraintLayout layoutPaymentDetails,
      ConstraintLayout layoutPaymentMethod, ConstraintLayout layoutRetailerDetail,
      ConstraintLayout layoutUserDetail, ConstraintLayout layoutUserLocation,
      LinearLayout llEditOrder, LinearLayout llPaymentMethods, LinearLayout llReOrder,
      LinearLayout llRetailer, LocationStatusView locationStatusView, OrderCardView orderCardView,
      OrderPricesView orderPricesView, RelativeLayout rlButtons, RecyclerView rvOrders,
      NestedScrollView scrollView, SwipeRefreshLayout swipeRefresh, TextView textOrderNo,
      TextView textRetailerAddress, TextView textRetailerName, TextView tvCancelOrder,
      TextView tvCashBackEarnPoints, TextView tvCashBackTitle, TextView tvCollectionDetails,
      TextView tvComma, TextView tvEditOrder, TextView tvHeadingBoughtItems,
      TextView tvHeadingDelivery, TextView tvHeadingPayment, TextView tvName, TextView tvNumber,
      TextView tvOrderNoHeading, TextView tvPaymentMethodTitle, TextView tvReOrder,
      TextView tvSelectedPaymentMethod, TextView tvShare, TextView tvSmilesEarnPoints,
      TextView tvTaxReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed. A caller that swaps two arguments of the same type,
    // such as two of the many TextViews, gets the wrong views in those fields without any compile
    // error.
    this.btnSubstitution = btnSubstitution;
    this.buttonCard = buttonCard;
    this.clCashBackEarned = clCashBackEarned;
    this.clSmilesEarn = clSmilesEarn;
    this.collectionDetails = collectionDetails;
    this.ivCashBackLogo = ivCashBackLogo;
    this.ivLocation = ivLocation;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivProfile = ivProfile;
    this.ivRetailer = ivRetailer;
    this.ivSmallOrderFeeInfoBtn = ivSmallOrderFeeInfoBtn;
    this.ivSmilesLogo = ivSmilesLogo;
    this.layoutCnCTitle = layoutCnCTitle;
    this.layoutCollectionDetails = layoutCollectionDetails;
    this.layoutLocation = layoutLocation;
    this.layoutName = layoutName;
    this.layoutOrderNumber = layoutOrderNumber;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutRetailerDetail = layoutRetailerDetail;
    this.layoutUserDetail = layoutUserDetail;
    this.layoutUserLocation = layoutUserLocation;
    this.llEditOrder = llEditOrder;
    this.llPaymentMethods = llPaymentMethods;
    this.llReOrder = llReOrder;
    this.llRetailer = llRetailer;
    this.locationStatusView = locationStatusView;
    this.orderCardView = orderCardView;
    this.orderPricesView = orderPricesView;
    this.rlButtons = rlButtons;
    this.rvOrders = rvOrders;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.textOrderNo = textOrderNo;
    this.textRetailerAddress = textRetailerAddress;
    this.textRetailerName = textRetailerName;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCashBackEarnPoints = tvCashBackEarnPoints;
    this.tvCashBackTitle = tvCashBackTitle;
    this.tvCollectionDetails = tvCollectionDetails;
    this.tvComma = tvComma;
    this.tvEditOrder = tvEditOrder;
    this.tvHeadingBoughtItems = tvHeadingBoughtItems;
    this.tvHeadingDelivery = tvHeadingDelivery;
    this.tvHeadingPayment = tvHeadingPayment;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderNoHeading = tvOrderNoHeading;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvReOrder = tvReOrder;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
    this.tvShare = tvShare;
    this.tvSmilesEarnPoints = tvSmilesEarnPoints;
    this.tvTaxReceipt = tvTaxReceipt;
  }

  @NonNull
  public static EgFragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches: it uses a null root and attachToRoot false, and passes the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EgFragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed on is always the default one here. Only the @Deprecated overloads let a
    // caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the three-argument overload. The layout id, parent and attach flag go
   * straight to inflateInternal, which inflates and binds in one call. Unlike the view-binding
   * classes, attaching is left to the library instead of a manual addView.
   */
  @NonNull
  @Deprecated
  public static EgFragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type witness lets inflateInternal's generic result come back as
    // EgFragOrderDetailsBinding without a cast here.
    return ViewDataBinding.<EgFragOrderDetailsBinding>inflateInternal(inflater, R.layout.eg_frag_order_details, root, attachToRoot, component);
  }

  /**
   * Whatever component is given, including null, goes straight to inflateInternal;
   * inflate(inflater) is the only caller here that passes the default one.
   */
  @NonNull
  @Deprecated
  public static EgFragOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EgFragOrderDetailsBinding>inflateInternal(inflater, R.layout.eg_frag_order_details, null, false, component);
  }

  @NonNull
  public static EgFragOrderDetailsBinding bind(@NonNull View view) {
    // Binding an existing view passes the default component, matching the non-deprecated inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every bind call ends here, with the component the caller chose or the default from bind(view).
   */
  @NonNull
  @Deprecated
  public static EgFragOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(Object, View, int), not to this method,
    // because its arguments run component, view, layout id; the result is then cast to this type.
    return (EgFragOrderDetailsBinding)bind(component, view, R.layout.eg_frag_order_details);
  }
}
