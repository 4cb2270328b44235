/*
 * Shows the outcome of an add-funds transfer. The caller passes the amount and a success flag as
 * fragment arguments through getInstance. onViewCreated formats the amount and pushes both values
 * into WalletViewModel, which the layout reads through data binding. registerEvents then wires the
 * retry and back-to-wallet buttons and turns the view model's loading and error states into a
 * dialog or a snackbar. The header is hidden every time the screen resumes.
 */
package com.ixtatro.shoppercore.elWallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgLayoutAddFundsFragmentSuccessBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppUtils

class AddFundsStatusFragment : BindingFragment<EgLayoutAddFundsFragmentSuccessBinding>() {

    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Formatted amount; it stays empty when no amount argument was given or it was an empty
     * string.
     */
    var amount : String = ""

    companion object {
        fun getInstance(transferFundsAmount: String? = "",
                        isSuccess: Boolean = false): AddFundsStatusFragment {
            val args = Bundle()
            // With a null amount neither key is stored, so onViewCreated reads no amount and
            // getBoolean falls back to false, which shows the failure state even if isSuccess was
            // true.
            transferFundsAmount?.let {
                args.putString("transferFundsAmount", transferFundsAmount)
                args.putBoolean("status", isSuccess)
            }
            val frag = AddFundsStatusFragment()
            frag.arguments = args
            return frag
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_add_funds_fragment_success
    }

    override fun onResume() {
        super.onResume()
        EventTracker.instance.sendScreen("Add Funds Status Screen")
        // This is posted on every resume, so the header is hidden again whenever the user returns
        // to this screen.
        val builder: Header.Builder = Header.Builder().visibility(false)
        BusProvider.getInstance().getEventBus().post(builder.build())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transferredAmount : String? = requireArguments().getString("transferFundsAmount")
        transferredAmount?.let {
            if (transferredAmount.isNotEmpty()) {
                amount = AppUtils.twoDecimalDouble(transferredAmount.toDouble())
            }
        }
        // postValue delivers on the main thread later, so the layout receives these values once
        // the binding below is attached.
        walletViewModel.fundsTransferAmount.postValue(amount)
        walletViewModel.isSuccess.postValue(requireArguments().getBoolean("status"))

        binding.lifecycleOwner = viewLifecycleOwner
        binding.walletVM = walletViewModel
        registerEvents()
    }

    private fun registerEvents() {
        // The activity casts here and below assume the fragment is hosted by Home; any other host
        // throws ClassCastException on click.
        binding.btnFailureCase.setOnClickListener {
            // Pops only the status screen, returning to whatever entry lies beneath it.
            RevampEventFactory.getInstance().elWalletFundsErrorTryAgainClicked()
            (activity as Home).popBackStackImmediate()
        }
        binding.backToElWallet.setOnClickListener {
            RevampEventFactory.getInstance().close()
            // Leave both the status and the add-funds screens before reopening the wallet
            (activity as Home).popBackStackImmediate()
            (activity as Home).popBackStackImmediate()
            replaceFragment(WalletFragment())
        }
        // Only loading and error states are handled; any other state is ignored.
        walletViewModel.uiStateLiveData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                UIState.ShowLoading ->{
                    serviceHelper.showDialog(context)
                }
                UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }
                is UIState.Error -> {
                    // The dialog is dismissed before the snackbar so an error cannot leave the
                    // loading dialog on screen. A null exception message is shown as the text
                    // "null".
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        state.exception.message.toString(),
                        R.drawable.eg_ic_information
                    )
                }
                else -> {}
            }
        })
    }
}
