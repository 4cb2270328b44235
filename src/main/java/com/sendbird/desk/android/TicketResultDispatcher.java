/*
 * Lets one APIClientHandler class route a reply to one of several static Ticket result methods,
 * chosen by the integer type fixed at construction. target is the caller's handler, cast to the
 * interface that method expects.
 */
package com.sendbird.desk.android;

import com.sendbird.android.exception.SendbirdException;
import com.google.gson.JsonElement;

public final class TicketResultDispatcher implements APIClient.APIClientHandler {
    public final int type;
    public final Object target;

    public TicketResultDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(JsonElement json, SendbirdException e) {
        int type = this.type;
        Object target = this.target;
        // Type 0 passes target uncast. Types 1 to 3 select channel lookup, end-of-chat
        // confirmation and creation, and any other value, negatives included, goes to feedback
        // submission. A type that does not match the target's interface fails with
        // ClassCastException.
        switch (type) {
            case 0:
                Ticket.onRequestResult(target, json, e);
                return;
            case 1:
                Ticket.onGetByChannelUrlResult((Ticket.GetByChannelUrlHandler) target, json, e);
                return;
            case 2:
                Ticket.onConfirmEndOfChatResult((Ticket.ConfirmEndOfChatHandler) target, json, e);
                return;
            case 3:
                Ticket.onCreateResult((Ticket.CreateHandler) target, json, e);
                return;
            default:
                Ticket.onSubmitFeedbackResult((Ticket.SubmitFeedbackHandler) target, json, e);
                return;
        }
    }
}
