package com.sendbird.android.channel

import com.sendbird.android.internal.utils.getAsStringListOrNull
import com.sendbird.android.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.toStringMap
import com.google.gson.JsonObject

/**
 * A class that includes templates and target tags for your notifications.
 */
public class NotificationData(obj: JsonObject) {

    /**
     * The label set to the notification template.
     */
    public val label: String = obj.getStringOrDefault("label", "")

    /**
     * The key of the notification template.
     */
    public val templateKey: String = obj.getStringOrDefault("template_key", "")

    /**
     * The key-value pairs of the template variables passed through a notification template.
     */
    public val templateVariables: Map<String, String> = obj.getJsonObjectOrDefault("template_variables", JsonObject()).toStringMap()

    /**
     * The list of target tags of the notification.
     */
    public val tags: List<String> = obj.getAsStringListOrNull("tags") ?: emptyList()

    /**
     * Fields missing from the JSON fall back to empty defaults at construction, so this shows ''
     * or [] rather than null. Label and template key are quoted; the map and list use their own
     * string forms.
     */
    override fun toString(): String {
        return buildString {
            append("NotificationData(label='")
            append(label)
            append("', templateKey='")
            append(templateKey)
            append("', templateVariables=")
            append(templateVariables)
            append(", tags=")
            append(tags)
            append(')')
        }
    }
}
