/*
 * Custom snackbar content inflated from ViewSnackbarBinding into this ConstraintLayout. Its
 * message and icon properties write straight into the bound views.
 */
package com.velrivik.shopper.utils.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrivik.shopper.databinding.ViewSnackbarBinding

class AppSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

     val binding: ViewSnackbarBinding

    init {
        binding = ViewSnackbarBinding.inflate(LayoutInflater.from(context), this, true)

    }

    var iconResource: Int = 0
        set(value) {
            field = value
            // Zero means no icon, so the image view is hidden and only the message shows.
            binding.imageView.visibility = if (value != 0) View.VISIBLE else View.GONE
            binding.imageView.setImageResource(value)
        }

    /**
     * message keeps no backing field, so reading it returns the current text of messageTextView.
     */
    var message: String
        set(value) {
            binding.messageTextView.text = value
        }
        get() {
            return binding.messageTextView.text.toString()
        }
}
