/*
 * A ConstraintLayout that shows and changes who will collect an order, or which car will collect
 * it, chosen by the collector_view_type attribute: 1 for a car, 2 for a collector. When it is
 * built, it inflates its layout. In delivery mode it hides itself. Otherwise it sets the heading
 * texts and fetches the matching list from RestClientManager. A successful fetch restores the
 * selection from SessionManager or from the id saved in AppPreferences, and then makes the
 * selected row tappable to open a CollectorPicker, or an add sheet when the list is empty. Every
 * displayed choice passes through setSelected, which updates the texts and writes the chosen id,
 * or -1, back to AppPreferences.
 */
package com.ixtatro.shoppercore.ui.custom

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.AddCollectorBottomSheet
import com.ixtatro.shoppercore.dialogs.AddCollectorCarBottomSheet
import com.ixtatro.shoppercore.dialogs.CollectorPicker
import com.ixtatro.shoppercore.interfaces.CollectorListener
import com.ixtatro.shoppercore.interfaces.CollectorSelectionListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ktx.setFontBold
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.CollectorCarModel
import com.ixtatro.shoppercore.webcalls.CollectorCarsResponse
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.ixtatro.shoppercore.webcalls.CollectorsResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class CollectorDetailsView : ConstraintLayout, View.OnClickListener {
    /**
     * Collectors from the last successful fetch, plus any added through the add sheet;
     * selectionCollector indexes into this list.
     */
    internal val collectorModels = ArrayList<CollectorModel>()
    var car: CollectorCarModel? = null
    private val serviceHelper = ServiceHelper.getInstance()
    internal val collectorCarModels = java.util.ArrayList<CollectorCarModel>()
    var collector: CollectorModel? = null
    /**
     * Stays -1 when no attributes are given, and becomes 0 when attributes exist but the type is
     * missing; only 1 and 2 lead to texts, a fetch or a picker.
     */
    private var viewType = -1
    /**
     * Index of the shown collector in collectorModels, passed to the picker as its initially
     * marked row; -1 means none.
     */
    internal var selectionCollector = -1
    internal var selectionCollectorCar = -1

    private var collectorPicker: CollectorPicker? = null
    private var collectorCarPicker: CollectorPicker? = null
    private var onDataPopulatedListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The attributes are read before init() because populateView and getData branch on viewType.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val array: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CollectorDetailsView)
            viewType = array.getInt(R.styleable.CollectorDetailsView_collector_view_type, 0)
            array.recycle()
        }
        init()
    }

    /**
     * Gets entries created in the add sheets: it appends the entry to the matching list and
     * selects its new last index, so the new entry is shown and its id is saved.
     */
    private val listener: CollectorListener = object : CollectorListener {
        override fun onCollectorSelected(item: Any?) {
            if (item is CollectorModel) {
                collectorModels.add(item)
                selectionCollector = collectorModels.size - 1
                collector = item
                setSelected(collector)
            } else if (item is CollectorCarModel) {
                collectorCarModels.add(item)
                selectionCollectorCar = collectorCarModels.size - 1
                car = item
                setSelected(car)
            }
        }

        override fun onBackArrowClicked() {}
    }
    /**
     * The picker calls this with the tapped entry and its position in the list it was given.
     */
    private val selectionListener: CollectorSelectionListener =
        CollectorSelectionListener { item, position -> handleSelectionResult(this, item, position) }

    /**
     * Inflating with this as the root attaches the layout's children to this view, so the later
     * findViewById calls find them.
     */
    private fun init() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.eg_layout_collector_information,
            this
        )
        if (AppPreferences.isDelivery()) {
            visibility = GONE
        } else {
            populateView()
        }
    }

    /**
     * For example, viewType 1 sets the car heading and title; any value other than 1 or 2 leaves
     * both texts empty and still calls getData, which then does nothing.
     */
    private fun populateView() {
        var heading = ""
        var title = ""
        when (viewType) {
            1 -> {
                heading = context.resources.getString(R.string.eg_which_car)
                title = context.resources.getString(R.string.eg_tv_car_details)
            }
            2 -> {
                heading = context.resources.getString(R.string.eg_someone_else_collecting)
                title = context.resources.getString(R.string.eg_tv_collector_info)
            }
        }
        findViewById<TextView>(R.id.tvHeading).text = heading
        findViewById<TextView>(R.id.tvTitle).text = title
        getData()
    }

    /**
     * An order car or collector stored in SessionManager wins over the default taken from the
     * list; a null result shows the enter-details prompt.
     */
    private fun populate() {
        when (viewType) {
            1 -> {
                val collectorCarModel =
                    if (SessionManager.getInstance().orderCar == null) selectedCollectorCar else SessionManager.getInstance().orderCar
                car = collectorCarModel
                setSelected(collectorCarModel)
            }
            2 -> {
                val collectorModel =
                    if (SessionManager.getInstance().orderCollector == null) selectedCollector else SessionManager.getInstance().orderCollector
                collector = collectorModel
                setSelected(collectorModel)
            }
        }
    }

    /**
     * The click listener on the selected row is attached only after a successful load, so taps
     * before that, or after a failure, do nothing. A failure only dismisses the ServiceHelper and
     * leaves the lists and texts as they were.
     */
    fun getData() {
        when (viewType) {
            1 -> {
                RestClientManager.getInstance(context).getCollectorCars(object : MyCallback<CollectorCarsResponse>() {
                    override fun onSuccess(response: CollectorCarsResponse) {
                        findViewById<View>(R.id.layoutSelected)
                            .setOnClickListener(this@CollectorDetailsView)
                        // Clearing before addAll makes a repeated fetch replace the list instead
                        // of duplicating it.
                        collectorCarModels.clear()
                        collectorCarModels.addAll(response.collectorModels)
                        populate()
                    }

                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                    }
                })
            }
            2 -> RestClientManager.getInstance(context).getCollectors(object : MyCallback<CollectorsResponse>() {
                override fun onSuccess(response: CollectorsResponse) {
                    findViewById<View>(R.id.layoutSelected)
                        .setOnClickListener(this@CollectorDetailsView)
                    collectorModels.clear()
                    collectorModels.addAll(response.collectorModels)
                    populate()
                }

                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                }
            })
        }
    }

    /**
     * Defaults to the first car at index 0, then searches for the saved id, where the last match
     * wins. For example, saved id 7 with car ids [3, 7] gives index 1, and saved id 9 gives the
     * first car at index 0. The getter also sets selectionCollectorCar as a side effect.
     */
    private val selectedCollectorCar: CollectorCarModel?
        get() {
            if (collectorCarModels.isEmpty()) {
                return null
            }
            var collectorCarModel: CollectorCarModel = collectorCarModels[0]
            selectionCollectorCar = 0
            if (AppPreferences.getSelectedCollectorCar() != -1) {
                for ((i, model) in collectorCarModels.withIndex()) {
                    if (model.id == AppPreferences.getSelectedCollectorCar()) {
                        selectionCollectorCar = i
                        collectorCarModel = model
                    }
                }
            }
            return collectorCarModel
        }

    /**
     * Works the same way as selectedCollectorCar, but for collectors, and sets selectionCollector.
     */
    private val selectedCollector: CollectorModel?
        get() {
            if (collectorModels.isEmpty()) {
                return null
            }
            var collectorModel: CollectorModel = collectorModels[0]
            selectionCollector = 0
            if (AppPreferences.getSelectedCollector() != -1) {
                for ((i, model) in collectorModels.withIndex()) {
                    if (model.id == AppPreferences.getSelectedCollector()) {
                        selectionCollector = i
                        collectorModel = model
                    }
                }
            }
            return collectorModel
        }

    /**
     * The clicked view is ignored; viewType alone decides which picker opens.
     */
    override fun onClick(view: View?) {
        when (viewType) {
            2 -> openCollectorPicker()
            1 -> openCollectorCarPicker()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun openCollectorCarPicker() {
        // With no cars, the add sheet opens instead of the picker, and its result returns through
        // listener; the cast needs the view's context to be an Activity.
        if (collectorCarModels.isEmpty()) {
            AddCollectorCarBottomSheet(context, listener).showPopWin(context as Activity)
            return
        } else {
            // The unchecked cast lets one picker class take either list; selectionCollectorCar
            // marks the current row.
            collectorCarPicker = CollectorPicker(
                context,
                collectorCarModels as ArrayList<Any>,
                selectionListener,
                { result -> handleCarPickerResult(this, result) },
                selectionCollectorCar
            )
            collectorCarPicker!!.show()
            return
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun openCollectorPicker() {
        // Works like openCollectorCarPicker, but uses the collector list, the collector add sheet
        // and selectionCollector.
        if (collectorModels.isEmpty()) {
            AddCollectorBottomSheet(context, listener).showPopWin(context as Activity)
            return
        } else {
            collectorPicker = CollectorPicker(
                context,
                collectorModels as ArrayList<Any>,
                selectionListener,
                { result -> handleCollectorPickerResult(this, result) },
                selectionCollector
            )
            collectorPicker!!.show()
            return
        }
    }

    private fun handleSelectionResult(collectorDetailsView: CollectorDetailsView, item: Any?, position: Int) {
        if (item is CollectorModel) {
            collectorDetailsView.collector = item
            collectorDetailsView.selectionCollector = position
            collectorDetailsView.setSelected(item)
        } else if (item is CollectorCarModel) {
            collectorDetailsView.car = item
            collectorDetailsView.selectionCollectorCar = position
            collectorDetailsView.setSelected(item)
        }
    }

    /**
     * The null case hides the change link, shows the bold prompt, resets the saved car id when
     * viewType is 1 and the saved collector id in every other case, and clears the field of the
     * current type. A model shows its spannedValue in regular weight and saves its id.
     */
    private fun setSelected(item: Any?) {
        if (item == null) {
            findViewById<TextView>(R.id.tvChange).visibility = View.GONE
            findViewById<TextView>(R.id.tvSelected).text =
                context.resources.getString(R.string.eg_enter_details)
            if (viewType == 1) AppPreferences.setSelectedCollectorCar(-1) else AppPreferences.setSelectedCollector(-1)
            findViewById<TextView>(R.id.tvSelected).setFontBold(true)
            when (viewType) {
                1 -> car = null
                2 -> collector = null
            }
        } else if (item is CollectorModel) {
            findViewById<TextView>(R.id.tvChange).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSelected).text = item.spannedValue
            findViewById<TextView>(R.id.tvSelected).setFontBold(false)
            AppPreferences.setSelectedCollector(item.id)
        } else if (item is CollectorCarModel) {
            findViewById<TextView>(R.id.tvChange).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSelected).text = item.spannedValue
            findViewById<TextView>(R.id.tvSelected).setFontBold(false)
            AppPreferences.setSelectedCollectorCar(item.id)
        }
    }

    /**
     * Picker callback. If the list is now empty, it resets to the prompt and closes the picker. If
     * the result's id equals the saved selection, it falls back to the first entry at index 0. Any
     * other result leaves the selection unchanged.
     */
    private fun handleCollectorPickerResult(view: CollectorDetailsView, result: Any?) {
        if (view.collectorModels.isEmpty()) {
            view.setSelected(null)
            view.selectionCollector = -1
            view.collectorPicker!!.dismiss()
        } else if (AppPreferences.getSelectedCollector() == (result as CollectorModel).id) {
            view.collector = view.collectorModels[0]
            view.setSelected(view.collectorModels[0])
            view.selectionCollector = 0
        }
    }

    /**
     * Works like handleCollectorPickerResult, but for the car list, selectionCollectorCar and
     * collectorCarPicker.
     */
    private fun handleCarPickerResult(view: CollectorDetailsView, result: Any?) {
        if (view.collectorCarModels.isEmpty()) {
            view.setSelected(null)
            view.selectionCollectorCar = -1
            view.collectorCarPicker!!.dismiss()
        } else if (AppPreferences.getSelectedCollectorCar() == (result as CollectorCarModel).id) {
            view.car = view.collectorCarModels[0]
            view.setSelected(view.collectorCarModels[0])
            view.selectionCollectorCar = 0
        }
    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    fun setOnDataPopulatedListener(onDataPopulatedListener: () -> Unit) {
        this.onDataPopulatedListener = onDataPopulatedListener
    }
}
