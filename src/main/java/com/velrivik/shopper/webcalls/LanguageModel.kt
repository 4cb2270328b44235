/*
 * Holds an integer icon, a language name and its short form.
 */
package com.velrivik.shopper.webcalls

class LanguageModel(
    var icon: Int,
    var language: String,
    var shortForm: String) {
}
