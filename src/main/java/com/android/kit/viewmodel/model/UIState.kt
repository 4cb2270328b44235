/*
 * Sealed marker type for UI states, implemented only within this module and package.
 */
package com.android.kit.viewmodel.model

sealed interface UIState
