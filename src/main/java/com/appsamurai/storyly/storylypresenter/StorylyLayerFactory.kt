/*
 * Function object that builds a LayerPresenter on each call. The presenter is bound to the layer
 * view and the config, analytics and localization manager of the StorylyPresenter. It then gets
 * thirteen callback properties, each holding that same StorylyPresenter.
 */
package com.appsamurai.storyly.storylypresenter

import android.content.Context
import com.appsamurai.storyly.storylypresenter.storylylayer.LayerPresenter

internal class StorylyLayerFactory(
    private val context: Context,
    private val presenter: StorylyPresenter
) : () -> LayerPresenter {
    /**
     * Nothing is cached: every invoke returns a new instance, reading
     * presenter.binding.stStorylyLayerView and the other properties at call time.
     */
    override fun invoke(): LayerPresenter {
        return LayerPresenter(
            context = context,
            view = presenter.binding.stStorylyLayerView,
            config = presenter.config,
            analytics = presenter.analytics,
            localizationManager = presenter.localizationManager
        ).apply {
            // Set inside apply, so every callback is in place before the caller gets the instance.
            storyChangeListener = StoryChangeListener(presenter)
            groupChangeListener = GroupChangeListener(presenter)
            pageChangeListener = PageChangeListener(presenter)
            cameraListener = CameraListener(presenter)
            shareListener = ShareListener(presenter)
            likeListener = LikeListener(presenter)
            closeListener = CloseListener(presenter)
            searchPostRunnable = SearchPostRunnable(presenter)
            loadNextListener = LoadNextListener(presenter)
            itemEventListener = ItemEventListener(presenter)
            productClickListener = ProductClickListener(presenter)
            itemTapListener = ItemTapListener(presenter)
            itemSelectListener = ItemSelectListener(presenter)
        }
    }
}
