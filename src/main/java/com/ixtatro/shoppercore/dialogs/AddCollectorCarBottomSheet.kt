/*
 * Shows a full-screen popup sheet where the user adds a new collector car or edits an existing
 * one. The vehicle models and colors come from a response cached in SessionManager, which initView
 * fetches only when it is missing, and setAttributes then binds them to two horizontal lists.
 * Confirm stays disabled until the plate field has text. Tapping it checks the form, and
 * addCollector then sends an add or an edit request, depending on collectorCarToEdit. On success
 * the sheet slides down and the car is passed to the listener. showPopWin and dismissPopWin pair a
 * slide-in and a slide-out animation on the picker container.
 */
package com.ixtatro.shoppercore.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.interfaces.CollectorListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.adapter.CarColorsAdapter
import com.ixtatro.shoppercore.ui.adapter.CarModelsAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.AddCollectorResponse
import com.ixtatro.shoppercore.webcalls.CollectorCarModel
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.VehicleAttribute
import com.ixtatro.shoppercore.webcalls.VehicleAttributesResponse

/**
 * isAddingNewCar shows a back arrow and the centred title, isShowCheckbox set to false forces the
 * save flag on and hides its checkbox, and a non-null collectorCarToEdit switches the sheet into
 * edit mode with prefilled fields.
 */
