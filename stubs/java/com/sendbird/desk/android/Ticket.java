// Stand-in for the Sendbird Desk SDK's Ticket (not on Maven Central): only the members this project calls.
// Tickets live in this process's memory; each one owns a group channel made through the Chat stand-in.
package com.sendbird.desk.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Ticket {
    private static final int PAGE_SIZE = 10;
    private static final List<Ticket> TICKETS = new ArrayList<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long id;
    private final String title;
    private String status;
    private final String customerId;
    private GroupChannel channel;
    private final Map<String, String> customFields = new HashMap<>();

    private Ticket(long id, String title, String status, String customerId, GroupChannel channel) {
        this.id = id;
        this.title = title != null ? title : "";
        this.status = status;
        this.customerId = customerId;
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

    private boolean isClosed() {
        return "CLOSED".equals(status);
    }

    private boolean matches(String userId, Map<String, String> filter) {
        if (userId == null || !userId.equals(customerId)) return false;
        if (filter != null) {
            for (Map.Entry<String, String> entry : filter.entrySet()) {
                if (!entry.getValue().equals(customFields.get(entry.getKey()))) return false;
            }
        }
        return true;
    }

    public static void create(String title, String userName, String groupKey, Map<String, String> customFields,
                              Priority priority, List<String> relatedChannelUrls, String botKey, final CreateHandler handler) {
        User user = SendbirdChat.getCurrentUser();
        if (user == null) {
            SendBirdDesk.runOnUiThread(() -> handler.onResult(null, new SendbirdException("Connection is required.", 800101)));
            return;
        }
        final long id = NEXT_ID.getAndIncrement();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setChannelUrl("sendbird_desk_ticket_" + id);
        params.setName(title);
        params.setCustomType("SENDBIRD_DESK_CHANNEL_CUSTOM_TYPE");
        GroupChannel.createChannel(params, (channel, e) -> {
            if (e != null) {
                handler.onResult(null, e);
                return;
            }
            Ticket ticket = new Ticket(id, title, "INITIALIZED", user.getUserId(), channel);
            if (customFields != null) ticket.customFields.putAll(customFields);
            synchronized (TICKETS) {
                TICKETS.add(ticket);
            }
            handler.onResult(ticket, null);
        });
    }

    private static void getList(int offset, Map<String, String> filter, boolean closed, ListResult result) {
        User user = SendbirdChat.getCurrentUser();
        if (user == null) {
            SendBirdDesk.runOnUiThread(() -> result.onResult(null, false, new SendbirdException("Connection is required.", 800101)));
            return;
        }
        List<Ticket> all = new ArrayList<>();
        synchronized (TICKETS) {
            for (int i = TICKETS.size() - 1; i >= 0; i--) {
                Ticket ticket = TICKETS.get(i);
                if (ticket.isClosed() == closed && ticket.matches(user.getUserId(), filter)) all.add(ticket);
            }
        }
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        List<Ticket> page = new ArrayList<>(all.subList(from, to));
        boolean hasNext = to < all.size();
        SendBirdDesk.runOnUiThread(() -> result.onResult(page, hasNext, null));
    }

    public static void getOpenedList(int offset, Map<String, String> customFieldFilter, GetOpenedListHandler handler) {
        getList(offset, customFieldFilter, false, handler::onResult);
    }

    public static void getClosedList(int offset, Map<String, String> customFieldFilter, GetClosedListHandler handler) {
        getList(offset, customFieldFilter, true, handler::onResult);
    }

    public static void getByChannelUrl(String channelUrl, GetByChannelUrlHandler handler) {
        Ticket found = null;
        synchronized (TICKETS) {
            for (Ticket ticket : TICKETS) {
                if (ticket.channel != null && ticket.channel.getUrl().equals(channelUrl)) found = ticket;
            }
        }
        final Ticket result = found;
        SendBirdDesk.runOnUiThread(() -> {
            if (result == null) handler.onResult(null, new SendbirdException("Ticket not found.", 400201));
            else handler.onResult(result, null);
        });
    }

    public void confirmEndOfChat(UserMessage message, boolean confirm, ConfirmEndOfChatHandler handler) {
        status = confirm ? "CLOSED" : "OPEN";
        SendBirdDesk.runOnUiThread(() -> handler.onResult(this, null));
    }

    public void submitFeedback(UserMessage message, int score, String comment, SubmitFeedbackHandler handler) {
        customFields.put("customerSatisfactionScore", String.valueOf(score));
        customFields.put("customerSatisfactionComment", comment != null ? comment : "");
        SendBirdDesk.runOnUiThread(() -> handler.onResult(this, null));
    }

    public void setCustomFields(Map<String, String> fields, SetCustomFieldHandler handler) {
        if (fields != null) customFields.putAll(fields);
        SendBirdDesk.runOnUiThread(() -> handler.onResult(this, null));
    }

    /** A ticket from a Desk JSON answer; its channel is the in-memory one with the same URL, if any. */
    private static Ticket fromJson(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        Ticket ticket = new Ticket(JsonUtils.getAsLong(object, "id", 0), JsonUtils.getAsStringOrNull(object, "channelName"),
                JsonUtils.getAsStringOrNull(object, "status"), SendbirdChat.getCurrentUser() != null ? SendbirdChat.getCurrentUser().getUserId() : null, null);
        String channelUrl = JsonUtils.getAsStringOrNull(object, "channelUrl");
        synchronized (TICKETS) {
            for (Ticket known : TICKETS) {
                if (known.channel != null && known.channel.getUrl().equals(channelUrl)) ticket.channel = known.channel;
            }
        }
        return ticket;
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
        if (e == null && json != null && json.isJsonObject() && json.getAsJsonObject().has("customFields")) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().getAsJsonObject("customFields").entrySet()) {
                ticket.customFields.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        SendBirdDesk.runOnUiThread(() -> handler.onResult(e == null ? ticket : null, e));
    }

    static void onGetByChannelUrlResult(GetByChannelUrlHandler handler, JsonElement json, SendbirdException e) {
        Ticket ticket = e == null && json != null && json.isJsonObject() ? fromJson(json) : null;
        SendBirdDesk.runOnUiThread(() -> handler.onResult(ticket, e));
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

    private interface ListResult {
        void onResult(List<Ticket> tickets, boolean hasNext, SendbirdException e);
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
