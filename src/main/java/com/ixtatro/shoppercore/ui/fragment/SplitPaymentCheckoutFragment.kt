/*
 * Declares an open fragment whose only behavior is naming its layout resource; subclasses can
 * override both members.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.view.View
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ui.common.BaseFragment

open class SplitPaymentCheckoutFragment : BaseFragment(), View.OnClickListener {
    override fun getFragmentLayout() = R.layout.eg_layout_split_payment_checkout_fragment

    override fun onClick(v: View) {}
}
