/*
 * Glide listener for an image layer that loads several images. It tracks progress in atomic
 * counters kept on the layer, so every request for that layer shares them. Failures and successes
 * are counted separately. The first failure schedules a tagged runnable on the main thread. The
 * success that brings the count up to the number of images resets it and fires onImageReady.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import callbacks.TaggedViewRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class LayerImageLoadListener(
    private val layer: ImageLayerView
) : RequestListener<Any?> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any?>,
        isFirstResource: Boolean
    ): Boolean {
        // Only the first failed image reports the layer load failure
        if (layer.failedImageCount.incrementAndGet() == 1) {
            // Posted to the main looper instead of run inline, so it runs only after this callback
            // returns.
            Handler(Looper.getMainLooper()).post(
                TaggedViewRunnable(
                    layer,
                    1
                )
            )
        }
        return false
    }

    companion object {
        /**
         * Notify layer load fail using listener in the layer view.
         *
         * @param layer ImageLayerView of which the listener should be called
         */
        fun notifyLayerLoadFail(layer: ImageLayerView) {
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
        val newCount = layer.loadedImageCount.incrementAndGet()
        // With three images, the third success makes the count 3 and fires the callback once.
        if (newCount == layer.storylyLayer.images.size) {
            // Resetting lets a later round of loads for the same layer count from zero again.
            layer.loadedImageCount.set(0)
            layer.onImageReady.invoke()
        }
        return false
    }

}
