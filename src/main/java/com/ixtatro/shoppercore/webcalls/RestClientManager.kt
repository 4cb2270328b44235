/*
 * Gathers the app's network calls behind one object: a Retrofit RestService for the shop's REST
 * API and TopSort, and Algolia clients for product, retailer, suggestion and recipe searches. Most
 * public methods build a query map or JSON body, filling in DatabaseManager's selected retailer
 * when no store is passed, and enqueue the call with the caller's callback, so results arrive
 * asynchronously. Most Algolia product searches go through searchProducts, which parses the hits
 * and reports them to an AlgoliaCallback. Banner callbacks are handed this manager, so they can
 * reach multiBanners, multiBannersAssets and callInProgress. Callers take the instance from
 * getInstance.
 */
package com.ixtatro.shoppercore.webcalls

import android.annotation.SuppressLint
import android.content.Context
import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.Client
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.IndexQuery
import com.algolia.search.saas.Query
import com.algolia.search.saas.RequestOptions
import com.ixtatro.shoppercore.BooleanTypeAdapter
import com.ixtatro.shoppercore.PreFetchRetailersData
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.checkout.BalanceCacheResponse
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.epg.CardInitiateResponse
import com.ixtatro.shoppercore.epg.EPGCardCompletionRequest
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.epg.EPGTransCompletionRequest
import com.ixtatro.shoppercore.filters.FilterBrandResponse
import com.ixtatro.shoppercore.interfaces.MultiQueryAlgoliaCallback
import com.ixtatro.shoppercore.model.AuthTokenRequest
import com.ixtatro.shoppercore.model.AuthTokenResponse
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.BulkUpdateRequest
import com.ixtatro.shoppercore.model.CampaignProductsResponse
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.model.LocationApiResponse
import com.ixtatro.shoppercore.model.OrderStatusResponse
import com.ixtatro.shoppercore.model.PromoCodeResponse
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.ScreenProductsResponse
import com.ixtatro.shoppercore.model.SingleBrandResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductModel
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaRecipeInfoResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaRetailerResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaSuggestionResponse
import com.ixtatro.shoppercore.model.cartThresholdRules.CartThresholdRulesResponse
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderFeedback.OrderFeedback
import com.ixtatro.shoppercore.model.orders.orderFeedback.OrderFeedbackRequest
import com.ixtatro.shoppercore.model.orders.orderHistory.OpenOrderResponse
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderHistoryModel
import com.ixtatro.shoppercore.model.orders.tracking.OrderTrackingResponse
import com.ixtatro.shoppercore.model.ordersResponse.OrderResponse
import com.ixtatro.shoppercore.model.ordersResponse.ProductsRequest
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.TopProductsResponse
import com.ixtatro.shoppercore.model.products.nonbrandProducts.ProductsResponse
import com.ixtatro.shoppercore.model.promotionCode.PromoRequest
import com.ixtatro.shoppercore.model.recipe.ChefResponse
import com.ixtatro.shoppercore.model.recipe.RecipeDetailResponse
import com.ixtatro.shoppercore.model.recipe.RecipeSearchWrapper
import com.ixtatro.shoppercore.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.model.smilesRetailers.SmilesRetailersResponse
import com.ixtatro.shoppercore.model.substitutables.receivableObjects.DelegationStatusChecker
import com.ixtatro.shoppercore.model.substitutables.sendables.SubstitutableOrder
import com.ixtatro.shoppercore.model.userInfo.LoginModel
import com.ixtatro.shoppercore.model.userInfo.ProfileRequest
import com.ixtatro.shoppercore.model.userInfo.UserInfo
import com.ixtatro.shoppercore.model.userLocations.AddressResponse
import com.ixtatro.shoppercore.model.userLocations.EditUserAddress
import com.ixtatro.shoppercore.model.userLocations.SingleRetailerResponse
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.notifyProducts.NotifyProductResponseModel
import com.ixtatro.shoppercore.ui.AuthTokenResponseNew
import com.ixtatro.shoppercore.ui.search.model.TrendingAroundYouResponse
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigParent
import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryListDTO
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.model.UpdateBasketResponse
import com.ixtatro.shoppercore.webcalls.model.UpdateSubstitutionResponse
import com.ixtatro.shoppercore.webcalls.registration.RegisterRequest
import com.ixtatro.shoppercore.webcalls.registration.VerifyPhoneRequest
import com.ixtatro.shoppercore.webcalls.registration.VerifyPhoneResponse
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val AND = " AND "
private const val OR = " OR "
/**
 * 90 * 1000 = 90,000 ms; the connect, read and write timeouts each use this value.
 */
const val TIMEOUT_MILLIS = 90 * 1000L
const val RETROFIT_CACHE_DIR = "retrofit-cache"
/**
 * 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts older entries once the cache grows past this
 * size.
 */
const val RETROFIT_CACHE_SIZE_BYTES = 10 * 1024 * 1024L

/**
 * Retrofit/OkHttp client of the shop's REST API (RestService) and of the Algolia product search.
 * One instance a process; the context is only used for the HTTP cache directory.
 */
class RestClientManager(context: Context?) {

    /**
     * Keeps the application context of the one passed in, so an Activity handed to the constructor
     * is not held. With no context, ShopperCoreData's is used, and if that is also null the client
     * is built without an HTTP cache.
     */
    private val appContext: Context? = context?.applicationContext ?: ShopperCoreData.getContext()

    /** Set while server banners are being fetched after the TopSort ones. */
    var callInProgress = false

    /** TopSort home banners collected per location type, and the image urls already taken. */
    val multiBanners: HashMap<Int, ArrayList<BannerModel>> = HashMap()
    /**
     * Keyed by the same location type as multiBanners; getHomePageBanners creates a list for a new
     * location in both maps before its request goes out.
     */
    val multiBannersAssets: HashMap<Int, ArrayList<String>> = HashMap()

    /**
     * Built on first access, so the base URL, timeouts and cache are fixed from
     * ShopperInitializer's values at that moment. Kotlin's lazy is synchronized by default, so
     * concurrent first callers still share one instance.
     */
    val restService: RestService by lazy { createRetrofit().create(RestService::class.java) }

    /**
     * The JvmName avoids a JVM signature clash: without it this getter would compile to
     * getApiEndpoints(), the same signature as the function below.
     */
    val apiEndpoints: RestService
        @JvmName("apiEndpointsService") get() = restService

    /**
     * Java-friendly accessor; restService, apiEndpoints and this function all return the same
     * lazily created service.
     */
    fun getApiEndpoints(): RestService = restService

    /**
     * Read from ShopperInitializer on every access rather than cached, so each new Algolia Client
     * uses the current configuration.
     */
    val algoliaApplicationId: String
        get() = ShopperInitializer.initializeShopper().algoliaAppId ?: ""

    val algoliaApiKey: String
        get() = ShopperInitializer.initializeShopper().algoliaApiKey ?: ""

