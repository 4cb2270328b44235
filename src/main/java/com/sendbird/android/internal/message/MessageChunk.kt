/*
 * Merges into an existing chunk in place, or else returns the new chunk.
 */
package com.sendbird.android.internal.message

internal fun MessageChunk?.mergedOrNew(newChunk: MessageChunk): MessageChunk {
    return this?.apply {
        merge(newChunk)
    } ?: newChunk
}
