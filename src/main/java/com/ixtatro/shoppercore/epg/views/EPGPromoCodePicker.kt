/*
 * Shows a full-screen bottom popup where the shopper picks or types a promo code for the selected
 * retailer, loading codes from the checkout view model page by page. The constructor inflates the
 * layout, binds the views, wires the adapter and LiveData observers and attaches an endless-scroll
 * listener. Each showPopWin call resets paging and swaps in a fresh scroll listener. Scrolling
 * asks the view model for the next page, and the observer appends each result to the promocodes
 * list behind the adapter while tracking offset and hasMorePromos. Codes picked from the list or
 * typed by hand go to the caller's PromoCodeListener.
 */
package com.ixtatro.shoppercore.epg.views

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.CheckoutActions
import com.ixtatro.shoppercore.checkout.promocode.PromoCodeListener
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.epg.checkout.EPGCheckoutViewModel
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.ui.adapter.PromocodeAdapter
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.custom.EnterPromoView
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener

/**
 * The activity must also be a FragmentActivity, because the observers cast it to register LiveData
 * against its lifecycle; any other Activity fails with a ClassCastException during construction.
 */
class EPGPromoCodePicker(
    private val activity: Activity,
    val checkoutVM: EPGCheckoutViewModel,
    private val listener: PromoCodeListener
) : PopupWindow(), View.OnClickListener {

    private val serviceHelper: ServiceHelper = ServiceHelper.getInstance()
    lateinit var adapter: PromocodeAdapter
    private lateinit var rvPromocode: RecyclerView
    private lateinit var promoPickerDialog: View
    private lateinit var emptySpace: View
    private lateinit var ivCrossDialog: View
    private lateinit var enterPromoView: EnterPromoView
    private lateinit var tvNoPromoCode: TextView
    /**
     * Number of codes already in the list; zero marks the next result as a first page that
     * replaces the list instead of extending it.
     */
    private var offset = 0
    /**
     * Cleared once a page returns fewer than limit codes, which stops the scroll listener from
     * requesting more.
     */
    var hasMorePromos: Boolean = true
    /**
     * Page size sent with every request and used to turn a page number into a starting index.
     */
    val limit = 8
    /**
     * Backing list shared with the adapter, so it is changed in place and the adapter is notified
     * rather than the list being replaced.
     */
    private val promocodes = ArrayList<PromoCode>()

    /**
     * initView must run first, because the click listeners below are set on lateinit views that
     * are only assigned there.
     */
    init {
        initView()
        setClickListeners()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(activity)
        val promoCodeView: View =
            inflater.inflate(R.layout.eg_layout_promo_code_picker, null)
        promoPickerDialog = promoCodeView.findViewById(R.id.layoutPromocodePicker)
        emptySpace = promoCodeView.findViewById(R.id.emptySpace)
        ivCrossDialog = promoCodeView.findViewById(R.id.ivCrossDialog)
        rvPromocode = promoCodeView.findViewById<View>(R.id.rvPromoCodes) as RecyclerView
        enterPromoView = promoCodeView.findViewById(R.id.promoView)
        tvNoPromoCode = promoCodeView.findViewById(R.id.tvNoPromoCodeAvailable)
        // Codes typed by hand are forwarded unchanged to the caller's listener, the same one the
        // adapter reports picks from the list to.
        enterPromoView.promoCodeListener = object : PromoCodeListener {

            override fun promoCodeApplied(promoCode: PromoCode, isVoucher: Boolean) {
                listener.promoCodeApplied(promoCode, isVoucher)
            }

            override fun unApplyPromoCode(mPromoCode: PromoCode) {
                listener.unApplyPromoCode(mPromoCode)
            }
        }
        // Focusable lets the popup take touch and back-key input; with MATCH_PARENT on both axes
        // it covers the whole window, so the empty area around the sheet belongs to the popup.
        this.isTouchable = true
        this.isFocusable = true
        this.animationStyle = R.style.FadeInPopWin
        contentView = promoCodeView
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT
        // The adapter and observers are created before setStoresAdapter, which hands this adapter
        // to the RecyclerView.
        adapter = PromocodeAdapter(activity, promocodes, listener)
        setObservers()
        setStoresAdapter()
    }


    private fun setClickListeners() {
        emptySpace.setOnClickListener(this)
        ivCrossDialog.setOnClickListener(this)
    }

    private fun setObservers() {
        // Shows the shared progress dialog while the view model is loading and hides it on finish
        // or error; other states are ignored.
        checkoutVM.uiStateLiveData.observe(activity as FragmentActivity) {
            when (it) {
                UIState.ShowLoading -> serviceHelper.showDialog(activity)
                UIState.HideLoading -> serviceHelper.dismiss()
                is UIState.Error -> serviceHelper.dismiss()
                else -> {}
            }
        }
        // Bound to the activity's lifecycle rather than the popup's, so results still arrive while
        // the popup is dismissed.
        checkoutVM.checkoutActions.observe(activity as LifecycleOwner) {
            when (it) {
                is CheckoutActions.AvailablePromoCodes -> {
                    checkoutVM.actionConsumed()
                    tvNoPromoCode.visibility = View.GONE
                    // offset is zero only before any page has been added since showPopWin, so
                    // stale codes from an earlier opening are dropped here, and an empty first
                    // page shows the no-codes message.
                    if (offset == 0) {
                        hasMorePromos = true
                        promocodes.clear()
                        if (it.promoCodes.isEmpty() || (it.promoCodes.size == 0))
                        {

                            tvNoPromoCode.visibility = View.VISIBLE
                        }
                    }
                    // A short page is treated as the last one: with limit 8, a page of 5 codes
                    // ends paging, while a page of 8 leaves it open.
                    if (it.promoCodes.size < limit) {
                        hasMorePromos = false
                    }
                    promocodes.addAll(it.promoCodes)

                    // After a first page of 8 and a second of 3, offset becomes 11 and
                    // hasMorePromos is false.
                    offset = promocodes.size
                    adapter.notifyDataSetChanged()

                }
                is CheckoutActions.ListPromoCodesError -> {
                    // Listing failures are shown in a plain OK dialog on whatever activity the
                    // session reports as current.
                    checkoutVM.actionConsumed()
                    AppUtils.showOkDialog(
                        SessionManager.getInstance().currentActivity,
                        R.string.eg_error_dialog_title,
                        it.errorModel.formattedErrorMsg
                    )
                }
                is CheckoutActions.ApplyPromoCodeError -> {
                    // A rejected code is shown inline under the entry field and logged as a promo
                    // code error event.
                    val errorDescription = it.errorModel.description
                    enterPromoView.setErrorMessage(errorDescription)
                    RevampEventFactory.getInstance().promoCodeError(errorDescription)
                }
                else -> {

                }
            }

        }
    }

    private fun setStoresAdapter() {

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        rvPromocode.layoutManager = layoutManager
        rvPromocode.adapter = adapter

        // This listener is used until the first showPopWin, which clears it and adds an identical
        // one.
        rvPromocode.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Triggered only when new data needs to be appended to the list

                if (hasMorePromos) {
                    // Page numbers become start indexes: page 2 with limit 8 asks for codes from
                    // index 8, and page 3 from index 16.
                    checkoutVM.getPromoCodes(
                        DatabaseManager.getSelectedRetailerId(),
                        limit,
                        ((page - 1) * limit)
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // When scrolling stops, the first fully visible code is reported to the
                        // adapter as viewed; NO_POSITION, as on an empty list, is skipped.
                        val pos =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        if (pos != RecyclerView.NO_POSITION) {
                            adapter.promoCodeViewed(pos)
                        }
                    }
                }
            }
        })
    }

    fun dismissPopWin() {
        // Slides the sheet down by its own full height over 200 ms, accelerating as it goes.
        val alphaAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        alphaAnimation.duration = 200
        alphaAnimation.interpolator = AccelerateInterpolator()
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The window is dismissed only after the slide finishes, so the sheet stays
                // visible while it moves out.
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        promoPickerDialog.startAnimation(alphaAnimation)
    }

    /**
     * Tapping the close icon or the empty area around the sheet runs the animated dismissal rather
     * than dismissing at once.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.emptySpace,
            R.id.ivCrossDialog -> dismissPopWin()
        }
    }

    fun showPopWin() {
        // Resetting here makes the next AvailablePromoCodes result be handled as a fresh first
        // page.
        offset = 0
        hasMorePromos = true

        // Slides the sheet up from one sheet height below its place into its place.
        val alphaAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        // Anchored at the bottom of the decor view; the slide-in starts right after the window is
        // shown.
        showAtLocation(
            activity.window.decorView,
            Gravity.BOTTOM, 0, 0
        )
        alphaAnimation.duration = 200
        alphaAnimation.interpolator = AccelerateDecelerateInterpolator()
        promoPickerDialog.startAnimation(alphaAnimation)
        // Clears any error text left from an earlier apply attempt.
        enterPromoView.setErrorMessage(null)
        val layoutManager = rvPromocode.layoutManager as LinearLayoutManager
        // Replaces the listener from the previous opening with a new instance, so paging state
        // held by the old one is not carried into this opening.
        rvPromocode.clearOnScrollListeners()
        rvPromocode.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Triggered only when new data needs to be appended to the list

                if (hasMorePromos) {
                    checkoutVM.getPromoCodes(
                        DatabaseManager.getSelectedRetailerId(),
                        limit,
                        ((page - 1) * limit)
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val pos =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        if (pos != RecyclerView.NO_POSITION) {
                            adapter.promoCodeViewed(pos)
                        }
                    }
                }
            }
        })
    }
}
