/*
 * Runs the checkout screen: it shows the delivery or pickup location, payment choices, secondary
 * redemptions and prices from CheckoutViewModel, and places the order through a plain button or a
 * swipe slider chosen by an A/B variant. Placing flows placeOrder → checkoutProcess →
 * confirmOrderApi (Adyen) or confirmSmilesOrderApi (EPG), optionally after an edit-order call, and
 * the server reply comes back to orderConfirmation. That method logs analytics and hands off to
 * openNextScreen, which opens a card or Tabby web flow or goes straight to checkOrderStatus for
 * the thank-you screen. Card web flows report back through the event bus, registered in
 * onCreateView and unregistered in onDestroyView. The confirmed order, totals and the slider's end
 * flag are kept in fields shared by these callbacks.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.squareup.otto.Subscribe
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.core.model.toStringPretty
import com.android.kit.alert.toastLong
import com.ixtatro.shoppercore.CoreHelpers
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.adyen.AddCardActivity
import com.ixtatro.shoppercore.adyen.PaymentViewModel
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeNavIcons
import com.ixtatro.shoppercore.bus.event.RefreshPromoCodeStorePage
import com.ixtatro.shoppercore.bus.event.SnackBarData
import com.ixtatro.shoppercore.bus.event.TabbyEventCalled
import com.ixtatro.shoppercore.bus.event.WebViewCallback
import com.ixtatro.shoppercore.checkout.CheckoutActions
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.checkout.OrderConfirmation
import com.ixtatro.shoppercore.checkout.OrderPricesView
import com.ixtatro.shoppercore.checkout.promocode.PlaceOrderActions
import com.ixtatro.shoppercore.data.ABExperimentType
import com.ixtatro.shoppercore.data.remote.ABTestManager
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutCheckoutFragmentBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.dialogs.OrderConfirmationBottomSheetDialog
import com.ixtatro.shoppercore.epg.EPGAddCardActivity
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.eventLogging.TopSortEvents
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderHistoryModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.useraddress.AddressPickerListener
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.custom.checkout.DeliveryInstructionsBottomSheetDialog
import com.ixtatro.shoppercore.ui.custom.checkout.ElWalletBottomSheetDialog
import com.ixtatro.shoppercore.ui.custom.checkout.SmilesPointsBottomSheetDialog
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.TimeUtils
import com.ixtatro.shoppercore.utils.UiUtils
import com.ixtatro.shoppercore.webcalls.CollectionPosition
import com.ixtatro.shoppercore.webcalls.CollectionPositionResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.WebViewActivityTabby
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Implements View.OnClickListener only for the plain place-order button, which registerCallbacks
 * wires to this.
 */
class CheckoutFragment : BindingFragment<EgLayoutCheckoutFragmentBinding>(), View.OnClickListener {

	/**
	 * Pickup point for click-and-collect orders; fetched once by retailerCollectionPosition and
	 * reused afterwards, and its id is sent when confirming.
	 */
	var collectionPosition: CollectionPosition? = null
	private var pricesView: OrderPricesView? = null
	/**
	 * Smiles points the current prices will earn, refreshed by the orderPrices observer and used
	 * to show the earn badge.
	 */
	private var pointsBeingEarned = 0
	/**
	 * Selected retailer, loaded in onViewCreated; many methods dereference it with !!, so they
	 * rely on onViewCreated having run first.
	 */
	var retailer: Retailer? = null
	/**
	 * Final amount copied from the latest orderPrices emission; like grandTotal below it feeds
	 * analytics events, not the order request.
	 */
	private var totalOrderAmount = 0.0
	private var grandTotal = 0.0

	private var tabbyRedeemed = 0.0f

	// order data
	private var order: Orders? = null
	/**
	 * Preference key read from the fragment arguments, mirrored into SessionManager and sent with
	 * each confirm request.
	 */
	private var preferenceKey = 0
	/**
	 * Filled in orderConfirmation from trackRecipeDetails; being lateinit, reading it before a
	 * confirmation has run throws.
	 */
	private lateinit var recipeIds: HashSet<String>
	/**
	 * Set once the slider reaches its end state so setSlideEndState is not re-applied on repeated
	 * transition callbacks; cleared by setSliderStartState.
	 */
	private var isAlreadyEndReached = false
	/**
	 * True between onPause and the next onResume; onResume uses it to drop a loading dialog left
	 * open, and showEditTimePassedDialog shows nothing while it is set.
	 */
	private var isPausing = false

	// smiles
	private val smilesViewModel: SmilesViewModel by activityViewModels()
	private var smilePointBurnt = 0

	// payment
	private val paymentViewModel: PaymentViewModel by viewModels()

	// checkout + promotions
	private val checkoutVM: CheckoutViewModel by viewModels()
	/**
	 * Promotion realization id, -1 until a PromoCodeApplied action arrives; passed as it stands to
	 * both confirm APIs.
	 */
	private var realizationId = -1

	/**
	 * Products handed in through the arguments as JSON; placeOrder walks this list to clear
	 * notify-me ids.
	 */
	var productList = ArrayList<ProductModel>()
	/**
	 * Gson needs the full generic type to deserialize the list; a plain class literal would lose
	 * the ProductModel element type.
	 */
	val productListType: Type = object : TypeToken<ArrayList<ProductModel>>() {}.type
	var errorMsg = ""

	/**
	 * Server basket, replaced wholesale by the basket getter; showError and isPromotionsValid read
	 * the per-item error messages from it.
	 */
	internal val basketItems = ArrayList<ProductModel>()
	private var isFirstTime = true
	private var disableSliderCheckout = false

	// adyen
	private var paymentComponentData: JSONObject = JSONObject()
	/**
	 * Built lazily because requireContext throws until the fragment is attached; its first use is
	 * getCardComponent during confirmOrderApi.
	 */
	private val cardConfig: CardConfiguration by lazy {
		CardConfiguration.Builder(requireContext(), ShopperInitializer.initializeShopper().adyenPublicKey)
			.setEnvironment(ShopperInitializer.initializeShopper().adyenEnvironment)
			.setShowStorePaymentField(false)
			.setHolderNameRequired(true)
			.setHideCvcStoredCard(true).setShopperLocale(Locale.forLanguageTag(AppPreferences.getLanguage()))
			.build()
	}

	/**
	 * Handles a successful place-order reply. It stores the order, clears the saved promo code if
	 * it is the one just used, and sends purchase analytics; any exception in that work is
	 * recorded and swallowed. The finally block always dismisses the loader and then either shows
	 * the store-closed dialog, when order is still null, or continues to openNextScreen.
	 */
	fun orderConfirmation(orderResponse: OrderResponse) {
		try {
			// Clears the draft delivery note now that the order has been accepted.
			AppPreferences.putNormalOrderNotes("")
			order = orderResponse.data
			val appliedPromocode: String? = order?.promoCode?.promotionCode?.code
			// The saved promo preference keeps the code before a '|||' separator; only that first
			// segment is compared with the applied code, so a different saved code is kept.
			if (appliedPromocode == AppPreferences.getPromoWRTRetailer().split("|||").toTypedArray()[0]) {
				AppPreferences.clearPromoWRTRetailer()
			}
			// A Tabby message from the server is surfaced as a header snack bar before navigation.
			val tabbyMessage = order?.tabbyResponseMsg
			if (!tabbyMessage.isNullOrEmpty()) {
				AppUtils.showHeaderSnackBar(tabbyMessage, 0)
			}
			var carouselProducts = AppPreferences.getCarouselProductIds()
			val noChange = ArrayList<String>()
			val changed = ArrayList<String>()
			val quantityOver = ArrayList<String>()
			val promotionSold = JSONArray()
			// Basket total is rebuilt from the local basketItems as quantity times full item
			// price, e.g. 2 × 7.5 + 1 × 5.0 = 20.0, and is used only for analytics.
			var basketTotal = 0F
			for (item in basketItems) {
				basketTotal += item.quantity * item.fullItemPrice
			}

			val currency = this.getString(R.string.eg_currency_aed)
			// Throws if there is no retailer basket; the catch below then records the error and
			// the finally block still proceeds.
			val cartProductList = BasketManager.getRetailerBasket()!!
			// trackRecipeDetails consumes the cart's stored ingredient entries, so it must run
			// once per confirmation.
			recipeIds = trackRecipeDetails(cartProductList)
			val isSmilesUser = smilesViewModel.isLogin.value == true

			RevampEventFactory.getInstance().confirmCheckoutClicked(basketTotal.toDouble())
			val topSortEventLogger = TopSortEvents.getInstance()
			topSortEventLogger.purchaseEvent(cartProductList)

			val storeId: String? = retailer?.id
			val storeName: String? = retailer?.companyName
			val reorderOrderId = SessionManager.getInstance().orderId
			// An empty session order id means a new order, logged as orderCompleted; otherwise the
			// reply confirmed an edit and editOrderCompleted is logged with the id parsed as an
			// Int.
			if (reorderOrderId.isNullOrEmpty()) {
				EventTracker.getInstance().orderCompleted(orderResponse.data.orderId, AppPreferences.getSelectedPaymentType(retailer!!.id), cartProductList, storeId, storeName, recipeIds, totalOrderAmount, grandTotal, retailer?.retailerType, retailer?.parentId.toString(), smilePointBurnt, binding.orderPrices?.pointsBeingEarned!!, checkoutVM.request.offlineSecondaryStatus.smilesPoint > 0.0, checkoutVM.request.offlineSecondaryStatus.elWalletFunds, checkoutVM.request.offlineSecondaryStatus.isPromoCodeSelected, checkoutVM.request.realizationId, binding.orderPrices.orderPriceModel, checkoutVM.checkoutDetails?.promoCode?.title ?: "", if (checkoutVM.checkoutDetails?.promoCode?.isSmilesPurchased == true) {
								"Smiles Voucher"
							} else {
								"Promocode"
							},
					ABTestManager.getInstance().getVariants(
						ABExperimentType.placeOrder))
			}
			else{
				EventTracker.getInstance()
					.editOrderCompleted(retailer?.id.toString(), SessionManager.getInstance().orderId.toInt())
			}
			// Non-empty delivery notes are logged separately as checkout instructions.
			val notes = orderResponse.data.userNotes
			if (notes.isNotEmpty()) {
				RevampEventFactory.getInstance().checkoutInstructions(notes)
			}
			// VAT for this event is backed out of basket total plus service fee with calculateVat,
			// treating that sum as VAT-inclusive.
			EventLoggerFactory.checkoutConfirm(
				false,
				order!!,
				cartProductList,
				binding.orderPrices!!.discount,
				0,
				basketTotal.toDouble(),
				currency,
				calculateVat(
					checkoutVM.orderPrices.value!!.vat,
					(basketTotal + order!!.serviceFee.toFloat()).toDouble()
				),
				recipeIds,
				smilesViewModel.isLogin.value!!,
				true,
				smilePointBurnt,
				if (smilesViewModel.isLogin.value == true) binding.orderPrices!!.pointsBeingEarned else 0
			)
		} catch (ex: Exception) {
			// Recorded rather than rethrown, so once order is set the user still reaches the next
			// screen even when logging fails.
			FirebaseCrashlytics.getInstance().recordException(ex.fillInStackTrace())
		} finally {
			serviceHelper.dismiss()
			// order stays null when the reply carried no data or the exception came before the
			// assignment; the user then sees the store-closed message instead of moving on.
			if (order == null) {
				CustomDialog(requireActivity()).apply {
					singleBtn(
						getString(R.string.eg_dialog_title_error),
						getString(R.string.eg_store_closed),
						getString(R.string.eg_btn_ok)
					)
				}.show()
			} else {
				openNextScreen(order!!)
			}
		}
	}

