/*
 * Builds analytics event payloads for user actions across onboarding, location, store browsing,
 * basket, checkout and wallet screens. Each public method picks an event name, often prefixed with
 * EventsData.currentScreenName, fills a JSONObject with its own fields and passes it to sendEvent.
 * sendEvent merges in user, store and address attributes through addCommonAttributes and renames
 * basket events. The class reads shared global state from AppPreferences, DatabaseManager,
 * EventsData and RevampEventsData at call time, and storeSelected also writes
 * EventsData.lastSelectedRetailer. Callers get the shared instance through getInstance and must
 * set EventsData.product before calling updateBasket.
 */
package com.ixtatro.shoppercore.eventLogging

import android.text.TextUtils

import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.database.room.RoomDatabaseManager
import com.ixtatro.shoppercore.elWallet.ActiveVoucherData
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.eventconfig.EventConfigs
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.AddressTag

import java.util.ArrayList

import org.json.JSONObject

/**
 * Holds no per-instance fields, so the one instance from getInstance serves every screen and each
 * payload reflects the global state at the moment of the call.
 */
class MixPanelEvents {


    /**
     * Mutates and returns the same JSONObject it receives, so the caller's fields and the common
     * ones end up in one object. Because put replaces an existing key, a caller field named
     * User_id or Store_selectedstoreid is overwritten here.
     */
    private fun addCommonAttributes(json: JSONObject): JSONObject {
        json.put(
            "IsLoggedIn",
            AppPreferences.isLogin()
        )
        json.put(
            EventsData.User.smilesSDK,
            ShopperInitializer.initializeShopper().isSmiles
        )
        json.put(
            "Market_type",
            ShopperInitializer.initializeShopper().flavour.header
        )
        // Only logged-in users have their id, email and phone attached, so logged-out payloads
        // carry no personal contact fields.
        if (AppPreferences.isLogin()) {
            json.put("User_id", AppPreferences.getUserId())
            json.put("User_email", AppPreferences.getUserEmail())
            json.put("User_phone", AppPreferences.getPhone())
        } else {
            // Logged-out users get one epoch-milliseconds value, taken once per process, as
            // User_id, so their events share the same id.
            json.put("User_id", anonymousUserId)
        }
        // With no selected retailer, both Store_ keys are left out instead of being written as
        // empty values.
        DatabaseManager.getSelectedRetailer()
            ?.let { retailer ->
                json.apply {
                    put(
                        "Store_selectedstoreid",
                        retailer.idInt
                    )
                    put(
                        "Store_selectedstorename",
                        retailer.companyName
                    )
                }
            }
        // Like the retailer block, both address keys are omitted when there is no default
        // location.
        DatabaseManager.getUserDefaultLocation(false)
            ?.let { address ->
                json.apply {
                    put(
                        "User_selectedaddress",
                        address.formattedAddress
                    )
                    put("User_selectedaddressid", address.id)
                }
            }
        return json
    }

    /**
     * Flattens a product into item fields for basket events. A brand, category or subcategory that
     * is present must have a non-null slug, because the !! throws otherwise. An absent one only
     * drops its key.
     */
    private fun getProductBundle(
        item: ProductModel,
        isCarouselItem: Boolean,
        recipeDetail: RecipeDetail? = null
    ): JSONObject {
        val json = JSONObject()
        item.productBrand?.let {
            json.put(
                EventsData.Item.brand,
                it.slug!!
            )
        }
        item.category?.let { json.put(EventsData.Item.category, it.slug!!) }
        item.subCategory?.let {
            json.put(
                EventsData.Item.subcategory,
                it.slug!!
            )
        }
        json.apply {
            // Currency is fixed to AED whatever the product's market.
            put(EventsData.Item.currency, "AED")
            put(EventsData.Item.isCarousel, isCarouselItem)
            // Promotional is derived from whether a promotion object exists, not from any price
            // difference.
            put(EventsData.Item.isPromotional, item.promotion != null)
            put(EventsData.Item.isSponsored, item.isSponsored)
            put(EventsData.Item.id, item.id)
            // fullItemPrice is narrowed to Float, so a price such as 12.5 is stored as 12.5, but
            // high-precision doubles may lose digits.
            put(EventsData.Item.price, item.fullItemPrice.toFloat())
            put(EventsData.Item.size, item.sizeUnit)
            // The item name field carries the product slug, not its display name.
            put(EventsData.Item.name, item.slug)
        }
        // Recipe fields are added only when a recipe is given. updateBasket passes null, so basket
        // events never carry them.
        recipeDetail?.let {
            json.apply {
                put(EventsData.Action.recipeChef, it.chef.name)
                put(EventsData.Action.recipe, it.name)
                put(EventsData.Action.recipeId, it.id)
            }
        }
        return json
    }

