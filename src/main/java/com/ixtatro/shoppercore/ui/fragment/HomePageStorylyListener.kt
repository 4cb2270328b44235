/*
 * Handles Storyly story events on the home page. Loaded story groups go to the fragment's stores
 * view model. A dismissed story hides the view. An action click closes every overlay and the
 * story, then hides the view. If the story has an action URL, it is resolved as a Firebase dynamic
 * link: a progress dialog stays up until StorylyLinkCallback receives the result, or until the
 * failure listener dismisses it.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.appsamurai.storyly.Story
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StorylyDataSource
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylyView
import com.ixtatro.shoppercore.R
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

internal class HomePageStorylyListener(private val fragment: HomePageFragment): StorylyListener {


    override fun storylyStoryDismissed(storylyView: StorylyView) {
        super.storylyStoryDismissed(storylyView)
        storylyView.visibility = View.GONE
    }

    override fun storylyLoaded(_storylyView: StorylyView, storyGroupList: List<StoryGroup>, dataSource: StorylyDataSource) {
        super.storylyLoaded(_storylyView, storyGroupList, dataSource)
        fragment.storesViewModel.setStoryGroupList(storyGroupList)
    }

    override fun storylyActionClicked(storylyView: StorylyView, story: Story) {
        super.storylyActionClicked(storylyView, story)
        storylyView.dismissAllExternalFragment()
        storylyView.dismissExternalActionView()
        storylyView.dismissExternalFragment()
        storylyView.closeStory(R.anim.eg_do_nothing_animation)
        storylyView.visibility = View.GONE

        // A null or empty action URL skips link resolution entirely, so no progress dialog is
        // opened.
        if (!TextUtils.isEmpty(story.media.actionUrl)) {
            fragment.serviceHelper.showDialog(fragment.activity)

            val linkCallback = StorylyLinkCallback(fragment)
            FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(story.media.actionUrl))
                .addOnSuccessListener { linkCallback(it) }
                .addOnFailureListener { fragment.serviceHelper.dismiss() }
        }
    }
}
