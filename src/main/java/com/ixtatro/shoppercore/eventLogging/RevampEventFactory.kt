/*
 * Forwards user-interface events from screens to the MixPanelEvents singleton, with one method per
 * event, so callers only need this class's shared instance. Most methods pass their arguments
 * straight through, sometimes to a differently named MixPanelEvents method. A few first store a
 * model object in EventsData or RevampEventsData and then make a reduced call, so those holders
 * are already set when the forwarding call runs. Some methods drop null input instead of
 * forwarding it, two parse string order IDs to Int, and searchSubmit keeps the last submitted key
 * in shared companion state to suppress repeats.
 */
package com.ixtatro.shoppercore.eventLogging

import android.text.TextUtils
import com.ixtatro.shoppercore.elWallet.ActiveVoucherData
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.HomeTile
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.webcalls.AddressTag

/**
 * Revamp Events factory will be used as bridge between activities and mixpanels
 */
class RevampEventFactory {


    /**
     * Holds the lazily created shared instance and the key searchSubmit compares against; both
     * belong to the class, not to an instance, so they last for the whole process.
     */
    companion object {
        private var instance: RevampEventFactory? = null
        /**
         * Null until the first searchSubmit call and never null afterwards, because a null search
         * key is stored as an empty string.
         */
        private var lastSearchedKey: String? = null
        /**
         * Creates the instance on the first call and returns that same object on every later call;
         * nothing here resets it.
         */
        fun getInstance(): RevampEventFactory {
            if (instance == null) instance = RevampEventFactory()
            return instance!!
        }
    }

    /**
     * Takes a free-form event name, for events that have no dedicated method in this class.
     */
    fun logCustomEvents(event: String) {
        MixPanelEvents.getInstance().logCustomEvents(event)
    }

    fun fundAddEnteredAddFundsClicked() {
        MixPanelEvents.getInstance().fundAddEnteredAddFundsClicked()
    }
    fun elWalletAddFundPaymentMethodSelectionNextClicked() {
        MixPanelEvents.getInstance().elWalletAddFundPaymentMethodSelectionNextClicked()
    }
     fun elWalletAddFundsClicked() {
        MixPanelEvents.getInstance().elWalletAddFundsClicked()
    }
    fun elWalletAddNewCardClicked() {
        MixPanelEvents.getInstance().elWalletAddNewCardClicked()
    }
    fun elWalletEditCardsRemoveCardClicked() {
        MixPanelEvents.getInstance().elWalletEditCardsRemoveCardClicked()
    }
    fun elWalletFundsErrorTryAgainClicked() {
        MixPanelEvents.getInstance().elWalletFundsErrorTryAgainClicked()
    }
     fun elWalletActiveVoucherVoucherRedeemError() {
        MixPanelEvents.getInstance().elWalletActiveVoucherVoucherRedeemError()
    }
     fun elWalletAddFundPaymentMethodSelectionAddNewCardClicked() {
        MixPanelEvents.getInstance().elWalletAddFundPaymentMethodSelectionAddNewCardClicked()
    }
    /**
     * The voucher text entered by the user is forwarded as is, without trimming or validation.
     */
    fun elWalletActiveVoucherManualInputRedeemClicked(voucher: String) {
        MixPanelEvents.getInstance().elWalletActiveVoucherManualInputRedeemClicked(voucher)
    }
     fun elWalletActiveVoucherInsideCardRedeemClicked(
        voucherData: ActiveVoucherData
    ) {
        MixPanelEvents.getInstance().elWalletActiveVoucherInsideCardRedeemClicked(voucherData)
    }
    fun elWalletAddFundPaymentMethodSelection(paymentMethodName: String) {
        MixPanelEvents.getInstance().elWalletAddFundPaymentMethodSelection(paymentMethodName)
    }
     fun elWalletActiveVoucherRedeemed(voucherData: ActiveVoucherData) {
        MixPanelEvents.getInstance().elWalletActiveVoucherRedeemed(voucherData)
    }
  fun elWalletActiveVoucherView(promoCode: PromoCode) {
        MixPanelEvents.getInstance().elWalletActiveVoucherView(promoCode)
    }
     fun elWalletActiveVouchersViewAll() {
        MixPanelEvents.getInstance().elWalletActiveVouchersViewAll()
    }
     fun elWalletViewAllTransactions() {
        MixPanelEvents.getInstance().elWalletViewAllTransactions()
    }
     fun elWalletManageCardsClicked() {
        MixPanelEvents.getInstance().elWalletManageCardsClicked()
    }
    /**
     * Logged through elWalletSwitch; a null balance is forwarded unchanged.
     */
    fun elWalletSwitched(
        toggle: Boolean,
        balance: Double?
    ) {
        MixPanelEvents.getInstance().elWalletSwitch(toggle, balance)
    }
    fun elWalletSwitchError(errorMessage: String) {
        MixPanelEvents.getInstance().elWalletSwitchError(errorMessage)
    }
    fun smilesClicked(isSmilesLogin: Boolean?, points: Int?) {
        MixPanelEvents.getInstance().smilesClicked(isSmilesLogin, points)
    }
    /**
     * Logged through smilesSwitch; like the wallet switch, a null balance is passed on unchanged.
     */
    fun smilesSwitched(
        toggle: Boolean,
        balance: Double?
    ) {
        MixPanelEvents.getInstance().smilesSwitch(toggle, balance)
    }