    private fun createRetrofit(): Retrofit {
        // RequestInterceptor is an application interceptor and runs once per call, cache hits
        // included. NetworkConnectivityInterceptor is a network interceptor, so OkHttp runs it
        // only for requests that actually reach the network.
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .addInterceptor(RequestInterceptor())
            .addNetworkInterceptor(NetworkConnectivityInterceptor())
        // The 10 MB response cache lives under the app's cache directory and is set up only when a
        // context is available.
        appContext?.let {
            builder.cache(Cache(File(it.cacheDir, RETROFIT_CACHE_DIR), RETROFIT_CACHE_SIZE_BYTES))
        }
        val client = builder.build()
        // Raises OkHttp's per-host limit from its default of 5 to 20, so up to 20 calls to one
        // host run at once; further calls wait in the dispatcher queue.
        client.dispatcher.maxRequestsPerHost = 20
        // Retrofit throws unless the configured base URL ends with "/". The lenient Gson accepts
        // slightly malformed JSON instead of failing the call.
        return Retrofit.Builder()
            .baseUrl(ShopperInitializer.initializeShopper().baseURL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    /**
     * Adds the headers every shop API request carries: the access token, the language and the
     * market type of the current flavour.
     */
    class RequestInterceptor : Interceptor {
        /**
         * Rebuilds each outgoing REST request with header values read at send time, so a login,
         * logout or language change applies to the next request without rebuilding the client.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
                .header("Accept", "application/json")
            // header() replaces any existing value. The token header is left out when no auth or
            // access token is stored.
            AppPreferences.getAuth()?.accessToken?.let { builder.header("access_token", it) }
            val language = AppPreferences.getLanguage()
            // A null or empty language sends no Locale header.
            if (!language.isNullOrEmpty()) builder.header("Locale", language)
            builder.header("market_type", ShopperInitializer.initializeShopper().flavour.header)
            val appVersion = ShopperInitializer.initializeShopper().appVersion
            // An empty app version sends no app_version header, whereas market_type is set on
            // every request.
            if (appVersion.isNotEmpty()) builder.header("app_version", appVersion)
            return chain.proceed(builder.build())
        }
    }

    companion object {
        const val SEARCH_TYPE_PRODUCTS = 1
        const val SEARCH_TYPE_SUGGESTIONS = 2
        const val SEARCH_TYPE_SUGGESTIONS_RECIPES = 3

        /**
         * Algolia index names used by the search methods; RETAILERS_INDEX is used only as the
         * second query of the universal search.
         */
        private const val PRODUCTS_INDEX = "Products"
        private const val RETAILERS_INDEX = "Retailers"
        private const val SUGGESTIONS_INDEX = "Products_query_suggestions"
        private const val RECIPES_INDEX = "Recipes"

        /**
         * Suppresses the lint warning about a static object holding a Context; the manager keeps
         * only the application context (appContext), which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: RestClientManager? = null

        @JvmStatic
        fun getInstance(context: Context?): RestClientManager {
            // Created once, on the first call, through RestClientManagerFactory; later calls
            // return the same object and ignore the context they pass.
            if (instance == null) {
                instance = RestClientManagerFactory.invoke(context ?: ShopperCoreData.getContext())
            }
            return instance!!
        }

        /**
         * Alias of getInstance; it returns the same shared manager.
         */
        @JvmStatic
        fun getRestClientInstance(context: Context?): RestClientManager = getInstance(context)

        /**
         * Returns the shared manager, creating it with ShopperCoreData's context if it does not
         * exist yet.
         */
        @JvmStatic
        fun getContext(): RestClientManager = getInstance(ShopperCoreData.getContext())
    }

    // ---------------------------------------------------------------- helpers

    private val selectedRetailerId: Int
        get() = DatabaseManager.getSelectedRetailerId()

    /** Flattens an object's Gson form to the string map a form or query map needs. */
    private fun toFieldMap(obj: Any?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (obj == null) return map
        // Serializes through Gson's tree, so keys follow the model's Gson field names. Gson drops
        // null fields by default, so nulls never become entries. Null input gives an empty map.
        val tree = Gson().toJsonTree(obj)
        if (tree.isJsonObject) {
            for ((key, value) in tree.asJsonObject.entrySet()) {
                when {
                    // Primitives map to their string form: 5 becomes "5", true becomes "true".
                    value.isJsonPrimitive -> map[key] = value.asString
                    // A nested object contributes only its "id": {"area":{"id":3,"name":"x"}}
                    // gives area=3. Arrays, and nested objects without an id, are skipped.
                    value.isJsonObject && value.asJsonObject.has("id") -> map[key] = value.asJsonObject.get("id").asString
                }
            }
        }
        return map
    }

    private fun parseAlgoliaProducts(json: JSONObject): AlgoliaProductResponse {
        // This builder is shared through SafeGsonProvider and already has serializeNulls and, when
        // it could be created, CustomTypeAdapterFactory. The registration below changes that
        // shared builder as well.
        val gsonBuilder: GsonBuilder = SafeGsonProvider.gsonBuilder
        // Boolean::class.java is Java's primitive boolean, so BooleanTypeAdapter applies to
        // non-null Boolean fields. Nullable Boolean? fields compile to java.lang.Boolean and are
        // not matched by this registration.
        gsonBuilder.registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
        // The hits arrive as an org.json JSONObject while Gson reads text, so the object goes
        // through a string. Malformed data throws here; inside searchProducts that exception
        // becomes onFail.
        return gsonBuilder.create().fromJson(json.toString(), AlgoliaProductResponse::class.java)
    }

    /**
     * Logged-in shoppers send their user id as the Algolia user token. Anonymous searches send the
     * current time in milliseconds, so each anonymous request carries a different token.
     */
    private fun algoliaRequestOptions(): RequestOptions = RequestOptions().setHeader(
        "X-Algolia-UserToken",
        if (AppPreferences.isLogin() == true) AppPreferences.getUserId() else System.currentTimeMillis().toString()
    )

    /** Runs one Algolia query on the products index and reports the parsed page. */
    private fun searchProducts(query: Query, callback: AlgoliaCallback, indexName: String = PRODUCTS_INDEX) {
        // A new Algolia Client is built for each search from the current app id and key; the
        // answer comes back asynchronously through the CompletionHandler.
        Client(algoliaApplicationId, algoliaApiKey).getIndex(indexName)
            .searchAsync(query, algoliaRequestOptions(), object : CompletionHandler {
                override fun requestCompleted(jsonObject: JSONObject?, exception: AlgoliaException?) {
                    // A missing answer fails with Algolia's exception when there is one, otherwise
                    // with the string "101". onFail can therefore receive either an
                    // AlgoliaException or a String.
                    if (jsonObject == null) {
                        callback.onFail(exception ?: "101")
                        return
                    }
                    // Parsing errors are caught, so a bad hit reaches the caller as
                    // onFail(exception) instead of throwing inside the Algolia handler.
                    try {
                        callback.onSuccess(parseAlgoliaProducts(jsonObject))
                    } catch (e: Exception) {
                        callback.onFail(e)
                    }
                }
            })
    }

    /**
     * Builds an Algolia facet filter such as "shops.retailer_id:7" from the string form of any
     * value.
     */
    private fun retailerFilter(retailerId: Any?): String = "shops.retailer_id:$retailerId"

    /** A custom query (a campaign's or a category's, or generateSingleQuery's "id:1 OR id:2") is a filter, narrowed to the store. */
    private fun customQueryFilter(customQuery: String?, retailerId: Any?): String = "($customQuery) AND " + retailerFilter(retailerId)

    /**
     * Builds an IndexQuery for multi-index requests, using the selected store. Page goes to
     * Algolia unchanged, so 0 is the first page. With customQuery "id:1 OR id:2" and store 7, the
     * filter is "(id:1 OR id:2) AND shops.retailer_id:7".
     */
    fun getCustomQueryObject(customQuery: String, hitsPerPage: Int, page: Int): IndexQuery {
        val query = Query().setHitsPerPage(hitsPerPage).setPage(page)
            .setFilters(customQueryFilter(customQuery, selectedRetailerId))
        return IndexQuery(PRODUCTS_INDEX, query)
    }

    /** The retailers of a universal search answer, each with the products that it sells. */
    fun getAlgoliaProductsResponse(retailers: ArrayList<Retailer>, jsonObject: JSONObject): ArrayList<Retailer> {
        val response = parseAlgoliaProducts(jsonObject)
        // An answer without hits gives an empty list rather than null.
        val models = response.algoliaProductModels ?: return ArrayList()
        // Passes an empty search key; the retailer matching depends only on the parsed hits.
        return getStoresFromSearchResultTest(retailers, "", models)
    }

    fun getAlgoliaRetailerResponse(jsonObject: JSONObject): AlgoliaRetailerResponse {
        // Accepts either the merged universal-search object, where searchUniversalProducts put the
        // retailers result under "retailers", or a bare retailers result.
        val retailers = jsonObject.optJSONObject("retailers") ?: jsonObject
        return Gson().fromJson(retailers.toString(), AlgoliaRetailerResponse::class.java)
    }

    /** The retailers among those given that sell at least one of the products found. */
    fun getStoresFromSearchResultTest(
        retailers: ArrayList<Retailer>, searchKey: String, algoliaProductModels: ArrayList<AlgoliaProductModel>
    ): ArrayList<Retailer> {
        val result = ArrayList<Retailer>()
        for (retailer in retailers) {
            // A retailer whose id is not an integer, such as "abc", can never match a hit and is
            // skipped. The other retailers keep their input order.
            val retailerId = retailer.id.toIntOrNull() ?: continue
            // A retailer is kept when any hit lists a shop with its id. Retailer "7" with a hit
            // whose shops hold 5 and 7 is added once. The work grows with retailers × hits ×
            // shops.
            if (algoliaProductModels.any { model -> model.shopModels.any { it.retailerId == retailerId } }) {
                result.add(retailer)
            }
        }
        return result
    }

    // ---------------------------------------------------------------- Algolia searches

    fun getSDKResults(searchKey: String, callback: PreFetchRetailersData) {
        val retailers = ShopperInitializer.initializeShopper().mRetailers
        // Non-numeric retailer ids are dropped. Each remaining id becomes a filter term through
        // RestClientManagerGetSDKResults1, and the terms are joined with OR, so ids "12", "x" and
        // "15" give two terms.
        val filters = retailers.mapNotNull { it.id.toIntOrNull() }.joinToString(" OR ", transform = RestClientManagerGetSDKResults1)
        // Asks for up to 1000 hits in a single page.
        val query = Query(searchKey).setFilters(filters).setHitsPerPage(1000)
        // RestClientManagerGetSDKResults2 is the AlgoliaCallback. It receives the start time in
        // milliseconds, this manager, the key and the caller's PreFetchRetailersData.
        searchProducts(query, RestClientManagerGetSDKResults2(System.currentTimeMillis(), this, searchKey, callback))
    }

    /** A store's products matching the keyword; its pages count from 1 (Algolia's from 0). */
    fun searchProductAlgolia(keyword: String, retailerId: Any?, page: Int, callback: AlgoliaCallback) {
        // Page 1 becomes Algolia page 0, which is hits 0–19 at 20 per page. A null or non-integer
        // retailerId falls back to the selected store before
        // RestClientManagerSearchProductAlgolia1 builds the filter.
        val query = Query(keyword).setPage(page - 1).setHitsPerPage(20)
            .setFilters(RestClientManagerSearchProductAlgolia1.invoke(retailerId.toString().toIntOrNull() ?: selectedRetailerId).toString())
        searchProducts(query, callback)
    }

    fun searchCustomQueryProducts(query: String?, callback: AlgoliaCallback, hitsPerPage: Int, page: Int) {
        // Uses the selected store. Page is zero-based here because it reaches Algolia unchanged.
        searchCustomQueryRetailerProducts(query, selectedRetailerId.toString(), callback, hitsPerPage, page)
    }

    fun searchCustomQueryRetailerProducts(
        query: String?, retailerId: Any?, callback: AlgoliaCallback, hitsPerPage: Int, page: Int,
        isLimitedTimeSaving: Boolean = false
    ) {
        // Filter example: query "categories.id:3" with retailer 12 gives "(categories.id:3) AND
        // shops.retailer_id:12". Page goes to Algolia unchanged.
        val algoliaQuery = Query().setHitsPerPage(hitsPerPage).setPage(page)
            .setFilters(customQueryFilter(query, retailerId))
        searchProducts(algoliaQuery, object : AlgoliaCallback {
            override fun onSuccess(`object`: Any?) {
                // The cast holds because searchProducts calls onSuccess only with a parsed
                // AlgoliaProductResponse.
                val response = `object` as AlgoliaProductResponse
                // The answer is tagged with its store and with the limited-time-saving flag before
                // it is passed on; a non-integer retailerId is stored as 0.
                response.retailerId = retailerId.toString().toIntOrNull() ?: 0
                response.isLimitedTimeSaving = isLimitedTimeSaving
                callback.onSuccess(response)
            }

            override fun onFail(exception: Any?) {
                callback.onFail(exception)
            }
        })
    }

    /**
     * Forwards to the overload that takes the callback last, with 20 hits per page and page 0 by
     * default.
     */
    fun searchMultiCustomQueryProducts(
        customQueries: List<String>, multiSearchCallback: MultiQueryAlgoliaCallback, hitsPerPage: Int = 20, page: Int = 0
    ) {
        searchMultiCustomQueryProducts(customQueries, hitsPerPage, page, multiSearchCallback)
    }

    fun browseAlgoliaProduct(productId: Any?, page: Int, callback: AlgoliaCallback) {
        // Filter example: product 42 in store 7 gives "id:42 AND shops.retailer_id:7". Page 1 maps
        // to Algolia page 0, and hits per page is left to the index default.
        val query = Query().setFilters("id:$productId AND " + retailerFilter(selectedRetailerId)).setPage(page - 1)
        searchProducts(query, callback)
    }

    /** A brand's products at the stores serving the shopper (BrandSearchFragment's brand page); its pages count from 1. */
    fun browseAlgoliaProducts(brandId: Int, page: Int, callback: AlgoliaCallback) {
        // Store terms come from the service retailers with integer ids, joined by OR. When none
        // remain, the selected store's filter is used instead, so the store part of the filter is
        // never empty.
        val stores = SessionManager.getInstance().serviceRetailers.mapNotNull { it.id.toIntOrNull() }
            .joinToString(" OR ", transform = BrowseShopsRetailerIdFilter).ifEmpty { retailerFilter(selectedRetailerId) }
        // The parentheses keep the OR list as one group under AND: brand 9 with two stores gives
        // "brand.id:9 AND (term1 OR term2)". Page 1 maps to Algolia page 0.
        val query = Query().setFilters("brand.id:$brandId AND ($stores)")
            .setPage(page - 1).setHitsPerPage(20)
        searchProducts(query, callback)
    }

    /**
     * JvmOverloads gives Java callers versions without the trailing searchQuery and
     * isDiscountedProducts defaults.
     */
    @JvmOverloads
    fun browseAlgoliaProducts(
        hitsPerPage: Int, subCategoryId: Int, categoryId: Int, brandId: Int, retailerId: Int, page: Int,
        callback: AlgoliaCallback, multipleBrands: List<*>, multipleCategories: List<*>,
        searchQuery: String = "", isDiscountedProducts: Boolean = false
    ) {
        // Each criterion adds one term, and the terms are ANDed. Ids of 0 or below add nothing,
        // and neither do empty lists.
        val filters = ArrayList<String>()
        filters.add(BrowseShopRetailerIdFilter.invoke(retailerId).toString())
        if (subCategoryId > 0) filters.add("subcategories.id:$subCategoryId")
        if (categoryId > 0) filters.add("categories.id:$categoryId")
        if (brandId > 0) filters.add("brand.id:$brandId")
        // Several brands are ORed inside one group, so [1, 2] gives "(brand.id:1 OR brand.id:2)".
        // multipleCategories is matched against subcategory ids, not category ids.
        if (multipleBrands.isNotEmpty()) filters.add("(" + multipleBrands.joinToString(" OR ") { "brand.id:$it" } + ")")
        if (multipleCategories.isNotEmpty()) filters.add("(" + multipleCategories.joinToString(" OR ") { "subcategories.id:$it" } + ")")
        // A discounted listing adds a PromotionalRetailerIdFilter term for the same retailer, on
        // top of the store term.
        if (isDiscountedProducts) filters.add(PromotionalRetailerIdFilter.invoke(retailerId).toString())
        // Unlike the brand-page overload, page reaches Algolia unchanged, so 0 is the first page.
        // Store term, category 3 and brands [1, 2] give "<store term> AND categories.id:3 AND
        // (brand.id:1 OR brand.id:2)".
        val query = Query(searchQuery).setHitsPerPage(hitsPerPage).setPage(page)
            .setFilters(filters.joinToString(" AND "))
        searchProducts(query, callback)
    }

    /**
     * Looks for alternatives to a product in the selected store. It searches by the product's
     * name, leaves out the product's own id and asks only for the first page of 20 hits.
     */
    fun searchAlternateProduct(name: String, productId: Int, callback: AlgoliaCallback) {
        val query = Query(name).setHitsPerPage(20)
            .setFilters(retailerFilter(selectedRetailerId) + " AND NOT id:$productId")
        searchProducts(query, callback)
    }

    /** The store's products matching the text, but productId (an out-of-stock product's alternatives); its pages count from 1. */
    fun searchAlternateProductAlgolia(
        searchText: String, retailerId: Any?, productId: String?, page: Int, isPromotional: Boolean, callback: AlgoliaCallback
    ) {
        var filters = retailerFilter(retailerId)
        // An empty or null productId adds no exclusion.
        if (!productId.isNullOrEmpty()) filters += " AND NOT id:$productId"
        // Promotional mode also requires the product to be on promotion at the same retailer.
        if (isPromotional) filters += " AND promotional_shops.retailer_id:$retailerId"
        // Filter example: store 7, product 42, promotional gives "shops.retailer_id:7 AND NOT
        // id:42 AND promotional_shops.retailer_id:7". Page 1 becomes Algolia page 0.
        searchProducts(Query(searchText).setPage(page - 1).setHitsPerPage(20).setFilters(filters), callback)
    }

    /**
     * Sends two queries in one multi-index request, each up to 100 hits: products limited to the
     * given retailers, and retailers matching the text with no filter. Algolia returns the results
     * in query order.
     */
    fun searchUniversalProducts(retailers: ArrayList<Retailer>, searchQuery: String, callback: AlgoliaCallback) {
        val filters = retailers.mapNotNull { it.id.toIntOrNull() }
            .joinToString(" OR ", transform = BrowseShopsRetailerIdFilter)
        val queries = listOf(
            IndexQuery(PRODUCTS_INDEX, Query(searchQuery).setFilters(filters).setHitsPerPage(100)),
            IndexQuery(RETAILERS_INDEX, Query(searchQuery).setHitsPerPage(100))
        )
        Client(algoliaApplicationId, algoliaApiKey).multipleQueriesAsync(
            queries, null, algoliaRequestOptions(), object : CompletionHandler {
                override fun requestCompleted(jsonObject: JSONObject?, exception: AlgoliaException?) {
                    val results = jsonObject?.optJSONArray("results")
                    // Both results are required. A missing answer, or fewer than two results,
                    // fails with "101", and the Algolia exception is not passed on.
                    if (results == null || results.length() < 2) {
                        callback.onFail("101")
                        return
                    }
                    // The products result is copied through its string, so the original array is
                    // left untouched. The retailers result is then nested under "retailers", the
                    // key getAlgoliaRetailerResponse looks for.
                    val merged = JSONObject(results.getJSONObject(0).toString())
                    merged.put("retailers", results.getJSONObject(1))
                    // ProductsSearchCompletionHandler moves the rest of the work to the IO
                    // dispatcher through handleUniversalProducts.
                    ProductsSearchCompletionHandler(callback, this@RestClientManager, retailers)
                        .requestCompleted(merged, exception)
                }
            })
    }

    /**
     * Queries the query-suggestions index for at most 20 suggestions. Filters are applied only
     * when non-empty, and a plain Gson maps the answer into AlgoliaSuggestionResponse.
     */
    fun getKeywordSuggestion(query: String, filters: String = "", callback: AlgoliaCallback) {
        val algoliaQuery = Query(query).setHitsPerPage(20)
        if (filters.isNotEmpty()) algoliaQuery.setFilters(filters)
        Client(algoliaApplicationId, algoliaApiKey).getIndex(SUGGESTIONS_INDEX)
            .searchAsync(algoliaQuery, algoliaRequestOptions(), object : CompletionHandler {
                override fun requestCompleted(jsonObject: JSONObject?, exception: AlgoliaException?) {
                    if (jsonObject == null) callback.onFail(exception ?: "101")
                    else callback.onSuccess(Gson().fromJson(jsonObject.toString(), AlgoliaSuggestionResponse::class.java))
                }
            })
    }

    fun getProductRecommendationOfKeywords(keywords: List<*>, callback: AlgoliaCallback) {
        val queries = keywords.map { it.toString() }
        // Each keyword's string form is used as a custom-query filter, with 10 hits and page 0 per
        // keyword. AlgoliaQueryMerger receives the per-query results and reports them to the
        // caller's callback.
        searchMultiCustomQueryProducts(queries, 10, 0, AlgoliaQueryMerger(callback))
    }

    fun getRecommendedProductsFor(
        retailerId: String, filters: String = "", product: ProductModel, page: Int,
        callback: AlgoliaRecommendationsResultsCallback
    ) {
        // Filter example: store "7", product 42 and extra "brand.id:3" give "shops.retailer_id:7
        // AND NOT id:42 AND brand.id:3". The product's name is the search text, and page goes to
        // Algolia unchanged.
        var allFilters = retailerFilter(retailerId) + " AND NOT id:${product.id}"
        if (filters.isNotEmpty()) allFilters += " AND $filters"
        val query = Query(product.name).setPage(page).setHitsPerPage(20).setFilters(allFilters)
        // AlgoliaRecommendationsCallbackAdapter adapts searchProducts' AlgoliaCallback to the
        // recommendations callback type.
        searchProducts(query, AlgoliaRecommendationsCallbackAdapter(callback))
    }

    // ---------------------------------------------------------------- banners and TopSort

    private fun topSortUrl(path: String): String {
        // Joins the TopSort base and a path with exactly one slash: base "a/b" and base "a/b/"
        // both give "a/b/auctions". A missing base gives "/auctions".
        val base = ShopperInitializer.initializeShopper().topSortURL ?: ""
        return if (base.endsWith("/")) base + path else "$base/$path"
    }

    /**
     * Builds a TopSort banner request with one auction:
     * {"auctions":[{"type":"banners","slots":1,"slotId":"<location>","vendorIds":[...]}]}.
     * "searchQuery" is added only when a search key is given.
     */
    private fun topSortBannerRequest(locationType: Int, retailerIDs: String, searchKey: String = ""): JsonObject {
        val auction = JsonObject()
        auction.addProperty("type", "banners")
        auction.addProperty("slots", 1)
        auction.addProperty("slotId", locationType.toString())
        if (searchKey.isNotEmpty()) auction.addProperty("searchQuery", searchKey)
        val vendors = JsonArray()
        // retailerIDs is a comma list. "12, 15," becomes vendorIds ["12","15"]: blank pieces are
        // dropped and spaces trimmed.
        retailerIDs.split(",").filter { it.isNotBlank() }.forEach { vendors.add(it.trim()) }
        auction.add("vendorIds", vendors)
        val auctions = JsonArray()
        auctions.add(auction)
        val request = JsonObject()
        request.add("auctions", auctions)
        return request
    }

    fun getAllBanners(
        retailerIDs: String, locationType: Int, subCategoryId: Int, searchKey: String, callback: MyCallback<BannerResponse>
    ) {
        // The TopSort auction goes out first. Its answer reaches TopSortBannersCallback, which
        // also holds this manager, the location, the retailer ids, the subcategory and the
        // caller's callback.
        restService.getBanners(topSortUrl("auctions"), topSortBannerRequest(locationType, retailerIDs, searchKey))
            .enqueue(TopSortBannersCallback(false, locationType, this, retailerIDs, subCategoryId, callback))
    }

    /**
     * Skips TopSort and asks only for the server's merged campaigns; locationTypes is sent as its
     * string form.
     */
    fun getAllBanners(retailerIDs: String, locationTypes: Any, callback: MyCallback<BannerResponse>) {
        getMergeBanners(retailerIDs, locationTypes.toString(), callback)
    }

    /**
     * Same merged-campaigns request, with the search text added as search_input.
     */
    fun getAllBanners(retailerIDs: String, locationTypes: Any, searchKey: String, callback: MyCallback<BannerResponse>) {
        val query = HashMap<String, String>()
        query["retailer_ids"] = retailerIDs
        query["locations"] = locationTypes.toString()
        query["search_input"] = searchKey
        restService.getMergedCampaigns(query).enqueue(callback)
    }

    /**
     * Search-page banners go through the TopSort auction, with the banner type as the location and
     * subcategory 0.
     */
    fun getSearchBanners(retailerId: Any?, searchKey: String, bannerType: Int, callback: MyCallback<BannerResponse>) {
        getAllBanners(retailerId.toString(), bannerType, 0, searchKey, callback)
    }

    fun getHomePageBanners(
        retailerIDs: String, locationType: Int, isAllTypesConsumed: Boolean, isStorePageBanners: Boolean,
        callback: MyCallback<BannerResponse>
    ) {
        // Lists are created only for a new location. Lists already present, with their banners and
        // image urls, are kept across calls.
        if (!multiBanners.containsKey(locationType)) multiBanners[locationType] = ArrayList()
        if (!multiBannersAssets.containsKey(locationType)) multiBannersAssets[locationType] = ArrayList()
        // The consumed flag is boxed in a Ref.BooleanRef, so HomePageBannersCallback holds a
        // mutable value rather than a copy of the Boolean.
        val consumed = Ref.BooleanRef()
        consumed.element = isAllTypesConsumed
        restService.getBanners(topSortUrl("auctions"), topSortBannerRequest(locationType, retailerIDs))
            .enqueue(HomePageBannersCallback(consumed, this, locationType, retailerIDs, callback, isStorePageBanners))
    }

    fun getBannersFromServer(
        retailerIDs: String, locationType: Int, subCategoryId: Int, topSortBanners: BannerResponse,
        callback: MyCallback<BannerResponse>
    ) {
        // A null banner list is replaced by an empty one before the request, so
        // BannersFromServerCallback receives topSortBanners with a list in place.
        if (topSortBanners.banners == null) topSortBanners.banners = ArrayList()
        // Set here before the request goes out; this method does not clear it.
        callInProgress = true
        val query = HashMap<String, String>()
        query["retailer_ids"] = retailerIDs
        query["locations"] = locationType.toString()
        // A subcategory id of 0 or below is left out of the query.
        if (subCategoryId > 0) query["subcategory_id"] = subCategoryId.toString()
        restService.getMergedCampaigns(query).enqueue(BannersFromServerCallback(topSortBanners, callback, this))
    }

    /**
     * Merged campaigns for a comma list of retailers and locations, without TopSort.
     */
    fun getMergeBanners(retailerIDs: String, locationTypes: String, callback: MyCallback<BannerResponse>) {
        val query = HashMap<String, String>()
        query["retailer_ids"] = retailerIDs
        query["locations"] = locationTypes
        restService.getMergedCampaigns(query).enqueue(callback)
    }

    fun getTrendingAroundYouData(retailerIDs: String, locationTypes: String, callback: MyCallback<TrendingAroundYouResponse>) {
        val query = HashMap<String, String>()
        query["retailer_ids"] = retailerIDs
        query["locations"] = locationTypes
        restService.getTrendingAroundYouData(query).enqueue(callback)
    }

    /**
     * Posts a TopSort event to the "events" path of the TopSort base. TopSortEventCallback reports
     * nothing back, so the caller gets no result.
     */
    fun sendTopSortEvent(eventData: JsonObject) {
        restService.sendTopSortEvent(topSortUrl("events"), eventData).enqueue(TopSortEventCallback(eventData))
    }

    // ---------------------------------------------------------------- configuration and session

    fun versionCheck(callback: MyCallback<VersionCheckResponse>) {
        // Sends the configured app version together with a fixed device_type value.
        val map = HashMap<String, String>()
        map["version"] = ShopperInitializer.initializeShopper().appVersion
        map["device_type"] = "1"
        restService.versionCheck(map).enqueue(callback)
    }

    fun getAccessToken(request: AuthTokenRequest, callback: Callback<AuthTokenResponse>) {
        // The token endpoint sits outside the API path: every "api/" is removed from the base URL,
        // so "host/api/" becomes "host/oauth/token".
        val url = ShopperInitializer.initializeShopper().baseURL.replace("api/", "") + "oauth/token"
        restService.getAuthToken(url, request).enqueue(callback)
    }

    fun checkIfConfigurationsAreUpdated(callback: MyCallback<UpdatedAtResponse>) {
        restService.checkIfConfigurationsAreUpdated().enqueue(callback)
    }

    fun getConfigurations(callback: MyCallback<ConfigurationsResponse>) {
        restService.getConfigurations().enqueue(callback)
    }

    fun register(phoneNumber: String, callback: MyCallback<LoginModel>) {
        restService.register(phoneNumber).enqueue(callback)
    }

    fun getNewAuthToken(
        deviceType: String, phoneNumber: String, userId: String, authToken: String,
        callback: MyCallback<AuthTokenResponseNew>
    ) {
        val map = HashMap<String, String>()
        map["device_type"] = deviceType
        map["phone_number"] = phoneNumber
        // userId is sent as shopper_id.
        map["shopper_id"] = userId
        map["auth_token"] = authToken
        restService.generateNewAuthToken(map).enqueue(callback)
    }

    fun logout(callback: MyCallback<GeneralResponse>) {
        restService.logout().enqueue(callback)
    }

    fun registerWithOTP(request: RegisterRequest, callback: MyCallback<LoginModel>) {
        restService.registerWithOTP(request).enqueue(callback)
    }

    fun verifyPhoneNumber(request: VerifyPhoneRequest, callback: MyCallback<VerifyPhoneResponse>) {
        restService.verifyPhone(request).enqueue(callback)
    }

    fun login(email: String, password: String, callback: MyCallback<LoginModel>) {
        val map = HashMap<String, String>()
        map["email"] = email
        map["password"] = password
        restService.login(map).enqueue(callback)
    }

    fun isUserExistByNumber(phoneNumber: String, callback: MyCallback<ExistingUserVerificationResponse>) {
        val map = HashMap<String, String>()
        map["phone_number"] = phoneNumber
        restService.isPhoneNoExist(map).enqueue(callback)
    }

    fun createUser(name: String, password: String, phoneNumber: String, otp: String, callback: MyCallback<LoginModel>) {
        val map = HashMap<String, String>()
        map["name"] = name
        map["password"] = password
        map["phone_number"] = phoneNumber
        map["otp"] = otp
        restService.createUser(map).enqueue(callback)
    }

    fun isUserExist(email: String, callback: MyCallback<GeneralResponse>) {
        val map = HashMap<String, String>()
        map["email"] = email
        restService.isUserExist(map).enqueue(callback)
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

    /**
     * Null fields are sent as empty strings inside ProfileRequest.
     */
    fun updateProfile(email: String?, name: String?, phoneNumber: String?, callback: MyCallback<UserInfo>) {
        restService.updateProfile(ProfileRequest(email ?: "", name ?: "", phoneNumber ?: "")).enqueue(callback)
    }

    // ---------------------------------------------------------------- addresses and location

    fun getUserAddress(callback: MyCallback<AddressResponse>) {
        restService.getUserAddress().enqueue(callback)
    }

    fun getDefaultAddress(callback: MyCallback<AddressResponse>) {
        restService.getDefaultAddress().enqueue(callback)
    }

    fun getSmilesDefaultAddress(callback: MyCallback<AddressResponse>) {
        restService.getUserSmilesAddress().enqueue(callback)
    }

    fun createNewAddress(userAddress: UserAddress, callback: MyCallback<UserAddressResponse>) {
        val params = toFieldMap(userAddress)
        // The id is dropped, so the server receives the address without one. The other fields are
        // flattened by toFieldMap.
        params.remove("id")
        // The isSmiles setting picks a separate endpoint family; update, set-default and remove
        // below make the same choice.
        if (ShopperInitializer.initializeShopper().isSmiles) restService.createNewAddressSmiles(params).enqueue(callback)
        else restService.createNewAddress(params).enqueue(callback)
    }

    /**
     * Unlike createNewAddress, the id stays in the body.
     */
    fun updateLocationInfo(editUserAddress: EditUserAddress, callback: MyCallback<UserAddressResponse>) {
        val body = toFieldMap(editUserAddress)
        if (ShopperInitializer.initializeShopper().isSmiles) restService.updateLocationInfoSmiles(body).enqueue(callback)
        else restService.updateLocationInfo(body).enqueue(callback)
    }

    fun setAddressToDefault(address: EditUserAddress, callback: MyCallback<UserInfo>) {
        val body = HashMap<String, String>()
        if (ShopperInitializer.initializeShopper().isSmiles) {
            // In Smiles mode the Smiles address id is sent under its own key; a null id goes as an
            // empty string.
            body["smiles_address_id"] = address.smilesAddressId ?: ""
            restService.setSmilesAddressToDefault(body).enqueue(callback)
        } else {
            body["address_id"] = address.id ?: ""
            restService.setAddressToDefault(body).enqueue(callback)
        }
    }

    fun removeAddress(addressId: String, callback: MyCallback<BaseResponse>) {
        if (ShopperInitializer.initializeShopper().isSmiles) restService.removeSmilesAddress(addressId).enqueue(callback)
        else restService.removeAddress(addressId).enqueue(callback)
    }

    fun getMapImage(latitude: Double, longitude: Double, callback: MyCallback<GeneralResponse>) {
        restService.getMapImageUnSuspended(latitude, longitude).enqueue(callback)
    }

    fun locationWithoutShop(email: String, storeName: String, callback: MyCallback<GeneralResponse>) {
        // The overloads take their parameters in different orders: this one takes (email,
        // storeName) and forwards them as (storeName, email), with shop id 0.
        locationWithoutShop(storeName, email, 0, callback)
    }

    fun locationWithoutShop(storeName: String, email: String, shopId: Any?, callback: MyCallback<GeneralResponse>) {
        val location = DatabaseManager.getUserDefaultLocation()
        val body = HashMap<String, String>()
        body["email"] = email
        body["store_name"] = storeName
        // shopId goes as its string form, so null becomes "null".
        body["shop_id"] = shopId.toString()
        // Coordinates are added only when a default location is stored; otherwise the body carries
        // no position.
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

    private fun latLngMap(latitude: Any?, longitude: Any?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // Both coordinates are sent as strings; a null becomes "null".
        map["latitude"] = latitude.toString()
        map["longitude"] = longitude.toString()
        return map
    }

    fun getRetailers(latitude: Any?, longitude: Any?, callback: MyCallback<HomeStoreBean>) {
        restService.getRetailers(latLngMap(latitude, longitude)).enqueue(callback)
    }

    fun getRetailers(latitude: Any?, longitude: Any?, recipeType: Boolean, callback: MyCallback<HomeStoreBean>) {
        val map = latLngMap(latitude, longitude)
        // recipe_type is added only when true; false leaves the key out rather than sending false.
        if (recipeType) map["recipe_type"] = true
        restService.getRetailers(map).enqueue(callback)
    }

    fun getPreFetchRetailers(latitude: Any?, longitude: Any?, isSmiles: Boolean, callback: MyCallback<HomeStoreBean>) {
        val map = latLngMap(latitude, longitude)
        // is_smiles is sent whether true or false, unlike recipe_type.
        map["is_smiles"] = isSmiles
        restService.getRetailersPreFetch(map).enqueue(callback)
    }

    fun getRetailersSmilesSearch(latitude: Any?, longitude: Any?, callback: MyCallback<SmilesRetailersResponse>) {
        restService.getRetailersSmilesSearch(latLngMap(latitude, longitude)).enqueue(callback)
    }

    fun getRetailersPickup(latLng: LatLng, callback: MyCallback<HomeStoreBean>) {
        restService.getRetailersPickup(latLng.latitude, latLng.longitude).enqueue(callback)
    }

    fun getCnCAvailableRetailers(callback: MyCallback<HomeStoreBean>) {
        val location = DatabaseManager.getUserDefaultLocation()
        // Without a stored default location, the request asks for 0.0, 0.0.
        restService.getCnCAvailableRetailers(latLngMap(location?.latitude ?: 0.0, location?.longitude ?: 0.0))
            .enqueue(callback)
    }

    fun getRetailerCoverage(latitude: Double, longitude: Double, callback: MyCallback<RetailerCoveredResponse>) {
        val map = HashMap<String, Double>()
        map["latitude"] = latitude
        map["longitude"] = longitude
        restService.getRetailerCoverage(map).enqueue(callback)
    }

    fun getSingleRetailerInfo(
        retailerId: Int, parentId: Int, reflectDeliveryFee: Boolean, callback: MyCallback<SingleRetailerResponse>
    ) {
        restService.getRetailer(retailerId, parentId, reflectDeliveryFee).enqueue(callback)
    }

    /**
     * reflectDeliveryFee defaults to true.
     */
    fun getSingleRetailerInfo(retailerId: Int, parentId: Int, callback: MyCallback<SingleRetailerResponse>) {
        getSingleRetailerInfo(retailerId, parentId, true, callback)
    }

    fun getSingleRetailerInfoWithLocation(
        retailerId: Int, parentId: Int, latitude: Double, longitude: Double, callback: MyCallback<SingleRetailerResponse>
    ) {
        restService.getRetailerWithLocation(retailerId, parentId, latitude, longitude).enqueue(callback)
    }

    fun getStoreFlavourStore(latitude: Double, longitude: Double, callback: MyCallback<SingleRetailerResponse>) {
        restService.getFlavourSingleStore(latitude, longitude).enqueue(callback)
    }

    /**
     * The retailer id is sent as its string form.
     */
    fun getSingleStoreConfig(retailerId: Any?, callback: MyCallback<StoreConfigParent>) {
        restService.getStoreConfig(retailerId.toString()).enqueue(callback)
    }

    // ---------------------------------------------------------------- catalogue

    private fun productsQuery(offset: Int): HashMap<String, Number> {
        // Offset paging at 20 items for the selected store: offset 40 asks for items 41–60.
        val map = HashMap<String, Number>()
        map["retailer_id"] = selectedRetailerId
        map["offset"] = offset
        map["limit"] = 20
        return map
    }

    /**
     * Same three keys as productsQuery, held in an Int map.
     */
    fun getFeatured(offset: Int, callback: MyCallback<TopProductsResponse>) {
        val map = HashMap<String, Int>()
        map["retailer_id"] = selectedRetailerId
        map["offset"] = offset
        map["limit"] = 20
        restService.getFeatured(map).enqueue(callback)
    }

    fun getTopSelling(subCategoryId: Int, offset: Int, callback: MyCallback<TopProductsResponse>) {
        val map = productsQuery(offset)
        if (subCategoryId > 0) map["subcategory_id"] = subCategoryId
        restService.getTopSelling(map).enqueue(callback)
    }

    fun getTrending(offset: Int, callback: MyCallback<TopProductsResponse>) {
        val map = productsQuery(offset)
        // Trending reuses the top-selling endpoint, marked with trending=1.
        map["trending"] = 1
        restService.getTopSelling(map).enqueue(callback)
    }

    fun getPreviouslyPurchasedItems(offset: Int, callback: MyCallback<TopProductsResponse>) {
        restService.getPreviouslyPurchasedItems(productsQuery(offset)).enqueue(callback)
    }

    fun getTopCartItems(offset: Int, callback: MyCallback<TopProductsResponse>) {
        // Sends the same request as getPreviouslyPurchasedItems.
        restService.getPreviouslyPurchasedItems(productsQuery(offset)).enqueue(callback)
    }

    fun getSubCategories(Retailer_id: Int, Category_id: Int, Delivery_Type: Number, callback: MyCallback<StoreCategoryListDTO>) {
        val map = HashMap<String, Number>()
        map["retailer_id"] = Retailer_id
        // Category_id is sent as parent_id and Delivery_Type as delivery_time.
        map["parent_id"] = Category_id
        map["delivery_time"] = Delivery_Type
        restService.getSubCategories(map).enqueue(callback)
    }

    fun getProductsByBrandRetailer(
        subCategoryId: Int, categoryId: Int, retailerId: Int, deliveryTime: Any?, limit: Int, offset: Int, brandId: Int,
        callback: MyCallback<ProductsResponse>
    ) {
        val map = HashMap<String, Number>()
        map["retailer_id"] = retailerId
        map["category_id"] = categoryId
        map["subcategory_id"] = subCategoryId
        map["brand_id"] = brandId
        map["limit"] = limit
        map["offset"] = offset
        // delivery_time is added only when deliveryTime's string parses as a Long. 1700 or "1700"
        // add 1700, while null (the string "null") adds nothing.
        deliveryTime.toString().toLongOrNull()?.let { map["delivery_time"] = it }
        restService.getProductsByOnlyBrand(map).enqueue(callback)
    }

    fun getBrandFilterList(retailerId: Int, categoryId: Int, subCategoryId: Int, callback: MyCallback<FilterBrandResponse>) {
        // A positive subcategory id picks the three-argument endpoint; otherwise the brands of the
        // whole category are requested.
        if (subCategoryId > 0) restService.getBrandsList(retailerId, categoryId, subCategoryId).enqueue(callback)
        else restService.getBrandsList(retailerId, categoryId).enqueue(callback)
    }

    fun getSingleBrand(brandId: Int, callback: MyCallback<SingleBrandResponse>) {
        restService.getSingleBrand(brandId).enqueue(callback)
    }

    fun getScreenProducts(screenId: Int, offset: Int, callback: MyCallback<ScreenProductsResponse>) {
        val map = HashMap<String, Int>()
        map["screen_id"] = screenId
        map["retailer_id"] = selectedRetailerId
        map["offset"] = offset
        map["limit"] = 20
        restService.getScreenProducts(map).enqueue(callback)
    }

    fun getCampaignProducts(campaignId: Int, offset: Int, callback: MyCallback<CampaignProductsResponse>) {
        // Campaign products of the selected store, 20 at a time from the given offset.
        val map = HashMap<String, Any>()
        map["campaign_id"] = campaignId
        map["retailer_id"] = selectedRetailerId
        map["offset"] = offset
        map["limit"] = 20
        restService.getCampaignProducts(map).enqueue(callback)
    }

    fun getNotifyProducts(retailerId: Int, callback: MyCallback<NotifyProductResponseModel>) {
        restService.getNotifyProducts(retailerId).enqueue(callback)
    }

    fun enableDisableProductNotification(
        retailerId: Int, productId: Int, productName: String, enabled: Boolean, callback: MyCallback<NotifyProductResponseModel>
    ) {
        restService.enableDisableProductNotification(retailerId, productId, productName, enabled).enqueue(callback)
    }

    // ---------------------------------------------------------------- recipes

    fun getChefs(retailerIds: String, callback: MyCallback<ChefResponse>) {
        restService.getChefs(retailerIds = retailerIds).enqueue(callback)
    }

    fun getRecipes(chefId: Int?, categoryId: Int?, callback: MyCallback<RecipesResponse>) {
        // A missing user id goes as an empty string; the store is the selected one.
        restService.getRecipes(chefId, categoryId, selectedRetailerId.toString(), AppPreferences.getUserId() ?: "")
            .enqueue(callback)
    }

    fun getRecipeDetail(recipeId: Int, callback: MyCallback<RecipeDetailResponse>) {
        restService.getRecipeDetail(recipeId, AppPreferences.getUserId() ?: "").enqueue(callback)
    }

    fun searchRecipe(searchInput: String, page: Int, callback: MyCallback<RecipeSearchWrapper>) {
        restService.searchRecipe(searchInput, page).enqueue(callback)
    }

    /** Algolia recipe search over the given retailers; an empty answer fails with "101". */
    fun searchRecipe(
        input: String, retailerIds: ArrayList<Int>, categoryId: Int?, chefId: Int, isFromHome: Boolean,
        callback: AlgoliaCallback
    ) {
        val filters = ArrayList<String>()
        // Retailer terms are built by RestClientManagerSearchRecipeRetailersFilter1 and ORed in
        // one group; an empty list adds no retailer term.
        if (retailerIds.isNotEmpty()) {
            filters.add("(" + retailerIds.joinToString(" OR ", transform = RestClientManagerSearchRecipeRetailersFilter1) + ")")
        }
        // A null or non-positive category adds no term, and neither does a chef id of 0 or below.
        if (categoryId != null && categoryId > 0) filters.add("categories.id:$categoryId")
        if (chefId > 0) filters.add("chef.id:$chefId")
        if (isFromHome) {
            // From home, the retailer group ids of the service retailers are added. Ids of 0 or
            // below are dropped and duplicates removed, so groups [4, 4, 0, 9] give two terms ORed
            // in one group.
            val groups = SessionManager.getInstance().serviceRetailers.map { it.retailerGroupId }.filter { it > 0 }.distinct()
            if (groups.isNotEmpty()) filters.add("(" + groups.joinToString(" OR ", transform = RestClientManagerSearchRecipeGroupsFilter1) + ")")
        }
        // All groups are ANDed, and with no criteria the filter string is empty. Only the first 20
        // recipes are requested.
        val query = Query(input).setHitsPerPage(20).setFilters(filters.joinToString(" AND "))
        Client(algoliaApplicationId, algoliaApiKey).getIndex(RECIPES_INDEX)
            .searchAsync(query, algoliaRequestOptions(), object : CompletionHandler {
                override fun requestCompleted(jsonObject: JSONObject?, exception: AlgoliaException?) {
                    // A missing answer and an answer without recipes both fail with "101"; the
                    // Algolia exception is not passed on.
                    val recipes = jsonObject?.let {
                        Gson().fromJson(it.toString(), AlgoliaRecipeInfoResponse::class.java).recipeInfoModels
                    }
                    // onSuccess receives the recipe list itself, not the whole response.
                    if (recipes.isNullOrEmpty()) callback.onFail("101") else callback.onSuccess(recipes)
                }
            })
    }

    // ---------------------------------------------------------------- basket

    private fun basketQuery(): HashMap<String, String> {
        // The basket is scoped to the selected store.
        val map = HashMap<String, String>()
        map["retailer_id"] = selectedRetailerId.toString()
        return map
    }

    /**
     * The basket, parsed into the response type the callback declares (TopProductsResponse when
     * it declares none).
     */
    fun <T : BaseResponse> getBasket(callback: MyCallback<T>) {
        // Reads T from the callback's generic superclass, so it resolves for a subclass or an
        // anonymous object such as object : MyCallback<X>() {}. When the superclass is not
        // parameterized, TopProductsResponse is used.
        val type: Type = (callback.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
            ?: TopProductsResponse::class.java
        restService.getBasketBody(basketQuery()).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // A lenient Gson parses the body into the type found above; an empty body
                    // yields null.
                    val parsed: T? = response.body()?.let { GsonBuilder().setLenient().create().fromJson<T>(it.charStream(), type) }
                    // Rewrapped so the caller sees an ordinary successful Retrofit response with
                    // the original status and headers. The Call passed on is null, so callbacks
                    // must not use it.
                    callback.onResponse(null, retrofit2.Response.success(parsed, response.raw()))
                } else {
                    // A missing error body is replaced by an empty one with no media type, so
                    // Response.error always gets a body.
                    val errorBody = response.errorBody() ?: "".toResponseBody(null)
                    callback.onResponse(null, retrofit2.Response.error(errorBody, response.raw()))
                }
            }

            // Transport failures are forwarded with a null Call as well.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback.onFailure(null, t)
            }
        })
    }

