/*
 * Declares the app's HTTP API as a Retrofit interface. Each method pairs an HTTP verb and path
 * with how its arguments are encoded (query string, form fields, converted body, headers or a full
 * URL), and Retrofit builds the implementation at runtime. Relative paths resolve against the base
 * URL of whichever Retrofit instance creates the proxy, while an absolute URL in an annotation or
 * an @Url argument sends the request to that host instead. Methods returning Call<T> send nothing
 * until executed or enqueued, and each Call runs once (clone it to repeat). Suspend methods run
 * when awaited and return Response<T>, so a non-2xx status does not throw and callers must check
 * isSuccessful. Many endpoints are declared more than once, differing only in calling style,
 * parameter types or response type.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest
import com.ixtatro.shoppercore.checkout.BalanceCacheResponse
import com.ixtatro.shoppercore.checkout.CheckoutDetailsResponse
import com.ixtatro.shoppercore.checkout.SubstitutionsResponse
import com.ixtatro.shoppercore.data.models.ExclusiveDealsResponse
import com.ixtatro.shoppercore.data.models.ProductDetailResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingListResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingListsResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.CreateAiShoppingListRequest
import com.ixtatro.shoppercore.data.models.aishoppinglist.UpdateShoppingListItemRequest
import com.ixtatro.shoppercore.elWallet.ExpireableTransactionResponse
import com.ixtatro.shoppercore.elWallet.FundsResponse
import com.ixtatro.shoppercore.elWallet.TransactionResponse
import com.ixtatro.shoppercore.elWallet.VoucherRedeemResponse
import com.ixtatro.shoppercore.elWallet.VoucherResponse
import com.ixtatro.shoppercore.epg.CardInitiateResponse
import com.ixtatro.shoppercore.epg.EPGCardCompletionRequest
import com.ixtatro.shoppercore.epg.EPGCardDeletionRequest
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.epg.EPGTransCompletionRequest
import com.ixtatro.shoppercore.epg.model.EPGWalletRequest
import com.ixtatro.shoppercore.epg.model.SamsungPayCompletionRequest
import com.ixtatro.shoppercore.epg.model.WalletAddFundsResponse
import com.ixtatro.shoppercore.filters.FilterBrandResponse
import com.ixtatro.shoppercore.model.AuthTokenRequest
import com.ixtatro.shoppercore.model.AuthTokenResponse
import com.ixtatro.shoppercore.model.CampaignProductsResponse
import com.ixtatro.shoppercore.model.CustomLandingResponseModel
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.model.LocationApiResponse
import com.ixtatro.shoppercore.model.OrderStatusResponse
import com.ixtatro.shoppercore.model.PayFortAuthorization
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.ixtatro.shoppercore.model.ScreenProductsResponse
import com.ixtatro.shoppercore.model.ScreenResponse
import com.ixtatro.shoppercore.model.ShortRetailersResponse
import com.ixtatro.shoppercore.model.SingleBrandResponse
import com.ixtatro.shoppercore.model.banner.BannerResponse
import com.ixtatro.shoppercore.model.cartThresholdRules.CartThresholdRulesResponse
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.model.credit_card.CreditCardResponse
import com.ixtatro.shoppercore.model.credit_card.CreditCardsResponse
import com.ixtatro.shoppercore.model.orders.orderFeedback.OrderFeedback
import com.ixtatro.shoppercore.model.orders.orderFeedback.OrderFeedbackRequest
import com.ixtatro.shoppercore.model.orders.orderHistory.OpenOrderResponse
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderHistoryModel
import com.ixtatro.shoppercore.model.orders.tracking.OrderTrackingResponse
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.model.products.CarouselResponse
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.model.products.brandProducts.BrandProductsResponse
import com.ixtatro.shoppercore.model.products.categories.RetailerCategoriesResponse
import com.ixtatro.shoppercore.model.products.nonbrandProducts.ProductsResponse
import com.ixtatro.shoppercore.model.promotionCode.PromoRequest
import com.ixtatro.shoppercore.model.promotionCode.SmilesPromoRequest
import com.ixtatro.shoppercore.model.recipe.CategoriesResponse
import com.ixtatro.shoppercore.model.recipe.ChefResponse
import com.ixtatro.shoppercore.model.recipe.RecipeDetailResponse
import com.ixtatro.shoppercore.model.recipe.RecipeSearchWrapper
import com.ixtatro.shoppercore.model.recipe.RecipeSuggestionResponse
import com.ixtatro.shoppercore.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlotsResponse
import com.ixtatro.shoppercore.model.search.HistoryProductsSearch
import com.ixtatro.shoppercore.model.smilesRetailers.SmilesRetailersResponse
import com.ixtatro.shoppercore.model.substitutables.receivableObjects.DelegationStatusChecker
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutableOrder
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.model.userInfo.ProfileRequest
import com.ixtatro.shoppercore.model.userInfo.UserInfo
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.GeocodingResponse
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.multiCart.IsCartAvailableResponse
import com.ixtatro.shoppercore.multiCart.MultiCartResponse
import com.ixtatro.shoppercore.notifyProducts.NotifyProductResponseModel
import com.ixtatro.shoppercore.promo_codes.ListPromoCodesResponse
import com.ixtatro.shoppercore.smiles.models.MemberInfoResponse
import com.ixtatro.shoppercore.smiles.models.SmileResendOtpResponse
import com.ixtatro.shoppercore.smiles.models.SmilesLoginOTPRequest
import com.ixtatro.shoppercore.smiles.models.SmilesLoginResponse
import com.ixtatro.shoppercore.topsort.request.TopSortRequest
import com.ixtatro.shoppercore.topsort.response.TopSortResponse
import com.ixtatro.shoppercore.ui.AuthTokenResponseNew
import com.ixtatro.shoppercore.ui.search.model.TrendingAroundYouResponse
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigParent
import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryListDTO
import com.ixtatro.shoppercore.webcalls.model.UpdateBasketResponse
import com.ixtatro.shoppercore.webcalls.model.UpdateSubstitutionResponse
import com.ixtatro.shoppercore.webcalls.registration.RegisterRequest
import com.ixtatro.shoppercore.webcalls.registration.VerifyPhoneRequest
import com.ixtatro.shoppercore.webcalls.registration.VerifyPhoneResponse
import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Keeps no fields of its own. Every request takes its HTTP client, converters and base URL from
 * the Retrofit instance that builds the proxy. Paths here have no leading slash, so with a base
 * URL ending in "/api/" the path "v1/sessions/shopper.json" becomes
 * ".../api/v1/sessions/shopper.json" rather than replacing the base path.
 */
interface RestService {


    @POST("v1/versions/check_version")
    fun versionCheck(@QueryMap map: Map<String, String>): Call<VersionCheckResponse>

