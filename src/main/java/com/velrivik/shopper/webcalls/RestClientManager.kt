/*
 * Sends the shopping app's REST calls and runs its Algolia searches. A Retrofit service is built
 * on first use over an OkHttp client that has fixed timeouts, a disk cache, and a header-adding
 * interceptor. Most public methods turn their arguments into a parameter map or request object and
 * enqueue the matching RestService call, so the caller's callback gets the result asynchronously.
 * The selected retailer id and the stored default location are read when each method runs, not
 * when the manager is built. The search methods build Algolia filter strings joined with AND and
 * OR, then pass them through searchIndex, which parses the JSON answer with Gson.
 */
package com.velrivik.shopper.webcalls

import android.annotation.SuppressLint
import android.content.Context
import com.ixtatro.shoppercore.ShopperInitializer
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.utils.AppPreferences
import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.Client
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Query
import com.ixtatro.shoppercore.model.LocationApiResponse
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.velrivik.shopper.model.recipe.ChefResponse
import com.velrivik.shopper.model.recipe.RecipeDetailResponse
import com.velrivik.shopper.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutableOrder
import com.ixtatro.shoppercore.model.userInfo.ProfileRequest
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.BulkUpdateRequest
import com.ixtatro.shoppercore.model.ordersResponse.ProductsRequest
import com.ixtatro.shoppercore.webcalls.AddCollectorResponse
import com.ixtatro.shoppercore.webcalls.AddressTagsResponse
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.ixtatro.shoppercore.webcalls.JsonArrayResponse
import com.velrivik.tagview.Tag
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.velrivik.shopper.model.CampaignProductsResponse
import com.velrivik.shopper.model.HomeStoreBean
import com.velrivik.shopper.model.ScreenProductsResponse
import com.velrivik.shopper.model.algoliaModels.AlgoliaProductResponse
import com.velrivik.shopper.model.algoliaModels.AlgoliaSuggestionResponse
import com.velrivik.shopper.model.banner.BannerResponse
import com.velrivik.shopper.model.credit_card.CreditCardsResponse
import com.velrivik.shopper.model.orders.orderHistory.OpenOrderDetailResponse
import com.velrivik.shopper.model.orders.orderHistory.OpenOrderResponse
import com.velrivik.shopper.model.orders.orderHistory.OrderHistoryModel
import com.velrivik.shopper.model.ordersResponse.OrderResponse
import com.velrivik.shopper.model.products.CarouselResponse
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.products.TopProductsResponse
import com.velrivik.shopper.model.products.brandProducts.BrandProductsResponse
import com.velrivik.shopper.model.products.categories.RetailerCategoriesResponse
import com.velrivik.shopper.model.products.nonbrandProducts.ProductsResponse
import com.velrivik.shopper.model.promotionCode.PromoRequest
import com.velrivik.shopper.model.recipe.RecipeSearchWrapper
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlotsResponse
import com.velrivik.shopper.model.substitutables.receivableObjects.DelegationStatusChecker
import com.velrivik.shopper.model.userInfo.LoginModel
import com.velrivik.shopper.model.userInfo.UserInfo
import com.velrivik.shopper.model.userLocations.EditUserAddress
import com.velrivik.shopper.model.userLocations.SingleRetailerResponse
import com.velrivik.shopper.model.userLocations.UserAddress
import com.velrivik.shopper.model.userLocations.UserAddressResponse
import com.velrivik.shopper.ui.store.model.entity.dto.StoreCategoryListDTO
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.webcalls.model.UpdateBasketResponse
import com.velrivik.shopper.webcalls.model.UpdateSubstitutionResponse
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Callback
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit/OkHttp client of the shop's REST API (RestService) for the host app's screens.
 * One instance a process; the context is only used for the HTTP cache directory.
 */
class RestClientManager(context: Context?) {

    /**
     * Uses the application context, so the instance held in the companion does not keep an
     * Activity alive. If both the passed context and MyApplication are null, createRetrofit
     * attaches no cache.
     */
    private val appContext: Context? = context?.applicationContext ?: MyApplication.getInstance()

    /**
     * The lazy initializer runs createRetrofit only on first access, and runs it once. The base
     * URL is therefore read from ShopperInitializer only at that moment.
     */
    val restService: RestService by lazy { createRetrofit().create(RestService::class.java) }

    /**
     * Returns the same lazily built service as restService.
     */
    val apiEndpoints: RestService
        get() = restService

    /**
     * Re-read on every access, so each request uses whichever retailer is selected when the method
     * is called.
     */
    private val selectedRetailerId: Int
        get() = DatabaseManager.getSelectedRetailerId()

    /**
     * A new Algolia Client is built on every access, using the app id and key configured at that
     * moment.
     */
    private val algoliaClient: Client
        get() = Client(
            ShopperInitializer.initializeShopper().algoliaAppId ?: "",
            ShopperInitializer.initializeShopper().algoliaApiKey ?: ""
        )