    fun updateBasket(productId: Int, retailerId: Any?, quantity: Int, callback: MyCallback<UpdateBasketResponse>) {
        val map = HashMap<String, String>()
        map["product_id"] = productId.toString()
        // A null retailerId falls back to the selected store; any other value is sent as its
        // string form.
        map["retailer_id"] = (retailerId ?: selectedRetailerId).toString()
        map["quantity"] = quantity.toString()
        restService.updateBasket(map).enqueue(callback)
    }

    fun updateShipmentSlotUSID(
        slotId: String, slotUSID: Long?, retailerId: Int?, shipmentType: Int?, callback: MyCallback<BaseResponse>
    ) {
        val map = HashMap<String, String>()
        map["slot_id"] = slotId
        // usid and shipment_type are sent only when given, and the retailer falls back to the
        // selected store.
        slotUSID?.let { map["usid"] = it.toString() }
        map["retailer_id"] = (retailerId ?: selectedRetailerId).toString()
        shipmentType?.let { map["shipment_type"] = it.toString() }
        restService.updateShipmentSlot(map).enqueue(callback)
    }

    fun bulkUpdate(request: BulkUpdateRequest, callback: MyCallback<BulkUpdateResponse>) {
        // Gson turns the request into a JsonObject, which becomes the body.
        restService.bulkCreate(Gson().toJsonTree(request).asJsonObject).enqueue(callback)
    }

