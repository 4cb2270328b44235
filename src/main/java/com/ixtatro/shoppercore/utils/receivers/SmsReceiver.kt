/*
 * Reports a five-digit code from each incoming SMS to a listener set through init, reusing
 * SmsBroadcastReceiver's listener type but never calling its timeout callback.
 */
package com.ixtatro.shoppercore.utils.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony

class SmsReceiver : BroadcastReceiver() {

    private var otpReceiveListener: SmsBroadcastReceiver.OTPReceiveListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getAction() == Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {


            val smsMessages = Telephony.Sms.Intents.getMessagesFromIntent(intent)

            // Each message part is searched on its own, so one broadcast can produce several
            // callbacks.
            for (smsMessage in smsMessages) {
                val messageBody = smsMessage.getMessageBody()

                val pattern = "[0-9]{5}".toRegex()
                val otpCode = pattern.find(messageBody)?.value
                otpCode?.let { otpReceiveListener?.onOTPReceived(it) }
            }

        }
    }

    fun init(otpReceiveListener: SmsBroadcastReceiver.OTPReceiveListener?) {

        this.otpReceiveListener = otpReceiveListener

    }

}
