/*
 * Holds a message's feedback, an id, a rating and an optional comment, and converts it to and from
 * Gson JSON; equality and hashing use all three fields, so equal objects hash alike.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

public class Feedback constructor(
    public val id: Long,
    public val rating: FeedbackRating,
    public val comment: String?
) {
    override fun toString(): String {
        return "Feedback(id=$id, rating=$rating, comment=$comment)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Feedback) return false
        if (id != other.id) return false
        if (rating != other.rating) return false
        if (comment != other.comment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    internal companion object {
        fun create(obj: JsonObject): Feedback? {
            // Returns null when id is missing or rating is not a recognized string such as "good"
            // or "bad"; a missing comment stays null.
            val id = obj.getLongOrNull("id") ?: return null
            val rating = obj.getStringOrNull("rating")?.let { FeedbackRating.from(it) } ?: return null
            val comment = obj.getStringOrNull("comment")
            return Feedback(id, rating, comment)
        }
    }

    internal fun toJson(): JsonObject {
        val obj = JsonObject()
        obj.addProperty("id", id)
        obj.addProperty("rating", rating.value)
        // Leaves comment out when null, so create() on this output rebuilds an equal Feedback.
        obj.addIfNonNull("comment", comment)
        return obj
    }
}