    fun clearBasket(callback: MyCallback<GeneralResponse>) {
        val map = HashMap<String, Number>()
        map["retailer_id"] = selectedRetailerId
        restService.clearBasket(map).enqueue(callback)
    }

    fun getBalanceCache(callback: MyCallback<BalanceCacheResponse>) {
        restService.getBalanceCache().enqueue(callback)
    }

    fun getCartThresholdRules(deliveryZoneId: Int, refreshSmilesInfo: Boolean, callback: MyCallback<CartThresholdRulesResponse>) {
        restService.getCartThresholdRules(deliveryZoneId, refreshSmilesInfo).enqueue(callback)
    }

    fun applyPromoCode(
        products: List<ProductModel>, promoCode: String, retailerId: String, paymentTypeId: Int, promotionType: String?,
        callback: MyCallback<PromoCodeResponse>
    ) {
        // Only the id and quantity of each product go to the server.
        val productsRequest = products.map { ProductsRequest(it.id, it.quantity) }
        // A non-integer retailerId falls back to the selected store.
        val request = PromoRequest(
            productsRequest, promoCode, retailerId.toIntOrNull() ?: selectedRetailerId, paymentTypeId,
            null, null, null, null, null, true
        )
        restService.applyPromoCode(request).enqueue(callback)
    }

