/*
 * Extension helpers over retailer lists that map retailers to id lists, filter them by category or
 * type, and derive banners and store-type tabs. Most helpers return new lists. priorityStores is
 * the exception: it also removes the featured stores from the list it is called on.
 */
package com.velrivik.shopper.utils

import com.ixtatro.shoppercore.utils.AppUtils

import com.velrivik.shopper.R
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.retailer.RetailerType

fun ArrayList<Retailer>.toStringIds(): ArrayList<String> {
    val arrayList = arrayListOf<String>()
    this.forEach {
        arrayList.add(it.id)
    }
    return arrayList
}

/**
 * Each parent id gets a "p_" prefix, so parent 12 becomes "p_12".
 */
fun ArrayList<Retailer>.toParentIds(): ArrayList<String> {
    val arrayList = arrayListOf<String>()
    this.forEach {
        arrayList.add("p_${it.parentId}")
    }
    return arrayList
}

fun ArrayList<Retailer>.toIds(): ArrayList<Int> {
    val arrayList = arrayListOf<Int>()
    this.forEach {
        arrayList.add(it.idInt)
    }
    return arrayList
}

fun ArrayList<Retailer>.categoryStores(storeCategoryId: Int): ArrayList<Retailer> {
    val categoryStores = ArrayList<Retailer>()
    // A category id of 0 means no filter, and a copy of the whole list is returned.
    if (storeCategoryId == 0) {
        categoryStores.addAll(this);
    } else {
        this.forEach {
            if (it.retailerTypes.contains(storeCategoryId)) {
                categoryStores.add(it)
            }
        }
    }
    return categoryStores;
}

/**
 * This matches the single retailerType field, unlike categoryStores, which checks the
 * retailerTypes list.
 */
fun ArrayList<Retailer>.typeStores(storeTypeId: Int): ArrayList<Retailer> {
    val stores = ArrayList<Retailer>()
    this.forEach {
        if (it.retailerType == storeTypeId) {
            stores.add(it)
        }
    }
    return stores;
}

/**
 * Builds a banner from the retailer with fixed campaign type and location values. A null
 * background URL becomes an empty string.
 */
fun Retailer.getPriorityBanner(): BannerModel {
    val bannerModel = BannerModel().apply {
        this.name = this@getPriorityBanner.companyName
        this.campaignType = 4
        this.storeTypes = this@getPriorityBanner.retailerTypes
        this.locations = listOf(8)
        this.retailerIds = listOf(this@getPriorityBanner.idInt)
        this.retailerGroups = listOf(this@getPriorityBanner.retailerGroupId)
        this.imageUrl = this@getPriorityBanner.bgPhotoUrl?:""

    }
    return bannerModel
}

fun ArrayList<Retailer>.priorityStores(): ArrayList<Retailer> {
    val priorityStores = ArrayList<Retailer>()
    val allStores = ArrayList<Retailer>()
    // The loop runs over a copy, so removing items from the receiver does not disturb the
    // iteration.
    allStores.addAll(this);
    allStores.forEach {
        if (it.isFeatured) {
            priorityStores.add(it)
            // Example: from [A featured, B, C featured] it returns [A, C] and leaves the receiver
            // as [B].
            this.remove(it)
        }
    }
    return priorityStores
}

fun ArrayList<Retailer>.storeTypes(categories: ArrayList<RetailerType>): ArrayList<RetailerType> {
    val types = HashMap<Int, RetailerType>()
    // The "all stores" entry with id 0 is always present, even when the list is empty.
    types[0] = RetailerType(id = 0, 0,  AppUtils.getStringValue(R.string.all_stores),"","","")
    this.forEach { store ->
        categories.forEach { type ->
            if (store.retailerTypes.contains(type.id)) {
                types[type.id] = type
            }
        }
    }
    // The map keeps one entry per type id. The result follows HashMap order, not the order of the
    // input.
    return ArrayList(types.values)
}
