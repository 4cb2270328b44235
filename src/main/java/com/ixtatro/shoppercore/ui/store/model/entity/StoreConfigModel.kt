/*
 * Describes one configurable store section: its priority, type, background colour and English and
 * Arabic titles. title returns the Arabic title when AppUtils reports Arabic.
 */
package com.ixtatro.shoppercore.ui.store.model.entity

import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.SerializedName

data class StoreConfigModel(
    val priority: Int,
    @SerializedName("section_type") val sectionType: String,
    @SerializedName("title_en") val titleEn: String,
    @SerializedName("title_ar") val titleAr: String,
    @SerializedName("background_color") val backgroundColor: String
) {
    val title: String
        get() = if (AppUtils.isArabic()) titleAr else titleEn
}
