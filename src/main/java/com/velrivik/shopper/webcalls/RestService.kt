/*
 * Declares the Retrofit contract for the shopper backend. Retrofit builds a proxy of RestService
 * in which each method maps to one HTTP request, and relative paths resolve against the base URL
 * of the Retrofit instance. Every method returns an unexecuted Call, so nothing is sent until the
 * caller runs execute() or enqueue(). A Call can run only once unless it is cloned. Bodies and
 * responses pass through the converters registered on that instance, while absolute URLs and @Url
 * arguments bypass the base URL.
 */
package com.velrivik.shopper.webcalls

import com.ixtatro.shoppercore.webcalls.CollectionPositionResponse
import com.ixtatro.shoppercore.webcalls.AddCollectorResponse
import com.ixtatro.shoppercore.webcalls.JsonArrayResponse
import com.ixtatro.shoppercore.webcalls.AddressTagsResponse

import com.ixtatro.shoppercore.model.AuthTokenRequest
import com.velrivik.shopper.model.AuthTokenResponse
import com.ixtatro.shoppercore.model.BulkUpdateRequest
import com.velrivik.shopper.model.CampaignProductsResponse
import com.velrivik.shopper.model.HomeStoreBean
import com.ixtatro.shoppercore.model.LocationApiResponse
import com.ixtatro.shoppercore.model.PayFortAuthorization
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.velrivik.shopper.model.ScreenProductsResponse
import com.velrivik.shopper.model.ScreenResponse
import com.velrivik.shopper.model.banner.BannerResponse
import com.velrivik.shopper.model.credit_card.CreditCardResponse
import com.velrivik.shopper.model.credit_card.CreditCardsResponse
import com.velrivik.shopper.model.orders.orderHistory.OpenOrderDetailResponse
import com.velrivik.shopper.model.orders.orderHistory.OpenOrderResponse
import com.velrivik.shopper.model.orders.orderHistory.OrderHistoryModel
import com.velrivik.shopper.model.orders.tracking.OrderTrackingResponse
import com.velrivik.shopper.model.ordersResponse.OrderResponse
import com.velrivik.shopper.model.products.CarouselResponse
import com.velrivik.shopper.model.products.TopProductsResponse
import com.velrivik.shopper.model.products.brandProducts.BrandProductsResponse
import com.velrivik.shopper.model.products.categories.RetailerCategoriesResponse
import com.velrivik.shopper.model.products.nonbrandProducts.ProductsResponse
import com.velrivik.shopper.model.promotionCode.PromoRequest
import com.velrivik.shopper.model.recipe.CategoriesResponse
import com.velrivik.shopper.model.recipe.ChefResponse
import com.velrivik.shopper.model.recipe.RecipeDetailResponse
import com.velrivik.shopper.model.recipe.RecipeSearchWrapper
import com.velrivik.shopper.model.recipe.RecipeSuggestionResponse
import com.velrivik.shopper.model.recipe.RecipesResponse
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlotsResponse
import com.velrivik.shopper.model.substitutables.receivableObjects.DelegationStatusChecker
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutableOrder
import com.velrivik.shopper.model.userInfo.LoginModel
import com.ixtatro.shoppercore.model.userInfo.ProfileRequest
import com.velrivik.shopper.model.userInfo.UserInfo
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.GeocodingResponse
import com.velrivik.shopper.model.userLocations.SingleRetailerResponse
import com.velrivik.shopper.model.userLocations.UserAddressResponse
import com.velrivik.shopper.ui.store.model.entity.dto.StoreCategoryListDTO
import com.velrivik.shopper.webcalls.model.UpdateBasketResponse
import com.velrivik.shopper.webcalls.model.UpdateSubstitutionResponse
import com.google.gson.JsonObject

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The paths have no leading slash, so they are appended to the base URL's path. A leading slash
 * would instead resolve them from the host root.
 */
interface RestService {
    
    @FormUrlEncoded
    @POST("v2/shoppers/register.json")
    fun createUser(@FieldMap map: HashMap<String, String>): Call<LoginModel>

    @FormUrlEncoded
    @POST("v1/sessions/shopper.json")
    fun login(@FieldMap map: HashMap<String, String>): Call<LoginModel>

    @GET("v1/products/show/brand_products")
    fun getProductsByOnlyBrand(@QueryMap map: HashMap<String, Number>): Call<ProductsResponse>

    @GET("v2/products/category_brands")
    fun getProductsByBrand(@QueryMap map: HashMap<String, Number>): Call<BrandProductsResponse>

