/*
 * Converts a category list response into local RetailerSubCategories objects, one per DTO entry
 * and in the same order.
 */
package com.velrivik.shopper.ui.store.model.mapper

import com.velrivik.shopper.ui.store.model.entity.dto.StoreCategoryListDTO
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories

class StoreDtoMapper {

    /**
     * An empty data list yields an empty result, since map builds a new list from whatever entries
     * exist.
     */
    fun toStoreCategoryList(dto: StoreCategoryListDTO): List<RetailerSubCategories>{
        return dto.data.run {
            map {
                RetailerSubCategories().apply {
                    id = it.id
                    description = it.description
                    isFood = it.isFood
                    isShowBrand = it.isShowBrand
                    message = it.message
                    // The DTO's name becomes subCategoryName and slug becomes categorySlug, while
                    // every other field is copied under the same name.
                    subCategoryName = it.name
                    pg18 = it.pg18
                    photoUrl = it.photoUrl
                    categorySlug = it.slug
                }
            }
        }
    }

}
