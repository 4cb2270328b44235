// Stand-in for the Sendbird Chat SDK (not on Maven Central): only the members this project calls.
package com.sendbird.android.internal.utils

internal sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()

    val left: L? get() = (this as? Left<L>)?.value
    val right: R? get() = (this as? Right<R>)?.value
}