    /** Flattens an object's Gson form to the string map a form or query map needs. */
    private fun toFieldMap(obj: Any?): HashMap<String, String> {
        // Builds a flat form map from the object's Gson tree. Only primitive values are kept;
        // nested objects, arrays and JSON nulls are dropped.
        val map = HashMap<String, String>()
        // A null object gives an empty map, so the request is sent with no fields.
        if (obj == null) return map
        val tree = Gson().toJsonTree(obj)
        // A non-object tree, such as a bare string or number, also gives an empty map.
        if (tree.isJsonObject) {
            for ((key, value) in tree.asJsonObject.entrySet()) {
                // asString turns numbers and booleans into text. For example,
                // {"id":3,"name":"Home","tags":[…]} gives {"id":"3","name":"Home"}.
                if (value.isJsonPrimitive) map[key] = value.asString
            }
        }
        return map
    }

    /**
     * Values are stringified, so a null coordinate is sent as the text "null".
     */
    private fun latLngMap(latitude: Any?, longitude: Any?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["latitude"] = latitude.toString()
        map["longitude"] = longitude.toString()
        return map
    }

    /**
     * Requests a page of 20 items for the selected retailer; offset counts items, not pages. The
     * map is mutable so callers can add filters.
     */
    private fun productsQuery(offset: Int): HashMap<String, Number> {
        val map = HashMap<String, Number>()
        map["retailer_id"] = selectedRetailerId
        map["offset"] = offset
        map["limit"] = 20
        return map
    }

    /**
     * Single-entry query map holding the currently selected retailer.
     */
    private fun retailerIntMap(): Map<String, Int> = mapOf("retailer_id" to selectedRetailerId)

    /** Runs one Algolia query on an index and reports the answer parsed as the given type. */
    private fun <T> searchIndex(indexName: String, query: Query, type: Class<T>, callback: AlgoliaCallback) {
        // getIndex is called on a freshly built client each time. The handler runs later, when the
        // Algolia request completes.
        algoliaClient.getIndex(indexName).searchAsync(query, object : CompletionHandler {
            override fun requestCompleted(jsonObject: JSONObject?, exception: AlgoliaException?) {
                // A missing JSON body is reported as a failure, passing the Algolia exception, or
                // the "101" string when no exception was given.
                if (jsonObject == null) {
                    callback.onFail(exception ?: "101")
                    return
                }
                // The try also wraps onSuccess, so an exception thrown inside the caller's
                // onSuccess is caught here and reported to onFail as well.
                try {
                    // Gson maps the JSON answer onto the requested class; a mismatch raises an
                    // exception, which is handled below.
                    callback.onSuccess(Gson().fromJson(jsonObject.toString(), type) as Any)
                } catch (e: Exception) {
                    callback.onFail(e)
                }
            }
        })
    }

    /**
     * Every product search goes to the products index and is parsed as AlgoliaProductResponse.
     */
    private fun searchProducts(query: Query, callback: AlgoliaCallback) =
        searchIndex(PRODUCTS_INDEX, query, AlgoliaProductResponse::class.java, callback)

    /**
     * For example, retailer 16 gives "shops.retailer_id:16". A null id is written as "null".
     */
    private fun retailerFilter(retailerId: Any?): String = "shops.retailer_id:$retailerId"

    // ---------------------------------------------------------------- Algolia searches

    fun searchProductAlgolia(keyword: String, retailerId: Any?, page: Int, callback: AlgoliaCallback) {
        // Algolia numbers pages from zero; page is passed through unchanged, with 20 hits per page
        // and restricted to one retailer.
        searchProducts(Query(keyword).setPage(page).setHitsPerPage(20).setFilters(retailerFilter(retailerId)), callback)
    }

    fun searchProductAlgolia(
        isAllStores: Boolean, isMultiSearch: Boolean, keyword: String, retailerId: String, page: Int, searchType: Int,
        brand: String?, subCategory: String?, callback: AlgoliaCallback
    ) {
        // A suggestions search ignores the store, brand, sub-category and page arguments and
        // queries the suggestions index.
        if (searchType == SEARCH_TYPE_SUGGESTIONS) {
            searchIndex(SUGGESTIONS_INDEX, Query(keyword).setHitsPerPage(20), AlgoliaSuggestionResponse::class.java, callback)
            return
        }
        // Any other search type takes the product path. Filters are collected in order and joined
        // with AND.
        val filters = ArrayList<String>()
        // When isAllStores is false, results are limited to one retailer. For example, retailer
        // "16" with brand Acme gives "shops.retailer_id:16 AND brand.name:\"Acme\"".
        if (!isAllStores) filters.add(retailerFilter(retailerId))
        // Brand and sub-category names are wrapped in double quotes so the filter can hold names
        // with spaces.
        if (!brand.isNullOrEmpty()) filters.add("brand.name:\"$brand\"")
        if (!subCategory.isNullOrEmpty()) filters.add("subcategories.name:\"$subCategory\"")
        // A multi-search asks for 10 hits per page instead of 20.
        val query = Query(keyword).setPage(page).setHitsPerPage(if (isMultiSearch) 10 else 20)
        // With no filters, no filter string is set and the search covers every store.
        if (filters.isNotEmpty()) query.setFilters(filters.joinToString(AND))
        searchProducts(query, callback)
    }

    fun browseAlgoliaProduct(productId: Any?, page: Int, callback: AlgoliaCallback) {
        // page - 1 turns the caller's page, counted from one, into Algolia's page counted from
        // zero. The filter pairs the product id with the selected retailer.
        searchProducts(Query().setFilters("id:$productId" + AND + retailerFilter(selectedRetailerId)).setPage(page - 1), callback)
    }

