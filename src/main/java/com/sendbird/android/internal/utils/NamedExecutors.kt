/*
 * Creates standard java.util.concurrent executors whose threads come from a NamedThreadFactory
 * built with the caller's prefix; the cancelable variant instead delegates to
 * CancelableExecutorService.newSingleThreadExecutor.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object NamedExecutors {
    /**
     * @see [Executors.newCachedThreadPool]
     */
    fun newCachedThreadPool(threadNamePrefix: String): ExecutorService {
        // Grows threads on demand and reuses idle ones, so the pool has no fixed size.
        return Executors.newCachedThreadPool(NamedThreadFactory(threadNamePrefix))
    }

    fun newCancelableSingleThreadExecutor(threadNamePrefix: String): CancelableExecutorService {
        return CancelableExecutorService.newSingleThreadExecutor(threadNamePrefix)
    }

    /**
     * @see [Executors.newFixedThreadPool]
     */
    fun newFixedThreadPool(nThreads: Int, threadNamePrefix: String): ExecutorService {
        // Keeps nThreads threads; Executors rejects nThreads below 1 with
        // IllegalArgumentException.
        return Executors.newFixedThreadPool(nThreads, NamedThreadFactory(threadNamePrefix))
    }

    /**
     * @see [Executors.newSingleThreadExecutor]
     */
    fun newSingleThreadExecutor(threadNamePrefix: String): ExecutorService {
        return Executors.newSingleThreadExecutor(NamedThreadFactory(threadNamePrefix))
    }

    /**
     * @see [Executors.newSingleThreadScheduledExecutor]
     */
    fun newSingleThreadScheduledExecutor(threadNamePrefix: String): ScheduledExecutorService {
        // A single thread runs scheduled tasks one at a time.
        return Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(threadNamePrefix))
    }
}
