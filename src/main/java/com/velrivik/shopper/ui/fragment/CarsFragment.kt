/*
 * Shows the user's collector cars in a list and keeps one of them marked as selected in
 * AppPreferences. When the view is created it fetches the cars through RestClientManager, copies
 * them into the cars list that backs CarsAdapter, and switches between the list and an empty-state
 * layout. Tapping a row changes the stored selected id and redraws. Tapping delete opens a
 * confirmation dialog, then removes the car locally before the delete request is sent. A car added
 * through the bottom sheet returns through onCollectorSelected, and onResume posts header and icon
 * events on the bus to set up the host screen.
 */
package com.velrivik.shopper.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeHeaderText
import com.velrivik.shopper.bus.event.HomeLeftIcons
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.HomeRightIcons
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.dialogs.AddCollectorCarBottomSheet
import com.velrivik.shopper.dialogs.CustomDialog
import com.velrivik.shopper.interfaces.CarClickListener
import com.velrivik.shopper.interfaces.CollectorListener
import com.velrivik.shopper.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.CarsAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.webcalls.CollectorCarModel
import com.velrivik.shopper.webcalls.CollectorCarsResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class CarsFragment : BaseFragment(), CollectorListener {

    /**
     * This list is handed to CarsAdapter once and is only ever changed in place (clear, addAll,
     * add, removeAt) followed by notifyDataSetChanged, so the reference must not be replaced.
     */
    private val cars = ArrayList<CollectorCarModel>()
    private var carsAdapter: CarsAdapter? = null
    /**
     * Selecting a row only stores its id and redraws every row, editing does nothing, and deleting
     * goes through a confirmation dialog first.
     */
    private val listener: CarClickListener = object : CarClickListener {
        override fun onCarClicked(car: CollectorCarModel) {
            AppPreferences.setSelectedCollectorCar(car.id)
            carsAdapter!!.notifyDataSetChanged()
        }

        override fun onEditCarClicked(position: Int, carId: CollectorCarModel) {}
        override fun onDeleteCarClicked(position: Int, car: CollectorCarModel) {
            // The fragment must be attached here, because activity!! throws otherwise.
            val context: Context = activity!!
            showDeleteDetailsDialog(context, position, car)
        }
    }

    override fun getFragmentLayout(): Int = R.layout.layout_cart_header

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus registration made here is undone in onDestroyView.
        BusProvider.getInstance().eventBus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // This needs the view to exist, which holds because initViews is called only from
        // onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.rvCars).layoutManager = LinearLayoutManager(activity)
        carsAdapter = CarsAdapter(
            cars,
            activity!!,
            "" + DatabaseManager.getSelectedRetailerId(),
            listener
        )
        view!!.findViewById<RecyclerView>(R.id.rvCars).adapter = carsAdapter

        // Passing false keeps the stored selection unless there is none or only one car comes
        // back.
        getCars(false)

        view!!.findViewById<ConstraintLayout>(R.id.btnAddCar).setOnClickListener {
            AddCollectorCarBottomSheet(
                activity!!,
                this,true
            ).showPopWin(SessionManager.getInstance().currentActivity)
        }
    }

    private fun getCars(isCarAdded: Boolean) {
        // The progress dialog is dismissed in both onSuccess and onFail.
        serviceHelper.showDialog(activity)
        RestClientManager.getInstance(activity!!).getCollectorCars(object : MyCallback<CollectorCarsResponse>(){

            override fun onSuccess(response: CollectorCarsResponse) {
                serviceHelper.dismiss()
                // The response can arrive after the view is destroyed. Returning here stops the
                // view!! lookups below from throwing.
                if (view == null) return
                val carsList = response.collectorModels
                if (carsList.size > 0){
                    view!!.findViewById<View>(R.id.layoutNoCar).visibility = View.GONE
                    view!!.findViewById<RecyclerView>(R.id.rvCars).visibility = View.VISIBLE
                    // a newly added car becomes the selected one
                    if (isCarAdded){
                        // The last element is taken as the new car, e.g. with three cars returned,
                        // the id at index 2 is stored.
                        AppPreferences.setSelectedCollectorCar(carsList[carsList.size-1].id)
                    } else {
                        // A value of -1 means nothing is selected. A single car is forced to be
                        // selected even if another id was stored, e.g. stored 7 with list [12]
                        // gives 12.
                        if (AppPreferences.getSelectedCollectorCar() == -1 || carsList.size == 1){
                            AppPreferences.setSelectedCollectorCar(carsList[0].id)
                        }
                    }
                    cars.clear()
                    cars.addAll(carsList)
                    carsAdapter!!.notifyDataSetChanged()
                } else {
                    view!!.findViewById<View>(R.id.layoutNoCar).visibility = View.VISIBLE
                    view!!.findViewById<RecyclerView>(R.id.rvCars).visibility = View.GONE
                }
            }

            // On failure only the dialog is dismissed, and the list and visibility stay as they
            // were.
            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
            }
        })
    }

    override fun onBackArrowClicked() {

    }

    private fun showDeleteDetailsDialog(context: Context, position: Int, model: CollectorCarModel) {
        val dialog = CustomDialog(context)
        dialog.twoBtnWithClickAction(
            AppUtils.getStringValue(R.string.to),
            AppUtils.getStringValue(R.string.msg_invalid_discount),
            AppUtils.getStringValue(R.string.btn_find),
            R.drawable.sb_rounded_rectangle_corner_24,
            AppUtils.getStringValue(R.string.btn_clear),
            R.drawable.messenger_button_white_bg_round,
            {
                dialog.dismiss()
                // The dialog is closed before the removal runs.
                apiDeleteCollector(context,position, model)
            }
        )
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun apiDeleteCollector(context: Context,position: Int, model: CollectorCarModel) {
        // The local list changes straight away without waiting for the server. The request below
        // passes a null callback, so its result is never seen here.
        cars.removeAt(position)
        if (cars.isEmpty()) {
            // -1 is the same no-selection value that getCars checks for.
            AppPreferences.setSelectedCollectorCar(-1)
            view!!.findViewById<View>(R.id.layoutNoCar).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.rvCars).visibility = View.GONE
        } else if (model.id == AppPreferences.getSelectedCollectorCar()){
            // the deleted car was selected, fall back to the first remaining one
            AppPreferences.setSelectedCollectorCar(cars[0].id)
        }
        // The adapter is redrawn in every branch, including when the last car was removed.
        carsAdapter!!.notifyDataSetChanged()
        RestClientManager.getInstance(context)
            .deleteCollectorModel(model,null)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as Home).setActionBarColor(false)
        // Drawer entry 2 is marked as the current one.
        AppPreferences.setSelectionInDrawer(2)

        // These events are posted on every resume, so the host header matches this screen again
        // after returning from another one.
        val header = Header.Builder()
            .visibility(true)
            .back(true)
            .title(true, getString(R.string.sb_text_channel_anchor_edit))
        BusProvider.getInstance().eventBus.post(header.build())
        BusProvider.getInstance().eventBus.post(HomeNavIcons(0))
        BusProvider.getInstance()
            .getEventBus().post(HomeHeaderText(getString(R.string.order_not_promocode), false))
        BusProvider.getInstance().getEventBus().post(HomeRightIcons(View.GONE, View.GONE))
        BusProvider.getInstance().getEventBus().post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))


    }

    override fun onCollectorSelected(collectorModel: Any?) {
        // The cast is unchecked, so any other type throws ClassCastException. The new car is
        // appended and selected without fetching again.
        val model = collectorModel as CollectorCarModel
        cars.add(model)
        AppPreferences.setSelectedCollectorCar(model.id)
        // The empty-state layout is hidden in case this is the first car.
        view!!.findViewById<RecyclerView>(R.id.rvCars).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.layoutNoCar).visibility = View.GONE
        carsAdapter!!.notifyDataSetChanged()
    }
}

/** Home has no action bar colour to set; the host BaseActivity version did nothing either. */
private fun Home.setActionBarColor(isFromMoreFragment: Boolean) {}