    fun browseAlgoliaProducts(brandId: Any?, callback: AlgoliaCallback) {
        // Only the first page of up to 20 hits is asked for, since no page is set.
        searchProducts(Query().setFilters("brand.id:$brandId" + AND + retailerFilter(selectedRetailerId)).setHitsPerPage(20), callback)
    }

    fun searchAlternateProduct(name: String, productId: Any?, callback: AlgoliaCallback) {
        // "NOT id" removes the given product from the results, leaving only the other matches in
        // the selected retailer.
        searchProducts(Query(name).setHitsPerPage(20).setFilters(retailerFilter(selectedRetailerId) + AND + "NOT id:$productId"), callback)
    }

    fun searchAlternateProductAlgolia(
        searchText: String, retailerId: Any?, productId: String?, page: Int, isPromotional: Boolean, callback: AlgoliaCallback
    ) {
        // For example, retailer 7, product "42" and isPromotional true give "shops.retailer_id:7
        // AND NOT id:42 AND promotional_shops.retailer_id:7".
        var filters = retailerFilter(retailerId)
        // The exclusion is added only when a product id is given.
        if (!productId.isNullOrEmpty()) filters += AND + "NOT id:$productId"
        if (isPromotional) filters += AND + "promotional_shops.retailer_id:$retailerId"
        searchProducts(Query(searchText).setPage(page).setHitsPerPage(20).setFilters(filters), callback)
    }

    // ---------------------------------------------------------------- banners

    fun getAllBanners(retailerIds: String, locations: Any?, callback: MyCallback<com.velrivik.shopper.model.BannerResponse>) {
        // The campaigns endpoint is used. locations is sent as its toString text.
        val map = HashMap<String, String>()
        map["retailer_ids"] = retailerIds
        map["locations"] = locations.toString()
        restService.getCampaigns(map).enqueue(callback)
    }

    /**
     * Same campaigns endpoint as getAllBanners; here bannerType is sent as the locations value,
     * together with the search text.
     */
    fun getSearchBanners(retailerId: Any?, searchKey: String, bannerType: Int, callback: MyCallback<com.velrivik.shopper.model.BannerResponse>) {
        val map = HashMap<String, String>()
        map["retailer_ids"] = retailerId.toString()
        map["locations"] = bannerType.toString()
        map["search_input"] = searchKey
        restService.getCampaigns(map).enqueue(callback)
    }

    /**
     * Also uses the campaigns endpoint, filtered by sub-category for the selected retailer.
     */
    fun getSubcategoryBanners(subcategoryId: Any?, callback: MyCallback<com.velrivik.shopper.model.BannerResponse>) {
        val map = HashMap<String, String>()
        map["retailer_ids"] = selectedRetailerId.toString()
        map["subcategory_id"] = subcategoryId.toString()
        restService.getCampaigns(map).enqueue(callback)
    }

    /**
     * Uses the banners endpoint instead of campaigns; the retailer id is sent as a number rather
     * than as text.
     */
    fun getSubCatBanner(subCategoryId: Any?, callback: MyCallback<BannerResponse>) {
        val map = HashMap<String, Any>()
        map["retailer_id"] = selectedRetailerId
        map["subcategory_id"] = subCategoryId.toString()
        restService.getBanners(map).enqueue(callback)
    }

    // ---------------------------------------------------------------- user

    fun versionCheck(callback: MyCallback<VersionCheckResponse>) {
        // Sends the installed app version from BuildConfig.
        val map = HashMap<String, String>()
        map["version"] = com.velrivik.shopper.BuildConfig.VERSION_NAME
        map["device_type"] = "1"
        restService.versionCheck(map).enqueue(callback)
    }

    fun login(email: String, password: String, callback: MyCallback<LoginModel>) {
        val map = HashMap<String, String>()
        map["email"] = email
        map["password"] = password
        restService.login(map).enqueue(callback)
    }

    /**
     * Sign-up form with name, password and phone number; no email field is sent.
     */
    fun createUser(name: String, password: String, phoneNumber: String, callback: MyCallback<LoginModel>) {
        val map = HashMap<String, String>()
        map["name"] = name
        map["password"] = password
        map["phone_number"] = phoneNumber
        restService.createUser(map).enqueue(callback)
    }

    fun isUserExist(email: String, callback: MyCallback<GeneralResponse>) {
        val map = HashMap<String, String>()
        map["email"] = email
        restService.isUserExist(map).enqueue(callback)
    }

    fun isUserExistByNumber(phoneNumber: String, callback: MyCallback<ExistingUserVerificationResponse>) {
        val map = HashMap<String, String>()
        map["phone_number"] = phoneNumber
        restService.isPhoneNoExist(map).enqueue(callback)
    }

    /**
     * The otp key is omitted when the otp is null or empty, so the request then carries only the
     * phone number.
     */
    fun sendOTP(phoneNumber: String, otp: String?, callback: Callback<String>) {
        val map = HashMap<String, String>()
        map["phone_number"] = phoneNumber
        if (!otp.isNullOrEmpty()) map["otp"] = otp
        restService.sendOtp(map).enqueue(callback)
    }

