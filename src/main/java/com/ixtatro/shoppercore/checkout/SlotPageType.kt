/*
 * Single-constant enum mapping CANCEL_EDIT to a string; value is reassignable var.
 */
package com.ixtatro.shoppercore.checkout

enum class SlotPageType(var value: String) {
    CANCEL_EDIT("cancel_edit")
}
