/*
 * Extensions on Any that forward messages to android.util.Log at debug, error, info, verbose, warn
 * and wtf levels. Overloads without a tag use the simple name of the receiver's runtime class as
 * the tag.
 */
package com.android.kit

import android.util.Log

// Logs
public fun Any.logD(log: String) {
    // The tag comes from the runtime class, so a subclass calling this logs under its own name.
    logD(this.javaClass.simpleName, log)
}

public fun Any.logD(tag: String, log: String) {
    Log.d(tag, log)
}

public fun Any.logE(tag: String, log: String) {
    Log.e(tag, log)
}

public fun Any.logE(tag: String, log: String, e: Exception?) {
    Log.e(tag, log, e)
}

public fun Any.logE(log: String) {
    logE(this.javaClass.simpleName, log)
}

public fun Any.logE(log: String, e: Exception?) {
    logE(this.javaClass.simpleName, log, e)
}

public fun Any.logI(log: String) {
    logI(this.javaClass.simpleName, log)
}

public fun Any.logI(tag: String, log: String) {
    Log.i(tag, log)
}

public fun Any.logV(log: String) {
    logV(this.javaClass.simpleName, log)
}

public fun Any.logV(tag: String, log: String) {
    Log.v(tag, log)
}

public fun Any.logW(log: String) {
    // Calls Log.w directly instead of the tagged overload, with the same result.
    Log.w(this.javaClass.simpleName, log)
}

public fun Any.logW(tag: String, log: String) {
    Log.w(tag, log)
}

public fun Any.logWtf(log: String) {
    logWtf(this.javaClass.simpleName, log)
}

public fun Any.logWtf(tag: String, log: String) {
    Log.wtf(tag, log)
}
// End logs
