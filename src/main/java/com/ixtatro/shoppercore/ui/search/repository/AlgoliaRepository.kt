/*
 * Runs the app's product searches, suggestions, recommendations and top-search requests against
 * Algolia, and turns the raw hits into the app's product and retailer models. Each suspend method
 * builds one or more requests, attaches the user-token header from userTokenRequestOption, then
 * re-encodes each hit's additionalProperties as JSON text and parses it with a Gson from
 * SafeGsonProvider plus BooleanTypeAdapter into ShopProductModel or AlgoliaProductModel before
 * mapping it to ProductModel. Failures inside each method's try block come back as
 * SearchResult.Error instead of being thrown. The selected retailer is read from DatabaseManager
 * at call time. Several methods write searchResults, queryId and nbHits into the Retailer objects
 * they are given, so callers see those changes on their own instances.
 */
package com.ixtatro.shoppercore.ui.search.repository

import android.content.Context
import android.text.TextUtils
import com.algolia.client.api.AnalyticsClient
import com.algolia.client.api.RecommendClient
import com.algolia.client.api.SearchClient
import com.algolia.client.exception.AlgoliaClientException
import com.algolia.client.extensions.searchForHits
import com.algolia.client.model.recommend.FallbackParams
import com.algolia.client.model.recommend.GetRecommendationsParams
import com.algolia.client.model.recommend.RecommendHit
import com.algolia.client.model.recommend.RecommendSearchParams
import com.algolia.client.model.recommend.RelatedModel
import com.algolia.client.model.recommend.RelatedQuery
import com.algolia.client.model.search.FacetFilters
import com.algolia.client.model.search.SearchForHits
import com.algolia.client.model.search.SearchResponse
import com.algolia.client.model.search.SupportedLanguage
import com.algolia.client.transport.RequestOptions
import com.algolia.search.saas.Client
import com.ixtatro.shoppercore.BooleanTypeAdapter
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword
import com.ixtatro.shoppercore.data.models.aishoppinglist.ProductRecommendationResult
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductModel
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaUniversalProductsResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaSuggestionResultsResponse
import com.ixtatro.shoppercore.model.products.ProductCategory
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.search.model.AlgoliaModelResponse
import com.ixtatro.shoppercore.ui.search.model.SearchFilterModel
import com.ixtatro.shoppercore.ui.search.model.ShopProductModel
import com.ixtatro.shoppercore.ui.search.model.mapShopProductToProductModel
import com.ixtatro.shoppercore.ui.search.searchEnum.AlgoliaSorting
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.SafeGsonProvider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.io.IOException

/**
 * Keeps no per-call state beyond its clients, which are built from ShopperInitializer's app id and
 * key when the repository is constructed.
 */
class AlgoliaRepository {

    private val algoliaProductSuggestionIndexName = "Product_query_suggestions"
    private val algoliaRecipeSuggestionIndexName = "RecipeBoutique_query_suggestions"
    private val algoliaRetailerSuggestionIndexName = "Retailer_query_suggestions"
    /**
     * The Product index is searched by related products, single-product lookup, universal search,
     * campaign browse and keyword recommendations.
     */
    private val algoliaProductsIndexName = "Product"
    /**
     * The Shop index is searched only by getProducts, which limits it to one retailer with a
     * retailer_id facet filter.
     */
    private val algoliaShopIndex = "Shop"
    /**
     * Public and nullable, and every use goes through ?., so a null client means no request is
     * sent and the method works from a null response.
     */
    var algoliaPopularSearchesClient: AnalyticsClient? =
        AnalyticsClient(
            ShopperInitializer.initializeShopper().algoliaAppId,
            ShopperInitializer.initializeShopper().algoliaApiKey
        )
    /**
     * Shared by every SearchForHits call. When it is null, each method builds its result from
     * empty hits, except getSearchSuggestion, which returns Success(null).
     */
    var algoliaClient: SearchClient? =
        SearchClient(
            ShopperInitializer.initializeShopper().algoliaAppId,
            ShopperInitializer.initializeShopper().algoliaApiKey
        )
    var algoliaBrowseClient: Client? =
        Client(
            ShopperInitializer.initializeShopper().algoliaAppId,
            ShopperInitializer.initializeShopper().algoliaApiKey
        )

