/*
 * Orders custom landing components ascending by getPriority; equal priorities compare as 0, so a
 * stable sort keeps their order.
 */
package com.ixtatro.shoppercore.utils.comparator

import com.ixtatro.shoppercore.model.CustomLandingComponentModel

class CustomLandingComponentsComparator : Comparator<CustomLandingComponentModel> {
    override fun compare(c1: CustomLandingComponentModel, c2: CustomLandingComponentModel): Int =
        c1.getPriority().compareTo(c2.getPriority())
}
