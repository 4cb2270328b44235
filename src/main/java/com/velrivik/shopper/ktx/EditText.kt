/*
 * Adds a clear button to an EditText. A TextWatcher shows a cross icon at the end of the field
 * while it has text and sets a touch listener that empties the field when a touch is released over
 * that icon. When the text becomes empty, the icon and the touch listener are removed, and the
 * start icon and the top and bottom drawables stay.
 */
package com.velrivik.shopper.ktx

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.velrivik.shopper.R

fun EditText.enableClear(@DrawableRes startIcon: Int) {
    // Bounds are needed because setCompoundDrawables draws each drawable at its own bounds.
    val startDrawable = ContextCompat.getDrawable(context, startIcon).also {
        it?.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
    }
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrEmpty()) {
                // Indices 1 and 3 are the top and bottom drawables, which are kept as they were.
                setCompoundDrawables(startDrawable, compoundDrawables[1], null, compoundDrawables[3])
                setOnTouchListener(null)
            } else {
                // A new cross drawable and a new touch listener are made on every change while the
                // field has text.
                setCompoundDrawables(
                    startDrawable,
                    compoundDrawables[1],
                    ContextCompat.getDrawable(context, R.drawable.ic_cross_bottom)?.also {
                        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    },
                    compoundDrawables[3]
                )
                setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent): Boolean {
                        if (v is EditText) {
                            // Touch falls on the clear icon at the end of the field
                            if (event.x >= (v.width - v.totalPaddingRight)) {
                                if (event.action == MotionEvent.ACTION_UP) {
                                    // Emptying the text calls onTextChanged again with empty text,
                                    // which removes the icon and this listener.
                                    setText("")
                                }
                                // Every event over the icon is consumed, so the EditText's own
                                // touch handling never sees it.
                                return true
                            }
                        }
                        // Touches away from the icon return false, so normal cursor placement
                        // still works.
                        return false
                    }
                })
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
    })
}
