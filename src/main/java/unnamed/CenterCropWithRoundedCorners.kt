package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Output always has exactly outWidth x outHeight pixels, with corners transparent outside the
 * rounded rectangle.
 */
class CenterCropWithRoundedCorners(private val radius: Int) : BitmapTransformation() {

    // Crop the bitmap from the center so it fills the target dimensions
    private fun centerCrop(srcBitmap: Bitmap, dstWidth: Int, dstHeight: Int): Bitmap {
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height

        // Calculate the scaling factor as the larger of the two ratios so the target is fully covered
        val scale = maxOf(dstWidth.toFloat() / srcWidth, dstHeight.toFloat() / srcHeight)

        // Calculate the new width and height after scaling
        val scaledWidth = Math.round(srcWidth * scale)
        val scaledHeight = Math.round(srcHeight * scale)

        // Create the scaled version of the bitmap
        val scaledBitmap = Bitmap.createScaledBitmap(srcBitmap, scaledWidth, scaledHeight, false)

        // Calculate the x and y offsets to crop the scaled bitmap from the center
        val xOffset = (scaledWidth - dstWidth) / 2
        // In the 200x100 example the offsets are 50 and 0. Because the larger ratio was used, both
        // differences are at least zero. An odd difference truncates, leaving the crop one pixel
        // left of or above centre.
        val yOffset = (scaledHeight - dstHeight) / 2

        // Crop the scaled bitmap
        return Bitmap.createBitmap(scaledBitmap, xOffset, yOffset, dstWidth, dstHeight)
    }

    // Add rounded corners to the bitmap using the specified radius
    private fun roundedCorners(bitmap: Bitmap, radius: Int): Bitmap {
        // Create a new bitmap with the same dimensions as the original
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // ARGB_8888 keeps an alpha channel, so the corner pixels can stay transparent.
        val canvas = Canvas(output)

        // Create a paint object with anti-aliasing
        val paint = Paint().apply {
            isAntiAlias = true
            shader = null
        }

        // Define the source and destination rectangles
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        val dst = RectF(src)

        // Draw a rounded rectangle as the mask
        canvas.drawRoundRect(dst, radius.toFloat(), radius.toFloat(), paint)

        // Set the xfermode to draw the original bitmap using the mask
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The mask must be drawn first. SRC_IN keeps bitmap pixels only where the mask is opaque.
        // Passing src as both rectangles draws at 1:1 with no scaling.
        canvas.drawBitmap(bitmap, src, src, paint)

        // Return the resulting bitmap with rounded corners
        return output
    }

    // Override the transform method to center crop the bitmap and add rounded corners
    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping runs first, so the corners are cut on the final output size.
        return roundedCorners(centerCrop(toTransform, outWidth, outHeight), radius)
    }

    // Update the disk cache key to include a unique identifier based on the radius
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so results for different radii never share a disk cache
        // entry.
        messageDigest.update("CenterCropWithRoundedCorners$radius".toByteArray(Key.CHARSET))
    }
}