	/**
	 * Callback for the Adyen confirmOrder call. On failure it rewinds the slider, re-enables
	 * ordering, logs the error with the A/B variant and, when the server sends a description,
	 * shows it in a dialog.
	 */
	private val orderConfirmation: MyCallback<OrderResponse> = object : MyCallback<OrderResponse>() {

			override fun onFail(serverError: ElErrorModel) {
				setSliderReset()
				serviceHelper.dismiss()
				// Error code 4069 triggers a basket reload through the basket getter, whose
				// success handler posts the first item error as a snack bar.
				if (TextUtils.equals(serverError.code, "4069")) {
					basket
				}
				enableCheckoutButton()
				AppUtils.sendLogs("OrderFail", serverError.formattedErrorMsg)
				logOrderPlacedFailure(serverError.code, serverError.description, ABTestManager.getInstance().getVariants(ABExperimentType.placeOrder))
				RevampEventFactory.getInstance().checkoutOrderError(serverError.formattedErrorMsg, checkoutVM.orderPrices.value?.finalAmount, ABTestManager.getInstance().getVariants(ABExperimentType.placeOrder))

				if (serverError.description.isNotEmpty()) {
					showEditTimePassedDialog(serverError)
				}
			}

			// Logs the new order id before handing off to orderConfirmation.
			override fun onSuccess(response: OrderResponse) {
				AppUtils.sendLogs(
					"OrderSuccess",
					"${response.data.orderId}"
				)
				orderConfirmation(response)
			}
		}

	/**
	 * Gate before EPG card payment. For payment type 3 it parses the stored EPG card and compares
	 * its token expiry with now: a future expiry continues at once, otherwise EPG payment methods
	 * are fetched and the callback runs only if that fetch succeeds. Other payment types continue
	 * immediately. On fetch failure the loader is dismissed and the slider and button are
	 * restored, so no order is sent.
	 */
	private fun checkPaymentMethodValidity(callback: GeneralCallback) {

		if (AppPreferences.getSelectedPaymentType(retailer!!.id) == 3) {
			val card = Gson().fromJson(AppPreferences.getEPGCard(), EPGCreditCard::class.java)
			val timeUtils = TimeUtils

			// Difference in milliseconds between token expiry and now; anything above zero means
			// the token is still valid.
			if (with(timeUtils) { card.cardTokenExpiry!!.toCurrentTimeExpiry() }.time - Calendar.getInstance().time.time > 0) {
				callback.actionCompleted()
			} else {
				// card token expired: refresh the EPG payment methods
				RestClientManager.getInstance(context!!).getEPGPaymentMethods(object : MyCallback<EPGPaymentMethodResponse>() {
					override fun onSuccess(p0: EPGPaymentMethodResponse) {
						callback.actionCompleted()
					}

					override fun onFail(serverError: ElErrorModel) {
						serviceHelper.dismiss()
						setSliderReset()
						enableCheckoutButton()
					}
				})
				// Reloads the cards in the view model alongside the methods fetch; the two calls
				// are not sequenced with each other.
				checkoutVM.getEPGCreditCards()
			}
		} else {
			callback.actionCompleted()
		}
	}

	/**
	 * Callback for the EPG confirmSmilesOrder call; failure handling matches the Adyen callback,
	 * and success also goes to orderConfirmation.
	 */
	private val epgOrderConfirmation: MyCallback<OrderResponse> = object : MyCallback<OrderResponse>() {

			override fun onFail(serverError: ElErrorModel) {
				serviceHelper.dismiss()
				if (TextUtils.equals(serverError.code, "4069")) {
					basket
				}
				setSliderReset()
				enableCheckoutButton()
				AppUtils.sendLogs("OrderFail", serverError.formattedErrorMsg)
				logOrderPlacedFailure(serverError.code, serverError.description, ABTestManager.getInstance().getVariants(ABExperimentType.placeOrder))
				RevampEventFactory.getInstance().checkoutOrderError(serverError.formattedErrorMsg, checkoutVM.orderPrices.value?.finalAmount)

				if (serverError.description.isNotEmpty()) {
					showEditTimePassedDialog(serverError)
				}
			}

			override fun onSuccess(response: OrderResponse) {
				AppUtils.sendLogs(
					"OrderSuccess",
					"${response.data.orderId}"
				)
				AppPreferences.getSelectedPaymentType(retailer!!.id)

				orderConfirmation(response)
			}
		}

	/**
	 * Property whose getter fetches the server basket: reading it shows the loader, replaces
	 * basketItems on success and calls showError, and does nothing without a context. Callers read
	 * it only for this side effect.
	 */
	private val basket: Unit
		get() {
			if (context != null) {
				serviceHelper.showDialog(activity)
				RestClientManager.getInstance(requireContext())
					.getBasket(object : MyCallback<TopProductsResponse>() {
						override fun onSuccess(response: TopProductsResponse) {
							serviceHelper.dismiss()
							basketItems.clear()
							basketItems.addAll(response.basketItemList)
							showError()
						}

						override fun onFail(serverError: ElErrorModel) {
							serviceHelper.dismiss()
						}
					})
			}
		}

	/**
	 * Rewinds the slider after a failed attempt. The work is delayed one second on the main looper
	 * and runs only when a context exists and the slider is still attached; it then animates
	 * progress back to 0 over 300 ms and restores the start visuals.
	 */
	private fun setSliderReset() {
		Handler(Looper.getMainLooper()).postDelayed({
			if (context != null) {
				val btnPlaceOrderSlider = binding.btnPlaceOrderSlider
				if (btnPlaceOrderSlider.isAttachedToWindow) {
					btnPlaceOrderSlider.post {
						binding.btnPlaceOrderSlider.progress
						// Resets the transition to start→end so the next swipe runs the same
						// MotionLayout transition.
						btnPlaceOrderSlider.setTransition(R.id.start, R.id.end)
						btnPlaceOrderSlider.transitionToStart()
						ObjectAnimator.ofFloat(btnPlaceOrderSlider, "progress", btnPlaceOrderSlider.progress, 0f).apply {
							duration = 300
							interpolator = AccelerateDecelerateInterpolator()
							start()
						}
						setSliderStartState()
					}
				}
			}
			binding.btnPlaceOrderSlider.progress
		}, 1000)
	}

