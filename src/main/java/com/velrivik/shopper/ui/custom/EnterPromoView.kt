/*
 * A promo code entry widget that sends a typed code to the server, shows whether it was accepted
 * and reports the discount to promoCallback. A tap on apply calls applyPromo, which sends
 * basketProducts, the code, the selected retailer id, that retailer's payment type and its
 * delivery zone through RestClientManager while ServiceHelper shows a progress dialog. A
 * successful response goes to promoCodeConfiguration, which stores the discount and realization id
 * and draws the accepted state through setPromo. A failure draws the error state and reports a
 * zero discount. The cross icon restores the empty input, and typing after an error triggers that
 * reset by clicking the cross.
 */
package com.velrivik.shopper.ui.custom

import android.annotation.SuppressLint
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

import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.HeaderListener
import com.velrivik.shopper.interfaces.PromoCodeCallback
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class EnterPromoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Starts at 0.0 and changes only when a code is accepted. Its value is converted from
     * value_cents by AppUtils.getFormattedCent.
     */
    var discount =  0.0
    var listener: HeaderListener?=null
    /**
     * isErrorDisplayed is true while the invalid-code state is shown. emptyFieldText decides
     * whether a cross click also clears the input, and it is false only for a reset that comes
     * from typing.
     */
    var isErrorDisplayed: Boolean = false
    var emptyFieldText:Boolean = true
    var promoCallback: PromoCodeCallback?=null
    var basketProducts: ArrayList<ProductModel>? = null
    val serviceHelper = ServiceHelper.getInstance()
    /**
     * In this view it is read only in setPromo, where it is compared with discount.
     */
    var totalAmount: Double = 0.0
    var selectedPaymentType=1
    /**
     * It stays -1 until a code is accepted. onFail also reports -1 to the callback.
     */
    var realizationId=-1

    init {
        init()
    }

    private fun init() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.layout_enter_promo, this)

        setListeners()
    }
    /**
     * Only a non-null response whose status is "success" changes anything. Any other status leaves
     * the view as it is and draws no error. On success getData() must be non-null, or the !!
     * throws. discount and realizationId are set before setPromo so that its callback receives
     * them.
     */
    fun promoCodeConfiguration(response: PromoCodeResponse?) {
        if (response != null) {
            if (response.status == "success") {
                EventLoggerFactory.promoCodeAdded(response.getData()!!.code)
                MyApplication.getInstance().sendTracking("promocode_used")
                realizationId = response.getData()!!.promotion_code_realization_id.toInt()
                discount = AppUtils.getFormattedCent(response.getData()!!.value_cents).toDouble()
                setPromo(
                    response.getData()!!.code,
                    true
                )
            }
        }

    }

    private fun setListeners() {
        findViewById<TextView>(R.id.btnApplyPromo).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCross).setOnClickListener(this)

        findViewById<EditText>(R.id.etPromo).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // After an error, the first edit resets the view by clicking the cross. Setting
                // emptyFieldText to false first makes that click keep the text the user is typing.
                if (isErrorDisplayed == true) {
                    emptyFieldText = false
                    isErrorDisplayed = false
                    findViewById<ImageView>(R.id.ivCross).performClick()
                }
            }
        })
    }

    /**
     * Draws the accepted or the rejected state. Both hide the apply button and show the message
     * line with dp_6 top and dp_10 bottom padding. The accepted path swaps the input for a
     * read-only code label and notifies promoCallback. The rejected path keeps the code editable
     * and sets isErrorDisplayed so that the next edit resets the view.
     */
    @SuppressLint("SetTextI18n")
    private fun setPromo(promoCode: String, isCorrectPromo: Boolean, errorMessage : String?=null) {
        findViewById<TextView>(R.id.tvPromoMessage).visibility = VISIBLE
        findViewById<TextView>(R.id.tvPromoMessage).setPadding(0, resources.getDimension(R.dimen.dp_6).toInt(),0,resources.getDimension(R.dimen.dp_10).toInt())
        findViewById<TextView>(R.id.btnApplyPromo).visibility = GONE
        findViewById<TextView>(R.id.tvPromo).text = promoCode

        if (isCorrectPromo) {
            findViewById<EditText>(R.id.etPromo).visibility = GONE
            findViewById<TextView>(R.id.tvPromo).visibility = VISIBLE

            findViewById<ConstraintLayout>(R.id.layoutPromo).background =
               resources.getDrawable(R.drawable.background_promo_disable)

            findViewById<ImageView>(R.id.ivTick).visibility = VISIBLE

            findViewById<TextView>(R.id.tvPromoMessage).setTextColor(resources.getColor(R.color.app_green))

            if (discount > totalAmount) {
                findViewById<TextView>(R.id.tvPromoMessage).text = context.getString(R.string.msg_enjoy_discount)
            } else {
                findViewById<TextView>(R.id.tvPromoMessage).text =context.getString(R.string.msg_enjoy_discount)
            }
            // Only the accepted path reports here. A failed request reports through onFail
            // instead.
            promoCallback?.onPromoCodeAdded(discount,realizationId,promoCode)
        } else{
            findViewById<ImageView>(R.id.ivTick).visibility = GONE
            findViewById<TextView>(R.id.tvPromo).visibility = GONE
            findViewById<EditText>(R.id.etPromo).visibility = VISIBLE
            findViewById<EditText>(R.id.etPromo).setText(promoCode)
            isErrorDisplayed = true

            findViewById<ConstraintLayout>(R.id.layoutPromo).background =resources.getDrawable(R.drawable.background_wrong_promo)

            findViewById<ImageView>(R.id.ivCross).visibility = VISIBLE

            findViewById<TextView>(R.id.tvPromoMessage).setTextColor(resources.getColor(R.color.no_product_found))
            // A null or empty server description falls back to the generic invalid-code string.
            if(TextUtils.isEmpty(errorMessage)){
                findViewById<TextView>(R.id.tvPromoMessage).text = context.getString(R.string.msg_invalid_discount)
            }else{
                findViewById<TextView>(R.id.tvPromoMessage).text = errorMessage
            }
        }
    }



    private fun resetPromoView() {
    }

    /**
     * The callback class is local, so onFail can use promoCode to redraw the rejected input. The
     * progress dialog is shown before the request and dismissed in both onSuccess and onFail.
     */
    fun applyPromo(promoCode: String) {
        class ApplyPromoCodeCallBack :
            MyCallback<PromoCodeResponse>() {
            override fun onSuccess(response: PromoCodeResponse) {
                serviceHelper.dismiss()
                promoCodeConfiguration(response)
            }

            override fun onFail(error: ElErrorModel) {
                serviceHelper.dismiss()
                setPromo(promoCode, false, error.getDescription() )
                // After the error is drawn, promoCallback is told there is no discount: 0.0,
                // realization -1 and an empty code.
                promoCallback?.onPromoCodeAdded(0.0,-1,"")
            }
        }

        serviceHelper.showDialog(getContext())
        // The delivery zone, retailer id and payment type are read each time a code is applied, so
        // a change made since an earlier apply is picked up.
        val mPromotionType = DatabaseManager.getSelectedRetailerDeliveryZone()
        val selectedRetailerId = DatabaseManager.getSelectedRetailerId().toString()
        RestClientManager.getInstance(context).applyPromoCode(basketProducts,promoCode,selectedRetailerId,AppPreferences.getSelectedPaymentType(selectedRetailerId),mPromotionType,ApplyPromoCodeCallBack())

    }

    /**
     * This listener is registered only on the apply button and the cross icon.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.btnApplyPromo->{
                val promo = findViewById<EditText>(R.id.etPromo).text
                // Blank or whitespace-only input does nothing. Otherwise the untrimmed text is
                // sent.
                if (!promo.trim().isBlank())
                    applyPromo(findViewById<EditText>(R.id.etPromo).text.toString())
            }
            // Restores the initial entry layout and hides the message. The field is cleared only
            // when emptyFieldText is true, which is a direct tap. A reset triggered by typing
            // keeps the text, and emptyFieldText then returns to true so the next direct tap
            // clears the field again.
            R.id.ivCross->{

                findViewById<ConstraintLayout>(R.id.layoutPromo).background =resources.getDrawable(R.drawable.background_promo_view)

                findViewById<TextView>(R.id.tvPromo).visibility = GONE
                findViewById<ImageView>(R.id.ivCross).visibility = GONE
                findViewById<ImageView>(R.id.ivTick).visibility = GONE
                findViewById<EditText>(R.id.etPromo).visibility = VISIBLE
                findViewById<TextView>(R.id.tvPromoMessage).visibility = GONE
                findViewById<TextView>(R.id.tvPromoMessage).text = ""
                findViewById<TextView>(R.id.tvPromoMessage).setPadding(0,0,0,0)
                findViewById<TextView>(R.id.btnApplyPromo).visibility = VISIBLE

                if (emptyFieldText == true) {
                    findViewById<EditText>(R.id.etPromo).setText("")
                }
                emptyFieldText = true
            }
        }
    }
}
