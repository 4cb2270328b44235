/*
 * Shows a full-screen popup with a bottom panel that lists promo codes fetched page by page from
 * CheckoutViewModel and also lets the user type a code; apply and unapply choices go to the
 * caller's listener. Construction inflates the layout, builds the adapter, registers LiveData
 * observers and sets up the list. showPopWin resets the paging state, slides the panel up and
 * replaces the scroll listener. dismissPopWin slides it down before dismissing. Each
 * checkoutActions result the observer handles is marked consumed first, and AvailablePromoCodes
 * pages are merged into the shared promocodes list using offset and hasMorePromos.
 */
package com.ixtatro.shoppercore.promo_codes

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.CheckoutActions
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.checkout.promocode.PromoCodeListener
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ui.adapter.PromocodeAdapter
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.custom.BannerSliderView
import com.ixtatro.shoppercore.ui.custom.EnterPromoView
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener

/**
 * The activity must also be a FragmentActivity and a LifecycleOwner, because setObservers casts it
 * to both. The observers follow that activity's lifecycle, not whether the popup is showing.
 */
class PromoCodePicker(
    private val activity: Activity,
    internal val checkoutVM: CheckoutViewModel,
    private val listener: PromoCodeListener
) : PopupWindow(), View.OnClickListener {

    /**
     * This singleton is used only to show and dismiss the loading dialog in response to
     * uiStateLiveData.
     */
    private val serviceHelper: ServiceHelper = ServiceHelper.getInstance()

    private lateinit var rvPromocode: RecyclerView
    private lateinit var promoPickerDialog: View
    private lateinit var ivCrossDialog: View
    private lateinit var emptySpace: View
    /**
     * This list is passed to the adapter at construction. Afterwards it is only changed in place
     * with clear and addAll, followed by notifyDataSetChanged.
     */
    private var promocodes = arrayListOf<PromoCode>()

    /**
     * Holds the number of codes loaded so far. While it is 0, the next AvailablePromoCodes result
     * replaces the list instead of appending to it.
     */
    private var offset = 0
    /**
     * Becomes false once a page returns fewer than limit codes. onLoadMore stops requesting pages
     * while it is false.
     */
    internal var hasMorePromos = true

    /**
     * Sets the page size. The load listeners turn page numbers into offsets with it, so page 3
     * requests offset (3-1)*8 = 16.
     */
    internal val limit = 8

    private lateinit var enterPromoView: EnterPromoView
    private lateinit var adapter: PromocodeAdapter
    private lateinit var tvNoPromoCode: TextView
    private lateinit var voucherBanners: BannerSliderView


    /**
     * initView has to run first because it assigns the lateinit views that setClickListeners uses.
     */
    init {
        initView()
        setClickListeners()
    }

    private fun initView() {
        val inflater = activity.let { LayoutInflater.from(it) }
        val pickerContainerView: View = inflater.inflate(R.layout.eg_layout_promo_code_picker, null)
        promoPickerDialog = pickerContainerView.findViewById(R.id.layoutPromocodePicker)
        voucherBanners = pickerContainerView.findViewById(R.id.voucherBanners)

        emptySpace = pickerContainerView.findViewById(R.id.emptySpace)
        ivCrossDialog = pickerContainerView.findViewById(R.id.ivCrossDialog)

        rvPromocode = pickerContainerView.findViewById(R.id.rvPromoCodes)
        enterPromoView = pickerContainerView.findViewById(R.id.promoView)
        tvNoPromoCode = pickerContainerView.findViewById(R.id.tvNoPromoCodeAvailable)

        // Codes typed into the entry view go to the same caller listener as codes picked from the
        // list.
        enterPromoView.promoCodeListener = object : PromoCodeListener {
            override fun promoCodeApplied(promoCode: PromoCode, isVoucher: Boolean) {
                listener.promoCodeApplied(promoCode, isVoucher)
            }

            override fun unApplyPromoCode(promoCode: PromoCode) {
                listener.unApplyPromoCode(promoCode)
            }

        }

        // Focusable lets views inside the popup, such as the code entry field, receive key input.
        isTouchable = true
        isFocusable = true
        animationStyle = R.style.FadeInPopWin

        contentView = pickerContainerView

        /* Dimesions */
        width = MATCH_PARENT
        height = MATCH_PARENT

        /* Adapter */
        adapter = PromocodeAdapter(activity, promocodes, listener)

        setObservers()
        // This installs the LinearLayoutManager that showPopWin later casts, so it must run during
        // construction.
        setStoresAdapter()
    }

    private fun setClickListeners() {
        emptySpace.setOnClickListener(this)
        ivCrossDialog.setOnClickListener(this)
    }

    private fun setObservers() {
        // An Error state only closes the loading dialog. No message is shown in this branch.
        checkoutVM.uiStateLiveData.observe(activity as FragmentActivity) {
            if(it == UIState.ShowLoading) {
                serviceHelper.showDialog(activity)
            } else if (it == UIState.HideLoading) {
                serviceHelper.dismiss()
            } else if(it is UIState.Error) {
                serviceHelper.dismiss()
            }
        }

        checkoutVM.checkoutActions.observe(activity as LifecycleOwner) {
            when(it) {
                is CheckoutActions.AvailablePromoCodes -> {
                    checkoutVM.actionConsumed()
                    tvNoPromoCode.setVisibility(View.GONE)
                    // An offset of 0 means this is the first page since construction or
                    // showPopWin. Earlier codes are dropped, and the no-codes text appears only
                    // when this first page is empty.
                    if(offset == 0) { // Clear Data
                        hasMorePromos = true
                        promocodes.clear();
                        if(it.promoCodes.isEmpty() || it.promoCodes.size == 0){
                            tvNoPromoCode.setVisibility(View.VISIBLE)
                        }
                    }
                    // A short page ends paging: 5 codes with limit 8 sets hasMorePromos to false.
                    // A full page of exactly 8 leaves it true, so one more request may come back
                    // empty.
                    if(it?.promoCodes?.size!! < limit) {
                        hasMorePromos = false;
                    }
                    promocodes.addAll(it?.promoCodes!!);
                    // Once offset is non-zero, later pages are appended instead of replacing the
                    // list.
                    offset = promocodes.size;
                    adapter.notifyDataSetChanged()
                }
                is CheckoutActions.VoucherBanners -> {
                    checkoutVM.actionConsumed()
                    // Banners
                    if(!it.banners.isEmpty()) {
                        voucherBanners.setVisibility(View.VISIBLE)
                        voucherBanners.setBanners(it.banners,60, false, 0.315f)
                    } else {
                        voucherBanners.setVisibility(View.GONE)
                    }
                }
                is CheckoutActions.ListPromoCodesError -> {
                    checkoutVM.actionConsumed()
                    // The error dialog is shown on SessionManager's current activity, not on the
                    // popup.
                    AppUtils.showOkDialog(SessionManager.getInstance().currentActivity, R.string.eg_error_dialog_title, it.errorModel.formattedErrorMsg)
                }
                is CheckoutActions.ApplyPromoCodeError -> {
                    checkoutVM.actionConsumed()
                    // The error description is shown under the entry field and also logged as an
                    // event.
                    val message = it.errorModel.description
                    enterPromoView.setErrorMessage(message)
                    RevampEventFactory.getInstance().promoCodeError(message)
                }
                else -> {}
            }
        }

    }

    /**
     * Passes only the codes loaded so far to the entry view.
     */
    fun setPromoCodeField() {
        enterPromoView.setAppliedPromoCodeInEditField(promocodes)
    }

    /**
     * Resets paging so the next AvailablePromoCodes result replaces the list. This method does not
     * request codes itself.
     */
    fun showPopWin() {
        offset = 0
        hasMorePromos = true
        // Slides the panel from one full height of its own below its resting place back into view,
        // over 200 ms.
        val animation: Animation =
                TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0f
                )
        // The popup is shown before the animation starts, so the panel is attached when it begins
        // to move.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        animation.duration = 200
        animation.interpolator = AccelerateDecelerateInterpolator()
        promoPickerDialog.startAnimation(animation)

        // Clears any error message left from the previous time the popup was open.
        enterPromoView.setErrorMessage(null)

        val layoutManager = rvPromocode.layoutManager as LinearLayoutManager

        // Removes the listener added by setStoresAdapter and any from earlier calls, so only this
        // new listener triggers onLoadMore.
        rvPromocode.clearOnScrollListeners()
        rvPromocode.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if(hasMorePromos) {
                    // The offset comes from the page number, not from the offset field. Page 2
                    // asks for codes starting at (2-1)*8 = 8.
                    checkoutVM.getPromoCodes(
                            DatabaseManager.getSelectedRetailerId(),
                            limit,
                            (page -1)*limit
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the adapter is told the first fully visible position. A
                // value of -1 means no item is fully visible, and it is skipped.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {// Scroll has Stopped
                    val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                    val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if(firstPos == -1) return
                    adapter.promoCodeViewed(firstPos)
                }
            }
        })
    }

    /**
     * dismiss runs in onAnimationEnd, so the popup stays on screen until the slide-down finishes.
     */
    fun dismissPopWin() {
        val animation: Animation =
                TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1.0f
                )
        animation.duration = 200
        animation.interpolator = AccelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        promoPickerDialog.startAnimation(animation)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCrossDialog -> {
                // When cancelChanged holds "UnApplyPromoCode", true is posted to
                // placeCanceOrderActions before the popup closes.
                if(checkoutVM.cancelChanged?.value as String? == "UnApplyPromoCode") {
                    checkoutVM.placeCanceOrderActions?.postValue(true)
                }
                dismissPopWin()
            }
        }
    }

    /**
     * Sets up the list and its first load-more listener. showPopWin replaces that listener each
     * time it runs.
     */
    private fun setStoresAdapter() {
        rvPromocode.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        rvPromocode.setAdapter(adapter)
        val layoutManager = rvPromocode.layoutManager as LinearLayoutManager

        rvPromocode.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if(hasMorePromos) {
                    checkoutVM.getPromoCodes(
                            DatabaseManager.getSelectedRetailerId(),
                            limit,
                            (page -1)*limit
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {// Scroll has Stopped
                    val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                    val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if(firstPos == -1) return
                    adapter.promoCodeViewed(firstPos)
                }
            }
        })
    }
}