    fun forgotPassword(email: String, callback: MyCallback<GeneralResponse>) {
        val map = HashMap<String, String>()
        map["email"] = email
        restService.forgotPassword(map).enqueue(callback)
    }

    fun changePassword(oldPassword: String, newPassword: String, callback: MyCallback<BooleanResponse>) {
        val map = HashMap<String, String>()
        map["old_password"] = oldPassword
        map["new_password"] = newPassword
        restService.changePassword(map).enqueue(callback)
    }

    fun updateProfile(email: String?, name: String?, phoneNumber: String?, callback: MyCallback<UserInfo>) {
        // Null fields become empty strings before the ProfileRequest is built.
        restService.updateProfile(ProfileRequest(email ?: "", name ?: "", phoneNumber ?: "")).enqueue(callback)
    }

    fun updateDevice(callback: MyCallback<LoginModel>) {
        // A missing GCM registration id is sent as an empty string.
        restService.updateDevice(1, AppPreferences.getGCMRegisterID() ?: "").enqueue(callback)
    }

    // ---------------------------------------------------------------- addresses and locations

    fun getUserAddress(callback: MyCallback<AddressResponse>) {
        // Calls the same default-address endpoint as getDefaultAddress.
        restService.getDefaultAddress().enqueue(callback)
    }

    fun getDefaultAddress(callback: MyCallback<AddressResponse>) {
        restService.getDefaultAddress().enqueue(callback)
    }

    fun getAddressTags(callback: MyCallback<AddressTagsResponse>) {
        restService.getAddressTags().enqueue(callback)
    }

    fun createNewAddress(userAddress: UserAddress, callback: MyCallback<UserAddressResponse>) {
        // The address is flattened by toFieldMap, so only its primitive fields are sent.
        val params = toFieldMap(userAddress)
        // The id field is removed; every other primitive field goes into the create form.
        params.remove("id")
        restService.createNewAddress(params).enqueue(callback)
    }

    fun updateLocationInfo(editUserAddress: Any, callback: MyCallback<UserInfo>) {
        // Any object is accepted and flattened the same way, with its id kept.
        restService.updateLocationInfo(toFieldMap(editUserAddress)).enqueue(callback)
    }

    fun removeAddress(addressId: Any?, callback: MyCallback<BaseResponse>) {
        // The id goes through toString().toInt(). Text that is not an integer, including a null id
        // ("null"), throws NumberFormatException before any request is made.
        restService.removeAddress(addressId.toString().toInt()).enqueue(callback)
    }

    fun locationWithoutShop(email: String, shopId: Any?, callback: MyCallback<GeneralResponse>) {
        // Coordinates come from the stored default location and are added only when one exists.
        val location = DatabaseManager.getUserDefaultLocation()
        val body = HashMap<String, String>()
        body["email"] = email
        body["shop_id"] = shopId.toString()
        if (location != null) {
            body["latitude"] = location.latitude.toString()
            body["longitude"] = location.longitude.toString()
        }
        restService.locationWithoutShop(body).enqueue(callback)
    }

    /**
     * Same as the overload above, with store_name added.
     */
    fun locationWithoutShop(storeName: String, email: String, shopId: Any?, callback: MyCallback<GeneralResponse>) {
        val location = DatabaseManager.getUserDefaultLocation()
        val body = HashMap<String, String>()
        body["email"] = email
        body["store_name"] = storeName
        body["shop_id"] = shopId.toString()
        if (location != null) {
            body["latitude"] = location.latitude.toString()
            body["longitude"] = location.longitude.toString()
        }
        restService.locationWithoutShop(body).enqueue(callback)
    }

    fun getLocation(callback: Callback<LocationApiResponse>) {
        restService.getLocation().enqueue(callback)
    }

    // ---------------------------------------------------------------- retailers

    fun getRetailers(latitude: Any?, longitude: Any?, callback: MyCallback<HomeStoreBean>) {
        // Coordinates are sent as text through latLngMap.
        restService.getRetailers(latLngMap(latitude, longitude)).enqueue(callback)
    }

    fun getCnCAvailableRetailers(callback: MyCallback<HomeStoreBean>) {
        val location = DatabaseManager.getUserDefaultLocation()
        // Without a stored default location, 0.0 and 0.0 are sent.
        restService.getCnCAvailableRetailers(latLngMap(location?.latitude ?: 0.0, location?.longitude ?: 0.0)).enqueue(callback)
    }

    fun getRetailerCoverage(latitude: Double, longitude: Double, callback: MyCallback<RetailerCoveredResponse>) {
        val map = HashMap<String, Double>()
        map["latitude"] = latitude
        map["longitude"] = longitude
        restService.getRetailerCoverage(map).enqueue(callback)
    }

    fun getSingleRetailerInfo(retailerId: Int, parentId: Int, withLocation: Boolean, callback: MyCallback<SingleRetailerResponse>) {
        // When withLocation is false, or no location is stored, both coordinates are sent as 0.0.
        val location = if (withLocation) DatabaseManager.getUserDefaultLocation() else null
        restService.getRetailer(retailerId, parentId, location?.latitude ?: 0.0, location?.longitude ?: 0.0).enqueue(callback)
    }

    fun getSingleRetailerInfo(retailerId: Int, parentId: Int, callback: MyCallback<SingleRetailerResponse>) {
        // Delegates with withLocation set to true.
        getSingleRetailerInfo(retailerId, parentId, true, callback)
    }

