/*
 * Keeps mutable, app-wide deep-link brand, product and link values in a single object.
 */
package com.velrivik.shopper

object DeepLinkData {
    var deepLinkBrand:Int=0
    var deepLinkProduct:Int=0
    var deepLink:String=""
}
