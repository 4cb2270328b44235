/*
 * Pairs a banner location number with the banners shown there.
 */
package com.velrivik.shopper.model

class BannerObserver(
    val bannerLocation: Int,
    val bannersModels: List<BannerModel>
)
