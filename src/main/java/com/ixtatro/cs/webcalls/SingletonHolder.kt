/*
 * Lazily builds one instance from the first argument passed, and later arguments are ignored.
 */
package com.ixtatro.cs.webcalls

abstract class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val existing = instance
        if (existing != null) {
            return existing
        }

        // Re-checks under the lock so that racing threads create only one instance.
        return synchronized(this) {
            val existingInLock = instance
            if (existingInLock != null) {
                existingInLock
            } else {
                val created = creator!!(arg)
                instance = created
                // Drops the creator so that whatever it captured can be garbage collected.
                creator = null
                created
            }
        }
    }
}
