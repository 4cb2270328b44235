/*
 * Parses one uploaded file entry from JSON, accepting either of two key spellings for name, type
 * and size, with defaults of "File", "" and 0. The auth flag is passed into every thumbnail and
 * also decides whether url gets the context's key appended. toJson always writes the first
 * spelling, so parsing its output yields an object equal to the source.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.HashUtils
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getIntOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonArray
import com.google.gson.JsonObject

public class UploadedFileInfo internal constructor(
    private val context: SendbirdContext,
    obj: JsonObject
) {
    private val requireAuth = obj.getBooleanOrDefault("require_auth", false) // Boolean
    public val plainUrl: String = obj.getStringOrDefault("url", "") // String
    public val thumbnails: List<Thumbnail> = obj.getAsJsonObjectList("thumbnails", emptyList())
        .map { Thumbnail(context, it, requireAuth) }
    public val fileName: String =
        obj.getStringOrNull("file_name") ?: obj.getStringOrNull("name") ?: "File" // String
    public val fileType: String =
        obj.getStringOrNull("file_type") ?: obj.getStringOrNull("type") ?: "" // String
    private val fileSize = obj.getIntOrNull("file_size") ?: obj.getIntOrNull("size") ?: 0 // Int

    public val url: String
        get() {
            // With requireAuth set, a plainUrl of "/a.png" becomes "/a.png?auth=" followed by the
            // key, read from the context on each access.
            return if (requireAuth) {
                "$plainUrl?auth=${context.eKey}"
            } else {
                plainUrl
            }
        }

    /**
     * Compares every parsed field but not the context, so two equal instances can still return
     * different url values when their contexts hold different keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadedFileInfo

        if (requireAuth != other.requireAuth) return false
        if (plainUrl != other.plainUrl) return false
        if (thumbnails != other.thumbnails) return false
        if (fileName != other.fileName) return false
        if (fileType != other.fileType) return false
        if (fileSize != other.fileSize) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return HashUtils.generateHashCode(requireAuth, plainUrl, thumbnails, fileName, fileType, fileSize)
    }

    /** @suppress */
    internal fun toJson(): JsonObject {
        return JsonObject().also {
            it.addProperty("require_auth", requireAuth)
            it.addProperty("url", plainUrl)
            it.addProperty("file_name", fileName)
            it.addProperty("file_type", fileType)
            it.addProperty("file_size", fileSize)
            it.add("thumbnails", thumbnails.map(Thumbnail::toJson).toJsonArray())
        }
    }
}
