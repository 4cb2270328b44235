/*
 * Wraps Glide behind a lazily created singleton. The shorter load overloads fill in defaults (no
 * fitCenter, no centerCrop, no placeholder, no size override) and pass everything to the
 * seven-argument overload, which builds a single request and sends it into the ImageView. The
 * resource is handed to Glide.load as an Object without any conversion.
 */
package com.velrivik.shopper.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    private static ImageLoader imageLoader;

    public static ImageLoader getInstance() {
        if(imageLoader==null){
            imageLoader=new ImageLoader();
        }
        return imageLoader;
    }

    private ImageLoader() {
    }

    public void load(Object resource, ImageView imageView) {
        load( resource,  imageView,false);
    }
    /**
     * The boolean here sets centerCrop only; fitCenter stays off.
     */
    public void load(Object resource, ImageView imageView, boolean isCenterCrop) {
        load( resource,  imageView,false,isCenterCrop);
    }
    public void load(Object resource, ImageView imageView, boolean withCenterFit, boolean isCenterCrop) {
        load( resource,  imageView,withCenterFit,isCenterCrop,0);
    }

    public void load(Object resource, ImageView imageView, boolean withCenterFit, boolean isCenterCrop,int placehold) {
        load( resource,  imageView,withCenterFit,isCenterCrop,placehold,0,0);
    }

    public void load(Object resource, ImageView imageView, boolean withCenterFit, boolean isCenterCrop, int placehold, int width, int height) {
        if(imageView.getContext()!=null) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                    .load(resource);
            if(withCenterFit) {
                requestBuilder.fitCenter();
            }
            if(isCenterCrop) {
                requestBuilder.centerCrop();
            }
            // A placeholder of 0 means none, since 0 is never a valid resource id.
            if(placehold!=0) {
                requestBuilder.placeholder(placehold);
            }
            // A size override applies only when both dimensions are positive. For example, 200 by
            // 0 skips the override and Glide sizes the image itself.
            if(height>0 && width >0){
                requestBuilder.apply(new RequestOptions().override(width,height));
            }
            requestBuilder.into(imageView);
        }
    }

    /**
     * Gives callers the Glide request manager for a context, for requests the load overloads do
     * not cover.
     */
    public RequestManager getRequestManager(Context context){
        return Glide.with(context);
    }
}
