/*
 * A cash-back expiry banner that inflates its layout and wires its detail button at construction.
 * setData hides the banner for a null or empty message. Any other message is shown after a 500 ms
 * delay. Tapping the detail button notifies mCallback with 4, then asks the Home activity's header
 * to show its popup.
 */
package com.ixtatro.shoppercore.ui.store.cashbackexpiry

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatro.shoppercore.databinding.EgExpirableCashbackBannerBinding
import com.ixtatro.shoppercore.interfaces.HandleCallback
import com.ixtatro.shoppercore.ui.activity.Home

class ExpirableCashBackBanner @JvmOverloads constructor(var mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(mContext, attrs, defStyleAttr){

    val TAG = ExpirableCashBackBanner::class.simpleName
    var binding: EgExpirableCashbackBannerBinding? = null
    /**
     * Optional; when it is null, a detail tap only attempts the header popup.
     */
    var mCallback: HandleCallback? = null

    init {
        // Inflation must come first, since initListeners reads binding.
        init()
        initListeners()
    }

    fun init() {
        binding =
            EgExpirableCashbackBannerBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    private fun initListeners() {
        binding?.tvCashBackDetailBtn?.setOnClickListener(::onDetailClick)
    }

    /**
     * Any exception from the popup step, including mContext not being a Home, is caught and
     * ignored.
     */
    private fun onDetailClick(view: View) {
        mCallback?.onHandle(4)
        try {
            (mContext as Home).headerView.showSmilesAddressChangePopUp(false)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }


    /**
     * The delayed post needs a Looper on the calling thread and throws without one; until it
     * fires, the banner's visibility is left unchanged.
     */
    fun setData(message: String?) {
        message?.let {
            if (message.isEmpty())
                binding?.root?.visibility = View.GONE
            else
                Handler(Looper.myLooper()!!).postDelayed({
                    showMessage(it)
                }, 500)

        } ?: kotlin.run {
            binding?.root?.visibility = View.GONE
        }
    }

    /**
     * The text is set before the banner is made visible, so it never shows with stale text.
     */
    private fun showMessage(it: String) {
        binding?.tvCashBackExpiryTitle?.text = it
        binding?.root?.visibility = View.VISIBLE
    }
}
