/*
 * Lazily builds a single T on the first getInstance call from that call's argument, then returns
 * the stored instance and ignores later arguments.
 */
package com.ixtatro.shoppercore.utils

open class SingletonHolder<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    /**
     * Volatile, so the lock-free read in getInstance sees an instance written inside the lock.
     */
    @Volatile
    private var instance: T? = null

    // Double-checked locking; the creator is released once the instance exists
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
