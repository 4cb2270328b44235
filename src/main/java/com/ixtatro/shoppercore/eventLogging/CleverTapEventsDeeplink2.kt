/*
 * Callback that stores the short link's string in the bundle under "DeepLink". It then logs a
 * "DeepLink" event with that same bundle through CleverTapEvents.
 */
package com.ixtatro.shoppercore.eventLogging

import com.google.firebase.dynamiclinks.ShortDynamicLink

internal class CleverTapEventsDeeplink2(
    private val bundle: HashMap<String, Any?>,
    private val events: CleverTapEvents
) : (ShortDynamicLink) -> Unit {
    override fun invoke(shortDynamicLink: ShortDynamicLink) {
        bundle["DeepLink"] = shortDynamicLink.shortLink.toString()
        events.logEvents("DeepLink", bundle)
    }
}
