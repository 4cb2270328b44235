/*
 * Receives the Play services SMS Retriever broadcast and passes either a five-digit code from the
 * message or a timeout to a listener set through init. The listener is kept in a single nullable
 * field, and results are dropped while it is null. For a callback to fire, init has to run before
 * the broadcast arrives.
 */
package com.ixtatro.shoppercore.utils.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    private var otpReceiveListener: OTPReceiveListener? = null

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras: Bundle? = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {

                    val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // Takes the first run of five digits, so "Code 12345 expires" gives 12345; if
                    // nothing matches, no callback is made.
                    val pattern = "[0-9]{5}".toRegex()
                    val otpCode = pattern.find(message!!)?.value

                    otpCode?.let {
                        otpReceiveListener?.onOTPReceived(it)
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for the SMS timed out
                    otpReceiveListener?.onOTPTimeOut()
                }
            }
        }
    }

    fun init(otpReceiveListener: OTPReceiveListener?) {

        this.otpReceiveListener = otpReceiveListener

    }


}