    @FormUrlEncoded
    @POST("v1/sessions/shopper.json")
    fun login(@FieldMap map: HashMap<String, String>): Call<LoginModel>

    /**
     * The request object is serialized as the body by the converter registered on the Retrofit
     * instance, not by this interface.
     */
    @POST("v4/sessions/shopper/signin-with-otp")
    fun registerWithOTP(@Body register: RegisterRequest): Call<LoginModel>

    @POST("v4/sessions/shopper/verify-phone")
    fun verifyPhone(@Body map: VerifyPhoneRequest): Call<VerifyPhoneResponse>

    /**
     * Only the phone number is sent, in the query string, and the POST carries an empty body.
     * registerV2 below is the suspend form of the same request.
     */
    @POST("v5/shoppers/register")
    fun register(@Query("phone_number") phoneNumber: String): Call<LoginModel>

    @POST("v5/shoppers/register")
    suspend fun registerV2(@Query("phone_number") phoneNumber: String): Response<LoginModel>

    /**
     * Both values go in the query string of a PUT with an empty body. The Int device type is
     * written with toString, so 1 becomes "1".
     */
    @PUT("v1/shoppers/update_device")
    fun updateDevice(
        @Query("device_type") deviceType: Int,
        @Query("registration_id") regId: String
    ): Call<LoginModel>

    /**
     * The absolute URL in the annotation replaces the base URL entirely. The form fields go to
     * that host, so none of the app's relative paths apply.
     */
    @FormUrlEncoded
    @POST("https://api.smsglobal.com/http-api.php")
    fun sendOtp(@FieldMap query: HashMap<String, String>): Call<String>

    @FormUrlEncoded
    @POST("v3/shoppers/register.json")
    fun createUser(@FieldMap registrationInfo: HashMap<String, String>): Call<LoginModel>

    /**
     * POST that carries its inputs only in the query string. The reply is read as MessageResponse,
     * not as a login model.
     */
    @POST("v2/shoppers/verifyOTP")
    fun verifyOTP(@QueryMap listQuery: Map<String, String>): Call<MessageResponse>

    /**
     * Blocking form of the address list. getUserAddressV2 fetches the same path as a suspend call.
     */
    @GET("v2/shopper_addresses.json")
    fun getUserAddress(): Call<AddressResponse>

    @GET("v2/shopper_addresses.json")
    suspend fun getUserAddressV2(): Response<AddressResponse>

    /**
     * Query values are written with Double.toString. 25.2 is sent as "25.2", but a magnitude below
     * 0.001 switches to exponent form, so 0.0001 is sent as "1.0E-4". getMapImage below has the
     * same parameters as a suspend call.
     */
    @GET("v1/shopper_addresses/image.json")
    fun getMapImageUnSuspended(
        @Query("latitude") latitude: Double, @Query("longitude") longitude: Double
    ): Call<GeneralResponse>

    @GET("v1/shopper_addresses/image.json")
    suspend fun getMapImage(
        @Query("latitude") latitude: Double, @Query("longitude") longitude: Double
    ): Response<GeneralResponse>

    /**
     * Posts to the smiles address path. createNewAddress below posts the same kind of form to the
     * v2 path, and both return UserAddressResponse.
     */
    @FormUrlEncoded
    @POST("v1/smiles_shopper_addresses")
    fun createNewAddressSmiles(@FieldMap params: HashMap<String, String>): Call<UserAddressResponse>

    @FormUrlEncoded
    @POST("v2/shopper_addresses.json")
    fun createNewAddress(@FieldMap params: HashMap<String, String>): Call<UserAddressResponse>

    /**
     * Suspend twin of createNewAddressSmiles, posting to the same smiles path.
     */
    @FormUrlEncoded
    @POST("v1/smiles_shopper_addresses")
    suspend fun createNewAddressCor(@FieldMap params: HashMap<String, String>): Response<UserAddressResponse>

    /**
     * Suspend twin of createNewAddress, posting to the same v2 path.
     */
    @FormUrlEncoded
    @POST("v2/shopper_addresses.json")
    suspend fun createNewAddressV2(@FieldMap params: HashMap<String, String>): Response<UserAddressResponse>

    @POST
    fun getAuthToken(
        @Url url: String,
        @Body request: AuthTokenRequest
    ): Call<AuthTokenResponse>

    @POST
    suspend fun getAccessTokenV2(
        @Url url: String,
        @Body request: AuthTokenRequest
    ): Response<AuthTokenResponse>

    /**
     * reflect_delivery_fee defaults to true, so Kotlin callers that omit it still send
     * reflect_delivery_fee=true. Only passing false changes the query.
     */
    @GET("v1/retailers/single_store")
    fun getFlavourSingleStore(
        @Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
        @Query("reflect_delivery_fee") reflectDeliveryFee: Boolean = true
    ): Call<SingleRetailerResponse>

    @GET("v1/retailers/click_and_collect")
    fun getRetailersPickup(
        @Query("latitude") latitude: Double, @Query("longitude") longitude: Double
    ): Call<HomeStoreBean>

    /**
     * Each map value is written with toString, so a Double 25.2 becomes "25.2" and a Boolean
     * becomes "true" or "false". Any value type is accepted at compile time.
     */
    @GET("v4/retailers/retailers_list")
    fun getRetailersShortData(@QueryMap latlongMap: HashMap<String, Any>): Call<ShortRetailersResponse>

    /**
     * Same query-map shape as getRetailersPreFetch, but it targets the v3 delivery path, and the
     * prefetch method targets the v5 path.
     */
    @GET("v3/retailers/delivery")
    fun getRetailers(
        @QueryMap latlongMap: HashMap<String, Any>
    ): Call<HomeStoreBean>

    @GET("v5/retailers/delivery")
    fun getRetailersPreFetch(
        @QueryMap latlongMap: HashMap<String, Any>
    ): Call<HomeStoreBean>

    @GET("v5/retailers/smiles_sdk/retailers_list")
    fun getRetailersSmilesSearch(@QueryMap latlongMap: HashMap<String, Any>): Call<SmilesRetailersResponse>


    /**
     * Shares its path with getRetailerWithLocation. This form sends only the ids and the
     * delivery-fee flag, without drop-off coordinates.
     */
    @GET("v2/retailers/delivery/show")
    fun getRetailer(
        @Query("id") retailerId: Int, @Query("parent_id") parentId: Int,
        @Query("reflect_delivery_fee") reflectDeliveryFee: Boolean = true
    ): Call<SingleRetailerResponse>

    /**
     * Same endpoint as getRetailer, with latitude and longitude added. The Kotlin names say
     * drop-off, but the query keys are plain latitude and longitude.
     */
    @GET("v2/retailers/delivery/show")
    fun getRetailerWithLocation(
        @Query("id") retailerId: Int,
        @Query("parent_id") parentId: Int,
        @Query("latitude") dropOffLatitude: Double,
        @Query("longitude") dropOffLongitude: Double,
        @Query("reflect_delivery_fee") reflectDeliveryFee: Boolean = true
    ): Call<SingleRetailerResponse>

