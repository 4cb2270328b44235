/*
 * Extension functions that show a Snackbar holding a custom AppSnackbarView. Activity variants
 * find the content view and pass the call to the View variants, and every path ends in
 * showIconSnackBar, which builds, strips and shows the bar. The short and long variants only fix
 * the duration, and the resource-id variants resolve the string first.
 */
package com.velrivik.shopper.utils.snackbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_LONG
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_SHORT
import com.google.android.material.snackbar.Snackbar

fun Activity.showSnackBar(message: String, duration: Int) {
    findViewById<View>(android.R.id.content).showSnackBar(message, duration)
}

fun Activity.showSnackBarShort(@StringRes message: Int) {
    showSnackBarShort(getString(message))
}

fun Activity.showSnackBarShort(message: String) {
    showSnackBar(message, LENGTH_SHORT)
}
fun Activity.showSnackBarLong(message: String) {
    showSnackBar(message, LENGTH_LONG)
}


fun View.showSnackBar(message: String, duration: Int) {
    showIconSnackBar(message, duration = duration)
}

fun View.showIconSnackBar(message: String, @DrawableRes icon: Int = 0, duration: Int) {
    // The bar's own text is empty because the message is drawn by the added AppSnackbarView. The
    // default icon of 0 hides the image.
    val snackbar = Snackbar.make(this, "", duration)
    val snackBarView = AppSnackbarView(context).apply {
        this.message = message
        this.iconResource = icon

    }
    // remove the background
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)

    // remove the underlying padding
     (snackbar.view as Snackbar.SnackbarLayout).apply {
        setPadding(0,0,0,0)

    }.addView(snackBarView)

    snackbar.show()
}

fun View.showSnackBarShort(@StringRes message: Int) {
    showSnackBarShort(context.getString(message))
}

fun View.showSnackBarShort(@StringRes message: Int, @DrawableRes icon: Int) {
    showSnackBarShort(context.getString(message), icon)
}

fun View.showSnackBarShort(message: String, @DrawableRes icon: Int) {
    showIconSnackBar(message, icon, LENGTH_SHORT)
}

fun View.showSnackBarShort(message: String) {
    showSnackBar(message, LENGTH_SHORT)
}

fun Snackbar.action(text: String, actionClicked: () -> Unit = {}) {
}
