/*
 * A ConstraintLayout that inflates its own binding and exposes the message text and an icon
 * resource as properties, so callers such as showIconSnackBar configure it by plain assignment.
 */
package com.ixtatro.shoppercore.utils.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatro.shoppercore.databinding.EgViewSnackbarBinding

class AppSnackbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: EgViewSnackbarBinding = EgViewSnackbarBinding.inflate(LayoutInflater.from(context),this,true)

    var message: String
        set(value) = binding.messageTextView.setText(value)
        get() = binding.messageTextView.text.toString()

    var iconResource: Int = 0
        set(value) {
            field = value
            // A resource ID of 0 hides the image entirely; any other value shows the image and
            // loads that drawable.
            binding.imageView.visibility = if (value == 0) View.GONE else View.VISIBLE
            binding.imageView.setImageResource(value)
        }
}