    /**
     * The body is serialized by the instance's converter, so its field names follow that
     * converter's rules for ProfileRequest.
     */
    @PUT("v1/shoppers/update.json")
    fun updateProfile(@Body prfile: ProfileRequest): Call<UserInfo>

    /**
     * This uses the same path as createNewAddress, but with PUT and a serialized body instead of
     * POST with form fields, so only the HTTP method and body encoding tell the two apart.
     */
    @PUT("v2/shopper_addresses.json")
    fun updateLocationInfo(@Body map: HashMap<String, String>): Call<UserInfo>

    @POST("v1/shoppers/reset_password_request")
    fun forgotPassword(@Body map: HashMap<String, String>): Call<GeneralResponse>

    /**
     * getProducts and getTopSelling call the same path and differ only in the model the response
     * is parsed into. Each model's fields must exist in that same payload.
     */
    @GET("v2/products/list")
    fun getProducts(@QueryMap map: HashMap<String, Number>): Call<ProductsResponse>

    @GET("v2/products/list")
    fun getTopSelling(@QueryMap map: HashMap<String, Number>): Call<TopProductsResponse>

    @GET("v2/products/previously_purchased")
    fun getPreviouslyPurchased(@QueryMap map: HashMap<String, Number>): Call<TopProductsResponse>

    /**
     * getSubCategories shares this path but parses the reply into StoreCategoryListDTO and accepts
     * any Number values instead of Int.
     */
    @GET("v1/categories/list")
    fun getRetailerCategories(@QueryMap map: HashMap<String, Int>): Call<RetailerCategoriesResponse>

    @DELETE("v1/sessions/shopper.json")
    fun logout(): Call<GeneralResponse>

    @GET("v2/products/carousel_products")
    fun getCarousel(@Query("retailer_id") retailerId: Int): Call<CarouselResponse>

    @PUT("v1/shoppers/update_password")
    fun changePassword(@Body map: HashMap<String, String>): Call<BooleanResponse>

    /**
     * The whole BulkUpdateRequest goes in one body, so all cart changes in it travel in a single
     * request.
     */
    @POST("v2/shopper_cart_products/bulk_create_update")
    fun bulkCreate(@Body bulkCreate: BulkUpdateRequest): Call<BulkUpdateResponse>

    @FormUrlEncoded
    @POST("v2/shopper_addresses.json")
    fun createNewAddress(@FieldMap map: HashMap<String, String>): Call<UserAddressResponse>

    @GET("v1/shopper_addresses.json")
    fun getDefaultAddress(): Call<AddressResponse>

    @GET("v1/address_tags")
    fun getAddressTags(): Call<AddressTagsResponse>

    /**
     * The no-cache request header makes an installed OkHttp cache revalidate with the server
     * instead of returning a stored slot list.
     */
    @Headers("Cache-Control: no-cache")
    @GET("v2/delivery_slots/delivery")
    fun getDeliverySlots(@QueryMap map: HashMap<String, String>): Call<RetailerDeliverySlotsResponse>

    @Headers("Cache-Control: no-cache")
    @GET("v2/delivery_slots/click_and_collect")
    fun getDeliverySlotsForPickup(@QueryMap map: HashMap<String, String>): Call<RetailerDeliverySlotsResponse>

    /**
     * order_ids is a single String that Retrofit URL-encodes as given, so the caller decides how
     * several ids are joined.
     */
    @GET("v2/orders/show/order_positions")
    fun getOrderPositions(@Query("order_ids") orderId: String): Call<OrderPositionResponse>

    @PUT("v1/orders/approve.json")
    fun orderApprove(@Body map: HashMap<String, String>): Call<OrderResponse>

    /**
     * A PUT with only query parameters: Retrofit attaches an empty request body and puts every map
     * entry in the URL.
     */
    @PUT("v1/orders/cancel")
    fun orderCancel(@QueryMap listQuery: Map<String, String>): Call<DelegationStatusChecker>

    /**
     * The address id travels in the query string because this DELETE has no body.
     */
    @DELETE("v1/shopper_addresses.json")
    fun removeAddress(@Query("address_id") addressId: Int): Call<BaseResponse>

    @GET("v2/orders/show/open_orders")
    fun openOrders(): Call<OpenOrderResponse>

    @GET("v2/orders/show/open_order_detail")
    fun openOrderDetails(@Query("order_id") orderId: Int): Call<OpenOrderDetailResponse>

    @GET("v1/orders/cancel/reasons")
    fun getCancelOrderReasons(): Call<CancelOrderReasonResponse>

