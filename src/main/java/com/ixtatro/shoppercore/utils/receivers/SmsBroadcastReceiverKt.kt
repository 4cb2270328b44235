/*
 * Starts the Play services SMS Retriever, after which a matching SMS arrives as a broadcast; start
 * failures are only logged.
 */
@file:JvmName("SmsBroadcastReceiverKt")

package com.ixtatro.shoppercore.utils.receivers

import android.content.Context
import android.util.Log

import com.google.android.gms.auth.api.phone.SmsRetriever

fun startSMSRetrieverClient(context: Context) {
    val client = SmsRetriever.getClient(context)
    val task = client.startSmsRetriever()
    task.addOnSuccessListener { _: Void? -> }
    task.addOnFailureListener { e: Exception -> Log.e("SmsBroadcastReceiver", "Failed to start SMS retriever", e) }
}