    fun smilesSwitchError(errorMessage: String) {
        MixPanelEvents.getInstance().smilesSwitchError(errorMessage)
    }
    fun signInClicked() {
        MixPanelEvents.getInstance().signInClicked()
    }
    fun haveAnAccountClicked() {
        MixPanelEvents.getInstance().haveAnAccountClicked()
    }

    fun otpHelp() {
        MixPanelEvents.getInstance().otpHelp()
    }

    fun otpEntered(otp: String) {
        MixPanelEvents.getInstance().otpEntered(otp)
    }

    fun numberEntered(number: String) {
        MixPanelEvents.getInstance().numberEntered(number)
    }

    fun newToIxtatroClicked() {
        MixPanelEvents.getInstance().newToIxtatroClicked()
    }

    fun welcomeClose() {
        MixPanelEvents.getInstance().welcomeClose()
    }

    fun forgetPassword() {
        MixPanelEvents.getInstance().forgetPassword()
    }

    /**
     * Logged through chooseLocation rather than a method with a matching name.
     */
    fun createLocationSearchClick() {
        MixPanelEvents.getInstance().chooseLocation()
    }

    fun currentLocationClick() {
        MixPanelEvents.getInstance().currentLocationClick()
    }

    fun locationDeleteClick() {
        MixPanelEvents.getInstance().locationDeleteClick()
    }

    fun locationEditClick() {
        MixPanelEvents.getInstance().locationEditClick()
    }
    fun confirmLocationClick() {
        MixPanelEvents.getInstance().confirmLocationClick()
    }

    fun addNewCardClicked()
    {
        MixPanelEvents.getInstance().addNewCardClicked()
    }

    fun detectLocationClicked() {
        MixPanelEvents.getInstance().detectLocationClicked()
    }

    fun createAccountNextClicked() {
        MixPanelEvents.getInstance().createAccountNextClicked()
    }

    /**
     * isHome defaults to false, so calls that omit it are forwarded as false.
     */
    fun searchClick(isHome: Boolean = false) {
        MixPanelEvents.getInstance().searchClicked(isHome)
    }

    /**
     * The caller gives the name first, but MixPanelEvents takes the ID first, so the two are
     * swapped here; the differing types keep a swapped call site from compiling.
     */
    fun categoryFilterClick(selectedCategoryName: String, selectedCategoryId: Int) {
        MixPanelEvents.getInstance().categoryFilterClicked(
            selectedCategoryId,
            selectedCategoryName
        )
    }

    /**
     * Same reordering for both pairs: selectedCategoryId and selectedCategoryName first, then
     * categoryId and categoryName.
     */
    fun categoryFilterClick(
        selectedCategoryName: String,
        selectedCategoryId: Int,
        categoryName: String,
        categoryId: Int
    ) {
        MixPanelEvents.getInstance().categoryFilterClicked(selectedCategoryId, selectedCategoryName, categoryId, categoryName)
    }

    fun profileClicked() {
        MixPanelEvents.getInstance().profileClicked()
    }

    fun ordersClicked() {
        MixPanelEvents.getInstance().ordersClicked()
    }

    fun helpClicked() {
        MixPanelEvents.getInstance().helpClicked()
    }

    fun singInNextClicked() {
        MixPanelEvents.getInstance().singInNextClicked()
    }

    fun signUpNextClick() {
        MixPanelEvents.getInstance().signUpNextClick()
    }

    /**
     * isStore defaults to false when the caller omits it.
     */
    fun cartClicked(isStore: Boolean = false) {
        MixPanelEvents.getInstance().cartClicked(isStore)

    }

