/*
 * Holds a holder, a latch, a template key and an atomic reference from construction. Each call to
 * a forwards them, followed by the delivered template and exception, to
 * NotificationTemplateRepository.b. The key is a non-null String, so a null key fails at
 * construction, while the template and exception pass through nullable and unchecked.
 */
package app.jaldavel

import com.sendbird.android.channel.NotificationTemplate
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.NotificationTemplateHandler
import com.sendbird.uikit.internal.singleton.NotificationTemplateRepository

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

/**
 * Forwards a single notification template result, with the captured state, to NotificationTemplateRepository.
 */
class NotificationTemplateCallback(
    templateHolder: Ref.ObjectRef<*>,
    latch: CountDownLatch,
    templateKey: String,
    templateRef: AtomicReference<*>,
) : NotificationTemplateHandler {
    @JvmField val templateHolder: Ref.ObjectRef<*> = templateHolder
    @JvmField val latch: CountDownLatch = latch
    @JvmField val templateKey: String = templateKey
    @JvmField val templateRef: AtomicReference<*> = templateRef

    override fun a(template: NotificationTemplate?, e: SendbirdException?) {
        NotificationTemplateRepository.b(templateHolder, latch, templateKey, templateRef, template, e)
    }
}
