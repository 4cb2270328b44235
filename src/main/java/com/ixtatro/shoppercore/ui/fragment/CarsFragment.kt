/*
 * Shows the user's saved collector cars in a RecyclerView, keeps the chosen car's id in
 * AppPreferences, and lets the user add, edit or delete cars. initViews binds CarsAdapter to the
 * shared cars list and loads it through getCars. Add and edit bottom sheets report back through
 * onCollectorSelected. Delete goes through a confirmation dialog to apiDeleteCollector. The
 * fragment registers on the event bus in onCreate, and onResume posts header and icon events to
 * set up the host screen.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeHeaderText
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons
import com.ixtatro.shoppercore.bus.event.HomeRightIcons
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutCarsFragmentBinding
import com.ixtatro.shoppercore.dialogs.AddCollectorCarBottomSheet
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.interfaces.CarClickListener
import com.ixtatro.shoppercore.interfaces.CollectorListener
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.adapter.CarsAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.CollectorCarModel
import com.ixtatro.shoppercore.webcalls.CollectorCarsResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class CarsFragment : BindingFragment<EgLayoutCarsFragmentBinding>(), CollectorListener {

    /**
     * Backing list handed to CarsAdapter in initViews; every change to it here is followed by
     * notifyDataSetChanged so the rows redraw.
     */
    private val cars = ArrayList<CollectorCarModel>()
    private var carsAdapter: CarsAdapter? = null

    private val listener = object : CarClickListener{
        override fun onCarClicked(car: CollectorCarModel) {
            // Stores the tapped car as the selection, then redraws every row rather than only the
            // tapped one.
            AppPreferences.setSelectedCollectorCar(car.id)
            carsAdapter!!.notifyDataSetChanged()
        }

        override fun onDeleteCarClicked(position: Int, car: CollectorCarModel) {
            // Only opens the confirmation dialog; nothing is removed until the user confirms
            // there.
            showDeleteDetailsDialog(activity!!, position, car)
        }

        override fun onEditCarClicked(position: Int, car: CollectorCarModel) {
            // Passes the existing car to the bottom sheet and this fragment as its
            // CollectorListener, so the result arrives in onCollectorSelected.
            AddCollectorCarBottomSheet(activity!!, this@CarsFragment, true,false, car)
                .showPopWin(SessionManager.getInstance().currentActivity)
        }

    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_cars_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusProvider.getInstance().eventBus.register(this)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sets the drawer selection again.
        AppPreferences.setSelectionInDrawer(2)
        // Header, title text and icon visibility are posted on every resume so the shared host
        // chrome matches this screen even after another screen changed it.
        val header = Header.Builder().visibility(true).back(true).title(true, getString(R.string.eg_saved_cars)).build()
        BusProvider.getInstance().eventBus.post(header)

        SharedHelpers.postHomeNavIcon(View.VISIBLE, BusProvider.getInstance().eventBus)
            .post(HomeHeaderText(getString(R.string.eg_option_manage_cards), false))

        BusProvider.getInstance().eventBus.post(HomeRightIcons(View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onCollectorSelected(collectorModel: Any?) {
        // Throws ClassCastException if the listener is handed anything other than a
        // CollectorCarModel.
        collectorModel as CollectorCarModel
        // An edit reloads the whole list from the server without forcing a selection, while a new
        // car is appended locally and selected without a request.
        if(collectorModel.isEditFlow) getCars(false)
        else {
            cars.add(collectorModel)
            AppPreferences.setSelectedCollectorCar(collectorModel.id)
            binding.rvCars.visibility = View.VISIBLE
            binding.layoutNoCar.root.visibility = View.GONE
            carsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Selection rule on success: if isCarAdded, the last car is selected; otherwise the first car
     * is selected when nothing is stored (-1) or exactly one car came back. For example, with 3
     * cars and stored id -1, cars[0].id is stored; with 3 cars and stored id 7, 7 is kept.
     */
    private fun getCars(isCarAdded: Boolean){
        with(binding) {
            serviceHelper.showDialog(activity)
            RestClientManager.getInstance(requireActivity()).getCollectorCars(object :
                MyCallback<CollectorCarsResponse>(){
                override fun onFail(error: ElErrorModel) {
                    // On failure only the progress dialog closes; the list and empty-state views
                    // keep their current state.
                    serviceHelper.dismiss()
                }

                override fun onSuccess(response: CollectorCarsResponse) {
                    serviceHelper.dismiss()

                    // This local list shadows the field, which is why the field is reached through
                    // this@CarsFragment below.
                    val cars = response.collectorModels
                    if (cars.isNotEmpty()) {
                        layoutNoCar.root.visibility = View.GONE
                        rvCars.visibility = View.VISIBLE

                        if(isCarAdded) AppPreferences.setSelectedCollectorCar(cars[cars.size-1].id)
                        else if (AppPreferences.getSelectedCollectorCar() == -1 || cars.size == 1){
                            AppPreferences.setSelectedCollectorCar(cars[0].id)
                        }

                        // Clearing and refilling in place keeps the adapter pointed at the same
                        // list object.
                        this@CarsFragment.cars.clear()
                        this@CarsFragment.cars.addAll(cars)
                        carsAdapter!!.notifyDataSetChanged()
                    } else {
                        layoutNoCar.root.visibility = View.VISIBLE
                        rvCars.visibility = View.GONE
                    }
                }

            })
        }
    }

    private fun initViews() {
        with(binding){
            rvCars.layoutManager = LinearLayoutManager(activity)
            carsAdapter = CarsAdapter(cars, requireContext(), DatabaseManager.getSelectedRetailerId().toString() + "", listener)
            rvCars.adapter = carsAdapter

            // The fetch runs from onViewCreated, so every newly created view reloads the cars.
            getCars(false)

            btnAddCar.setOnClickListener {
                AddCollectorCarBottomSheet(requireContext(), this@CarsFragment, true,false).showPopWin(SessionManager.getInstance().currentActivity)
            }
        }
    }

    override fun onBackArrowClicked() {
        //not required
    }

    /**
     * The row leaves the list and the selection moves before the delete request is sent. onFail
     * puts the row back and restores the previous selection.
     */
    private fun apiDeleteCollector(context: Context, position: Int, model: CollectorCarModel) {
        val previousSelection = AppPreferences.getSelectedCollectorCar()
        // position must still index the car shown in the dialog, or removeAt throws or removes
        // another row.
        cars.removeAt(position)

        // With [A, B, C] selected B, deleting B at 1 leaves [A, C] and selects A; deleting C keeps
        // B; deleting the last remaining car stores -1 and shows the empty layout.
        when {
            cars.isEmpty() -> {
                AppPreferences.setSelectedCollectorCar(-1)

                binding.layoutNoCar.root.visibility = View.VISIBLE
                binding.rvCars.visibility = View.GONE
            }
            model.id == AppPreferences.getSelectedCollectorCar() -> {
                AppPreferences.setSelectedCollectorCar(cars[0].id)
            }
        }
        carsAdapter!!.notifyDataSetChanged()

        RestClientManager.getInstance(context).deleteCollectorModel(model, object: MyCallback<BaseResponse>(){
            override fun onFail(error: ElErrorModel) {
                // minOf clamps the index in case the list shrank meanwhile, e.g. position 2 with
                // one car left reinserts at index 1, the end.
                cars.add(minOf(position, cars.size), model)
                // Puts back the id captured before removal, undoing whichever branch of the when
                // above ran.
                AppPreferences.setSelectedCollectorCar(previousSelection)
                binding.rvCars.visibility = View.VISIBLE
                binding.layoutNoCar.root.visibility = View.GONE
                carsAdapter!!.notifyDataSetChanged()
                AppUtils.showCustomSnackBar(error.description, R.drawable.eg_ic_information)
            }

            // The row was already removed before the request, so success only shows the
            // confirmation message.
            override fun onSuccess(response: BaseResponse) {
                //Show Success snack bar
                AppUtils.showCustomSnackBar(context.getString(R.string.eg_msg_car_removed), R.drawable.eg_ic_car_snackbar)
            }

        })
    }

    private fun showDeleteDetailsDialog(context: Context, position: Int, model: CollectorCarModel){
        val dialog = CustomDialog(context)
        dialog.twoBtnWithClickAction(AppUtils.getStringValue(R.string.eg_title_delete),
            AppUtils.getStringValue(R.string.eg_msg_delete_collector),
            AppUtils.getStringValue(R.string.eg_btn_delete),
            R.drawable.eg_red_bg_rounded,
            AppUtils.getStringValue(R.string.eg_btn_cancel),
            R.drawable.eg_login_btn_bg,
            {
                dialog.dismiss()
                apiDeleteCollector(context, position, model)
            })
        // With cancel disabled, back presses and taps outside do not close the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }
}