    // ---------------------------------------------------------------- orders

    private fun orderJson(
        serviceFee: Number?, vat: Number?, substitutionPreferenceKey: Int, paymentTypeId: Int, slotUsid: Long, note: String,
        realizationId: Int, isSameCard: Boolean, collectionPositionId: Int, collectorId: Int, carId: Int,
        secondaryPayments: JsonObject?, authObject: JSONObject?
    ): JsonObject {
        // Builds the order body shared by confirmOrder and confirmSmilesOrder; the store is the
        // selected retailer.
        val order = JsonObject()
        order.addProperty("retailer_id", selectedRetailerId)
        // addProperty with a null Number writes a JSON null, so service_fee and vat are present
        // even when they are null.
        order.addProperty("service_fee", serviceFee)
        order.addProperty("vat", vat)
        order.addProperty("substitution_preference_key", substitutionPreferenceKey)
        order.addProperty("payment_type_id", paymentTypeId)
        order.addProperty("usid", slotUsid)
        order.addProperty("shopper_note", note)
        // The optional references (promotion realization, pickup position, collector, vehicle) are
        // added only when their id is above 0.
        if (realizationId > 0) order.addProperty("promotion_code_realization_id", realizationId)
        order.addProperty("same_card", isSameCard)
        if (collectionPositionId > 0) order.addProperty("pickup_location_id", collectionPositionId)
        if (collectorId > 0) order.addProperty("collector_detail_id", collectorId)
        if (carId > 0) order.addProperty("vehicle_detail_id", carId)
        // The address comes from the stored default location and is left out when there is no
        // location or it has no id.
        DatabaseManager.getUserDefaultLocation()?.id?.let { order.addProperty("shopper_address_id", it) }
        val products = JsonArray()
        // Line items come from BasketManager's retailer basket, each as product_id and amount (the
        // basket quantity). An empty basket sends an empty array.
        for (product in BasketManager.getRetailerBasket()) {
            val item = JsonObject()
            item.addProperty("product_id", product.id)
            item.addProperty("amount", product.quantity)
            products.add(item)
        }
        order.add("products", products)
        if (secondaryPayments != null) order.add("secondary_payments", secondaryPayments)
        // The org.json auth object is re-parsed from its string into a Gson tree, because the body
        // is a Gson JsonObject.
        if (authObject != null) order.add("payment_auth", JsonParser.parseString(authObject.toString()))
        return order
    }

