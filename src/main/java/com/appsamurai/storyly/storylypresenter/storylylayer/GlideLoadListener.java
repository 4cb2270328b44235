/*
 * Reports the video layer as loaded when its Glide image request finishes, whether the image
 * arrived or failed, so a failed image does not leave the layer waiting.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideLoadListener implements RequestListener {

    public final VideoLayerView2 layerView;

    public GlideLoadListener(VideoLayerView2 videoLayerView2) {
        this.layerView = videoLayerView2;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // This is the same callback as on failure, so callers cannot tell success from failure
        // through it.
        this.layerView.getOnLayerLoad$storyly_release().invoke();
        // Returning false lets Glide still place the drawable into the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        this.layerView.getOnLayerLoad$storyly_release().invoke();
        return false;
    }
}
