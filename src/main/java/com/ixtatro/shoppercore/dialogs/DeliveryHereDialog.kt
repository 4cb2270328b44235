/*
 * Shows a full-screen popup that slides up a form asking for a store name and an email address.
 * The email is prefilled from the constructor, and the form is sent with the given shop id through
 * RestClientManager.locationWithoutShop. Send runs the form checks first, and a ServiceHelper
 * progress dialog covers the request. On success the popup closes at once and a success dialog
 * appears; on failure the popup stays open under an error dialog. Cancel and taps on the empty
 * area close it with a slide-down animation.
 */
package com.ixtatro.shoppercore.dialogs

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.android.kit.ktx.activity
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.FontActivity
import com.ixtatro.shoppercore.utils.FunctionHelper
import com.ixtatro.shoppercore.webcalls.GeneralResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class DeliveryHereDialog(
    activity: Activity,
    private var shopID: String,
    private var emailID: String,
) : PopupWindow() {

    private val context: Context
    private val functionHelper: FunctionHelper
    private val serviceHelper: ServiceHelper
    private lateinit var layoutDeliveryHere: View
    private lateinit var edEmailAddress: EditText
    private lateinit var etStoreName: EditText
    private val fontActivity: FontActivity

    init {
        // The activity is kept only as a Context; showPopWin gets back to its window through the
        // activity extension on that context.
        context = activity
        fontActivity = FontActivity()
        functionHelper = FunctionHelper(activity)
        serviceHelper = ServiceHelper.getInstance()
        initViews()
    }

    private fun dismissPopWin() {
        // Values are fractions of the view's own size: Y goes from 0 to 1.0, moving the sheet down
        // by its full height while X stays put.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        )
        translateAnimation.duration = 200
        translateAnimation.interpolator = AccelerateInterpolator()
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // The popup is dismissed only when the slide ends, so it stays on screen for the 200
            // ms the animation runs.
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }
        })
        layoutDeliveryHere.startAnimation(translateAnimation)
    }

    private fun initViews() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.eg_dialog_delivery_here, null)
        layoutDeliveryHere = view.findViewById(R.id.layoutRequestDeliveryHere)
        // Focusable so the EditTexts can take keyboard input. MATCH_PARENT in both directions
        // makes the window cover the screen, so emptySpace can catch taps outside the form.
        isTouchable = true
        isFocusable = true
        animationStyle = R.style.FadeInPopWin
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        val txtTitle: TextView = view.findViewById(R.id.txtTitle)
        val btnSend: TextView = view.findViewById(R.id.btnSend)
        val txtCancel: TextView = view.findViewById(R.id.txtCancel)
        val emptySpace: View = view.findViewById(R.id.emptySpace)
        edEmailAddress = view.findViewById(R.id.etEmailAddress)
        etStoreName = view.findViewById(R.id.etStoreName)
        // Logged each time a dialog is constructed, not each time it is shown.
        EventLoggerFactory.logPopUpMessage(txtTitle.text.toString())
        // Only the email is prefilled; the store name always starts empty and must be typed before
        // send passes validation.
        edEmailAddress.setText(emailID)

        btnSend.setOnClickListener {
            if (isFormValidated()) {
                // Sends the trimmed-free field text as typed, together with the shop id given at
                // construction, unchanged.
                locationWithoutShops(etStoreName.text.toString(), edEmailAddress.text.toString(), shopID)
            }
        }
        txtCancel.setOnClickListener {
            dismissPopWin()
        }
        emptySpace.setOnClickListener {
            dismissPopWin()
        }
    }

    /**
     * Checks run in the order store name, email present, email format. The first failing check
     * shows its toast and returns false, so each tap shows at most one message and makes no
     * request.
     */
    private fun isFormValidated(): Boolean {
        if (TextUtils.isEmpty(etStoreName.text.toString())) {
            Toast.makeText(context, R.string.eg_enter_store_name, Toast.LENGTH_SHORT).show()
            return false
        } else if (TextUtils.isEmpty(edEmailAddress.text.toString())) {
            Toast.makeText(context, R.string.eg_enter_email_address, Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (!functionHelper.isValidEmail(edEmailAddress)) {
            Toast.makeText(context, R.string.eg_invalid_email, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun locationWithoutShops(storeName: String, email: String, shopId: String) {
        // Shown before the call and dismissed first thing in each callback below.
        serviceHelper.showDialog(context)
        val restClientManager = RestClientManager.getInstance(
            context
        ) as RestClientManager
        restClientManager.locationWithoutShop(storeName, email, shopId, object : MyCallback<GeneralResponse>() {
            override fun onSuccess(response: GeneralResponse) {
                serviceHelper.dismiss()
                // Plain dismiss, not dismissPopWin, so the popup disappears without the slide-down
                // before the success dialog is shown.
                dismiss()
                val customDialog = CustomDialog(context)
                customDialog.singleBtnWithIcon(
                    context.getString(R.string.eg_message_request_sent),
                    context.getString(R.string.eg_btn_close),
                    R.drawable.eg_ic_success_dialog
                )
                customDialog.show()
            }

            // The popup is not dismissed here, so the typed store name and email remain and send
            // can be tapped again.
            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                val customDialog = CustomDialog(context)
                customDialog.singleBtn(
                    context.getString(R.string.eg_dialog_title_error),
                    context.getString(R.string.eg_message_location_without_shop_id),
                    context.getString(R.string.eg_btn_ok)
                )
                customDialog.show()
            }
        })
    }

    fun showPopWin() {
        // Y goes from 1.0 to 0: the sheet starts one full height below its place and slides up
        // into view.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        // Gravity.BOTTOM with zero offsets places the window at the bottom of the activity's decor
        // view; the slide-up animation is started only after the window is shown.
        showAtLocation(context.activity?.window?.decorView, Gravity.BOTTOM, 0, 0)
        translateAnimation.duration = 200
        translateAnimation.interpolator = AccelerateDecelerateInterpolator()
        layoutDeliveryHere.startAnimation(translateAnimation)
    }
}