    fun confirmOrder(
        serviceFee: Number?, vat: Number?, substitutionPreferenceKey: Int, paymentTypeId: Int, slotUsid: Long, note: String,
        realizationId: Int, isSameCard: Boolean, collectionPositionId: Int, collectorId: Int, carId: Int,
        secondaryPayments: JsonObject?, authObject: JSONObject?, callback: MyCallback<OrderResponse>
    ) {
        val order = orderJson(serviceFee, vat, substitutionPreferenceKey, paymentTypeId, slotUsid, note, realizationId, isSameCard,
            collectionPositionId, collectorId, carId, secondaryPayments, authObject)
        // The flavour's market type is passed to the call together with the body.
        val marketType = ShopperInitializer.initializeShopper().flavour.header
        val orderId = SessionManager.getInstance().order?.orderId
        // An order already in the session with a non-zero id is edited: its id is added to the
        // body and the edit endpoint is used. Otherwise a new order is placed.
        if (orderId != null && orderId != 0) {
            order.addProperty("order_id", orderId)
            restService.editOrder(marketType, order).enqueue(callback)
        } else {
            restService.orderConfirm(marketType, order).enqueue(callback)
        }
    }

    /**
     * Same body and the same new-or-edit choice as confirmOrder, sent to the Smiles order
     * endpoints.
     */
    fun confirmSmilesOrder(
        serviceFee: Number?, vat: Number?, substitutionPreferenceKey: Int, paymentTypeId: Int, slotUsid: Long, note: String,
        realizationId: Int, isSameCard: Boolean, collectionPositionId: Int, collectorId: Int, carId: Int,
        secondaryPayments: JsonObject?, authObject: JSONObject?, callback: MyCallback<OrderResponse>
    ) {
        val order = orderJson(serviceFee, vat, substitutionPreferenceKey, paymentTypeId, slotUsid, note, realizationId, isSameCard,
            collectionPositionId, collectorId, carId, secondaryPayments, authObject)
        val marketType = ShopperInitializer.initializeShopper().flavour.header
        val orderId = SessionManager.getInstance().order?.orderId
        if (orderId != null && orderId != 0) {
            order.addProperty("order_id", orderId)
            restService.editSmilesOrder(marketType, order).enqueue(callback)
        } else {
            restService.orderConfirmSmiles(marketType, order).enqueue(callback)
        }
    }

