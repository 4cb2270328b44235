/*
 * Returns a non-empty token as Left. Otherwise it returns defaultTimestamp converted to Long as
 * Right, or null when neither is available.
 */
package com.sendbird.android.internal.handler

import com.sendbird.android.internal.utils.Either

internal fun TokenDataSource.getTokenOrTs(): Either<String, Long>? {
    val token = token
    return when {
        !token.isNullOrEmpty() -> Either.Left(token)
        else -> defaultTimestamp?.let { Either.Right(it.toLong()) }
    }
}
