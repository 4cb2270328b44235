/*
 * Turns a store category list DTO into local RetailerSubCategories objects, one per data entry
 * with fields copied one to one. The repository uses it for both category and subcategory
 * responses.
 */
package com.ixtatro.shoppercore.ui.store.model.mapper

import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryListDTO
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories

class StoreDtoMapper {
    fun toStoreCategoryList(dto: StoreCategoryListDTO) =
        dto.data.map { dtoData ->
            RetailerSubCategories().also {
                it.id = dtoData.id
                it.description = dtoData.description
                it.isFood = dtoData.isFood
                it.isShowBrand = dtoData.isShowBrand
                it.message = dtoData.message
                // Only name and slug change names here, landing in subCategoryName and
                // categorySlug.
                it.subCategoryName = dtoData.name
                it.pg18 = dtoData.pg18
                it.photoUrl = dtoData.photoUrl
                it.colorImageUrl = dtoData.colorImageUrl
                it.categorySlug = dtoData.slug
            }
        }
}
