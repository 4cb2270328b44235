/*
 * Lets the user cancel an order by picking a reason from a server-supplied list and optionally
 * typing an improvement note. onViewCreated reads the order id, order and origin flags from the
 * arguments, then init fetches the reasons and wires the input listeners. setAdapter is the only
 * place that assigns adapter and makes the confirm button visible. Confirming validates the
 * selection, posts the cancellation and, on success, shows a dialog whose close button navigates
 * back according to the origin flags. The reasons list is shared by the fetch callback, the
 * adapter, validation and the cancel request.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutCancelOrderFragmentBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.model.substitutables.receivableObjects.DelegationStatusChecker
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.CancelReasonsAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.store.fragment.StoreFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.ReasonModel
import com.ixtatro.shoppercore.webcalls.ReasonParentResponse
import com.ixtatro.shoppercore.webcalls.RestClientManager

class CancelOrderFragment : BindingFragment<EgLayoutCancelOrderFragmentBinding>() {
    /**
     * Holds -1 until onViewCreated copies the real id from the arguments.
     */
    private var orderId: Int = -1
    private var order: Orders? = null
    private val reasons: ArrayList<ReasonModel> = ArrayList()
    /**
     * Both origin flags are read from the arguments and only consulted by CancelOrderClickHandler
     * to choose where to navigate after a successful cancel.
     */
    private var isFromCancelScreen = false
    private var isFromOutOfScreen = false
    lateinit var adapter: CancelReasonsAdapter


    companion object {
        const val KEY_ORDER_ID: String = "OrderId"
        const val KEY_ORDER: String = "Order"
        const val KEY_OPEN_STORE: String = "OpenStore"
        const val KEY_FROM_CANCEL_SCREEN: String = "cancelScreen"
        const val KEY_FROM_OUT_OF_STOCK_SCREEN: String = "OutofStockScreen"


        /**
         * Packs every value into the arguments Bundle so the fragment can be recreated by the
         * framework and still read them in onViewCreated.
         */
        fun getInstance(
            orderId: Int,
            openStoreOnCancelDone: Boolean,
            isFromCancelScreen: Boolean,
            isFromOutOfScreen: Boolean,
            order: Orders?
        ): CancelOrderFragment {
            val args = Bundle()

            args.putInt(KEY_ORDER_ID, orderId)
            args.putBoolean(KEY_OPEN_STORE, openStoreOnCancelDone)
            args.putBoolean(KEY_FROM_CANCEL_SCREEN, isFromCancelScreen)
            args.putBoolean(KEY_FROM_OUT_OF_STOCK_SCREEN, isFromOutOfScreen)
            // Both branches write KEY_ORDER, so the key is always present and a null order is read
            // back as null.
            if (order != null) {
                args.putSerializable(KEY_ORDER, order)
            } else {
                args.putSerializable(KEY_ORDER, null)

            }
            val cancelOrderFragment = CancelOrderFragment()
            cancelOrderFragment.arguments = args
            return cancelOrderFragment
        }
    }

    override fun onResume() {
        super<BindingFragment>.onResume()

        EventTracker.getInstance().sendScreen("Cancelation Reason Screen")
        // Reposts the header setup on every resume, so the title and back button are restored when
        // this screen returns from the back stack.
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(true)
                .title(true, getString(R.string.eg_btn_cancel_order))
                .back(true)
                .build()
        )
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_cancel_order_fragment
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderId = requireArguments().getInt(KEY_ORDER_ID)
        // The nullable cast accepts the null stored by getInstance when no order was passed.
        order = requireArguments().getSerializable(KEY_ORDER) as Orders?
        isFromCancelScreen = requireArguments().getBoolean(KEY_FROM_CANCEL_SCREEN)
        isFromOutOfScreen = requireArguments().getBoolean(KEY_FROM_OUT_OF_STOCK_SCREEN)

        init()
    }

    private fun init() {
        // The layout manager is set now, but the adapter is only attached once the reasons arrive
        // in setAdapter.
        binding.rvReasons!!.layoutManager = LinearLayoutManager(activity)
        getCancelOrderReasons()
        registerCallbacks()
    }

    private val activeActivity: BaseActivity
        get() = activity as BaseActivity

    private fun registerCallbacks() {
        binding.let { binding ->
            binding.tvConfirmCancellation!!.setOnClickListener { view -> validateAndConfirmCancel(binding, view) }
            binding.etImprove!!.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter mirrors the current text length, e.g. typing "abc" shows 3, and
                    // the clear icon is visible only while the field is non-empty.
                    binding.tvImproveLength!!.text = binding.etImprove.length().toString()
                    if (binding.etImprove.length() > 0) {
                        binding.ivClearField!!.visibility = View.VISIBLE
                    } else binding.ivClearField!!.visibility = View.GONE
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
            // Setting empty text fires onTextChanged, which resets the counter to 0 and hides the
            // clear icon.
            binding.ivClearField!!.setOnClickListener { view -> clearImproveField(binding, view) }
        }
    }

    private fun getCancelOrderReasons() {
        // The progress dialog is dismissed in both onSuccess and onFail.
        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(activeActivity).getCancelOrderReasons(object : MyCallback<ReasonParentResponse>() {

            override fun onSuccess(response: ReasonParentResponse) {
                serviceHelper.dismiss()
                // Clearing first keeps the list from accumulating duplicates if the reasons are
                // fetched again.
                reasons.clear()
                reasons.addAll(response.cancelReasons)
                setAdapter()
            }

            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                AppUtils.showCustomSnackBar(error.message.toString(), 0)
            }

        })
    }

    private fun setAdapter() {
        binding.let { binding ->
            adapter = CancelReasonsAdapter(reasons, null)
            // The confirm button is shown and the list attached only when the binding holds a
            // confirm view.
            binding.tvConfirmCancellation?.let {
                binding.tvConfirmCancellation.visibility = View.VISIBLE
                binding.rvReasons?.adapter = adapter

            }
        }
    }


    private fun clearImproveField(binding: EgLayoutCancelOrderFragmentBinding, view: View?) {
        binding.etImprove!!.setText("")
    }

    private fun validateAndConfirmCancel(
        binding: EgLayoutCancelOrderFragmentBinding,
        view: View?
    ) {
        // Logs an analytics event only when order, retailerId and company name are all non-null,
        // and does so before validation, so a tap that then fails validation is still logged.
        order?.let {
            it.retailerId?.let { retailerId ->
                it.retailerCompanyName?.let { companyName ->
                    EventTracker.getInstance()
                        .cancelOrder(orderId,
                            retailerId, companyName,"cancelation reason")
                }
            }
        }
        // A selectedPosition of -1 means no reason has been chosen yet.
        if (adapter.selectedPosition == -1) {
            Toast.makeText(
                activity,
                R.string.eg_please_select_reason,
                Toast.LENGTH_SHORT
            ).show()
        } else if (adapter.selectedPosition == reasons.size - 1 && binding.etImprove!!.length() == 0) {
            // The last reason needs an improvement note
            Toast.makeText(
                activity,
                R.string.eg_please_give_improvement,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Reached only when a reason is selected and, for the last reason, the note is
            // non-empty.
            confirmCancelOrder()
        }
    }

    private fun confirmCancelOrder() {
        serviceHelper.showDialog(activity)
        // The same view reference is reused inside the success callback to log the note text.
        val etImprove = binding.etImprove


        // Sends the id of the selected reason, the note text and an empty fourth argument.
        RestClientManager.getInstance(activeActivity).cancelOrder(
                orderId,
                reasons[adapter.selectedPosition].id,
                etImprove!!.text.toString(), "",
                object : MyCallback<DelegationStatusChecker>() {

                    override fun onSuccess(response: DelegationStatusChecker) {
                        serviceHelper.dismiss()
                        showCancelOrderConfirmationDialog()
                        // Reads selectedPosition when the response arrives, so it logs whatever
                        // reason is selected at that moment.
                        EventTracker.getInstance().cancelOrder(orderId,
                            reasons[adapter.selectedPosition].value,
                            etImprove.text.toString())
                    }

                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                        AppUtils.showCustomSnackBar(error.message.toString(), 0)
                    }
                })
    }

    private fun showCancelOrderConfirmationDialog() {
        // Clears the stored session order, since the order is no longer active.
        SessionManager.getInstance().setOrderId(null, null)
        // If the host is not a Home activity, or there is none, no dialog is shown and no
        // navigation happens.
        val activity: Home = activity as Home? ?: return
        val confirmAlert =
            CustomDialog(activity!!)
        confirmAlert.singleBtnWithIcon(
            null,
            getString(R.string.eg_msg_order_cancelled),
            getString(R.string.eg_msg_order_cancelled_detail),
            getString(R.string.eg_btn_close),
            R.drawable.eg_ic_cancel_order_dialog,
            CancelOrderClickHandler(
                confirmAlert, this, activity
            )

        )
        // The dialog cannot be dismissed by back or an outside tap, so closing it always goes
        // through CancelOrderClickHandler's navigation.
        confirmAlert.setCancelable(false)
        confirmAlert.show()
    }

    /**
     * Keeps the dialog, the fragment and the Home activity so the close click can dismiss the
     * dialog and navigate.
     */
    private class CancelOrderClickHandler(confirmAlert: CustomDialog, var cancelOrderFragment: CancelOrderFragment, var activity: Home) : View.OnClickListener {

        private var confirmAlert: CustomDialog? = null

        init {
            this.confirmAlert = confirmAlert
        }

        override fun onClick(view: View) {
            confirmAlert!!.dismiss()
            SessionManager.getInstance().setOrderId(null, null)
            // KEY_OPEN_STORE is checked first, then the cancel-screen flag, then the out-of-stock
            // flag; the first two both clear the stack back to the store.
            if (cancelOrderFragment.requireArguments().getBoolean(KEY_OPEN_STORE)) {
                    activity.clearStackTill(StoreFragment())

            } else if (cancelOrderFragment.isFromCancelScreen){
                activity.clearStackTill(StoreFragment())
            }else if (cancelOrderFragment.isFromOutOfScreen) {
                // Coming from the out-of-stock screen, two entries are popped, returning past that
                // screen as well as this one.
                activity.popBackStackImmediate()
                activity.popBackStackImmediate()

            } else {
                // With no flag set, only this screen is popped.
                activity.popBackStackImmediate()
            }
        }

    }
}
