/*
 * Shows a full-screen popup form for registering a collector's car. It takes a plate, a free-text
 * field, a model and a colour picked from two horizontal lists, and a save checkbox. Building the
 * popup inflates and wires the views and loads the vehicle models and colours, from the session
 * cache or the network, into the two lists. Confirm checks the plate, posts a CollectorCarModel,
 * and on success gives the listener that model with the server's id. showPopWin and dismissPopWin
 * slide the picker container in and out, and the window itself is only dismissed once the
 * slide-out ends.
 */
package com.velrivik.shopper.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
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

import com.velrivik.shopper.R
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.interfaces.CollectorListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.ui.adapter.CarColorsAdapter
import com.velrivik.shopper.ui.adapter.CarModelsAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.AddCollectorResponse
import com.velrivik.shopper.webcalls.CollectorCarModel
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.velrivik.shopper.webcalls.VehicleAttributesResponse

/**
 * isAddingNewCar picks the header: true shows the centred title and a back arrow that hands
 * control back to the listener, and false shows the plain title with no back arrow.
 */
class AddCollectorCarBottomSheet(private val context: Context,private val listener: CollectorListener, private val isAddingNewCar:Boolean = false)
    : PopupWindow(), View.OnClickListener {

    private lateinit var llContainerPicker: View
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvTitleCentre: TextView
    private lateinit var ivCross: ImageView
    private lateinit var etPlate: EditText
    private lateinit var etCarModel: EditText
    private lateinit var saveCollectorCheckbox: CheckBox
    private lateinit var tvConfirm: TextView
    private lateinit var rvCarModels: RecyclerView
    private lateinit var rvCarColors: RecyclerView
    private lateinit var carModelsAdapter: CarModelsAdapter
    private lateinit var carColorsAdapter: CarColorsAdapter
    /**
     * Shared helper used only to show and dismiss the blocking progress dialog around the two
     * network calls.
     */
    private val serviceHelper: ServiceHelper = ServiceHelper.getInstance()
    init {
        initView()
    }

    /**
     * Runs from init, so every lateinit view field except the two adapters is set before any
     * public method can be called.
     */
    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the layout's root params are not applied and the popup's own
        // width and height below decide the size.
        val rootView = inflater.inflate(R.layout.layout_add_collector_car, null)
        rootView.apply {
            val viewOutSide = rootView.findViewById<View>(R.id.viewOutSide)
            ivBack = rootView.findViewById(R.id.ivBack)
            tvTitleCentre = rootView.findViewById(R.id.tvTitleCentre)
            tvTitle = rootView.findViewById(R.id.tvTitle)
            ivCross = rootView.findViewById(R.id.ivCross)
            etPlate = rootView.findViewById(R.id.etPlate)
            etCarModel = rootView.findViewById(R.id.etCarModel)
            saveCollectorCheckbox = rootView.findViewById(R.id.saveCollectorCheckbox)
            tvConfirm = rootView.findViewById(R.id.tvConfirm)
            llContainerPicker = this.findViewById(R.id.ll_container_picker)
            rvCarColors = this.findViewById(R.id.rvCarColors)
            rvCarModels = this.findViewById(R.id.rvCarModels)
            rvCarColors.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            rvCarModels.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // The outside view, the cross and confirm all route to onClick, and the back arrow
            // gets its own lambda further down.
            viewOutSide.setOnClickListener(this@AddCollectorCarBottomSheet)
            this@AddCollectorCarBottomSheet.ivCross.setOnClickListener(this@AddCollectorCarBottomSheet)
            this@AddCollectorCarBottomSheet.tvConfirm.setOnClickListener(this@AddCollectorCarBottomSheet)
            this@AddCollectorCarBottomSheet.isTouchable = true
            this@AddCollectorCarBottomSheet.isFocusable = true
            // A background drawable is set before the popup is shown, together with touchable and
            // focusable, so the window takes touches and key focus.
            this@AddCollectorCarBottomSheet.setBackgroundDrawable(BitmapDrawable())
            this@AddCollectorCarBottomSheet.animationStyle =
                R.style.FadeInPopWin
            this@AddCollectorCarBottomSheet.contentView = this
            // Matching the parent in both directions makes the popup cover the whole window it is
            // shown over.
            this@AddCollectorCarBottomSheet.width = ViewGroup.LayoutParams.MATCH_PARENT
            this@AddCollectorCarBottomSheet.height = ViewGroup.LayoutParams.MATCH_PARENT



            // Vehicle models and colors are cached in SessionManager, so only the first sheet
            // fetches them and later sheets build their lists straight away. If the fetch fails,
            // the progress dialog closes, the lists stay unset and confirm is disabled, as
            // addCollector reads both adapters.
            if(SessionManager.getInstance().vehicleAttributesResponse == null) {
                serviceHelper.showDialog(context)
                RestClientManager.getInstance(context).getCarAttributes(object : MyCallback<VehicleAttributesResponse>(){
                    override fun onSuccess(response: VehicleAttributesResponse) {
                        SessionManager.getInstance().vehicleAttributesResponse = response
                        setAttributes()
                        serviceHelper.dismiss()
                    }

                    override fun onFail(error: ElErrorModel) {
                        tvConfirm.isEnabled = false
                        serviceHelper.dismiss()
                    }
                })
            } else {
                setAttributes()
            }

            // The back arrow closes this sheet and then tells the listener, and CollectorPicker
            // responds by showing itself again.
            if (isAddingNewCar) {
                tvTitle.visibility = View.GONE
                tvTitleCentre.visibility = View.VISIBLE
                ivBack.visibility = View.VISIBLE
                ivBack.setOnClickListener {
                    dismissPopWin()
                    listener.onBackArrowClicked()
                }
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitleCentre.visibility = View.GONE
                ivBack.visibility = View.GONE
            }
        }
    }

    /**
     * Needs a non-null cached response and builds both adapters from its models and colours lists.
     * addCollector later indexes those same lists with the adapters' selected positions, so the
     * lists and adapters must stay in step.
     */
    private fun setAttributes() {
        carModelsAdapter = CarModelsAdapter(context, SessionManager.getInstance().vehicleAttributesResponse.models)
        carColorsAdapter = CarColorsAdapter(SessionManager.getInstance().vehicleAttributesResponse.colors)
        rvCarModels.adapter = carModelsAdapter
        rvCarColors.adapter = carColorsAdapter
    }

    /**
     * Taps on the outside view and on the cross dismiss without saving, and confirm saves only
     * after validation passes.
     */
    override fun onClick(v: View){
        when(v.id) {
            R.id.viewOutSide -> {
                dismissPopWin()
            }
            R.id.ivCross -> {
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
     * Only the plate is required. TextUtils.isEmpty checks length alone, so a plate of spaces
     * passes, while an empty plate shows the error on the field and stops the save.
     */
    private fun isFormValidated(): Boolean {
        if(TextUtils.isEmpty(etPlate.text.toString())) {
            etPlate.error = AppUtils.getStringValue(R.string.plate_number_required)
            return false
        }
        return true
    }

    /**
     * The id is sent as 0 and overwritten with the server's collectorId on success. The model and
     * colour are the cached list entries at each adapter's selectedPosition.
     */
    private fun addCollector() {
        serviceHelper.showDialog(context)
        val collectorCarModel = CollectorCarModel(0, etPlate.text.toString(), SessionManager.getInstance().vehicleAttributesResponse.models[carModelsAdapter.selectedPosition], etCarModel.text.toString(),
            SessionManager.getInstance().vehicleAttributesResponse.colors[carColorsAdapter.selectedPosition], saveCollectorCheckbox.isChecked)
        RestClientManager.getInstance(context).addCollectorCar(collectorCarModel, object : MyCallback<AddCollectorResponse>(){
            // The progress dialog closes before the slide-out starts, and the listener receives
            // the model with its new id while the popup is still animating away.
            override fun onSuccess(response: AddCollectorResponse) {
                serviceHelper.dismiss()
                dismissPopWin()
                collectorCarModel.id = response.collectorId
                listener.onCollectorSelected(collectorCarModel)
            }

            // On failure only the progress dialog closes, so the form stays open with its input
            // for another try.
            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
            }
        })
    }

    /**
     * It first starts a slide-out, which dismisses at its end, and then shows the popup at the
     * bottom of the activity's decor view. A null activity leaves nothing shown.
     */
    fun showPopWin(activity: Activity?) {
        dismissPopWin()
        if (activity != null) {
            // Moves the container from one own height below its place up to its place. A 600 px
            // tall container therefore starts 600 px lower and rises over 200 ms.
            val rotate = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            )
            showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
            rotate.duration = 200
            rotate.interpolator = AccelerateDecelerateInterpolator()
            llContainerPicker.startAnimation(rotate)
        }
    }

    /**
     * Slides the container down by its own height with an accelerating curve, and calls
     * PopupWindow.dismiss only in onAnimationEnd, so the window stays up for those 200 ms.
     */
    fun dismissPopWin() {
        var rotate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        )
        rotate.duration = 200
        rotate.interpolator = AccelerateInterpolator()
        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) { dismiss() }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        llContainerPicker.startAnimation(rotate)
    }
}
