/*
 * Holds one filter entry in a custom landing section: name, Arabic name, type, priority and query,
 * read by Gson. nameToDisplay gives nameAR only when AppUtils.isArabic() is true and nameAR is not
 * empty, and gives name otherwise.
 */
package com.ixtatro.shoppercore.model

import android.text.TextUtils
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CustomLandingFilterModel(
    @field:SerializedName("name") @get:JvmName("nameValue") val name: String, @field:SerializedName(
        "name_ar"
    ) @get:JvmName("nameARValue") val nameAR: String,
    @field:SerializedName("type") @get:JvmName("typeValue") val type: Int, @field:SerializedName(
        "priority"
    ) @get:JvmName("priorityValue") val priority: Int, @field:SerializedName("query") @get:JvmName("queryValue") val query: String
) : Serializable {
    val nameToDisplay: String
        get() = if (AppUtils.isArabic()) {
            if (TextUtils.isEmpty(nameAR)) name else nameAR
        } else name

    fun getName(): String {
        return name
    }

    fun getNameAR(): String {
        return nameAR
    }

    fun getPriority(): Int {
        return priority
    }

    fun getQuery(): String {
        return query
    }

    fun getType(): Int {
        return type
    }
}
