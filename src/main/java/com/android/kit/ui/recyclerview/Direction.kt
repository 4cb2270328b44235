/*
 * Gives up, down, right and left as separate constants.
 */
package com.android.kit.ui.recyclerview

/**
 * 滚动方向
 */
enum class Direction {
    UP, DOWN, RIGHT, LEFT
}
