/*
 * Carries three pieces of state captured at construction and, each time a is called, hands that
 * state plus the delivered setting and exception to NotificationChannelRepository.a in one call.
 * Nothing is checked or stored here, and both the setting and the exception may arrive as null and
 * pass through as received.
 */
package app.jaldavel

import com.sendbird.android.channel.GlobalNotificationChannelSetting
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GlobalNotificationChannelSettingHandler
import com.sendbird.uikit.internal.singleton.NotificationChannelRepository

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

/**
 * Forwards a global notification channel setting result, with the captured state, to NotificationChannelRepository.
 */
class NotificationSettingCallback(
    settingHolder: Ref.ObjectRef<*>,
    latch: CountDownLatch,
    settingRef: AtomicReference<*>,
) : GlobalNotificationChannelSettingHandler {
    @JvmField val settingHolder: Ref.ObjectRef<*> = settingHolder
    @JvmField val latch: CountDownLatch = latch
    @JvmField val settingRef: AtomicReference<*> = settingRef

    override fun a(setting: GlobalNotificationChannelSetting?, e: SendbirdException?) {
        NotificationChannelRepository.a(settingHolder, latch, settingRef, setting, e)
    }
}