    fun getRetailerCategories(retailerId: Int, callback: MyCallback<RetailerCategoriesResponse>) {
        val map = HashMap<String, Int>()
        map["retailer_id"] = retailerId
        restService.getRetailerCategories(map).enqueue(callback)
    }

    fun getDeliverySlots(
        retailerId: String, itemsCount: Int, callback: MyCallback<RetailerDeliverySlotsResponse>,
        deliveryZone: RetailerDeliveryZone?, allSlots: Boolean
    ) {
        val map = HashMap<String, String>()
        map["retailer_id"] = retailerId
        map["item_count"] = itemsCount.toString()
        // delivery_zone_id is added only when a zone is given.
        deliveryZone?.let { map["delivery_zone_id"] = it.deliveryZoneId.toString() }
        // Sent as the text "true" or "false".
        map["all_slots"] = allSlots.toString()
        restService.getDeliverySlots(map).enqueue(callback)
    }

    // ---------------------------------------------------------------- products

    fun getFeatured(offset: Int, callback: MyCallback<TopProductsResponse>) {
        // Same fields as productsQuery, built inline as an Int map: a page of 20 for the selected
        // retailer.
        val map = HashMap<String, Int>()
        map["retailer_id"] = selectedRetailerId
        map["offset"] = offset
        map["limit"] = 20
        restService.getFeatured(map).enqueue(callback)
    }

    fun getTopSelling(subCategoryId: Int, offset: Int, callback: MyCallback<TopProductsResponse>) {
        val map = productsQuery(offset)
        // A sub-category id of zero or less leaves the filter out.
        if (subCategoryId > 0) map["subcategory_id"] = subCategoryId
        restService.getTopSelling(map).enqueue(callback)
    }

    fun getTrending(offset: Int, callback: MyCallback<TopProductsResponse>) {
        val map = productsQuery(offset)
        // Sends a trending flag of 1 to the same top-selling endpoint.
        map["trending"] = 1
        restService.getTopSelling(map).enqueue(callback)
    }

    fun getTopCartItems(offset: Int, callback: MyCallback<TopProductsResponse>) {
        // The previously-purchased endpoint is used with the standard page of 20.
        restService.getPreviouslyPurchased(productsQuery(offset)).enqueue(callback)
    }

    fun getCarouselProducts(callback: MyCallback<CarouselResponse>) {
        // Only the selected retailer's id is sent.
        restService.getCarousel(selectedRetailerId).enqueue(callback)
    }

    fun getSubCategories(retailerId: Int, categoryId: Int, deliveryTime: Number, callback: MyCallback<StoreCategoryListDTO>) {
        val map = HashMap<String, Number>()
        map["retailer_id"] = retailerId
        map["parent_id"] = categoryId
        map["delivery_time"] = deliveryTime
        restService.getSubCategories(map).enqueue(callback)
    }

    /**
     * Shared parameter builder for the product listings; callers then add category, sub-category
     * or brand keys.
     */
    private fun productsMap(retailerId: Int, deliveryTime: Any?, limit: Int, offset: Int): HashMap<String, Number> {
        val map = HashMap<String, Number>()
        map["retailer_id"] = retailerId
        map["limit"] = limit
        map["offset"] = offset
        // delivery_time is added only when its text parses as a Long. For example, 1700 or "1700"
        // gives 1700L, while null ("null") or 12.5 ("12.5") leaves the key out.
        deliveryTime.toString().toLongOrNull()?.let { map["delivery_time"] = it }
        return map
    }

    fun getProductsAll(retailerId: Int, deliveryTime: Any?, offset: Int, callback: MyCallback<ProductsResponse>) {
        // Page size is fixed at 20 here; the brand listings below take the limit from the caller.
        restService.getProducts(productsMap(retailerId, deliveryTime, 20, offset)).enqueue(callback)
    }

    fun getProductsAllOfCategories(retailerId: Int, deliveryTime: Any?, offset: Int, categoryId: Int, callback: MyCallback<ProductsResponse>) {
        val map = productsMap(retailerId, deliveryTime, 20, offset)
        map["category_id"] = categoryId
        restService.getProducts(map).enqueue(callback)
    }

    fun getProductsByBrand(
        subCategoryId: Int, retailerId: Int, deliveryTime: Any?, limit: Int, offset: Int, brandId: Int,
        callback: MyCallback<BrandProductsResponse>
    ) {
        // Uses the getProductsByBrand endpoint and returns BrandProductsResponse, unlike the two
        // overloads below.
        val map = productsMap(retailerId, deliveryTime, limit, offset)
        map["subcategory_id"] = subCategoryId
        map["brand_id"] = brandId
        restService.getProductsByBrand(map).enqueue(callback)
    }

    fun getProductsByBrandRetailer(
        subCategoryId: Int, retailerId: Int, deliveryTime: Any?, limit: Int, offset: Int, brandId: Int,
        callback: MyCallback<ProductsResponse>
    ) {
        // Uses the getProductsByOnlyBrand endpoint and returns ProductsResponse.
        val map = productsMap(retailerId, deliveryTime, limit, offset)
        map["subcategory_id"] = subCategoryId
        map["brand_id"] = brandId
        restService.getProductsByOnlyBrand(map).enqueue(callback)
    }

