/*
 * A ConstraintLayout that shows one chosen collector car (viewType 1) or collector (viewType 2)
 * and lets the user change it; in delivery mode it is hidden instead. Construction reads the view
 * type from XML, inflates the layout, sets the heading texts and fetches the matching list through
 * RestClientManager. When the list arrives, populate picks the session's order value, else the id
 * saved in AppPreferences, else the first entry, and setSelected shows that choice and saves its
 * id. Clicking the row opens a CollectorPicker over the list, or an add bottom sheet when the list
 * is empty, and both report back through listeners that update the list, index, field and
 * preferences.
 */
package com.velrivik.shopper.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrivik.shopper.R
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.dialogs.AddCollectorBottomSheet
import com.velrivik.shopper.dialogs.AddCollectorCarBottomSheet
import com.velrivik.shopper.dialogs.CollectorPicker
import com.velrivik.shopper.interfaces.CollectorListener
import com.velrivik.shopper.interfaces.CollectorSelectionListener
import com.velrivik.shopper.interfaces.DeleteCollectorModelListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.velrivik.shopper.ktx.setFontBold
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.webcalls.CollectorCarModel
import com.velrivik.shopper.webcalls.CollectorCarsResponse
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.velrivik.shopper.webcalls.CollectorsResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class CollectorDetailsView : ConstraintLayout, View.OnClickListener {

    // 1 shows the collector's cars, 2 shows the collectors
    private var viewType:Int = -1
    /**
     * Only the field matching viewType is ever set; setSelected(null) clears it back to null.
     */
    var collector: CollectorModel? = null
    var car: CollectorCarModel? = null
    /**
     * Index of the shown item in its list, or -1 for none; it is handed to CollectorPicker as the
     * initially selected position.
     */
    internal var selectionCollector: Int = -1
    internal var selectionCollectorCar: Int = -1
    /**
     * Each successful fetch replaces the contents, and the add listener appends to them. The
     * pickers receive these same list objects, because the ArrayList<Any> cast does not copy.
     */
    internal val collectorModels = ArrayList<CollectorModel>()
    internal val collectorCarModels = ArrayList<CollectorCarModel>()
    private val serviceHelper = ServiceHelper.getInstance()
    private var collectorPicker : CollectorPicker?= null
    private var collectorCarPicker : CollectorPicker?= null
    /**
     * Passes null attrs, so viewType stays -1: no heading text is set and getData starts no
     * request.
     */
    constructor(context: Context) : this(context, null) {

    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollectorDetailsView)
            // Reads the styleable attribute at index 0 and defaults to 0 when it is absent. Like
            // -1, a 0 matches no branch, so the view stays blank and makes no call.
            viewType = typedArray.getInt(0, 0)
            typedArray.recycle()

        }
        init()
    }

    /**
     * The inflate call uses this view as root, so the children are attached before populateView
     * looks them up with findViewById.
     */
    private fun init() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_collector_information,
            this
        )
        // In delivery mode the view is GONE and no network request is made.
        if(AppPreferences.isDelivery()){
            this.visibility = View.GONE
        }
        else{
            populateView()
        }

    }

    private fun populateView(){
        val headingString :String
        val titleString :String
        when(viewType){
            1->{
                headingString = context.resources.getString(R.string.which_car)
                titleString = context.resources.getString(R.string.tv_car_details)
            }
            2->{
                headingString = context.resources.getString(R.string.someone_else_collecting)
                titleString = context.resources.getString(R.string.tv_collector_info)
            }
            else->{
                headingString = ""
                titleString = ""
            }
        }
        findViewById<TextView>(R.id.tvHeading).text = headingString
        findViewById<TextView>(R.id.tvTitle).text = titleString
        // The request is asynchronous, so the selection text is filled in later by populate.
        getData()
    }

    /**
     * This listener is attached only inside a successful fetch callback, so clicks before the data
     * arrives, or after a failed fetch, do nothing.
     */
    override fun onClick(v: View?) {
        when(viewType){
            1->{
               openCollectorCarPicker()
            }
            2->{
                openCollectorPicker()
            }
        }
    }

    /**
     * An order value already in SessionManager takes priority over the saved preference. For
     * example, with no session collector, a saved id of 7 and a list [id 3, id 7], the shown
     * collector is the one at index 1.
     */
    private fun populate(){
        when(viewType){
            1->{
                car = if(SessionManager.getInstance().orderCar==null) getSelectedCollectorCar() else SessionManager.getInstance().orderCar
                setSelected(car)
            }
            2->{
                collector = if(SessionManager.getInstance().orderCollector==null) getSelectedCollector() else SessionManager.getInstance().orderCollector
                setSelected(collector)
            }
        }

    }

    /**
     * Starts from index 0 and scans the whole list for the saved id. If the id is not found, the
     * first item is returned; if ids repeat, the last match wins. An empty list returns null and
     * leaves selectionCollector unchanged.
     */
    private fun getSelectedCollector(): CollectorModel? {
        if(collectorModels.isEmpty()){
            return null
        }
        var collector: CollectorModel = collectorModels[0]
        selectionCollector = 0
        if (AppPreferences.getSelectedCollector() != -1) {

            for ((index, item) in collectorModels.withIndex()) {
                if (item.id == AppPreferences.getSelectedCollector()) {
                    selectionCollector = index
                    collector = item
                }
            }
        }
        return collector

    }
    /**
     * Same lookup as getSelectedCollector, but over the car list and the saved car id.
     */
    private fun getSelectedCollectorCar(): CollectorCarModel? {
        if(collectorCarModels.isEmpty()){
            return null
        }
        var collector: CollectorCarModel = collectorCarModels[0]
        selectionCollectorCar = 0
        if (AppPreferences.getSelectedCollectorCar() != -1) {

            for ((index, item) in collectorCarModels.withIndex()) {
                if (item.id == AppPreferences.getSelectedCollectorCar()) {
                    selectionCollectorCar = index
                    collector = item
                }
            }
        }
        return collector

    }
    /**
     * A null model hides the Change label, shows the bold "enter details" prompt, resets the saved
     * id for this view's type to -1 and clears the field. A model shows its spannedValue and
     * stores its id, so the next populate can restore it.
     */
    private fun setSelected(model: Any?) {
        if (model == null) {
            findViewById<TextView>(R.id.tvChange).visibility = View.GONE
            findViewById<TextView>(R.id.tvSelected).text = context.resources.getString(R.string.enter_details)
            if (viewType == 1) AppPreferences.setSelectedCollectorCar(-1) else AppPreferences.setSelectedCollector(-1)
            findViewById<TextView>(R.id.tvSelected).setFontBold(true)
            when(viewType) {
                1 -> { car = null }
                2 -> { collector = null }
            }

        } else if (model is CollectorModel) {
            findViewById<TextView>(R.id.tvChange).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSelected).text = model.spannedValue
            findViewById<TextView>(R.id.tvSelected).setFontBold(false)
            AppPreferences.setSelectedCollector(model.id)
        } else if (model is CollectorCarModel) {
            findViewById<TextView>(R.id.tvChange).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSelected).text = model.spannedValue
            findViewById<TextView>(R.id.tvSelected).setFontBold(false)
            AppPreferences.setSelectedCollectorCar(model.id)

        }
    }
    /**
     * The picker calls this with the chosen item and its position; the runtime type decides
     * whether the collector or the car state is updated.
     */
    private val selectionListener = object : CollectorSelectionListener{
        override fun onCollectorSelected(item: Any, position: Int) {
            if(item is CollectorModel){
                collector = item
                selectionCollector = position
                setSelected(collector)

            }else if(item is CollectorCarModel){
                car = item
                selectionCollectorCar = position
                setSelected(car)
            }
        }

    }
    /**
     * Public, so a host can call it again to refresh. On failure the old list is kept and only the
     * shared ServiceHelper is dismissed.
     */
    fun getData() {
        when(viewType){
            1->{
                RestClientManager.getInstance(context).getCollectorCars(object : MyCallback<CollectorCarsResponse>() {
                    override fun onSuccess(data: CollectorCarsResponse) {
                        // The click handler is attached only once data exists to pick from.
                        findViewById<ConstraintLayout>(R.id.layoutSelected).setOnClickListener(this@CollectorDetailsView)
                        collectorCarModels.clear()
                        collectorCarModels.addAll(data.collectorModels!!)
                        populate()
                    }

                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                    }
                })
            }
            2->{
                RestClientManager.getInstance(context).getCollectors(object : MyCallback<CollectorsResponse>() {
                    override fun onSuccess(data: CollectorsResponse) {
                        findViewById<ConstraintLayout>(R.id.layoutSelected).setOnClickListener(this@CollectorDetailsView)
                        collectorModels.clear()
                        collectorModels.addAll(data.collectorModels!!)
                        populate()
                    }

                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                    }
                })
            }
        }

    }


    /**
     * An empty list opens the add sheet instead of the picker. The context must be an Activity,
     * otherwise the cast throws ClassCastException.
     */
    private fun openCollectorPicker(){
        if(collectorModels.isEmpty()){
            AddCollectorBottomSheet(context, listener ).showPopWin(context as Activity)
        }
        else{
            collectorPicker = CollectorPicker(context,collectorModels as ArrayList<Any>,selectionListener,object :DeleteCollectorModelListener{
                override fun onCollectorModelDeleted(item: Any) {

                    // Runs after an item has been deleted in the picker. If no collectors remain,
                    // the selection is cleared and the picker closed; if the deleted one was the
                    // saved selection, the first remaining collector becomes selected.
                    if(collectorModels.isEmpty()){
                        setSelected(null)
                        selectionCollector = -1
                        collectorPicker!!.dismiss()
                    }else {
                        if (AppPreferences.getSelectedCollector() == (item as CollectorModel).id) {
                            collector = collectorModels[0]
                            setSelected(collectorModels[0])
                            selectionCollector = 0
                        }
                    }
                }
            },selectionCollector)
            collectorPicker!!.show()
        }
    }

    /**
     * Mirrors openCollectorPicker for cars, using AddCollectorCarBottomSheet and the car list,
     * index and preference.
     */
    private fun openCollectorCarPicker(){
        if(collectorCarModels.isEmpty()){
            AddCollectorCarBottomSheet(context, listener ).showPopWin(context as Activity)
        }
        else{
            collectorCarPicker = CollectorPicker(context,collectorCarModels as ArrayList<Any>,selectionListener,object :DeleteCollectorModelListener{
                override fun onCollectorModelDeleted(item: Any) {

                    if(collectorCarModels.isEmpty()){
                        setSelected(null)
                        selectionCollectorCar = -1
                        collectorCarPicker!!.dismiss()
                    }else {
                        if (AppPreferences.getSelectedCollectorCar() == (item as CollectorCarModel).id) {
                            car = collectorCarModels[0]
                            setSelected(collectorCarModels[0])
                            selectionCollectorCar = 0
                        }
                    }
                }
            },selectionCollectorCar)
            collectorCarPicker!!.show()
        }
    }

    private var onDataPopulatedListener: (() -> Unit)? = null

    /**
     * Only one callback is kept; each call replaces the previous one.
     */
    fun setOnDataPopulatedListener(onDataPopulatedListener: (() -> Unit)) {
        this.onDataPopulatedListener = onDataPopulatedListener
    }
    /**
     * Receives an item just created in an add bottom sheet, appends it to its list and selects it
     * at the last index. For example, with two cars already listed, the new car gets index 2.
     */
    private val listener = object : CollectorListener {
        override fun onCollectorSelected(item: Any?) {
            if(item is CollectorModel){
                collectorModels.add(item)
                selectionCollector = collectorModels.size -1
                collector = item
                setSelected(collector)
            }
            else if(item is CollectorCarModel){
                collectorCarModels.add(item)
                selectionCollectorCar = collectorCarModels.size -1
                car = item
                setSelected(car)
            }
        }

        override fun onBackArrowClicked() {

        }
    }
}
