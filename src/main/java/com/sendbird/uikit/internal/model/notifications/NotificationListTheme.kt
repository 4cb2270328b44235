/*
 * Holds the notification list theme as a kotlinx-serializable value: a background color with a
 * custom serializer, plus tooltip, timeline and category styles.
 */
package com.sendbird.uikit.internal.model.notifications

import com.sendbird.uikit.internal.model.serializer.CSVColorIntAsStringSerializer
import kotlinx.serialization.Serializable

/**
 * Because category defaults to null, decoding succeeds when that field is missing; the other
 * fields are required.
 */
@Serializable
internal data class NotificationListTheme(
    @Serializable(with = CSVColorIntAsStringSerializer::class)
    val backgroundColor: CSVColor,
    val tooltip: TooltipStyle,
    val timeline: TimelineStyle,
    val category: CategoryFilterStyle? = null,
)