    fun getProductsByBrandRetailer(
        subCategoryId: Int, categoryId: Int, retailerId: Int, deliveryTime: Any?, limit: Int, offset: Int, brandId: Int,
        callback: MyCallback<ProductsResponse>
    ) {
        // Same as the overload above, with category_id also sent.
        val map = productsMap(retailerId, deliveryTime, limit, offset)
        map["category_id"] = categoryId
        map["subcategory_id"] = subCategoryId
        map["brand_id"] = brandId
        restService.getProductsByOnlyBrand(map).enqueue(callback)
    }

    fun getScreenProducts(screenId: Int, offset: Int, callback: MyCallback<ScreenProductsResponse>) {
        // Page of 20 products for one screen in the selected retailer.
        val map = HashMap<String, Int>()
        map["screen_id"] = screenId
        map["retailer_id"] = selectedRetailerId
        map["offset"] = offset
        map["limit"] = 20
        restService.getScreenProducts(map).enqueue(callback)
    }

    fun getCampaignProducts(campaignId: Int, offset: Int, callback: MyCallback<CampaignProductsResponse>) {
        // Page of 20 products for one campaign in the selected retailer.
        val map = HashMap<String, Any>()
        map["campaign_id"] = campaignId
        map["retailer_id"] = selectedRetailerId
        map["offset"] = offset
        map["limit"] = 20
        restService.getCampaignProducts(map).enqueue(callback)
    }

    /** Asks the shop to stock the products named by the tags. */
    fun requestProduct(tags: List<Tag>, callback: MyCallback<JsonArrayResponse>) {
        // Each tag's text becomes one entry. The body sent is shaped like
        // {"retailer_id":16,"names":["milk","eggs"]}.
        val names = JsonArray()
        tags.forEach { names.add(it.text) }
        val data = JsonObject()
        data.addProperty("retailer_id", selectedRetailerId)
        data.add("names", names)
        restService.requestProduct(data).enqueue(callback)
    }

    // ---------------------------------------------------------------- recipes

    fun getChefs(retailerIds: String, callback: MyCallback<ChefResponse>) {
        // Passed as a named argument, so any other parameters of the service method use their
        // defaults.
        restService.getChefs(retailerIds = retailerIds).enqueue(callback)
    }

    fun getRecipes(chefId: Int?, categoryId: Int?, callback: MyCallback<RecipesResponse>) {
        // A missing user id is sent as an empty string; the retailer id is sent as text.
        restService.getRecipes(chefId, categoryId, selectedRetailerId.toString(), AppPreferences.getUserId() ?: "").enqueue(callback)
    }

    fun getRecipeDetail(recipeId: Int, callback: MyCallback<RecipeDetailResponse>) {
        restService.getRecipeDetail(recipeId, AppPreferences.getUserId() ?: "").enqueue(callback)
    }

    fun searchRecipe(searchInput: String, page: Int, callback: MyCallback<RecipeSearchWrapper>) {
        // Server-side recipe search by page; the overload below searches the Algolia recipes index
        // instead.
        restService.searchRecipe(searchInput, page).enqueue(callback)
    }

    fun searchRecipe(
        input: String, retailerIds: List<Int>, categoryId: Int?, chefId: Int, isFromHome: Boolean, callback: AlgoliaCallback
    ) {
        val filters = ArrayList<String>()
        // Retailer terms are ORed inside parentheses so they group together before the AND join.
        // For example, ids [3,5] give "(retailer_ids:3 OR retailer_ids:5)".
        if (retailerIds.isNotEmpty()) filters.add("(" + retailerIds.joinToString(OR) { "retailer_ids:$it" } + ")")
        // A null, zero or negative category is not filtered on. The chef is treated the same way
        // on the next line.
        if (categoryId != null && categoryId > 0) filters.add("categories.id:$categoryId")
        if (chefId > 0) filters.add("chef.id:$chefId")
        val query = Query(input).setHitsPerPage(20)
        if (filters.isNotEmpty()) query.setFilters(filters.joinToString(AND))
        // Parsed as AlgoliaRecipeInfoResponse through the shared searchIndex path.
        searchIndex(RECIPES_INDEX, query, com.velrivik.shopper.model.algoliaModels.AlgoliaRecipeInfoResponse::class.java, callback)
    }

    // ---------------------------------------------------------------- basket

    fun getBasket(callback: MyCallback<TopProductsResponse>) {
        val map = HashMap<String, String>()
        // The retailer id is sent as text here, while clearBasket sends it as a number.
        map["retailer_id"] = selectedRetailerId.toString()
        restService.getBasket(map).enqueue(callback)
    }

    /**
     * Each call sets one product's quantity in the selected retailer's basket.
     */
    fun updateBasket(productId: Int, quantity: Int, callback: MyCallback<UpdateBasketResponse>) {
        val map = HashMap<String, String>()
        map["product_id"] = productId.toString()
        map["retailer_id"] = selectedRetailerId.toString()
        map["quantity"] = quantity.toString()
        restService.updateBasket(map).enqueue(callback)
    }

    fun bulkUpdate(request: BulkUpdateRequest, callback: MyCallback<BulkUpdateResponse>) {
        // Maps onto the service's bulkCreate call.
        restService.bulkCreate(request).enqueue(callback)
    }

