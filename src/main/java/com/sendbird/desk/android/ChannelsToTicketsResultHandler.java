/*
 * Captures a target, a channel list and a flag at construction, so a later error callback can
 * forward all three, plus the exception, to Ticket.onChannelsToTicketsResult.
 */
package com.sendbird.desk.android;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;

public final class ChannelsToTicketsResultHandler implements Ticket.SetChannelsToTicketsHandler {
    public final Object target;
    public final List channels;
    public final boolean flag;

    public ChannelsToTicketsResultHandler(Object target, ArrayList channels, boolean flag) {
        this.target = target;
        this.channels = channels;
        this.flag = flag;
    }

    public final void onError(SendbirdException e) {
        List channels = this.channels;
        boolean flag = this.flag;
        Ticket.onChannelsToTicketsResult(this.target, channels, flag, e);
    }
}
