/*
 * Lists the two app variants; PICKER selects the retailer agent group.
 */
package com.ixtatro.cs

enum class ApplicationVariant {
    SHOPPER,
    PICKER
}