    fun clearBasket(callback: MyCallback<GeneralResponse>) {
        val map = HashMap<String, Number>()
        map["retailer_id"] = selectedRetailerId
        restService.clearBasket(map).enqueue(callback)
    }

    fun applyPromoCode(
        products: List<ProductModel>?, promoCode: String, retailerId: String, paymentTypeId: Int, promotionType: Any?,
        callback: MyCallback<PromoCodeResponse>
    ) {
        // A null product list is treated as empty. Each product is reduced to its id and quantity.
        val productsRequest = (products ?: emptyList()).map { ProductsRequest(it.id, it.quantity) }
        // When retailerId is not integer text, the selected retailer is used instead.
        val request = PromoRequest(productsRequest, promoCode, retailerId.toIntOrNull() ?: selectedRetailerId, paymentTypeId, null, null, null)
        restService.applyPromoCode(request).enqueue(callback)
    }

    fun getPaymentMethods(callback: MyCallback<PaymentMethodsResponse>) {
        // Payment methods are fetched for the selected retailer.
        restService.getPaymentMethods(selectedRetailerId).enqueue(callback)
    }

    fun getCreditCards(callback: MyCallback<CreditCardsResponse>) {
        restService.getCreditCards().enqueue(callback)
    }

    /** Card tokenization request; the payment gateway stand-in answers it unpaid. */
    fun verifyCard(card: PayfortCreditCard, callback: Callback<ResponseBody>) {
        val map = HashMap<String, String>()
        map["card_holder_name"] = card.cardHolderName
        map["card_number"] = card.cardNumber
        map["expiry_date"] = card.cardExpiryDate
        map["card_security_code"] = card.cardSecurityCode
        // The card fields are sent as a form map. The request URL is the configured base URL with
        // a fixed path appended.
        restService.verifyCard(ShopperInitializer.initializeShopper().baseURL + "v1/payfort/verify_card", map).enqueue(callback)
    }

    // ---------------------------------------------------------------- orders

    fun getOrderDetail(orderId: String, callback: MyCallback<OrderResponse>) {
        restService.getOrderDetail(orderId).enqueue(callback)
    }

    fun openOrders(callback: MyCallback<OpenOrderResponse>) {
        restService.openOrders().enqueue(callback)
    }

    fun openOrderDetails(orderId: Int, callback: MyCallback<OpenOrderDetailResponse>) {
        restService.openOrderDetails(orderId).enqueue(callback)
    }

    fun orderHistory(offset: Int, callback: MyCallback<OrderHistoryModel>) {
        val map = HashMap<String, Any>()
        // Page of 20 orders across all retailers, starting at the given offset.
        map["offset"] = offset
        map["limit"] = 20
        restService.orderHistory(map).enqueue(callback)
    }

    fun getLastRetailerOrders(callback: MyCallback<OrderHistoryModel>) {
        // Fetches the five most recent orders at the selected retailer, using the order-history
        // endpoint.
        val map = HashMap<String, Any>()
        map["retailer_id"] = selectedRetailerId
        map["offset"] = 0
        map["limit"] = 5
        restService.orderHistory(map).enqueue(callback)
    }

    fun sendOrderFeedback(
        orderId: Any?, accuracy: Any?, speed: Any?, quality: Any?, price: Any?, comments: String?, callback: MyCallback<GeneralResponse>
    ) {
        val map = HashMap<String, String>()
        // The argument names differ from the sent keys: accuracy goes as "delivery" and quality as
        // "packing". Null comments become an empty string.
        map["order_id"] = orderId.toString()
        map["delivery"] = accuracy.toString()
        map["speed"] = speed.toString()
        map["packing"] = quality.toString()
        map["price"] = price.toString()
        map["comments"] = comments ?: ""
        restService.sendOrderFeedback(map).enqueue(callback)
    }

    fun getCancelOrderReasons(callback: MyCallback<CancelOrderReasonResponse>) {
        restService.getCancelOrderReasons().enqueue(callback)
    }

    fun cancelOrder(orderId: Any?, reasonId: Any?, improvement: String, otherReason: String, callback: MyCallback<DelegationStatusChecker>) {
        val map = HashMap<String, String>()
        map["order_id"] = orderId.toString()
        // The reason id is sent under the key "reason".
        map["reason"] = reasonId.toString()
        map["improvement"] = improvement
        map["other_reason"] = otherReason
        restService.orderCancel(map).enqueue(callback)
    }

    // ---------------------------------------------------------------- substitutions

    fun getSubstitutionPreferences(callback: MyCallback<CancelOrderReasonResponse>) {
        // The substitution preferences are parsed with the same response type as the cancel
        // reasons.
        restService.getSubstitutionPreferences().enqueue(callback)
    }

    fun startSubstitutionSelection(orderId: Any?, callback: MyCallback<DelegationStatusChecker>) {
        val map = HashMap<String, String>()
        map["order_id"] = orderId.toString()
        restService.startSubstitutionSelection(map).enqueue(callback)
    }

    fun checkAvailability(productIds: String?, retailerId: Any?, callback: MyCallback<UpdateSubstitutionResponse>) {
        val map = HashMap<String, String>()
        // Null product ids are sent as an empty string.
        map["product_ids"] = productIds ?: ""
        map["retailer_id"] = retailerId.toString()
        restService.checkAvailability(map).enqueue(callback)
    }

