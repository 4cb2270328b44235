package com.ixtatro.shoppercore.ui.store.view.home

import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.utils.AppPreferences
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Passes Peltedor callbacks on to the home fragment. Overrides that only call super keep the
 * default behaviour.
 */
class HomeStorePeltedorListener(private val fragment: HomeStoreFragment) : PeltedorListener {

    override fun peltedorLoadFailed(peltedorView: PeltedorView?, errorMessage: String?) {
        super.peltedorLoadFailed(peltedorView, errorMessage)
    }

    override fun peltedorLoaded(_peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) {
        super.peltedorLoaded(_peltedorView, storyGroupList, dataSource)
        // The group list is stored even when it is empty, so an empty load replaces the previous
        // list.
        fragment.storeViewModel.setStoryGroupList(storyGroupList)
        // Only the first data source entry adds the banner
        if (storyGroupList.isNotEmpty() && dataSource.ordinal == 0) {
            fragment.viewModel.addPeltedorBanner()
        }
    }

    override fun peltedorEvent(peltedorView: PeltedorView?, event: PeltedorEvent?, storyGroup: StoryGroup?, story: Story?, storyComponent: StoryComponent?) {
        super.peltedorEvent(peltedorView, event, storyGroup, story, storyComponent)
    }

    override fun peltedorUserInteracted(
        peltedorView: PeltedorView?,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {
        super.peltedorUserInteracted(peltedorView, storyGroup, story, storyComponent)
    }

    override fun peltedorStoryShowFailed(peltedorView: PeltedorView?, errorMessage: String?) {
        super.peltedorStoryShowFailed(peltedorView, errorMessage)
    }

    override fun peltedorStoryShown(peltedorView: PeltedorView?) {
        super.peltedorStoryShown(peltedorView)
    }

    override fun peltedorStoryDismissed(peltedorView: PeltedorView) {
        super.peltedorStoryDismissed(peltedorView)
        // Hides the view once a story is dismissed. This listener never makes it visible again.
        peltedorView.visibility = View.GONE
    }

    override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) {
        super.peltedorActionClicked(peltedorView, story)
        // Closes every external view, and the story itself with a no-op animation, before the
        // action URL is handled.
        peltedorView.dismissAllExternalFragment()
        peltedorView.dismissExternalActionView()
        peltedorView.dismissExternalFragment()
        peltedorView.closeStory(R.anim.eg_do_nothing_animation)
        peltedorView.visibility = View.GONE
        // A null or empty action URL only closes the story. No dialog or tracking happens.
        if (!TextUtils.isEmpty(story.media.actionUrl)) {
            fragment.serviceHelper.showDialog(fragment.activity)
            EventTracker.getInstance().peltedorClicked(story.media.actionUrl, story.title, story.uniqueId)
            // URLs containing the app scheme or the site domain are treated directly as deep
            // links. Any other URL is resolved through Firebase Dynamic Links, where both success
            // and failure dismiss the dialog opened above.
            if (Uri.parse(story.media.actionUrl).toString().contains("ixtatro://")
                || Uri.parse(story.media.actionUrl).toString().contains("ixtatro.com")
            ) {
                AppPreferences.setDeepLinkURL(Uri.parse(story.media.actionUrl).toString())
                DeepLinkData.deepLink = Uri.parse(story.media.actionUrl).toString()
                DeepLinkData.deeplinkUtilized = false
                fragment.serviceHelper.dismiss()
                fragment.checkForDeepLinks()
            } else {
                FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(story.media.actionUrl)).addOnSuccessListener {
                    DynamicLinkHandler(fragment).invoke(it)
                }.addOnFailureListener { fragment.serviceHelper.dismiss() }
            }
        }
    }

}
