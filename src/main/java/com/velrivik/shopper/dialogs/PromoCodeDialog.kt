/*
 * Shows an input dialog at the bottom of the screen that edits either a promo code or a CVV,
 * depending on whether cvv is null. The typed text is returned through IPromoCode.promoCodeValue.
 * onCreate hides the unused field, fills the visible one with its starting value, gives it focus
 * and forces the soft keyboard open. A search or done action on the keyboard sends the text and
 * closes the dialog. txtCancel closes the dialog without sending anything.
 */
package com.velrivik.shopper.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.IPromoCode
import com.velrivik.shopper.utils.FontActivity

/**
 * context here is the Activity passed in, so loadAnimation and getSystemService below use it and
 * not the dialog's own context.
 */
class PromoCodeDialog(private val context: Activity, private var cvv: String?, private var promoCode: String?, private val iPromoCode: IPromoCode) :
    Dialog(context) {
    private var parent: RelativeLayout? = null
    private val fontActivity: FontActivity = FontActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_promo_code)
        parent = findViewById(R.id.parent)
        // The fade-in animation is attached here, not started, so it plays when the parent is
        // drawn.
        parent!!.setAnimation(AnimationUtils.loadAnimation(context, R.anim.cvv_fade_in))


        // With no cvv the dialog edits the promo code, even if promoCode is also null. In that
        // case setText leaves the field empty.
        if (cvv == null) {
            findViewById<EditText>(R.id.edCVV).visibility = View.GONE
            findViewById<EditText>(R.id.edPromoCode).setText(promoCode)
            findViewById<EditText>(R.id.edPromoCode)
                .setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE
                    ) {
                        iPromoCode.promoCodeValue(findViewById<EditText>(R.id.edPromoCode).text.toString())
                        dismiss()
                    }
                    // Returning false reports the action as not consumed, so the editor's default
                    // handling still runs.
                    false
                })
        } else {
            findViewById<EditText>(R.id.edPromoCode).visibility = View.GONE
            findViewById<EditText>(R.id.edCVV).setText(cvv)
            findViewById<EditText>(R.id.edCVV)
                .setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE
                    ) {
                        // Both branches report through promoCodeValue, so the CVV text reaches the
                        // listener in the same way a promo code does.
                        iPromoCode.promoCodeValue(findViewById<EditText>(R.id.edCVV).text.toString())
                        dismiss()
                    }
                    false
                })
        }

        val txtCancel = findViewById<TextView>(R.id.txtCancel)
        val txtTitle = findViewById<TextView>(R.id.txtTitle)
        // Full width and content height, together with the BOTTOM gravity set below, make the
        // dialog a full-width sheet at the foot of the screen.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        /**
         * Set dialog to bottom of screen
         */
        val wmlp: WindowManager.LayoutParams = window!!.attributes
        wmlp.gravity = Gravity.BOTTOM
        window!!.setAttributes(wmlp)


        setCancelable(true)

        // Focus goes to whichever field is still visible, which matches the branch chosen above.
        if (cvv == null) {
            findViewById<EditText>(R.id.edPromoCode).requestFocus()
            findViewById<EditText>(R.id.edPromoCode).isFocusable = true

        } else {
            findViewById<EditText>(R.id.edCVV).requestFocus()
            findViewById<EditText>(R.id.edCVV).isFocusable = true
        }
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is forced open so typing can start at once; dismiss() hides it again
        // before closing.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        txtCancel.setOnClickListener {
            dismiss()
        }


    }

    fun singleBtn() {}
    /**
     * Every close path ends here, including cancel, the editor action and txtCancel, so the
     * keyboard is hidden each time.
     */
    override fun dismiss() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden using the dialog's own window token, which is read before
        // super.dismiss removes that window.
        inputMethodManager.hideSoftInputFromWindow(window?.decorView?.windowToken, 0)
        super.dismiss()
    }
}
