/*
 * Serializable settings of three optional Ints, each null when missing.
 */
package com.appsamurai.storyly.data

import kotlinx.serialization.Serializable

@Serializable
internal data class StorylyNudgeSettings(
    val frequency: Int? = null,
    val max: Int? = null,
    val start: Int? = null
)