    @GET("v2/retailers/click_and_collect/show")
    fun getRetailerCnC(@Query("id") retailerId: Int): Call<SingleRetailerResponse>

    /**
     * HashMap<String, Double> limits every query value to a number, each written with
     * Double.toString.
     */
    @GET("v3/retailers/is_covered.json")
    fun getRetailerCoverage(@QueryMap latlongMap: HashMap<String, Double>): Call<RetailerCoveredResponse>

    /**
     * The map is sent as the request body through the configured converter, not as form fields or
     * query values.
     */
    @POST("v1/shoppers/reset_password_request")
    fun forgotPassword(@Body registrationInfo: HashMap<String, String>): Call<GeneralResponse>

    @GET("v1/products/show/featured")
    fun getFeatured(@QueryMap mapQuery: HashMap<String, Int>): Call<TopProductsResponse>

    /**
     * Shares the v2/products/list path with getProducts. The two parse the reply into different
     * response types: TopProductsResponse here and ProductsResponse there.
     */
    @GET("v2/products/list")
    fun getTopSelling(@QueryMap mapQuery: HashMap<String, Number>): Call<TopProductsResponse>

    /**
     * Four methods hit previously_purchased_items with the same map type and response type. They
     * differ only in name and in Call versus suspend style.
     */
    @GET("v2/products/previously_purchased_items")
    fun getPreviouslyPurchased(@QueryMap mapQuery: HashMap<String, Number>): Call<TopProductsResponse>

    @GET("v2/products/previously_purchased_items")
    fun getPreviouslyPurchasedItems(@QueryMap mapQuery: HashMap<String, Number>): Call<TopProductsResponse>

    @GET("v2/products/previously_purchased_items")
    suspend fun getPreviouslyPurchasedV2(@QueryMap mapQuery: HashMap<String, Number>): Response<TopProductsResponse>

    @GET("v2/products/previously_purchased_items")
    suspend fun getPreviouslyPurchasedItem(@QueryMap mapQuery: HashMap<String, Number>): Response<TopProductsResponse>

    @GET("v2/products/carousel_products")
    fun getCarousel(@Query("retailer_id") retailerUd: Int): Call<CarouselResponse>

    /**
     * DELETE with no parameters. The session being ended is identified only by whatever headers
     * the client adds.
     */
    @DELETE("v1/sessions/shopper.json")
    fun logout(): Call<GeneralResponse>

    @GET("v2/chefs")
    fun getChefs(
        @Query("id") chefId: Int? = null,
        @Query("retailer_ids") retailerIds: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null
    ): Call<ChefResponse>

    @GET("v2/recipe_categories")
    fun getRecipesCategories(
        @Query("retailer_ids") retailerIds: String? = null,
        @Query("shopper_id") shopperId: String? = null,
        @Query("chef_id") chefId: Int? = null
    ): Call<CategoriesResponse>

