/*
 * A non-cancelable bottom sheet that asks the shopper to confirm editing a placed order and
 * reports the answer through the callback. Close and cancel report false at once, while the edit
 * button asks the view model for the order's edit status. When the view model's action LiveData
 * reports that status, the sheet logs the click, stores the order's payment choice, clears the
 * previous basket and only then reports true. A second observer mirrors the view model's UI state
 * into a shared loading dialog and snackbar. The order, source and callback come only through the
 * constructor.
 */
package com.ixtatro.shoppercore.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgLayoutEditOrderConfirmationBottomSheetBinding
import com.ixtatro.shoppercore.editOrder.EditOrderActions
import com.ixtatro.shoppercore.editOrder.EditOrderViewModel
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * The defaults let the framework build the sheet with no arguments, but such an instance has an
 * empty order and a callback that does nothing.
 */
class EditOrderConfirmationBottomSheetDialog(
    val mContext: Context = ShopperCoreData.getContext(),
    val order: Orders = Orders(),
    val source: String = "",
    val callback: (isEditable: Boolean) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: EgLayoutEditOrderConfirmationBottomSheetBinding
    // Scoped to this fragment, so the view model and its LiveData live only as long as the sheet.
    private val editOrderViewModel: EditOrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't close the sheet, so the callback runs only from
        // the buttons or the view model's actions.
        isCancelable = false
        // Re-created by the framework (no-arg constructor), the sheet has lost its order and
        // callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.EgBottomSheetDialogTheme
        ).apply {
            // The sheet's view exists only once the dialog is shown, so the expand happens in the
            // show listener and the content opens fully without dragging.
            this.setOnShowListener(DialogInterface.OnShowListener {
                val bottomSheetDialog: BottomSheetDialog = it as BottomSheetDialog
                // Get the bottom sheet
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(bottomSheet)

                    // Change the state of the bottom sheet
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment adds the returned root itself.
        binding = EgLayoutEditOrderConfirmationBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editOrder()
        initOrderObserver()
    }

    private fun editOrder() {
        binding.ivClose?.setOnClickListener {
            callback(false)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            callback(false)
            dismiss()
        }

        // Tied to the view lifecycle, so no actions are delivered after the view is destroyed.
        editOrderViewModel.editOrderAction.observe(viewLifecycleOwner) {
            when (it) {
                is EditOrderActions.EditOrderStatus -> {
                    dismiss()
                    EventTracker.getInstance()
                        .editOrderClicked(
                            order.orderId,
                            order.retailerId,
                            order.retailerCompanyName,
                            source
                        )
                    // The payment type is stored under the currently selected retailer id from the
                    // database, not under the order's own retailer id.
                    AppPreferences.setSelectedPaymentType(
                        "${DatabaseManager.getSelectedRetailerId()}",
                        order.paymentTypeId
                    )
                    // For payment type 3, the card's transRef is also stored, but only when the
                    // order carries a card.
                    if (order.paymentTypeId == 3 && order.creditCard != null) {
                        AppPreferences.setAdyenSelectedCardId(order.creditCard.transRef)
                    }
                    // True reaches the caller only after the basket clear finishes and calls this
                    // lambda.
                    AppUtils.clearPreviousBasket(requireActivity(), order.retailerId.toString()) {
                        callback(true)
                        dismiss()
                    }
                }

                is EditOrderActions.Error -> {
                    // The error description from the action is shown, with 0 as the second
                    // argument.
                    AppUtils.showCustomSnackBar(
                        it.errorModel.description,
                        0
                    )
                }
                else -> {}
            }
        }
        binding.btnEditOrder.setOnClickListener {
            // The request carries only the order id.
            val map: HashMap<String, String> = HashMap()
            map["order_id"] = order.orderId.toString()
            // Launched in the view model's scope, so the request isn't tied to this view; its
            // results come back through the two LiveData observers.
            editOrderViewModel.viewModelScope.launch {
                editOrderViewModel.getEditOrderStatus(map, order)
            }
        }
    }

    private fun initOrderObserver() {
        editOrderViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is UIState.ShowLoading -> {
                    ServiceHelper.getInstance().showDialog(context)
                }

                is UIState.HideLoading -> {
                    ServiceHelper.getInstance().dismiss()
                }

                is UIState.Error -> {
                    // The loading dialog is hidden first so it doesn't stay up over the error
                    // message.
                    ServiceHelper.getInstance().dismiss()
                    AppUtils.showCustomSnackBar(
                        it.exception.message.toString(),
                        R.drawable.eg_ic_information
                    )
                }

                is UIState.ActionConsumed -> {
                }
                else -> {
                }
            }
        }
    }
}
