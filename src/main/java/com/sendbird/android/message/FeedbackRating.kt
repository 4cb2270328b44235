/*
 * Models a rating as one of two singletons carrying their wire strings; from() maps "good" and
 * "bad" back exactly, case-sensitively, and returns null for anything else.
 */
package com.sendbird.android.message

public sealed class FeedbackRating {
    internal abstract val value: String

    public object Good : FeedbackRating() {
        override val value: String
            get() = "good"
    }

    public object Bad : FeedbackRating() {
        override val value: String
            get() = "bad"
    }

    internal companion object {
        fun from(value: String): FeedbackRating? {
            return when (value) {
                Good.value -> Good
                Bad.value -> Bad
                else -> null
            }
        }
    }
}