    /**
     * Chains two steps. The status change runs first; when MyCallback reports success,
     * getOrderDetail fetches the order, so the caller receives an OrderResponse. A failed status
     * change goes straight to callback.onFail, and no detail is fetched.
     */
    private fun editStatusThenDetail(call: Call<GeneralBooleanResponse>, orderId: Int, callback: MyCallback<OrderResponse>) {
        call.enqueue(object : MyCallback<GeneralBooleanResponse>() {
            override fun onSuccess(response: GeneralBooleanResponse) {
                getOrderDetail(orderId.toString(), callback)
            }

            override fun onFail(error: ElErrorModel) {
                callback.onFail(error)
            }
        })
    }

    fun editOrderStatus(orderId: Int, callback: MyCallback<OrderResponse>) {
        val map = HashMap<String, String>()
        map["order_id"] = orderId.toString()
        editStatusThenDetail(restService.editOrderStatus(map), orderId, callback)
    }

    fun editOrderStatusSmiles(orderId: Int, callback: MyCallback<OrderResponse>) {
        val map = HashMap<String, String>()
        map["order_id"] = orderId.toString()
        // Same as editOrderStatus, plus is_smiles=true, sent to the Smiles status endpoint.
        map["is_smiles"] = "true"
        editStatusThenDetail(restService.editOrderStatusSmiles(map), orderId, callback)
    }

