// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.utils

import java.util.concurrent.Future

/** Runs the block once on a new thread named after the prefix; the thread ends after it. */
internal fun NamedExecutors.submitOnce(threadNamePrefix: String, block: () -> Unit): Future<*> {
    val executor = newSingleThreadExecutor(threadNamePrefix)
    return executor.submit(block).also { executor.shutdown() }
}
