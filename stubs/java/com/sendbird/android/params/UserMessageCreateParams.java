// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.params;

import com.sendbird.android.message.MessageMetaArray;
import com.sendbird.android.push.PushNotificationDeliveryOption;
import com.sendbird.android.user.User;
import java.util.List;

/**
 * The Chat SDK's class also takes a custom type and a mention type, which this stub does not hold.
 */
public class UserMessageCreateParams {
    private String message;
    private String data;
    private List<String> mentionedUserIds;
    private List<User> mentionedUsers;
    private long parentMessageId;
    private PushNotificationDeliveryOption pushNotificationDeliveryOption;
    private List<MessageMetaArray> metaArrays;
    private List<String> translationTargetLanguages;

    public UserMessageCreateParams() {
    }

    public UserMessageCreateParams(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<String> getMentionedUserIds() {
        return mentionedUserIds;
    }

    public void setMentionedUserIds(List<String> mentionedUserIds) {
        this.mentionedUserIds = mentionedUserIds;
    }

    public List<User> getMentionedUsers() {
        return mentionedUsers;
    }

    public void setMentionedUsers(List<User> mentionedUsers) {
        this.mentionedUsers = mentionedUsers;
    }

    public long getParentMessageId() {
        return parentMessageId;
    }

    public void setParentMessageId(long parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    public PushNotificationDeliveryOption getPushNotificationDeliveryOption() {
        return pushNotificationDeliveryOption;
    }

    public void setPushNotificationDeliveryOption(PushNotificationDeliveryOption pushNotificationDeliveryOption) {
        this.pushNotificationDeliveryOption = pushNotificationDeliveryOption;
    }

    public List<MessageMetaArray> getMetaArrays() {
        return metaArrays;
    }

    public void setMetaArrays(List<MessageMetaArray> metaArrays) {
        this.metaArrays = metaArrays;
    }

    public List<String> getTranslationTargetLanguages() {
        return translationTargetLanguages;
    }

    public void setTranslationTargetLanguages(List<String> translationTargetLanguages) {
        this.translationTargetLanguages = translationTargetLanguages;
    }

}
