/*
 * Turns the filters set on a GroupChannelListQuery into WHERE conditions on an SQLiteQueryBuilder,
 * so cached channel rows can be selected with the same filters. Each active filter appends _AND_
 * followed by its condition. The builder must therefore already hold a WHERE condition, or the
 * text would begin with AND. Filters that are null, empty or set to an enum value not matched
 * below add nothing. String inputs for GLOB, LIKE and member state go through
 * appendWhereEscapeString, and list filters go through toQueryString. The same builder is returned
 * for chaining.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.SuperChannelFilter
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.channel.query.PublicChannelFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider.Companion._AND_
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider.Companion.toQueryString
import com.sendbird.android.user.MemberState
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder

@Throws(SendbirdException::class)
internal fun GroupChannelListQuery.applyTo(builder: SQLiteQueryBuilder): SQLiteQueryBuilder {
    if (!includeEmpty) {
        builder.appendWhere(_AND_)
        builder.appendWhere("has_last_message = 1")
    }
    if (!includeFrozen) {
        builder.appendWhere(_AND_)
        builder.appendWhere("is_frozen = 0")
    }
    if (includeChatNotification) {
        // Not supported
    }
    // SUPER_CHANNEL_ONLY and NONSUPER_CHANNEL_ONLY test the same is_super column with opposite
    // values; any other filter value adds no condition.
    when (superChannelFilter) {
        SuperChannelFilter.SUPER_CHANNEL_ONLY -> {
            builder.appendWhere(_AND_)
            builder.appendWhere("is_super = 1")
        }
        SuperChannelFilter.BROADCAST_CHANNEL_ONLY -> {
            builder.appendWhere(_AND_)
            builder.appendWhere("is_broadcast = 1")
        }
        SuperChannelFilter.EXCLUSIVE_CHANNEL_ONLY -> {
            builder.appendWhere(_AND_)
            builder.appendWhere("is_exclusive = 1")
        }
        SuperChannelFilter.NONSUPER_CHANNEL_ONLY -> {
            builder.appendWhere(_AND_)
            builder.appendWhere("is_super = 0")
        }
        else -> {}
    }
    when (publicChannelFilter) {
        PublicChannelFilter.PUBLIC -> {
            builder.appendWhere(_AND_)
            builder.appendWhere("is_public = 1")
        }
        PublicChannelFilter.PRIVATE -> {
            builder.appendWhere(_AND_)
            builder.appendWhere("is_public = 0")
        }
        else -> {}
    }
    val channelUrlsFilter = channelUrlsFilter
    if (!channelUrlsFilter.isNullOrEmpty()) {
        builder.appendWhere(_AND_)
        // For URLs [a, b] this appends channel_url IN ("a","b").
        builder.appendWhere("channel_url IN " + toQueryString(channelUrlsFilter))
    }
    val customTypeStartsWithFilter = customTypeStartsWithFilter
    // GLOB is case-sensitive and uses * as its wildcard, so the prefix sup matches only custom
    // types beginning with exactly sup. An empty prefix adds nothing.
    if (customTypeStartsWithFilter != null && customTypeStartsWithFilter.isNotEmpty()) {
        builder.appendWhere(_AND_)
        builder.appendWhere("custom_type GLOB ")
        builder.appendWhereEscapeString("$customTypeStartsWithFilter*")
    }
    val createdBefore = createdBefore
    if (createdBefore != null) {
        val createdAfter = createdAfter
        // A range with before <= after is rejected with code 400111 before any time condition is
        // appended; for example, before 100 and after 100 throws.
        if (createdAfter != null && createdBefore.toLong() <= createdAfter.toLong()) {
            throw SendbirdException("Invalid value: created_before is less than or equal to created_after.", 400111)
        }
        builder.appendWhere(_AND_)
        // Both time bounds are inclusive.
        builder.appendWhere("created_at <= ${createdBefore.toLong()}")
    }
    val createdAfter = createdAfter
    // createdAfter still applies on its own when createdBefore is null.
    if (createdAfter != null) {
        builder.appendWhere(_AND_)
        builder.appendWhere("created_at >= ${createdAfter.toLong()}")
    }
    val customTypesFilter = customTypesFilter
    if (!customTypesFilter.isNullOrEmpty()) {
        builder.appendWhere(_AND_)
        builder.appendWhere("custom_type IS NOT NULL AND custom_type IN " + toQueryString(customTypesFilter))
    }
    val channelNameContainsFilter = channelNameContainsFilter
    if (channelNameContainsFilter != null) {
        builder.appendWhere(_AND_)
        builder.appendWhere("channel_name LIKE ")
        // The % on both sides matches the text anywhere in the name, and SQLite LIKE ignores ASCII
        // case by default. An empty string still adds a condition, which matches every non-null
        // name.
        builder.appendWhereEscapeString("%$channelNameContainsFilter%")
    }
    // All three invitation filters are treated alike as INVITED; any other value adds no member
    // condition.
    val memberState = when (myMemberStateFilter) {
        MyMemberStateFilter.JOINED -> MemberState.JOINED
        MyMemberStateFilter.INVITED, MyMemberStateFilter.INVITED_BY_FRIEND, MyMemberStateFilter.INVITED_BY_NON_FRIEND -> MemberState.INVITED
        else -> null
    }
    if (memberState != null) {
        builder.appendWhere(_AND_)
        builder.appendWhere("member_state = ")
        // The member state's value is quoted through appendWhereEscapeString rather than
        // concatenated.
        builder.appendWhereEscapeString(memberState.value)
    }
    return builder
}
