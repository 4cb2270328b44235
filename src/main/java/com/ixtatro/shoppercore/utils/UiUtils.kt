/*
 * Collects UI helpers that several screens share: resolving theme attributes, choosing and saving
 * the user's default address, toggling back-in-stock notifications, binding a product card's price
 * and stock state, and turning country codes into flag emoji. State moves between them through the
 * SessionManager and DatabaseManager singletons and AppPreferences rather than through fields of
 * this object. showAddressPicker wraps the caller's AddressPickerListener, applies the address
 * limit and the server default-address call, and only then forwards events. setPromotionLayout
 * first syncs product.isNotified from SessionManager and wires the notify icon to
 * enableDisableProductNotification. That method flips the flag, the stored notify lists and the
 * icon together once the server confirms, then posts OnNotifyUpdate on the event bus.
 */
package com.ixtatro.shoppercore.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.OnNotifyUpdate
import com.ixtatro.shoppercore.checkSmilesAddress
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.dialogs.TurnNotificationBottomSheet
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ktx.logD
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.userInfo.UserInfo
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.EditUserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.notifyProducts.NotifyProductResponseModel
import com.ixtatro.shoppercore.PreFetchCallback
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.fragment.ChooseLocationFragment
import com.ixtatro.shoppercore.ui.store.view.similarProducts.SimilarProductsBottomSheet
import com.ixtatro.shoppercore.ui.useraddress.AddressPickerListener
import com.ixtatro.shoppercore.ui.useraddress.UserAddressPicker
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own; every helper receives the context, views or models it works on as
 * arguments.
 */
object UiUtils {

