/*
 * Describes a GET call that fetches one message template by its URL-encoded key, without requiring
 * a current user.
 */
package com.sendbird.android.internal.network.commands.api.template

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetMessageTemplateRequest(templateKey: String) : GetRequest {
    override val isCurrentUserRequired: Boolean get() = false
    /**
     * The key is encoded so that characters such as slashes stay within one path segment.
     */
    override val url: String = API.MESSAGETEMPLATES_TEMPLATEID.publicUrl().format(templateKey.urlEncodeUtf8())
}
