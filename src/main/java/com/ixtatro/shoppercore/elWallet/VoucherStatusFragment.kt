/*
 * Shows the result of a voucher redemption. getInstance packs the outcome into fragment arguments,
 * and onViewCreated posts them into WalletViewModel LiveData (isSuccess, redeemedCode,
 * redeemedAmount). The data-bound layout reads these values through walletVM. registerEvents wires
 * the two buttons to back-stack navigation. It also turns the view model's UIState into a loading
 * dialog or an error snackbar. onResume hides the shared header through the event bus.
 */
package com.ixtatro.shoppercore.elWallet

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgLayoutVoucherRedeemFragmentSuccessBinding
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppUtils

class VoucherStatusFragment : BindingFragment<EgLayoutVoucherRedeemFragmentSuccessBinding>() {

    private val walletViewModel: WalletViewModel by viewModels()

    //region Override Methods

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_voucher_redeem_fragment_success
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBoolean gives false when "status" is absent. getInstance stores "status" only when
        // voucher data is passed, so without that data this is always false.
        walletViewModel.isSuccess.postValue(requireArguments().getBoolean("status"))
        requireArguments().getString("VoucherCodeParam")?.let {
            walletViewModel.redeemedCode.postValue(it)
        }

        // This runs after the VoucherCodeParam post. Since only the last pending postValue is
        // delivered, redeemedCode ends up as voucherData.code whenever voucher data is present.
        if(requireArguments().getSerializable("voucherRedeem") !== null){
            val voucherData = requireArguments().getSerializable("voucherRedeem") as VoucherRedeemedData
            voucherData?.let {
                // Cents become units before rounding, e.g. 1250.0 becomes 12.5, which is then
                // passed through AppUtils.twoDecimalDouble.
                val amount = AppUtils.twoDecimalDouble(voucherData.voucherAmount.div(100))
                walletViewModel.redeemedAmount.postValue(amount.toString())
                walletViewModel.redeemedCode.postValue(voucherData.code)
            }

        }
        // The binding needs a lifecycle owner so that the bound LiveData values update the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.walletVM = walletViewModel
        registerEvents()
    }


    private fun registerEvents(){
        binding.btnFailureCase.setOnClickListener {
            (activity as Home).popBackStackImmediate()
        }
        // When the failure button is visible, it pops twice and then replaces with a new
        // WalletFragment. Otherwise it replaces first and then pops once.
        binding.backToElWallet.setOnClickListener {
            (activity as Home).popBackStackImmediate()
            if (binding != null && binding.btnFailureCase != null && binding.btnFailureCase.visibility == View.VISIBLE){
                (activity as Home).popBackStackImmediate()

                var fragmentItem = WalletFragment()
                replaceFragment(fragmentItem)
            }else{
                var fragmentItem = WalletFragment()
                replaceFragment(fragmentItem)

                (activity as Home).popBackStackImmediate()
            }
        }
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed.
        walletViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                UIState.ShowLoading -> {
                    serviceHelper.showDialog(context)
                }
                UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }
                is UIState.Error -> {
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        it.exception.message.toString(),
                        R.drawable.eg_ic_information
                    )
                }
                else -> null
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val header = Header.Builder().visibility(false)
        BusProvider.getInstance().eventBus.post(header.build())
        // Dismisses any loading dialog still showing when the fragment returns to the foreground.
        serviceHelper.dismiss()
    }

    //endregion

    //region Companion Methods
    companion object {

        /**
         * A null voucherCode is left out of the bundle. isSuccess is stored only together with a
         * non-null voucherRedeem.
         */
        fun getInstance(
            isSuccess: Boolean = false,
            voucherRedeem: VoucherRedeemedData? = null,
            voucherCode: String? = null
        ): VoucherStatusFragment {

            val bundle = Bundle()

            voucherRedeem?.let {
                bundle.putBoolean("status", isSuccess)
            }

            voucherRedeem?.let {
                bundle.putSerializable("voucherRedeem", voucherRedeem)
            }

            voucherCode?.let {
                bundle.putString("VoucherCodeParam", voucherCode)
            }
            val fragment = VoucherStatusFragment()
            fragment.arguments = bundle
            return fragment
        }

        //endregion
    }


}
