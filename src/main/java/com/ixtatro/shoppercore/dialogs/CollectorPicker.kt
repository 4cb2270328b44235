/*
 * Shows a bottom sheet listing the given items. Tapping an item enables the confirm button, and
 * confirm reports the chosen item to the selection listener. Tapping the add row closes this sheet
 * and opens an add sheet, picked by whether the list held CollectorModel items. That sheet reports
 * back through addNewListener, which appends the new item, reports it with its index and can
 * reopen this sheet. The same items list is passed to the adapter and grown in place.
 */
package com.ixtatro.shoppercore.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.interfaces.CollectorListener
import com.ixtatro.shoppercore.interfaces.CollectorSelectionListener
import com.ixtatro.shoppercore.interfaces.DeleteCollectorModelListener
import com.ixtatro.shoppercore.ui.adapter.CollectorsAdapter
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class CollectorPicker(
    val mContext: Context,
    private val collectors: ArrayList<Any>,
    private val listener: CollectorSelectionListener,
    private val deleteCollectorModelListener: DeleteCollectorModelListener,
    val selectedPosition: Int,
) : BottomSheetDialog(mContext, -1), View.OnClickListener {

    private lateinit var rvCollectors: RecyclerView
    private var llContainerPicker: View? = null
    /**
     * Last item tapped or added; it stays null until one is, and confirm sends it only when it is
     * set.
     */
    private var collector: Any? = null
    private lateinit var swipeItemTouchHelper: SwipeOpenItemTouchHelper
    private lateinit var adapter: CollectorsAdapter
    private var ivCross: ImageView? = null
    private var tvConfirm: TextView? = null
    private var tvTitle: TextView? = null
    // Taken while the list still has its items: deleting them all keeps the add sheet's kind.
    private val isCollectorList = collectors.firstOrNull() is CollectorModel



    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.eg_layout_collector_picker, null)
        ivCross = view.findViewById(R.id.ivCross)
        tvConfirm = view.findViewById(R.id.tvConfirm)
        tvTitle = view.findViewById(R.id.tvTitle)
        llContainerPicker = view.findViewById(R.id.ll_container_picker)
        rvCollectors = view.findViewById(R.id.rvCollectors)
        rvCollectors.layoutManager = LinearLayoutManager(context)

        // An empty list leaves the title as the layout gives it.
        if (collectors.isNotEmpty()) {
            if (collectors[0] is CollectorModel)
                tvTitle!!.text = context.getString(R.string.eg_tv_collector_info)
            else
                tvTitle!!.text = context.getString(R.string.eg_tv_car_details)
        }

        adapter = CollectorsAdapter(collectors, object : CollectorListener {
            override fun onBackArrowClicked() {}
            override fun onCollectorSelected(collectorModel: Any?) {
                // A null selection means the "add new" row was tapped. The list's first item at
                // creation picks which add sheet opens.
                if (collectorModel == null) {
                    if (isCollectorList) {
                        AddCollectorBottomSheet(context, addNewListener, true)
                            .showPopWin(SessionManager.getInstance().currentActivity)
                    } else {
                        AddCollectorCarBottomSheet(context, addNewListener, true)
                            .showPopWin(SessionManager.getInstance().currentActivity)
                    }
                    // The picker closes while the add sheet is open; that sheet's back arrow
                    // reaches onBackArrowClicked in addNewListener, which shows the picker again.
                    dismiss()
                } else {
                    tvConfirm!!.isEnabled = true
                    tvConfirm!!.isClickable = true
                    collector = collectorModel
                }
            }
        }, deleteCollectorModelListener)
        swipeItemTouchHelper = SwipeOpenItemTouchHelper(
            SwipeOpenItemTouchHelper.SimpleCallback(ItemTouchHelper.START)
        )
        rvCollectors.adapter = adapter
        swipeItemTouchHelper.attachToRecyclerView(rvCollectors)

        swipeItemTouchHelper.setCloseOnAction(true)


        ivCross!!.setOnClickListener(this)
        tvConfirm!!.setOnClickListener(this)
        if (selectedPosition == -1) {
            tvConfirm!!.isEnabled = false
            tvConfirm!!.isClickable = false
        }
        setContentView(view)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewOutSide, R.id.ivCross -> dismiss()
            R.id.tvConfirm -> {
                val collector = this.collector
                if (collector != null) {
                    // A picked existing item is reported with position -1, unlike the add path,
                    // which reports the new item's index.
                    listener.onCollectorSelected(collector, -1)
                }
                dismiss()
            }
        }
    }


    /**
     * Initialized after the init block has run initView, so initView may only reference it inside
     * callbacks that fire after construction, as the adapter's add-row handler does.
     */
    var addNewListener: CollectorListener = object : CollectorListener {
        override fun onCollectorSelected(collectorModel: Any?) {
            collector = collectorModel
            // Requires a non-null item, since the !! throws on null. The new item goes last, so
            // with 3 items it lands at index 3, which is the size - 1 value reported below.
            collectors.add(collectorModel!!)
            adapter.notifyDataSetChanged()
            tvConfirm!!.isEnabled = true
            tvConfirm!!.isClickable = true
            listener.onCollectorSelected(collectorModel, collectors.size - 1)

        }

        override fun onBackArrowClicked() {
            // Reopens the picker that was dismissed when the add sheet opened.
            show()
        }
    }
}
