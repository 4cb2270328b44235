/*
 * Represents a banner whose images are kept as a list of links. It is filled either by Gson or by
 * copying a Screen's texts, colors and targeting lists.
 */
package com.velrivik.shopper.model.banner

import com.velrivik.shopper.model.Screen
import com.velrivik.shopper.model.products.ProductCategory
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Banner: BannerAbs, Serializable {
    /**
     * Reading any of these three before it is assigned throws
     * UninitializedPropertyAccessException, and neither constructor assigns them.
     */
    lateinit var brand: ProductCategory
    lateinit var category: ProductCategory
    lateinit var subcategory: ProductCategory
    @SerializedName("banner_links")
    var bannerLinks=ArrayList<BannerLink>()
    val isSingle get() = bannerLinks.size == 1
    /**
     * Null when there are no links; otherwise the first link's photo, even when more links exist.
     */
    override fun getDisplayImageUrl(): String? = bannerLinks.takeIf { it.isNotEmpty() }?.first()?.photoUrl

    constructor()

    constructor(screen: Screen) : this() {
        id= screen.id
        title= screen.title
        titleAr= screen.titleAr
        subtitle= screen.subtitle
        subtitleAr= screen.subtitleAr
        desc= screen.desc
        descAr= screen.descAr
        btnText= screen.btnText
        btnTextAr= screen.btnTextAr
        color= screen.color
        textColor= screen.textColor
        retailerIds= screen.retailerIds
        locations= screen.locations
        storeTypeIds= screen.storeTypeIds
        // Wraps the screen's image as the only link, so isSingle is true for banners built this
        // way.
        bannerLinks.add(BannerLink().apply {
            photoUrl = screen.getDisplayImageUrl()
        })
    }


}
