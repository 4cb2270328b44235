/*
 * Shows a full-screen popup that lists payment methods for adding wallet funds and reports the
 * user's choice to a FundAddMethodClickListener. Constructing it inflates the layout and attaches
 * a PaymentMethodsAdapter at once, so the method list must be ready before construction.
 * showPopWin slides the picker container up from the bottom of an Activity. dismissPopWin slides
 * it back down and removes the popup only when that animation ends. On confirm, the adapter's
 * selected position picks the method, and its paymentType decides whether the voucher or the
 * credit-card callback fires.
 */
package com.ixtatro.shoppercore.elWallet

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
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.PaymentButtonEnableListener
import com.ixtatro.shoppercore.model.PaymentMethod
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard
import com.ixtatro.shoppercore.ui.adapter.PaymentMethodsAdapter
import com.ixtatro.shoppercore.utils.AppUtils

class WalletMethodsPicker(
    private val paymentMethods: ArrayList<PaymentMethod>,
    private val mContext: Context,
    private val listener: FundAddMethodClickListener
) : PopupWindow(), View.OnClickListener, PaymentButtonEnableListener {

    private var tvConfirm: TextView? = null
    private var ivCross: ImageView? = null
    private var ll_container_picker: View? = null
    private var rvFundsMethods: RecyclerView? = null
    private var adapter: PaymentMethodsAdapter? = null
    private var creditCards: ArrayList<AdyenCreditCard>? = null

    init {
        initView()
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        val inflater = LayoutInflater.from(mContext)
        // The layout is inflated with no parent, which is why InflateParams is suppressed. The
        // popup's own width and height, set to MATCH_PARENT below, decide its size.
        val mMenuView =
            inflater.inflate(R.layout.eg_layout_wallet_method_picker, null)
        val viewOutSide = mMenuView.findViewById<View>(R.id.viewOutSide)
        tvConfirm = mMenuView.findViewById(R.id.tvConfirm)
        ivCross = mMenuView.findViewById(R.id.ivCross)
        ll_container_picker = mMenuView.findViewById(R.id.ll_container_picker)
        rvFundsMethods = mMenuView.findViewById(R.id.rvFundsMethods)
        rvFundsMethods!!.layoutManager = LinearLayoutManager(mContext)
        // The outside view and the cross icon both lead to dismissPopWin in onClick, so tapping
        // the backdrop closes the picker with the same slide-out.
        viewOutSide!!.setOnClickListener(this)
        ivCross!!.setOnClickListener(this)
        tvConfirm!!.setOnClickListener(this)
        isTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.FadeInPopWin
        contentView = mMenuView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        tvConfirm!!.isEnabled = true
        tvConfirm!!.isClickable = true
        setMethods()
    }

    private fun setMethods() {
        // The second argument is true only when there are more than two methods, for example true
        // for 3 and false for 2. The picker passes itself as the PaymentButtonEnableListener, and
        // its callbacks do nothing.
        adapter = PaymentMethodsAdapter(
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
        // The Y offset goes from 0 to 1 of the container's own height, so it slides fully down
        // over 200 ms. dismiss() is called in onAnimationEnd so the slide is seen before the
        // window goes away.
        val trasAnimation: TranslateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f
        )
        trasAnimation.setDuration(200)
        trasAnimation.interpolator = AccelerateInterpolator()
        trasAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })

        ll_container_picker!!.startAnimation(trasAnimation)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvConfirm -> {
                // Disabling confirm stops repeat taps from firing the listener again during the
                // 200 ms slide-out. showPopWin enables it again.
                tvConfirm!!.isEnabled = false
                RevampEventFactory.getInstance().elWalletAddFundPaymentMethodSelectionNextClicked()
                dismissPopWin()
                // The listener is called right after the slide-out starts, not when it ends.
                // selectedPosition indexes straight into paymentMethods, so it must be in range.
                // paymentType 6 goes to onVoucherSelected, and any other type passes that method's
                // creditCard, which may be whatever the model holds.
                adapter?.let {
                    if(paymentMethods[it.selectedPosition].paymentType == 6) {
                        listener.onVoucherSelected()
                    } else {
                        listener.onCreditCardSelected(paymentMethods[it.selectedPosition].creditCard)
                    }
                }
            }
            R.id.viewOutSide, R.id.ivCross -> {
                dismissPopWin()
            }
            R.id.tvTerms -> {
                // This cast requires mContext to be an Activity; any other Context throws
                // ClassCastException here.
                AppUtils.openTermsAndConditions((mContext as Activity))
            }
        }
    }

    fun showPopWin(context: Activity?) {
        // dismissPopWin runs first whatever the context is, so a null context only starts the
        // slide-out of the current container.
        dismissPopWin()
        if (context != null) {
            // The Y offset goes from 1 to 0 of the container's height, so it rises from just below
            // its resting place to that place with accelerate-decelerate easing. It is anchored to
            // the bottom of the activity's decor view.
            val trasAnimation: TranslateAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
            // Confirm is enabled again because a previous confirm tap left it disabled.
            tvConfirm!!.isEnabled = true
            showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
            trasAnimation.setDuration(200)
            trasAnimation.interpolator = AccelerateDecelerateInterpolator()
            ll_container_picker!!.startAnimation(trasAnimation)
        }
    }

    /**
     * These callbacks have no effect here. The confirm button is enabled when shown and disabled on confirm.
     */
    override fun enableButton(isEnable: Boolean) {

    }

    override fun cardDeleted(cardId: String) {

    }
}
