package com.ixtatro.shoppercore.ui.search.repository

import android.content.Context
import androidx.annotation.StringRes
import com.ixtatro.shoppercore.R

/**
 * Sealed class of search filter categories, each with a title string resource
 */
sealed class FilterType(
    @StringRes val titleResId: Int
) {

    /**
     * The title is resolved on each call, so it follows the resource configuration of the context
     * passed in.
     */
    fun getTitle(context: Context): String {
        return context.getString(titleResId)
    }


    /**
     * These are singletons, so a when over FilterType can be exhaustive without an else branch.
     */
    object Brand : FilterType(R.string.eg_brands)
    object Keyword : FilterType(R.string.eg_search_keyword)
    object Price : FilterType(R.string.eg_price)
    object Size : FilterType(R.string.eg_size)
    object Diet : FilterType(R.string.eg_diet)


}
