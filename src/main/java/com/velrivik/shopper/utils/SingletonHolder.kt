/*
 * Builds one instance of T from the first argument passed in and returns that same instance
 * afterwards. It uses double-checked locking on a volatile field, and arguments passed after
 * creation are ignored.
 */
package com.velrivik.shopper.utils

open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val lockedInstance = instance
            if (lockedInstance != null) {
                lockedInstance
            } else {
                val created = creator!!(arg)
                instance = created
                // Dropping the creator after first use releases whatever the lambda captured.
                creator = null
                created
            }
        }
    }
}