    @PUT("v2/location_without_shops")
    fun locationWithoutShop(@Body map: HashMap<String, String>): Call<GeneralResponse>

    /**
     * The reply is parsed as DelegationStatusChecker, the same model that orderCancel and
     * amendOrder return.
     */
    @GET("v1/order_substitutions/selecting_products")
    fun startSubstitutionSelection(@QueryMap listQuery: Map<String, String>): Call<DelegationStatusChecker>

    @PUT("v2/order_substitutions")
    fun amendOrder(@Body substitutableOrder: SubstitutableOrder): Call<DelegationStatusChecker>

    /**
     * The body is a prebuilt JsonObject, so the caller alone fixes its shape rather than a model
     * class.
     */
    @POST("v1/product_suggestions")
    fun requestProduct(@Body data: JsonObject): Call<JsonArrayResponse>

    /**
     * A POST with only query parameters, which Retrofit sends with an empty body.
     */
    @POST("v1/versions/check_version")
    fun versionCheck(@QueryMap map: Map<String, String>): Call<VersionCheckResponse>

    @FormUrlEncoded
    @POST("v1/order_feedbacks.json")
    fun sendOrderFeedback(@FieldMap map: HashMap<String, String>): Call<GeneralResponse>

    @GET("v1/order_feedbacks/tracking.json")
    fun getPendingFeedbackOrder(): Call<OrderTrackingResponse>

    @GET("v1/retailers/payment_methods")
    fun getPaymentMethods(@Query("retailer_id") retailerId: Int): Call<PaymentMethodsResponse>

    @GET("v1/products/available_quantity")
    fun checkAvailability(@QueryMap map: HashMap<String, String>): Call<UpdateSubstitutionResponse>

    /**
     * The absolute URL in the annotation ignores the base URL, so this form post goes to another
     * host.
     */
    @FormUrlEncoded
    @POST("https://api.smsglobal.com/http-api.php")
    fun sendOtp(@FieldMap map: HashMap<String, String>): Call<String>

    @GET("v3/orders/show")
    fun getOrderDetail(@Query("order_id") orderId: String): Call<OrderResponse>

    @FormUrlEncoded
    @POST
    fun verifyCard(@Url url: String, @FieldMap map: HashMap<String, String>): Call<ResponseBody>

    @POST("v3/promotion_codes/create_realization")
    fun applyPromoCode(@Body promoRequest: PromoRequest): Call<PromoCodeResponse>

    @POST
    fun getAuthToken(@Url url: String, @Body authTokenRequest: AuthTokenRequest): Call<AuthTokenResponse>

    @POST
    fun authorization(@Url url: String, @Body map: HashMap<String, Any>): Call<PayFortAuthorization>

    @POST
    fun voidAuthorization(@Url url: String, @Body map: HashMap<String, String>): Call<ResponseBody>

    /**
     * Any values are written through toString(), so each must have a meaningful string form, and a
     * null value makes Retrofit throw.
     */
    @PUT("v3/orders/online_payment_details")
    fun updatePaymentMethod(@QueryMap map: HashMap<String, Any>): Call<BaseResponse>

    @GET("v2/retailers/cc_availability")
    fun getCnCAvailableRetailers(@QueryMap map: HashMap<String, Any>): Call<HomeStoreBean>

    /**
     * Double coordinates are written with toString(), for example 25.2 becomes "latitude=25.2".
     */
    @GET("v1/retailers/click_and_collect")
    fun getRetailersPickup(@Query("latitude") lat: Double, @Query("longitude") lng: Double): Call<HomeStoreBean>

    @GET("v2/retailers/click_and_collect/show")
    fun getRetailerCnC(@Query("id") retailerId: Int): Call<SingleRetailerResponse>

    @GET("v2/retailers/delivery/show")
    fun getRetailer(@Query("id") retailerId: Int, @Query("parent_id") parentId: Int, @Query("latitude") lat: Double, @Query("longitude") lng: Double): Call<SingleRetailerResponse>

    @PUT("v1/orders/change_slot")
    fun changeProductSlot(@Body map: HashMap<String, Int>): Call<OrderResponse>

    @GET("v2/shopper_cart_products/index")
    fun getBasket(@QueryMap map: HashMap<String, String>): Call<TopProductsResponse>

    /**
     * This is the BannerResponse from com.velrivik.shopper.model, fully qualified because the
     * imported BannerResponse in the banner package is a different type, used by getBanners and
     * getNewBanners.
     */
    @GET("v1/campaigns")
    fun getCampaigns(@QueryMap map: HashMap<String, String>): Call<com.velrivik.shopper.model.BannerResponse>

