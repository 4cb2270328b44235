/*
 * Holds an faq string and its description text, both mutable.
 */
package com.velrivik.shopper.webcalls

class FAQModel(var faq: String, var description: String) {
}
