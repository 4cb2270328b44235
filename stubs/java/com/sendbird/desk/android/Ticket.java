// Stand-in for the Sendbird Desk SDK's Ticket (not on Maven Central): only the members this project calls.
// Tickets are kept by the Desk API (through the tree's APIClient); each one owns a group channel the Chat API keeps.
package com.sendbird.desk.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.UserMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the ID, title, status and channel, whereas the Desk SDK's Ticket also exposes its
 * agent, priority and custom fields.
 */
public class Ticket {
    private static final int PAGE_SIZE = 10;

    private final long id;
    private final String title;
    private String status;
    private GroupChannel channel;

    private Ticket(long id, String title, String status, GroupChannel channel) {
        this.id = id;
        this.title = title != null ? title : "";
        this.status = status;
        this.channel = channel;
    }

    static void init() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public GroupChannel getChannel() {
        return channel;
    }

    /** Custom fields as Desk takes them: a JSON text. */
    private static JsonObject customFieldsBody(Map<String, String> fields) {
        JsonObject object = new JsonObject();
        if (fields != null) fields.forEach(object::addProperty);
        JsonObject data = new JsonObject();
        data.addProperty("customFields", object.toString());
        return data;
    }

    /** Desk opens the ticket with its own group channel, the customer in it. */
    public static void create(String title, String userName, String groupKey, Map<String, String> customFields,
                              Priority priority, List<String> relatedChannelUrls, String botKey, final CreateHandler handler) {
        // The userName, relatedChannelUrls and botKey arguments are never sent in this stub,
        // unlike the Desk SDK, which passes them with the new ticket.
        JsonObject data = customFieldsBody(customFields);
        data.addProperty("channelName", title);
        data.addProperty("groupKey", groupKey);
        data.addProperty("priority", priority != null ? priority.name() : null);
        APIClient.requestPOST("/tickets/", data, new TicketResultDispatcher(handler, 3));
    }

