package com.fentavio.peltedor.storylypresenter

import android.content.Context
import com.fentavio.peltedor.storylypresenter.storylylayer.LayerPresenter

internal class PeltedorLayerFactory(
    private val context: Context,
    private val presenter: PeltedorPresenter
) : () -> LayerPresenter {
    /**
     * Each call builds a new LayerPresenter over the same layer view, wired to the presenter's
     * config, analytics and localization.
     */
    override fun invoke(): LayerPresenter {
        return LayerPresenter(
            context = context,
            view = presenter.binding.stPeltedorLayerView,
            config = presenter.config,
            analytics = presenter.analytics,
            localizationManager = presenter.localizationManager
        ).apply {
            // All listeners are set inside apply, so callers never receive an instance without
            // them.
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
