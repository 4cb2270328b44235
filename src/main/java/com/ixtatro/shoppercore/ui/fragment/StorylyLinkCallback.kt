/*
 * Handles the result of resolving a Firebase dynamic link for the home page. A resolved link is
 * stored and passed to the fragment's deep-link check, and the fragment's dialog is dismissed in
 * either case.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.utils.AppPreferences
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal class StorylyLinkCallback(private val fragment: HomePageFragment) :
    (PendingDynamicLinkData?) -> Unit {
    override fun invoke(dynamicLinkActual: PendingDynamicLinkData?) {
        if (dynamicLinkActual != null) {
            dynamicLinkActual.link.toString()
            AppPreferences.setDeepLinkURL(dynamicLinkActual.link.toString())
            DeepLinkData.deepLink = dynamicLinkActual.link.toString()
            // The link is saved and marked unused before checkForDeepLinks is called.
            DeepLinkData.setDeeplinkUtilized(false)
            fragment.serviceHelper.dismiss()
            fragment.checkForDeepLinks()
        } else {
            fragment.serviceHelper.dismiss()
        }
    }
}
