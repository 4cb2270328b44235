/*
 * Handles the result of a pending dynamic-link lookup for the home fragment. A link is saved to
 * AppPreferences and DeepLinkData, and the fragment then checks for deep links; the fragment's
 * serviceHelper is dismissed in both branches.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.utils.AppPreferences
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal class DynamicLinkHandler(private val fragment: HomeStoreFragment) : ((PendingDynamicLinkData?) -> Unit) {
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        if (pendingDynamicLinkData != null) {
            pendingDynamicLinkData.link.toString()
            AppPreferences.setDeepLinkURL(pendingDynamicLinkData.link.toString())
            DeepLinkData.deepLink = pendingDynamicLinkData.link.toString()
            // Cleared before checkForDeepLinks runs, so the newly stored link counts as unused.
            DeepLinkData.deeplinkUtilized = false
            fragment.serviceHelper.dismiss()
            fragment.checkForDeepLinks()
        } else {
            fragment.serviceHelper.dismiss()
        }
    }
}