	/**
	 * Wires the swipe-to-order slider: a transition listener drives the visuals from progress, and
	 * a touch listener on clGesture moves the progress and decides on release whether to place the
	 * order.
	 */
	private fun confirmOrderButtonTransition() {
		binding.btnPlaceOrderSlider.addTransitionListener(object : MotionLayout.TransitionListener {
			// Last zone handled, so the zone actions run once per zone change rather than on every
			// progress tick.
			private var lastZone: Int = -1
			// Last applied fade value at two-decimal precision; -1 means nothing cached, forcing
			// the next fade step to apply.
			private var lastFadeOutProgressRounded = -1f

			override fun onTransitionStarted(m: MotionLayout?, s: Int, e: Int) {
				binding.apply {
					placingOrderText.alpha = 0f
					ivMoveNext.alpha = 1f
					ivMoveNext.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
					if (ShopperInitializer.initializeShopper().isSmiles) {
						ivMoveNext.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
					}
				}
			}

			override fun onTransitionChange(m: MotionLayout?, s: Int, e: Int, p: Float) {

				// Layer 1 of the slider background is a ClipDrawable whose level runs 0 to 10000,
				// so progress 0.5 gives level 5000 and reveals half of the fill.
				binding.sliderBackground.background.let {
					((it as LayerDrawable).getDrawable(1) as ClipDrawable).level = (p * 10000).toInt()
				}

				// Determine zone
				val currentZone = when {
					// Zones by progress: up to 0.2 is 0, up to 0.4 is 1, up to 0.6 is 2, 0.89 and
					// above is 5, and values between 0.6 and 0.89 fall to 3; for example 0.75
					// gives zone 3 and 0.95 gives zone 5.
					p <= 0.2f -> 0
					p <= 0.4f -> 1
					p <= 0.6f -> 2
					p >= .89f -> 5
					p < 1.0f -> 3
					else -> 4
				}

				if (currentZone != lastZone) {
					lastZone = currentZone

					when (currentZone) {
						// Back near the start, the whole slider returns to its idle look.
						0 -> setSliderStartState()

						1 -> {
							if (ShopperInitializer.initializeShopper().isSmiles) {
								binding.ivMoveNext.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
							} else {
								binding.ivMoveNext.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
							}
						}

						// Crossing 0.4 shows the placing-order caption and turns the arrow white.
						2 -> {
							binding.placingOrderText.apply {
								text = getString(R.string.eg_placing_order)
								alpha = 1f
							}
							binding.ivMoveNext.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
						}
						3 -> {
							binding.clRightView.apply {
								visibility = View.VISIBLE
								alpha = 1f
								clipBounds = null
							}
						}

						4 -> {
							binding.placingOrderText.apply {
								text = getString(R.string.eg_placing_order_con)
								alpha = 1f
							}

						}

						// Near the end, the end state is applied once; the progress check re-reads
						// the MotionLayout rather than using p.
						5 -> {
							if (binding.btnPlaceOrderSlider.progress > .80f && !isAlreadyEndReached) {
								setSlideEndState()
							}
						}
					}
				}

				// Only apply clipping and animation during final zone
				if (p in 0.6f..1.0f) {
					// Maps 0.6–1.0 onto 0–1 for fading the right-hand view; for example p = 0.8
					// gives 0.5. From 0.9 on (p ≥ 0.96) updates stop, leaving the last partial
					// fade in place.
					val fadeOutProgress = ((p - 0.6f) / 0.4f).coerceIn(0f, 1f)
					if (fadeOutProgress>=.9f) return
					// Rounding to two decimals with an English locale keeps a parseable decimal
					// point and limits redraws to about one per hundredth.
					val roundedFade = String.format(Locale.ENGLISH, "%.2f", fadeOutProgress).toFloat()

					if (roundedFade != lastFadeOutProgressRounded) {
						lastFadeOutProgressRounded = roundedFade

						binding.clRightView.apply {
							visibility = View.VISIBLE
							alpha = 1 - roundedFade

							val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
							// With width 200 and fade 0.5 the clip width is 100: left-to-right
							// layouts keep the right half, Rect(100,0,200,h), while RTL keeps the
							// left half, Rect(0,0,100,h).
							val clipWidth = (width * roundedFade).toInt()

							clipBounds = if (isRtl) {
								Rect(0, 0, width - clipWidth, height)
							} else {
								Rect(clipWidth, 0, width, height)
							}
						}
					}

				} else {
					// Reset cached value
					lastFadeOutProgressRounded = -1f

					// Outside the fade range the view is fully restored, so swiping back below 0.6
					// undoes any clipping.
					binding.clRightView.apply {
						visibility = View.VISIBLE
						alpha = 1f
						clipBounds = null
					}
				}
			}

			// Reaching the end state applies the end visuals unless already applied; reaching the
			// start resets them.
			override fun onTransitionCompleted(m: MotionLayout?, currentId: Int) {
				when (currentId) {
					m?.endState -> if (!isAlreadyEndReached) setSlideEndState()
					m?.startState -> setSliderStartState()
				}
				if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
					if (currentId == m?.endState && isAlreadyEndReached == false) {
						setSlideEndState()
					}
				}
			}

			override fun onTransitionTrigger(m: MotionLayout?, t: Int, p: Boolean, pr: Float) {}
		})

