package com.ixtatro.cs

/**
 * A single completion hook that carries no result and no error.
 */
interface GeneralCallback {
    fun onActionComplete() // Callback method that gets called when the action is completed
}
