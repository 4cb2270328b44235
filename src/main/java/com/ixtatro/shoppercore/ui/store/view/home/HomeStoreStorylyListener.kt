/*
 * Handles Storyly events on the store home screen. Loaded story groups go to the store view model
 * and can add a Storyly banner. A clicked story action closes the story and sends its URL into the
 * fragment's deep-link handling: app links are checked at once, and other URLs are first resolved
 * as Firebase dynamic links. The other callbacks only call the listener's defaults.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.appsamurai.storyly.Story
import com.appsamurai.storyly.StoryComponent
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StorylyDataSource
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylyView
import com.appsamurai.storyly.analytics.StorylyEvent
import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.utils.AppPreferences
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class HomeStoreStorylyListener(private val fragment: HomeStoreFragment) : StorylyListener {

    override fun storylyLoadFailed(storylyView: StorylyView?, errorMessage: String?) {
        super.storylyLoadFailed(storylyView, errorMessage)
    }

    /**
     * The group list is replaced on every load, including an empty one.
     */
    override fun storylyLoaded(_storylyView: StorylyView, storyGroupList: List<StoryGroup>, dataSource: StorylyDataSource) {
        super.storylyLoaded(_storylyView, storyGroupList, dataSource)
        fragment.storeViewModel.setStoryGroupList(storyGroupList)
        // Only the first data source entry adds the banner
        if (storyGroupList.isNotEmpty() && dataSource.ordinal == 0) {
            fragment.viewModel.addStorylyBanner()
        }
    }

    override fun storylyEvent(storylyView: StorylyView?, event: StorylyEvent?, storyGroup: StoryGroup?, story: Story?, storyComponent: StoryComponent?) {
        super.storylyEvent(storylyView, event, storyGroup, story, storyComponent)
    }

    override fun storylyUserInteracted(
        storylyView: StorylyView?,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {
        super.storylyUserInteracted(storylyView, storyGroup, story, storyComponent)
    }

    override fun storylyStoryShowFailed(storylyView: StorylyView?, errorMessage: String?) {
        super.storylyStoryShowFailed(storylyView, errorMessage)
    }

    override fun storylyStoryShown(storylyView: StorylyView?) {
        super.storylyStoryShown(storylyView)
    }

    override fun storylyStoryDismissed(storylyView: StorylyView) {
        // After any dismissal the Storyly view stays gone, and nothing here makes it visible
        // again.
        super.storylyStoryDismissed(storylyView)
        storylyView.visibility = View.GONE
    }

    override fun storylyActionClicked(storylyView: StorylyView, story: Story) {
        super.storylyActionClicked(storylyView, story)
        // Every external view is dismissed and the story is closed with the no-op animation before
        // the view is hidden.
        storylyView.dismissAllExternalFragment()
        storylyView.dismissExternalActionView()
        storylyView.dismissExternalFragment()
        storylyView.closeStory(R.anim.eg_do_nothing_animation)
        storylyView.visibility = View.GONE
        // TextUtils.isEmpty is true for null as well as an empty string, so a story without an
        // action URL is only closed: no dialog, event or routing.
        if (!TextUtils.isEmpty(story.media.actionUrl)) {
            fragment.serviceHelper.showDialog(fragment.activity)
            EventTracker.getInstance().storylyClicked(story.media.actionUrl, story.title, story.uniqueId)
            if (Uri.parse(story.media.actionUrl).toString().contains("ixtatro://")
                || Uri.parse(story.media.actionUrl).toString().contains("ixtatro.com")
            ) {
                AppPreferences.setDeepLinkURL(Uri.parse(story.media.actionUrl).toString())
                DeepLinkData.deepLink = Uri.parse(story.media.actionUrl).toString()
                DeepLinkData.deeplinkUtilized = false
                // The dialog is dismissed before checkForDeepLinks, after the link is saved and
                // marked unused.
                fragment.serviceHelper.dismiss()
                fragment.checkForDeepLinks()
            } else {
                // The resolved link data goes to DynamicLinkHandler for this fragment. A failed
                // resolution only dismisses the dialog.
                FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(story.media.actionUrl)).addOnSuccessListener {
                    DynamicLinkHandler(fragment).invoke(it)
                }.addOnFailureListener { fragment.serviceHelper.dismiss() }
            }
        }
    }

}
