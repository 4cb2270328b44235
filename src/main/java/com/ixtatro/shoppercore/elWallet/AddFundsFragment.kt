/*
 * The fragment registers on the Otto bus for the lifetime of its view and posts a back-enabled
 * header with the add funds title on each resume. A button click runs addFunds, which validates
 * the entered amount, stores it in amount and picks a path from the fragment's arguments: Adyen
 * opens AddCardActivity, EPG requests a payment portal and opens it, and any other case goes
 * straight to a failed status screen. Outcomes from the card screens arrive through
 * getPayFortCallbackUrl, which uses the stored amount to open the status screen.
 */
package com.ixtatro.shoppercore.elWallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.adyen.AddCardActivity
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.WebViewCallback
import com.ixtatro.shoppercore.databinding.EgLayoutAddFundsFragmentBinding
import com.ixtatro.shoppercore.epg.EPGAddCardActivity
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.epg.model.EPGWalletRequest
import com.ixtatro.shoppercore.epg.model.WalletAddFundsResponse
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.squareup.otto.Subscribe

/**
 * Asks for the amount to add to the wallet and pays it with the card (Adyen or EPG) or Samsung Pay
 * chosen in the wallet's method picker; the result is shown on AddFundsStatusFragment.
 */
class AddFundsFragment : BindingFragment<EgLayoutAddFundsFragmentBinding>() {

    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * amount stays empty until addFunds accepts a value, and getPayFortCallbackUrl ignores bus
     * results until then.
     */
    private var amount: String = ""

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_add_funds_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration here is paired with unregistering in onDestroyView, so the subscriber
        // receives events only while the view exists.
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).back(true)
                .title(true, getString(R.string.eg_add_funds))
                .build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.walletVM = walletViewModel
        // Both listeners go through the companion's static helpers, which take this fragment
        // explicitly.
        binding.etFunds.setOnFocusChangeListener { v, hasFocus -> onViewFocusChanged(this, v, hasFocus) }
        binding.btnAddFunds.setOnClickListener { onAddFundsClick(this, it) }
    }

    private fun addFunds() {
        val value = binding.etFunds.text?.toString()?.trim()?.toDoubleOrNull()
        // Only positive whole numbers pass. For example, "25" is accepted, while "25.5", "0",
        // "-5", an empty field and "abc" all show the error and stop here.
        if (value == null || value <= 0.0 || value % 1.0 != 0.0) {
            binding.textInputEditTextLayout.error = getString(R.string.eg_add_funds_failure)
            return
        }
        // Storing the amount as text makes 25.0 become "25.0", and that string goes to
        // AddFundsStatusFragment; the gateways get value.toInt(), i.e. 25.
        amount = value.toString()
        val args = requireArguments()
        // The factory that built the fragment decides the branch: getInstance sets only KEY_CARD
        // and getEPGInstance only KEY_EPG_CARD. getSamsungPayInstance sets neither, and its empty
        // Bundle keeps requireArguments from throwing, so both reads are null.
        val card = args.getSerializable(KEY_CARD) as AdyenCreditCard?
        val epgCard = args.getSerializable(KEY_EPG_CARD) as EPGCreditCard?
        when {
            card != null -> {
                // The card is stored in preferences before AddCardActivity starts; a null card id
                // is passed as an empty string.
                AppPreferences.setAdyenCard(card)
                startActivity(
                    AddCardActivity.getInstanceForWallet(requireActivity(), value.toInt(), card.id ?: "", true)
                )
            }
            epgCard != null -> addEPGFunds(value.toInt(), epgCard)
            // Samsung Pay is a payment gateway this build has no service for: it never pays.
            else -> replaceFragment(AddFundsStatusFragment.getInstance(amount, false))
        }
    }

    private fun addEPGFunds(value: Int, epgCard: EPGCreditCard) {
        AppPreferences.setEPGCard(epgCard)
        val request = EPGWalletRequest(
            amount = value,
            cardToken = epgCard.cardTokenIdentifier,
            channel = "Android",
            shopperReference = AppPreferences.getUserId()
        )
        // The progress dialog is shown before the request, and both callbacks dismiss it first,
        // even when the fragment is no longer added.
        serviceHelper.showDialog(context)
        RestClientManager.getInstance(requireActivity()).apiEndpoints.addSmilesFunds(request)
            .enqueue(object : MyCallback<WalletAddFundsResponse>() {
                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                    if (isAdded) replaceFragment(AddFundsStatusFragment.getInstance(amount, false))
                }

                override fun onSuccess(response: WalletAddFundsResponse) {
                    serviceHelper.dismiss()
                    val data = response.data
                    if (!isAdded) return
                    // The portal opens only if both PaymentPortal and TransactionID are non-empty;
                    // a null data object counts as empty, so it leads to the failure status.
                    if (data?.PaymentPortal.isNullOrEmpty() || data?.TransactionID.isNullOrEmpty()) {
                        replaceFragment(AddFundsStatusFragment.getInstance(amount, false))
                    } else {
                        // The non-null assertions hold because of the emptiness check just above.
                        startActivity(
                            EPGAddCardActivity.getInstanceForOrder(
                                data!!.PaymentPortal!!, false, data.TransactionID!!, requireActivity()
                            )
                        )
                    }
                }
            })
    }

    /**
     * The card screens post the payment's outcome on the bus when they close.
     */
    @Subscribe
    fun getPayFortCallbackUrl(webViewCallback: WebViewCallback) {
        // Both checks are needed: the fragment must still be attached for replaceFragment, and
        // amount must show this screen started a payment; the event's isSuccess becomes the
        // status.
        if (isAdded && amount.isNotEmpty()) {
            replaceFragment(AddFundsStatusFragment.getInstance(amount, webViewCallback.isSuccess))
        }
    }

    companion object {
        private const val KEY_CARD = "card"
        private const val KEY_EPG_CARD = "epgCard"

        fun getInstance(card: AdyenCreditCard): AddFundsFragment {
            val fragment = AddFundsFragment()
            fragment.arguments = Bundle().apply { putSerializable(KEY_CARD, card) }
            return fragment
        }

        fun getEPGInstance(card: EPGCreditCard): AddFundsFragment {
            val fragment = AddFundsFragment()
            fragment.arguments = Bundle().apply { putSerializable(KEY_EPG_CARD, card) }
            return fragment
        }

        fun getSamsungPayInstance(): AddFundsFragment {
            val fragment = AddFundsFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        @JvmStatic
        fun onAddFundsClick(fragment: AddFundsFragment, view: View) {
            // Forwards the click so addFunds runs with this fragment's binding and arguments.
            fragment.addFunds()
        }

        @JvmStatic
        fun onViewFocusChanged(fragment: AddFundsFragment, view: View, hasFocus: Boolean) {
            // Clears the validation error set by addFunds once the amount field regains focus;
            // losing focus leaves it unchanged.
            if (hasFocus) fragment.binding.textInputEditTextLayout.error = null
        }
    }
}
