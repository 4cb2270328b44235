/*
 * A full-screen popup holds a bottom panel where the user enters a collector's name and phone
 * number. The entries are checked, then sent as a new collector through RestClientManager. On
 * success the panel slides away and the model, now carrying the returned id, goes to
 * CollectorListener. Creating the popup sets the current activity's window to pan for the soft
 * keyboard, and dismiss sets it back to no adjustment, so both need SessionManager to hold a
 * current activity. isAddingNewCollector changes only the header: a centred title and a back arrow
 * that reports to the listener.
 */
package com.ixtatro.shoppercore.dialogs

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
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.interfaces.CollectorListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.Validation
import com.ixtatro.shoppercore.webcalls.AddCollectorResponse
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class AddCollectorBottomSheet(
    private val context: Context,
    private val listener: CollectorListener,
    private val isAddingNewCollector: Boolean = false
) : PopupWindow(), View.OnClickListener {

    private lateinit var llContainerPicker: View
    private lateinit var tvConfirm: TextView
    private lateinit var ivCross: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var tvTitleCentre: TextView
    private lateinit var tvTitle: TextView
    private lateinit var etName: EditText
    private lateinit var etPhoneNo: EditText
    private lateinit var saveCollectorCheckbox: CheckBox
    private val serviceHelper = ServiceHelper.getInstance()

    init {
        // This runs before the view is built and throws through !! when SessionManager has no
        // current activity; pan mode shifts the window so the focused field stays visible above
        // the keyboard.
        SessionManager.getInstance().currentActivity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initView()
    }

    /**
     * The progress dialog is shown before the request and closed in both callbacks, so it cannot
     * outlive the call.
     */
    private fun addCollector() {
        serviceHelper.showDialog(context)
        val name = etName.text.toString()
        val phoneNumber = etPhoneNo.text.toString()
        val isCollectorSavedForFuture = saveCollectorCheckbox.isChecked
        // The model is built with id 0 and its id is overwritten from response.collectorId on
        // success, before the listener sees it.
        val newCollector =
            CollectorModel(0, name, phoneNumber, isCollectorSavedForFuture)
        RestClientManager.getInstance(context).addCollector(newCollector, object :
            MyCallback<AddCollectorResponse>() {
            override fun onSuccess(response: AddCollectorResponse) {
                serviceHelper.dismiss()
                dismissPopWin()
                newCollector.id = response.collectorId
                listener.onCollectorSelected(newCollector)
            }

            // On failure only the progress dialog closes; the popup stays open with the typed
            // values.
            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
            }
        })
    }

    private fun initView() {
        val infalter = LayoutInflater.from(context)
        val v = infalter.inflate(R.layout.eg_layout_add_collector, null)
        val viewOutside = v.findViewById<View>(R.id.viewOutSide)
        ivCross = v.findViewById(R.id.ivCross)
        ivBack = v.findViewById(R.id.ivBack)
        tvTitleCentre = v.findViewById(R.id.tvTitleCentre)
        tvTitle = v.findViewById(R.id.tvTitle)
        etName = v.findViewById(R.id.etName)
        etPhoneNo = v.findViewById(R.id.etPhoneNo)
        saveCollectorCheckbox = v.findViewById(R.id.saveCollectorCheckbox)
        tvConfirm = v.findViewById(R.id.tvConfirm)

        llContainerPicker = v.findViewById(R.id.ll_container_picker)
        // viewOutSide is the area around the panel; a tap there, like the cross, runs the
        // slide-out instead of closing at once.
        viewOutside!!.setOnClickListener(this)
        ivCross.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
        // Touchable and focusable let the EditTexts take keyboard input inside the popup.
        isTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.FadeInPopWin
        contentView = v
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // With the flag set, the centred title and back arrow replace the left title.
        if (isAddingNewCollector) {
            tvTitle.visibility = View.GONE
            tvTitleCentre.visibility = View.VISIBLE
            ivBack.visibility = View.VISIBLE
            // The back arrow slides the panel out and tells the listener, so the caller can return
            // to its previous screen.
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

    /**
     * The checks stop at the first failure, so only one field shows an error; with both fields
     * empty only etName gets a message.
     */
    private fun isFormValidated(): Boolean {
        var isValidated = true
        if (TextUtils.isEmpty(etName.text.toString())) {
            isValidated = false
            etName.error = AppUtils.getStringValue(R.string.eg_name_required)
        } else if (TextUtils.isEmpty(etPhoneNo.text.toString())) {
            isValidated = false
            etPhoneNo.error = AppUtils.getStringValue(R.string.eg_phone_required)
        } else if (!Validation(context).phnNumber(etPhoneNo)) {
            isValidated = false
        }
        return isValidated
    }

    /**
     * The window goes back to no adjustment before the popup closes, undoing the pan mode set in
     * init.
     */
    override fun dismiss() {
        SessionManager.getInstance().currentActivity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.dismiss()
    }

    fun dismissPopWin() {
        // Despite its name this is a translation: Y moves from 0 to 1 times the panel's own
        // height, so the panel slides fully down in 200 ms.
        val alphaAnimation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        )
        alphaAnimation.setDuration(200)
        alphaAnimation.setInterpolator(AccelerateInterpolator())
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Dismissal waits for the animation end so the panel stays visible while it slides.
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        llContainerPicker.startAnimation(alphaAnimation)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewOutSide, R.id.ivCross -> dismissPopWin()
            R.id.tvConfirm -> if (isFormValidated()) {
                addCollector()
            }
        }
    }

    /**
     * Nothing is shown when activity is null.
     */
    fun showPopWin(activity: Activity?) {
        dismissPopWin()
        if (null != activity) {
            val animation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
            )
            // The popup fills the screen from the bottom of the decor view, then the panel slides
            // up from one panel height below (Y 1 to 0) over 200 ms.
            showAtLocation(
                activity.window.decorView,
                Gravity.BOTTOM,
                0,
                0
            )
            animation.duration = 200
            animation.interpolator = AccelerateDecelerateInterpolator()
            llContainerPicker.startAnimation(animation)
        }
    }
}
