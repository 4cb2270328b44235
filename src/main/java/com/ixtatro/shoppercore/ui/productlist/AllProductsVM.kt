/*
 * Backs a product list screen that setArguments puts into one of three modes, chosen by bundle
 * keys: brand products, products of a category's sub-categories, or campaign/screen products.
 * Products come from an Algolia browse or a REST call. Page 1 replaces productList and later pages
 * are appended to it, while loading and errors go out through emitUiState. The selected ids,
 * search text, discount flag and algoliaPageCounter are shared state that serve as the default
 * arguments of getProductsBySubCategoryAndBrand, so methods that change them then call it to
 * reload. Sub-category lists are cached per parent category, and the bundle is kept for
 * add-to-cart tracking.
 */
package com.ixtatro.shoppercore.ui.productlist

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.runForcefully
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.TopSortEvents
import com.ixtatro.shoppercore.filters.BrandsModel
import com.ixtatro.shoppercore.filters.FilterBrandResponse
import com.ixtatro.shoppercore.ktx.logD
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.CampaignProductsResponse
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.ScreenProductsResponse
import com.ixtatro.shoppercore.model.SingleBrandResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.products.nonbrandProducts.ProductsResponse
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryDTO
import com.ixtatro.shoppercore.ui.store.model.entity.dto.StoreCategoryListDTO
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.ui.store.model.mapper.StoreDtoMapper
import com.ixtatro.shoppercore.ui.store.model.repository.StoreRepository
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.InjectorUtil
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllProductsVM : BaseViewModel() {

    /**
     * getProductsByScreen and getProductsBySubCategoryAndBrand return without making a request
     * when this is null.
     */
    val context = ShopperCoreData.getContext()

    // Dependencies
    private val restClientManager by lazy { RestClientManager.getInstance(context) }
    internal val sessionManager: SessionManager by lazy { SessionManager.getInstance() }

    // Repository
    private val repository: StoreRepository by lazy {
        // Used only by getStoreCategories; the other requests go through restClientManager or
        // RestClientManager.getInstance directly.
        StoreRepository(InjectorUtil.provideStoreApi(context), StoreDtoMapper())
    }

    // Pagination and data
    private val limit = 1000
    /**
     * No method here changes it, so the categories request always starts at the first entry.
     */
    private var offset = 0
    /**
     * Set just before the categories coroutine starts and cleared only after it finishes, so after
     * a failure it still holds a call that repeats getStoreCategories with the same retailer id
     * and delivery time.
     */
    private var retryMethod: (() -> Unit)? = null

    // Filter and selection state
    var selectedCategoryId = 0
    var selectedBrandId = 0
    var selectedSubCategoryId = 0
    var screenCampaignId = 0
    /**
     * Chooses the screen endpoint over the campaign endpoint in getProductsByScreen; initData
     * never sets it, so it stays false unless a caller sets it.
     */
    var isShowScreenProducts = false
    /**
     * Passed to the Algolia browse call and filled from the JSON string array under "brandIDs" in
     * brand mode.
     */
    var multipleBrands = ArrayList<String>()
    private var multipleCategories = ArrayList<String>()
    var isShowBrand = false
    private var isShowCategories = false
    var brandName = ""
    var selectedCategoryName = ""
    var selectedCategorySlug = ""
    var brandIds: MutableList<String> = mutableListOf("")
    var searchedText = ""
    var imageUrl: String? = null
    var isShowNewScreenProducts = MutableLiveData<Boolean>()
    var isFirstPage = true
    var isDiscountedProducts = false
    var resetFilter = MutableLiveData<Boolean>()
    /**
     * One-based number of the next Algolia page, used as the default page; each Algolia success
     * increments it, and getProductsForSubCategory, getSubCategories and a true isFirstPageParam
     * reset it to 1.
     */
    var algoliaPageCounter = 1
    /**
     * True when the last Algolia page came back exactly full, e.g. hitsPerPage 40 with 40 hits
     * gives true and 25 hits gives false; any failure sets it false.
     */
    var nextProductsAvailable = false
    /**
     * Read from the bundle in brand mode; it is handed to the response conversion for page 1 only
     * and then inserted at index 0 of the first page.
     */
    var selectedBrandProduct: ProductModel? = null
    private var isComingFromDeeplink = false
    /**
     * Cache keyed by parent category id; each stored list already has the added "All" entry at
     * index 0.
     */
    var subCategoriesHashMap: HashMap<Int, List<StoreCategoryDTO>> = HashMap()
    /**
     * Arguments from setArguments; addItem reads "resolvedBidId" from it for sponsored add-to-cart
     * tracking.
     */
    private var bundle = bundleOf()

    // LiveData
    val productList = MutableLiveData<List<ProductModel>>()
    /**
     * Not LiveData, so observers learn of a reload only through resetFilter; each brand is stored
     * paired with false.
     */
    var brandList = mutableListOf<Pair<BrandsModel, Boolean>>()
    val productCategories = MutableLiveData<List<RetailerSubCategories>>()
    val productSubCategories = MutableLiveData<List<StoreCategoryDTO>>()
    val singleBrand = MutableLiveData<SingleBrandResponse?>()
    /**
     * Position of the changed product in productList, from indexOf, which gives -1 when the item
     * is not in the list; the fallback of 0 applies only when the list is null.
     */
    val productItemChanged = MutableLiveData<Int>()
    val noProductAvailable = MutableLiveData(false)

    /**
     * Read once on first access; getProductsBySubCategoryAndBrand and getStoreCategories read the
     * selected retailer again on each call.
     */
    val retailer: Retailer by lazy {
        DatabaseManager.getSelectedRetailer()
    }

    /**
     * Runs after categories are known, either from the retailer, the session or the network.
     */
    private fun afterCategoryData() {
        if (selectedCategoryId == 0) {
            emitUiState(UIState.Error(context.getString(R.string.eg_empty_landing_title)))
            return
        }

        // The index is -1 when the selected id is absent from the list, and 0 when no list has
        // been set.
        val pos = productCategories.value?.indexOfFirst { it.id == selectedCategoryId } ?: 0
        getSubCategories(selectedCategoryId, pos)
    }

    private fun removeItem(item: ProductModel?) {
        val pos = productList.value?.indexOf(item) ?: 0
        BasketManager.removeItem(item)
        productItemChanged.value = pos
    }

    private fun showProgress(offset: Int) {
        emitUiState(UIState.ShowLoading)
    }

    /**
     * The position is looked up before the basket changes and is then posted so the view can
     * redraw that row.
     */
    fun addItem(item: ProductModel) {
        ShopperCoreData.getInstance().trackProductQuickAddAction()

        val pos = productList.value?.indexOf(item) ?: 0

        // When opened from a deep link the basket is changed through updateItem with quantity 1
        // and the deep link data; otherwise it is a plain add.
        if (isComingFromDeeplink) {
            BasketManager.updateItem(item, 1, true, false, true, null, false, DeepLinkData.getDeepLink())
        } else {
            BasketManager.addItem(item)
        }

        // TopSort tracking
        with(bundle) {
            // Tracking happens only when the arguments hold a non-empty "resolvedBidId"; with no
            // setArguments call the bundle is empty and nothing is tracked.
            getString("resolvedBidId")?.takeIf { it.isNotEmpty() }?.let { bidId ->
                if (selectedBrandId != 0) {
                    // With a brand selected, the product id is mapped to that brand id in the
                    // stored vendor map, and the map is saved back before the add-to-cart event is
                    // sent.
                    val vendorMap = AppPreferences.getTopSortAddToCartVendorId()!!
                    vendorMap[item.id] = selectedBrandId.toString()
                    AppPreferences.saveTopSortAddToCartVendorId(vendorMap)
                }
                TopSortEvents.getInstance().addToCart(item, bidId)
            }
        }

        productItemChanged.value = pos
    }

    /**
     * Returns a new list with the same product objects in the same order; products that carry a
     * promotion get it copied into the temporary field and are flagged, and the others pass
     * through unchanged.
     */
    fun getIfPromotionsAlreadyAvailableProducts(products: ArrayList<ProductModel>): ArrayList<ProductModel> {
        val list = ArrayList<ProductModel>()
        for (product in products) {
            if (product.hasPromotionObject()) {
                product.setTempPromotion(product.promotion)
                product.setPromotionAlreadyAvailable(true)
            }
            list.add(product)
        }
        return list
    }

    fun getProductsByScreen(screenId: Int, page: Int) {
        if (context == null) return

        // Pages are one-based with 20 items each, e.g. page 3 gives offset 40.
        val offset = (page - 1) * 20
        showProgress(offset)

        if (isShowScreenProducts) {
            RestClientManager.getInstance(context).getScreenProducts(
                screenId, offset, object : MyCallback<ScreenProductsResponse>() {
                    override fun onFail(error: ElErrorModel) {
                        emitUiState(UIState.HideLoading)
                        emitUiState(UIState.Error(error))
                    }
                    override fun onSuccess(screenProductsResponse: ScreenProductsResponse) {
                        emitUiState(UIState.HideLoading)
                        // Page 1 replaces the list; later pages append into the current list,
                        // which works only while the held list is actually mutable.
                        if (page == 1) {
                            productList.value = screenProductsResponse.getScreenProductsData().getListProducts()
                        } else {
                            productList.value?.let {
                                (it as MutableList<ProductModel>).addAll(screenProductsResponse.getScreenProductsData().getListProducts())
                            }
                            // Setting the same reference again is enough to notify observers,
                            // because setValue dispatches even when the object is unchanged.
                            productList.value = productList.value // trigger update
                        }
                    }
                }
            )
        } else {
            RestClientManager.getInstance(context).getCampaignProducts(
                screenId, offset, object : MyCallback<CampaignProductsResponse>() {
                    override fun onFail(error: ElErrorModel) {
                        emitUiState(UIState.HideLoading)
                        emitUiState(UIState.Error(error))
                    }
                    override fun onSuccess(campaignProductsResponse: CampaignProductsResponse) {
                        emitUiState(UIState.HideLoading)
                        if (page == 1) {
                            // Unlike screen products, campaign products are first passed through
                            // getIfPromotionsAlreadyAvailableProducts on every page.
                            productList.value = getIfPromotionsAlreadyAvailableProducts(campaignProductsResponse.getProducts())
                        } else {
                            productList.value?.let {
                                (it as MutableList<ProductModel>).addAll(getIfPromotionsAlreadyAvailableProducts(campaignProductsResponse.getProducts()))
                            }
                            productList.value = productList.value
                        }
                    }
                }
            )
        }
    }

    /**
     * Every default comes from view model state, so a call with no arguments reloads the current
     * selection at the next Algolia page.
     */
    fun getProductsBySubCategoryAndBrand(
        subCatId: Int = selectedSubCategoryId,
        brandId: Int = selectedBrandId,
        page: Int = algoliaPageCounter,
        searchQuery: String = searchedText,
        isFirstPageParam: Boolean = false
    ) {
        // Used only by the REST branch, which also asks for 20 items, e.g. page 2 gives offset 20.
        val offset = (page - 1) * 20
        showProgress(offset)

        val retailer = DatabaseManager.getSelectedRetailer()
        val promiseDelivery = SessionManager.getInstance().getSelectedSlotEstimateDeliveryTime(retailer)
        val catId = selectedCategoryId

        if (context == null) return

        // Only a true value resets paging; false leaves isFirstPage and the counter as they are.
        if (isFirstPageParam) {
            isFirstPage = isFirstPageParam
            algoliaPageCounter = 1
        }

        // Algolia search
        if (SessionManager.getInstance().getConfigurations().fetchFromAlgolia) {
            // The brand limit applies when neither category nor sub-category is above 1, or when a
            // brand is chosen, e.g. catId 5, subCatId 0, brandId 0 uses the sub-category limit,
            // and catId 0, subCatId 0 uses the brand limit; both limits come from the first
            // TopSort product slot.
            val hitsPerPage = if ((catId <= 1 && subCatId <= 1) || brandId != 0) {
                SessionManager.getInstance().getTopSortData().productsSlots[0].algoliaLimitsBrand
            } else {
                SessionManager.getInstance().getTopSortData().productsSlots[0].algoliaLimitsSubcategories
            }

            restClientManager.browseAlgoliaProducts(
                hitsPerPage, subCatId, catId, brandId,
                retailer.idInt, page, object : AlgoliaCallback {
                    override fun onFail(error: Any?) {
                        emitUiState(UIState.HideLoading)
                        nextProductsAvailable = false
                        if (page == 1) {
                            noProductAvailable.value = true
                        }
                    }

                    override fun onSuccess(data: Any?) {
                        // Success is assumed to carry an AlgoliaProductResponse with a non-null
                        // model list; the cast and the non-null assertion throw otherwise.
                        val algoliaResponse = data as AlgoliaProductResponse
                        val modelsMList = algoliaResponse.algoliaProductModels!!
                        nextProductsAvailable = modelsMList.size == hitsPerPage
                        // The counter moves on before conversion, so a default call made meanwhile
                        // already asks for the following page.
                        algoliaPageCounter++

                        this@AllProductsVM.runForcefully {
                            // The conversion runs inside runForcefully, and the LiveData updates
                            // below are switched to Dispatchers.Main.
                            val productsArray = algoliaResponse.getProductModels(
                                "", false,
                                if (page == 1) selectedBrandProduct else null
                            )

                            withContext(Dispatchers.Main) {
                                // Only an empty first page marks the screen as having no products;
                                // an empty later page just appends nothing.
                                noProductAvailable.value = page == 1 && productsArray.isEmpty()
                                emitUiState(UIState.HideLoading)

                                // Same rule as for hitsPerPage, picking the sponsored slot count
                                // for brand or sub-category listings.
                                val sponsoredSlots = if ((catId <= 1 && subCatId <= 1) || brandId != 0) {
                                    SessionManager.getInstance().getTopSortData().productsSlots[0].slotsOnBrand
                                } else {
                                    sessionManager.getTopSortData().productsSlots[0].slotsOnSubcategories
                                }

                                if (page == 1) {
                                    // Only the first page goes through sponsored-product handling,
                                    // and the list is published in its callback after the brand
                                    // product is put at the front; later pages are appended as
                                    // they are.
                                    AppUtils.getSponsoredProducts(sponsoredSlots, productsArray) {
                                        selectedBrandProduct?.let { brandProduct ->
                                            productsArray.add(0, brandProduct)
                                        }
                                        productList.value = productsArray
                                    }
                                } else {
                                    productList.value?.let {
                                        (it as MutableList<ProductModel>).addAll(productsArray)
                                    }
                                    productList.value = productList.value
                                }
                            }
                        }
                    }
                },
                multipleBrands, multipleCategories, searchQuery, isDiscountedProducts
            )
        } else {
            // Non-Algolia path
            restClientManager.getProductsByBrandRetailer(
                subCatId, catId, retailer.idInt, promiseDelivery,
                20, offset, brandId, object : MyCallback<ProductsResponse>() {
                    override fun onFail(error: ElErrorModel) {
                        emitUiState(UIState.Error(error))
                    }
                    override fun onSuccess(productsResponse: ProductsResponse) {
                        emitUiState(UIState.HideLoading)
                        // This branch replaces the list on every page, and null data leaves the
                        // current list in place.
                        productsResponse.data?.let {
                            productList.value = it
                        }
                    }
                }
            )
        }
    }

    /**
     * Switches sub-category and restarts at Algolia page 1, keeping the brand, search text and
     * discount flag.
     */
    fun getProductsForSubCategory(subCategoryId: Int) {
        selectedSubCategoryId = subCategoryId
        algoliaPageCounter = 1
        getProductsBySubCategoryAndBrand()
    }

    /**
     * Failures are ignored, so singleBrand changes only on success.
     */
    fun getSingleBrandDetail(brandId: Int) {
        restClientManager.getSingleBrand(brandId, object : MyCallback<SingleBrandResponse>() {
            override fun onSuccess(data: SingleBrandResponse) {
                singleBrand.value = data
            }
            override fun onFail(error: ElErrorModel) {}
        })
    }

    /**
     * Returns at once when no retailer is selected. Categories stored on the retailer are
     * published directly; otherwise they are fetched in a coroutine whose failures go to the
     * BaseViewModel exceptionHandler.
     */
    fun getStoreCategories(retailerId: Int, deliverTime: Long) {
        val retailer = DatabaseManager.getSelectedRetailer() ?: return

        if (AppUtils.isEmpty(retailer.getCategories())) {
            emitUiState(UIState.ShowLoading)
            retryMethod = { getStoreCategories(retailerId, deliverTime) }

            viewModelScope.launch(exceptionHandler) {
                val data = repository.getStoreCategories(retailerId, deliverTime, limit, offset)
                productCategories.postValue(data.toMutableList())
                // Only the network branch continues to sub-category loading; the cached branch
                // only publishes the list.
                afterCategoryData()
                retryMethod = null
            }
        } else {
            productCategories.postValue(retailer.getCategories())
        }
    }

    /**
     * Paging, search text and the discount filter are reset first, so the new parent starts from
     * page 1 with no search. A cached parent loads products at once, and an uncached one loads its
     * sub-categories first.
     */
    fun getSubCategories(parentCatId: Int, parentPosition: Int) {
        algoliaPageCounter = 1
        searchedText = ""
        isDiscountedProducts = false
        isFirstPage = true

        if (subCategoriesHashMap.containsKey(parentCatId)) {
            productSubCategories.postValue(subCategoriesHashMap[parentCatId])
            if (selectedSubCategoryId == 0) {
                // The first cached entry is the "All" entry this method inserted.
                selectedSubCategoryId = subCategoriesHashMap[parentCatId]?.first()?.id ?: 0
            }
            getProductsBySubCategoryAndBrand()
        } else {
            emitUiState(UIState.ShowLoading)
            val promiseDelivery = sessionManager.getSelectedSlotEstimateDeliveryTime(retailer)

            restClientManager.getSubCategories(
                DatabaseManager.getSelectedRetailerId(),
                parentCatId, promiseDelivery,
                object : MyCallback<StoreCategoryListDTO>() {
                    override fun onFail(error: ElErrorModel) {
                        emitUiState(UIState.Error(error))
                    }

                    override fun onSuccess(storeCategories: StoreCategoryListDTO) {
                        noProductAvailable.value = false
                        // A local "All" entry with a localized label is inserted at index 0 before
                        // the list is published and cached, so first() then picks that entry.
                        val categoryDtoModelList = storeCategories.data.toMutableList()

                        // Add 'All' category at index 0
                        val allCat = StoreCategoryDTO(
                            0,
                            "All",
                            false,
                            false,
                            "",
                            context.getString(R.string.eg_all),
                            false,
                            "",
                            "",
                            "all"
                        )
                        categoryDtoModelList.add(0, allCat)

                        productSubCategories.postValue(categoryDtoModelList)
                        subCategoriesHashMap[parentCatId] = categoryDtoModelList

                        if (selectedSubCategoryId == 0) {
                            selectedSubCategoryId = categoryDtoModelList.first().id
                        }
                        getProductsBySubCategoryAndBrand()
                    }
                }
            )
        }
    }

    /**
     * The bundle has to be set before addItem for its sponsored tracking to see "resolvedBidId".
     */
    fun setArguments(bundle: Bundle) {
        this.bundle = bundle
        initData()
    }

    private fun initData() {
        // Only the first matching key among isShowBrand, isShowSubCategory and isShowNewScreen is
        // handled; a bundle with none of them loads nothing.
        when {
            bundle.containsKey("isShowBrand") -> {
                selectedBrandProduct = bundle.getSerializable("selected_product") as ProductModel?
                isShowBrand = true
                selectedSubCategoryId = bundle.getInt("sub_category_id", 0)
                selectedBrandId = bundle.getInt("brandId", 0)
                brandName = bundle.getString("brandName")!!
                if (bundle.containsKey("brandIDs")) {
                    val listType = object : TypeToken<ArrayList<String>>() {}.type
                    // Brand and category filters arrive as JSON string arrays; a null parse result
                    // becomes an empty list.
                    multipleBrands = Gson().fromJson<ArrayList<String>>(bundle.getString("brandIDs"), listType) ?: ArrayList()
                }
                if (bundle.containsKey("categoryIDs")) {
                    val listType = object : TypeToken<ArrayList<String>>() {}.type
                    multipleCategories = Gson().fromJson<ArrayList<String>>(bundle.getString("categoryIDs"), listType) ?: ArrayList()
                }
                // The brand detail and the product list are requested one after the other without
                // waiting, so their callbacks can arrive in either order.
                getSingleBrandDetail(selectedBrandId)
                getProductsBySubCategoryAndBrand()
            }
            bundle.containsKey("isShowSubCategory") -> {
                isShowCategories = true
                selectedSubCategoryId = bundle.getInt("sub_category_id", 0)
                selectedCategoryId = bundle.getInt("category_id")
                selectedCategoryName = bundle.getString("cat_name")!!
                selectedCategorySlug = bundle.getString("category_slug") ?: ""

                // Categories are taken from the retailer, then from the session, and are fetched
                // over the network only when both are empty.
                val productCategories = retailer.getCategoriesList().takeIf { it.isNotEmpty() }
                    ?: SessionManager.getInstance().getRetailerCategories()

                if (productCategories.isEmpty()) {
                    getStoreCategories(retailer.idInt, sessionManager.getSelectedSlotEstimateDeliveryTime(retailer))
                } else {
                    this.productCategories.value = productCategories
                    afterCategoryData()
                }
            }
            bundle.containsKey("isShowNewScreen") -> {
                isShowNewScreenProducts.value = true
                // The banner's name becomes the screen title held in brandName, and the campaign's
                // first page loads at once.
                val banner = bundle.getSerializable("Campaign") as BannerModel
                imageUrl = banner.bannerImageUrl
                brandName = banner.name!!
                screenCampaignId = banner.id
                getProductsByScreen(screenCampaignId, 1)
            }
        }
    }

    /**
     * resetFilter is posted on both success and failure, but brandList is rebuilt only on success,
     * so after a failure it keeps its previous contents.
     */
    fun getBrandList(retailerId: Int, categoryId: Int, subCategoryId: Int) {
        RestClientManager.getInstance(context).getBrandFilterList(
            retailerId, categoryId, subCategoryId,
            object : MyCallback<FilterBrandResponse>() {
                override fun onFail(error: ElErrorModel) {
                    resetFilter.postValue(true)
                    logD(error.message ?: "")
                }
                override fun onSuccess(filterBrandResponse: FilterBrandResponse) {
                    resetFilter.postValue(true)
                    brandList.clear()
                    if (filterBrandResponse.brands.brands.isNotEmpty()) {
                        for (brandModel: BrandsModel in filterBrandResponse.brands.brands) {
                            brandList.add(Pair(brandModel, false))
                        }
                    }
                }
            }
        )
    }
}
