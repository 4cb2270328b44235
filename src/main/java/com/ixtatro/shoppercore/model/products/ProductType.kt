/*
 * Product kinds with integer codes: NORMAL is 0 and FREEBIE is 1.
 */
package com.ixtatro.shoppercore.model.products

enum class ProductType(val value: Int) {
    NORMAL(0), FREEBIE(1)
}
