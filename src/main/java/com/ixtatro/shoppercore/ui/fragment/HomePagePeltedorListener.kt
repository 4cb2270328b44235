package com.ixtatro.shoppercore.ui.fragment

import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.ixtatro.shoppercore.R
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Peltedor callbacks for the home page story view.
 */
internal class HomePagePeltedorListener(private val fragment: HomePageFragment): PeltedorListener {


    override fun peltedorStoryDismissed(peltedorView: PeltedorView) {
        super.peltedorStoryDismissed(peltedorView)
        peltedorView.visibility = View.GONE
    }

    override fun peltedorLoaded(_peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) {
        super.peltedorLoaded(_peltedorView, storyGroupList, dataSource)
        // Loaded groups are kept on the stores view model.
        fragment.storesViewModel.setStoryGroupList(storyGroupList)
    }

    override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) {
        super.peltedorActionClicked(peltedorView, story)
        // All external views are dismissed and the story is closed with a no-op animation, and the
        // view is hidden before any link is handled.
        peltedorView.dismissAllExternalFragment()
        peltedorView.dismissExternalActionView()
        peltedorView.dismissExternalFragment()
        peltedorView.closeStory(R.anim.eg_do_nothing_animation)
        peltedorView.visibility = View.GONE

        // Stories without an action URL only close. The URL is resolved as a Firebase dynamic
        // link, and a failure just dismisses the progress dialog.
        if (!TextUtils.isEmpty(story.media.actionUrl)) {
            fragment.serviceHelper.showDialog(fragment.activity)

            val linkCallback = PeltedorLinkCallback(fragment)
            FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(story.media.actionUrl))
                .addOnSuccessListener { linkCallback(it) }
                .addOnFailureListener { fragment.serviceHelper.dismiss() }
        }
    }
}