		// Touches drive progress directly instead of relying on MotionLayout's own drag handling.
		binding.clGesture.setOnTouchListener { _, event ->
			when (event.action) {
				MotionEvent.ACTION_UP -> {
					// Release past 70% completes the swipe and places the order; anything less
					// springs back to start. placeOrder can still reject the order, and server
					// failures later call setSliderReset.
					if (binding.btnPlaceOrderSlider.progress > 0.7f) {
						binding.btnPlaceOrderSlider.transitionToEnd()
						placeOrder()
					} else {
						binding.btnPlaceOrderSlider.transitionToStart()
					}
				}
				MotionEvent.ACTION_MOVE -> {
					// rawX is a screen coordinate, so progress is the finger's screen x over the
					// slider width, clamped to 0–1; with a 1000 px slider, rawX 350 gives 0.35.
					val progress = event.rawX / binding.btnPlaceOrderSlider.width
					binding.btnPlaceOrderSlider.progress = progress.coerceIn(0f, 1f)
				}
			}
			// Returning false leaves the event unconsumed for other handlers.
			false
		}
	}

	/**
	 * Restores the idle slider look and clears isAlreadyEndReached; the visuals are left alone
	 * while the slider is hidden, as in the button variants.
	 */
	private fun setSliderStartState() {
		isAlreadyEndReached = false
		if (binding.btnPlaceOrderSlider.visibility == View.VISIBLE) {
			binding.apply {
				placingOrderText.apply {
					text = getString(R.string.eg_placing_order)
					alpha = 0f
				}
				ivMoveNext.alpha = 1F
				ivMoveNext.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
				// Smiles builds override the black arrow tint with white.
				if (ShopperInitializer.initializeShopper().isSmiles) {
					ivMoveNext.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
				}
				sliderBackground.background.let {
					((it as LayerDrawable).getDrawable(1) as ClipDrawable).level = 0
				}
				btnPlaceOrderSlider.progress = 0F
				clSwipeText.visibility = View.VISIBLE
				clSwipeText.alpha = 1F
				sliderText.visibility = View.VISIBLE
				sliderText.alpha = 1f
				sliderText.text = getString(R.string.eg_swipe_to_place_order)
				clRightView.apply {
					visibility = View.VISIBLE
					alpha = 1f
					clipBounds = null
				}
			}
		}
	}

	/**
	 * Toggles both order controls: the plain button's clickable and enabled flags, and for the
	 * slider a touch-blocking overlay plus pausing or playing the slider animation.
	 */
	private fun enableCheckoutButton(enabled: Boolean = true) {
		if (binding.btnPlaceOrder != null) {
			binding.btnPlaceOrder.isClickable = enabled
			binding.btnPlaceOrder.isEnabled = enabled
		}
		if (binding.btnPlaceOrderSlider != null) {
			if (enabled) {
				binding.sliderTouchBlocker.visibility = View.GONE
				binding.slider.playAnimation()
			} else {
				binding.sliderTouchBlocker.visibility = View.VISIBLE
				binding.slider.pauseAnimation()
			}
		}
	}

	/**
	 * Final slider look while the order is being placed: right view hidden, confirming caption
	 * shown, arrow hidden, fill at level 10000 and progress pinned to 1.
	 */
	private fun setSlideEndState() {
		isAlreadyEndReached = true
		binding.apply {
			clRightView.visibility = View.GONE
			clRightView.alpha = 0f
			placingOrderText.apply {
				text = getString(R.string.eg_placing_order_con)
				alpha = 1f
			}
			ivMoveNext.alpha = 0f
			sliderBackground.background.let {
				((it as LayerDrawable).getDrawable(1) as ClipDrawable).level = 10000
			}
			btnPlaceOrderSlider.progress = 1F
		}
	}

	/**
	 * Fills the location header: click-and-collect orders show the pickup point, delivery orders
	 * the default user address, which must exist. It also renders the fresh-food note and
	 * re-registers click handlers, so calling it again after an address change rebinds the
	 * listeners.
	 */
	private fun populateViews() {
		if (binding.tvLocation == null) {
			return
		}

		val address = DatabaseManager.getUserDefaultLocation()

		if (isCnCOrder) {
			retailerCollectionPosition
		} else {
			setLocation(address!!)
		}
		binding.tvNoteFreshFoods
			.text = Html.fromHtml(getString(R.string.eg_note_fresh_foods))
		registerCallbacks()
	}

	/**
	 * Wires the screen's click handlers and seeds the note from an order being edited. The text in
	 * tvNoteInstruction is what both confirm APIs send, so the note dialog writes there.
	 */
	private fun registerCallbacks() {
		// Captured by the note dialog lambda, so each opening starts from the last note entered.
		var orderNote: String = ""
		val order: Orders? = SessionManager.getInstance().order
		if (order != null && order.userNotes != null) {
			orderNote = order.userNotes
			binding.layoutNote.rootView
				.findViewById<View>(R.id.tvNoteInstruction).visibility = View.VISIBLE
			binding.layoutNote.rootView
				.findViewById<TextView>(R.id.tvNoteInstruction).text = orderNote
		}
		// The subscribe banner launches the host's unified subscription intent, if one is
		// provided, and marks the launch in the companion flag until a successful result arrives.
		binding.btnSubscribe.setOnClickListener {
			EventTracker.getInstance().subscribeClicked()
			val unifiedSubscribedIntent = ShopperInitializer.initializeShopper().unifiedSubscribedIntent
			if (unifiedSubscribedIntent != null) {
				launchingUnifiedSubscription = true
				subscriptionLauncher.launch(
					unifiedSubscribedIntent.putExtra("isFromIxtatro", true)
						.putExtra("screenType", 2)
				)
			}
		}

		binding.btnPlaceOrder.setOnClickListener(this)
		binding.layoutNote.rootView
			.setOnClickListener {
				val dialog = activity?.let {
					DeliveryInstructionsBottomSheetDialog(it, orderNote) { note ->
						orderNote = note
						(binding.layoutNote.rootView
							.findViewById<View>(R.id.tvNoteInstruction)).visibility = View.VISIBLE
						(binding.layoutNote.rootView
							.findViewById<TextView>(R.id.tvNoteInstruction)).text = note
					}
				}
				activity?.supportFragmentManager?.let { manager ->
					dialog?.show(manager, "show")
				}
			}
		// Smiles redemption needs a primary payment type first (-1 means none). Outside Smiles
		// builds a logged-out user gets a prompt; zero available points gives an error; otherwise
		// the points sheet opens bound to the view model.
		binding.layoutSmiles.rootView
			.setOnClickListener {
				if (checkoutVM.selectedPaymentType.value != -1) {
					if (!ShopperInitializer.initializeShopper().isSmiles && smilesViewModel.isLogin.value == false) {
						AppUtils.showCustomSnackBar(AppUtils.getStringValue(R.string.eg_smiles_not_logged), 0)
					} else {
						val secondaryPaymentMethods = checkoutVM.secondaryPaymentMethods.value
						if (secondaryPaymentMethods != null && secondaryPaymentMethods.smilesPoints == 0) {
							AppUtils.showCustomSnackBar(AppUtils.getStringValue(R.string.eg_smiles_zero_error), 0)
						} else {
							val dialog = activity?.let {
								SmilesPointsBottomSheetDialog(it, checkoutVM) {}
							}
							activity?.supportFragmentManager?.let { manager ->
								dialog?.show(manager, "show")
							}
						}
					}
				} else {
					AppUtils.showCustomSnackBar(AppUtils.getStringValue(R.string.eg_warning_message_select_payment), 0)
				}
			}
		// Wallet redemption follows the same rule: payment type first, and a zero balance only
		// shows an error.
		binding.layoutElWallet.root
			.setOnClickListener {
				if (checkoutVM.selectedPaymentType?.value != -1) {
					val walletBalance = checkoutVM.secondaryPaymentMethods?.value?.elWalletBalance
					if (walletBalance == 0.0f) {
						AppUtils.showCustomSnackBar(AppUtils.getStringValue(R.string.eg_elwallet_zero_error), 0)
					} else {
						val electronicWalletDialog = activity?.let {
							ElWalletBottomSheetDialog(it, checkoutVM) {}
						}
						activity?.supportFragmentManager?.let { manager ->
							electronicWalletDialog?.show(manager, "show")
						}
					}
				} else {
					AppUtils.showCustomSnackBar(AppUtils.getStringValue(R.string.eg_warning_message_select_payment), 0)
				}
			}

		// Hides the keyboard on any scroll-view touch; returning false keeps scrolling working.
		binding.scrollView.setOnTouchListener { _, _ ->
			AppUtils.hideKeyboardForcefully(activity)
			false
		}
		binding.layoutLocation.setOnClickListener {
			// Casts the host to Home, so this screen expects to live there; a picked address
			// re-runs populateViews.
			UiUtils.showAddressPicker(activity as Home, serviceHelper, false, object : AddressPickerListener {
				override fun onNewAddressClick(isFrom: Boolean) {}
				override fun onAddressSelected(userAddress: UserAddress) {
					populateViews()
				}
			})
		}
	}

	/**
	 * Getter with a side effect: the first read fetches collection positions and caches the first
	 * one, writing its details into tvLocation; later reads reuse the cache. A failure or empty
	 * list leaves collectionPosition null, which isCnCDataSelected then reports.
	 */
	private val retailerCollectionPosition: Unit
		get() {
            if (collectionPosition == null) {
                RestClientManager.getInstance(requireActivity())
                    .getCollectionPosition(object :
                        MyCallback<CollectionPositionResponse>() {
                        override fun onSuccess(response: CollectionPositionResponse) {
                            if (response.collectionPositions.isNotEmpty()) {
                                collectionPosition = response.collectionPositions[0]
                                if (binding.tvLocation != null) {
                                    binding.tvLocation.text = collectionPosition!!.details
                                }
                            }
                        }

                        override fun onFail(serverError: ElErrorModel) {
                        }
                    })
            } else {
                binding.tvLocation.text = collectionPosition!!.details
            }
        }

	/**
	 * Shows the address text and nickname, hiding the nickname view when it is blank. Without a
	 * saved photo the view model is asked for a map image for the coordinates, which arrives
	 * through the mapImage observer.
	 */
	private fun setLocation(userAddress: UserAddress) {
		val nickName = if (SessionManager.getInstance().order == null) {
			userAddress.nickName
		} else {
			userAddress.nickName
		}
		val formattedAddress = if (SessionManager.getInstance().order == null) userAddress.formattedAddress
		else userAddress.formattedAddress
		binding.tvLocation.text = formattedAddress
		binding.tvLocationNickName.isVisible = !TextUtils.isEmpty(nickName)
		binding.tvLocationNickName.text = nickName
		if (TextUtils.isEmpty(userAddress.photoUrl)) {
			checkoutVM.getMapImage(userAddress.latitude, userAddress.longitude)
		} else {
			ImageLoader.getInstance()
				.load(userAddress.photoUrl, binding.ivMap)
		}
	}

	/**
	 * Delivery orders always pass. Click-and-collect needs, in order, a pickup position, a
	 * collector and a car; the first missing one shows its header message and returns false.
	 */
	private fun isCnCDataSelected(): Boolean {
		if (!isCnCOrder) {
			return true
		} else {
			if (collectionPosition == null) {
				(activity as Home)
					.headerView.showHeaderMessage(
						AppUtils.getStringValue(R.string.eg_msg_no_pickup_location),
						R.drawable.eg_ic_information
					)
				return false
			} else if (binding.collector.collector == null) {
				(activity as Home).headerView.showHeaderMessage(AppUtils.getStringValue(R.string.eg_msg_select_collector),
					R.drawable.eg_ic_information
				)
				return false
			} else if (binding.car.car == null) {
				(activity as Home).headerView.showHeaderMessage(AppUtils.getStringValue(R.string.eg_msg_select_collector_car),
					R.drawable.eg_ic_information
				)
				return false
			}
		}
		return true
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		BusProvider.getInstance().eventBus.register(this)
		EventTracker.getInstance()
			.sendScreen("Checkout Screen")
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onPause() {
		super.onPause()
		isPausing = true
	}

	/**
	 * After a pause, a loading dialog still showing from before is dismissed.
	 */
	override fun onResume() {
	    super.onResume()
	    if (serviceHelper != null && isPausing) {
			isPausing = false
			serviceHelper!!.dismiss()
		}
		// With no order id the cart tab is selected in the bottom bar; while editing an order the
		// nav icons are hidden.
		if (CoreHelpers.isOrderIdEmpty()) {
			CoreHelpers.postHomeNavIcon(0, BusProvider.getInstance().eventBus).post(BottomNavItemSelection(R.id.llNavCart))
		} else {
			BusProvider.getInstance().eventBus.post(HomeNavIcons(View.GONE))
		}
		ShopperCoreData.getInstance().trackScreenView("Checkout Screen")
		updateCurrentScreen("Checkout Screen")
		if (context != null) {
			// The header title gains a click-and-collect suffix when the order is not a delivery.
			val title = getString(R.string.eg_checkout) + if (AppPreferences.isDelivery()) "" else " - " + getString(R.string.eg_click_and_collect)
			BusProvider.getInstance().eventBus.post(
				Header.Builder().visibility(true)
					.back(true).title(true, title).build())
			requireActivity().window.setSoftInputMode(32)
		}

		// Returns the slider to start on each resume, such as after coming back from a payment
		// page.
		binding.btnPlaceOrderSlider.transitionToStart()
	}

	override fun onDestroyView() {
		BusProvider.getInstance().eventBus.unregister(this)
		// Clears the replaced-item choices when the view goes away.
		SessionManager.getInstance().replacedItems = HashMap()
		super.onDestroyView()
	}

	/**
	 * Shows the server description in an attention dialog, but only while not paused, so no dialog
	 * is raised in the background.
	 */
	private fun showEditTimePassedDialog(errorModel: ElErrorModel) {
		if (!isPausing) {
			activity?.let {
				CustomDialog(it).apply {
					singleBtn(getString(R.string.eg_dialog_title_attention),
						errorModel.description,
						getString(R.string.eg_btn_ok),
						{ dismiss() }
					)
				}.show()
			}
		}
	}

	@Subscribe
	fun tabbyEventCalled(tabbyEventCalled: TabbyEventCalled) {
	}


	override fun getFragmentLayout(): Int {
		return R.layout.eg_layout_checkout_fragment
	}

	/**
	 * Sets up the screen: reads the arguments, chooses between the EPG and legacy payment views,
	 * binds child views to the view models and registers observers, then requests checkout details
	 * and wires the slider last.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.lifecycleOwner = viewLifecycleOwner
		preferenceKey = requireArguments().getInt(PREFERENCE_KEY)
		// The product list argument must be valid JSON of ProductModel items; getInstance stores
		// it under the same key.
		productList = Gson().fromJson(
			requireArguments().getString("productList"),
			productListType
		)
		SessionManager.getInstance().preferenceKey = preferenceKey
		retailer = DatabaseManager.getSelectedRetailer()
		pricesView = binding.orderPrices
		// Only one payment view is visible; the other is hidden so later label lookups read the
		// active one.
		if (AppUtils.isEpgEnabled()) {
			binding.epgPaymentMethod?.setSmilesViewModel(smilesViewModel)
			binding.epgPaymentMethod?.setViewModel(checkoutVM, serviceHelper)
			binding.epgPaymentMethod?.visibility = View.VISIBLE
			binding.paymentMethod?.visibility = View.GONE
		} else {
			binding.paymentMethod?.smilesViewModel = smilesViewModel
			binding.paymentMethod?.setViewModel(checkoutVM)
			binding.epgPaymentMethod?.visibility = View.GONE
			binding.paymentMethod?.visibility = View.VISIBLE
		}

		populateViews()

		binding.deliverySlotView?.setViewModel(checkoutVM)
		binding.orderPrices?.setViewModel(checkoutVM)
		binding.promoCode?.setViewModel(checkoutVM)

		// Smiles member info is loaded always in Smiles builds, and elsewhere only when the user
		// is logged in to Smiles.
		if (!ShopperInitializer.initializeShopper().isSmiles) {
			if (AppPreferences.isSmilesLogin()) {
				smilesViewModel.getMemberInfoCache()
			}
		} else {
			smilesViewModel.getMemberInfoCache()
		}

		// Observers registered with `viewLifecycleOwner` follow the fragment view's
		// lifecycle, not the host activity's.
		checkoutVM.displaySlotSnatched.observe(viewLifecycleOwner) { isDisplayed ->
			if (isDisplayed) {
				// Reset to false so the slot-filled message shows once per event and not again on
				// re-observation.
				checkoutVM.displaySlotSnatched.value = false
				if (activity != null) {
					(activity as Home?)!!.headerView.showHeaderMessage(
						AppUtils.getStringValue(R.string.eg_msg_slot_filled),
						R.drawable.eg_ic_information
					)
				}
			}
		}
		// The subscription banner shows only in Smiles builds, for unsubscribed users, when the
		// configuration enables it.
		checkoutVM.isSubs.observe(viewLifecycleOwner) { isSubscribed ->
			binding.ccSubs.isVisible = ShopperInitializer.initializeShopper().isSmiles && !isSubscribed && SessionManager.getInstance().configurations.isShowUnifiedSubscriptionBanner
		}

		binding.closeSubs.setOnClickListener {
			binding.ccSubs.isVisible = false
		}

		checkoutVM.selectedSlot.observe(viewLifecycleOwner) {
		}

		// Runs before the slider wiring so visibility already reflects the A/B variant.
		setPlaceOrderButton()

		checkoutVM.noSlotAvailable.observe(viewLifecycleOwner) { noSlotAvailable ->
			if (noSlotAvailable) {
				// Consumed like a one-shot event; with no slot available ordering is disabled.
				checkoutVM.noSlotAvailable.value = false
				enableCheckoutButton(false)
			}
		}

		val currency = getString(R.string.eg_currency_aed_with_right_space)
		// Copies totals into fields for analytics and updates both button variants with the final
		// amount, the points badge, and either the cash-back or the savings badge.
		checkoutVM.orderPrices.observe(viewLifecycleOwner) { orderPriceModel ->
			if (context != null) {
				totalOrderAmount = orderPriceModel.finalAmount
				grandTotal = orderPriceModel.grandTotal
				binding.tvPriceOnCheckoutButton.text = currency + " " + orderPriceModel.finalAmount
				binding.tvPriceOnCheckoutButtonSlider.text = currency + " " + orderPriceModel.finalAmount
				pointsBeingEarned = orderPriceModel.smilesEarn
				val isEarningPoints = pointsBeingEarned > 0
				binding.tvEarnedPointsCart.isVisible = isEarningPoints
				binding.tvEarnedPointsCart.text =
					resources.getString(R.string.eg_earn_points, pointsBeingEarned.toString())
				// When points are earned, both buttons also show the points-equivalent price
				// computed from final amount and burn ratio.
				if (isEarningPoints) {
					binding.tvItemsOnCheckoutButton.isVisible = true
					binding.tvItemsOnCheckoutButton.text = resources.getString(
						R.string.eg_or_pts,
						AppUtils.getSmilesPointBeingBurnt(orderPriceModel.finalAmount, orderPriceModel.smilesBurnRatio)
					)
					binding.tvItemsOnCheckoutButtonSlider.isVisible = true
					binding.tvItemsOnCheckoutButtonSlider.text = resources.getString(
						R.string.eg_or_pts,
						AppUtils.getSmilesPointBeingBurnt(orderPriceModel.finalAmount, orderPriceModel.smilesBurnRatio)
					)
				} else {
					binding.tvItemsOnCheckoutButton.isVisible = false
					binding.tvItemsOnCheckoutButtonSlider.isVisible = false
				}
				totalOrderAmount = orderPriceModel.finalAmount
				binding.tvCashBackCart.isVisible = orderPriceModel.promotionType == "cash_back"
				binding.tvCashBackCart.text = getString(
					R.string.eg_earned_cash_back,
					AppUtils.twoDecimalDouble(orderPriceModel.promoDiscount)
				)
				binding.tvSavedAmountCart.text = getString(
					R.string.eg_total_saved,
					getString(R.string.eg_currency_aed),
					AppUtils.twoDecimalDouble(orderPriceModel.totalDiscount)
				)
				// The savings badge shows only for non-cash-back promotions with a positive total
				// discount.
				binding.tvSavedAmountCart.isVisible =
					orderPriceModel.promotionType != "cash_back" && orderPriceModel.totalDiscount > 0.0
				// When both badges are visible side by side, one-corner backgrounds are used,
				// mirrored for Arabic.
				if (binding.tvSavedAmountCart.isVisible && binding.tvEarnedPointsCart.isVisible) {
					binding.tvEarnedPointsCart.background = ContextCompat.getDrawable(
						requireContext(),
						if (AppUtils.isArabic()) R.drawable.eg_smiles_one_corner_arabic else R.drawable.eg_smiles_one_corner
					)
					binding.tvSavedAmountCart.background = ContextCompat.getDrawable(
						requireContext(),
						if (AppUtils.isArabic()) R.drawable.eg_promo_one_corner_arabic else R.drawable.eg_promo_one_corner
					)
				}
			}
		}

		checkoutVM.tabbyPrimaryMethod.observe(viewLifecycleOwner) {
		}

		// Reflects redeemed wallet funds and Smiles amounts in their rows, switches their titles
		// between used and use, and hides the voucher field when the model says so.
		checkoutVM.secondaryPaymentMethods.observe(viewLifecycleOwner) { model ->
			binding.promoCode?.isVisible = model.isVoucherVisible
			if (isFirstTime) {
				isFirstTime = false
			}
			binding.layoutElWallet.rootView.findViewById<View>(R.id.tvElWalletFunds).isVisible =
				model.elWalletRedeemed > 0.0f
			binding.layoutSmiles.rootView.findViewById<View>(R.id.tvSmilesPoint).isVisible =
				model.smilesRedeemed > 0.0f
			if (model.elWalletRedeemed > 0.0f) {
				binding.layoutElWallet.rootView.findViewById<TextView>(R.id.tvElWalletFunds).text =
					"${model.elWalletRedeemed}  $currency"
				// The redeemed wallet amount is also kept in the view tag.
				binding.layoutElWallet.rootView.findViewById<TextView>(R.id.tvElWalletFunds).tag =
					model.elWalletRedeemed
				binding.layoutElWallet.rootView.findViewById<TextView>(R.id.tvElWalletTitle).text =
					getString(R.string.eg_elwallet_points_used)
			} else {
				binding.layoutElWallet.rootView.findViewById<TextView>(R.id.tvElWalletFunds).visibility = View.GONE
				binding.layoutElWallet.rootView.findViewById<TextView>(R.id.tvElWalletTitle).text =
					getString(R.string.eg_use_elwallet_points)
			}
			if (model.smilesRedeemed > 0.0f) {
				// The Smiles row text combines the redeemed amount, the currency and the point
				// count from getSmilesPointBeingBurnt.
				val smilesPointBeingBurnt =
					AppUtils.getSmilesPointBeingBurnt(model.smilesRedeemed, model.smilesBurnRatio)
				binding.layoutSmiles.rootView.findViewById<TextView>(R.id.tvSmilesPoint).text =
					"${model.smilesRedeemed} $currency($smilesPointBeingBurnt ${AppUtils.getStringValue(R.string.eg_smiles_points)})"
				binding.layoutSmiles.rootView.findViewById<TextView>(R.id.tvSmilesPointTitle).text =
					getString(R.string.eg_smiles_points_used)
			} else {
				binding.layoutSmiles.rootView.findViewById<TextView>(R.id.tvSmilesPoint).visibility = View.GONE
				binding.layoutSmiles.rootView.findViewById<TextView>(R.id.tvSmilesPointTitle).text =
					getString(R.string.eg_use_smiles_points)
			}
		}

		// A promo application updates realizationId for the next confirm call; checkout-details
		// errors show as a snack bar.
		checkoutVM.checkoutActions.observe(viewLifecycleOwner) { event ->
			when (event) {
				is CheckoutActions.PromoCodeApplied -> {
					realizationId = event.promoData.realizationId
				}
				is CheckoutActions.GetCheckoutDetailsError ->
					AppUtils.showCustomSnackBar(event.errorModel.description, R.drawable.eg_ic_information)
				else -> {}
			}
		}
		// The view model can lock ordering behind a loader and unlock it again.
		checkoutVM.placeOrderActions.observe(viewLifecycleOwner) { event ->
			if (event is PlaceOrderActions.EnableCheckout) {
				if (event.isEnabled) {
					serviceHelper.dismiss()
				} else {
					serviceHelper.showDialog(requireActivity())
				}
				enableCheckoutButton(event.isEnabled)
			}
		}
		// Plain error messages are wrapped as the description of an ElErrorModel so the shared
		// dialog can show them.
		checkoutVM.apiError.observe(viewLifecycleOwner) { event ->
			showEditTimePassedDialog(ElErrorModel("", "", event))
		}
		checkoutVM.userActionError.observe(viewLifecycleOwner) {
		}
		checkoutVM.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
			when (uiState) {
				is UIState.ShowLoading -> {
					(activity)?.let { serviceHelper.showDialog(it) }
				}
				is UIState.HideLoading -> {
					serviceHelper.dismiss()
				}
				is UIState.Error -> {
					serviceHelper.dismiss()
						(activity)?.let { activity ->
							AppUtils.showOkDialog(
								activity,
								R.string.eg_error_dialog_title,
								AppUtils.getStringValue(R.string.eg_error_internal_server)
							)
						}

				}
				else -> {}
			}
		}

		// Requested after the observers above are registered so the first results reach them.
		checkoutVM.setCheckoutDetails(true)
		checkoutVM.mapImage.observe(viewLifecycleOwner) { imageUrl ->
			if (!TextUtils.isEmpty(imageUrl)) {
				// Cleared before loading so the same URL is not loaded again on re-observation.
				checkoutVM.clearMapImage()
				ImageLoader.getInstance()
					.load(imageUrl!!, binding.ivMap)
			}
		}
		confirmOrderButtonTransition()
	}

    /**
     * Posts a snack bar with the first error message of the first basket item that has any; the
     * two breaks stop after that single message.
     */
    fun showError() {
        val products = java.util.ArrayList<ProductModel>()
        for (item in basketItems) {
            if (item.errorMessages != null) {
                if (item.errorMessages.isNotEmpty()) {
                    products.add(item)
                }
            }
        }
        for (item in products) {
            for (errorMessage in item.errorMessages) {
                BusProvider.getInstance().eventBus.post(
                    SnackBarData(
                        errorMessage.message,
                        R.drawable.eg_ic_cart_added_ingredient
                    )
                )
                break
            }
            break

        }
    }

	private fun disableOtherPaymentMethod() {
		if (checkoutVM.request.offlineSecondaryStatus.isPromoCodeSelected) {
			checkoutVM.request.realizationId = 0
			checkoutVM.request.offlineSecondaryStatus.isPromoCodeSelected = false
			AppPreferences.saveAppliedPromoCode("")
		}
		binding.layoutElWallet.rootView.alpha = 0.5f
		binding.layoutSmiles.rootView.alpha = 0.5f
		binding.promoCode.alpha = 0.5f
	}

	/**
	 * Backs VAT out of a VAT-inclusive total: with 5% and 105.0, the divisor 1.05 gives a net of
	 * 100.0 and the method returns 5.0. A zero rate returns 0.
	 */
	private fun calculateVat(valueAddedTax: Int, netTotal: Double): Double {
		val tax = 1 + valueAddedTax / 100.0
		val price = netTotal / tax
		return netTotal - price
	}

	/**
	 * Consumes the stored ingredient ids for each cart product, logs an ingredient purchase for
	 * each product that had any, logs the combined set as a recipe purchase, then clears the cart
	 * product set. Returns the combined ingredient ids.
	 */
	private fun trackRecipeDetails(products: List<ProductModel>): HashSet<String> {
		val items = HashSet<String>()
		val recipeIds = HashSet<String>()
		for (product: ProductModel in products) {
			val ingredientIds = AppPreferences.consumeCartIngredient(product.id)!!
			if (!ingredientIds.isEmpty()) {
				items.addAll(ingredientIds)
				recipeIds.add(product.id.toString())
				EventLoggerFactory.logIngredientPurchased(
					product.id,
					ingredientIds
				)
			}
		}
		EventLoggerFactory.logRecipePurchased(
			items
		)
		AppPreferences.clearProductSetForCart()
		return items
	}

	/**
	 * Opens the EPG payment page for this order's portal and transaction.
	 */
	private fun startEPGWebViewActivity(paymentPortal: String, transactionID: String) {
		startActivity(EPGAddCardActivity.getInstanceForOrder(paymentPortal,true,transactionID,requireActivity()))
	}

	/**
	 * Opens the Adyen flow for the confirmed order with the auth amount derived from grand total,
	 * the selected card id, the order id and the server's online payment response as JSON.
	 */
	private fun startWebViewActivity() {
		AppPreferences.getAdyenSelectedCardId()
		val authAmount = AppUtils.getAuthAmount(binding.orderPrices.grandTotal).toFloat().toInt()
		startActivity(AddCardActivity.getInstanceForOrder(requireActivity(), authAmount, AppPreferences.getAdyenSelectedCardId(), order!!.orderId, Gson().toJson(order?.onlinePaymentResponse?.response) ?: ""))
	}

	fun updatedDataAfterSubscription(isSubscribed: Boolean) {
		if (isSubscribed) {
			toastLong("Subscribed")
		} else {
			toastLong("Not Subscribed")
		}
	}

	/**
	 * Chooses what follows a confirmed order. Card payment (type 3) with an online payment
	 * response opens the gateway page when this is a new order or the card differs from the
	 * order's; a Tabby order (type 7) with a URL opens Tabby's web view; anything else goes
	 * straight to the thank-you flow. Card results come back through getPayFortCallbackUrl.
	 */
	private fun openNextScreen(order: Orders) {
		if (AppPreferences.getSelectedPaymentType(retailer!!.id) == 3 && (isNewOrder() || !isSameCard) && null != order.onlinePaymentResponse) {
			// Ordering is re-enabled before leaving for the payment page.
			enableCheckoutButton()
			if (AppUtils.isEpgEnabled()) {
				paymentAttempted("EPG")
				startEPGWebViewActivity(order.onlinePaymentResponse.PaymentPortal!!,order.onlinePaymentResponse.TransactionID!!)
			} else {
				paymentAttempted("Adyen")
				startWebViewActivity()
			}
		}
        //tabby payment
        else if (order.paymentTypeId == 7 && order.tabbyWebUrl != null && order.tabbyWebUrl!!.isNotEmpty()) {
			paymentAttempted(null)
			startActivity(
				WebViewActivityTabby.newInstanceForWebURL(
					requireContext(),
					order.tabbyWebUrl!!,
					AppUtils.getStringValue(R.string.pay_later_with_tabby)
				) { isSuccess, isFailed ->
					if (isSuccess) {
						// Tabby's result comes back in this lambda: success continues to the
						// thank-you flow and logs the payment, failure is only logged.
						openThankYouScreen()
						paymentSuccess(null)
					} else if (isFailed) {
						paymentFailed(null, null)
					}
				})
		} else {
			openThankYouScreen()
		}
	}

	/**
	 * Clears the chosen delivery slots before loading the final order.
	 */
	private fun openThankYouScreen() {
		SessionManager.getInstance().setSelectedDeliverySlot(null)
		SessionManager.getInstance().setOrderDeliverySlot(null)
		checkOrderStatus(order)
	}

	/**
	 * Fetches the final order and, on success while attached, packs it into a bundle, clears the
	 * session order id, local and server baskets and carousel items, and hands the bundle to the
	 * host callback. Failure shows the error as a snack bar.
	 */
	private fun checkOrderStatus(order: Orders?) {
		if (order != null && activity != null) {
			RestClientManager.getInstance(requireActivity())
				.getOrderDetail(order.orderId.toString(), object : MyCallback<OrderResponse>() {
					override fun onFail(serverError: ElErrorModel) {
						AppUtils.showCustomSnackBar(
							serverError.formattedErrorMsg,
							R.drawable.eg_ic_information
						)
						serviceHelper.dismiss()
					}

					override fun onSuccess(response: OrderResponse) {
						if (context != null) {
							serviceHelper.dismiss()
							val order = response.data
							val thankYou = Bundle()
							thankYou.putSerializable("order", order)
							thankYou.putBoolean(
								"IsSmilesOrder",
								true
							)
							thankYou.putBoolean(
								"IsNewOrder",
								true
							)
							SessionManager.getInstance().setOrderId(null,null)
							BasketManager.clearItems()
							BasketManager.clearBasketFromServer()
							AppPreferences.clearCarouselItems()
							// With no host callback set, the bundle is not delivered anywhere.
							if (mCallback != null) {
								mCallback!!.onHandle(
									31,
									thankYou
								)
							}
							AppUtils.hideKeyboard(requireActivity())
						}
					}
				})
		}
	}

	/**
	 * @param totalItems   total number of items in cart
	 * @param price        total value of ShoppingBasket
	 * @param currency     currency type AED
	 * @param cartProducts cart product list
	 */
	private fun getOrders(
		totalItems: Int, price: Float, currency: String, cartProducts: List<ProductModel>
	) {
		RestClientManager.getInstance(requireContext())
			.orderHistory(0 , object : MyCallback<OrderHistoryModel>() {
				override fun onSuccess(response: OrderHistoryModel) {
					AppPreferences.setFirstOrderPlaced()
					if (binding.orderPrices == null) {
						return
					}
					EventLoggerFactory.checkoutConfirm(
						response.listOrders.size == 1,
						order!!,
						cartProducts,
						binding.orderPrices.discount,
						totalItems,
						price.toDouble(),
						currency,
						calculateVat(checkoutVM.orderPrices.value!!.vat, price.toDouble() + order!!.serviceFee),
						recipeIds,
						smilesViewModel.isLogin.value!!,
						true,
						smilePointBurnt,
						binding.orderPrices.pointsBeingEarned
					)
				}

				override fun onFail(serverError: ElErrorModel) {
					if (binding.orderPrices == null) {
						return
					}
					EventLoggerFactory.checkoutConfirm(
						false,
						order!!,
						cartProducts,
						binding.orderPrices.discount,
						totalItems,
						price.toDouble(),
						currency,
						calculateVat(checkoutVM.orderPrices.value!!.vat, price.toDouble() + order!!.serviceFee),
						recipeIds,
						smilesViewModel.isLogin.value!!,
						true,
						smilePointBurnt,
						binding.orderPrices.pointsBeingEarned
					)
				}
			}
				)
	}

	private fun enableOtherPaymentMethod() {
		binding.layoutElWallet.rootView.alpha = 1F
		binding.layoutSmiles.rootView.alpha = 1F
		binding.promoCode.alpha = 1F
	}

    private fun hideViewsOnEditMode() {
		binding.promoCode.isVisible = isNewOrder()
	}

	/**
	 * Starts placement: disables ordering, logs the click, shows the loader through
	 * showDialogForcely, then confirms via EPG or Adyen. When a session order id exists and an
	 * order is held, the matching edit-order call runs first and confirmation follows in its
	 * callback.
	 */
	private fun checkoutProcess() {
		enableCheckoutButton(false)
		EventTracker.getInstance().orderButtonClicked(
			AppPreferences.getSelectedPaymentType(retailer!!.id),
			BasketManager.getRetailerBasket(),
			DatabaseManager.getSelectedRetailer()?.id,
			DatabaseManager.getSelectedRetailer()?.companyName,
			totalOrderAmount,
			grandTotal,
		ABTestManager.getInstance()
			.getVariants(ABExperimentType.placeOrder)
		)
		serviceHelper.showDialogForcely(activity)
		if (AppUtils.isEpgEnabled()) {
			if (CoreHelpers.isOrderIdEmpty() || order == null) {
				confirmSmilesOrderApi()
			} else {
				// The session order id must be numeric; parseInt throws otherwise.
				val orderId: Int = Integer.parseInt(SessionManager.getInstance().orderId)
				initiateSmilesEditOrder(orderId) {
					confirmSmilesOrderApi()
				}
			}
		} else {
			if (CoreHelpers.isOrderIdEmpty() || order == null) {
				confirmOrderApi()
			} else {
				val orderId: Int =
					Integer.parseInt(SessionManager.getInstance().orderId)
				initiateEditOrder(orderId) {
					confirmOrderApi()
				}
			}
		}
	}

	/**
	 * Click-and-collect is any order not marked as delivery in the session.
	 */
	private val isCnCOrder: Boolean
		get() = !SessionManager.getInstance().isDelivery

	/**
	 * Logs the failed placement with payment type, basket, retailer, totals, error code and
	 * message, plus the A/B variant when one is given.
	 */
	private fun logOrderPlacedFailure(code: String, message: String, variant: String? = null) {
		EventTracker.getInstance()
			.orderPlacedFailure(
				AppPreferences.getSelectedPaymentType(retailer!!.id),
				BasketManager.getRetailerBasket(),
				DatabaseManager.getSelectedRetailer()?.id,
				DatabaseManager.getSelectedRetailer()?.companyName,
				totalOrderAmount,
				grandTotal,
				code,
				message,
				variant
			)
	}

	/**
	 * Puts the order into edit state on the server. On success the returned order becomes the
	 * session order, its id and non-empty notes are saved, the promo field is hidden because
	 * isNewOrder is now false, and the callback continues; on failure the loader is dropped,
	 * ordering re-enabled and the error shown.
	 */
	private fun initiateEditOrder(orderId: Int, callback: GeneralCallback) {
		RestClientManager.getInstance(requireActivity()).editOrderStatus(orderId, object : MyCallback<OrderResponse>() {
					override fun onSuccess(response: OrderResponse) {
						val editOder = response.data
						SessionManager.getInstance().order = editOder
						SessionManager.getInstance().setOrderId(editOder.orderId.toString(),null)
						editOder.userNotes?.let {
							if (it.isNotEmpty()) {
								AppPreferences.putNormalOrderNotes(editOder.userNotes)
							}
						}
						hideViewsOnEditMode()
						callback.actionCompleted()
					}

					override fun onFail(serverError: ElErrorModel) {
						serviceHelper.dismiss()
						enableCheckoutButton()
						showEditTimePassedDialog(serverError)
					}
				}
			)
	}

	/**
	 * Same flow as initiateEditOrder, using the EPG edit endpoint.
	 */
	private fun initiateSmilesEditOrder(orderId: Int, callback: GeneralCallback) {
		RestClientManager.getInstance(requireActivity()).editOrderStatusSmiles(orderId, object : MyCallback<OrderResponse>() {
					override fun onSuccess(response: OrderResponse) {
						val editOder = response.data
						SessionManager.getInstance().order = editOder
						SessionManager.getInstance().setOrderId(response.data.orderId.toString(),
							null)
						editOder.userNotes?.let {
							if (it.isNotEmpty()) {
								AppPreferences.putNormalOrderNotes(editOder.userNotes)
							}
						}
						hideViewsOnEditMode()
						callback.actionCompleted()
					}

					override fun onFail(serverError: ElErrorModel) {
						serviceHelper.dismiss()
						enableCheckoutButton()
						showEditTimePassedDialog(serverError)
					}
				}
			)
	}

	/**
	 * Compares the selected card id, EPG or Adyen, with the card on the session order, or on the
	 * confirmed order when the session holds none.
	 */
	private val isSameCard: Boolean
		get() {
			val order: Orders? = SessionManager.getInstance().order
			return if (AppUtils.isEpgEnabled()) {
				AppPreferences.getEPGSelectedCardId() == (order?.cardDetail?.cardIdentifier
					?: this.order?.cardDetail?.cardIdentifier
					?: false)
			} else {
				AppPreferences.getAdyenSelectedCardId() == (order?.creditCard?.transRef
					?: this.order?.creditCard?.transRef
					?: false)
			}
		}

	/**
	 * EPG confirmation. Click-and-collect ids are read first and throw if any part is unset, which
	 * isCnCDataSelected has already checked. After the card-validity gate, card payments build an
	 * authorization object from amount, channel, return URL, shopper email and id plus the card
	 * token, and the order goes to confirmSmilesOrder.
	 */
	private fun confirmSmilesOrderApi() {
		var collectionPositionId = 0
		var collectorId = 0
		var carId = 0
		if (isCnCOrder) {
			collectionPositionId = collectionPosition!!.id
			collectorId = binding.collector.collector!!.id
			carId = binding.car.car!!.id
		}
		// Left null for non-card payments.
		var ePGAuthObj: JSONObject? = null

		checkPaymentMethodValidity(callback = object: GeneralCallback {
			override fun actionCompleted() {
				if (AppPreferences.getSelectedPaymentType(retailer!!.id) == 3) {
					val authAmount = AppUtils.getAuthAmount(binding.orderPrices.grandTotal).toFloat()
					val cardTokenIdentifier = Gson().fromJson(AppPreferences.getEPGCard(), EPGCreditCard::class.java)
						.cardTokenIdentifier!!
					val amount = JSONObject()
					amount.put(CURRENCY, AED)
					// The amount value is truncated to an integer; e.g. 123.9 becomes 123.
					val value = authAmount.toInt()
					amount.put(VALUE, value)
					paymentComponentData.put(AMOUNT, amount)
					paymentComponentData.put(CHANNEL, ANDROID)
					paymentComponentData.put(RETURN_URL, CALLBACK_URL)
					paymentComponentData.put(SHOPPER_EMAIL, AppPreferences.getUserEmail())
					paymentComponentData.put(SHOPPER_REFERENCE, AppPreferences.getUserId())
					val isPaymentTypeTen = AppPreferences.getSelectedPaymentType(retailer!!.id) == 10
					ePGAuthObj = paymentViewModel.getPaymentComponentObject(
						paymentComponentData, cardTokenIdentifier, value, true, isPaymentTypeTen
					)
				}
				// The slot id falls back to 0 when none is selected; the note sent is whatever
				// tvNoteInstruction currently shows.
				RestClientManager.getInstance(requireContext()).confirmSmilesOrder(
					checkoutVM.orderPrices.value!!.serviceFee,
					checkoutVM.orderPrices.value!!.vat,
					preferenceKey,
					AppPreferences.getSelectedPaymentType(retailer!!.id),
					binding.deliverySlotView.deliverySlot?.slotUSID ?: 0L,
					binding.layoutNote.root.findViewById<TextView>(R.id.tvNoteInstruction).text.toString(),
					realizationId, isSameCard, collectionPositionId, collectorId,
					carId,
					checkoutVM.request.offlineSecondaryStatus.selectedList,
					ePGAuthObj, epgOrderConfirmation)
			}
		})

	}

	/**
	 * Observes the card component and stores its serialized data into paymentComponentData
	 * whenever the state is valid; invalid or null states leave the previous data in place.
	 */
	private fun loadCardComponent(adyenComponent: CardComponent) {
		adyenComponent.observe(this) { state ->
			if (state == null) return@observe
			if (state.isValid) {
				val componentData = PaymentComponentData.SERIALIZER.serialize(state.data)
				paymentComponentData = componentData
				componentData.toStringPretty()
			}
		}
	}

	/**
	 * Creates a card component for the stored card with the lazy cardConfig, tied to this
	 * fragment.
	 */
	private fun getCardComponent(storedCard: StoredPaymentMethod): CardComponent {
		return CardComponent.PROVIDER.get(this, storedCard, cardConfig) as CardComponent
	}

	/**
	 * Adyen confirmation: reads click-and-collect ids, builds an authorization object for card
	 * payments from the stored card and paymentComponentData, and sends confirmOrder with
	 * orderConfirmation as its callback.
	 */
	private fun confirmOrderApi() {
		var collectionPositionId = 0
		var collectorId = 0
		var carId = 0
		if (isCnCOrder) {
			collectionPositionId = collectionPosition!!.id
			collectorId = binding.collector?.collector!!.id
			carId = binding.car?.car!!.id
		}
		var adyenAuthObj: JSONObject? = null
		if (AppPreferences.getSelectedPaymentType(retailer!!.id) == 3) {
			val paymentMethodObj = JSONObject(AppPreferences.getAdyenCard())
			val adyenCard =
				StoredPaymentMethod.SERIALIZER.deserialize(paymentMethodObj) as StoredPaymentMethod
			// Sets the stored method's type to "scheme" before the component is created.
			adyenCard.type = "scheme"

			val cardComponent = getCardComponent(adyenCard)
			loadCardComponent(cardComponent)

			val authAmount =
				AppUtils.getAuthAmount(binding.orderPrices.grandTotal)
			// Uses paymentComponentData as it stands when this line runs.
			adyenAuthObj = paymentViewModel.getPaymentComponentObject(
				paymentComponentData,
				AppPreferences.getAdyenSelectedCardId(),
				authAmount.toFloat().toInt(),
				true
			)
		}
		RestClientManager.getInstance(requireContext()).confirmOrder(
			checkoutVM.orderPrices.value!!.serviceFee,
			checkoutVM.orderPrices.value!!.vat,
			preferenceKey,
			AppPreferences.getSelectedPaymentType(retailer!!.id),
			binding.deliverySlotView.deliverySlot?.slotUSID ?: 0L,
			binding.layoutNote.root.findViewById<TextView>(R.id.tvNoteInstruction).text.toString(),
			realizationId, isSameCard, collectionPositionId, collectorId,
			carId,
			checkoutVM.request.offlineSecondaryStatus.selectedList,
			adyenAuthObj,orderConfirmation)
	}

	/**
	 * Checks before placing. With unavailable items, a choose-replacement dialog is shown and
	 * false returned. Otherwise any basket item with error messages and a quantity above its promo
	 * limit triggers a dialog naming the item, quantity and limit, and false; e.g. quantity 5 with
	 * limit 3 fails. Items without error messages are not checked.
	 */
	private fun isPromotionsValid(): Boolean {
		// only when no basket item is unavailable
		if (BasketManager.getNotAvailableItems().isEmpty()) {
			val productsHavingPromotions: MutableList<ProductModel> = ArrayList<ProductModel>()
			for (item in basketItems) {
				if (!item.errorMessages.isNullOrEmpty()) {
					productsHavingPromotions.add(item)
				}
			}
			for (item in productsHavingPromotions) {
				for (i in 0 until item.errorMessages.size) {
					// if the quantity of a promo product exceeds the promo item
					// limit, prompt a message and don't place the order
					if (item.quantity > item.promoItemLimit) {
						val promotionOverSoldMsg = getString(R.string.eg_quantity_reduced_msg, item.name, item.quantity, item.promoItemLimit)
						CustomDialog(requireContext()).apply {
							singleBtn(
								getString(R.string.eg_promotion_changed),
								promotionOverSoldMsg,
								getString(R.string.eg_btn_ok)
							)
							show()
						}
						return false
					}
				}
			}
			return true
		} else {
			val customDialog = CustomDialog(requireContext())
			val itemsTitle = getString(R.string.eg_some_items_oos)
			val message = getString(R.string.eg_found_alternatives)
			val btnMsg = getString(R.string.eg_tv_choose_replacement)
			customDialog.singleBtnWithIcon(
				null,
				itemsTitle,
				message,
				btnMsg,
				R.drawable.eg_ic_cart,
				{ customDialog.dismiss() }
			)
			customDialog.show()
			return false
		}
	}

	/**
	 * Registered as a field initializer so registration happens while the fragment is created, as
	 * the Activity Result API requires. Only RESULT_OK is handled: it clears the launch flag,
	 * reports the status, refreshes subscription details when subscribed and toasts the returned
	 * message.
	 */
	private var subscriptionLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				launchingUnifiedSubscription = false
				val data = result.data
				val message = data?.getStringExtra("message_dummy")
				val isSubscribed = data?.getBooleanExtra("is_subscribed", false)
				EventTracker.getInstance().sendSubscriptionStatus(isSubscribed ?: false)
				if (isSubscribed == true) {
					checkoutVM.updateSubscriptionDetails()
				}
				toastLong(message.toString())
			}
		}

	/**
	 * Analytics for the payment steps; these read order!!, so they are called only after
	 * orderConfirmation has set it.
	 */
	private fun paymentAttempted(gateWay: String?) {
		EventTracker.getInstance()
			.orderPaymentAttempted(order?.orderId!!,
				AppPreferences.getSelectedPaymentType(retailer!!.id),
				BasketManager.getRetailerBasket(),
				DatabaseManager.getSelectedRetailer()?.id,
				DatabaseManager.getSelectedRetailer()?.companyName,
				totalOrderAmount,
				grandTotal, gateWay)
	}

	private fun paymentSuccess(gateWay: String?) {
		EventTracker.getInstance()
			.orderPaymentSuccess(order?.orderId!!,
				AppPreferences.getSelectedPaymentType(retailer!!.id),
				BasketManager.getRetailerBasket(),
				DatabaseManager.getSelectedRetailer()?.id,
				DatabaseManager.getSelectedRetailer()?.companyName,
				totalOrderAmount,
				grandTotal, gateWay)
	}

	private fun paymentFailed(gateWay: String?, errorMessage: String?) {
		EventTracker.getInstance()
			.orderPaymentFailed(order?.orderId,
				AppPreferences.getSelectedPaymentType(retailer!!.id),
				BasketManager.getRetailerBasket(),
				DatabaseManager.getSelectedRetailer()?.id,
				DatabaseManager.getSelectedRetailer()?.companyName,
				totalOrderAmount,
				grandTotal, gateWay)
	}

	/**
	 * Chooses the order control from the A/B variant and stores it: the slider for
	 * showSliderButton, the plain button for showBottomSheet, normal or empty; other values keep
	 * the layout defaults. The slider animation is mirrored for RTL.
	 */
	private fun setPlaceOrderButton() {
		val method = ABTestManager.getInstance().getVariants(ABExperimentType.placeOrder)
		AppPreferences.setUserCheckoutVariant(method)
		when (method) {
			"showSliderButton" -> {
				binding.btnPlaceOrderSlider.visibility = View.VISIBLE
				binding.btnPlaceOrder.visibility = View.GONE
			}
			"showBottomSheet" -> {
				binding.btnPlaceOrderSlider.visibility = View.GONE
				binding.btnPlaceOrder.visibility = View.VISIBLE
			}
			"normal", "" -> {
				binding.btnPlaceOrderSlider.visibility = View.GONE
				binding.btnPlaceOrder.visibility = View.VISIBLE
			}
		}
		if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL){
			binding.slider.setAnimation(R.raw.eg_confirm_button_rtl)
		}else {
			binding.slider.setAnimation(R.raw.eg_confirm_button)
		}
	}

	/**
	 * Bus handler for card web-flow results. Success while adding a card reloads the active
	 * payment view's cards; success on a payment logs it and goes to thank-you. Back or changing
	 * method shows a toast; other failures log and show the error, or a generic toast when there
	 * is no message.
	 */
	@Subscribe
    fun getPayFortCallbackUrl(webViewCallback: WebViewCallback) {
        if (webViewCallback.isSuccess) {
            if (webViewCallback.isAddingNewCard) {
	            if (AppUtils.isEpgEnabled()) {
		            binding.epgPaymentMethod.getCreditCards(true)
	            } else {
		            binding.paymentMethod.getCreditCards(true)
	            }
            } else {
                paymentSuccess(if (AppUtils.isEpgEnabled()) "EPG" else "Edyen")
                openThankYouScreen()
            }
        } else if (webViewCallback.isChangingPaymentMethods || webViewCallback.isBackPressed) {
            if (webViewCallback.isAddingNewCard) {
                Toast.makeText(activity, R.string.eg_msg_card_not_added, Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(activity, R.string.eg_msg_payment_pending, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!TextUtils.isEmpty(webViewCallback.errorMessage)) {
                paymentFailed(if (AppUtils.isEpgEnabled()) "EPG" else "Edyen", webViewCallback.errorMessage)
                AppUtils.showOkDialog(
                    activity, R.string.eg_dialog_title_error,
                    webViewCallback.errorMessage
                );
            } else {
                Toast.makeText(context, "Something went wrong !", Toast.LENGTH_SHORT).show();
            }
        }
    }

	@Subscribe
	fun refreshPromoCodeStorePage(event: RefreshPromoCodeStorePage) {
		checkoutVM.getPromoCodes(DatabaseManager.getSelectedRetailerId())
	}

	/**
	 * Plain button: the normal variant places the order at once; other variants first show a
	 * summary sheet with map, slot, payment, address and price, and place the order only when it
	 * reports true.
	 */
	override fun onClick(v: View) {
		when (v.id) {
			R.id.btnPlaceOrder -> {
				if (ABTestManager.getInstance().getVariants(ABExperimentType.placeOrder) == "normal") {
					placeOrder()
				} else {
					val currentActivity = activity
					var showDialogFragment: OrderConfirmationBottomSheetDialog? = null
					if (currentActivity != null) {
						val mapDrawable = binding.ivMap.drawable
						val deliveryTime = binding.deliverySlotView.rootView.findViewById<TextView>(R.id.tvDeliveryTime).text.toString()
						var paymentMethodText = binding.paymentMethod.rootView.findViewById<TextView>(R.id.tvSelectedPaymentMethod).text.toString()
						var paymentMethodDrawable = binding.paymentMethod.rootView.findViewById<ImageView>(R.id.ivPaymentMethod).drawable
						// The EPG view's labels are used when it is visible or the legacy label is
						// empty.
						if (binding.epgPaymentMethod.isVisible || paymentMethodText.isEmpty()) {
							paymentMethodText = binding.epgPaymentMethod.findViewById<TextView>(R.id.tvSelectedPaymentMethod).text.toString()
							paymentMethodDrawable = binding.epgPaymentMethod.findViewById<ImageView>(R.id.ivPaymentMethod).drawable
						}
						showDialogFragment = OrderConfirmationBottomSheetDialog(
							currentActivity,
							OrderConfirmation(
								mapDrawable,
								deliveryTime,
								paymentMethodText,
								paymentMethodDrawable,
								binding?.tvLocationNickName?.text.toString(),
								binding?.tvLocation?.text.toString(),
								binding.tvPriceOnCheckoutButton.text.toString()
							),
							"order details"
						) { if (it) placeOrder() }
					}
					activity?.supportFragmentManager?.let { manager ->
						showDialogFragment?.show(manager, "show")
					}
				}
			}
		}
	}

	/**
	 * Places the order only when a slot is chosen, click-and-collect data is complete and
	 * promotions are valid; checkoutProcess then runs only if the active payment view has a
	 * selection. Whenever the three checks pass, notify-me ids for the passed-in products are
	 * removed.
	 */
	private fun placeOrder(){
		if (binding.deliverySlotView.isSlotSelected && isCnCDataSelected() && isPromotionsValid()) {
			if (AppUtils.isEpgEnabled() && binding.epgPaymentMethod.isPaymentMethodSelected) {
				checkoutProcess()
			} else if (binding.paymentMethod.isPaymentMethodSelected()) {
				checkoutProcess()
			}
			for ((index, item) in productList.withIndex()) {
				if (SessionManager.getInstance().getNotifyMeProduct(item.id) != null) {
					AppPreferences.addOrRemoveNotifyId(
						false,
						item.id
					)
				}
			}
		}
	}

    /**
     * Keys and fixed values for the payment JSON built in confirmSmilesOrderApi.
     */
    companion object {
        const val AMOUNT = "amount"
        const val VALUE = "value"
        const val CURRENCY = "currency"
        const val AED = "AED"
        const val RETURN_URL = "return_url"
        const val SHOPPER_EMAIL = "shopperEmail"
        const val SHOPPER_REFERENCE = "shopperReference"
        const val CHANNEL = "channel"
        const val CALLBACK_URL = "shopperapp.example://"
        const val ANDROID = "Android"
        @JvmStatic
        var launchingUnifiedSubscription = false
        private const val PREFERENCE_KEY = "PREFERENCE"
        private const val PRODUCT_ITEM_ID = "productItemId"
        private const val PRODUCT_TAX_ID = "productTaxId"
        private const val PRODUCT_SHIPPING_ID = "productShippingId"
        private const val SERVICE_ID = "YOUR_SERVICE_ID"
        private const val AMOUNT_CONTROL_ID = "amountControlId"

        /**
         * Builds the fragment with its preference key and product list JSON, which onViewCreated
         * reads back with requireArguments.
         */
        @JvmStatic
        fun getInstance(preferenceKey: Int, productList: String): CheckoutFragment {
            val args = Bundle()
            args.putInt(PREFERENCE_KEY, preferenceKey)
            args.putString("productList", productList)
            val frg = CheckoutFragment()
            frg.arguments = args
            return frg
        }
    }

}

/**
 * Top-level check: an order counts as new when the session holds no order being edited.
 */
fun isNewOrder(): Boolean {
	return SessionManager.getInstance().order == null
}
