/*
 * Captures a holder, a Boolean flag, an atomic reference, a latch and a repository instance. On
 * each call to a it passes all five, followed by the delivered result and exception, to the static
 * MessageTemplateRepository.a. The flag is fixed when the callback is built, so one instance
 * always forwards the same value, and result and exception may each be null and are forwarded as
 * received.
 */
package app.jaldavel

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageTemplatesResultHandler
import com.sendbird.android.template.MessageTemplatesResult
import com.sendbird.uikit.internal.singleton.MessageTemplateRepository

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

/**
 * Forwards a message template fetch result, with the captured state, to MessageTemplateRepository.
 */
class TemplateResultCallback(
    resultHolder: Ref.ObjectRef<*>,
    flag: Boolean,
    templatesRef: AtomicReference<*>,
    latch: CountDownLatch,
    repository: MessageTemplateRepository,
) : MessageTemplatesResultHandler {
    @JvmField val resultHolder: Ref.ObjectRef<*> = resultHolder
    @JvmField val flag: Boolean = flag
    @JvmField val templatesRef: AtomicReference<*> = templatesRef
    @JvmField val latch: CountDownLatch = latch
    @JvmField val repository: MessageTemplateRepository = repository

    override fun a(result: MessageTemplatesResult?, e: SendbirdException?) {
        MessageTemplateRepository.a(resultHolder, flag, templatesRef, latch, repository, result, e)
    }
}
