/*
 * Holds the filter sheet's state: the discount flag, the search text and the brand list, which
 * setBrandsList stores by reference without copying.
 */
package com.ixtatro.shoppercore.ui.productlist.filter

import com.ixtatro.shoppercore.filters.BrandsModel
import com.ixtatro.shoppercore.ui.common.BaseViewModel

class FiltersBottomSheetVM : BaseViewModel() {
    var isDiscountedProducts: Boolean = false
        private set
    /**
     * Empty until setBrandsList is called. The sheet then replaces its entries in place.
     */
    var brandModels: MutableList<Pair<BrandsModel, Boolean>> = mutableListOf()
        private set
    var searchedText: String = ""

    fun reset() {
        isDiscountedProducts = false
        searchedText = ""
    }

    fun setBrandsList(brandModels: MutableList<Pair<BrandsModel, Boolean>>) {
        this.brandModels = brandModels
    }

    fun setDiscountedProduct(isDiscounted: Boolean) {
        isDiscountedProducts = isDiscounted
    }
}
