/*
 * Ranks the lifecycle stages of a collection by integer so that checks can ask whether a stage has
 * been reached. DISPOSED (-1) is lower than every stage, so it fails all three checks.
 */
package com.sendbird.android.internal.constant

internal enum class InternalCollectionLifecycle(val value: Int) {
    DISPOSED(-1),
    CREATED(0),
    INITIALIZE_STARTED(1),
    INITIALIZED_CACHE(2),
    INITIALIZED(3);

    internal fun initializeCache() = value >= INITIALIZED_CACHE.value
    internal fun initializeStarted() = value >= INITIALIZE_STARTED.value
    internal fun initializeDone() = this == INITIALIZED
}
