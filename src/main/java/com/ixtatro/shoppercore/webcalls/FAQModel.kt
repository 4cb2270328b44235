/*
 * Plain holder of three strings, where faq and description are mutable and tag is fixed.
 */
package com.ixtatro.shoppercore.webcalls

class FAQModel(
    var faq : String,
    var description : String,
    val tag : String
)