    /**
     * The default argument builds a fresh JSONObject on each call, so events without parameters
     * never share or leak fields into each other.
     */
    private fun sendEvent(eventName: String, additionalParams: JSONObject = JSONObject()) {
        // No analytics backend is attached here; the event is prepared but not dispatched
        val params = addCommonAttributes(additionalParams).toString()
        // Shadows the parameter so the name can be rewritten below.
        var eventName = eventName

        // Basket events are reported under the "Cart" name
        if (eventName.contains("MyBasket"))
            // replace changes every occurrence. For example, "MyBasket_AddItem" becomes
            // "Cart_AddItem", which is what updateBasket produces when the current screen name is
            // MyBasket.
            eventName = eventName.replace(
                "MyBasket",
                "Cart"
            )
        val isEditCartSearch = eventName.contains("EditCart_Search")
        val isLoggingEnabled = ShopperCoreData.getInstance().isLoggingEnabled
    }

    fun welcomeClose() =
        sendEvent("Welcome_Close")

    /**
     * The screen name is inserted through a string template, so a null currentScreenName becomes
     * the literal text "null", giving "null_Close".
     */
    fun close() =
        sendEvent("${EventsData.currentScreenName}_Close")

    fun brandClick(chef: Chef) =
        sendEvent(
            "Recipes_BrandClick", JSONObject().apply {
                put("Recipe_chefid", chef.id)
                put("Recipe_chefname", chef.name)
            }
        )

    fun recipeClick(recipe: RecipeInfo) =
        sendEvent(
            "${EventsData.currentScreenName}_RecipeClick", JSONObject().apply {
                put("Recipe_chefid", recipe.chef.id)
                put("Recipe_chefname", recipe.chef.name)
                put("Recipe_id", recipe.id)
                put("Recipe_name", recipe.name)
            }
        )

    fun detectLocationClicked() =
        sendEvent("Welcome_DetectLocationClicked")

    fun signInClicked() =
        sendEvent("Welcome_SignInClicked")

    fun forgetPassword() =
        sendEvent("Welcome_ForgotPassword")

    fun singInNextClicked() =
        sendEvent("SignIn_NextClick")

    fun haveAnAccountClicked() =
        sendEvent("Welcome_HaveAnAccount")

    fun newToIxtatroClicked() =
        sendEvent("Welcome_NewToIxtatro")

    fun signUpNextClick() =
        sendEvent("SignUp_NextClick")

    fun numberEntered(number: String) =
        sendEvent("CreateAccount_NumberEntered", JSONObject().apply {
            put("User_phonenumber", number)
        })

    fun createAccountNextClicked() =
        sendEvent("CreateAccount_NextClick")

    fun otpHelp() = sendEvent("OTP_Help")

    fun otpEntered(otp: String) =
        sendEvent("OTP_OTPEntered", JSONObject().apply {
            put("User_otp", otp)
        })

    fun chooseLocation() =
        sendEvent("CreateLocation_SearchClick")

    fun currentLocationClick() =
        sendEvent("CreateLocation_CurrentLocationClick")

    fun addAddressClick() =
        sendEvent("ChooseLocation_AddAddressClick")

    fun locationDeleteClick() =
        sendEvent("ChooseLocation_DeleteClick")

    fun locationEditClick() =
        sendEvent("ChooseLocation_EditClick")

    fun confirmLocationClick() =
        sendEvent("CreateLocation_ConfirmClick")

