/*
 * Models a banner whose images come from a list of links. It is filled from JSON through the
 * inherited serialized fields, or copied from a Screen, which gives exactly one link holding the
 * screen's image. The display image is the first link's photo, so a banner with no links has none.
 */
package com.ixtatro.shoppercore.model.banner

import com.ixtatro.shoppercore.model.Screen
import com.ixtatro.shoppercore.model.products.ProductCategory
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Banner() : BannerAbs(), Serializable {

    @SerializedName("banner_links")
    var bannerLinks: ArrayList<BannerLink> = arrayListOf()
    lateinit var subcategory: ProductCategory
    lateinit var category: ProductCategory
    lateinit var brand: ProductCategory

    constructor(screen: Screen) : this() {
        id = screen.id
        title = screen.title
        titleAr = screen.titleAr
        subtitle = screen.subtitle
        subtitleAr = screen.subtitleAr
        desc = screen.desc
        descAr = screen.descAr
        btnText = screen.btnText
        btnTextAr = screen.btnTextAr
        color = screen.color
        textColor = screen.textColor
        retailerIds = screen.retailerIds
        locations = screen.locations
        storeTypeIds = screen.storeTypeIds

        val bl = BannerLink()
        bl.photoUrl = screen.displayImageUrl
        bannerLinks.add(bl)
    }

    override val displayImageUrl: String?
        get() = if (bannerLinks.isEmpty()) null else bannerLinks.first().photoUrl

    /**
     * True only for exactly one link; zero links or several links both give false.
     */
    fun isSingle(): Boolean = bannerLinks.size == 1
}
