/*
 * Wraps a DynamicLink as a builder callback that copies the link's URI into the builder as its
 * long link.
 */
package com.ixtatro.shoppercore.eventLogging

import com.google.firebase.dynamiclinks.DynamicLink

internal class CleverTapEventsDeeplink1(private val dynamicLink: DynamicLink) :
    (DynamicLink.Builder) -> Unit {
    override fun invoke(dynamicLinkBuilder: DynamicLink.Builder) {
        dynamicLinkBuilder.setLongLink(dynamicLink.uri)
    }
}
