/*
 * Collects header configuration through a chain of Builder setters, each returning the same
 * Builder, and build() wraps that Builder, so consumers read every setting from header.builder.
 * Each setter turns a Boolean into View.VISIBLE or View.GONE for one header element. Every
 * visibility starts as GONE, so an element shows only if its setter is called with true. Several
 * setters share fields, so call order matters and the last call wins: search,
 * searchFieldVisibility and storeSearchVisibility all write searchTitle, and chat and storeChat
 * both write isNewMessage.
 */
package com.ixtatro.shoppercore.bus.event

import android.text.TextUtils
import android.view.View
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.utils.AppPreferences

/**
 * Keeps the Builder itself as a public property rather than copying its values, so changes made to
 * the Builder after build() stay visible through this Header.
 */
class Header private constructor(val builder: Builder){

    class Builder {

        var titleVisibility = View.GONE
        var title = ""
        var animate = false
        var isNewMessage = false
        var isSmilesHome = false
        private val isHalfVisible = true
        var visibility = View.GONE
        var backVisibility = View.GONE
        var backIconRes = R.drawable.eg_ic_header_back_white
        var logoVisibility = View.GONE
        var searchVisibility = View.GONE
        var searchTitle = ""
        /**
         * String resource id, not text; the search(Boolean) and search(Boolean, String?) overloads
         * reset it to this default.
         */
        var searchHint = R.string.eg_search_products_hint
        var searchFieldVisibility = View.GONE
        var showSearchButtonVisibility = View.GONE
        var searchCancelVisibility = View.GONE
        var headerBottomVisibility = View.GONE
        var extraPaddingVisibility = View.GONE
        var chatVisibility = View.GONE
        var retailerVisibility = View.GONE
        var storeSearchExtraPaddingVisibility = View.GONE
        var locationVisibility = View.GONE

        var locationArrowVisibility = View.GONE
        var slotsVisibility = View.GONE
        /**
         * Starts as true, and slots(isShow) passes true; only the two-argument slots overload can
         * turn fetching off.
         */
        var fetchSlots = true
        var cartIndicatorVisibility = View.GONE
        var loginVisibility = View.GONE
        var deliveryTypeVisibility = View.GONE
        var addAddressVisibility = View.GONE
        var layoutSearchVisibility = View.GONE
        var homeAnimate = false
        var continueShoppingVisibility = View.GONE
        var crossVisibility = View.GONE
        var addShoppingListVisibility = View.GONE
        var singleStoreSlotVisibility = View.GONE


        var storeChatVisibility = View.GONE
        var storeSpecialitiesVisibility = View.GONE
        var cartVisibility = View.GONE
        var profileVisibility = View.GONE

        var leftSpeciality = ""
        var rightSpeciality = ""

        var storeSearchVisibility = View.GONE

        var smilesViewModel: SmilesViewModel? = null

        var singleStoreSlot:RetailerDeliverySlot? = null
        var slotClickListener: (()->Unit)? = null
        var deliverySwitchCallback:((isHomeDelivery:Boolean)->Unit)? = null

        fun title(isShow: Boolean, title: String) = apply {
            this.titleVisibility = if(isShow) View.VISIBLE else View.GONE
            this.title = title
        }

