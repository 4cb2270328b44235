/*
 * Pairs a numeric banner location with the list of banners shown there.
 */
package com.ixtatro.shoppercore.model

class BannerObserver(val bannerLocation: Int, val bannersModels: List<BannerModel>)
