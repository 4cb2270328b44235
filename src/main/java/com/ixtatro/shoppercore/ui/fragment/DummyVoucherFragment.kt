/*
 * Reads an id from a text field and, when the next button is tapped, launches the voucher
 * subscription intent from ShopperInitializer with that id as OfferId, plus a fixed page
 * identifier and the isFromIxtatro flag. The launcher is registered in a property initializer, so
 * it is registered during construction; registerForActivityResult requires this to happen before
 * the fragment is created. When the launched activity returns RESULT_OK, the fragment clears
 * CheckoutFragment's launchingUnifiedSubscription flag and shows the returned offer id and page
 * identifier in a long toast.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.android.kit.alert.toastLong
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.databinding.FragmentDumyVoucherBinding
import com.sendbird.uikit.fragments.BaseFragment

class DummyVoucherFragment : BaseFragment() {
    var binding: FragmentDumyVoucherBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDumyVoucherBinding.inflate(inflater)
        binding?.nextButton?.setOnClickListener {
            submitVoucher()
        }
        return binding?.root
    }

    private fun submitVoucher() {
        // An empty field does nothing, and a null binding counts as length zero.
        if ((binding?.etId?.text?.toString()?.length ?: 0) > 0) {
            val voucherSubscriptionIntent = ShopperInitializer.initializeShopper().voucherSubscriptionIntent
            // If the initializer supplies no intent, the tap is silently ignored.
            voucherSubscriptionIntent?.let { intent ->
                voucherSubscriptionLauncher.launch(
                    intent.putExtra("OfferId", binding?.etId?.text?.toString())
                        .putExtra("PageIdentifier", "HomePage")
                        .putExtra("isFromIxtatro", true)
                )
            }
        }
    }

    private val voucherSubscriptionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            CheckoutFragment.launchingUnifiedSubscription = false
            val data = result.data
            toastLong("${data?.getStringExtra("OfferId")} ${data?.getStringExtra("PageIdentifier")}")
        }
    }
}
