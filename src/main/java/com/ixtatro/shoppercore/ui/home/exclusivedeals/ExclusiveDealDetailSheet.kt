/*
 * Shows one promotional code in a bottom sheet and lets the user either copy it or apply it to the
 * retailer basket. onCreateView inflates the layout under the shopper theme, and onViewCreated
 * clears the sheet container's background and then calls initViews, which fills the views from
 * promoCode and wires the buttons. Whether voucherImage is empty decides which action is offered.
 * Copy stores the code locally, while apply sends a request through RestClientManager. Both paths,
 * and the close button, end by dismissing the sheet.
 */
package com.ixtatro.shoppercore.ui.home.exclusivedeals

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.data.models.PromotionalCode
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutExclusiveDetailSheetBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Bottom sheet for a single promotional code. source is passed to every tracking call, and
 * serviceHelper, when set, shows a progress dialog while the apply request runs. The code and
 * source are kept in the arguments, so a sheet that the system re-creates (no-arg constructor)
 * shows the same code; it has no serviceHelper.
 */
class ExclusiveDealDetailSheet() : BottomSheetDialogFragment() {

    /**
     * The keys "promoCode" and "source" must match the ones the getters below read. serviceHelper
     * is a plain field and is not saved in the arguments.
     */
    constructor(promoCode: PromotionalCode, source: String, serviceHelper: ServiceHelper? = null) : this() {
        arguments = Bundle().apply {
            putSerializable("promoCode", promoCode)
            putString("source", source)
        }
        this.serviceHelper = serviceHelper
    }

    /**
     * Read from the arguments on every access, so it throws if the arguments are absent or hold no
     * "promoCode" entry.
     */
    val promoCode: PromotionalCode
        get() = requireArguments().getSerializable("promoCode") as PromotionalCode
    /**
     * Falls back to an empty string when the "source" key is missing.
     */
    val source: String
        get() = requireArguments().getString("source", "")
    /**
     * Null is allowed. Every use goes through ?., so no progress dialog is shown when it is null.
     */
    var serviceHelper: ServiceHelper? = null


    private fun convertDate(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        return sdf.format(date)
    }

    private fun getDayHourMinutes(expireDate: Long): Triple<Int, Int, Int> {
        var different = expireDate - System.currentTimeMillis()
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        different %= daysInMilli
        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli
        val elapsedMinutes = different / minutesInMilli
        return Triple(elapsedDays.toInt(), elapsedHours.toInt(), elapsedMinutes.toInt())
    }


