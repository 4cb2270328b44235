/*
 * Forwards header clicks to three static HeaderView handlers, passing the held view and the
 * clicked view. Id 0 calls resetChatButtonOnNewChat, 1 calls toggleCollapseOnClick, and any other
 * id calls resetChatButtonOnNewTicket.
 */
package com.ixtatro.shoppercore.ui.custom.home_views;

import android.view.View;

public final class HeaderViewClickListener implements View.OnClickListener {
    public final int id;
    public final HeaderView headerView;

    public HeaderViewClickListener(HeaderView headerView, int id) {
        this.id = id;
        this.headerView = headerView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                HeaderView.resetChatButtonOnNewChat(this.headerView, view);
                return;
            case 1:
                HeaderView.toggleCollapseOnClick(this.headerView, view);
                return;
            // Reached by id 2 and by every other value outside 0 and 1.
            default:
                HeaderView.resetChatButtonOnNewTicket(this.headerView, view);
                return;
        }
    }
}
