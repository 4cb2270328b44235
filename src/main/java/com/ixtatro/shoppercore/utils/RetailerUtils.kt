/*
 * Extension helpers over retailer lists that filter stores by category id, split out featured
 * stores, collect the categories the stores actually use, map stores to id lists, and build a
 * banner for one retailer. Each list helper returns a new list, and only priorityStores also
 * changes its receiver.
 */
package com.ixtatro.shoppercore.utils

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.retailer.RetailerType

/**
 * Keeps the stores whose retailer types contain the id, in receiver order, and adds each store at
 * most once.
 */
fun ArrayList<Retailer>.categoryStores(storeCategoryId: Int): ArrayList<Retailer> {
    val categoryStores = arrayListOf<Retailer>()

    // 21 selects every store
    if (storeCategoryId == 21) {
        categoryStores.addAll(this)
    } else {
        for (store in this) {
            if (store.getRetailerTypes().contains(storeCategoryId)) {
                categoryStores.add(store)
            }
        }
    }
    return categoryStores
}

/**
 * Featured stores come back in their original order and are removed from the receiver, so the
 * caller's list is left holding only non-featured stores.
 */
fun ArrayList<Retailer>.priorityStores(): ArrayList<Retailer> {

    val priorityStores = arrayListOf<Retailer>()
    // The loop runs over this copy because removing from an ArrayList while for-each iterating it
    // throws ConcurrentModificationException.
    val stores = arrayListOf<Retailer>()
    stores.addAll(this)

    for (store in stores) {
        if (store.isFeatured) {
            priorityStores.add(store)
            this.remove(store)
        }
    }

    return priorityStores
}

fun ArrayList<Retailer>.storeTypes(categories: ArrayList<RetailerType>): ArrayList<RetailerType> {

    // Keying by id leaves one entry per category, and values come out in HashMap order rather than
    // input order. A category with id 0 would replace the all-stores entry.
    val categoryStores = HashMap<Int, RetailerType>()

    categoryStores[0] = RetailerType(
        0, 0,
        AppUtils.getStringValue(R.string.eg_all_stores), "", "", ""
    )
    // For example, stores with types [2] and [2, 5] and categories with ids 2, 5 and 7 give keys
    // 0, 2 and 5.
    for (store in this) {
        for (category in categories) {
            if (store.getRetailerTypes().contains(category.id)) {
                categoryStores[category.id] = category
            }
        }
    }

    return ArrayList(categoryStores.values)
}

fun ArrayList<Retailer>.toIds(): ArrayList<Int> {
    val list = ArrayList<Int>()

    for (store in this) {
        list.add(store.getIdInt())
    }
    return list
}

fun ArrayList<Retailer>.toParentIds(): ArrayList<String> {
    val list = ArrayList<String>()

    for (store in this) {
        // A parent id of 12 becomes "p_12".
        list.add("p_${store.getParentId()}")
    }
    return list
}

fun ArrayList<Retailer>.toStringIds(): ArrayList<String> {
    val list = ArrayList<String>()

    for (store in this) {
        list.add(store.getId())
    }
    return list
}

/**
 * Copies the retailer's name, types, numeric id and group id into a new banner, and a null
 * background photo becomes an empty image URL.
 */
fun Retailer.getPriorityBanner(): BannerModel {
    return BannerModel().apply {
        name = this@getPriorityBanner.companyName
        campaignType = 4
        storeTypes = this@getPriorityBanner.retailerTypes
        locations = listOf(8)
        retailerIds = listOf(this@getPriorityBanner.getIdInt())
        retailerGroups = listOf(this@getPriorityBanner.retailerGroupId)
        imageUrl = this@getPriorityBanner.bgPhotoUrl ?: ""
    }
}
