/*
 * Shows a full-screen popup that lists payment methods in a RecyclerView and reports the confirmed
 * choice to a FundAddMethodClickListener. The constructor builds the view once: it inflates the
 * layout, sends clicks on the outside area, close icon and confirm button to onClick, and attaches
 * an EPGPaymentMethodsAdapter over the given list. showPopWin pins the popup to the bottom of an
 * activity and slides the container up. dismissPopWin slides the container down and calls
 * dismiss() only when that animation ends. On confirm, the adapter's selected position decides
 * which listener callback runs.
 */
package com.ixtatro.shoppercore.epg.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.elWallet.FundAddMethodClickListener
import com.ixtatro.shoppercore.epg.adapter.EPGPaymentMethodsAdapter
import com.ixtatro.shoppercore.epg.model.EPGPaymentMethod
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.PaymentButtonEnableListener
import com.ixtatro.shoppercore.utils.AppUtils

class EPGWalletMethodsPicker(
    private val paymentMethods: ArrayList<EPGPaymentMethod>,
    private val mContext: Context,
    private val listener: FundAddMethodClickListener
) : PopupWindow(), View.OnClickListener, PaymentButtonEnableListener {

    /**
     * Created in setMethods during construction, so it is set after init. onClick still checks it
     * for null before reading the selection.
     */
    private var adapter: EPGPaymentMethodsAdapter? = null
    private var rvFundsMethods: RecyclerView? = null
    private var tvConfirm: TextView? = null
    private var ivCross: ImageView? = null
    /**
     * The inner view that both slide animations move. The popup's own fade animationStyle is set
     * separately in initView.
     */
    private var ll_container_picker: View? = null

    init {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        // Inflated with a null parent because the popup has no parent view to attach to. The
        // matching lint warning is suppressed above.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.eg_layout_wallet_method_picker, null)
        val mBackPop = view.findViewById<View>(R.id.viewOutSide)

        tvConfirm = view.findViewById(R.id.tvConfirm)
        ivCross = view.findViewById(R.id.ivCross)
        ll_container_picker = view.findViewById(R.id.ll_container_picker)
        rvFundsMethods = view.findViewById(R.id.rvFundsMethods)
        // A RecyclerView shows no rows until it has a layout manager, so a vertical linear list is
        // set here.
        rvFundsMethods!!.layoutManager = LinearLayoutManager(mContext)
        // These three views all go to onClick, which tells them apart by view id.
        mBackPop!!.setOnClickListener(this)
        ivCross!!.setOnClickListener(this)
        tvConfirm!!.setOnClickListener(this)

        // set the popup's view
        this.contentView = view
        // set the popup's width
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        // set the popup's height
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        // let the popup be touched
        this.isTouchable = true
        // let the popup take focus
        this.isFocusable = true
        // set the popup's background
        this.setBackgroundDrawable(BitmapDrawable())
        // set Animation
        this.animationStyle = R.style.FadeInPopWin

        // Confirm starts enabled and clickable as soon as the popup is built.
        tvConfirm!!.isEnabled = true
        tvConfirm!!.isClickable = true
        setMethods()
    }

    private fun setMethods() {
        // The second argument is true only when there are more than two methods. For example,
        // three methods pass true and two pass false. This picker and listener are passed as
        // callbacks, and the last two arguments are null.
        adapter = EPGPaymentMethodsAdapter(
            paymentMethods,
            paymentMethods.size > 2,
            false,
            this,
            listener,
            null,
            null
        )
        rvFundsMethods!!.adapter = adapter
    }

    fun dismissPopWin() {
        // Y moves from the container's own position (0) to one full height of itself below (1.0),
        // so it slides off the bottom.
        val dismissAnimation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f
        )
        dismissAnimation.duration = 200

        dismissAnimation.interpolator = AccelerateInterpolator()
        dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // dismiss() waits for the end of the animation so the slide stays visible. Calling it
            // at once would remove the view before the animation plays.
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }
        })
        ll_container_picker!!.startAnimation(dismissAnimation)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvConfirm -> {
                (RevampEventFactory.Companion.getInstance()).elWalletAddFundPaymentMethodSelectionNextClicked()
                // dismissPopWin only starts the animation, so the adapter and list are still
                // readable for the selection below.
                dismissPopWin()
                if (adapter != null) {
                    // The index comes from the adapter and is used on paymentMethods, the same
                    // list the adapter was built from.
                    val selectedPosition = adapter!!.selectedPosition
                    // 6: voucher, 10: Samsung Pay, any other type: credit card
                    when (paymentMethods[selectedPosition].paymentType) {
                        6 -> listener.onVoucherSelected()
                        10 -> listener.onSamsungPaySelected()
                        else -> listener.onEPGCreditCardSelected(
                            paymentMethods[selectedPosition].creditCard
                        )
                    }
                }
            }
            // Tapping outside the container or on the close icon dismisses without calling the
            // listener.
            R.id.viewOutSide -> dismissPopWin()
            R.id.ivCross -> dismissPopWin()
            R.id.tvTerms -> {
                // mContext is cast to Activity, so this branch needs the popup to be built with an
                // Activity context.
                AppUtils.openTermsAndConditions(mContext as Activity)
            }
        }
    }

    fun showPopWin(activity: Activity?) {
        dismissPopWin()
        // A null activity leaves the popup unshown.
        activity?.let {
            // Y runs from one full container height below (1f) back to its place (0f), the reverse
            // of dismissPopWin, over 200 ms with ease-in-out.
            val showAnimation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
            )
            // Gravity.BOTTOM with zero offsets pins the full-screen popup to the bottom of the
            // activity's decor view.
            this.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)

            showAnimation.duration = 200
            showAnimation.interpolator = AccelerateDecelerateInterpolator()
            ll_container_picker!!.startAnimation(showAnimation)
        }
    }

    override fun enableButton(isEnable: Boolean) {

    }

    override fun cardDeleted(cardId: String?) {
    }
}