    @GET("v1/banners")
    fun getBanners(@QueryMap map: HashMap<String, Any>): Call<BannerResponse>

    @GET("v1/campaigns/products/list")
    fun getCampaignProducts(@QueryMap listQuery: HashMap<String, Any>): Call<CampaignProductsResponse>

    @GET("v2/recipe_categories")
    fun getRecipesCategories(@Query("retailer_ids") retailerIds: String? = null, @Query("shopper_id") shopperId: String? = null, @Query("chef_id") chefId: Int? = null): Call<CategoriesResponse>

    @GET("v2/recipes/recipe_detail")
    fun getRecipeDetail(@Query("id") recipeId: Int, @Query("shopper_id") shopperId: String): Call<RecipeDetailResponse>

    /**
     * The search text is URL-encoded into the query string, and the POST carries an empty body.
     */
    @POST("v1/recipes/recipe_elastic_search")
    fun searchRecipe(@Query("search_input") searchKey: String, @Query("page") page: Int): Call<RecipeSearchWrapper>

    @POST("v1/shopper_agreements")
    fun sendAgreement(@QueryMap map: Map<String, String>): Call<BaseResponse>

    @GET("v1/vehicle_details/all")
    fun getCollectorCars(@QueryMap map: Map<String, Int>): Call<CollectorCarsResponse>

    @GET("v1/vehicle_details/vehicle_attributes")
    fun getCarAttributes(@QueryMap map: Map<String, Int>): Call<VehicleAttributesResponse>

    @GET("v1/collector_details/all")
    fun getCollectors(@QueryMap map: Map<String, Int>): Call<CollectorsResponse>

    /**
     * Both collector deletions use PUT with the id in the query, not DELETE.
     */
    @PUT("v1/collector_details/delete")
    fun deleteCollector(@Query("id") id: Int): Call<BaseResponse>

    @PUT("v1/vehicle_details/delete")
    fun deleteCollectorCar(@Query("id") id: Int): Call<BaseResponse>

    @GET("v1/pickup_locations/all")
    fun getCollectionPosition(@Query("retailer_id") retailerId: Int): Call<CollectionPositionResponse>

    @POST("v1/vehicle_details/create")
    fun addCollectorCar(@QueryMap map: Map<String, String>): Call<AddCollectorResponse>

    @POST("v1/collector_details/create")
    fun addCollector(@QueryMap map: Map<String, String>): Call<AddCollectorResponse>

    @PUT("v1/order_collection_details/update")
    fun updateCollectorInfo(@QueryMap listQuery: Map<String, String>): Call<BaseResponse>

    @GET("v1/orders/substitution/preferences")
    fun getSubstitutionPreferences(): Call<CancelOrderReasonResponse>

    @GET("v1/banners/show")
    fun getNewBanners(@QueryMap map: HashMap<String, Any>): Call<BannerResponse>

    @GET("v1/screens/show")
    fun getNewScreens(@QueryMap map: HashMap<String, Any>): Call<ScreenResponse>

    /**
     * The trailing slash in the path is kept. date_filter defaults to true and is sent as
     * "date_filter=true" unless the caller passes false.
     */
    @GET("v1/screens/")
    fun getScreens(@Query("retailer_id") retailerId: Int,
                   @Query("locations") location: String,
                   @Query("store_type_ids") storeTypeIds: String,
                   @Query("retailer_group_ids") retailerGroupsIds: String,
                   @Query("date_filter") date_filter: Boolean = true): Call<ScreenResponse>

    @GET("v1/screens/screen_products")
    fun getScreenProducts(@QueryMap listQuery: HashMap<String, Int>): Call<ScreenProductsResponse>

    @GET("v1/products/show/featured")
    fun getFeatured(@QueryMap map: HashMap<String, Int>): Call<TopProductsResponse>

    /**
     * The reply is parsed into RetailerCoveredResponse, whose isCovered reads is_covered from its
     * data object.
     */
    @GET("v3/retailers/is_covered.json")
    fun getRetailerCoverage(@QueryMap map: HashMap<String, Double>): Call<RetailerCoveredResponse>

    @GET("v3/retailers/delivery")
    fun getRetailers(@QueryMap map: HashMap<String, Any>): Call<HomeStoreBean>

    @GET("v1/configurations")
    fun getConfigurations():Call<ConfigurationsResponse>


    /**
     * getIp and getLocation use absolute URLs, so both ignore the base URL.
     */
    @GET("https://api.ipify.org/")
    fun getIp(): Call<String>

