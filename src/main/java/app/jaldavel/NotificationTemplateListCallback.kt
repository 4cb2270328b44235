/*
 * Keeps a holder, a repository instance, an atomic reference and a latch from construction. Each
 * time a is called with a template list, it forwards them to the static
 * NotificationTemplateRepository.a together with the list, the hasMore flag, the token and the
 * exception. The captured values go first, in the same order as the constructor parameters, and
 * the four delivered values follow in the order a receives them.
 */
package app.jaldavel

import com.sendbird.android.channel.NotificationTemplateList
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.NotificationTemplateListHandler
import com.sendbird.uikit.internal.singleton.NotificationTemplateRepository

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

/**
 * Forwards a notification template list result, with the captured state, to NotificationTemplateRepository.
 */
class NotificationTemplateListCallback(
    listHolder: Ref.ObjectRef<*>,
    repository: NotificationTemplateRepository,
    templateListRef: AtomicReference<*>,
    latch: CountDownLatch,
) : NotificationTemplateListHandler {
    @JvmField val listHolder: Ref.ObjectRef<*> = listHolder
    @JvmField val repository: NotificationTemplateRepository = repository
    @JvmField val templateListRef: AtomicReference<*> = templateListRef
    @JvmField val latch: CountDownLatch = latch

    override fun a(
        list: NotificationTemplateList?,
        hasMore: Boolean,
        token: String?,
        e: SendbirdException?,
    ) {
        NotificationTemplateRepository.a(
            listHolder,
            repository,
            templateListRef,
            latch,
            list,
            hasMore,
            token,
            e,
        )
    }
}
