package com.velrivik.shopper

object DeepLinkData {
    var deepLinkBrand:Int=0
}
