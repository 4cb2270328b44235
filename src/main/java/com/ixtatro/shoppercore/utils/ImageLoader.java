/*
 * Wraps Glide so callers can load any model Glide accepts into an ImageView, with optional
 * fit-center or center-crop scaling, a placeholder resource, a fixed size and a listener. A lazily
 * created singleton with no fields exposes the overloads. Each shorter overload fills the missing
 * arguments with false or 0 and delegates to one of the two full versions, which build and start
 * the request from the view's own Context.
 */
package com.ixtatro.shoppercore.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader
{
    private static ImageLoader imageLoader;

    private ImageLoader() {}

    public static ImageLoader getInstance()
    {
        if (imageLoader == null)
        {
            imageLoader = new ImageLoader();
        }

        return imageLoader;
    }

    /**
     * Returns Glide's request manager for the given Context, for callers that build their own
     * requests.
     */
    public RequestManager getRequestManager (Context context)
    {
        return Glide.with(context);
    }

    public void load (Object object, ImageView imageView)
    {
        load (object, imageView, false, false, 0, 0, 0);
    }

    public void load (Object object, ImageView imageView, boolean fitCenter)
    {
        load (object, imageView, fitCenter, false, 0, 0, 0);
    }

    public void load (Object object, ImageView imageView, boolean fitCenter, boolean centerCrop)
    {
        load (object, imageView, fitCenter, centerCrop, 0, 0, 0);
    }

    public void load (Object object, ImageView imageView, boolean fitCenter, boolean centerCrop, int placeHolder)
    {
        load (object, imageView, fitCenter, centerCrop, placeHolder, 0, 0 );
    }


    public void load (Object object, ImageView imageView, boolean fitCenter, boolean centerCrop, int placeHolder, RequestListener<Drawable> listener)
    {
        load (object, imageView, fitCenter, centerCrop, placeHolder, 0, 0 , listener);
    }


    public void load (Object object, ImageView imageView, boolean fitCenter, boolean centerCrop, int placeHolder, int width, int height)
    {
        // No request is made when the view has no Context.
        if (imageView.getContext () != null)
        {
            RequestBuilder<Drawable> builder = Glide.with (imageView.getContext ())
                    .load (object);

            if (fitCenter) builder.fitCenter ();

            if (centerCrop) builder.centerCrop ();

            // Zero is the no-placeholder value that the shorter overloads pass.
            if (placeHolder != 0) builder.placeholder (placeHolder);

            // The size override applies only when both sides are positive, so 200 by 0 keeps
            // Glide's own sizing.
            if (height > 0 && width > 0)
                builder.apply (new RequestOptions().override (width, height));

            builder.into (imageView);
        }
    }



    public void load (Object object, ImageView imageView, boolean fitCenter, boolean centerCrop, int placeHolder, int width, int height, RequestListener<Drawable> listener)
    {
        if (imageView.getContext () != null)
        {
            RequestBuilder<Drawable> builder = Glide.with (imageView.getContext ())
                    .load (object);

            if (fitCenter) builder.fitCenter ();

            if (centerCrop) builder.centerCrop ();

            if (placeHolder != 0) builder.placeholder (placeHolder);

            if (height > 0 && width > 0)
                builder.apply (new RequestOptions().override (width, height));


            // The listener is optional; with null the request is built exactly as in the
            // seven-argument version.
            if (listener != null) builder.addListener (listener);

            builder.into (imageView);
        }
    }


}