    // Built on first use and reused by later calls, so each call does not open a new client.
    private val recommendationsClient: RecommendClient by lazy {
        // Kotlin's lazy is synchronized by default, so first calls from several coroutines at once
        // still build a single client.
        RecommendClient(
            ShopperInitializer.initializeShopper().algoliaAppId,
            ShopperInitializer.initializeShopper().algoliaApiKey
        )
    }

    // Identifies the user to Algolia: the user id when logged in, otherwise the current time
    private val userTokenRequestOption: RequestOptions
        get() = RequestOptions(
            headers = mapOf(
                "X-Algolia-UserToken" to if (AppPreferences.isLogin()) AppPreferences.getUserId()
                else System.currentTimeMillis().toString()
            )
        )

    /**
     * Requests the 20 top searches of the Product index with click analytics enabled, tagged with
     * the user token.
     */
    suspend fun getPopularSearches(): SearchResult<ArrayList<ProductModel>> {
        return try {
            val response = algoliaPopularSearchesClient?.getTopSearches(
                index = algoliaProductsIndexName,
                clickAnalytics = true,
                limit = 20,
                requestOptions = userTokenRequestOption
            )
            response.toString()
            SearchResult.Success(arrayListOf())
        } catch (e: IOException) {
            SearchResult.Error(e)
        } catch (e: AlgoliaClientException) {
            SearchResult.Error(e)
        } catch (e: Exception) {
            SearchResult.Error(e)
        }
    }