    /**
     * retailerIds and shopperId have no default and cannot be null, so they are always sent. The
     * chef, category and paging filters are dropped when left null.
     */
    @GET("v2/recipes")
    fun getRecipes(
        @Query("chef_id") chefId: Int? = null,
        @Query("category_id") catId: Int? = null,
        @Query("retailer_ids") retailerIds: String,
        @Query("shopper_id") shopperId: String,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Call<RecipesResponse>

    @GET("v1/shopper_recipes/show")
    fun getSavedRecipes(
        @Query("shopper_id") shopperId: String,
        @Query("category_id") catId: Int? = null
    ): Call<RecipesResponse>

    @GET("v1/recipes/product_recipes")
    suspend fun getProductRecipe(
        @Query("retailer_id") retailerUd: Int,
        @Query("product_id") productId: Int
    ): Response<RecipesResponse>

    @GET("v2/recipes/recipe_detail")
    fun getRecipeDetail(
        @Query("id") recipeId: Int, @Query("shopper_id") shopperId: String
    ): Call<RecipeDetailResponse>

    /**
     * The ids go in the query string of a POST with an empty body. isSaved is sent as "true" or
     * "false". shopperId is an Int here, while the recipe getters take it as a String.
     */
    @POST("v1/shopper_recipes/save")
    fun saveRecipe(
        @Query("recipe_id") rcHeader: Int,
        @Query("is_saved") isSaved: Boolean,
        @Query("shopper_id") shopperId: Int
    ): Call<BaseResponse>

    @POST("v1/recipes/recipe_elastic_search")
    fun searchRecipe(@Query("search_input") searchInput: String, @Query("page") page: Int): Call<RecipeSearchWrapper>

    /**
     * Absolute URL on an external host. Each HeaderMap entry becomes a request header, and each
     * QueryMap entry becomes a query parameter. A null key or value in either map makes Retrofit
     * throw before sending.
     */
    @GET("https://analytics.de.algolia.com/2/searches")
    fun searchRecipeSuggestions(
        @HeaderMap headers: HashMap<String, String>, @QueryMap queryParams: HashMap<String, String>
    ): Call<RecipeSuggestionResponse>

    @GET("v1/products/available_quantity")
    fun checkAvailability(
        @QueryMap listFields: HashMap<String, String>
    ): Call<UpdateSubstitutionResponse>

    /**
     * PUT whose only content is the query map; the body is empty.
     */
    @PUT("v1/shoppers/update_language")
    fun sendDeviceLangToServer(@QueryMap listFields: Map<String, String>): Call<LoginModel>

    @GET("v2/shopper_cart_products/index")
    fun getBasket(@QueryMap listQuery: HashMap<String, String>): Call<TopProductsResponse>

    /**
     * Same endpoint as getBasket, read as the raw body so callers can parse it into their own
     * response type.
     */
    /**
     * Sets the delivery slot of one shipment of the basket.
     */
    @PUT("v2/shopper_cart_products/shipment_slot")
    fun updateShipmentSlot(@QueryMap listQuery: HashMap<String, String>): Call<BaseResponse>

    /**
     * A ResponseBody keeps the connection's stream open until it is read or closed. Each caller
     * has to consume or close it, or the connection is not released.
     */
    @GET("v2/shopper_cart_products/index")
    fun getBasketBody(@QueryMap listQuery: HashMap<String, String>): Call<ResponseBody>

    /**
     * POST with an empty body. The basket change is carried entirely by the query map.
     */
    @POST("v2/shopper_cart_products/create_update")
    fun updateBasket(@QueryMap listQuery: HashMap<String, String>): Call<UpdateBasketResponse>

    @DELETE("v1/shopper_cart_products")
    fun clearBasket(@QueryMap listQuery: Map<String, @JvmSuppressWildcards Number>): Call<GeneralResponse>

    @GET("v1/address_tags")
    fun getAddressTags(): Call<AddressTagsResponse>

    /**
     * Removes by address_id on the v1 path. removeSmilesAddress below uses a different path and
     * the key smiles_address_id.
     */
    @DELETE("v1/shopper_addresses.json")
    fun removeAddress(@Query("address_id") addressId: String): Call<BaseResponse>

    @DELETE("v1/smiles_shopper_addresses")
    fun removeSmilesAddress(@Query("smiles_address_id") addressId: String): Call<BaseResponse>

    /**
     * Sends the map as the body. setSmilesAddressToDefault below does the same on the smiles path,
     * and both read the reply as UserInfo.
     */
    @PUT("v1/shopper_addresses.json")
    fun setAddressToDefault(@Body location: HashMap<String, String>): Call<UserInfo>

    @PUT("v1/smiles_shopper_addresses/smiles_default_address")
    fun setSmilesAddressToDefault(@Body location: HashMap<String, String>): Call<UserInfo>

    /**
     * The v2 and smiles update methods take the same body map and return the same type; only the
     * path differs.
     */
    @PUT("v2/shopper_addresses.json")
    fun updateLocationInfo(@Body body: HashMap<String, String>): Call<UserAddressResponse>

    @PUT("v1/smiles_shopper_addresses")
    fun updateLocationInfoSmiles(@Body body: HashMap<String, String>): Call<UserAddressResponse>

    @PUT("v2/location_without_shops")
    fun locationWithoutShop(@Body body: HashMap<String, String>): Call<GeneralResponse>

    /**
     * v1 profile update, read back as UserInfo. updateProfileV2 sends the same ProfileRequest body
     * to v2/shoppers/update and reads the reply as LoginModel.
     */
    @PUT("v1/shoppers/update.json")
    fun updateProfile(@Body body: ProfileRequest): Call<UserInfo>

    /**
     * Both filters default to null and are then left out of the query. Calling with no arguments
     * asks the endpoint without retailer or order filters.
     */
    @GET("v1/order_feedbacks/tracking.json")
    fun getPendingFeedbackOrder(
        @Query("retailer_id") retailerId: String? = null,
        @Query("order_id") orderId: Int? = null
    ): Call<OrderTrackingResponse>

    /**
     * Overloaded by parameter type. Passing an OrderFeedbackRequest sends a converted body to the
     * v2 path, while the HashMap overload below sends form fields to the v1 path.
     */
    @POST("v2/order_feedbacks.json")
    fun sendOrderFeedback(@Body map: OrderFeedbackRequest): Call<OrderFeedback>

    @FormUrlEncoded
    @POST("v1/order_feedbacks.json")
    fun sendOrderFeedback(@FieldMap map: HashMap<String, String>): Call<OrderFeedback>

    @POST("v1/shopper_agreements")
    fun sendAgreement(@QueryMap map: Map<String, String>): Call<BaseResponse>

    @PUT("v1/orders/approve.json")
    fun orderApprove(@Body body: HashMap<String, String>): Call<OrderResponse>

    /**
     * The body map holds only Int values, serialized by the converter as the request body.
     */
    @PUT("v1/orders/change_slot")
    fun changeProductSlot(@Body body: HashMap<String, Int>): Call<OrderResponse>

    /**
     * Values of any type are written into the query string with toString.
     */
    @GET("v3/orders/history")
    fun orderHistory(@QueryMap map: HashMap<String, Any>): Call<OrderHistoryModel>

    /**
     * The JsonObject is passed to the converter as the whole body. market_type_id and the pricing
     * flag travel in the query. reflect_tier_promotional_pricing defaults to true.
     */
    @POST("v5/orders/post")
    fun orderConfirm(
        @Query("market_type_id") market_type_id: String,
        @Body order: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Call<OrderResponse>


    /**
     * Same parameters and defaults as orderConfirm, posted to the generate_with_epg path instead
     * of the post path.
     */
    @POST("v5/orders/generate_with_epg")
    fun orderConfirmSmiles(
        @Query("market_type_id") market_type_id: String,
        @Body order: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Call<OrderResponse>

    /**
     * v4 substitution update with a typed body. confirmSubstitutions below sends a free-form
     * JsonObject to the v5 path and suspends.
     */
    @PUT("v4/orders/substitution")
    fun amendOrder(@Body order: SubstitutableOrder): Call<DelegationStatusChecker>

    @PUT("v5/orders/substitution")
    suspend fun confirmSubstitutions(
        @Body order: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<BaseResponse>


    /**
     * Same parameters and pricing default as orderConfirm, sent as a PUT to v5/orders/update.
     * editSmilesOrder targets update_with_epg.
     */
    @PUT("v5/orders/update")
    fun editOrder(
        @Query("market_type_id") market_type_id: String,
        @Body order: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Call<OrderResponse>

    /**
     * Three methods share PUT v2/orders/edit with the same query-map shape. The suspend
     * editOrderStatusR differs only in returning Response instead of Call.
     */
    @PUT("v2/orders/edit")
    fun editOrderStatusSmiles(@QueryMap listQuery: Map<String, String>): Call<GeneralBooleanResponse>

    @PUT("v2/orders/edit")
    fun editOrderStatus(@QueryMap listQuery: Map<String, String>): Call<GeneralBooleanResponse>

    @PUT("v2/orders/edit")
    suspend fun editOrderStatusR(@QueryMap listQuery: Map<String, String>): Response<GeneralBooleanResponse>

     @PUT("v5/orders/update_with_epg")
    fun editSmilesOrder(
        @Query("market_type_id") market_type_id: String,
        @Body order: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Call<OrderResponse>

    @GET("v2/orders/show/open_orders")
    fun openOrders(): Call<OpenOrderResponse>

    /**
     * Same path as openOrders with a retailer_id filter added.
     */
    @GET("v2/orders/show/open_orders")
    fun openOrdersSmilesMarket(@Query("retailer_id") retailerId: Int): Call<OpenOrderResponse>

    /**
     * All order ids go in one string value. The separator inside it is whatever the caller builds.
     */
    @GET("v2/orders/show/order_positions")
    fun getOrderPositions(@Query("order_ids") orderId: String): Call<OrderPositionResponse>

    @GET("v2/products/category_brands")
    fun getProductsByBrand(@QueryMap listQuery: HashMap<String, Number>): Call<BrandProductsResponse>

    @GET("v1/products/show/brand_products")
    fun getProductsByOnlyBrand(@QueryMap listQuery: HashMap<String, Number>): Call<ProductsResponse>

    @GET("v2/products/list")
    fun getProducts(@QueryMap listQuery: HashMap<String, Number>): Call<ProductsResponse>

    /**
     * The JsonObject is the whole body. The reply is parsed as JsonArrayResponse.
     */
    @POST("v1/product_suggestions")
    fun requestProduct(@Body data: JsonObject): Call<JsonArrayResponse>

    /**
     * Overloaded by arguments. This no-argument form GETs v1/credit_cards, while the suspend
     * overload taking PaymentMethodsRequest POSTs to v1/payments/payment_methods.
     */
    @GET("v1/credit_cards")
    fun getCreditCards(): Call<CreditCardsResponse>

    @POST("v1/credit_cards")
    fun addCreditCard(@QueryMap map: Map<String, String>): Call<CreditCardResponse>

    @GET("v2/retailers/payment_methods")
    fun getPaymentMethods(@Query("retailer_id") retailerId: Int): Call<PaymentMethodsResponse>

    /**
     * All three ids are required Ints and always appear in the query, even when zero.
     */
    @GET("v4/retailers/primary_payment_types")
    suspend fun getPaymentMethodsCancel(
        @Query("retailer_id") retailerId: Int, @Query("order_id") orderId: Int,@Query("retailer_delivery_zone_id") deliveryZoneId: Int
    ): Response<PaymentMethodsCancelResponse>

    @GET("v1/vehicle_details/all")
    fun getCollectorCars(@QueryMap map: Map<String, Int>): Call<CollectorCarsResponse>

    /**
     * Deletion is a PUT with the id in the query, not an HTTP DELETE. deleteCollector below
     * follows the same pattern.
     */
    @PUT("v1/vehicle_details/delete")
    fun deleteCollectorCar(
        @Query("id") collectorCarId: Int
    ): Call<BaseResponse>

    /**
     * Edit and create for vehicles both return AddCollectorResponse and take every field as a
     * query-map string.
     */
    @PUT("v1/vehicle_details/update")
    fun editCollectorCar(@QueryMap map: Map<String, String>): Call<AddCollectorResponse>

    @GET("v1/vehicle_details/vehicle_attributes")
    fun getCarAttributes(@QueryMap map: Map<String, Int>): Call<VehicleAttributesResponse>

    @POST("v1/vehicle_details/create")
    fun addCollectorCar(@QueryMap map: Map<String, String>): Call<AddCollectorResponse>

    @GET("v1/collector_details/all")
    fun getCollectors(@QueryMap map: Map<String, Int>): Call<CollectorsResponse>

    @PUT("v1/collector_details/delete")
    fun deleteCollector(
        @Query("id") collectorId: Int
    ): Call<BaseResponse>

    @POST("v1/collector_details/create")
    fun addCollector(@QueryMap map: Map<String, String>): Call<AddCollectorResponse>

    /**
     * Takes the retailer id only. The pickup locations returned belong to that retailer.
     */
    @GET("v1/pickup_locations/all")
    fun getCollectionPosition(@Query("retailer_id") retailerId: Int): Call<CollectionPositionResponse>

    @PUT("v1/order_collection_details/update")
    fun updateCollectorInfo(@QueryMap listQuery: Map<String, String>): Call<BaseResponse>

    /**
     * Blocking and suspend forms of the same smiles address list, both parsed as AddressResponse.
     */
    @GET("v1/smiles_shopper_addresses")
    fun getUserSmilesAddress(): Call<AddressResponse>

    @GET("v1/smiles_shopper_addresses")
    suspend fun getUserSmilesAddressCor(): Response<AddressResponse>

    @GET("v1/orders/purchased_order")
    fun getHistoryProductsSearch(@QueryMap listQuery: Map<String, String>): Call<HistoryProductsSearch>

    /**
     * The path ends in a slash, and Retrofit keeps it, so the request goes to
     * ".../v1/screens/?retailer_id=...". date_filter defaults to true.
     */
    @GET("v1/screens/")
    fun getScreens(
        @Query("retailer_id") retailerId: Int,
        @Query("locations") locations: String,
        @Query("store_type_ids") storeTypeIds: String,
        @Query("retailer_group_ids") retailerGroupIds: String,
        @Query("date_filter") dateFilter: Boolean = true
    ): Call<ScreenResponse>

    /**
     * The fully qualified model.BannerResponse is a different class from the imported
     * model.banner.BannerResponse used by getNewBanners and the GET getBanners.
     */
    @GET("v2/campaigns/by_multiple_locations")
    fun getMergedCampaigns(@QueryMap listQuery: HashMap<String, String>): Call<com.ixtatro.shoppercore.model.BannerResponse>

    @GET("v1/screens/show")
    fun getNewScreens(@QueryMap listQuery: HashMap<String, Any>): Call<ScreenResponse>

    @GET("v1/banners/show")
    fun getNewBanners(@QueryMap listQuery: HashMap<String, Any>): Call<BannerResponse>

    @GET("v1/screens/screen_products")
    fun getScreenProducts(@QueryMap listQuery: HashMap<String, Int>): Call<ScreenProductsResponse>

    /**
     * The absolute URL ignores the base URL. This request goes to a fixed external host over plain
     * http.
     */
    @GET("http://ip-api.com/json")
    fun getLocation(): Call<LocationApiResponse>

    @GET("v1/trending_search")
    fun getTrendingAroundYouData(@QueryMap listQuery: Map<String, String>): Call<TrendingAroundYouResponse>

    /**
     * Two pairs follow: master_configurations and last_updated_config, each available as Call and
     * as suspend.
     */
    @GET("v1/master_configurations")
    fun getConfigurations(): Call<ConfigurationsResponse>

    @GET("v1/master_configurations")
    suspend fun getConfigurationsV2(): Response<ConfigurationsResponse>

    @GET("v1/last_updated_config")
    fun checkIfConfigurationsAreUpdated(): Call<UpdatedAtResponse>

    @GET("v1/last_updated_config")
    suspend fun checkIfConfigurationsAreUpdatedV2(): Response<UpdatedAtResponse>

    @PUT("v1/shoppers/update_password")
    fun changePassword(@Body textPasswords: HashMap<String, String>): Call<BooleanResponse>

    @POST("v1/versions/check_version")
    suspend fun versionCheckV2(@QueryMap versionparams: Map<String, String>): Response<VersionCheckResponse>

    /**
     * The map and the pricing flag both end up in the query string of this GET.
     * postCheckoutDetails sends the same path as a POST with a JSON body.
     */
    @GET("v4/baskets/payment_details")
    suspend fun getCheckoutDetails(
        @QueryMap bodyMap: HashMap<String, String>,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<CheckoutDetailsResponse>

    @POST("v3/baskets/substitution")
    suspend fun getSubstitutionDetails(
        @Body bodyMap: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<SubstitutionsResponse>

    @GET("v2/baskets/accounts_balance")
    fun getBalanceCache(): Call<BalanceCacheResponse>

    /**
     * Both parameters are required. refresh_smiles_info is sent as "true" or "false" on every
     * call.
     */
    @GET("v2/shopper_cart_products/cart_rules")
    fun getCartThresholdRules(
        @Query("retailer_delivery_zone_id") retailerDeliverZoneId: Int,
        @Query("refresh_smiles_info") refreshSmilesInfo: Boolean
    ): Call<CartThresholdRulesResponse>

    @POST("v1/smiles/login")
    suspend fun confirmOTPRequest(@Body smilesOtpRequest: SmilesLoginOTPRequest): Response<SmilesLoginResponse>

    @GET("myUrl")
    suspend fun resendOTPRequest(): Response<SmileResendOtpResponse>

    /**
     * POST with no parameters and an empty body. The account is identified by the client's headers
     * alone.
     */
    @POST("v1/smiles/account_pin")
    suspend fun sendLoginRequest(): Response<SmilesLoginResponse>

    /**
     * Float coordinates keep about seven significant digits. At a latitude near 25, that leaves
     * roughly five decimal places in the query value.
     */
    @GET("v2/baskets/is_cart_available")
    suspend fun getCartAvailable(
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float
    ): Response<IsCartAvailableResponse>

    @GET("v2/baskets/all_carts")
    suspend fun getActiveCarts(
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
    ): Response<MultiCartResponse>

    /**
     * Shares the CancelEditRequest body with statusCancelEdit. This one PUTs to to_pending, and
     * statusCancelEdit PUTs to to_cancel_edit.
     */
    @PUT("v1/orders/to_pending")
    fun statusCancelEditTOPENDING(@Body order: CancelEditRequest): Call<BaseResponse>

    @GET("v1/smiles/member_info_cache")
    suspend fun getMemberInfoCache(): Response<MemberInfoResponse>

    @GET("v1/orders/show/order_attributes")
    fun getOrderStatus(@Query("order_id") orderId: Int): Call<OrderStatusResponse>

    @GET("v1/orders/cancel/reasons")
    fun getCancelOrderReasons(): Call<ReasonParentResponse>

    /**
     * apply_payment_fee and reflect_small_order_fee both default to true. Callers get both fees
     * reflected unless they pass false.
     */
    @GET("v5/orders/show")
    fun getOrderDetail(
        @Query("order_id") orderId: String,
        @Query("apply_payment_fee") applyPaymentFee: Boolean = true,
        @Query("reflect_small_order_fee") reflect_small_order_fee: Boolean = true,
    ): Call<OrderResponse>

    /**
     * Three pricing flags default to true and are sent with every call alongside the JSON body.
     */
    @POST("v4/baskets/cancel_edit_basket")
    suspend fun postCheckoutCancelEditDetails(
        @Body bodyMap: JsonObject,
        @Query("reflect_delivery_fee") reflectDeliveryFee: Boolean = true,
        @Query("reflect_tier_pricing") reflect_tier_pricing: Boolean = true,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<CheckoutDetailsResponse>



    /**
     * postEditCheckoutDetails and postEditCheckoutDetailsShopper have identical paths, parameters
     * and return types. postCheckoutDetails and postCheckoutDetailsShopper form another such pair
     * on payment_details.
     */
    @POST("v4/baskets/order_basket")
    suspend fun postEditCheckoutDetails(
        @Body bodyMap: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<CheckoutDetailsResponse>

    @POST("v4/baskets/order_basket")
    suspend fun postEditCheckoutDetailsShopper(
        @Body bodyMap: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<CheckoutDetailsResponse>

    @POST("v4/baskets/payment_details")
    suspend fun postCheckoutDetails(
        @Body bodyMap: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<CheckoutDetailsResponse>

    @POST("v4/baskets/payment_details")
    suspend fun postCheckoutDetailsShopper(
        @Body bodyMap: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<CheckoutDetailsResponse>


    /**
     * The payment endpoints below take a raw JsonObject body and return JsonObjectResponse, so the
     * payload shape is defined by the caller.
     */
    @POST("v1/payments/amount_updates")
    fun modifyAuth(@Body initiatePaymentRequest: JsonObject): Call<JsonObjectResponse>

    /**
     * Form fields are posted to a caller-supplied URL. The raw ResponseBody comes back unconverted
     * and must be read or closed by the caller.
     */
    @FormUrlEncoded
    @POST
    fun verifyCard(@Url url: String, @FieldMap listQuery: HashMap<String, String>): Call<ResponseBody>

    @POST("v1/payments/submit_additional_details")
    fun sendAdditionalDetails(@Body initiatePaymentRequest: JsonObject): Call<JsonObjectResponse>

    @POST("v1/payments/initiate_payment")
    fun initiatePayment(@Body initiatePaymentRequest: JsonObject): Call<JsonObjectResponse>

    /**
     * PUT with an empty body. Every value of the map is written into the query string with
     * toString.
     */
    @PUT("v3/orders/online_payment_details")
    fun updatePaymentMethod(@QueryMap map: HashMap<String, Any>): Call<BaseResponse>

    @POST("v2/shoppers/check_shopper.json")
    fun isUserExist(@Body map: HashMap<String, String>): Call<GeneralResponse>

    @POST("v2/shoppers/verifyPhoneNumber")
    fun isPhoneNoExist(@Body map: HashMap<String, String>): Call<ExistingUserVerificationResponse>

    /**
     * All four filters are required strings. Multiple ids are packed into each string by the
     * caller.
     */
    @GET("v3/campaigns/all")
    suspend fun getRetailersCampaigns(
        @Query("locations") locations: String,
        @Query("retailer_ids") retailer_ids: String,
        @Query("store_type_ids") store_type_ids: String,
        @Query("retailer_group_ids") retailer_group_ids: String
    ): Response<com.ixtatro.shoppercore.model.BannerResponse>

    @GET("v3/custom_campaigns")
    suspend fun getCustomLandingData(
        @Query("custom_screen_id") customeScreenId: Int
    ): Response<CustomLandingResponseModel>

    @GET("v2/campaigns")
    fun getCampaigns(@QueryMap listQuery: HashMap<String, String>): Call<com.ixtatro.shoppercore.model.BannerResponse>

    /**
     * Map values of any type are written with toString into the query.
     */
    @GET("v2/campaigns/products/list")
    fun getCampaignProducts(@QueryMap listQuery: HashMap<String, Any>): Call<CampaignProductsResponse>

    @GET("v2/products/show/detail")
    suspend fun getProductDetail(@Query("product_id") productId: Int, @Query("retailer_id") retailerId: Int): Response<ProductDetailResponse>

    /**
     * Suspend PUT with a JSON body. reflect_tier_promotional_pricing defaults to true.
     */
    @PUT("v5/orders/cancel_edit_confirm")
    suspend fun cancelOrderConfirm(
        @Body order: JsonObject,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<OrderResponse>

    @GET("v1/shoppers/reasons")
    suspend fun getUserDeletionReasons(): Response<ReasonParentResponse>

    /**
     * Despite its name, this POST only sends the phone number in the query. The OTP check happens
     * in verifyOtpAndDeleteUser.
     */
    @POST("v1/shoppers/deletion_otp")
    suspend fun verifyPhoneNumber(@Query("phone_number") phoneNumber: String): Response<BaseResponse>

    @POST("v1/shoppers/delete")
    suspend fun verifyOtpAndDeleteUser(
        @Body bodyMap: DeleteUserRequest
    ): Response<BaseResponse>

    @GET("v1/shoppers/encrypted_token")
    fun generateNewAuthToken(@QueryMap passThrough: Map<String, String>): Call<AuthTokenResponseNew>

    /**
     * include_expirables defaults to true. The trailing comma after the last parameter is allowed
     * Kotlin syntax.
     */
    @GET("v1/el_wallets/balance")
    suspend fun getFunds(
        @Query("include_expirables") included: Boolean = true,
    ): Response<FundsResponse>

    @POST("v2/shopper_cart_products/bulk_create_update")
    fun bulkCreate(@Body bulk: JsonObject): Call<BulkUpdateResponse>

    /**
     * Three methods post a PaymentMethodsRequest to v1/payments/payment_methods:
     * paymentMethodsAsync as a Call, and getCreditCards and getCards as suspend functions.
     */
    @POST("v1/payments/payment_methods")
    fun paymentMethodsAsync(@Body request: PaymentMethodsRequest): Call<AdyenPaymentMethodResponse>

    @POST("v1/payments/payment_methods")
    suspend fun getCreditCards(@Body request: PaymentMethodsRequest): Response<AdyenPaymentMethodResponse>

    /**
     * Offset-based paging. With limit 20, offset 0 asks for the first page and offset 40 for the
     * third.
     */
    @GET("v1/el_wallets/transaction_history")
    suspend fun getTransactionHistory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<TransactionResponse>

    @GET("v1/el_wallets/expirables")
    suspend fun getExpirableTransactions(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<ExpireableTransactionResponse>

    @POST("v1/payments/complete_epg_tx")
    fun epgTransactionComplete(@Body request: EPGTransCompletionRequest): Call<BaseResponse>

    @POST("v1/payments/complete_tx_mob_wallet")
    fun epgSamsungPayTransactionComplete(@Body request: SamsungPayCompletionRequest): Call<CardInitiateResponse>

    @GET("v1/central_payments/all_cards")
    fun epgPaymentMethodsAsync(): Call<EPGPaymentMethodResponse>

    @GET("v1/central_payments/all_cards")
    suspend fun getEPGCreditCards(): Response<EPGPaymentMethodResponse>

    /**
     * POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("v1/central_payments/initiate_card")
    fun epgCardInitiate(): Call<CardInitiateResponse>

    @POST("v1/central_payments/complete_card")
    fun epgCardComplete(@Body request: EPGCardCompletionRequest): Call<CardInitiateResponse>

    @HTTP(method = "DELETE", path = "v1/central_payments/delete_card", hasBody = true)
    fun deleteEPGCreditCard(@Body request: EPGCardDeletionRequest): Call<JsonObjectResponse>

    /**
     * The Kotlin parameter isAddon is sent under the query key cancel_orders as "true" or "false".
     */
    @POST("v1/payments/disable")
    fun deleteCreditCard(
        @Query("shopperReference") shopperReference: String,
        @Query("recurringDetailReference") recurringDetailReference: String,
        @Query("cancel_orders") isAddon: Boolean
    ): Call<JsonObjectResponse>

    @POST
    fun getBanners(
        @Url Url: String,
        @Body request: JsonObject
    ): Call<TopSortResponse>

    @POST
    fun getAuctions(
        @Url Url: String,
        @Body request: TopSortRequest
    ): Call<TopSortResponse>

    @GET("v1/ad_slots")
    suspend fun getTopSortDataV2(
        @Query("market_type_id") marketTypeId: String
    ): Response<TopSortDataResponse>

    @POST
    fun sendTopSortEvent(
        @Url Url: String,
        @Body request: JsonObject
    ): Call<BaseResponse>

    @GET("v1/loyalty_integration/list_vouchers")
    suspend fun getVouchers(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<VoucherResponse>

    /**
     * The voucher code defaults to null. When null, the voucher_code parameter is left out and the
     * POST carries no query at all.
     */
    @POST("v1/loyalty_integration/voucher_realization")
    suspend fun voucherRedeem(
        @Query("voucher_code") voucherCode: String? = null
    ): Response<VoucherRedeemResponse>

    @GET("v1/smiles/member_info")
    suspend fun getMemberInfo(@Query("order_id") orderId: String): Response<MemberInfoResponse>

    @POST("v1/el_wallets/add_credit")
    fun addSmilesFunds(@Body request: EPGWalletRequest): Call<WalletAddFundsResponse>

    /**
     * The caller-supplied URL and body map define the whole request. Map values of any type are
     * serialized by the converter.
     */
    @POST
    fun authorization(
        @Url url: String,
        @Body request: HashMap<String, Any>
    ): Call<PayFortAuthorization>

    @GET
    fun getAddressFromCoordinate(
        @Url url: String,
        @QueryMap passThrough: HashMap<String, String>,
    ): Call<GeneralResponse>

    @GET
    fun getCoordinateFromAddress(
        @Url url: String,
        @QueryMap passThrough: HashMap<String, String>,
    ): Call<GeocodingResponse>

    /**
     * Returns the unconverted body, which the caller must read or close.
     */
    @POST
    fun voidAuthorization(
        @Url url: String,
        @Body request: HashMap<String, String>
    ): Call<ResponseBody>

    /**
     * Paging values are Strings here, so any text is passed through unchanged, unlike the Int
     * limits of getPromoCodes.
     */
    @GET("v2/promotion_codes/promo_list")
    suspend fun getPromoCodesForAvailableRetailers(
        @Query("retailer_ids") retailer_ids: String,
        @Query("limit") limit: String,
        @Query("offset") offset: String
    ): Response<ExclusiveDealsResponse>

    @GET("v2/promotion_codes/promo_code_shopper")
    suspend fun getShopperSpecificPromoCodesForAvailableRetailers(
        @Query("retailer_ids") retailer_ids: String,
        @Query("shopper_id") shopperId: String,
        @Query("limit") limit: String,
        @Query("offset") offset: String
    ): Response<ExclusiveDealsResponse>


    @POST("v1/payments/payment_methods")
    suspend fun getCards(@Body request: PaymentMethodsRequest): Response<AdyenPaymentMethodResponse>

    /**
     * Reads the v1 address path. getUserAddress reads the v2 one, and both parse into
     * AddressResponse.
     */
    @GET("v1/shopper_addresses.json")
    fun getDefaultAddress(): Call<AddressResponse>

    @GET("v1/banners")
    fun getBanners(
        @QueryMap listQuery: HashMap<String, Any>
    ): Call<BannerResponse>

    @GET("v2/retailers/cc_availability")
    fun getCnCAvailableRetailers(@QueryMap queries: HashMap<String, Any>): Call<HomeStoreBean>

    @GET("v1/promotion_codes/list")
    suspend fun getPromoCodes(
        @Query("retailer_id") retailer_id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<ListPromoCodesResponse>

    /**
     * Three promo-code methods post to the same create_realization path. The two suspend ones
     * differ in body type, PromoRequest or SmilesPromoRequest, and applyPromoCode is the Call
     * form.
     */
    @POST("v3/promotion_codes/create_realization")
    suspend fun applyPromoCodeC(
        @Body request: PromoRequest,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<PromoCodeResponse>

    @POST("v3/promotion_codes/create_realization")
    suspend fun applySmilesPromoCodeC(
        @Body request: SmilesPromoRequest,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Response<PromoCodeResponse>

    @POST("v3/promotion_codes/create_realization")
    fun applyPromoCode(
        @Body request: PromoRequest,
        @Query("reflect_tier_promotional_pricing") reflectPromotionalTier: Boolean = true
    ): Call<PromoCodeResponse>

    /**
     * The product name goes in the query string, and Retrofit URL-encodes it. enabled is sent as
     * "true" or "false".
     */
    @POST("v1/oos_shopper_subscribers/products")
    fun enableDisableProductNotification(
        @Query("retailer_id") storeId: Int,
        @Query("product_id") productId: Int,
        @Query("product_name") productName: String,
        @Query("enabled") enabled: Boolean
    ): Call<NotifyProductResponseModel>


    @GET("v1/oos_shopper_subscribers/products")
    fun getNotifyProducts(@Query("retailer_id") storeId: Int): Call<NotifyProductResponseModel>

    /**
     * Same path as getSubCategories. This form takes Int map values and parses
     * RetailerCategoriesResponse, and the other takes Number values and parses
     * StoreCategoryListDTO.
     */
    @GET("v1/categories/list")
    fun getRetailerCategories(
        @QueryMap queryMap: HashMap<String, Int>
    ): Call<RetailerCategoriesResponse>

    @GET("v1/categories/list")
    fun getSubCategories(
        @QueryMap queryMap: HashMap<String, Number>
    ): Call<StoreCategoryListDTO>

    @GET("v2/single_store_config/home_page_mobile")
    fun getStoreConfig(@Query("retailer_id") retailerId: String): Call<StoreConfigParent>

    /**
     * The cancellation reasons, user deletion reasons and substitution preferences endpoints all
     * parse into ReasonParentResponse.
     */
    @GET("v1/orders/substitution/preferences")
    fun getSubstitutionPreferences(): Call<ReasonParentResponse>

    @GET("v4/delivery_slots/slots_with_eta")
    suspend fun getRetailerDeliverySlots(@QueryMap queryMap: HashMap<String, String>): Response<RetailerDeliverySlotsResponse>

    /**
     * Overloaded by parameter count. Passing a third Int selects the overload that also sends
     * subcategory_id.
     */
    @GET("v1/brands/filters")
    fun getBrandsList(
        @Query("retailer_id") storeId: Int, @Query("category_id") parentCatId: Int
    ): Call<FilterBrandResponse>

    @GET("v1/brands/filters")
    fun getBrandsList(
        @Query("retailer_id") storeId: Int,
        @Query("category_id") categoryId: Int,
        @Query("subcategory_id") subCategoryId: Int
    ): Call<FilterBrandResponse>

    @GET("v1/brands/show")
    fun getSingleBrand(@Query("id") brandId: Int): Call<SingleBrandResponse>

    @GET("v1/order_substitutions/selecting_products")
    fun startSubstitutionSelection(
        @QueryMap listQuery: Map<String, String>
    ): Call<DelegationStatusChecker>

    /**
     * Cancellation is a PUT whose details are all in the query map.
     */
    @PUT("v2/orders/cancel")
    fun orderCancel(@QueryMap listQuery: Map<String, String>): Call<DelegationStatusChecker>

    @PUT("v1/orders/to_cancel_edit")
    fun statusCancelEdit(@Body order: CancelEditRequest): Call<BaseResponse>

    /**
     * Absolute URL on an external host. The reply is requested as a String rather than a JSON
     * model.
     */
    @GET("https://api.ipify.org/")
    fun getIp(): Call<String>

    @POST("v1/shopping_lists")
    suspend fun createAiShoppingList(@Body request: CreateAiShoppingListRequest): Response<AiShoppingListResponse>

    /**
     * The id is an Int here, while getAiShoppingList takes it as a String.
     */
    @DELETE("v1/shopping_lists")
    suspend fun deleteAiShoppingList(@Query("id") listId: Int): Response<BaseResponse>

    @GET("v1/shopping_lists")
    suspend fun getAllAiShoppingLists(@Query("is_recommended") isRecommended: Boolean): Response<AiShoppingListsResponse>

    @GET("v1/shopping_lists/show")
    suspend fun getAiShoppingList(@Query("id") listId: String): Response<AiShoppingListResponse>

    @PUT("v1/shopping_lists")
    suspend fun updateAiShoppingList(@Body shoppingList: AiShoppingList?): Response<BaseResponse>

    /**
     * The same rule holds here: a null request is refused by Retrofit before anything is sent.
     */
    @PUT("v1/shopping_lists/items")
    suspend fun updateShoppingListItem(@Body request: UpdateShoppingListItemRequest?): Response<BaseResponse>

    @PUT("v2/shoppers/update")
    suspend fun updateProfileV2(@Body body: ProfileRequest): Response<LoginModel>

    @POST("v1/shoppers/send_verification_email")
    suspend fun sendVerificationEmail(@Query("email") email: String): Response<BaseResponse>

    /**
     * Both the email and the one-time code are sent in the query string of the POST.
     */
    @POST("v1/shoppers/verify_email")
    suspend fun verifyEmail(@Query("email") email: String, @Query("otp") otp: String): Response<BaseResponse>

    /**
     * The {userId} segment is replaced by customerID after the literal "s_" prefix, URL-encoded by
     * Retrofit. An id of "42" gives ".../v3/users/s_42". The header map supplies the headers this
     * external host requires.
     */
    @DELETE("https://api-SENDBIRD_APP_ID.sendbird.com/v3/users/s_{userId}")
    suspend fun deleteSendBirdSession(
        @Path("userId") customerID: String,
        @HeaderMap header: Map<String, String>
    ): Response<BaseResponse>


    /**
     * Absolute URL, so the base URL and its path are ignored. The header map and the body map are
     * both supplied in full by the caller.
     */
    @POST("https://api.clevertap.com/1/delete/profiles.json")
    suspend fun deleteClevertapSession(
        @HeaderMap Headers: Map<String, String>,
        @Body params: Map<String, String>
    ): Response<BaseResponse>


}
