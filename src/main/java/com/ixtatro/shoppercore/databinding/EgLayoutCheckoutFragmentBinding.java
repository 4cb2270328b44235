/*
 * Exposes every view of the checkout layout as a typed public field and offers static factories
 * that create such an object, either by inflating the layout or by binding a view that already
 * holds it. Each factory ends in one of two ViewDataBinding calls: inflateInternal for inflation
 * or bind for an existing view, both keyed by R.layout.eg_layout_checkout_fragment. The class is
 * abstract; a concrete subclass locates the views and hands them to the constructor, which only
 * stores them. The forms that take an explicit component are deprecated, and the others fill in
 * DataBindingUtil.getDefaultComponent() before delegating to them.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.checkout.DeliverySlotView;
import com.ixtatro.shoppercore.checkout.OrderPricesView;
import com.ixtatro.shoppercore.checkout.PaymentMethodsView;
import com.ixtatro.shoppercore.checkout.promocode.PromoCodesView;
import com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodsView;
import com.ixtatro.shoppercore.ui.custom.CollectorDetailsView;
import com.ixtatro.shoppercore.utils.AspectRatioImageView;

/**
 * Fields are final and set once in the constructor, so a binding refers to one view tree for its
 * whole life; working with another tree needs a new instance.
 */
public abstract class EgLayoutCheckoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnPlaceOrder;

  @NonNull
  public final MotionLayout btnPlaceOrderSlider;

  @NonNull
  public final ImageView btnSamsungPay;

  @NonNull
  public final CardView btnSubscribe;

  @NonNull
  public final ConstraintLayout buttonCard;

  /**
   * Two fields, car and collector, share the CollectorDetailsView type but come from different
   * slots of the mapped views (15 and 16), so they are distinct views and changing one leaves the
   * other alone.
   */
  @NonNull
  public final CollectorDetailsView car;

  @NonNull
  public final ConstraintLayout ccSubInternal;

  @NonNull
  public final ConstraintLayout ccSubs;

  @NonNull
  public final ConstraintLayout clGesture;

  @NonNull
  public final ConstraintLayout clPlacingOrderText;

  @NonNull
  public final ConstraintLayout clRightView;

  @NonNull
  public final ConstraintLayout clSwipeText;

  @NonNull
  public final AppCompatImageView closeSubs;

  @NonNull
  public final CollectorDetailsView collector;

  @NonNull
  public final DeliverySlotView deliverySlotView;

  @NonNull
  public final EPGPaymentMethodsView epgPaymentMethod;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final AspectRatioImageView ivMap;

  @NonNull
  public final ImageView ivMoveNext;

  /**
   * Not a view but the binding object of an included layout, used through its own fields; the
   * subclass builds it by calling that binding's bind() on the included root, and passes null when
   * that root was not found.
   */
  @NonNull
  public final EgLayoutElwalletSelectionBinding layoutElWallet;

  @NonNull
  public final ConstraintLayout layoutLocation;

  /**
   * Also an included-layout binding, built the same way as layoutElWallet.
   */
  @NonNull
  public final EgLayoutNoteBinding layoutNote;

  @NonNull
  public final ConstraintLayout layoutPayment;

  /**
   * Third included-layout binding, built like layoutElWallet and layoutNote.
   */
  @NonNull
  public final EgLayoutSmilesPointsSelectionBinding layoutSmiles;

  @NonNull
  public final ConstraintLayout noteFreshFood;

  @NonNull
  public final OrderPricesView orderPrices;

  @NonNull
  public final PaymentMethodsView paymentMethod;

  @NonNull
  public final ConstraintLayout placeOrderLayout;

  @NonNull
  public final TextView placingOrderText;

  @NonNull
  public final PromoCodesView promoCode;

  @NonNull
  public final ConstraintLayout savingsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LottieAnimationView slider;

  @NonNull
  public final View sliderBackground;

  @NonNull
  public final FrameLayout sliderContainer;

  @NonNull
  public final TextView sliderText;

  @NonNull
  public final View sliderTouchBlocker;

  @NonNull
  public final AppCompatImageView subImg;

  @NonNull
  public final TextView tvCashBackCart;

  @NonNull
  public final TextView tvEarnedPointsCart;

  @NonNull
  public final TextView tvEnterPromo;

  @NonNull
  public final EmojiAppCompatTextView tvIconLocation;

  @NonNull
  public final TextView tvItemsOnCheckoutButton;

  @NonNull
  public final TextView tvItemsOnCheckoutButtonSlider;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationNickName;

  @NonNull
  public final TextView tvNoteFreshFoods;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPriceOnCheckoutButton;

  @NonNull
  public final TextView tvPriceOnCheckoutButtonSlider;

  @NonNull
  public final TextView tvPriceVariance;

  @NonNull
  public final TextView tvSavedAmountCart;

  @NonNull
  public final TextView tvShowReceipt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores each argument in the field of the same name, while _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding. Arguments are matched by position, so a caller must
   * pass views in exactly this sequence; for example, the subclass passes bindings[52] first
   * because R.id.btnPlaceOrder is mapped to slot 52.
   */
  public EgLayoutCheckoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnPlaceOrder, MotionLayout btnPlaceOrderSlider,
      ImageView btnSamsungPay, CardView btnSubscribe, ConstraintLayout buttonCard,
      CollectorDetailsView car, ConstraintLayout ccSubInternal, ConstraintLayout ccSubs,
      ConstraintLayout clGesture, ConstraintLayout clPlacingOrderText,
      ConstraintLayout clRightView, ConstraintLayout clSwipeText, AppCompatImageView closeSubs,
      CollectorDetailsView collector, DeliverySlotView deliverySlotView,
      EPGPaymentMethodsView epgPaymentMethod, ImageView ivInfo, ImageView ivInstruction,
      AspectRatioImageView ivMap, ImageView ivMoveNext, EgLayoutElwalletSelectionBinding layoutElWallet,
      ConstraintLayout layoutLocation, EgLayoutNoteBinding layoutNote,
      ConstraintLayout layoutPayment, EgLayoutSmilesPointsSelectionBinding layoutSmiles,
      ConstraintLayout noteFreshFood, OrderPricesView orderPrices, PaymentMethodsView paymentMethod,
      ConstraintLayout placeOrderLayout, TextView placingOrderText, PromoCodesView promoCode,
      ConstraintLayout savingsLayout, NestedScrollView scrollView, LottieAnimationView slider,
      View sliderBackground, FrameLayout sliderContainer, TextView sliderText,
      View sliderTouchBlocker, AppCompatImageView subImg, TextView tvCashBackCart,
      TextView tvEarnedPointsCart, TextView tvEnterPromo, EmojiAppCompatTextView tvIconLocation,
      TextView tvItemsOnCheckoutButton, TextView tvItemsOnCheckoutButtonSlider,
      TextView tvLocation, TextView tvLocationNickName, TextView tvNoteFreshFoods,
      TextView tvPlaceOrder, TextView tvPriceOnCheckoutButton,
      TextView tvPriceOnCheckoutButtonSlider, TextView tvPriceVariance,
      TextView tvSavedAmountCart, TextView tvShowReceipt, TextView tvTitle) {
    // ViewDataBinding keeps the root and component, and _localFieldCount sizes its table of
    // observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnPlaceOrderSlider = btnPlaceOrderSlider;
    this.btnSamsungPay = btnSamsungPay;
    this.btnSubscribe = btnSubscribe;
    this.buttonCard = buttonCard;
    this.car = car;
    this.ccSubInternal = ccSubInternal;
    this.ccSubs = ccSubs;
    this.clGesture = clGesture;
    this.clPlacingOrderText = clPlacingOrderText;
    this.clRightView = clRightView;
    this.clSwipeText = clSwipeText;
    this.closeSubs = closeSubs;
    this.collector = collector;
    this.deliverySlotView = deliverySlotView;
    this.epgPaymentMethod = epgPaymentMethod;
    this.ivInfo = ivInfo;
    this.ivInstruction = ivInstruction;
    this.ivMap = ivMap;
    this.ivMoveNext = ivMoveNext;
    this.layoutElWallet = layoutElWallet;
    this.layoutLocation = layoutLocation;
    this.layoutNote = layoutNote;
    this.layoutPayment = layoutPayment;
    this.layoutSmiles = layoutSmiles;
    this.noteFreshFood = noteFreshFood;
    this.orderPrices = orderPrices;
    this.paymentMethod = paymentMethod;
    this.placeOrderLayout = placeOrderLayout;
    this.placingOrderText = placingOrderText;
    this.promoCode = promoCode;
    this.savingsLayout = savingsLayout;
    this.scrollView = scrollView;
    this.slider = slider;
    this.sliderBackground = sliderBackground;
    this.sliderContainer = sliderContainer;
    this.sliderText = sliderText;
    this.sliderTouchBlocker = sliderTouchBlocker;
    this.subImg = subImg;
    this.tvCashBackCart = tvCashBackCart;
    this.tvEarnedPointsCart = tvEarnedPointsCart;
    this.tvEnterPromo = tvEnterPromo;
    this.tvIconLocation = tvIconLocation;
    this.tvItemsOnCheckoutButton = tvItemsOnCheckoutButton;
    this.tvItemsOnCheckoutButtonSlider = tvItemsOnCheckoutButtonSlider;
    this.tvLocation = tvLocation;
    this.tvLocationNickName = tvLocationNickName;
    this.tvNoteFreshFoods = tvNoteFreshFoods;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPriceOnCheckoutButton = tvPriceOnCheckoutButton;
    this.tvPriceOnCheckoutButtonSlider = tvPriceOnCheckoutButtonSlider;
    this.tvPriceVariance = tvPriceVariance;
    this.tvSavedAmountCart = tvSavedAmountCart;
    this.tvShowReceipt = tvShowReceipt;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EgLayoutCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is forwarded as the component.
    // Inflates with no parent and attachToRoot false. The root's layout params are therefore not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not attached anywhere and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static EgLayoutCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // inflateInternal inflates the layout and builds the binding for it through the given
    // component; the explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<EgLayoutCheckoutFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_checkout_fragment, null, false, component);
  }

  /**
   * Use this form when a parent is at hand: LayoutInflater applies the parent's layout params to
   * the root, and with attachToRoot true it also adds the root to that parent.
   */
  @NonNull
  public static EgLayoutCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EgLayoutCheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the two-argument form, root and attachToRoot are passed through unchanged, so root
    // may still be null here.
    return ViewDataBinding.<EgLayoutCheckoutFragmentBinding>inflateInternal(inflater, R.layout.eg_layout_checkout_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating it again; the view must be
   * the layout's root so the library can match it to R.layout.eg_layout_checkout_fragment.
   */
  public static EgLayoutCheckoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EgLayoutCheckoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the view and layout id; the cast relies
    // on the library having built an instance of this type for that layout.
    return (EgLayoutCheckoutFragmentBinding)bind(component, view, R.layout.eg_layout_checkout_fragment);
  }
}