    /**
     * Only the category ID and name are forwarded; the retailer goes into EventsData first, so it
     * is already there during the storeSelected call.
     */
    fun storeSelected(retailer: Retailer, categoryName: String, categoryId: Int) {
        EventsData.retailer = retailer
        MixPanelEvents.getInstance().storeSelected(categoryId, categoryName)
    }

    fun showBillDetails(isOpen: Boolean) {
        MixPanelEvents.getInstance().showBillDetails(isOpen)
    }

    fun addressClicked() {
        MixPanelEvents.getInstance().addressClicked()
    }

    /**
     * The !! makes a null address throw NullPointerException here instead of forwarding null.
     */
    fun addressSelected(address: UserAddress?) {
        MixPanelEvents.getInstance().addressSelected(address!!)
    }

    fun addAddressClick() {
        MixPanelEvents.getInstance().addAddressClick()
    }

    fun addressTypeSelect(isEditAddress: Boolean, selectedTag: AddressTag?) {
        MixPanelEvents.getInstance().addressTypeSelect(isEditAddress, selectedTag)
    }

    fun addressNextClick(isEditAddress: Boolean) {
        MixPanelEvents.getInstance().addressNextClick(isEditAddress)
    }

    /**
     * The product is stored in EventsData before updateBasket runs, and updateBasket itself
     * receives only the added/removed flag.
     */
    fun updateItem(isAdded: Boolean, product: ProductModel) {
        EventsData.product = product
        MixPanelEvents.getInstance().updateBasket(isAdded)
    }

    fun close() {
        MixPanelEvents.getInstance().close()
    }

    fun deliverySlotClicked() {
        MixPanelEvents.getInstance().deliverySlotClicked()
    }

    fun deliverySlotClosed() {
        MixPanelEvents.getInstance().deliverySlotClosed()
    }

    /**
     * A null slot logs nothing.
     */
    fun deliverySlotSelected(timeSlot: RetailerDeliverySlot?) {
        if (timeSlot != null) {
            MixPanelEvents.getInstance().deliverySlotSelected(timeSlot)
        }
    }

    fun paymentMethodClicked(availablePaymentTypes: ArrayList<AvailablePaymentType>) {
        MixPanelEvents.getInstance().paymentMethodClicked(availablePaymentTypes)
    }

    fun paymentMethodSelected(availablePaymentTypeId: Int) {
        MixPanelEvents.getInstance().paymentMethodSelected(availablePaymentTypeId)
    }

    fun removeAllClicked() {
        MixPanelEvents.getInstance().removeAllClicked()
    }

    fun beginCheckout(total: Double) {
        MixPanelEvents.getInstance().beginCheckout(total)
    }

    fun confirmCheckoutClicked(totalBill: Double) {
        MixPanelEvents.getInstance().confirmCheckoutClicked(totalBill)
    }

    fun editOOSInstruction() {
        MixPanelEvents.getInstance().editOOSInstruction()
    }

    /**
     * Logged through instructionSelected.
     */
    fun oosInstructionSelected(instruction: String) {
        MixPanelEvents.getInstance().instructionSelected(instruction)
    }

    /**
     * The string ID is parsed with toInt, so a value such as "A12", or one beyond Int range,
     * throws NumberFormatException before anything is logged.
     */
    fun cancelOrderClicked(orderId: String) {
        MixPanelEvents.getInstance().cancelOrderClicked(orderId.toInt())
    }

    /**
     * Same parsing as cancelOrderClicked: a non-numeric orderId throws before the reason and
     * improvement text are sent.
     */
    fun cancelOrder(orderId: String, reasonSelected: String, improvement: String) {
        MixPanelEvents.getInstance().cancelOrder(orderId.toInt(), reasonSelected, improvement)
    }

    fun editOrderClicked(orderID: Int) {
        MixPanelEvents.getInstance().editOrderClicked(orderID)
    }

    fun editOrderInitiated(orderID: Int) {
        MixPanelEvents.getInstance().editOrderInitiated(orderID)
    }


    fun promoCodeClicked(promoShow: Boolean) {
        MixPanelEvents.getInstance().promoCodeClicked(promoShow)
    }

    fun promoCodeError(error: String) {
        MixPanelEvents.getInstance().promoCodeError(error)
    }

    fun promoCodeApplyClicked(appliedPromoCode: String) {
        MixPanelEvents.getInstance().promoCodeApplyClicked(appliedPromoCode)
    }

