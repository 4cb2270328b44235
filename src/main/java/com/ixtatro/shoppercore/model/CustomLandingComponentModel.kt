/*
 * Holds one section of a custom landing page as Gson reads it from JSON, and derives two display
 * values from it. headline gives the Arabic title when AppUtils.isArabic() is true and that title
 * is not empty, and the default title otherwise. type maps the section_name string to a
 * CustomLandingComponentTypes constant that callers can branch on. Each section carries its own
 * list of CustomLandingFilterModel entries, and both classes are Serializable, so a section can be
 * written out with Java serialization.
 */
package com.ixtatro.shoppercore.model

import android.text.TextUtils
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.CustomLandingComponentTypes
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CustomLandingComponentModel(
    @field:SerializedName("title") @get:JvmName("titleValue") val title: String,
    @field:SerializedName("title_ar") @get:JvmName("title_arValue") val title_ar: String,
    @field:SerializedName("background_color") @get:JvmName("bgColorValue") val bgColor: String,
    @field:SerializedName("section_name") @get:JvmName("sectionNameValue") val sectionName: String,
    @field:SerializedName(
        "priority"
    ) @get:JvmName("priorityValue") val priority: Int, @field:SerializedName(
        "query"
    ) @get:JvmName("queryValue") val query: String, @field:SerializedName("image") @get:JvmName("imageValue") val image: String,
    @field:SerializedName("filters") @get:JvmName("filtersValue") val filters: ArrayList<CustomLandingFilterModel>,
    @field:SerializedName("details") @get:JvmName("detailsValue") val details: ArrayList<String>
) : Serializable {
    /**
     * Example: in Arabic mode an empty title_ar gives title and a non-empty one gives title_ar; in
     * any other mode it always gives title.
     */
    val headline: String
        get() = if (AppUtils.isArabic()) {
            if (TextUtils.isEmpty(title_ar)) title else title_ar
        } else title

    fun getBgColor(): String {
        return bgColor
    }

    fun getDetails(): ArrayList<String> {
        return details
    }

    fun getFilters(): ArrayList<CustomLandingFilterModel> {
        return filters
    }

    fun getImage(): String {
        return image
    }

    fun getPriority(): Int {
        return priority
    }

    fun getQuery(): String {
        return query
    }

    fun getSectionName(): String {
        return sectionName
    }

    fun getTitle(): String {
        return title
    }

    fun getTitle_ar(): String {
        return title_ar
    }

    /**
     * Matching is exact and case-sensitive; any other name, including an empty one, falls through
     * to TYPE_SMALL_BANNER. For example, "top_deals" gives TYPE_PRODUCTS.
     */
    val type: Int
        get() = when (getSectionName()) {
            "preparations" -> {
                CustomLandingComponentTypes.TYPE_RECIPE_PREPARATIONS
            }

            "heading_section" -> {
                CustomLandingComponentTypes.TYPE_HEADING
            }

            "vertical_subcategory_section" -> {
                CustomLandingComponentTypes.TYPE_VERTICAL_CATEGORY_VIEW
            }

            "background_banner_image" -> {
                CustomLandingComponentTypes.TYPE_LARGE_BANNER
            }

            "top_deals" -> {
                CustomLandingComponentTypes.TYPE_PRODUCTS
            }

            "category_section" -> {
                CustomLandingComponentTypes.TYPE_VERTICAL_PRODUCTS
            }

            "subcategory_section" -> {
                CustomLandingComponentTypes.TYPE_MULTI_CAROUSEL
            }

            "products_only" -> {
                CustomLandingComponentTypes.TYPE_PRODUCTS_ONLY
            }

            else -> CustomLandingComponentTypes.TYPE_SMALL_BANNER
        }
}
