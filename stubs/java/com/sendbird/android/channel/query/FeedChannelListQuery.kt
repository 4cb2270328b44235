// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.channel.query

import com.sendbird.android.params.FeedChannelListQueryParams

public class FeedChannelListQuery(params: FeedChannelListQueryParams) {
    public val includeEmpty: Boolean = params.includeEmpty
}