    @GET("http://ip-api.com/json")
    fun getLocation(): Call<LocationApiResponse>

    @GET("v3/orders/history")
    fun orderHistory(@QueryMap map: HashMap<String, Any>): Call<OrderHistoryModel>

    /**
     * Both geocoding calls take the full endpoint at call time plus query parameters.
     * getAddressFromCoordinate parses its reply into GeneralResponse.
     */
    @GET
    fun getCoordinateFromAddress(@Url url: String, @QueryMap map: HashMap<String, String>): Call<GeocodingResponse>

    @GET
    fun getAddressFromCoordinate(@Url url: String, @QueryMap map: HashMap<String, String>): Call<GeneralResponse>

    @GET("v1/credit_cards")
    fun getCreditCards(): Call<CreditCardsResponse>

    @POST("v2/shoppers/check_shopper.json")
    fun isUserExist(@Body map: HashMap<String, String>): Call<GeneralResponse>

    @POST("v1/credit_cards")
    fun addCreditCard(@QueryMap map: Map<String, String>): Call<CreditCardResponse>

    @GET("https://analytics.de.algolia.com/2/searches")
    fun searchRecipeSuggestions(@HeaderMap map: HashMap<String, String>, @QueryMap queryMap: HashMap<String, String>): Call<RecipeSuggestionResponse>
    /**
     * chefId, categoryId, offset and limit default to null and are dropped when null. retailerIds
     * and shopperId have no default, so callers must pass them, but null still omits them.
     */
    @GET("v2/recipes")
    fun getRecipes(@Query("chef_id") chefId: Int? = null, @Query("category_id") categoryId: Int? = null, @Query("retailer_ids") retailerIds: String?, @Query("shopper_id") shopperId: String?, @Query("offset") offset: Int? = null, @Query("limit") limit: Int? = null): Call<RecipesResponse>
    @PUT("v1/shoppers/update_language")
    fun sendDeviceLangToServer(@QueryMap listFields:Map<String, String>): Call<LoginModel>
    @PUT("v1/shoppers/update_device")
    fun updateDevice(@Query("device_type") deviceType: Int, @Query("registration_id") registrationId: String): Call<LoginModel>


    /**
     * Cart item changes go entirely in the query string of a POST with an empty body.
     */
    @POST("v2/shopper_cart_products/create_update")
    fun updateBasket(@QueryMap map: HashMap<String, String>): Call<UpdateBasketResponse>

    @PUT("v2/orders/edit")
    fun editOrderStatus(@QueryMap listQuery: Map<String, String>): Call<GeneralBooleanResponse>

    /**
     * is_saved is written as "true" or "false".
     */
    @POST("v1/shopper_recipes/save")
    fun saveRecipe(@Query("recipe_id")recipeId:Int, @Query("is_saved") isSaved : Boolean, @Query("shopper_id")shopperId:Int): Call<BaseResponse>

    @GET("v1/categories/list")
    fun getSubCategories(@QueryMap map: HashMap<String, Number>): Call<StoreCategoryListDTO>

    /**
     * editOrder (PUT) and orderConfirm (POST) share v3/orders/generate, and only the HTTP method
     * differs between them.
     */
    @PUT("v3/orders/generate")
    fun editOrder(@Body orderRequest: JsonObject): Call<OrderResponse>

    @DELETE("v1/shopper_cart_products")
    fun clearBasket(@QueryMap map: HashMap<String, Number>): Call<GeneralResponse>

    @POST("v3/orders/generate")
    fun orderConfirm(@Body orderRequest: JsonObject): Call<OrderResponse>

    @POST("v2/shoppers/check_phone")
    fun isPhoneNoExist(@Body map: HashMap<String, String>): Call<ExistingUserVerificationResponse>
    
    /**
     * Every parameter defaults to null, so a call with no arguments sends a bare request.
     */
    @GET("v2/chefs")
    fun getChefs(@Query("id") chefId: Int? = null, @Query("retailer_ids") retailerIds: String? = null, @Query("limit") limit: Int? = null, @Query("offset") offset: Int? = null): Call<ChefResponse>

    @GET("v1/shopper_recipes/show")
    fun getSavedRecipes(@Query("shopper_id") userId: String, @Query("category_id") categoryId: Int? = null): Call<RecipesResponse>

    /**
     * cancel_orders is sent as "true" or "false" alongside card_id in the query string.
     */
    @DELETE("v1/credit_cards")
    fun deleteCreditCard(@Query("card_id") cardId: Int, @Query("cancel_orders") cancelOrders: Boolean): Call<BooleanResponse>
}
