/*
 * Shows a title-less dialog with a transparent background that asks the collector to report a
 * location status for one order, then sends that status to the server. onCreate builds the view,
 * logs the body text as a pop-up message and wires the two buttons. Each click goes through
 * updateCollectorInfo, which closes the dialog, logs the pressed button's label and posts the
 * status with the order id. A successful reply is ignored, and a failed call shows the server's
 * formatted error as a short toast.
 */
package com.velrivik.shopper.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.velrivik.shopper.R
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.webcalls.BaseResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class DialogLocationStatus(context: Context, private val orderId:Int) : AppCompatDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature is requested before setContentView, because a window feature must be
        // set before any content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_location_status)

        EventLoggerFactory.logPopUpMessage(findViewById<TextView>(R.id.txtBody)!!.text.toString())
        // The dialog takes the full screen width, and its height follows the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            findViewById<TextView>(R.id.btnAtStore)!!.setOnClickListener {
                updateCollectorInfo(2)
            }
            findViewById<TextView>(R.id.btnOnWay)!!.setOnClickListener {
                updateCollectorInfo(1)
            }
    }

    private fun updateCollectorInfo(status:Int) {
        dismiss()
        // status 2 comes from btnAtStore, status 1 from btnOnWay
        val buttonId = if (status == 2) R.id.btnAtStore else R.id.btnOnWay
        EventLoggerFactory.logPopUpButtonText(findViewById<TextView>(buttonId)!!.text.toString())
        // The order id is sent as a string. The callback runs after the dialog is already
        // dismissed, so a failure is reported with a toast on the context and not inside the
        // dialog.
        RestClientManager.getInstance(context).updateCollectorInfo(
            orderId.toString(), status, object : MyCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {}
                override fun onFail(error: ElErrorModel) {
                   Toast.makeText(context,error.formattedErrorMsg,Toast.LENGTH_SHORT).show()
                }
            })
    }
}
