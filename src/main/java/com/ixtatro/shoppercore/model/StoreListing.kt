/*
 * Describes one store listing screen, built with a fluent Builder that the StoreListing keeps as
 * its only field. Each setter returns the same Builder, so calls can be chained and a later call
 * overwrites an earlier one. build() wraps the Builder without copying it, so any change made to
 * the Builder afterwards also shows in the listing.
 */
package com.ixtatro.shoppercore.model

import com.ixtatro.shoppercore.model.retailer.RetailerType

import java.io.Serializable

class StoreListing(var builder: Builder) :
    Serializable {
    class Builder() : Serializable {
        var description: String = ""
        var title: String = ""
        var hypermarketListing: Boolean = false
        var storeCategories: ArrayList<RetailerType> = ArrayList()

        var showCategories: Boolean = false
        var categoryName: String = ""
        var stores: ArrayList<Retailer> = ArrayList()
        var showStoreBanners: Boolean = false
        var categoryId: Int = -1
        var isSmilesHome: Boolean = false

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Throws NullPointerException when description is null.
         */
        fun description(description: String?): Builder {
            this.description = description!!
            return this
        }

        fun isSmilesHome(isSmiles: Boolean): Builder {
            this.isSmilesHome = isSmiles
            return this
        }

        /**
         * Replaces the category list with the given items and sets showCategories to true.
         */
        fun showCategories(storeCategories: ArrayList<RetailerType>): Builder {
            this.showCategories = true
            this.storeCategories.clear()
            this.storeCategories.addAll(storeCategories)
            return this
        }

        /**
         * Copies the given stores into the existing list, so later changes to the argument don't
         * reach the builder.
         */
        fun stores(stores: ArrayList<Retailer>): Builder {
            this.stores.clear()
            this.stores.addAll(stores)
            return this
        }

        fun categories() {}
        fun categoryId(categoryId: Int): Builder {
            this.categoryId = categoryId
            return this
        }

        fun categoryName(categoryName: String): Builder {
            this.categoryName = categoryName
            return this
        }

        fun hypermarketListing(): Builder {
            this.hypermarketListing = true
            return this
        }

        fun storeBanners(): Builder {
            showStoreBanners = true
            return this
        }

        fun build(): StoreListing {
            return StoreListing(this)
        }
    }
}
