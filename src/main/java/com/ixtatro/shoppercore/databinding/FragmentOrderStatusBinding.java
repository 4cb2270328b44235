/*
 * Declares typed public references to the views of the fragment_order_status layout, on top of the
 * data binding base class ViewDataBinding. The class is abstract. Its inflate and bind factories
 * never construct it directly: they hand R.layout.fragment_order_status to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the binding those return. The
 * overloads that take a binding component are marked deprecated. The other overloads forward to
 * them with a null component. Each view field is set once by the constructor, from arguments that
 * a concrete subclass supplies.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.OrderCardView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An instance comes from the base class's inflate and bind paths, keyed by the layout id, rather
 * than from a constructor call in this file.
 */
public abstract class FragmentOrderStatusBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * BannerSliderView and OrderCardView are this app's own ui.custom types, held as those exact
     * types so that callers can use their methods without casting.
     */
    @NonNull
    public final BannerSliderView banners;
    /**
     * The btn fields are LinearLayouts, not Button widgets, so any click handling goes on the
     * whole container.
     */
    @NonNull
    public final LinearLayout btnDownloadReceipt;
    @NonNull
    public final LinearLayout btnEditOrder;
    @NonNull
    public final LinearLayout btnRateOrder;
    @NonNull
    public final LinearLayout btnRepeatOrder;
    @NonNull
    public final LinearLayout btnSubstitution;
    /**
     * All of the cl fields are ConstraintLayout containers. They give direct handles to groups of
     * views within the layout rather than to single widgets.
     */
    @NonNull
    public final ConstraintLayout clActionBtnLayout;
    @NonNull
    public final ConstraintLayout clAddressLayout;
    @NonNull
    public final ConstraintLayout clDataLayout;
    @NonNull
    public final ConstraintLayout clDriverLayout;
    @NonNull
    public final ConstraintLayout clFaqLayout;
    @NonNull
    public final ConstraintLayout clFreshVegetablesInfoLayout;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clOrderProductItemsLayout;
    @NonNull
    public final ConstraintLayout clPickerDriverLayout;
    @NonNull
    public final ConstraintLayout clPickerLayout;
    @NonNull
    public final ConstraintLayout clTopDiscountedProducts;
    @NonNull
    public final ConstraintLayout clUserDetailLayout;
    @NonNull
    public final ConstraintLayout clUserLocationLayout;
    @NonNull
    public final ConstraintLayout clUserNameLayout;
    @NonNull
    public final ConstraintLayout deliveryLayout;
    /**
     * The iv fields mix three image types: plain ImageView, RoundedImageView, and
     * AppCompatImageView for ivProfile. The declared type limits which methods callers can use
     * without a cast.
     */
    @NonNull
    public final ImageView ivBackBtn;
    @NonNull
    public final ImageView ivBackgroundImage;
    @NonNull
    public final RoundedImageView ivDriverAvatar;
    @NonNull
    public final ImageView ivFaqIcon;
    @NonNull
    public final ImageView ivInfoIcon;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final RoundedImageView ivPickerAvatar;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final RoundedImageView ivRetailer;
    @NonNull
    public final ImageView ivSupportBtn;
    /**
     * LottieAnimationView plays Lottie animations. This class only stores the reference and never
     * starts or stops playback.
     */
    @NonNull
    public final LottieAnimationView laBackgroundAnimation;
    @NonNull
    public final ConstraintLayout layoutLocation;
    /**
     * Like the btn fields, the ll fields are LinearLayout containers.
     */
    @NonNull
    public final LinearLayout llChatBtn;
    @NonNull
    public final LinearLayout llOrderPlacedMessageLayout;
    @NonNull
    public final LinearLayout llRetailer;
    @NonNull
    public final OrderCardView orderCardView;
    /**
     * This class sets no adapter on either RecyclerView, so the code that uses the binding must
     * supply one before any items appear.
     */
    @NonNull
    public final RecyclerView rvOrderItems;
    @NonNull
    public final RecyclerView rvTopDiscountedProducts;
    /**
     * textRetailerName is the only text field without the tv prefix, but it is still a plain
     * TextView.
     */
    @NonNull
    public final TextView textRetailerName;
    @NonNull
    public final TextView tvAddress;
    /**
     * tvAddressIcon is declared as a TextView, not an ImageView, so it accepts text or compound
     * drawables but not setImage calls.
     */
    @NonNull
    public final TextView tvAddressIcon;
    @NonNull
    public final TextView tvAddressTitle;
    /**
     * All of the tv fields are plain TextViews and none is an EditText, so this binding exposes no
     * text input field.
     */
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvComma;
    @NonNull
    public final TextView tvDeliveredText;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvDriverStatus;
    @NonNull
    public final TextView tvFaqTitle;
    @NonNull
    public final TextView tvHeadingDelivery;
    @NonNull
    public final TextView tvOrderDetailTitle;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvPaymentVariationDetail;
    @NonNull
    public final TextView tvPickerName;
    @NonNull
    public final TextView tvPickerStatus;
    @NonNull
    public final TextView tvRetailerAddress;
    @NonNull
    public final TextView tvTopDiscountedProductsTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserNumber;
    @NonNull
    public final TextView tvViewOrderDetail;
    /**
     * view is typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which uses the
     * count to size its per-field listener storage. The remaining arguments map one to one, in
     * declaration order, onto the fields.
     */
    public FragmentOrderStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, BannerSliderView banners,
            LinearLayout btnDownloadReceipt, LinearLayout btnEditOrder, LinearLayout btnRateOrder,
            LinearLayout btnRepeatOrder, LinearLayout btnSubstitution, ConstraintLayout clActionBtnLayout,
            ConstraintLayout clAddressLayout, ConstraintLayout clDataLayout,
            ConstraintLayout clDriverLayout, ConstraintLayout clFaqLayout,
            ConstraintLayout clFreshVegetablesInfoLayout, ConstraintLayout clHeader,
            ConstraintLayout clOrderProductItemsLayout, ConstraintLayout clPickerDriverLayout,
            ConstraintLayout clPickerLayout, ConstraintLayout clTopDiscountedProducts,
            ConstraintLayout clUserDetailLayout, ConstraintLayout clUserLocationLayout,
            ConstraintLayout clUserNameLayout, ConstraintLayout deliveryLayout, ImageView ivBackBtn,
            ImageView ivBackgroundImage, RoundedImageView ivDriverAvatar, ImageView ivFaqIcon,
            ImageView ivInfoIcon, ImageView ivLocation, RoundedImageView ivPickerAvatar,
            AppCompatImageView ivProfile, RoundedImageView ivRetailer, ImageView ivSupportBtn,
            LottieAnimationView laBackgroundAnimation, ConstraintLayout layoutLocation,
            LinearLayout llChatBtn, LinearLayout llOrderPlacedMessageLayout,
            LinearLayout llRetailer, OrderCardView orderCardView, RecyclerView rvOrderItems,
            RecyclerView rvTopDiscountedProducts, TextView textRetailerName, TextView tvAddress,
            TextView tvAddressIcon, TextView tvAddressTitle, TextView tvCancelOrder,
            TextView tvComma, TextView tvDeliveredText, TextView tvDriverName,
            TextView tvDriverStatus, TextView tvFaqTitle, TextView tvHeadingDelivery,
            TextView tvOrderDetailTitle, TextView tvOrderNo, TextView tvPaymentVariationDetail,
            TextView tvPickerName, TextView tvPickerStatus, TextView tvRetailerAddress,
            TextView tvTopDiscountedProductsTitle, TextView tvUserName, TextView tvUserNumber,
            TextView tvViewOrderDetail, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banners = banners;
        this.btnDownloadReceipt = btnDownloadReceipt;
        this.btnEditOrder = btnEditOrder;
        this.btnRateOrder = btnRateOrder;
        this.btnRepeatOrder = btnRepeatOrder;
        this.btnSubstitution = btnSubstitution;
        this.clActionBtnLayout = clActionBtnLayout;
        this.clAddressLayout = clAddressLayout;
        this.clDataLayout = clDataLayout;
        this.clDriverLayout = clDriverLayout;
        this.clFaqLayout = clFaqLayout;
        this.clFreshVegetablesInfoLayout = clFreshVegetablesInfoLayout;
        this.clHeader = clHeader;
        this.clOrderProductItemsLayout = clOrderProductItemsLayout;
        this.clPickerDriverLayout = clPickerDriverLayout;
        this.clPickerLayout = clPickerLayout;
        this.clTopDiscountedProducts = clTopDiscountedProducts;
        this.clUserDetailLayout = clUserDetailLayout;
        this.clUserLocationLayout = clUserLocationLayout;
        this.clUserNameLayout = clUserNameLayout;
        this.deliveryLayout = deliveryLayout;
        this.ivBackBtn = ivBackBtn;
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivDriverAvatar = ivDriverAvatar;
        this.ivFaqIcon = ivFaqIcon;
        this.ivInfoIcon = ivInfoIcon;
        this.ivLocation = ivLocation;
        this.ivPickerAvatar = ivPickerAvatar;
        this.ivProfile = ivProfile;
        this.ivRetailer = ivRetailer;
        this.ivSupportBtn = ivSupportBtn;
        this.laBackgroundAnimation = laBackgroundAnimation;
        this.layoutLocation = layoutLocation;
        this.llChatBtn = llChatBtn;
        this.llOrderPlacedMessageLayout = llOrderPlacedMessageLayout;
        this.llRetailer = llRetailer;
        this.orderCardView = orderCardView;
        this.rvOrderItems = rvOrderItems;
        this.rvTopDiscountedProducts = rvTopDiscountedProducts;
        this.textRetailerName = textRetailerName;
        this.tvAddress = tvAddress;
        this.tvAddressIcon = tvAddressIcon;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCancelOrder = tvCancelOrder;
        this.tvComma = tvComma;
        this.tvDeliveredText = tvDeliveredText;
        this.tvDriverName = tvDriverName;
        this.tvDriverStatus = tvDriverStatus;
        this.tvFaqTitle = tvFaqTitle;
        this.tvHeadingDelivery = tvHeadingDelivery;
        this.tvOrderDetailTitle = tvOrderDetailTitle;
        this.tvOrderNo = tvOrderNo;
        this.tvPaymentVariationDetail = tvPaymentVariationDetail;
        this.tvPickerName = tvPickerName;
        this.tvPickerStatus = tvPickerStatus;
        this.tvRetailerAddress = tvRetailerAddress;
        this.tvTopDiscountedProductsTitle = tvTopDiscountedProductsTitle;
        this.tvUserName = tvUserName;
        this.tvUserNumber = tvUserNumber;
        this.tvViewOrderDetail = tvViewOrderDetail;
        this.view = view;
    }

    /**
     * Forwards with no parent and no attachment, so the returned binding's root takes no layout
     * params from a container.
     */
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component. Attaching to viewGroup, when requested, happens
        // during layout inflation inside the base class, not in this method.
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // inflateInternal inflates R.layout.fragment_order_status and returns the binding that
        // data binding ties to that layout id. The cast relies on that tie and is not checked at
        // compile time.
        return (FragmentOrderStatusBinding)ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, viewGroup, attachToParent, dataBindingComponent);
    }

    @Deprecated
    public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            Object dataBindingComponent) {
        // Behaves like the four-argument form with no parent and attachToParent set to false.
        return (FragmentOrderStatusBinding)ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, null, false, dataBindingComponent);
    }

    public static FragmentOrderStatusBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view tree that is already inflated, without inflating anything, so view should
        // be the root of a fragment_order_status layout.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentOrderStatusBinding bind(@NonNull View view, Object dataBindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to build for view, and the result
        // is cast to this type.
        return (FragmentOrderStatusBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_order_status);
    }
}
