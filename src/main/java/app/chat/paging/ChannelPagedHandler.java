/*
 * Adds no members; gives the Sendbird PagedQueryHandler a channel-scoped type name.
 */
package app.chat.paging;

import com.sendbird.uikit.interfaces.PagedQueryHandler;

public interface ChannelPagedHandler extends PagedQueryHandler {
}