class AddCollectorCarBottomSheet(
    private val context: Context,
    private val listener: CollectorListener,
    private val isAddingNewCar: Boolean = false,
    private val isShowCheckbox: Boolean = true,
    val collectorCarToEdit: CollectorCarModel? = null,
) : PopupWindow(), View.OnClickListener {

    private lateinit var etPlate: EditText
    private lateinit var etCarModel: EditText
    private lateinit var tvConfirm: TextView
    private lateinit var llContainerPicker: View
    private lateinit var rvCarModels: RecyclerView
    private lateinit var rvCarColors: RecyclerView
    /**
     * Both adapters stay null until setAttributes runs, which happens only once the vehicle
     * attributes are available in the session.
     */
    private var carModelsAdapter: CarModelsAdapter? = null
    private var carColorsAdapter: CarColorsAdapter? = null

    private var tvTitleCentre: TextView? = null
    private lateinit var saveCollectorCheckbox: CheckBox
    private lateinit var ivBack: ImageView
    private lateinit var ivCross: ImageView

    private lateinit var tvTitle: TextView

    /**
     * Its showDialog and dismiss calls bracket each network request in this class, and every
     * callback path calls dismiss.
     */
    private val serviceHelper = ServiceHelper.getInstance()

    init {
        // The popup is fully built and starts loading attributes as soon as it is constructed,
        // before showPopWin is called.
        initView()
    }

    private fun addCollector() {
        serviceHelper.showDialog(context)
        val plate = etPlate.text.toString()
        // The adapter's selected index is used against the session's models list, which works
        // because setAttributes built the adapter from that same list in the same order.
        val model =
            SessionManager.getInstance().vehicleAttributesResponse.models[carModelsAdapter!!.getSelectedPosition()]
        val company = etCarModel.text.toString()
        val color =
            SessionManager.getInstance().vehicleAttributesResponse.colors[carColorsAdapter!!.selectedPosition]


        // New cars start with id 0 until the server returns collectorId, and the last argument
        // records whether the user chose to save this collector.
        val carModel = CollectorCarModel(
            0, plate, model, company, color, saveCollectorCheckbox.isChecked
        )
        if (collectorCarToEdit == null) {
            RestClientManager.getInstance(context)
                .addCollectorCar(carModel, object : MyCallback<AddCollectorResponse>() {
                    // On failure only the loading dialog closes, so the sheet stays open with the
                    // user's input and Confirm can be tapped again.
                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                    }

                    override fun onSuccess(response: AddCollectorResponse) {
                        serviceHelper.dismiss()
                        // The sheet starts sliding away before the listener hears of the car, and
                        // the id from the response replaces the placeholder 0 first.
                        dismissPopWin()
                        carModel.id = response.collectorId
                        carModel.isEditFlow = false
                        listener.onCollectorSelected(carModel)
                        AppUtils.showCustomSnackBar(
                            context.getString(R.string.eg_msg_car_added), R.drawable.eg_ic_car_snackbar
                        )
                    }
                })
        } else {
            // Reusing the existing id makes the edit request target the same record, while every
            // other field comes from the current form.
            carModel.id = collectorCarToEdit.id
            RestClientManager.getInstance(context)
                .editCollectorCar(carModel, object : MyCallback<AddCollectorResponse>() {
                    override fun onFail(error: ElErrorModel) {
                        serviceHelper.dismiss()
                    }

                    override fun onSuccess(response: AddCollectorResponse) {
                        serviceHelper.dismiss()
                        dismissPopWin()
                        AppUtils.showCustomSnackBar(
                            context.getString(R.string.eg_msg_car_updated), R.drawable.eg_ic_car_snackbar
                        )
                        // isEditFlow lets the listener tell an update apart from a newly added
                        // car, which the add branch marks false.
                        carModel.isEditFlow = true
                        listener.onCollectorSelected(carModel)
                    }
                })

        }
    }

    /**
     * The order of steps matters here: views are bound and listeners wired, the PopupWindow is
     * configured, attributes are loaded or reused, and the header is chosen by mode.
     */
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.eg_layout_add_collector_car, null)
        val viewOutSide: View = view.findViewById(R.id.viewOutSide)
        ivBack = view.findViewById(R.id.ivBack)
        tvTitleCentre = view.findViewById(R.id.tvTitleCentre)
        tvTitle = view.findViewById(R.id.tvTitle)
        ivCross = view.findViewById(R.id.ivCross)
        etPlate = view.findViewById(R.id.etPlate)
        etCarModel = view.findViewById(R.id.etCarModel)
        saveCollectorCheckbox = view.findViewById(R.id.saveCollectorCheckbox)
        // When the checkbox is hidden it is checked first, so addCollector always sends the save
        // flag as true in that mode.
        if (!isShowCheckbox) {
            saveCollectorCheckbox.isChecked = true
            saveCollectorCheckbox.visibility = View.GONE

        }
        tvConfirm = view.findViewById(R.id.tvConfirm)
        llContainerPicker = view.findViewById(R.id.ll_container_picker)
        rvCarColors = view.findViewById(R.id.rvCarColors)
        rvCarModels = view.findViewById(R.id.rvCarModels)
        rvCarColors.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvCarModels.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The outside view fills the area around the picker, so tapping it closes the sheet just
        // like the cross does.
        viewOutSide.setOnClickListener(this)
        ivCross.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
        if (collectorCarToEdit != null) {
            tvConfirm.text = AppUtils.getStringValue(R.string.eg_edit_car)
            tvTitleCentre?.text = AppUtils.getStringValue(R.string.eg_edit_car)
        }

        isTouchable = true
        isFocusable = true
        // A background drawable is set because older Android versions need one for a focusable
        // popup to handle outside touches and the back key.
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.FadeInPopWin
        contentView = view
        // Matching the parent makes the popup cover the whole window, so viewOutSide can catch
        // taps outside the picker.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // Attributes are fetched only once per session, and later sheets reuse the cached
        // response. On failure Confirm is disabled and the adapters stay null.
        if (SessionManager.getInstance().vehicleAttributesResponse == null) {
            serviceHelper.showDialog(context)
            RestClientManager.getInstance(context)
                .getCarAttributes(object : MyCallback<VehicleAttributesResponse>() {
                    override fun onFail(error: ElErrorModel) {
                        makeConfirmDisabled()
                        serviceHelper.dismiss()
                    }

                    override fun onSuccess(response: VehicleAttributesResponse) {
                        SessionManager.getInstance().vehicleAttributesResponse = response
                        setAttributes()
                        serviceHelper.dismiss()
                    }
                })
        } else {
            setAttributes()
        }

        if (isAddingNewCar) {
            tvTitle.visibility = View.GONE
            tvTitleCentre!!.visibility = View.VISIBLE
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener {
                dismissPopWin()
                listener.onBackArrowClicked()
            }
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitleCentre!!.visibility = View.GONE
            ivBack.visibility = View.GONE
        }
    }

    /**
     * Only the plate is required, and the company text may be empty. An empty plate shows an
     * inline error on the field and blocks the request.
     */
    private fun isFormValidated(): Boolean {
        if (TextUtils.isEmpty(etPlate.text.toString())) {
            etPlate.error = AppUtils.getStringValue(R.string.eg_plate_number_required)
            return false
        }
        return true

    }

    private fun makeConfirmDisabled() {
        tvConfirm.isEnabled = false
        tvConfirm.isClickable = false
    }

    /**
     * Selection is matched by id rather than by position, so a reordered list still highlights the
     * right entries. If no id matches, the adapter keeps its default selection.
     */
    private fun populateViews() {
        if (collectorCarToEdit != null) {
            etCarModel.setText(collectorCarToEdit.company)
            etPlate.setText(collectorCarToEdit.plate)

            SessionManager.getInstance().vehicleAttributesResponse.colors.forEachIndexed { index, modelx ->
                if (modelx.id == collectorCarToEdit.color.id) {
                    carColorsAdapter?.selectedPosition = index
                    carColorsAdapter?.notifyDataSetChanged()

                }
            }
            SessionManager.getInstance().vehicleAttributesResponse.models.forEachIndexed { index, modelx ->
                if (modelx.id == collectorCarToEdit.model.id) {
                    carModelsAdapter?.setSelectedPosition(index)
                    carModelsAdapter?.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * The text watcher is added before populateViews, so in edit mode setting the existing plate
     * text fires afterTextChanged and enables Confirm. Without that order the button would stay
     * disabled until the user typed.
     */
    private fun setAttributes() {
        carModelsAdapter = CarModelsAdapter(context, SessionManager.getInstance().vehicleAttributesResponse.models)
        carColorsAdapter = CarColorsAdapter(SessionManager.getInstance().vehicleAttributesResponse.colors)
        rvCarModels.adapter = carModelsAdapter
        rvCarColors.adapter = carColorsAdapter
        makeConfirmDisabled()
        etPlate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, an empty field gives false and disables Confirm, while "AB1" gives
                // true and enables it.
                tvConfirm.isEnabled = s != null && s.isNotEmpty()
                tvConfirm.isClickable = tvConfirm?.isEnabled == true
            }
        })
        if (collectorCarToEdit != null) {
            populateViews()
        }

    }

    /**
     * The slide-out moves the container from its own position down by its full height (Y from 0 to
     * 1) over 200 ms, and the popup is dismissed only when the animation ends.
     */
    fun dismissPopWin() {
        val alphaAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        )
        alphaAnimation.duration = 200
        alphaAnimation.interpolator = AccelerateInterpolator()
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Calling the real PopupWindow dismiss here, rather than straight away, keeps the
                // slide-out visible before the window goes.
                dismiss()
            }
        })
        llContainerPicker.startAnimation(alphaAnimation)
    }

    /**
     * A confirm tap that fails validation does nothing beyond showing the field error.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewOutSide, R.id.ivCross -> {
                dismissPopWin()
            }

            R.id.tvConfirm -> {
                if (isFormValidated()) {
                    addCollector()
                }
            }

        }
    }


    /**
     * A null activity shows nothing. Otherwise the popup is anchored to the bottom of the decor
     * view, and the container slides up from one full height below (Y from 1 to 0) over 200 ms.
     */
    fun showPopWin(activity: Activity?) {
        dismissPopWin()
        if (activity != null) {
            val alphaAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
            )
            showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
            alphaAnimation.duration = 200
            alphaAnimation.interpolator = AccelerateDecelerateInterpolator()
            llContainerPicker.startAnimation(alphaAnimation)
        }

    }
}
