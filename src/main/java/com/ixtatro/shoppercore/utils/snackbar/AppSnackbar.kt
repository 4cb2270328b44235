package com.ixtatro.shoppercore.utils.snackbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Displays a Snackbar with a custom layout and the given parameters.
 *
 * @param message The message to display in the Snackbar.
 * @param icon The drawable resource ID for the icon to display
 * (defaults to 0 which means no icon).
 * @param duration The duration to show the Snackbar. It should be one of the
 * Snackbar duration constants:
 *  - [Snackbar.LENGTH_SHORT]
 *  - [Snackbar.LENGTH_LONG]
 *  - [Snackbar.LENGTH_INDEFINITE]
 *  - Or a custom duration defined by the developer.
 */
fun View.showIconSnackBar(
    message: String,
    @DrawableRes icon: Int = 0,
    duration: Int
) {
    // Create a Snackbar instance.
    val snackbar = Snackbar.make(this, "", duration)

    // Create a custom AppSnackbarView and configure it.
    val snackbarView = AppSnackbarView(context).apply {
        this.message = message
        this.iconResource = icon
    }

    // Get the underlying Snackbar layout and configure it.
    (snackbar.view as Snackbar.SnackbarLayout).apply {
        // Set the background color to transparent and remove padding.
        setBackgroundColor(Color.TRANSPARENT)
        // With a transparent background and no padding, only AppSnackbarView's own layout and
        // styling show.
        setPadding(0, 0, 0, 0)

        // Add the custom view to the Snackbar.
        addView(snackbarView)
    }

    // Display the Snackbar.
    snackbar.show()
}

/**
 * Anchors on the activity's content root, so the snackbar spans the whole screen. The !! throws if
 * that view is not found.
 */
fun Activity.showSnackBar(
    message: String,
    duration: Int
) {
    this.findViewById<View>(android.R.id.content)!!
        .showSnackBar(message, duration)
}

fun action(text: String, actionClicked: () -> Unit = {}) {
}

fun Activity.showSnackBarLong(message: String) {
    showSnackBar(message, Snackbar.LENGTH_LONG)
}

fun Activity.showSnackBarShort(message: String) {
    showSnackBar(message, Snackbar.LENGTH_SHORT)
}

fun Activity.showSnackBarShort(@StringRes message: Int) {
    showSnackBarShort(getString(message))
}

fun View.showSnackBar(
    message: String,
    duration: Int
) {
    // The icon keeps its default of 0, so plain snackbars use the same custom view with the image
    // hidden.
    showIconSnackBar(
        message,
        duration = duration
    )
}

fun View.showSnackBarShort(message: String) {
    showSnackBar(
        message,
        Snackbar.LENGTH_SHORT
    )
}

/**
 * message is a string resource ID, resolved before showing.
 */
fun View.showSnackBarShort(message: Int) {
    showSnackBarShort(context.getString(message))
}

fun View.showSnackBarShort(
    message: String,
    @DrawableRes icon: Int
) {
    showIconSnackBar(
        message,
        icon,
        Snackbar.LENGTH_SHORT
    )
}

fun View.showSnackBarShort(
    @StringRes message: Int,
    @DrawableRes icon: Int
) {
    // Resolves the string resource first, then shows it with the icon for the short duration.
    showSnackBarShort(
        context.getString(message),
        icon
    )
}
