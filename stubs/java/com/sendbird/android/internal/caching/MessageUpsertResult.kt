// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.caching

import com.sendbird.android.message.BaseMessage

internal class MessageUpsertResult(
    val deletedMessage: BaseMessage?,
    val upsertedMessage: BaseMessage,
    val type: UpsertType,
) {
    enum class UpsertType {
        NOTHING, PENDING_CREATED, PENDING_TO_FAILED, PENDING_TO_SUCCEEDED, FAILED_TO_PENDING, FAILED_TO_SUCCEEDED, TRANSLATED
    }
}
