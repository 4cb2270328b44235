/*
 * Full-screen popup that slides a panel up from the bottom to collect a collector's name and phone
 * number, then registers the collector with the server. Construction switches the current
 * activity's soft-input mode to pan and inflates the views. showPopWin animates the panel in, and
 * tvConfirm runs validation before addCollector sends the request. On success the returned id is
 * copied into the CollectorModel handed to CollectorListener. dismissPopWin slides the panel out
 * and calls dismiss only when that animation ends, and dismiss resets the soft-input mode to
 * adjust-nothing.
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
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.velrivik.shopper.R
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.interfaces.CollectorListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.velrivik.shopper.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.Validation
import com.ixtatro.shoppercore.webcalls.AddCollectorResponse
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

/**
 * isAddingNewCollector selects the header: either a centred title with a back arrow, or the plain
 * title with no back arrow.
 */
class AddCollectorBottomSheet(
    private val context: Context,
    private val listener: CollectorListener,
    private val isAddingNewCollector: Boolean = false
) :
    PopupWindow(), View.OnClickListener {

    private lateinit var llContainerPicker: View
    private lateinit var ivCross: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvTitleCentre: TextView
    private lateinit var etName: EditText
    private lateinit var etPhoneNo: EditText
    private lateinit var saveCollectorCheckbox: CheckBox
    private lateinit var tvConfirm: TextView
    private val serviceHelper: ServiceHelper

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_add_collector, null)
        val mlayout = view.findViewById<View>(R.id.viewOutSide)
        ivCross = view.findViewById(R.id.iv_cancel)
        ivBack = view.findViewById(R.id.iv_back)
        tvTitleCentre = view.findViewById(R.id.tvTitleCentre)
        tvTitle = view.findViewById(R.id.tv_title)
        etName = view.findViewById(R.id.etName)
        etPhoneNo = view.findViewById(R.id.etPhoneNo)
        saveCollectorCheckbox = view.findViewById(R.id.saveCollectorCheckbox)
        tvConfirm = view.findViewById(R.id.tvConfirm)
        llContainerPicker = view.findViewById(R.id.ll_container_picker)
        mlayout.setOnClickListener(this)
        ivCross.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
        // The popup must be focusable so the EditTexts inside it can receive keyboard input.
        setTouchable(true)
        setFocusable(true)
        setBackgroundDrawable(
            BitmapDrawable()
        )
        animationStyle = R.style.FadeInPopWin
        contentView = view
        // Matching the parent in both directions makes the popup's content cover the whole screen,
        // so its own views handle every touch.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (isAddingNewCollector) {
            tvTitle.visibility = View.GONE
            tvTitleCentre.visibility = View.VISIBLE
            ivBack.visibility = View.VISIBLE
            // The listener is told of the back press at once, while the panel is still sliding
            // out.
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

    override fun onClick(v: View) {

        when (v.id) {
            R.id.viewOutSide, R.id.iv_cancel -> dismissPopWin()
            // Invalid input leaves the popup open with an error shown on the failing field.
            R.id.tvConfirm -> if (isFormValidated) addCollector()
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, so one press shows only one
     * error. An empty name is reported before the phone is checked, and an empty phone is reported
     * before Validation.phnNumber runs.
     */
    private val isFormValidated: Boolean
        private get() {
            if (TextUtils.isEmpty(etName.text.toString())) {
                etName.error = AppUtils.getStringValue(R.string.name_required)
                return false
            }
            if (TextUtils.isEmpty(etPhoneNo.text.toString())) {
                etPhoneNo.error = AppUtils.getStringValue(R.string.phone_required)
                return false
            }
            val validation = Validation(context)
            return validation.phnNumber(etPhoneNo)
        }

    private fun addCollector() {
        serviceHelper.showDialog(context)
        val name = etName.text.toString()
        val phoneNo = etPhoneNo.text.toString()
        val isSaveCollector = saveCollectorCheckbox.isChecked
        // The id is sent as 0, and the server's collectorId replaces it on success.
        val collectorModel = CollectorModel(0, name, phoneNo, isSaveCollector)
        RestClientManager.getInstance(context)
            .addCollector(collectorModel, object : MyCallback<AddCollectorResponse>() {
                override fun onSuccess(addCollectorResponse: AddCollectorResponse) {
                    serviceHelper.dismiss()
                    dismissPopWin()
                    collectorModel.id = addCollectorResponse.collectorId
                    listener.onCollectorSelected(collectorModel)
                }

                // On failure only the progress dialog is hidden, and the popup and the entered
                // text stay so the user can try again.
                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                }
            })
    }

    fun showPopWin(activity: Activity?) {
        dismissPopWin()
        if (activity != null) {
            // Moves the panel from one panel height below its place (Y 1.0 relative to itself) to
            // its place (Y 0) over 200 ms.
            val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            showAtLocation(
                activity.window.decorView,
                Gravity.BOTTOM, 0, 0
            )
            translateAnimation.duration = 200
            translateAnimation.interpolator = AccelerateDecelerateInterpolator()
            llContainerPicker.startAnimation(translateAnimation)
        }
    }

    /**
     * Method to dismiss pop up
     */
    fun dismissPopWin() {
        // This is the reverse slide, from Y 0 to one panel height down, with acceleration so the
        // panel speeds up as it leaves.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        translateAnimation.duration = 200
        translateAnimation.interpolator = AccelerateInterpolator()
        translateAnimation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                /*not implementing*/
            }

            // The real dismiss waits for this callback, so isShowing stays true for the 200 ms of
            // the slide.
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {
                /*not implementing*/
            }
        })
        llContainerPicker.startAnimation(translateAnimation)
    }

    /**
     * Restores adjust-nothing on whichever activity SessionManager reports as current, undoing the
     * pan mode set in init.
     */
    override fun dismiss() {
        val mActivity =
            SessionManager.getInstance().currentActivity
        val window = mActivity?.window
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.dismiss()
    }

    init {
        // serviceHelper has no initializer, so it must be set here, and it shows and hides the
        // progress dialog around addCollector.
        serviceHelper = ServiceHelper.getInstance()
        val mActivity =
            SessionManager.getInstance().currentActivity
        val window = mActivity?.window
        // Pan mode keeps the focused field visible by shifting the window when the keyboard opens.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // initView must run before showPopWin or dismissPopWin, since both use the lateinit
        // llContainerPicker.
        initView()
    }
}
