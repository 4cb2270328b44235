/*
 * Shows a bottom sheet dialog listing either saved collectors or collector cars from a list the
 * caller shares with it. Tapping an entry remembers it and enables confirm. Tapping the null
 * add-new row opens the person or car add sheet and dismisses this dialog. The add sheet reports
 * back through addNewListener, which appends the new entry, reports it with its index, or re-shows
 * this dialog when the back arrow is used. Confirm passes the remembered entry to the selection
 * listener with index -1 and closes.
 */
package com.velrivik.shopper.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper

import com.velrivik.shopper.R
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.interfaces.CollectorListener
import com.velrivik.shopper.interfaces.CollectorSelectionListener
import com.velrivik.shopper.interfaces.DeleteCollectorModelListener
import com.velrivik.shopper.ui.adapter.CollectorsAdapter
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Entries are appended straight into collectors, so the caller's list grows with them. A
 * selectedPosition of -1 means nothing is preselected, and confirm starts disabled.
 */
class CollectorPicker(
    val mContext: Context,
    private val collectors: ArrayList<Any>,
    private val listener: CollectorSelectionListener,
    private val deleteCollectorModelListener: DeleteCollectorModelListener,
    val selectedPosition:Int
): BottomSheetDialog(mContext,R.style.CustomBottomSheetDialogTheme), View.OnClickListener {

    /**
     * The entry confirm will report, set either by a row tap or by a newly added entry.
     */
    private var collector:Any? = null
    private var adapter: CollectorsAdapter? = null
    private var swipeYtemTouchHelper: SwipeOpenItemTouchHelper? = null
    private lateinit var rvCollectors: RecyclerView
    // Taken while the list still has its items: deleting them all keeps the add sheet's kind.
    private val isCollectorList = collectors.firstOrNull() is CollectorModel
    private var ivCross: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvConfirm: TextView? = null
    private var ll_container_picker: View? = null

    /**
     * Handed to the add sheets. A new entry goes to the end of the list and is reported at index
     * size − 1, so with three entries the new one is reported as 3.
     */
    var addNewListener: CollectorListener = object :CollectorListener {
        override fun onCollectorSelected(collectorModel: Any?) {
            collector = collectorModel
            this@CollectorPicker.collectors.add(collectorModel!!)
            adapter!!.notifyDataSetChanged()
            tvConfirm!!.isEnabled = true
            tvConfirm!!.isClickable = true
            listener.onCollectorSelected(collectorModel, collectors.size - 1)
        }

        // Re-shows this dialog, which was dismissed when the add sheet opened.
        override fun onBackArrowClicked() {
            show()
        }
    }

    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.layout_collector_picker, null)
        rootView.apply {
            ivCross = this.findViewById(R.id.ivCross)
            tvConfirm = this.findViewById(R.id.tvConfirm)
            tvTitle = this.findViewById(R.id.tvTitle)
            ll_container_picker = this.findViewById(R.id.ll_container_picker)
            rvCollectors = this.findViewById(R.id.rvCollectors)
            rvCollectors.layoutManager = LinearLayoutManager(context)
            // The title follows the first entry's type, and an empty list keeps whatever title the
            // layout defines.
            if(collectors.isNotEmpty()) {
                if(collectors[0] is CollectorModel) {
                    tvTitle!!.text = context.getString(R.string.tv_collector_info)
                }else {
                    tvTitle!!.text = context.getString(R.string.tv_car_details)
                }
            }

            adapter = CollectorsAdapter(collectors, object :CollectorListener {
                override fun onCollectorSelected(collectorModel: Any?) {
                    // A null model marks the add-new row. The type of the first entry at creation
                    // decides whether the person form or the car form opens, and this dialog
                    // closes meanwhile.
                    if(collectorModel == null) {
                        if(isCollectorList) {
                            AddCollectorBottomSheet(context, addNewListener, true).showPopWin(SessionManager.getInstance().currentActivity)
                        } else {
                            AddCollectorCarBottomSheet(context, addNewListener, true).showPopWin(SessionManager.getInstance().currentActivity)
                        }
                        dismiss()
                    } else {
                        tvConfirm!!.isEnabled = true
                        tvConfirm!!.isClickable = true
                        collector = collectorModel
                    }
                }

                override fun onBackArrowClicked() {}
            }, deleteCollectorModelListener)
            // 16: swipe direction flags for the item touch callback
            swipeYtemTouchHelper = SwipeOpenItemTouchHelper(SwipeOpenItemTouchHelper.SimpleCallback(16))
            rvCollectors.adapter = adapter
            // Swipe handling is attached to the same RecyclerView that uses the adapter, and
            // setCloseOnAction makes an opened row close again after an action on it.
            swipeYtemTouchHelper!!.attachToRecyclerView(rvCollectors)
            swipeYtemTouchHelper!!.setCloseOnAction(true)

            ivCross!!.setOnClickListener(this@CollectorPicker)
            tvConfirm!!.setOnClickListener(this@CollectorPicker)
            // Confirm stays disabled until a row is tapped or a new entry is added, and either of
            // those enables it.
            if(selectedPosition == -1) {
                tvConfirm!!.isEnabled = false
                tvConfirm!!.isClickable = false
            }
        }
        // The inflated root is set as the dialog's content only after all views and listeners are
        // wired.
        setContentView(rootView)
    }

    /**
     * Only the cross and confirm are registered here. Confirm reports -1 as the position, unlike
     * addNewListener, and closes the dialog even when nothing was selected.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.viewOutSide -> dismiss()
            R.id.ivCross -> dismiss()
            R.id.tvConfirm -> {
                val collector = this.collector
                if(collector!=null){
                    listener.onCollectorSelected(collector, -1)
                }
                dismiss()
            }
        }
    }

}
