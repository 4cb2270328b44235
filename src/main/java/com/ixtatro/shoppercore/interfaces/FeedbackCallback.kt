/*
 * A single callback for when feedback has been submitted.
 */
package com.ixtatro.shoppercore.interfaces

interface FeedbackCallback {
    fun onFeedbackSubmitted()
}
