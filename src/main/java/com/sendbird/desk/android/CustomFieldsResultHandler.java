/*
 * Adapts an APIClient reply to Ticket.onSetCustomFieldResult. It carries the ticket and the
 * caller's handler so the static method receives them together with the JSON or error.
 */
package com.sendbird.desk.android;

import com.sendbird.android.exception.SendbirdException;
import com.google.gson.JsonElement;

public final class CustomFieldsResultHandler implements APIClient.APIClientHandler {
    public final Ticket ticket;
    public final Ticket.SetCustomFieldHandler handler;

    public CustomFieldsResultHandler(Ticket.SetCustomFieldHandler handler, Ticket ticket) {
        this.ticket = ticket;
        this.handler = handler;
    }

    @Override
    public final void onResult(JsonElement json, SendbirdException e) {
        Ticket.onSetCustomFieldResult(this.ticket, this.handler, json, e);
    }
}