    /**
     * Sends an empty text query to the Shop index, so matching comes only from the filter string
     * that AppUtils.replacedQuery builds from the query and retailer id, together with the
     * retailer facet filter. At most 20 hits come back.
     */
    suspend fun getProducts(query: String): SearchResult<ArrayList<ProductModel>> {
        return try {
            val retailerId = DatabaseManager.getSelectedRetailerId()
            val response = algoliaClient?.searchForHits(
                requests = listOf(
                    SearchForHits(
                    indexName = algoliaShopIndex,
                            query = "",
                            filters = AppUtils.replacedQuery(query, retailerId),
                            facetFilters = FacetFilters.of("retailer_id:$retailerId"),
                            hitsPerPage = 20,
                        clickAnalytics = true
                    )
                ),
                requestOptions = userTokenRequestOption
            )
            var resultList = ArrayList<ProductModel>()
            // Only the first response is read because a single request is sent. mapNotNull drops
            // hits without additionalProperties and hits that Gson parses to null, and each
            // remaining hit is mapped together with its objectID.
            response?.firstOrNull()?.hits?.let { searchHits ->
                resultList = ArrayList(searchHits.mapNotNull { hit ->
                    hit.additionalProperties?.let { json ->
                    val gson = SafeGsonProvider.gsonBuilder
                        .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter()).create()
                        // additionalProperties holds kotlinx JsonElements, so it is wrapped in a
                        // JsonObject and encoded to a string that Gson can parse. A new Gson with
                        // BooleanTypeAdapter is built for every hit in this lambda.
                        gson.fromJson(
                            Json.encodeToString(JsonObject.serializer(), JsonObject(json)),
                            ShopProductModel::class.java
                        )
                            ?.mapShopProductToProductModel(objectId = hit.objectID)
                    }
                })
            }
            SearchResult.Success(resultList)
        } catch (e: IOException) {
            SearchResult.Error(e)
        } catch (e: AlgoliaClientException) {
            SearchResult.Error(e)
        } catch (e: Exception) {
            SearchResult.Error(e)
        }
    }

    /**
     * Asks the Recommend API for up to 10 related-products recommendations for objectID in the
     * Product index. It uses the lazy client, which is not nullable, so a request is always sent.
     */
    suspend fun getRelatedProducts(objectID: String): SearchResult<ArrayList<ProductModel>> {
        val model = RelatedModel.RelatedProducts
        try {
            val response = recommendationsClient.getRecommendations(
                getRecommendationsParams = GetRecommendationsParams(
                    requests = listOf(
                        RelatedQuery(
                            indexName = algoliaProductsIndexName,
                        objectID = objectID,
                            model = model,
                            threshold = 42.1,
                            maxRecommendations = 10,
                            queryParameters = RecommendSearchParams(""),
                            fallbackParameters = FallbackParams("")
                    )
                )
                ),
                requestOptions = userTokenRequestOption
            )
            var resultList: ArrayList<ProductModel> = arrayListOf()
            val hitCount = response.results.firstOrNull()?.nbHits
            // Each hit is cast to RecommendHit. A hit of any other type throws ClassCastException,
            // and the final catch returns that as SearchResult.Error.
            response.results.firstOrNull()?.hits?.let { searchHits ->
                resultList = ArrayList(searchHits.mapNotNull { hit ->
                    (hit as RecommendHit).additionalProperties?.let { json ->
                    val gson = SafeGsonProvider.gsonBuilder
                        .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter()).create()
                        val algoliaProductModel = gson.fromJson(
                            Json.encodeToString(JsonObject.serializer(), JsonObject(json)),
                            AlgoliaProductModel::class.java
                        )
                    // Writes the selected retailer id onto the model, then passes that id again to
                    // getProductModel along with an empty search text.
                    algoliaProductModel.retailerId = DatabaseManager.getSelectedRetailerId()
                    algoliaProductModel.getProductModel("", DatabaseManager.getSelectedRetailerId())
                    }
                })
            }
            return SearchResult.Success(resultList)
        } catch (e: IOException) {
            return SearchResult.Error(e)
        } catch (e: AlgoliaClientException) {
            return SearchResult.Error(e)
        } catch (e: Exception) {
            return SearchResult.Error(e)
        }
    }

    /**
     * Searches the shop suggestion index named in the companion object, with Arabic as both
     * natural language and query language. It returns the first SearchResponse unparsed, with
     * hitsPerPage defaulting to 10.
     */
    suspend fun getSearchSuggestion(query: String,hitsPerPage: Int=10): SearchResult<SearchResponse?> {
        return try {
            val supportedSupportLanguages = arrayListOf(SupportedLanguage.Ar)
            val response = algoliaClient?.searchForHits(
                requests = listOf(
                    SearchForHits(
                    indexName = algoliaShopSuggestionIndexName,
                        query = query,
                            naturalLanguages = supportedSupportLanguages,
                        queryLanguages = supportedSupportLanguages,
                            clickAnalytics = true,
                            hitsPerPage = hitsPerPage
                )
                ),
                requestOptions = userTokenRequestOption
            )
            SearchResult.Success(response?.firstOrNull())
        } catch (e: IOException) {
            SearchResult.Error(e)
        } catch (e: AlgoliaClientException) {
            SearchResult.Error(e)
        } catch (e: Exception) {
            SearchResult.Error(e)
        }
    }

    /**
     * Finds a product by numeric id among those the selected retailer sells, using only a filter
     * string. For example, retailer 7 and id 42 give "shops.retailer_id:7 AND id:42".
     */
    suspend fun getSingleProductDetails(id: Int): SearchResult<ArrayList<ProductModel>> {
        return try {
            val retailerId = DatabaseManager.getSelectedRetailerId()
            val response = algoliaClient?.searchForHits(
                requests = listOf(
                    SearchForHits(
                    indexName = algoliaProductsIndexName,
                    query = "",
                    filters = "shops.retailer_id:$retailerId AND id:$id",
                            hitsPerPage = 20,
                        clickAnalytics = true
                    )
                ),
                requestOptions = userTokenRequestOption
            )
            var resultList: ArrayList<ProductModel> = arrayListOf()
            response?.firstOrNull()?.hits?.let { searchHits ->
                resultList = ArrayList(searchHits.mapNotNull { hit ->
                    hit.additionalProperties?.let { json ->
                    val gson = SafeGsonProvider.gsonBuilder
                        .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter()).create()
                        val algoliaProductModel = gson.fromJson(
                            Json.encodeToString(JsonObject.serializer(), JsonObject(json)),
                            AlgoliaProductModel::class.java
                        )
                    algoliaProductModel.retailerId = DatabaseManager.getSelectedRetailerId()
                    algoliaProductModel.getProductModel("", DatabaseManager.getSelectedRetailerId())
                    }
                })
            }
            SearchResult.Success(resultList)
        } catch (e: IOException) {
            SearchResult.Error(e)
        } catch (e: AlgoliaClientException) {
            SearchResult.Error(e)
        } catch (e: Exception) {
            SearchResult.Error(e)
        }
    }

    /**
     * One product search across the given retailers, with the same filter rules as a store
     * search; each retailer that sells a hit comes back holding its products.
     */
    suspend fun getUniversalProducts(
        context: Context,
        page: Int,
        retailers: ArrayList<Retailer>,
        searchText: String,
        subCategory: String,
        appliedFilters: List<String>,
        onlyPromotion: Boolean?,
        origin: String
    ): SearchResult<AlgoliaUniversalProductsResponse> {
        // Logged before the try block, so an exception from tracking reaches the caller instead of
        // becoming SearchResult.Error. An origin of "popular" or "trending" marks the search as
        // suggested.
        EventTracker.getInstance().universalSearch(query = searchText, screenName = "Universal Search",
            isSuggested = origin == "popular" || origin == "trending", searchType = origin)
        return try {
            // Joins up to four parts with AND, leaving out each part that is empty. For example,
            // retailers 3 and 5, onlyPromotion true, subCategory "Milk" and no applied filters
            // give (shops.retailer_id:3 OR shops.retailer_id:5) AND (shop_is_promotional:1 OR
            // is_tier:1 OR promotion_only:1) AND subcategories.name:"Milk". Applied filters are
            // joined with AND exactly as given.
            val filters = listOfNotNull(
                retailers.joinToString(" OR ") { "shops.retailer_id:${it.id}" }.ifEmpty { null }?.let { "($it)" },
                if (onlyPromotion == true) "(shop_is_promotional:1 OR is_tier:1 OR promotion_only:1)" else null,
                if (subCategory.isNotEmpty()) "subcategories.name:\"$subCategory\"" else null,
                appliedFilters.joinToString(" AND ").ifEmpty { null }
            ).joinToString(" AND ")
            val response = algoliaClient?.searchForHits(
                requests = listOf(
                    SearchForHits(
                        indexName = algoliaProductsIndexName,
                        query = searchText,
                        filters = filters,
                        page = page,
                        facets = listOf("subcategories.name", "_tags", "brand.name", "size_unit", "shop_price"),
                        hitsPerPage = 20,
                        clickAnalytics = true
                    )
                ),
                requestOptions = userTokenRequestOption
            )?.firstOrNull()
            // A single Gson is built per call and shared by every hit and retailer below.
            val gson = SafeGsonProvider.gsonBuilder
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter()).create()
            // Each hit is encoded to JSON text once. The strings are then parsed again inside the
            // loop for each retailer.
            val hits = response?.hits.orEmpty().mapNotNull { hit ->
                hit.additionalProperties?.let { Json.encodeToString(JsonObject.serializer(), JsonObject(it)) }
            }
            // Each store prices its own copy of the products that it sells.
            val stores = ArrayList(retailers.filter { retailer ->
                retailer.searchResults.clear()
                // searchResults is cleared first, so results from an earlier page or query do not
                // remain. A product is added to a retailer only when one of its shopModels has
                // that retailer's idInt, and null results from getProductModel are skipped.
                hits.map { gson.fromJson(it, AlgoliaProductModel::class.java) }
                    .filter { model -> model.shopModels.any { it.retailerId == retailer.idInt } }
                    .forEach { model -> model.getProductModel(searchText, retailer.idInt, true)?.let(retailer::addSearchResult) }
                // Every passed-in retailer gets this queryID and a cleared list, including the
                // ones the filter then leaves out of the returned list.
                retailer.queryId = response?.queryID
                // Only retailers with at least one product from this page of hits are returned.
                retailer.searchResults.isNotEmpty()
            })
            val facets = response?.facets.orEmpty()
            // Turns four facets into filter entries in a fixed order: Diet, Size, Brand, then
            // Price. Each value and its count becomes one SearchFilterModel; for example,
            // brand.name {"BrandA": 12} gives name BrandA with count "12". Unlike store search,
            // this runs on every page.
            val filterList = listOf(
                "_tags" to FilterType.Diet, "size_unit" to FilterType.Size,
                "brand.name" to FilterType.Brand, "shop_price" to FilterType.Price
            ).flatMap { (facet, type) ->
                facets[facet].orEmpty().map { (name, count) ->
                    SearchFilterModel(filterName = name, filterType = type.getTitle(context), filterCount = count.toString())
                }
            }
            // totalHits is null when there is no response. Subcategory facet keys become
            // ProductCategory entries with only a name set.
            SearchResult.Success(AlgoliaUniversalProductsResponse(stores, null,
                totalHits = response?.nbHits?.toString(),
                subcategories = facets["subcategories.name"].orEmpty().keys.map { ProductCategory().apply { setName(it) } },
                filterList = filterList))
        } catch (e: Exception) {
            // Only Exception is caught here, and IOException and AlgoliaClientException are
            // covered by it.
            SearchResult.Error(e)
        }
    }

    /**
     * Browses each retailer for its campaign's query; each retailer keeps the first hits and the
     * number found.
     */
    suspend fun getAlgoliaBrowseProducts(retailerQueryPairList: ArrayList<Pair<Retailer, BannerModel?>>): SearchResult<ArrayList<Retailer>> {
        return try {
            // Sends one multi-query call with one request per pair, in list order. A missing
            // banner searches with an empty query, which matches every product of that retailer,
            // up to 6 hits each.
            val responses = algoliaClient?.searchForHits(
                requests = retailerQueryPairList.map { (retailer, banner) ->
                    SearchForHits(
                        indexName = algoliaProductsIndexName,
                        query = banner?.query ?: "",
                        facetFilters = FacetFilters.of("shops.retailer_id:${retailer.id}"),
                        hitsPerPage = 6,
                        clickAnalytics = true
                    )
                },
                requestOptions = userTokenRequestOption
            ).orEmpty()
            val gson = SafeGsonProvider.gsonBuilder
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter()).create()
            // Responses are matched to pairs by index, which relies on multi-query results coming
            // back in request order. getOrNull leaves a retailer with no products and nbHits 0
            // when the list is shorter, for example when the client is null and responses is
            // empty.
            SearchResult.Success(ArrayList(retailerQueryPairList.mapIndexed { index, (retailer, _) ->
                val response = responses.getOrNull(index)
                // Clears any earlier results so the retailer holds only this browse's hits.
                retailer.searchResults.clear()
                response?.hits.orEmpty().forEach { hit ->
                    hit.additionalProperties?.let { json ->
                        gson.fromJson(Json.encodeToString(JsonObject.serializer(), JsonObject(json)), AlgoliaProductModel::class.java)
                            .getProductModel("", retailer.idInt)?.let(retailer::addSearchResult)
                    }
                }
                // nbHits is the full match count, so it can exceed the at most 6 products stored
                // on the retailer.
                retailer.nbHits = response?.nbHits ?: 0
                retailer.queryId = response?.queryID
                retailer
            }))
        } catch (e: Exception) {
            SearchResult.Error(e)
        }
    }

    /**
     * One product search per keyword (its title and chosen attributes), in the keywords' order;
     * products and query ids line up with the keywords by index.
     */
    suspend fun getProductRecommendationOfKeywords(keywords: List<AiShoppingKeyword>): SearchResult<ProductRecommendationResult> {
        return try {
            // Read once, so every keyword's search and every mapped product use the same retailer.
            val retailerId = DatabaseManager.getSelectedRetailerId()
            // Each query is the title followed by the chips, joined by spaces and trimmed. For
            // example, title "milk" with chips ["low fat", "1L"] gives "milk low fat 1L", and no
            // chips gives just the title.
            val responses = algoliaClient?.searchForHits(
                requests = keywords.map { keyword ->
                    SearchForHits(
                        indexName = algoliaProductsIndexName,
                        query = (listOf(keyword.title) + keyword.chips).joinToString(" ").trim(),
                        facetFilters = FacetFilters.of("shops.retailer_id:$retailerId"),
                        hitsPerPage = 20,
                        clickAnalytics = true
                    )
                },
                requestOptions = userTokenRequestOption
            ).orEmpty()
            val gson = SafeGsonProvider.gsonBuilder
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter()).create()
            // Both lists are built from the same responses, so they have equal length. A missing
            // queryID becomes an empty string so the indexes stay aligned. With a null client,
            // both lists are empty.
            SearchResult.Success(ProductRecommendationResult(
                products = responses.map { response ->
                    ArrayList(response.hits.mapNotNull { hit ->
                        hit.additionalProperties?.let { json ->
                            val algoliaProductModel = gson.fromJson(
                                Json.encodeToString(JsonObject.serializer(), JsonObject(json)),
                                AlgoliaProductModel::class.java
                            )
                            algoliaProductModel.retailerId = retailerId
                            algoliaProductModel.getProductModel("", retailerId)
                        }
                    })
                },
                queryIds = responses.map { it.queryID ?: "" }
            ))
        } catch (e: Exception) {
            SearchResult.Error(e)
        }
    }

    /**
     * Synchronous parse with a plain Gson that has no BooleanTypeAdapter. Malformed JSON prints
     * the stack trace and returns null.
     */
    fun parseResponse(jsonResponse: String): AlgoliaSuggestionResultsResponse? {
        val gson = Gson()
        return try {
            gson.fromJson(jsonResponse, AlgoliaSuggestionResultsResponse::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun searchForProductsForStore(
        context: Context,
        query: String,
        page: Int = 0,
        hitsPerPage: Int = 20,
        retailerId: String,
        subcategoryName: String,
        algoliaFilters: List<String>,
        isPromotional: Boolean? = false,
        selectedSort: String = AlgoliaSorting.Ascending.title,
        source: String
    ): SearchResult<AlgoliaModelResponse> {
        // Logged before the try block, as in getUniversalProducts, so a tracking exception reaches
        // the caller. It uses the "Store Screen" screen name and the same popular/trending rule.
        EventTracker.getInstance().universalSearch(query = query,
            screenName = "Store Screen",
            isSuggested = TextUtils.equals(source, "popular") || TextUtils.equals(
                source,
                "trending"
            ),
            searchType = source
        )
        return try {
            //Individual Filters

            //Brands
            val brandFilters = algoliaFilters.filter { it.contains("brand.name") }
            //Diet
            val tagFilters = algoliaFilters.filter { it.contains("_tags") }
            //Size
            val sizeFilters = algoliaFilters.filter { it.contains("size_unit") }
            //Price
            val priceFilters = algoliaFilters.filter { it.contains("shop_price") }

            // Filters are grouped by the facet name each string contains. Values within a group
            // are joined with OR, groups are joined with AND, and a string naming none of the four
            // facets is dropped.
            val allCategories = listOf(brandFilters, tagFilters, sizeFilters, priceFilters)
            // For example, ["brand.name:A", "brand.name:B", "_tags:vegan"] gives (brand.name:A OR
            // brand.name:B) AND (_tags:vegan), and an empty group adds nothing.
            val filters = allCategories.mapNotNull {
                val orQuery = it.joinToString(" OR ")
                if (orQuery.isNotEmpty()) "($orQuery)" else null
            }.filter { it.isNotEmpty() }
                .joinToString(" AND ")

            // Adds the same promotion clause as universal search. An isPromotional of null or
            // false adds no clause.
            val promoFilters: String? = if (isPromotional == true) {
                SessionManager.getInstance()
                    .getSelectedSlotEstimateDeliveryTime(DatabaseManager.getSelectedRetailer())
                "(shop_is_promotional:1 OR is_tier:1 OR promotion_only:1)"
            } else null

            val subCategoriesFilter = if (!TextUtils.isEmpty(subcategoryName)) {
                "subcategories.name:\"$subcategoryName\""
            } else null

            // Promotion, subcategory and facet groups are joined with AND in that order, each left
            // out when absent, so with no inputs the filter string is empty.
            val finalFilters = listOfNotNull(
                promoFilters, subCategoriesFilter, filters.ifEmpty { null }
            ).joinToString(" AND ")

            // selectedSort is used as the index name, so the sort choice decides which index is
            // searched; the default is AlgoliaSorting.Ascending.title. The retailer is limited by
            // facet filter rather than in the filter string, and ranking info plus analytics tags
            // are requested.
            val results = algoliaClient?.searchForHits(
                requests = listOf(
                            SearchForHits(
                            indexName = selectedSort,
                                query = query,
                            filters = finalFilters,
                            page = page,
                                analyticsTags = AppUtils.getAlgoliaTags(false, "single_search").toList(),
                                facets = listOf(
                                    "subcategories.name",
                                    "_tags",
                                    "brand.name",
                                    "size_unit",
                                    "shop_price"
                                ),
                            facetFilters = FacetFilters.of("retailer_id:$retailerId"),
                            getRankingInfo = true,
                            clickAnalytics = true,
                            analytics = true,
                                hitsPerPage = hitsPerPage
                        )
                    ), requestOptions = userTokenRequestOption
            )
            //Products
            val hitCount = results?.firstOrNull()?.nbHits
            var resultList = arrayListOf<ProductModel>()
            // Hits are parsed as ShopProductModel, as in getProducts, and each hit's objectID is
            // passed to the mapper.
            results?.firstOrNull()?.hits?.let { searchHits ->
                resultList = ArrayList(searchHits.mapNotNull { hit->
                    hit.additionalProperties?.let { json->
                    val gson = SafeGsonProvider.gsonBuilder
                        .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter()).create()
                        gson.fromJson(
                            Json.encodeToString(JsonObject.serializer(), JsonObject(json)),
                            ShopProductModel::class.java
                        )
                            ?.mapShopProductToProductModel(objectId = hit.objectID)
                    }
                })
            }

            //Filters
            val allFiltersList = arrayListOf<SearchFilterModel>()
            val categoriesList: ArrayList<ProductCategory> = arrayListOf()
            // Facets become filters and subcategories only for page 0. Later pages return empty
            // lists, so the page-0 lists are the only ones produced for a query.
            if (page == 0) {
                val facets = results?.firstOrNull()?.facets
                val diets = facets?.get("_tags")
                val sizes = facets?.get("size_unit")
                val brands = facets?.get("brand.name")
                val categories = facets?.get("subcategories.name")
                val price = facets?.get("shop_price")

                allFiltersList.clear()
                // allFiltersList holds diets, then sizes, brands and prices. Within each facet,
                // values follow the facet map's own iteration order.
                diets?.forEach { diet ->
                    val dietModel = SearchFilterModel(
                        filterName = diet.key,
                        filterType = FilterType.Diet.getTitle(context),
                        filterCount = diet.value.toString()
                    )
                    allFiltersList.add(dietModel)
                }

                sizes?.forEach { size ->
                    val sizeModel = SearchFilterModel(
                        filterName = size.key,
                        filterType = FilterType.Size.getTitle(context),
                        filterCount = size.value.toString()
                    )
                    allFiltersList.add(sizeModel)
                }

                brands?.forEach { brand ->
                    val brandModel = SearchFilterModel(
                        filterName = brand.key,
                        filterType = FilterType.Brand.getTitle(context),
                        filterCount = brand.value.toString()
                    )
                    allFiltersList.add(brandModel)
                }

                // Subcategory facet keys become ProductCategory entries with only a name, and
                // their counts are not kept.
                categories?.forEach { category ->
                    val productCategoryModel = ProductCategory().apply {
                        setName(category.key)
                    }
                    categoriesList.add(productCategoryModel)
                }

                price?.forEach { priceMap ->
                    val priceModel = SearchFilterModel(
                        filterName = priceMap.key,
                        filterType = FilterType.Price.getTitle(context),
                        filterCount = priceMap.value.toString()
                    )
                    allFiltersList.add(priceModel)
                }
            }
            // Calling toString on the nullable nbHits gives the text "null" when there is no
            // response, whereas getUniversalProducts passes null.
            SearchResult.Success(
                AlgoliaModelResponse(
                    products = resultList,
                    totalHits = results?.firstOrNull()?.nbHits.toString(),
                    filterList = allFiltersList,
                    subcategories = categoriesList,
                    queryId = results?.firstOrNull()?.queryID
                )
            )
        } catch (e: IOException) {
            SearchResult.Error(e)
        } catch (e: AlgoliaClientException) {
            SearchResult.Error(e)
        } catch (e: Exception) {
            SearchResult.Error(e)
        }
    }

    companion object {
        /**
         * Public on the companion, so it can be read without an instance. getSearchSuggestion uses
         * it as its index.
         */
        val algoliaShopSuggestionIndexName = "Shop_query_suggestions"
    }

}
