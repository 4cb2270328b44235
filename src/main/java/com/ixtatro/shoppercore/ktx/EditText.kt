/*
 * Turns an EditText into a search field with a clear button. A text watcher adds or removes the
 * end compound drawable as the text becomes non-empty or empty. While the icon is showing, a touch
 * listener clears the text when the icon area is tapped. The start drawable is loaded once and
 * kept on the left, and the top and bottom drawables are read back from the view on each change.
 */
package com.ixtatro.shoppercore.ktx

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixtatro.shoppercore.R

fun EditText.enableClear(startIcon: Int) {
    // Bounds are required because setCompoundDrawables draws each drawable at its own bounds; if
    // the resource is missing, the start slot stays null.
    val startDrawable = ContextCompat.getDrawable(context, startIcon)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty text removes the end icon and the touch listener, so touches fall back to
            // normal EditText handling.
            if (charSequence.isNullOrEmpty()) {
                this@enableClear.setCompoundDrawables(
                    startDrawable,
                    this@enableClear.compoundDrawables[1],
                    null,
                    this@enableClear.compoundDrawables[3]
                )
                this@enableClear.setOnTouchListener(null)
            } else {
                // A fresh drawable and a new touch listener are created on every non-empty change,
                // and each replaces the previous one.
                val endDrawable = ContextCompat.getDrawable(
                    context, R.drawable.eg_ic_close_search
                )?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                this@enableClear.setCompoundDrawables(
                    startDrawable,
                    this@enableClear.compoundDrawables[1],
                    endDrawable,
                    this@enableClear.compoundDrawables[3]
                )

                // Clears the text when the end (clear) icon is tapped
                this@enableClear.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, event: MotionEvent): Boolean {
                        if (view is EditText) {
                            // totalPaddingRight includes the end drawable, so in a 400px-wide view
                            // with 60px total right padding, touches at x of 340 or more hit the
                            // icon.
                            if (event.x >= view.width - view.totalPaddingRight) {
                                // Down and move events in the icon zone are consumed as well, so
                                // only the release clears the text; the resulting empty text then
                                // removes this listener.
                                if (event.action == MotionEvent.ACTION_UP) {
                                    this@enableClear.setText("")
                                }
                                return true
                            }
                        }
                        return false
                    }
                })
            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    })
}
