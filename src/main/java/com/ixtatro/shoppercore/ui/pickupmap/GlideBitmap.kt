package com.ixtatro.shoppercore.ui.pickupmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads an image URL as a Bitmap and hands it to the callback on the main thread: the bitmap and
 * no error when it loads, null and the failure otherwise.
 */
object GlideBitmap {
    fun getBitmap(context: Context, url: String?, callback: (Bitmap?, Exception?) -> Unit) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource, null)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null, Exception("Image could not be loaded: $url"))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