    fun amendOrder(order: SubstitutableOrder, callback: MyCallback<DelegationStatusChecker>) {
        restService.amendOrder(order).enqueue(callback)
    }

    // ---------------------------------------------------------------- click and collect

    fun getCollectorCars(callback: MyCallback<CollectorCarsResponse>) {
        // The collector lookups below are all scoped to the selected retailer.
        restService.getCollectorCars(retailerIntMap()).enqueue(callback)
    }

    fun getCollectors(callback: MyCallback<CollectorsResponse>) {
        restService.getCollectors(retailerIntMap()).enqueue(callback)
    }

    fun getCarAttributes(callback: MyCallback<VehicleAttributesResponse>) {
        restService.getCarAttributes(retailerIntMap()).enqueue(callback)
    }

    fun addCollector(collector: Any, callback: MyCallback<AddCollectorResponse>) {
        // Any object is flattened with toFieldMap, and its id is dropped before sending.
        val map = toFieldMap(collector)
        map.remove("id")
        restService.addCollector(map).enqueue(callback)
    }

    fun addCollectorCar(car: CollectorCarModel, callback: MyCallback<AddCollectorResponse>) {
        // The car's id is dropped so that only its other primitive fields form the request.
        val map = toFieldMap(car)
        map.remove("id")
        restService.addCollectorCar(map).enqueue(callback)
    }

    fun deleteCollectorModel(model: Any?, callback: MyCallback<BaseResponse>?) {
        // A null callback is replaced by a DeleteCollectorModelCallback.
        val resultCallback = callback ?: DeleteCollectorModelCallback()
        // The model's runtime type picks the endpoint. Any other type, including null, sends no
        // request and leaves the callback uncalled.
        when (model) {
            is CollectorCarModel -> restService.deleteCollectorCar(model.id).enqueue(resultCallback)
            is CollectorModel -> restService.deleteCollector(model.id).enqueue(resultCallback)
        }
    }

    fun updateCollectorInfo(orderId: String, status: Any?, callback: MyCallback<BaseResponse>) {
        val map = HashMap<String, String>()
        map["order_id"] = orderId
        // The status is sent as its toString text.
        map["status"] = status.toString()
        restService.updateCollectorInfo(map).enqueue(callback)
    }

    private fun createRetrofit(): Retrofit {
        // Connect, read and write timeouts all use TIMEOUT_MILLIS. RequestInterceptor is an
        // application interceptor, so it runs once per call, even when the answer comes from the
        // cache. NetworkConnectivityInterceptor is a network interceptor, so it runs only for
        // requests that go to the network.
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .addInterceptor(RequestInterceptor())
            .addNetworkInterceptor(NetworkConnectivityInterceptor())
        appContext?.let {
            // The cache sits in a sub-folder of the app cache directory, with a size limit of
            // RETROFIT_CACHE_SIZE_BYTES.
            builder.cache(Cache(File(it.cacheDir, RETROFIT_CACHE_DIR), RETROFIT_CACHE_SIZE_BYTES))
        }
        val client = builder.build()
        // Raises OkHttp's limit on concurrent requests to one host from its default of 5 to 20.
        client.dispatcher.maxRequestsPerHost = 20
        // The base URL is force-unwrapped, so an unset value throws when the service is first
        // built. Retrofit also rejects a base URL that does not end in "/".
        return Retrofit.Builder()
            .baseUrl(ShopperInitializer.initializeShopper().baseURL!!)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    /** Adds the access token and language headers every shop API request carries. */
    class RequestInterceptor : Interceptor {
        /**
         * header() replaces any value already set under the same name.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
                .header("Accept", "application/json")
            // access_token is added only when saved auth with a token exists.
            AppPreferences.getAuth()?.accessToken?.let { builder.header("access_token", it) }
            val language = AppPreferences.getLanguage()
            // Locale is added only for a non-empty language.
            if (!language.isNullOrEmpty()) builder.header("Locale", language)
            return chain.proceed(builder.build())
        }
    }

    companion object {
        /**
         * Only SEARCH_TYPE_SUGGESTIONS is tested here; the other search types take the product
         * path in searchProductAlgolia.
         */
        const val SEARCH_TYPE_PRODUCTS = 1
        const val SEARCH_TYPE_SUGGESTIONS = 2
        const val SEARCH_TYPE_SUGGESTIONS_RECIPES = 3

        /**
         * Joiners carry their own spaces, so filter terms can be concatenated directly.
         */
        private const val AND = " AND "
        private const val OR = " OR "
        private const val PRODUCTS_INDEX = "Products"
        private const val SUGGESTIONS_INDEX = "Products_query_suggestions"
        private const val RECIPES_INDEX = "Recipes"

        /**
         * The stored instance holds a Context, hence the lint suppression.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: RestClientManager? = null

        @JvmStatic
        fun getInstance(context: Context?): RestClientManager {
            if (instance == null) {
                // Created through RestClientManagerCreator. A null context falls back to
                // MyApplication's instance.
                instance = RestClientManagerCreator.invoke(context ?: MyApplication.getInstance())
            }
            // Set just above when it was null, so the force-unwrap returns the stored instance.
            return instance!!
        }
    }
}
