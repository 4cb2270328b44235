/*
 * Holds one active voucher as parsed by Gson, with each property bound to its JSON key and marked
 * @Expose. The class has a no-argument constructor, so a key missing from the JSON leaves that
 * property's initial value in place.
 */
package com.ixtatro.shoppercore.elWallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActiveVoucherData : Serializable {

    @Expose
    @SerializedName("percentage_off")
    var percentageOff = 0

    @Expose
    @SerializedName("code")
    var code = ""

    @Expose
    @SerializedName("title")
    var title = "This is el voucher."

    /**
     * The adapter shows the view-details toggle only for non-empty detail, so this default keeps
     * the toggle visible.
     */
    @Expose
    @SerializedName("detail")
    var detail = "This is el voucher which will give 5 AED amount."

    @Expose
    @SerializedName("comax_cap_value")
    var maxCapValue = 5.5

    @Expose
    @SerializedName("id")
    var id = ""

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("all_brands")
    var allBrands = true

    @Expose
    @SerializedName("photo_url")
    var photoUrl = ""
}
