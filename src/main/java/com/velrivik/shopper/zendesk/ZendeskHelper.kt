package com.velrivik.shopper.zendesk

import android.app.Activity
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.ixtatro.shoppercore.utils.AppUtils

/**
 * The host's support-desk helper. In this program the support desk is the SDK's support chat, so
 * requests open that chat; the helper keeps what the host hands it (application context, push
 * token, identified user).
 */
object ZendeskHelper {
    private var appContext: Context? = null
    private var pushToken: String? = null
    private var userName: String? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun registerNotificationToken(token: String?) {
        pushToken = token
    }

    /** A null name makes the user anonymous again. */
    @JvmStatic
    fun identifyUser(name: String?) {
        userName = name
    }

    /**
     * Support chat pushes come through Sendbird (handled before this check), so no message is a
     * support-desk chat message here.
     */
    @JvmStatic
    fun sendChatNotification(context: Context, message: RemoteMessage): Boolean = false

    /** Support tickets live in the same chat, so no message is a ticket notification here either. */
    @JvmStatic
    fun sendTicketNotification(context: Context, message: RemoteMessage): Boolean = false

    @JvmStatic
    fun showRequestList(activity: Activity) {
        AppUtils.openChat(activity)
    }

    @JvmStatic
    fun showRequest(context: Context, requestId: String?) = openSupportChat(context, requestId)

    @JvmStatic
    fun showMessages(context: Context, subject: String?) = openSupportChat(context, subject)

    /** Help-centre articles are not part of this program's desk, so the article is taken up in the support chat. */
    @JvmStatic
    fun showArticle(context: Context, articleId: Long) = openSupportChat(context, articleId.toString())

    private fun openSupportChat(context: Context, subject: String?) {
        (context as? Activity)?.let { AppUtils.openChat(it, subject) }
    }
}