    fun getCancelEditTOPendingStatus(orderId: Any?, callback: MyCallback<BaseResponse>) {
        restService.statusCancelEditTOPENDING(CancelEditRequest(orderId.toString())).enqueue(callback)
    }

    fun getOrderDetail(orderId: String, callback: MyCallback<OrderResponse>) {
        restService.getOrderDetail(orderId).enqueue(callback)
    }

    fun getOrderStatus(orderId: Int, callback: MyCallback<OrderStatusResponse>) {
        restService.getOrderStatus(orderId).enqueue(callback)
    }

    fun openOrders(callback: MyCallback<OpenOrderResponse>) {
        restService.openOrders().enqueue(callback)
    }

    /**
     * Order history paged by offset, 20 at a time.
     */
    fun orderHistory(offset: Int, callback: MyCallback<OrderHistoryModel>) {
        val map = HashMap<String, Any>()
        map["offset"] = offset
        map["limit"] = 20
        restService.orderHistory(map).enqueue(callback)
    }

    fun getPendingFeedbackOrders(retailerId: String?, orderId: Int?, callback: MyCallback<OrderTrackingResponse>) {
        restService.getPendingFeedbackOrder(retailerId, orderId).enqueue(callback)
    }

    fun sendOrderFeedback(
        orderId: Any?, accuracy: Any?, service: Any?, packing: Any?, price: Any?, comments: String?,
        callback: MyCallback<OrderFeedback>
    ) {
        val map = HashMap<String, String>()
        map["order_id"] = orderId.toString()
        // Parameter names and keys differ: accuracy is sent as delivery and service as speed. Null
        // ratings become "null" and null comments an empty string.
        map["delivery"] = accuracy.toString()
        map["speed"] = service.toString()
        map["packing"] = packing.toString()
        map["price"] = price.toString()
        map["comments"] = comments ?: ""
        restService.sendOrderFeedback(map).enqueue(callback)
    }

    fun sendOrderFeedback(orderId: Int, rating: Int, reasons: List<String>, comments: String, callback: MyCallback<OrderFeedback>) {
        restService.sendOrderFeedback(OrderFeedbackRequest(orderId, rating, reasons, comments)).enqueue(callback)
    }

    fun getCancelOrderReasons(callback: MyCallback<ReasonParentResponse>) {
        restService.getCancelOrderReasons().enqueue(callback)
    }

    fun cancelOrder(orderId: Any?, reasonId: Any?, improvement: String, otherReason: String, callback: MyCallback<DelegationStatusChecker>) {
        val map = HashMap<String, String>()
        map["order_id"] = orderId.toString()
        // reasonId is sent under the key reason.
        map["reason"] = reasonId.toString()
        map["improvement"] = improvement
        map["other_reason"] = otherReason
        restService.orderCancel(map).enqueue(callback)
    }

    fun getSubstitutionPreferences(callback: MyCallback<ReasonParentResponse>) {
        restService.getSubstitutionPreferences().enqueue(callback)
    }

    fun startSubstitutionSelection(orderId: Any?, callback: MyCallback<DelegationStatusChecker>) {
        val map = HashMap<String, String>()
        map["order_id"] = orderId.toString()
        restService.startSubstitutionSelection(map).enqueue(callback)
    }

    fun checkAvailability(productIds: String?, retailerId: String, callback: MyCallback<UpdateSubstitutionResponse>) {
        val map = HashMap<String, String>()
        // A null productIds is sent as an empty string.
        map["product_ids"] = productIds ?: ""
        map["retailer_id"] = retailerId
        restService.checkAvailability(map).enqueue(callback)
    }

    fun amendOrder(order: SubstitutableOrder, callback: MyCallback<DelegationStatusChecker>) {
        restService.amendOrder(order).enqueue(callback)
    }

    // ---------------------------------------------------------------- click and collect

    private fun retailerIntMap(): HashMap<String, Int> {
        // Holds the selected store's retailer id for the collector and car lookups.
        val map = HashMap<String, Int>()
        map["retailer_id"] = selectedRetailerId
        return map
    }

    fun getCollectorCars(callback: MyCallback<CollectorCarsResponse>) {
        restService.getCollectorCars(retailerIntMap()).enqueue(callback)
    }

    fun getCollectors(callback: MyCallback<CollectorsResponse>) {
        restService.getCollectors(retailerIntMap()).enqueue(callback)
    }

    fun getCarAttributes(callback: MyCallback<VehicleAttributesResponse>) {
        restService.getCarAttributes(retailerIntMap()).enqueue(callback)
    }

    fun getCollectionPosition(callback: MyCallback<CollectionPositionResponse>) {
        restService.getCollectionPosition(selectedRetailerId).enqueue(callback)
    }

    fun addCollector(collector: CollectorModel, callback: MyCallback<AddCollectorResponse>) {
        val map = toFieldMap(collector)
        // The id is dropped for a new collector, and toFieldMap reduces nested objects to their
        // ids.
        map.remove("id")
        restService.addCollector(map).enqueue(callback)
    }

    fun addCollectorCar(car: CollectorCarModel, callback: MyCallback<AddCollectorResponse>) {
        val map = toFieldMap(car)
        map.remove("id")
        restService.addCollectorCar(map).enqueue(callback)
    }

    /**
     * Editing keeps the id in the map, unlike addCollectorCar.
     */
    fun editCollectorCar(car: CollectorCarModel, callback: MyCallback<AddCollectorResponse>) {
        restService.editCollectorCar(toFieldMap(car)).enqueue(callback)
    }

    fun deleteCollectorModel(model: Any?, callback: MyCallback<BaseResponse>?) {
        // Without a callback, DeleteCollectorModelCallback receives the answer.
        val resultCallback = callback ?: DeleteCollectorModelCallback()
        // Only cars and collectors are deleted. Any other model, or null, sends no request, and
        // the callback is never called.
        when (model) {
            is CollectorCarModel -> restService.deleteCollectorCar(model.id).enqueue(resultCallback)
            is CollectorModel -> restService.deleteCollector(model.id).enqueue(resultCallback)
        }
    }

    fun updateCollectorInfo(orderId: String, status: Any?, callback: MyCallback<BaseResponse>) {
        val map = HashMap<String, String>()
        map["order_id"] = orderId
        // status is sent as its string form.
        map["status"] = status.toString()
        restService.updateCollectorInfo(map).enqueue(callback)
    }

    // ---------------------------------------------------------------- payments

    fun getPaymentMethods(callback: MyCallback<PaymentMethodsResponse>) {
        // Payment methods for the selected store.
        restService.getPaymentMethods(selectedRetailerId).enqueue(callback)
    }

    fun getAdyenPaymentMethods(request: PaymentMethodsRequest, callback: MyCallback<AdyenPaymentMethodResponse>) {
        restService.paymentMethodsAsync(request).enqueue(callback)
    }

    fun getEPGPaymentMethods(callback: MyCallback<EPGPaymentMethodResponse>) {
        restService.epgPaymentMethodsAsync().enqueue(callback)
    }

    fun getEPGCallbackURL(callback: MyCallback<CardInitiateResponse>) {
        restService.epgCardInitiate().enqueue(callback)
    }

    fun callCardCompletionAPI(request: EPGCardCompletionRequest, callback: MyCallback<CardInitiateResponse>) {
        restService.epgCardComplete(request).enqueue(callback)
    }

    fun callTransactionCompletionAPI(request: EPGTransCompletionRequest, callback: MyCallback<BaseResponse>) {
        restService.epgTransactionComplete(request).enqueue(callback)
    }
}

/** Runs the universal-search answer through the manager and reports it to the callback. */
internal suspend fun handleUniversalProducts(
    manager: RestClientManager, retailers: ArrayList<Retailer>, json: JSONObject, callback: AlgoliaCallback
) {
    // Called from ProductsSearchCompletionHandler inside withContext(Dispatchers.IO), so the
    // manager's handling of the merged answer runs on an IO thread.
    manager.searchUniversalProductsRequestCompleted(retailers, json, callback)
}
