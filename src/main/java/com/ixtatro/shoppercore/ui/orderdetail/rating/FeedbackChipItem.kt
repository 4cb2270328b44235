package com.ixtatro.shoppercore.ui.orderdetail.rating

/**
 * Data model for a feedback chip item
 * @param id Unique identifier for the chip
 * @param titleRes String resource ID for the chip title
 * @param isSelected Whether the chip is currently selected
 */
data class FeedbackChipItem(
    val id: Int,
    val title: String,
    val titleRes: Int,
    var isSelected: Boolean = false
)
