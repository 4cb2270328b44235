/*
 * Records named wall-clock timestamps in insertion order and reports each entry's gap from the one
 * before; all members synchronize on this object.
 */
package com.sendbird.android.internal.utils

internal object LineTimeLogger {
    private val times = mutableMapOf<String, Long>()

    @Synchronized
    fun add(key: String) {
        times[key] = System.currentTimeMillis()
    }

    @Synchronized
    fun clear() {
        times.clear()
    }

    @Synchronized
    fun totalElapsedTime(): Long =
        toList().sumOf { it.third }

    @Synchronized
    fun toList() = times.toList().mapIndexed { index, time ->
        Triple(
            time.first,
            time.second,
            times.toList().getOrNull(index - 1)?.let {
                // Gap from the previous entry, 0 for the first; e.g. timestamps 100, 150, 400 give
                // 0, 50, 250, totalling 300.
                time.second - it.second
            } ?: 0L
        )
    }

    @Synchronized
    fun toOutput() =
        toList().joinToString(separator = "\n", transform = { (key, time, elapsed) -> "$key: $time (+$elapsed)" })
}