    private static void getList(int offset, Map<String, String> filter, boolean closed, Object target) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("offset", String.valueOf(offset));
        query.put("limit", String.valueOf(PAGE_SIZE));
        query.put("status", closed ? "CLOSED" : "OPEN");
        query.put("customFieldFilter", APIClient.getFilterString(filter));
        APIClient.requestGET("/tickets/", query, new TicketResultDispatcher(target, 0));
    }

    public static void getOpenedList(int offset, Map<String, String> customFieldFilter, GetOpenedListHandler handler) {
        getList(offset, customFieldFilter, false, handler);
    }

    public static void getClosedList(int offset, Map<String, String> customFieldFilter, GetClosedListHandler handler) {
        getList(offset, customFieldFilter, true, handler);
    }

    public static void getByChannelUrl(String channelUrl, GetByChannelUrlHandler handler) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("channelUrl", APIClient.UrlUtil.urlEncodeUTF8(channelUrl));
        APIClient.requestGET("/tickets/", query, new TicketResultDispatcher(handler, 1));
    }

    public void confirmEndOfChat(UserMessage message, boolean confirm, ConfirmEndOfChatHandler handler) {
        JsonObject data = new JsonObject();
        data.addProperty("status", confirm ? "CLOSED" : "OPEN");
        APIClient.requestPATCH("/tickets/" + id + "/", data, new TicketResultDispatcher(handler, 2));
    }

    public void submitFeedback(UserMessage message, int score, String comment, SubmitFeedbackHandler handler) {
        Map<String, String> fields = new HashMap<>();
        fields.put("customerSatisfactionScore", String.valueOf(score));
        fields.put("customerSatisfactionComment", comment != null ? comment : "");
        APIClient.requestPATCH("/tickets/" + id + "/custom_fields/", customFieldsBody(fields), new TicketResultDispatcher(handler, 4));
    }

    public void setCustomFields(Map<String, String> fields, SetCustomFieldHandler handler) {
        APIClient.requestPATCH("/tickets/" + id + "/custom_fields/", customFieldsBody(fields), new CustomFieldsResultHandler(handler, this));
    }

    /** A ticket from a Desk JSON answer, with the group channel Desk answered for it. */
    private static Ticket fromJson(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        GroupChannel channel = object.has("channel") ? GroupChannel.fromJson(object.getAsJsonObject("channel")) : null;
        return new Ticket(JsonUtils.getAsLong(object, "id", 0), JsonUtils.getAsStringOrNull(object, "channelName"),
                JsonUtils.getAsStringOrNull(object, "status"), channel);
    }

    static void onRequestResult(Object target, JsonElement json, SendbirdException e) {
        List<Ticket> tickets = new ArrayList<>();
        boolean hasNext = false;
        if (e == null && json != null && json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.has("results")) {
                JsonArray results = object.getAsJsonArray("results");
                for (JsonElement element : results) tickets.add(fromJson(element));
            }
            hasNext = object.has("next") && !object.get("next").isJsonNull();
        }
        onChannelsToTicketsResult(target, tickets, hasNext, e);
    }

    static void onChannelsToTicketsResult(Object target, List channels, boolean flag, SendbirdException e) {
        List<Ticket> tickets = e == null ? new ArrayList<Ticket>(channels) : null;
        SendBirdDesk.runOnUiThread(() -> {
            if (target instanceof GetOpenedListHandler) ((GetOpenedListHandler) target).onResult(tickets, flag, e);
            else if (target instanceof GetClosedListHandler) ((GetClosedListHandler) target).onResult(tickets, flag, e);
        });
    }

    static void onGroupChannelsResult(SetChannelsToTicketsHandler handler, Map ticketsByChannel, List list, SendbirdException e) {
        if (e == null && list != null) {
            for (Object item : list) {
                GroupChannel channel = (GroupChannel) item;
                Object ticket = ticketsByChannel.get(channel.getUrl());
                if (ticket instanceof Ticket) ((Ticket) ticket).channel = channel;
            }
        }
        handler.onError(e);
    }

    static void onSetCustomFieldResult(Ticket ticket, SetCustomFieldHandler handler, JsonElement json, SendbirdException e) {
        if (e == null && json != null && json.isJsonObject()) ticket.status = JsonUtils.getAsStringOrNull(json.getAsJsonObject(), "status");
        SendBirdDesk.runOnUiThread(() -> handler.onResult(e == null ? ticket : null, e));
    }

    /** The answer lists the tickets with that channel URL: none is an error. */
    static void onGetByChannelUrlResult(GetByChannelUrlHandler handler, JsonElement json, SendbirdException e) {
        JsonArray results = e == null && json != null && json.isJsonObject() && json.getAsJsonObject().has("results") ? json.getAsJsonObject().getAsJsonArray("results") : new JsonArray();
        Ticket ticket = results.size() > 0 ? fromJson(results.get(0)) : null;
        SendbirdException error = e == null && ticket == null ? new SendbirdException("Ticket not found.", 400201) : e;
        SendBirdDesk.runOnUiThread(() -> handler.onResult(ticket, error));
    }

    static void onConfirmEndOfChatResult(ConfirmEndOfChatHandler handler, JsonElement json, SendbirdException e) {
        Ticket ticket = e == null && json != null && json.isJsonObject() ? fromJson(json) : null;
        SendBirdDesk.runOnUiThread(() -> handler.onResult(ticket, e));
    }

    static void onCreateResult(CreateHandler handler, JsonElement json, SendbirdException e) {
        Ticket ticket = e == null && json != null && json.isJsonObject() ? fromJson(json) : null;
        SendBirdDesk.runOnUiThread(() -> handler.onResult(ticket, e));
    }

    static void onSubmitFeedbackResult(SubmitFeedbackHandler handler, JsonElement json, SendbirdException e) {
        Ticket ticket = e == null && json != null && json.isJsonObject() ? fromJson(json) : null;
        SendBirdDesk.runOnUiThread(() -> handler.onResult(ticket, e));
    }

    public enum Priority {
        URGENT, HIGH, MEDIUM, LOW
    }

    public interface CreateHandler {
        void onResult(Ticket ticket, SendbirdException e);
    }

    public interface GetOpenedListHandler {
        void onResult(List<Ticket> tickets, boolean hasNext, SendbirdException e);
    }

    public interface GetClosedListHandler {
        void onResult(List<Ticket> tickets, boolean hasNext, SendbirdException e);
    }

    public interface GetByChannelUrlHandler {
        void onResult(Ticket ticket, SendbirdException e);
    }

    public interface ConfirmEndOfChatHandler {
        void onResult(Ticket ticket, SendbirdException e);
    }

    public interface SubmitFeedbackHandler {
        void onResult(Ticket ticket, SendbirdException e);
    }

    public interface SetCustomFieldHandler {
        void onResult(Ticket ticket, SendbirdException e);
    }

    public interface SetChannelsToTicketsHandler {
        void onError(SendbirdException e);
    }
}
