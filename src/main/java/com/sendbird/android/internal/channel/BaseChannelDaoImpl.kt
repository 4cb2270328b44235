/*
 * Translates the filter settings of a GroupChannelListQuery into conditions on a SQLite query
 * builder, so the local cache can be filtered like a channel list query. Each set filter is
 * appended to the builder's WHERE clause with a leading AND, and unset, null or empty filters add
 * nothing. The builder is changed in place and returned, so it must already hold a starting WHERE
 * condition before this runs.
 */
package com.sendbird.android.internal.channel

import android.database.sqlite.SQLiteQueryBuilder
import com.sendbird.android.channel.SuperChannelFilter
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.channel.query.PublicChannelFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.db.ContentProvider
import com.sendbird.android.user.MemberState

/**
 * Throws SendbirdException with code 400111 when both created bounds are set and before is not
 * greater than after; conditions appended before that point stay on the builder.
 */
@Throws(SendbirdException::class)
internal fun GroupChannelListQuery.applyTo(queryBuilder: SQLiteQueryBuilder) = queryBuilder.apply {
    if (!includeEmpty) {
        appendWhere(" AND ")
        appendWhere("has_last_message = 1")
    }
    if (!includeFrozen) {
        appendWhere(" AND ")
        appendWhere("is_frozen = 0")
    }
    if (includeChatNotification) {
        // Not applied to the local query.
    }
    if (superChannelFilter != SuperChannelFilter.ALL) {
        when (superChannelFilter) {
            SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
                appendWhere(" AND ")
                appendWhere("is_super = 1")
            }
            SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> {
                appendWhere(" AND ")
                appendWhere("is_broadcast = 1")
            }
            SuperChannelFilter.EXCLUSIVE_CHANNEL_ONLY -> {
                appendWhere(" AND ")
                appendWhere("is_exclusive = 1")
            }
            SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
                appendWhere(" AND ")
                appendWhere("is_super = 0")
            }
            else -> Unit
        }
    }

    if (publicChannelFilter != PublicChannelFilter.ALL) {
        when (publicChannelFilter) {
            PublicChannelFilter.PUBLIC -> {
                appendWhere(" AND ")
                appendWhere("is_public = 1")
            }
            PublicChannelFilter.PRIVATE -> {
                appendWhere(" AND ")
                appendWhere("is_public = 0")
            }
            else -> Unit
        }
    }

    // Empty lists are skipped by takeIf, so an empty filter means no restriction rather than
    // matching nothing.
    channelUrlsFilter?.takeIf { it.isNotEmpty() }?.let { channelUrlsFilter ->
        appendWhere(" AND ")
        appendWhere("channel_url IN ${ContentProvider.toQueryString(channelUrlsFilter)}")
    }

    customTypeStartsWithFilter?.takeIf { it.isNotEmpty() }?.let { customTypeStartsWithFilter ->
        appendWhere(" AND ")
        // GLOB matches case-sensitively in SQLite; the prefix 'sports' becomes custom_type GLOB
        // 'sports*', with appendWhereEscapeString quoting the value as a string literal.
        appendWhere("custom_type GLOB ")
        appendWhereEscapeString("${customTypeStartsWithFilter}*")
    }

    createdBefore?.let {
        val createdBefore = it.toLong()

        // Both bounds are inclusive, and equal bounds are rejected: before 100 with after 100
        // throws, while before 200 with after 100 gives created_at <= 200 AND created_at >= 100.
        createdAfter?.let<Long, Unit> { createdAfter ->
            if (createdBefore <= createdAfter) {
                throw SendbirdException(
                    message = "Invalid value: created_before is less than or equal to created_after.",
                    code = 400111,
                )
            }
        }

        appendWhere(" AND ")
        appendWhere("created_at <= $createdBefore")
    }

    createdAfter?.let {
        val createdAfter = it.toLong()

        appendWhere(" AND ")
        appendWhere("created_at >= $createdAfter")
    }

    customTypesFilter?.takeIf { it.isNotEmpty() }?.let { customTypesFilter ->
        appendWhere(" AND ")
        appendWhere("custom_type IS NOT NULL AND custom_type IN ${ContentProvider.toQueryString(customTypesFilter)}")
    }

    // This filter has no emptiness check, so an empty string yields LIKE '%%', which matches every
    // non-null name; 'chat' yields LIKE '%chat%', matched case-insensitively for ASCII letters.
    channelNameContainsFilter?.let { channelNameContainsFilter ->
        appendWhere(" AND ")
        appendWhere("channel_name LIKE ")
        appendWhereEscapeString("%${channelNameContainsFilter}%")
    }

    when (myMemberStateFilter) {
        MyMemberStateFilter.ALL -> Unit
        MyMemberStateFilter.JOINED -> {
            appendWhere(" AND ")
            appendWhere("member_state = ")
            appendWhereEscapeString(MemberState.JOINED.value)
        }
        MyMemberStateFilter.INVITED -> {
            appendWhere(" AND ")
            appendWhere("member_state = ")
            appendWhereEscapeString(MemberState.INVITED.value)
        }
        // Both friend-based variants apply the same invited-state condition as INVITED, so this
        // query does not tell friends from non-friends.
        MyMemberStateFilter.INVITED_BY_FRIEND -> {
            appendWhere(" AND ")
            appendWhere("member_state = ")
            appendWhereEscapeString(MemberState.INVITED.value)
        }
        MyMemberStateFilter.INVITED_BY_NON_FRIEND -> {
            appendWhere(" AND ")
            appendWhere("member_state = ")
            appendWhereEscapeString(MemberState.INVITED.value)
        }
    }
}
