/*
 * Lets callers react to SeekBar progress with a lambda, through a listener whose unused callbacks
 * default to empty bodies.
 */
package com.android.kit.view.seekbar

import android.widget.SeekBar

/**
 * Sets the bar's single change listener, so it replaces any listener set before, and the SeekBar
 * argument is dropped.
 */
inline fun SeekBar.onProgressChanged(crossinline function: (progress: Int, fromUser: Boolean) -> Unit) {
    setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            function(progress, fromUser)
        }
    })
}

/**
 * SeekBar listener whose callbacks do nothing; subclasses override only the ones they need.
 */
open class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
