/*
 * Describes a store listing screen set up through a chained Builder. Each Builder setter returns
 * the same builder, and build wraps that builder without copying it. So changes made to the
 * builder after build still show in the listing. Both classes are Serializable, so a listing can
 * be passed as serialized data.
 */
package com.velrivik.shopper.model

import com.velrivik.shopper.model.retailer.RetailerType
import java.io.Serializable

class StoreListing(var builder: Builder) : Serializable {






    /**
     * Defaults mean an unconfigured listing shows no categories or banners and has empty store
     * lists.
     */
    class Builder : Serializable {
        var description: String = ""
        var title: String = ""
        var storeCategories: ArrayList<RetailerType> = ArrayList()
        var showCategories: Boolean = false
        var hypermarketListing: Boolean = false
        var showStoreBanners: Boolean = false
        var stores: ArrayList<Retailer> = ArrayList()
        var priorityStores: ArrayList<Retailer> = ArrayList()
        var categoryName: String = ""


        /**
         * Like storeBanners, this flag can only be switched on through the chain.
         */
        fun hypermarketListing(): Builder {
            this.hypermarketListing = true
            return this
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Turns categories on and copies the given items, replacing any earlier ones. Later
         * changes to the caller's list do not reach the builder.
         */
        fun showCategories(storeCategories: ArrayList<RetailerType>): Builder {
            this.showCategories = true
            this.storeCategories.clear()
            this.storeCategories.addAll(storeCategories)
            return this
        }

        fun storeBanners(): Builder {
            this.showStoreBanners = true
            return this
        }

        /**
         * Copies the contents, so calling it twice keeps only the second list.
         */
        fun stores(stores: ArrayList<Retailer>): Builder {
            this.stores.clear()
            this.stores.addAll(stores)
            return this
        }

        /**
         * Replaces earlier priority stores the same way stores does.
         */
        fun priorityStores(priorityStores: ArrayList<Retailer>): Builder {
            this.priorityStores.clear()
            this.priorityStores.addAll(priorityStores)
            return this
        }

        fun categoryName(categoryName: String): Builder {
            this.categoryName = categoryName
            return this
        }


        /**
         * Passes this same builder, so reusing it changes every listing built from it.
         */
        fun build(): StoreListing {
            return StoreListing(this)
        }

    }

}
