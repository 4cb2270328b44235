/*
 * Lets the user pick a reason for cancelling an order, optionally add a written explanation, and
 * then send the cancellation. On view creation it reads the order id, starts loading the reasons
 * from the server and attaches the input listeners. The adapter is created and the confirm button
 * made visible only after the reasons arrive. Confirming checks the selection, calls cancelOrder,
 * then logs an event and shows a non-cancelable dialog whose button clears the stored order id and
 * navigates according to the openStore argument. Each network call shows the progress dialog and
 * dismisses it in both onSuccess and onFail.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.dialogs.CustomDialog
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.substitutables.receivableObjects.DelegationStatusChecker
import com.velrivik.shopper.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.CancelReasonsAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.webcalls.CancelOrderReasonResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.OrderCancelReasonModel
import com.velrivik.shopper.webcalls.RestClientManager

class CancelOrderFragment : BaseFragment() {

    /**
     * Assigned only in setAdapter, which also makes tvConfirmCancellation visible. The confirm
     * click handler reads selectedPosition from it, so it depends on the button being shown only
     * after this assignment.
     */
    lateinit var adapter: CancelReasonsAdapter
    /**
     * Holds -1 until onViewCreated reads the argument that getInstance stored.
     */
    private var orderId: Int = -1
    /**
     * Indexes into this list line up with the adapter's positions, so selectedPosition picks the
     * reason whose id is sent and whose value is logged.
     */
    private val reasons = ArrayList<OrderCancelReasonModel>()

    override fun getFragmentLayout(): Int {
        return R.layout.layout_cancel_order_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderId = requireArguments().getInt(KEY_ORDER_ID)
        init()
    }

    private fun init() {
        rvReasons.layoutManager = LinearLayoutManager(activity)

        getCancelOrderReasons()
        registerCallbacks()
    }

    private fun registerCallbacks() {

        tvConfirmCancellation.setOnClickListener {
            // A selectedPosition of -1 means no reason has been chosen yet.
            if (adapter.selectedPosition == -1) {
                Toast.makeText(
                    activity,
                    R.string.please_select_reason,
                    Toast.LENGTH_SHORT
                ).show()
            } else if (adapter.selectedPosition == reasons.size - 1 && etImprove.length() == 0) {
                // The last reason needs a written explanation
                Toast.makeText(
                    activity,
                    R.string.please_give_improvement,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Reached only with a reason selected. With five reasons, for example, position 4
                // (the last) needs text in etImprove, while positions 0 to 3 go through even with
                // an empty field.
                confirmCancelOrder()
            }
        }

        etImprove.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current character count after each edit.
                tvImproveLength.text = etImprove.length().toString()

                // The clear icon is visible only while the field has text.
                if (etImprove.length() > 0) {
                    ivClearField.visibility = View.VISIBLE
                } else {
                    ivClearField.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        ivClearField.setOnClickListener {
            // Setting empty text fires onTextChanged, which resets the counter to 0 and hides the
            // clear icon.
            etImprove.setText("")
        }
    }

    private fun getCancelOrderReasons() {
        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(getActiveActivity()).getCancelOrderReasons(object :
            MyCallback<CancelOrderReasonResponse>() {
            override fun onSuccess(response: CancelOrderReasonResponse) {
                serviceHelper.dismiss()
                // Clearing before addAll keeps a repeated load from duplicating reasons.
                reasons.clear()
                reasons.addAll(response.cancelReasons)
                setAdapter()
            }

            override fun onFail(error: ElErrorModel) {
                // On failure setAdapter is not called, so no adapter is assigned and the confirm
                // button is never made visible by this fragment.
                serviceHelper.dismiss()
            }
        })
    }

    private fun setAdapter() {
        // The response can arrive after the view is destroyed. The view-lookup properties use
        // view!!, so they must not run then.
        if (view == null) return
        adapter = CancelReasonsAdapter(reasons, null)
        tvConfirmCancellation.visibility = View.VISIBLE
        rvReasons.adapter = adapter
    }

    private fun confirmCancelOrder() {
        serviceHelper.showDialog(activity)
        // The arguments are the order id, the id of the selected reason, the typed explanation
        // (which may be empty), an empty string, and the callback.
        RestClientManager.getInstance(getActiveActivity()).cancelOrder(
            orderId,
            reasons.get(adapter.selectedPosition).id,
            etImprove.text.toString(), "", object :
                MyCallback<DelegationStatusChecker>() {
                override fun onSuccess(response: DelegationStatusChecker) {
                    serviceHelper.dismiss()
                    showCancelOrderConfirmationDialog()

                    // The reason and text are read when the response arrives, not when the request
                    // was sent.
                    EventLoggerFactory.cancelOrderFromSubstitution(
                        orderId.toString(),
                        reasons[adapter.selectedPosition].value,
                        etImprove.text.toString()
                    )
                }

                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                }
            })
    }

    private fun showCancelOrderConfirmationDialog() {
        // This local name shadows the fragment's activity property with the cast Home instance
        // that the dialog button uses.
        val activity = activity as Home
        val customDialog = CustomDialog(activity)
        customDialog.singleBtnWithIcon(
            null, getString(R.string.msg_order_cancelled),
            getString(R.string.msg_order_cancelled_detail), getString(R.string.btn_close),
            R.drawable.ic_cancel_order_dialog
        ) {
            customDialog.dismiss()
            // The stored order id is cleared before navigating.
            SessionManager.getInstance().setOrderId(null)
            // The openStore flag from getInstance decides whether the store screen opens or the
            // back stack is popped.
            if (requireArguments().getBoolean(KEY_OPEN_STORE)) {
                (activity).onStoreClicked()
            } else {
                (activity).popBackStackImmediate()
            }
        }
        // Because the dialog cannot be cancelled, its close button is the only way out, so the
        // session reset and navigation above always run.
        customDialog.setCancelable(false)
        customDialog.show()
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true)
                .title(true, getString(R.string.btn_cancel_order)).back(true).build()
        )
    }

    private fun getActiveActivity(): BaseActivity {
        return (activity as BaseActivity)
    }

    companion object {
        /**
         * These keys are shared by getInstance, which writes the arguments, and by the code that
         * reads them in this fragment.
         */
        val KEY_OPEN_STORE = "OpenStore"

        val KEY_ORDER_ID = "OrderId"

        fun getInstance(orderId: Int, openStore: Boolean): CancelOrderFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_ORDER_ID, orderId)
            bundle.putBoolean(KEY_OPEN_STORE, openStore)
            val fragment = CancelOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

// Views of layout_cancel_order_fragment, looked up by id (these were Kotlin synthetic properties).
private val androidx.fragment.app.Fragment.etImprove: android.widget.EditText get() = view!!.findViewById(com.velrivik.shopper.R.id.etImprove)
/**
 * Like etImprove above, these properties work only while the fragment has a view, because view!!
 * throws otherwise.
 */
private val androidx.fragment.app.Fragment.ivClearField: android.widget.ImageView get() = view!!.findViewById(com.velrivik.shopper.R.id.ivClearField)
private val androidx.fragment.app.Fragment.rvReasons: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(com.velrivik.shopper.R.id.rvReasons)
private val androidx.fragment.app.Fragment.tvConfirmCancellation: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvConfirmCancellation)
private val androidx.fragment.app.Fragment.tvImproveLength: android.widget.TextView get() = view!!.findViewById(com.velrivik.shopper.R.id.tvImproveLength)