    private fun initViews() {
        // Binds to the already-inflated view, so this only works after onCreateView has returned a
        // view. That is why onViewCreated calls it.
        val binding = EgLayoutExclusiveDetailSheetBinding.bind(requireView())

        binding.tvRetailerName.text = promoCode.retailerName
        promoCode.getRealizationCount(binding.tvRealizationPerUser)

        // When isSmilesPurchased is true, the retailer logo is hidden and no photoUrl load is
        // made.
        if (promoCode.isSmilesPurchased) {
            binding.ivRetailer.isVisible = false
        } else {
            binding.ivRetailer.isVisible = true
            ImageLoader.getInstance().load(promoCode.photoUrl, binding.ivRetailer)
        }

        // TextUtils.isEmpty treats both null and "" as empty. In that case the background keeps
        // whatever the layout defines.
        if (!TextUtils.isEmpty(promoCode.voucherImage)) {
            ImageLoader.getInstance().load(promoCode.voucherImage,binding.ivBackground)
        }
        binding.tvPromoDetails.text = promoCode.getTitleWRTLocale()
        binding.tvVoucherCode.text = promoCode.code
        binding.tvPromoDetailsBullet.text = promoCode.getDetailWRTLocale()

        // Uses the same emptiness test as the background, so exactly one of copy-and-shop or apply
        // is visible. An empty voucherImage gives copy, and a non-empty one gives apply.
        if (TextUtils.isEmpty(promoCode.voucherImage)) {
            binding.tvCopyAndShop.isVisible = true
            binding.tvApply.isVisible = false
        } else {
            binding.tvCopyAndShop.isVisible = false
            binding.tvApply.isVisible = true
        }

        binding.tvCopyAndShop.setOnClickListener {
            // The message depends on promotionType. For "cash_back" with maxCapValue 50,
            // eg_enjoy_cash_back is formatted with "50". Any other type formats eg_enjoy_code with
            // the code itself.
            AppUtils.showCustomSnackBarWithIconTint(if (promoCode.promotionType == "cash_back") getString(R.string.eg_enjoy_cash_back, promoCode.maxCapValue.toString()) else getString(R.string.eg_enjoy_code, promoCode.code), R.drawable.eg_ic_promo_tick, R.color.green_fifty)
            // Saves the code keyed by the retailer id as a string. No network call is made on this
            // path.
            AppPreferences.savePromoWRTRetailer(promoCode.code, promoCode.retailerId.toString())
            dismiss()
            EventTracker.getInstance().dealCopied(promoCode,source)
        }

        binding.tvApply.setOnClickListener {
            // Disabling the button blocks repeat taps while the request is pending. It is not
            // re-enabled because both callbacks dismiss the sheet.
            AppUtils.disableView(binding.tvApply)
            serviceHelper?.showDialog(context)
            // context!! requires the fragment to still be attached when the button is tapped. The
            // request carries the current retailer basket, the code and the retailer id as a
            // string.
            RestClientManager.getInstance(context!!).applyPromoCode(
                BasketManager.getRetailerBasket(),
                promoCode.code,
                promoCode.retailerId.toString(),
                1,
                null,
                object : MyCallback<PromoCodeResponse>() {
                    // Order on success: close the progress dialog and the sheet, log the applied
                    // event with the realization id, log the copy event, store the realization id
                    // for this retailer, then show the snackbar.
                    override fun onSuccess(response: PromoCodeResponse) {
                        serviceHelper?.dismiss()
                        dismiss()
                        EventTracker.getInstance().promoCodeApplied(
                            response.data.promotion_code_realization_id.toInt(),
                            promoCode.getPromoCode(),
                            source,
                            true
                        )
                        EventTracker.getInstance().dealCopied(promoCode, source)
                        AppPreferences.setAppliedRealizationId(
                            response.data.promotion_code_realization_id,
                            promoCode.retailerId
                        )
                        // The text is resolved through the activity from SessionManager rather
                        // than this fragment, so it does not rely on the dismissed sheet. If there
                        // is no current activity, no snackbar appears.
                        SessionManager.getInstance().currentActivity?.apply {
                            AppUtils.showCustomSnackBarWithIconTint(
                                if (promoCode.promotionType == "cash_back") resources?.getString(
                                    R.string.eg_enjoy_cash_back,
                                    promoCode.maxCapValue.toString()
                                ) else resources?.getString(
                                    R.string.eg_enjoy_code,
                                    promoCode.code
                                ), R.drawable.eg_ic_promo_tick, R.color.green_fifty
                            )
                        }
                    }

                    // Failure does the same teardown as success. The message is fixed, and the
                    // content of error is not shown.
                    override fun onFail(error: ElErrorModel) {
                        serviceHelper?.dismiss()
                        dismiss()
                        AppUtils.showCustomSnackBarWithIconTint("Error while applying promo code", R.drawable.eg_ic_cross_dialog, R.color.red)
                    }
                })
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with this wrapper makes the layout's attributes resolve against the
        // shopper theme rather than the host activity's theme alone.
        val contextThemeWrapper: Context =
            ContextThemeWrapper(activity, ShopperInitializer.initializeShopper().theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.eg_layout_exclusive_detail_sheet, container, false)
    }


    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent is the sheet's container. The cast below throws if the view has no parent.
        val parent = view.parent

        // Make the bottom sheet container transparent so the custom layout background shows
        (parent as View).apply {
            (parent as? View)?.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
            (parent as? View)?.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT))
            (parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        }
        // Runs last, after super and the background change, because initViews needs requireView().
        initViews()
    }
}