    /**
     * promoCode may be null and is forwarded without a check.
     */
    fun promoCodeApplied(promoAmount: Double, redemptionId: Int, promoCode: String?, isVoucher: Boolean) {
        MixPanelEvents.getInstance().promoCodeApplied(promoAmount, redemptionId, promoCode, isVoucher)
    }

    fun voucherRemoved(promoCode: PromoCode) {
        MixPanelEvents.getInstance().voucherRemoved(promoCode)
    }

     /**
      * message defaults to null, and score may also be null.
      */
     fun checkoutOrderError(formattedErrorMsg: String, score: Double?, message: String? = null) {
        MixPanelEvents.getInstance().checkoutOrderError(formattedErrorMsg,score, message)
    }

    fun checkoutAvailablePaymentMethods(availablePaymentTypes: ArrayList<AvailablePaymentType>) {
        MixPanelEvents.getInstance().checkoutAvailablePaymentMethods(availablePaymentTypes)
    }

    ///////////////////////////////////////HOME EVENTS HANDLING///////////////////////////////////////////////


    // Store Events
    fun storeTypeClicked(tile: HomeTile) {
        // The tile is stored in RevampEventsData.storeType first, because storeTypeClicked takes
        // no arguments.
        RevampEventsData.storeType = tile
        MixPanelEvents.getInstance().storeTypeClicked()
    }

    fun categoryClickFromStorePage(type: String, slug: String) {
        MixPanelEvents.getInstance().categoryClickFromStorePage(type, slug)
    }

    /**
     * Logged through checkoutInstructionAdded with the notes unchanged.
     */
    fun checkoutInstructions(notes: String) {
        MixPanelEvents.getInstance().checkoutInstructionAdded(notes)
    }

    fun storeCategoryClicked(tile: HomeTile, position: Int, canTrackPosition: Boolean) {
        // The tile goes into RevampEventsData.storeCategory first; only the position and the
        // tracking flag are passed as arguments.
        RevampEventsData.storeCategory = tile
        MixPanelEvents.getInstance().storeCategoryClicked(position, canTrackPosition)
    }

    fun previouslyPurchaseViewAll() {
        MixPanelEvents.getInstance().previouslyPurchaseViewAll()
    }

    /**
     * The whole RetailerSubCategories object is forwarded to productsViewAll.
     */
    fun productViewAll(categoryId: RetailerSubCategories) {
        MixPanelEvents.getInstance().productsViewAll(categoryId)
    }

    // Banners
    fun bannerClick(bannerPosition: Int, banner: BannerModel) {
        MixPanelEvents.getInstance().bannerClick(bannerPosition, banner)
    }

    fun substitutionConfirmClick() {
        MixPanelEvents.getInstance().substitutionConfirmClick()
    }

    /**
     * Unlike brandClick, a null product is forwarded rather than skipped.
     */
    fun substitutionSelected(product: ProductModel?) {
        MixPanelEvents.getInstance().substitutionSelected(product)
    }

    fun brandClick(brand: Chef?) {
        // A null brand logs nothing.
        if (brand != null) {
            MixPanelEvents.getInstance().brandClick(brand)
        }
    }

    fun recipeClick(recipe: RecipeInfo) {
        MixPanelEvents.getInstance().recipeClick(recipe)
    }

    fun featuredStoreBannerClick(isHome: Boolean, store: Retailer) {
        // The retailer is stored in RevampEventsData.featredStore before featureStoreBannerClick,
        // which receives only isHome.
        RevampEventsData.featredStore = store
        MixPanelEvents.getInstance().featureStoreBannerClick(isHome)
    }

    fun shoppingListClicked() {
        MixPanelEvents.getInstance().shoppingListClicked()
    }

    /**
     * Logs a search only when its key differs from the previously submitted one. Submitting
     * "milk", "milk", "eggs", "milk" logs three events: the second "milk" matches the stored key
     * and is skipped. isHome and isProduct are not compared, so a repeated key is skipped even
     * when they differ.
     */
    fun searchSubmit(isHome: Boolean, searchKey: String?, isProduct: Boolean) {
        // The first search since process start is always logged; a null key is stored and sent as
        // an empty string.
        if (lastSearchedKey == null) {
            lastSearchedKey = searchKey ?: ""
            MixPanelEvents.getInstance().searchSubmit(isHome, searchKey ?: "", isProduct)
        } else if (!TextUtils.equals(lastSearchedKey, searchKey)) {
            lastSearchedKey = searchKey ?: ""
            MixPanelEvents.getInstance().searchSubmit(isHome, searchKey ?: "", isProduct)
        }
    }

}
