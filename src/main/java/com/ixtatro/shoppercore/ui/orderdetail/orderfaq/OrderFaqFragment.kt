/*
 * Shows an FAQ list for one order, with a back button and a support button. getInstance stores the
 * order in the arguments under "order". onViewCreated then calls init to read the order back,
 * initAdapter to build the list and initListeners to wire the buttons, in that order. onResume
 * posts a Header event on the shared bus to set up the screen header.
 */
package com.ixtatro.shoppercore.ui.orderdetail.orderfaq

import android.os.Bundle
import android.view.View

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.FragmentOrderFaqBinding
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.orderdetail.orderfaq.adapter.OrderFaqAdapter
import com.ixtatro.shoppercore.webcalls.FAQModel

class OrderFaqFragment : BindingFragment<FragmentOrderFaqBinding>() {

    private lateinit var adapter: OrderFaqAdapter
    private var mOrder: Orders? = null
    private val TAG = OrderFaqFragment::class.java

    override fun getFragmentLayout(): Int = R.layout.fragment_order_faq

    private fun init() {
        // requireArguments throws if the fragment was made without arguments, so instances should
        // come from getInstance.
        val bundle: Bundle = requireArguments()
        // The cast is to a nullable type, so an order stored by getInstance(null) leaves mOrder
        // null.
        mOrder = bundle["order"] as Orders?
    }

    private fun initAdapter() {
        // The click lambda reads the lateinit adapter, which is assigned here before any click can
        // run it.
        adapter = OrderFaqAdapter(getFaqModels()) { position ->
            adapter.selectedFaqIndex = position
            // A full redraw updates both the row that was selected before and the new one.
            adapter.notifyDataSetChanged()
        }
        binding.rvOrderFaq.adapter = adapter
    }

    private fun initListeners() {
        // The activity is cast to Home, so this throws a ClassCastException under any other host
        // activity.
        binding.ivBackBtn.setOnClickListener { view: View? ->
            (activity as Home).popStackFragment()
        }

        binding.ivSupportBtn.setOnClickListener { view: View? ->
            if (SharedHelpers.isUserLoggedIn("isLogin(...)")) {
                mOrder?.run {
                    mCallback.onHandle(12, "$orderId")
                }
            }
        }
    }

    fun getFaqModels(): ArrayList<FAQModel> {
        val faqModelArrayList = ArrayList<FAQModel>()
        val titles = resources.getStringArray(R.array.eg_order_faq_titles_for_customers)
        val names = resources.getStringArray(R.array.eg_order_faq_details_for_customers)
        // If the two arrays differ in length, the list stays empty. For example, 5 titles and 4
        // details give zero rows.
        if (titles.size == names.size) {
            for ((i, name) in resources.getStringArray(R.array.eg_order_faq_titles_for_customers)
                .withIndex()) {
                faqModelArrayList.add(
                    FAQModel(titles[i], names[i], "")
                )
            }
        }
        return faqModelArrayList
    }

    override fun onResume() {
        super.onResume()
        val bulder = Header.Builder().visibility(false)
        bulder.back(true)
        bulder.chat(false)
        // This is posted on every resume, so the header settings apply again when the user comes
        // back to this screen.
        BusProvider.getInstance().eventBus.post(bulder.build())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initAdapter()
        initListeners()
    }

    companion object {
        fun getInstance(order: Orders?): OrderFaqFragment {
            val bundle = Bundle()
            val orderFragment = OrderFaqFragment()
            // Orders must be Serializable, and the key must match the one read in init.
            bundle.putSerializable("order", order)
            orderFragment.arguments = bundle
            return orderFragment
        }
    }
}
