/*
 * A ConstraintLayout that shows a promo-code entry row and turns its clicks into calls on a
 * PromoCodeListener. Apply and remove clicks wrap the field's text in a PromoCode and hand it to
 * the listener, while the cross icon puts the row back into its editable state. The text watcher
 * and the cross handler share the emptyFieldText and isErrorDisplayed flags, so typing after an
 * error resets the row without erasing what was typed. setAppliedPromoCodeInEditField fills the
 * field from stored preferences, and setErrorMessage shows messages passed in by the caller.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.promocode.PromoCodeListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager
import java.util.ArrayList

class EnterPromoView : ConstraintLayout, View.OnClickListener {
    var discount = 0.0
    var totalAmount = 0.0
    var promoCodeListener: PromoCodeListener? = null
    val serviceHelper = ServiceHelper.getInstance()
    var realizationId = -1
    private lateinit var btnApplyPromo: TextView
    private lateinit var btnRemovePromo: TextView
    private lateinit var tvPromo: TextView
    private lateinit var ivCross: ImageView
    private lateinit var ivTick: ImageView
    private lateinit var tvPromoMessage: TextView
    private lateinit var etPromo: EditText
    private lateinit var layoutPromo: View
    /**
     * When true, the next cross click empties the field. The text watcher sets it false for a
     * single click, and the cross handler always sets it back to true afterwards.
     */
    var emptyFieldText = true
    /**
     * The text watcher reads this on every edit and clears it; nothing in this class sets it to
     * true.
     */
    var isErrorDisplayed = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * The two shorter constructors chain to this one, so init runs exactly once whichever
     * constructor is used.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root attaches the layout's children directly, which is why
        // the findViewById lookups below must come after this call.
        inflater.inflate(R.layout.eg_layout_enter_promo, this)
        btnApplyPromo = findViewById(R.id.btnApplyPromo)
        btnRemovePromo = findViewById(R.id.btnRemovePromo)
        tvPromo = findViewById(R.id.tvPromo)
        tvPromoMessage = findViewById(R.id.tvPromoMessage)
        ivCross = findViewById(R.id.ivCross)
        ivTick = findViewById(R.id.ivTick)
        etPromo = findViewById(R.id.etPromo)
        layoutPromo = findViewById(R.id.layoutPromo)
        setListeners()
    }

    private fun setListeners() {
        btnApplyPromo.setOnClickListener(this)
        btnRemovePromo.setOnClickListener(this)
        ivCross.setOnClickListener(this)
        etPromo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            // While an error is showing, the first edit clears both flags and simulates a cross
            // click. Because emptyFieldText is false, that click keeps the typed text instead of
            // wiping it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isErrorDisplayed) {
                    emptyFieldText = false
                    isErrorDisplayed = false
                    ivCross.performClick()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }
        })
    }

    private fun setPromoCode(promoCode: String?) {
        if (TextUtils.isEmpty(promoCode)) {
            btnRemovePromo.visibility = GONE
            btnApplyPromo.visibility = VISIBLE
            etPromo.setText("")
        } else {
            btnRemovePromo.visibility = VISIBLE
            btnApplyPromo.visibility = GONE
            etPromo.setText(promoCode)
        }
    }

    override fun onClick(view: View?) {
        if (view!!.id == R.id.ivCross) {
            // Restores the editable state: default background, applied-code views and message
            // hidden, edit field and apply button shown, message text and padding reset.
            layoutPromo.background =
                    ContextCompat.getDrawable(context, R.drawable.eg_background_promo_view)
            tvPromo.visibility = GONE
            ivCross.visibility = GONE
            ivTick.visibility = GONE
            etPromo.visibility = VISIBLE
            tvPromoMessage.visibility = GONE
            tvPromoMessage.text = ""
            tvPromoMessage.setPadding(0, 0, 0, 0)
            btnApplyPromo.visibility = VISIBLE
            if (emptyFieldText) {
                etPromo.setText("")
            }
            emptyFieldText = true
        } else if (view.id == R.id.btnApplyPromo) {
            // Whitespace-only input is ignored, but the untrimmed text is sent: "  SAVE " passes
            // the check and is sent as "  SAVE ".
            if (etPromo.text.trim().isNotBlank()) {
                val code = etPromo.text.toString()
                // Only the code argument carries data here; every other constructor argument is
                // zero, empty or false.
                val promoCode = PromoCode(
                        0, "", "", code, "", 0,
                        0.0, "", "", "", false, 0.0, 0,
                        0, ArrayList(), 0, 0, 0, false
                )
                if (promoCodeListener != null) {
                    promoCodeListener!!.promoCodeApplied(promoCode, false)
                }
            }
        } else if (view.id == R.id.btnRemovePromo) {
            // Same blank check as apply, so removal also sends the field's raw text as the code.
            if (!etPromo.text.trim().isNullOrBlank()) {
                val code = etPromo.text.toString()
                val promoCode = PromoCode(
                        0, "", "", code, "", 0,
                        0.0, "", "", "", false, 0.0, 0,
                        0, ArrayList(), 0, 0, 0, false
                )
                if (promoCodeListener != null) {
                    promoCodeListener!!.unApplyPromoCode(promoCode)
                }
            }
        }
    }

    fun setAppliedPromoCodeInEditField(promocodes: ArrayList<PromoCode>) {
        if (!TextUtils.isEmpty(AppPreferences.getAppliedPromoCode())) {
            // A stored code that is still in the list clears the field; otherwise the stored code is shown
            promocodes.forEach {
                if (TextUtils.equals(it.code, AppPreferences.getAppliedPromoCode())) {
                    setPromoCode("")
                    return
                }
            }
            setPromoCode(AppPreferences.getAppliedPromoCode())
        } else if (!TextUtils.isEmpty(AppPreferences.getPromoWRTRetailer())) {
            // The stored value holds a code and a retailer id joined by "|||". For example,
            // "SAVE10|||42" shows SAVE10 only when the selected retailer id is 42; for any other
            // retailer the field is left unchanged.
            val retailerId = DatabaseManager.getSelectedRetailerId().toString()
            val retailerIdInPreferences = AppPreferences.getPromoWRTRetailer()!!.split("|||")[1]
            if (retailerId == retailerIdInPreferences) {
                setPromoCode(AppPreferences.getPromoWRTRetailer()!!.split("|||")[0])
                // This overrides setPromoCode's button choice, so the restored code appears with
                // the apply button rather than the remove button.
                btnRemovePromo.visibility = GONE
                btnApplyPromo.visibility = VISIBLE
            }
        } else setPromoCode("")
    }

    fun setErrorMessage(error: String?) {
        // A null or empty error hides the message. A null error also leaves the previous text in
        // place, while an empty string replaces it with "". The text colour is reset on every
        // call.
        tvPromoMessage.visibility = if (!TextUtils.isEmpty(error)) VISIBLE else GONE
        tvPromoMessage.setTextColor(resources.getColor(R.color.promo_bg))
        error?.let {
            tvPromoMessage.text = error
        }
    }
}
