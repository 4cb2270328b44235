/*
 * Bridges the Sendbird Chat group channel query callback to Ticket.onGroupChannelsResult. It
 * carries the caller's handler and the ticketsByChannel map captured at construction, so the
 * static method receives both with the fetched channel list or the error.
 */
package com.sendbird.desk.android;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelsCallbackHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupChannelsResultHandler implements GroupChannelsCallbackHandler {
    public final Ticket.SetChannelsToTicketsHandler handler;
    public final Map ticketsByChannel;

    public GroupChannelsResultHandler(Ticket.SetChannelsToTicketsHandler handler, HashMap ticketsByChannel) {
        this.handler = handler;
        this.ticketsByChannel = ticketsByChannel;
    }

    @Override
    public final void onResult(List list, SendbirdException sendbirdException) {
        Ticket.onGroupChannelsResult(this.handler, this.ticketsByChannel, list, sendbirdException);
    }
}
