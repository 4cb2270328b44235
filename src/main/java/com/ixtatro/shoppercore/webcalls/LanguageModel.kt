/*
 * Holds an icon int together with a language name and its short form, all mutable.
 */
package com.ixtatro.shoppercore.webcalls

class LanguageModel(
    var icon: Int,
    var language: String,
    var shortForm: String
)
