/*
 * Dims the footer image once Glide delivers it, and leaves both success and failure to Glide's
 * normal handling.
 */
package com.appsamurai.storyly.storylypresenter.storylyfooter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class FooterImageLoadListener implements RequestListener {

    public final FooterView footerView;

    public FooterImageLoadListener(FooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Alpha 0.6 makes the image 60 percent opaque; it is set only on success, so a failed load
        // keeps the view's current alpha.
        this.footerView.getImageView().setAlpha(0.6f);
        // Returning false lets Glide hand the resource to the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide pass the failure on to the target.
        return false;
    }
}