    /**
     * Get default address from server.
     */
    private fun getAddressFromServer(
        serviceHelper: ServiceHelper,
        activity: BaseActivity,
        listener: GeneralCallback
    ) {
        // Only asks the server for a default address when fewer than two locations are stored
        // locally. Otherwise the callback fires at once with no dialog and no request.
        val locationList = DatabaseManager.getAllLocations()
        // Example: with 0 or 1 stored locations the request runs; with 2 or more it is skipped.
        if (locationList.isEmpty() || locationList.size == 1) {
            serviceHelper.showDialog(activity)
            RestClientManager.getInstance(activity)
                .getDefaultAddress(object : MyCallback<AddressResponse>() {
                    override fun onSuccess(data: AddressResponse) {
                        serviceHelper.dismiss()
                        // The address list is saved, and completion signalled, only when the
                        // response carries a non-null userAddresses list.
                        if (data.getData().userAddresses != null) {
                            DatabaseManager.saveAndClearUserAddress(data)
                            listener.actionCompleted()
                        }
                    }

                    // A failed request still dismisses the dialog and signals completion, so the
                    // caller's flow goes on without a server address.
                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                        listener.actionCompleted()
                    }
                })
        } else {
            listener.actionCompleted()
        }
    }

    /**
     * Resolves the resource id referenced by a theme attribute.
     */
    @JvmStatic
    fun getResIdFromAttribute(context: Context, attr: Int): Int {
        // Zero is never a valid attribute id, so it short-circuits to 0 without touching the
        // theme.
        if (attr == 0) return 0
        val typedValue = TypedValue()
        // Passing true follows references, so resourceId is the final resource. If the theme lacks
        // the attribute, the new TypedValue keeps its default resourceId of 0.
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * Shows the location address picker. Can be used at any screen that requires
     * user address (home, checkout page, etc). If the address check fails, the
     * location chooser screen is opened instead.
     *
     * @param isFromHome     whether the picker is opened from home; from home it is shown
     *                       at most once every 7 days unless forced
     * @param listener       callback to know if address has been updated
     * @param showForcefully shows the picker regardless of when it was last shown
     */
    fun showAddressPicker(
        activity: Home,
        serviceHelper: ServiceHelper,
        isFromHome: Boolean,
        listener: AddressPickerListener,
        showForcefully: Boolean = false
    ) {

        // The address check decides between two paths: on success the picker is built and may be
        // shown; on failure address selection becomes mandatory and the location chooser screen
        // replaces the current one.
        checkSmilesAddress(serviceHelper, object : PreFetchCallback {
            override fun onSuccess() {
                serviceHelper.dismiss()
                // The picker gets a wrapping listener rather than the caller's, so new-address
                // clicks and selections pass through the limit and default-address logic before
                // reaching the caller.
                val addressPicker = UserAddressPicker(
                    activity as BaseActivity,
                    isFromHome,
                    object : AddressPickerListener {
                        override fun onNewAddressClick(fromHome: Boolean) {
                            if (ShopperInitializer.initializeShopper().isSmiles) {
                                // In Smiles mode the number of stored locations is compared
                                // against the configured SDK limit. Example: with a limit of 5,
                                // four saved addresses forwards the click, while five shows the
                                // limit dialog instead.
                                if (DatabaseManager.getAllLocations().size < SessionManager.getInstance().getConfigurations().getSdkMaxAddressLimit()) {
                                    listener.onNewAddressClick(fromHome)
                                } else {
                                    val customDialog = CustomDialog(activity)
                                    // The trailing lambda closes the dialog and opens the location
                                    // chooser, passing fromHome on, so the user can manage
                                    // existing addresses instead of adding one.
                                    customDialog.twoBtnWithClickAction(
                                        activity.getString(R.string.eg_dialog_title_error),
                                        activity.getString(R.string.eg_message_max_address_limit),
                                        activity.getString(R.string.eg_option_manage_addresses), 0,
                                        activity.getString(R.string.eg_btn_cancel), 0
                                    ) {
                                        customDialog.dismiss()
                                        activity.iReplaceFragment(ChooseLocationFragment.getInstance(fromHome))
                                    }
                                    customDialog.show()
                                }

                            } else {
                                listener.onNewAddressClick(fromHome)
                            }
                        }

                        override fun onAddressSelected(userAddress: UserAddress) {
                            // The progress dialog is shown before branching. Every branch below
                            // dismisses it, either directly or in its request callback.
                            serviceHelper.showDialog(activity)
                            if (ShopperInitializer.initializeShopper().isSmiles) {
                                // In Smiles mode a selection made outside home is forwarded as is,
                                // with no server call. A selection made from home is made the
                                // default on the server first.
                                if (isFromHome.not()) {
                                    serviceHelper.dismiss()
                                    listener.onAddressSelected(userAddress)
                                } else {
                                    // The default flag is set before serialization so the copied
                                    // EditUserAddress carries it. The mandatory-selection flag is
                                    // cleared before the request, so it stays cleared even if the
                                    // request fails.
                                    userAddress.isDefaultAddress = true
                                    SessionManager.getInstance()
                                        .setAddressSelectionMandatory(false)
                                    // The Gson round trip copies UserAddress into EditUserAddress
                                    // by matching JSON field names; fields that EditUserAddress
                                    // does not declare are dropped.
                                    val address = Gson().fromJson(
                                        Gson().toJson(userAddress),
                                        EditUserAddress::class.java
                                    )
                                    RestClientManager.getInstance(activity)
                                        .setAddressToDefault(
                                            address,
                                            object : MyCallback<UserInfo>() {
                                                override fun onSuccess(data: UserInfo) {
                                                    serviceHelper.dismiss()
                                                    listener.onAddressSelected(userAddress)
                                                }

                                                // On failure the caller's listener is not called;
                                                // the user sees only the error dialog, and the
                                                // picker's selection is not reported.
                                                override fun onFail(error: ElErrorModel) {
                                                    serviceHelper.dismiss()
                                                    AppUtils.showOkDialog(
                                                        activity,
                                                        R.string.eg_dialog_title_error,
                                                        R.string.eg_unable_to_set_def_location
                                                    )
                                                }
                                            })
                                }
                            } else {
                                // Outside Smiles mode every selection is sent to the server as the
                                // new default, whether or not the picker was opened from home.
                                userAddress.isDefaultAddress = true
                                SessionManager.getInstance().setAddressSelectionMandatory(false)
                                val address = Gson().fromJson(
                                    Gson().toJson(userAddress),
                                    EditUserAddress::class.java
                                )
                                RestClientManager.getInstance(activity)
                                    .setAddressToDefault(
                                        address,
                                        object : MyCallback<UserInfo>() {
                                            override fun onSuccess(data: UserInfo) {
                                                serviceHelper.dismiss()
                                                listener.onAddressSelected(userAddress)
                                            }

                                            override fun onFail(error: ElErrorModel) {
                                                serviceHelper.dismiss()
                                                AppUtils.showOkDialog(
                                                    activity,
                                                    R.string.eg_dialog_title_error,
                                                    R.string.eg_unable_to_set_def_location
                                                )
                                            }
                                        })
                            }
                        }
                    })
                // Shows the picker when forced, when not opened from home, when it has never been
                // recorded (0L), or when at least 7 days have passed. Example: opened from home
                // unforced 3 days after the last recorded show, nothing appears; after 8 days it
                // shows and the timestamp is renewed.
                if (showForcefully || isFromHome.not() || AppPreferences.getTimeLocationPickerTriggered() == 0L || (System.currentTimeMillis() - AppPreferences.getTimeLocationPickerTriggered() >= TimeUnit.DAYS.toMillis(7))) {
                    // Only automatic displays from home record the time, so forced or off-home
                    // displays do not restart the 7-day window.
                    if (isFromHome && showForcefully.not()) {
                        AppPreferences.setTimeLocationPickerTriggered(System.currentTimeMillis())
                    }
                    addressPicker.showPopWin(activity)
                }
            }

            override fun onFail() {
                // A failed check always opens the chooser with fromHome set to false, whatever
                // isFromHome was.
                SessionManager.getInstance().setAddressSelectionMandatory(true)
                serviceHelper.dismiss()
                activity.iReplaceFragment(ChooseLocationFragment.getInstance(false))
            }
        })
    }

    /**
     * To hit API for Enable/Disable specific product notification.
     *
     * @param retailerId selected retailer Id
     * @param product    product instance
     * @param imageView  variable of ImageView in which icon is set according to status of notify flag of product
     */
    fun enableDisableProductNotification(
        context: Context,
        retailerId: Int,
        product: ProductModel,
        imageView: ImageView
    ) {
        // The request asks for the opposite of the current flag. Local state changes only in
        // onSuccess, so a failed call (which only logs) leaves the flag and icon as they were.
        val notify = !product.isNotified
        RestClientManager.getInstance(context).enableDisableProductNotification(
            product.retailerId,
            product.id,
            product.name,
            notify,
            object : MyCallback<NotifyProductResponseModel>() {
                override fun onSuccess(data: NotifyProductResponseModel) {
                    DatabaseManager.resetRetailerId(product.retailerId.toString())
                    // This branches on the old flag value, since it has not been flipped yet. A
                    // product that was notified is switched off; otherwise it is switched on. In
                    // both cases SessionManager and AppPreferences are updated together, because
                    // setPromotionLayout later rebuilds the icon state from SessionManager.
                    if (product.isNotified) {
                        product.isNotified = false
                        imageView.setImageResource(R.drawable.eg_noti_disable)
                        SessionManager.getInstance().removeNotifyMeProduct(product)
                        AppPreferences.addOrRemoveNotifyId(false, product.id)
                        AppUtils.showCustomSnackBarWithIconTint(
                            context.getString(R.string.you_have_disabled_notification),
                            R.drawable.notify_success_icon,
                            R.color.green_fifty
                        )
                    } else {
                        AppUtils.showCustomSnackBarWithIconTint(
                            context.getString(R.string.we_ll_remind_you_once_product_is_back_in_stock),
                            R.drawable.notify_success_icon,
                            R.color.green_fifty
                        )
                        SessionManager.getInstance().addNotifyMeProduct(product)
                        AppPreferences.addOrRemoveNotifyId(true, product.id)
                        product.isNotified = true
                        imageView.setImageResource(R.drawable.eg_noti_enable)
                    }
                    val retailer = DatabaseManager.getRetailerFromIndex(product.retailerId)
                    // The tracking event reads product.isNotified after the flip, so it reports
                    // the new state.
                    EventTracker.getInstance().onNotifyClick(
                        product,
                        retailer.id,
                        retailer.retailerType,
                        retailer.retailerName,
                        product.isNotified
                    )
                    // Posting the product id lets other bus subscribers refresh any views that
                    // show the same product.
                    BusProvider.getInstance().eventBus.post(OnNotifyUpdate(product.id));

                }

                override fun onFail(error: ElErrorModel) {
                    logD(error.message.orEmpty())
                }
            })
    }

    /**
     * Binds a product's promotion, stock and cart state onto a card view. Every lookup is
     * null-safe, so layouts missing a given view skip it. Views are set both visible and gone so a
     * recycled card does not keep the previous product's state.
     */
    fun setPromotionLayout(
        product: ProductModel,
        viewGroup: ViewGroup?,
        showLimitedStock: Boolean
    ) {
        viewGroup?.run {
            // The limited-stock badge needs both the product's flag and the caller's
            // showLimitedStock to be true.
            findViewById<View>(R.id.tvLimitedStock)?.visibility =
                if (product.isShowLimitedStock && showLimitedStock) View.VISIBLE else View.GONE

            findViewById<View>(R.id.promoView)?.visibility =
                if (product.hasPromotionObject()) View.VISIBLE else View.GONE
            if (product.hasPromotionObject()) {
                // When the promo price equals the full price there is no reduction to show, so the
                // actual price and percentage are hidden and the discounted label and promotion
                // tag are shown. Otherwise the full price is shown beside a right-aligned
                // percentage.
                if (product.fullItemPrice == product.promoPrice) {
                    findViewById<TextView>(R.id.txtActualPrice)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tvDiscountedPriceLabel)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtPercentage)?.visibility = View.GONE
                    findViewById<TextView>(R.id.txtPercentage)?.gravity = Gravity.START
                    AppUtils.loadPromotionTag(findViewById<ImageView>(R.id.ivPromotion));
                } else {
                    findViewById<TextView>(R.id.txtPercentage)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtActualPrice)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvDiscountedPriceLabel)?.visibility = View.GONE
                    // The formatted string is parsed as HTML so any markup in the eg_actual_price
                    // resource is rendered. Example: a full price of 10.0 is inserted as the text
                    // "10.0" with the AED currency string.
                    findViewById<TextView>(R.id.txtActualPrice)?.text = Html.fromHtml(
                        context.getString(
                            R.string.eg_actual_price,
                            context.getString(R.string.eg_currency_aed),
                            product.fullItemPrice.toString()
                        )
                    )
                    findViewById<TextView>(R.id.tvDiscountedPriceLabel)?.visibility = View.GONE
                    findViewById<TextView>(R.id.txtActualPrice)?.text = Html.fromHtml(
                        context.getString(
                            R.string.eg_actual_price,
                            context.getString(R.string.eg_currency_aed),
                            product.fullItemPrice.toString()
                        )
                    )
                    findViewById<TextView>(R.id.txtPercentage)?.gravity = Gravity.END
                }
                AppUtils.isArabic()
            }
            // Only an available quantity of exactly 0 switches the card to out-of-stock mode.
            // Price and cart controls are hidden, and the similar-products link and notify icon
            // are shown.
            if (product.availableQuantity == 0) {
                findViewById<ConstraintLayout>(R.id.priceLayout)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvOutOfStock)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvBuyTwiceOffer)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvSponsored)?.visibility = View.GONE

                findViewById<ConstraintLayout>(R.id.clQty)?.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clAddToCartCount)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvAddToCart)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.llSimilarTagLayout)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivNotificationIcon)?.visibility = View.VISIBLE
                val tvShowSimilar = findViewById<TextView>(R.id.tvShowSimilar)
                val ivNotificationIcon =
                    findViewById<ImageView>(R.id.ivNotificationIcon)

                findViewById<TextView>(R.id.tvAddToCart)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.llSimilarTagLayout)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivNotificationIcon)?.visibility = View.VISIBLE
                // A fixed colour is laid over the product image as its foreground. The in-stock
                // branch resets it to transparent so recycled cards do not keep the overlay.
                findViewById<ImageView>(R.id.imgProduct)
                    ?.setForeground(ColorDrawable(Color.parseColor("#78FFFFFF")))
                // product.isNotified is re-read from SessionManager on every bind, so the click
                // handler below toggles from the stored state rather than a stale model value.
                if (SessionManager.getInstance()
                        .getNotifyMeProduct(product.id) == null
                ) {
                    ivNotificationIcon?.setImageResource(R.drawable.eg_noti_disable)
                    product.isNotified = false
                } else {
                    ivNotificationIcon?.setImageResource(R.drawable.eg_noti_enable)
                    product.isNotified = true
                }

                // Turning a notification off is always allowed. Turning it on needs notification
                // permission; without it, a bottom sheet is shown and the toggle runs from its
                // callback.
                ivNotificationIcon?.setOnClickListener {
                    if (product.isNotified) {
                        enableDisableProductNotification(
                            context,
                            DatabaseManager.getSelectedRetailerId(),
                            product, ivNotificationIcon!!
                        )
                    } else if (AppUtils.isNotificationPermissionGranted(context)) {
                        enableDisableProductNotification(
                            context,
                            DatabaseManager.getSelectedRetailerId(),
                            product, ivNotificationIcon!!
                        )
                    } else {
                        // Ask for notification permission first, then toggle the notification
                        val bottomSheet = TurnNotificationBottomSheet {
                            enableDisableProductNotification(
                                context,
                                DatabaseManager.getSelectedRetailerId(),
                                product, ivNotificationIcon!!
                            )
                        }
                        // Here the context must be a Home activity, since otherwise the cast
                        // throws.
                        bottomSheet.show((context as Home).supportFragmentManager, "")
                    }
                }


                // Logs the similar-products tap with the product's retailer, disables the tapped
                // view through AppUtils, then opens the sheet.
                tvShowSimilar?.setOnClickListener { view ->
                    val retailer = DatabaseManager.getRetailerFromIndex(product.retailerId)
                    EventTracker.getInstance().onSimilarProductClicked(
                        product,
                        retailer.id,
                        retailer.retailerName,
                        retailer.retailerGroupId.toString()
                    )
                    AppUtils.disableView(view)
                    // The sheet receives the product as a Serializable under the "product" key.
                    // showNow attaches it synchronously to the current activity's fragment
                    // manager, which must belong to Home.
                    SimilarProductsBottomSheet().apply {
                        arguments = bundleOf().apply {
                            putSerializable("product", product)
                        }
                        showNow(
                            (SessionManager.getInstance().currentActivity as Home).supportFragmentManager,
                            "SimilarProductsBottomSheet"
                        )
                    }
                }
            } else {
                // In-stock path: hides the out-of-stock text and notify icon, restores the price
                // and a transparent image foreground, then picks the cart control.
                findViewById<TextView>(R.id.tvOutOfStock)?.visibility = View.GONE

                findViewById<ConstraintLayout>(R.id.clAddToCartCount)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvAddToCart)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llSimilarTagLayout)?.visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.ivNotificationIcon)?.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.priceLayout)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgProduct)?.foreground = ColorDrawable(
                    context.resources
                        .getColor(R.color.transparent)
                )
                findViewById<AppCompatImageView>(R.id.ivNotificationIcon)?.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.priceLayout)?.visibility = View.VISIBLE
                // A positive cart quantity shows the counter instead of the add button. Example:
                // quantity 2 shows clAddToCartCount, while 0 shows tvAddToCart.
                if (product.quantity > 0) {
                    findViewById<ConstraintLayout>(R.id.clAddToCartCount)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvAddToCart)?.visibility = View.GONE
                } else {
                    findViewById<ConstraintLayout>(R.id.clAddToCartCount)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tvAddToCart)?.visibility = View.VISIBLE
                }

            }


        }
    }

    /**
     * Convenience overload that takes a non-null ViewGroup and always allows the limited-stock
     * badge.
     */
    fun setPromotionLayout(product: ProductModel, viewGroup: ViewGroup) {
        setPromotionLayout(product, viewGroup, true)
    }

    /**
     * Converts a two-letter country code into its regional indicator flag emoji.
     */
    fun String.toFlagEmoji(): String {
        // Strings that are not exactly two characters long are returned unchanged.
        if (this.length != 2) return this
        val countryCodeUpper = uppercase(Locale.ROOT)
        // Each uppercase letter is shifted from 'A' (0x41) into the regional indicator range
        // starting at 0x1F1E6. Example: "ae" becomes "AE", giving 0x1F1E6 and 0x1F1EA, which
        // together render as one flag.
        val firstLetter = Character.codePointAt(countryCodeUpper, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(countryCodeUpper, 1) - 0x41 + 0x1F1E6
        // If either character is not a letter, as in "1A", the shifted code points are discarded
        // and the input is returned as is.
        return if (Character.isLetter(countryCodeUpper[0]) && Character.isLetter(countryCodeUpper[1])) {
            String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        } else {
            this
        }
    }
}
