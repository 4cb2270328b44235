/*
 * Collects header settings through a chainable builder and freezes them into a Header, which
 * exposes nothing but that builder. Every setter runs inside apply, stores View.VISIBLE or
 * View.GONE for one part, and returns the same builder so calls chain. Every visibility starts as
 * GONE, so only the parts named in the chain appear. Calls are applied in order and later ones
 * overwrite earlier ones, which matters for overloads that share fields, such as the search
 * overloads and isUniversalHint. build hands the builder itself to Header, so a consumer reads the
 * settings from header.builder fields.
 */
package com.velrivik.shopper.bus.event

import android.text.TextUtils
import android.view.View
import com.velrivik.shopper.R
import com.velrivik.shopper.utils.AppPreferences

class Header private constructor(val builder: Builder) {
    class Builder {

        var isNewMessage = false
        var visibility = View.GONE
        var backVisibility = View.GONE
        var logoVisibility = View.GONE
        var searchVisibility = View.GONE
        var headerBottomVisibility = View.GONE
        var chatVisibility = View.GONE
        var titleVisibility = View.GONE
        var retailerVisibility = View.GONE
        var locationVisibility = View.GONE
        var locationArrowVisibility = View.GONE
        var slotsVisibility = View.GONE
        /**
         * Starts true, and slots(isShow) also passes true, so only slots(isShow, false) turns it
         * off.
         */
        var fetchSlots = true
        var cartIndicatorVisibility = View.GONE
        var loginVisibility = View.GONE
        var addAddressVisibility = View.GONE
        var layoutSearchVisibility = View.GONE
        var continueShoppingVisibility = View.GONE
        var crossVisibility = View.GONE
        /**
         * Calling back(isShow) without an icon resets this to the white back icon, discarding any
         * icon set earlier.
         */
        var backIconRes: Int = R.drawable.ic_header_back_white
        var addShoppingListVisibility = View.GONE
        var searchTitle = ""
        var storeChatVisibility = View.GONE
        var storeSpecialitiesVisibility = View.GONE
        var leftSpeciality = ""
        var rightSpeciality = ""
        private val isHalfVisible = true
        /**
         * The private setter means only title() can change it.
         */
        var title: String = ""
            private set
        var isUniversalHint: Boolean = false
        var animate: Boolean = false
        var deliveryTypeVisibility = View.GONE
        /**
         * Optional; calling deliveryType without a callback overwrites any earlier callback with
         * null.
         */
        var deliverySwitchCallback:((isDeliveryMode: Boolean)->Unit)? = null

        fun visibility(isShow: Boolean) = apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }

        /**
         * Splits description on "|": "Organic|Halal" sets left to Organic and right to Halal,
         * while "Organic" sets only left and leaves right as it was. Any parts after the second
         * are ignored. A null or empty description changes neither text and hides the row even
         * when isShow is true.
         */
        fun showDescription(isShow: Boolean, description: String?) = apply {
            if (!TextUtils.isEmpty(description)) {
                description!!.split("|").let { result ->
                    leftSpeciality = result[0]
                    if(result.size > 1){
                        rightSpeciality = result[1]
                    }
                }
            }
            storeSpecialitiesVisibility = if (isShow && !TextUtils.isEmpty(description)) View.VISIBLE else View.GONE
        }

        fun addShoppingList(isShow: Boolean) = apply {
            addShoppingListVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        fun back(isShow: Boolean) = back(isShow, R.drawable.ic_header_back_white)

        fun back(isShow: Boolean, backIconRes: Int) = apply {
            backVisibility = if (isShow) View.VISIBLE else View.GONE
            this.backIconRes = backIconRes
        }

        fun logo(isShow: Boolean) = apply {
            logoVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        /**
         * Throws NullPointerException on a null searchTitle, then delegates to search(isShow),
         * which also clears isUniversalHint.
         */
        fun search(isShow: Boolean, searchTitle: String?) = apply {
            this.searchTitle = searchTitle!!
            isUniversalHint = false
            search(isShow);
        }

        fun chat(isShow: Boolean) = apply {
            chatVisibility = if (isShow) View.VISIBLE else View.GONE
            // True whenever a last request id is stored, regardless of isShow. storeChat sets the
            // same flag, so the later of the two calls wins.
            isNewMessage = AppPreferences.getLastZendeskRequestId() != null
        }

        fun storeChat(isShow: Boolean) = apply {
            storeChatVisibility = if (isShow) View.VISIBLE else View.GONE
            isNewMessage = AppPreferences.getLastZendeskRequestId() != null
        }

        fun search(isShow: Boolean) = apply {
            searchVisibility = if (isShow) View.VISIBLE else View.GONE
            isUniversalHint = false
        }
        fun headerBottomVisibility(isShow: Boolean) = apply {
            headerBottomVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        /**
         * Unlike search(isShow, searchTitle), this leaves searchTitle untouched, and it is the
         * only setter that can turn isUniversalHint on.
         */
        fun search(isShow: Boolean, isUniversalHint: Boolean) = apply {
            searchVisibility = if (isShow) View.VISIBLE else View.GONE
            this.isUniversalHint = isUniversalHint
        }

        fun title(isShow: Boolean, title: String) = apply {
            titleVisibility = if (isShow) View.VISIBLE else View.GONE
            this.title = title
        }

        fun cross(isShow: Boolean) = apply {
            crossVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        fun retailer(isShow: Boolean) = apply {
            retailerVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        fun addAddressInfo(isShow: Boolean) = apply {
            addAddressVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        /**
         * JvmOverloads gives Java callers location(isShow), which hides the arrow.
         */
        @JvmOverloads
        fun location(isShow: Boolean, arrowVisibility: Boolean = false) = apply {
            locationVisibility = if (isShow) View.VISIBLE else View.GONE
            locationArrowVisibility = if (arrowVisibility) View.VISIBLE else View.GONE
        }

        fun slots(isShow: Boolean) = slots(isShow, true)

        fun slots(isShow: Boolean, fetchSlots: Boolean) = apply {
            slotsVisibility = if (isShow) View.VISIBLE else View.GONE
            this.fetchSlots = fetchSlots
        }

        fun cartIndicator(isShow: Boolean) = apply {
            cartIndicatorVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        fun cartContinueShopping(isShow: Boolean) = apply {
            continueShoppingVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        fun loginVisibility(isShow: Boolean) = apply {
            loginVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        fun layoutSearch(isShow: Boolean) = apply {
            layoutSearchVisibility = if (isShow) View.VISIBLE else View.GONE
        }

        fun animate(animate: Boolean) = apply {
            this.animate = animate
        }

        fun deliveryType(isShow: Boolean, deliverySwitchCallback:((isDeliveryMode: Boolean)->Unit)? = null) = apply {
            this.deliveryTypeVisibility = if (isShow) View.VISIBLE else View.GONE
            this.deliverySwitchCallback = deliverySwitchCallback
        }

        /**
         * The Header keeps this builder instance, so changing the builder after build still
         * changes what the Header reports.
         */
        fun build() = Header(this)

    }
}
