/*
 * Holds a frame as size and position pairs; x, y, width and height unpack their components.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal data class SafeFrame(val size: Pair<Float, Float>, val position: Pair<Float, Float>) {
    val x: Float
        get() = position.first
    val y: Float
        get() = position.second
    val width: Float
        get() = size.first
    val height: Float
        get() = size.second
}