        fun visibility(isShow: Boolean) = apply {
            this.visibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun isSmilesHome(isSmilesHome:Boolean) = apply {
            this.isSmilesHome = isSmilesHome
        }

        fun animate(animate:Boolean) = apply {
            this.animate = animate
        }

        @JvmOverloads fun back(isShow: Boolean, backIconRes:Int= R.drawable.eg_ic_header_back_white) = apply {
            this.backVisibility = if(isShow) View.VISIBLE else View.GONE
            this.backIconRes = backIconRes
        }

        fun logo(isShow: Boolean) = apply {
            this.logoVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        /**
         * R.string.eg_search_products_hint is an Int, so this resolves to the search(Boolean, Int)
         * overload and resets searchHint to the default hint.
         */
        fun search(isShow: Boolean) = apply {
            search(isShow, R.string.eg_search_products_hint)
        }

        /**
         * Sets the title, then delegates to search(isShow), which also resets searchHint to the
         * default; the title must not be null because !! throws NullPointerException.
         */
        fun search(isShow: Boolean, searchTitle:String?) = apply {
            this.searchTitle = searchTitle!!
            search(isShow)
        }

        fun search(isShow: Boolean, searchHint:Int) = apply {
            this.searchVisibility = if(isShow) View.VISIBLE else View.GONE
            this.searchHint = searchHint
        }

        /**
         * Sets visibility, hint and title in one call; it writes searchFieldVisibility and leaves
         * searchVisibility unchanged, and a null title throws at the !!.
         */
        fun searchFieldVisibility(isShow: Boolean, searchHint:Int, searchTitle: String?) = apply {
            this.searchFieldVisibility = if(isShow) View.VISIBLE else View.GONE
            this.searchHint = searchHint
            this.searchTitle = searchTitle!!
        }

        fun searchCancelVisibility(isShow: Boolean) = apply {
            this.searchCancelVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun headerBottomVisibility(isShow: Boolean) = apply {
            this.headerBottomVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun extraPaddingVisibility(isShow: Boolean) = apply {
            this.extraPaddingVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        /**
         * isNewMessage is recomputed on every call whatever isShow is: true when AppPreferences
         * returns a last Zendesk request id, false when it returns null; storeChat does the same.
         */
        fun chat(isShow: Boolean) = apply {
            this.chatVisibility = if(isShow) View.VISIBLE else View.GONE
            isNewMessage = AppPreferences.getLastZendeskRequestId()!=null
        }

        fun storeChat(isShow: Boolean) = apply {
            this.storeChatVisibility = if(isShow) View.VISIBLE else View.GONE
            isNewMessage = AppPreferences.getLastZendeskRequestId()!=null
        }

        fun retailer(isShow: Boolean) = apply {
            this.retailerVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun storeSearchExtraPaddingVisibility(isShow: Boolean) = apply {
            this.storeSearchExtraPaddingVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        /**
         * arrowVisibility defaults to false, so a one-argument call hides the arrow even if an
         * earlier call showed it.
         */
        fun location(isShow: Boolean, arrowVisibility:Boolean= false) = apply {
            this.locationVisibility = if(isShow) View.VISIBLE else View.GONE
            this.locationArrowVisibility = if(arrowVisibility) View.VISIBLE else View.GONE
        }

        fun slots(isShow: Boolean) = apply {
            slots(isShow, true)
        }
        fun slots(isShow: Boolean, fetchSlots:Boolean) = apply {
            this.slotsVisibility = if(isShow) View.VISIBLE else View.GONE
            this.fetchSlots = fetchSlots
        }

        fun cartIndicator(isShow: Boolean) = apply {
            this.cartIndicatorVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun loginVisibility(isShow: Boolean) = apply {
            this.loginVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun cartVisibility(isShow: Boolean) = apply {
            this.cartVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun profileVisibility(isShow: Boolean) = apply {
            this.profileVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        /**
         * The callback defaults to null, so calling this without one clears any callback set
         * before.
         */
        fun deliveryType(isShow: Boolean, callback: ((isHomeDelivery:Boolean)->Unit)?=null) = apply {
            this.deliveryTypeVisibility = if(isShow) View.VISIBLE else View.GONE
            deliverySwitchCallback = callback
        }

        fun addAddressInfo(isShow: Boolean) = apply {
            this.addAddressVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun layoutSearch(isShow: Boolean) = apply {
            this.layoutSearchVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun homeAnimate(animate:Boolean) = apply {
            this.homeAnimate = animate
        }

        fun cartContinueShopping(isShow: Boolean) = apply {
            this.continueShoppingVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun cross(isShow: Boolean) = apply {
            this.crossVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        /**
         * Splits on '|' and keeps the first two parts: "Organic|Bakery|Halal" gives leftSpeciality
         * "Organic" and rightSpeciality "Bakery". A single part such as "Organic" sets only the
         * left side, leaving rightSpeciality at its previous value. A null or empty description
         * changes neither field and hides the row even when isShow is true.
         */
        fun showDescription(isShow:Boolean, description: String?) = apply {
            if(!TextUtils.isEmpty(description)){
                val components = description?.split("|")
                // TextUtils.isEmpty is true for null, so components is non-null here and split
                // returns at least one element.
                leftSpeciality = components!![0]
                if(components.size>1)
                    rightSpeciality = components[1]
            }
            this.storeSpecialitiesVisibility = if(isShow && !TextUtils.isEmpty(description)) View.VISIBLE else View.GONE
        }

        fun showShoppingList(isShow: Boolean) = apply {
            this.addShoppingListVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        /**
         * title defaults to "", so a call with only isShow clears searchTitle; passing null
         * explicitly keeps the current searchTitle.
         */
        fun storeSearchVisibility(isShow: Boolean, title:String?="") = apply {
            this.storeSearchVisibility = if(isShow) View.VISIBLE else View.GONE
            if(title!=null){
                this.searchTitle = title
            }
        }

        fun setDeliverySlotListener(clickListener:()->Unit) = apply {
            this.slotClickListener = clickListener
        }

        fun setSearchIconVisibility(isShow:Boolean) = apply {
            this.showSearchButtonVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun singleStoreSlot(isShow:Boolean) = apply {
            this.singleStoreSlotVisibility = if(isShow) View.VISIBLE else View.GONE
        }

        fun viewModel(smilesViewModel: SmilesViewModel) = apply {
            this.smilesViewModel = smilesViewModel
        }

        fun build() = Header(this)
    }
}
