/*
 * Glide listener for a single-image sticker layer, with no counters. Each failed request posts a
 * tagged state runnable to the main thread, and each successful one calls onImageReady directly.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import callbacks.TaggedStateRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class LayerLoadListener(
    private val layer: ImageStickerLayerView
) : RequestListener<Any?> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any?>,
        isFirstResource: Boolean
    ): Boolean {
        Handler(Looper.getMainLooper()).post(
            TaggedStateRunnable(
                layer,
                1
            )
        )
        // Returning false leaves Glide to update the target as it normally would.
        return false
    }

    companion object {
        /**
         * Notify layer load fail using listener in the layer view.
         *
         * @param layer ImageStickerLayerView of which the listener should be called
         */
        fun notifyLayerLoadFail(layer: ImageStickerLayerView) {
            // Runs the callback on the calling thread; nothing here switches threads.
            layer.onLayerLoadFail.invoke()
        }
    }
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any?>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable?
        layer.onImageReady.invoke()
        return false
    }

}