    /**
     * A null tag sends nothing. In edit mode the whole event name is just "Edit", which
     * addressNextClick also uses, so the two edit actions share one name.
     */
    fun addressTypeSelect(isEditAddress: Boolean, tag: AddressTag?) {
        tag?.let {
            sendEvent(
                if (isEditAddress) "Edit" else "AddAddress_AddressTypeSelect",
                JSONObject().apply {
                    put("Tag_id", it.id)
                    put("Tag_name", it.name)
                })
        }
    }

    fun addressNextClick(isEditAddress: Boolean) =
        sendEvent(if (isEditAddress) "Edit" else "AddAddress_NextClick")

    fun addressSelected(address: UserAddress?) {
        address?.let {
            sendEvent(
                "ChooseLocation_Selected",
                JSONObject().apply {
                    put("User_address", it.formattedAddress)
                })
        }
    }

    /**
     * The prefix comes from the banner location: HOME_TIER_1 or the value 2 gives Home, either
     * search tier gives Search, and any other value falls back to Store. For example,
     * SEARCH_TIRE_2 yields "Search_BannerClick". The raw location is also kept in the payload.
     */
    fun bannerClick(bannerLocation: Int, banner: BannerModel) =
        sendEvent(
            "${
                when (bannerLocation) {
                    BannerLocations.HOME_TIER_1, 2 -> "Home"
                    BannerLocations.SEARCH_TIRE, BannerLocations.SEARCH_TIRE_2 -> "Search"
                    else -> "Store"
                }
            }_BannerClick", JSONObject().apply {
                put("id", banner.id)
                put("location", bannerLocation)
            })

    /**
     * The address object is passed to put as it is. On Android, JSONObject.put with a null value
     * removes the key, so current_address is absent when there is no default location.
     */
    fun addressClicked() =
        sendEvent(
            "Home_AddressClick",
            JSONObject().apply {
                put(
                    "current_address",
                    DatabaseManager.getUserDefaultLocation(false)
                )
            })

    /**
     * The banner's store comes from RevampEventsData.featredStore, which the caller must set
     * first. When it is null, no event is sent.
     */
    fun featureStoreBannerClick(isHome: Boolean) {
        RevampEventsData.featredStore?.let {
            sendEvent("${if (isHome) "Home" else "StoreListing"}_FeaturedStoreBannerClick", JSONObject().apply {
                put("Store_id", it.id)
                put("Store_name", it.companyName)
            })
        }
    }

    /**
     * Reads the category from RevampEventsData.storeCategory and skips the event when it is null.
     * position and isFeaturedStore come from the caller.
     */
    fun storeCategoryClicked(position: Int, isFeaturedStore: Boolean) {
        RevampEventsData.storeCategory?.let {
            sendEvent("Home_ShoppingCategory", JSONObject().apply {
                put("id", it.id)
                put("name", it.title)
                put("isFeaturedStore", isFeaturedStore)
                put("position", position)
            })
        }
    }

    fun profileClicked() = sendEvent("Home_Profile")

    /**
     * is_login repeats the IsLoggedIn value that addCommonAttributes also adds, under a different
     * key.
     */
    fun helpClicked() =
        sendEvent("${EventsData.currentScreenName}_Help", JSONObject().apply {
            put("is_login", AppPreferences.isLogin())
        })

    /**
     * The event name is SmilesPointsClicked only when isSmileLogin is exactly true. Both false and
     * null give SmilesSignUpClicked, and each null argument drops its key.
     */
    fun smilesClicked(isSmileLogin: Boolean?, points: Int?) =
        sendEvent(
            if (isSmileLogin == true) "SmilesPointsClicked" else "SmilesSignUpClicked",
            JSONObject().apply {
                isSmileLogin?.let { put(EventsData.Smiles.isSmileLogin, it) }
                points?.let { put(EventsData.Smiles.points, it) }
                EventsData.currentScreenName?.let { put(EventsData.Smiles.currentScreen, it) }
            })

    fun cartClicked(isStore: Boolean = false) =
        sendEvent("${if (isStore) "Store" else "Home"}_Cart")

    /**
     * The suffix comes from EventConfigs for the key "StoreSelected". Old and new store fields are
     * written only when a previous retailer is recorded. With none, the event carries just the
     * common attributes.
     */
    fun storeSelected(categoryId: Int, categoryName: String) =
        sendEvent(
            "${EventsData.currentScreenName}_${EventConfigs.cleverTap("StoreSelected")}",
            JSONObject().apply {
                EventsData.lastSelectedRetailer?.let {
                    put(
                        EventsData.Store.oldId,
                        it.id.toInt()
                    )
                    put(EventsData.Store.oldName, it.companyName)
                    put(
                        EventsData.Store.oldBasket,
                        RoomDatabaseManager.getInstance().getBasketCount(it.idInt)
                    )
                    EventsData.retailer?.let { retailer ->
                        put(EventsData.Store.name, retailer.companyName)
                        put(EventsData.Store.id, retailer.id.toInt())
                    }
                    // A category is attached only when its name is non-empty. TextUtils.isEmpty
                    // also treats null as empty.
                    if (!TextUtils.isEmpty(categoryName)) {
                        put(EventsData.Store.categoryId, categoryId)
                        put(EventsData.Store.categoryName, categoryName)
                    }
                    // The previous-retailer record is advanced while the payload is being built,
                    // before sendEvent runs, and only inside this non-null branch. The next call
                    // therefore compares against the store recorded here.
                    EventsData.lastSelectedRetailer = EventsData.retailer
                }
            })

    /**
     * With the default arguments (0 and ""), the parent category is omitted and only the selected
     * category is sent.
     */
    fun categoryFilterClicked(
        selectedCategoryId: Int,
        selectedCategoryName: String,
        categoryId: Int = 0,
        categoryName: String = ""
    ) =
        sendEvent(
            "${EventsData.currentScreenName}_${EventConfigs.cleverTap("CategoryFilter")}",
            JSONObject().apply {
                if (!TextUtils.isEmpty(categoryName)) {
                    put(EventsData.Store.categoryId, categoryId)
                    put(EventsData.Store.categoryName, categoryName)
                }
                put(EventsData.Store.selectedCategoryId, selectedCategoryId)
                put(EventsData.Store.selectedCategoryName, selectedCategoryName)
            })

    fun searchClicked(isFromHome: Boolean) = sendEvent("${EventsData.currentScreenName}_Search")

    fun searchSubmit(isHome: Boolean, searchKey: String, isSuggestion: Boolean) =
        sendEvent("${if (isHome) "Home" else "Store"}_SearchSubmit", JSONObject().apply {
            put("SearchQuery", searchKey)
            put("IsSuggestion", isSuggestion)
        })

    fun shoppingListClicked() = sendEvent("Store_ShoppingList")

    /**
     * Sends under the same Home_ShoppingCategory name as storeCategoryClicked, but without
     * position or featured flag. It is skipped when RevampEventsData.storeType is null.
     */
    fun storeTypeClicked() {
        RevampEventsData.storeType?.let {
            sendEvent("Home_ShoppingCategory", JSONObject().apply {
                put("id", it.id)
                put("name", it.title)
            })
        }
    }

    fun previouslyPurchaseViewAll() = sendEvent("Store_PreviousViewAll")

    fun categoryClickFromStorePage(type: String, slug: String) =
        sendEvent("Store_CategoryClick", JSONObject().apply {
            put("StoreCategory_categoryname", type)
            put("StoreCategory_categoryslug", slug)
        })

    /**
     * Despite the parameter name, the whole subcategory is passed, and both its id and its name
     * are read from it.
     */
    fun productsViewAll(id: RetailerSubCategories) =
        sendEvent("Store_ProductsViewAll", JSONObject().apply {
            put(
                "StoreViewAll_categoryid",
                id.id
            )
            put("StoreViewAll_categoryname", id.subCategoryName)
        })

    fun cancelOrder(orderId: Int, cancelReason: String, cancelImprovement: String) =
        sendEvent(
            "${EventsData.currentScreenName}_CancelOrder", JSONObject().apply {
                put("Order_id", orderId)
                put("Order_cancelreason", cancelReason)
                put("Order_cancelimprovement", cancelImprovement)
            })

    fun cancelOrderClicked(orderId: Int) =
        sendEvent("${EventsData.currentScreenName}_CancelOrderClicked", JSONObject().apply {
            put("Order_id", orderId)
        })

    fun ordersClicked() = sendEvent("Profile_MyOrders")

    fun editOrderInitiated(orderId: Int) =
        sendEvent("${EventsData.currentScreenName}_EditOrderInitiated", JSONObject().apply {
            put("Order_id", orderId)
        })

    fun editOrderClicked(orderId: Int) =
        sendEvent("${EventsData.currentScreenName}_EditOrderClicked", JSONObject().apply {
            put("Order_id", orderId)
        })

    fun removeAllClicked() = sendEvent("Substitution_RemoveAllClick")

    fun substitutionSelected(product: ProductModel?) {
        product?.let {
            sendEvent(
                "Substitution_SubstitutionSelected", JSONObject().apply {
                    put("Item_id", it.id)
                    put("Item_name", it.name)
                })
        }
    }

    fun substitutionConfirmClick() = sendEvent("Substitution_ConfirmClicked")

    /**
     * The product comes from EventsData.product, and the !! requires it to be set before this
     * call. Carousel origin is decided by whether the product's productId is a key in the stored
     * carousel add-to-cart map, and the same flag feeds both the bundle and the source.
     */
    fun updateBasket(isAdded: Boolean) {
        val product = EventsData.product!!
        val productBundle = getProductBundle(
            product,
            AppPreferences.getCarouselAddToCart().containsKey(product.productId),
            null
        )
        val source = EventsData.getSource(
            product,
            AppPreferences.getCarouselAddToCart().containsKey(product.productId),
            null
        )
        productBundle.put(EventsData.Action.source, source)
        // Each event records a quantity of one, so adding three units takes three calls.
        productBundle.put(EventsData.Item.qty, 1)
        // The event name follows the current screen. For example, adding on "Store" gives
        // "Store_AddItem" and removing gives "Store_RemoveItem".
        sendEvent(
            if (isAdded) "${EventsData.currentScreenName}_AddItem"
            else "${EventsData.currentScreenName}_RemoveItem",
            productBundle
        )
    }

    fun beginCheckout(value: Double) =
        sendEvent("${EventsData.currentScreenName}_BeginCheckout", JSONObject().apply {
            put("Order_value", value)
        })

    fun confirmCheckoutClicked(value: Double) =
        sendEvent("${EventsData.currentScreenName}_ConfirmOrderClicked", JSONObject().apply {
            put("Order_value", value)
        })

    fun deliverySlotClicked() = sendEvent("Checkout_DeliverySlotClicked")

    /**
     * The estimated UTC timestamp and the raw start and end times are all sent, so one slot can be
     * compared in both forms.
     */
    fun deliverySlotSelected(slot: RetailerDeliverySlot) =
        sendEvent("Checkout_DeliverySlotSelected", JSONObject().apply {
            put("Slot_id", slot.slot_id)
            put("Slot_timestamp", slot.estimatedTimeMillisUTC)
            put("Slot_starttime", slot.start_time)
            put("Slot_endtime", slot.end_time)
        })

    fun deliverySlotClosed() = sendEvent("Checkout_DeliverySlots_Close")


    fun promoCodeClicked(isOpen: Boolean) =
        sendEvent("Checkout_PromocodeClicked", JSONObject().apply {
            put("PromoCode_isOpen", isOpen)
        })

    /**
     * When appliedPromoCode is null, JSONObject.put removes the key, so PromoCode_code is absent
     * instead of null.
     */
    fun promoCodeApplyClicked(appliedPromoCode: String?) =
        sendEvent("Checkout_PromocodeApplyClick", JSONObject().apply {
            put("PromoCode_code", appliedPromoCode)
        })

    /**
     * A voucher and a promo code share the same payload keys and differ only in the event name.
     */
    fun promoCodeApplied(
        discount: Double,
        realizationId: Int,
        appliedPromoCode: String?,
        isVoucher: Boolean
    ) =
        sendEvent(if (isVoucher) "Checkout_voucherApplied" else "Checkout_PromoApplied", JSONObject().apply {
            put("PromoCode_code", appliedPromoCode)
            put("PromoCode_discount", discount)
            put("PromoCode_id", realizationId)
        })

    fun promoCodeError(error: String) =
        sendEvent("Checkout_PromoError", JSONObject().apply {
            put("PromoCode_error", error)
        })

    fun showBillDetails(isOpen: Boolean) =
        sendEvent("Checkout_ShowBillDetails", JSONObject().apply {
            put("BillDetails_isOpen", isOpen)
        })

    fun paymentMethodClicked(availablePaymentTypes: ArrayList<AvailablePaymentType>) =
        sendEvent("Checkout_PaymentMethodClicked", JSONObject().apply {
            put(
                "paymentMethod",
                availablePaymentTypes
            )
        })

    fun paymentMethodSelected(paymentMethod: Int) =
        sendEvent("Checkout_PaymentMethodSelected", JSONObject().apply {
            put("PaymentMethod_id", paymentMethod)
        })

    /**
     * A null balance drops availableBalance from the payload through JSONObject.put's null
     * removal.
     */
    fun elWalletSwitch(
        toggle: Boolean,
        balance: Double?
    ) {
        if (toggle) {
            sendEvent("Checkout_elwallet_switch_on", JSONObject().apply {
                put(
                    "availableBalance",
                    balance
                )
            })
        } else sendEvent("Checkout_elwallet_switch_off", JSONObject().apply {
            put("availableBalance", balance)
        })
    }

    /**
     * Sends the same event names and payload as elWalletSwitch, so the two toggles produce
     * identical events.
     */
    fun smilesSwitch(toggle: Boolean, balance: Double?) {
        if (toggle) {
            sendEvent("Checkout_elwallet_switch_on", JSONObject().apply {
                put("availableBalance", balance)
            })
        } else {
            sendEvent("Checkout_elwallet_switch_off", JSONObject().apply {
                put("availableBalance", balance)
            })
        }
    }

    /**
     * Uses the same event name and key as elWalletSwitchError.
     */
    fun smilesSwitchError(errorMessage: String) {
        sendEvent("Checkout_elwallet_switch_error", JSONObject().apply {
            put("errorMessage", errorMessage)
        })
    }

    fun elWalletSwitchError(errorMessage: String) {
        sendEvent("Checkout_elwallet_switch_error", JSONObject().apply {
            put("errorMessage", errorMessage)
        })
    }

    fun instructionSelected(instruction: String) =
        sendEvent(
            "${EventsData.currentScreenName}_OOSInstructionSelected",
            JSONObject().apply {
                put(
                    "CartOOS_instruction",
                    instruction
                )
            })

    fun editOOSInstruction() =
        sendEvent("${EventsData.currentScreenName}_EditOOSInstruction")

    fun checkoutInstructionAdded(notes: String) =
        sendEvent(
            "${EventsData.currentScreenName}_Instruction_Added",
            JSONObject().apply {
                put("instructionMessage", notes)
            })

    /**
     * A null totalPrice or variant leaves its key out, since put with null removes the mapping.
     */
    fun checkoutOrderError(formattedErrorMsg: String, totalPrice: Double?, variant: String? = null) =
        sendEvent(
            "${EventsData.currentScreenName}_Order_Error",
            JSONObject().apply {
                put("errorMessage", formattedErrorMsg)
                put("totalOrderAmount", totalPrice)
                put("variant", variant)
            })

    /**
     * Each flag starts false and is set by a matching payment type id: 1 for cash, 2 for cash on
     * delivery, 3 for online. Other ids are ignored and repeats are harmless. An empty list
     * reports all three as false, and a list with ids 1 and 3 gives cash and online true with cash
     * on delivery false.
     */
    fun checkoutAvailablePaymentMethods(availablePaymentTypes: ArrayList<AvailablePaymentType>) =
        sendEvent(
            "Checkout_available_payment_methods",
            JSONObject().apply {
                var codApplicable = false
                var cashApplicable = false
                var onlineApplicable = false
                for (paymentType in availablePaymentTypes) {
                    when (paymentType.id) {
                        1 -> cashApplicable = true
                        2 -> codApplicable = true
                        3 -> onlineApplicable = true
                    }
                }
                put("isCashAvailable", cashApplicable)
                put("isCODAvailable", codApplicable)
                put("isOnlineAvailable", onlineApplicable)
            })

    fun voucherRemoved(promoCode: PromoCode) {
        sendEvent("Checkout_voucherRemoved", JSONObject().apply {
            put("PromoCode_voucherId", promoCode.id)
            put("PromoCode_voucherCode", promoCode.code)
        })
    }

    fun elWalletAddFundsClicked() {
        sendEvent("elwallet_addfunds_clicked")
    }

    /**
     * The method name is appended unchanged. For example, "card" gives
     * "elwallet_addFund_paymentMethodSelection_card", so spaces or case differences produce
     * distinct event names.
     */
    fun elWalletAddFundPaymentMethodSelection(paymentMethodName: String) {
        sendEvent("elwallet_addFund_paymentMethodSelection_$paymentMethodName")
    }

    fun elWalletAddNewCardClicked() {
        sendEvent("elwallet_AddNewCard_clicked")
    }

    fun elWalletManageCardsClicked() {
        sendEvent("elwallet_ManageCards_clicked")
    }

    fun fundAddEnteredAddFundsClicked() {
        sendEvent("FundAddEntered_addfunds_clicked")
    }

    fun addNewCardClicked() {
        sendEvent("Checkout_addNewCard_Clicked")
    }

    fun elWalletAddFundPaymentMethodSelectionAddNewCardClicked() {
        sendEvent("elwallet_addFund_paymentMethodSelection_addNewCard_clicked")
    }

    fun elWalletAddFundPaymentMethodSelectionNextClicked() {
        sendEvent("elwallet_addFund_paymentMethodSelection_next_clicked")
    }

    fun elWalletEditCardsRemoveCardClicked() {
        sendEvent("elwallet_editCards_removeCard_clicked")
    }

    fun elWalletFundsErrorTryAgainClicked() {
        sendEvent("elwalletFundsError_tryAgain_clicked")
    }

    /**
     * Reads id and code from a PromoCode, while elWalletActiveVoucherRedeemed reads the same keys
     * from an ActiveVoucherData.
     */
    fun elWalletActiveVoucherView(promoCode: PromoCode) {
        sendEvent("elwallet_activeVoucher_view", JSONObject().apply {
            put("PromoCode_voucherId", promoCode.id)
            put("PromoCode_voucherCode", promoCode.code)
        })
    }

    fun elWalletActiveVouchersViewAll() {
        sendEvent("elwallet_activeVouchers_viewAll")
    }

    fun elWalletActiveVoucherRedeemed(voucherData: ActiveVoucherData) {
        sendEvent("elwallet_redeemVoucher", JSONObject().apply {
            put("PromoCode_voucherId", voucherData.id)
            put("PromoCode_voucherCode", voucherData.code)
        })
    }

    fun elWalletActiveVoucherManualInputRedeemClicked(voucher: String) {
        sendEvent("elwallet_activeVoucher_ManualInPutRedeem_clicked", JSONObject().apply {
            put("voucherCode", voucher)
        })
    }

    /**
     * Uses the keys voucherId and voucherCode, not the PromoCode_ prefixed keys of the other
     * voucher events.
     */
    fun elWalletActiveVoucherInsideCardRedeemClicked(voucherData: ActiveVoucherData) {
        sendEvent("elwallet_activeVoucher_insideCardRedeem_clicked", JSONObject().apply {
            put("voucherId", voucherData.id)
            put("voucherCode", voucherData.code)
        })
    }


    fun elWalletActiveVoucherVoucherRedeemError() {
        sendEvent("elwallet_activeVoucher_voucherRedeem_error")
    }

    fun elWalletViewAllTransactions() {
        sendEvent("elwallet_transactions_viewAll")
    }

    /**
     * Passes the caller's name straight through, with no parameters of its own. Only the
     * MyBasket-to-Cart rewrite in sendEvent can change it.
     */
    fun logCustomEvents(event: String) {
        sendEvent(event)
    }

    fun setIdentity() {

    }

    /**
     * getInstance creates the instance on first use and returns that same object afterwards.
     */
    companion object {

        private var INSTANCE: MixPanelEvents? = null

        /**
         * A Long is stored, so the User_id of a logged-out user is numeric, while a logged-in
         * user's id is whatever AppPreferences.getUserId returns.
         */
        private val anonymousUserId = System.currentTimeMillis()

        fun getInstance() = INSTANCE ?: MixPanelEvents().also { INSTANCE = it }
    }
}
