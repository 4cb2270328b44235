/*
 * Shows the item from a deep link, either a brand's product grid or a single product's detail
 * page, and lets the user pick a store for it. onCreate and updateUI both read the shared
 * DeepLinkData ids, with the brand id taking priority. Algolia responses flow through
 * onBrandSuccess or onProductSuccess, which switch between the brand, product and no-result
 * layouts; onAlgoliaFail shows the no-result layout instead. An add tap builds per-store copies of
 * the product in getStores and shows a DeeplinkStorePicker. The chosen store then passes through
 * onStoreClicked's basket and age checks before a bundle goes to mCallback. The deep-link ids are
 * cleared on failure and in onDetach.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.HomePageActivity
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutSearchBrandFragmentBinding
import com.ixtatro.shoppercore.dialogs.WarningDialogYesNo
import com.ixtatro.shoppercore.dialogs.deepLinkingStoreSelection.DeeplinkStorePicker
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.DeeplinkStoreClickListener
import com.ixtatro.shoppercore.interfaces.DialogCallYesNo
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.model.DeeplinkStoreModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.SingleBrandResponse
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.products.ProductBrand
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.shareDeepLink
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.SearchAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.product_detail.adapter.RecipeAdapter
import com.ixtatro.shoppercore.ui.product_detail.viewmodel.ProductDetailViewModel
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.android.material.chip.Chip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrandSearchFragment : BindingFragment<EgLayoutSearchBrandFragmentBinding>(),OnItemClickListener,DeeplinkStoreClickListener {
    private var productModel: ProductModel? = null
    private var productBrand: ProductBrand? = null
    /**
     * Stays 0 until updateUI copies DeepLinkData.deepLinkBrand into it; browseBrand and
     * getSingleBrand query with this value.
     */
    private var brandId = 0
    private var adapter: SearchAdapter? = null
    /**
     * 1 for a brand link, 2 for a product link, -1 for neither; onResume picks the header from it
     * and onStoreClicked picks the brand or product event labels from it.
     */
    private var headerType = -1
    /**
     * Assigned in both success handlers; reading it before the first successful response throws
     * because it is lateinit.
     */
    lateinit var algoliaProductResponse:AlgoliaProductResponse
    /**
     * Collects every loaded brand page in order; the same list instance is handed to
     * SearchAdapter, so additions appear after notifyDataSetChanged.
     */
    private val brandProducts = ArrayList<ProductModel>()
    private lateinit var recipeAdapter: RecipeAdapter
    private val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Bound to the looper of the thread that constructs the fragment; it only runs the snackbar
     * hide task.
     */
    private val snackBarHandler = Handler(Looper.myLooper()!!)
    /**
     * The pending snackbar hide task, kept so it can be cancelled before a new one is scheduled or
     * when the snackbar is tapped.
     */
    private var runnable: Runnable? = null
    /**
     * Blocks repeated add taps from opening several pickers; set on the first tap and cleared 300
     * ms after the picker is shown.
     */
    var isOpeningOtherStores=false
    /**
     * Assigned in onItemClick before any store can be picked, and dismissed by onStoreClicked once
     * a store has been handled.
     */
    lateinit var storePicker: DeeplinkStorePicker



    companion object {
        /**
         * Takes no arguments, because the fragment reads what to show from DeepLinkData rather
         * than from a bundle.
         */
        fun getInstance(): BrandSearchFragment {
            return BrandSearchFragment()
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_search_brand_fragment
    }

   /**
    * Requests one page of the brand's products. Only page 1 shows the blocking dialog and reports
    * failure, so a failed later page leaves the grid as it is. The endless scroll listener
    * supplies later page numbers.
    */
   private fun browseBrand(page: Int) {
        if (page == 1) {
            serviceHelper.showDialogForcely(activity)
        }
        val restClientManager = RestClientManager.getInstance(requireActivity())
        restClientManager.browseAlgoliaProducts(brandId, page, object : AlgoliaCallback {
            override fun onFail(error: Any?) {
                if (page == 1) {
                    onAlgoliaFail(getString(R.string.eg_this_brand))
                }
            }
            override fun onSuccess(response: Any?) {
                if (binding.rvBrandProducts==null){
                    return
                }
               onBrandSuccess(response as AlgoliaProductResponse, page)
            }
        })
    }
   /**
    * Fetches the deep-linked product as page 1 of a product query; on failure the page shows "the
    * product" in the no-result message.
    */
   private fun browseProduct() {
        serviceHelper.showDialog(activity)
        val restClientManager = RestClientManager.getInstance(requireActivity())
        restClientManager.browseAlgoliaProduct(
            DeepLinkData.deepLinkProduct,
            1,
            object : AlgoliaCallback {
                override fun onFail(error: Any?) {
                    onAlgoliaFail(getString(R.string.eg_the_product))
                }

                override fun onSuccess(response: Any?) {
                    if (binding.rvBrandProducts == null) {
                        return
                    }
                    onProductSuccess(response as AlgoliaProductResponse)
                }
            })
    }
    /**
     * Loads the brand's name and image, then shows them in the Home header and the banner. It is
     * called only for page 1. The result is kept in productBrand so that onResume can reapply the
     * header. A failed request is ignored and leaves the header as it was.
     */
    private fun getSingleBrand(brandId: Int) {
        val restClientManager = RestClientManager.getInstance(requireActivity())
        restClientManager.getSingleBrand(brandId, object : MyCallback<SingleBrandResponse>() {
            override fun onSuccess(response: SingleBrandResponse) {
                productBrand = response.brand
                (activity as Home).headerView.setCustomRetailer(productBrand!!.brandName!!, productBrand!!.imageUrl!!)
                ImageLoader.getInstance().load(productBrand!!.imageUrl!!,binding.ivBanner,true,false)
            }

            override fun onFail(error: ElErrorModel) {

            }
        })
    }

    /**
     * Finds which of the session's service retailers stock the product. Each retailerId in
     * algoliaShops maps to a list holding this same product, and the session retailers are then
     * filtered by idInt, keeping their session order. Example: shops for retailers 5 and 7 with
     * session retailers 7 and 9 returns only retailer 7. The matched Retailer objects from
     * SessionManager have their searchResults replaced in place.
     */
    private fun getStoresFromSearchResults(productModel: ProductModel): ArrayList<Retailer> {
        val productMap = HashMap<Any, ArrayList<ProductModel>>()
        for (next in productModel.algoliaShops) {
            if (productMap[next.retailerId] == null) {
                productMap[next.retailerId] = ArrayList()
            }
            productMap[next.retailerId]!!.add(productModel)
        }
        val selected = SessionManager.getInstance().serviceRetailers
        val retailers = ArrayList<Retailer>()
        for (retailer in selected) {
            if (productMap[retailer.idInt] != null) {
                retailer.searchResults.clear()
                retailer.searchResults.addAll(productMap[retailer.idInt]!!)
                retailers.add(retailer)
            }

        }
        return retailers
    }

    /**
     * Adds one chip per tag. The first chip uses the style without a separator and every later
     * chip uses the separated style. Arabic names are used when the system language is "ar".
     * Tapping a chip pops this fragment and opens SearchFragment with the chip text.
     */
    private fun addTags(dataSet: List<ProductModel.Tags>) {
        for (i in dataSet.indices) {
            val data = dataSet[i]
            val chip: Chip = if(i==0){
                Chip(requireContext(), null, R.attr.chip_style_without_separator)
            }
            else{
                Chip(requireContext(), null, R.attr.chip_style_with_separator)
            }
            chip.text =
                if (AppUtils.getSystemDefaultLanguage() == "ar") data.name_ar
                else data.name
            chip.setTextAppearanceResource(R.style.ChipTextStyle_Selected)
            chip.setOnClickListener{
                if (activity != null) {
                    requireActivity().supportFragmentManager.popBackStack()
                    val activity = activity as FragmentBehavior?
                    activity!!.iReplaceFragment(SearchFragment.getInstance((chip.text.toString()), 4))
                }
            }
            binding.cgTags.addView(chip)
            }
        }

    /**
     * The product observer sends null to loadProductData's single-image fallback. Recipes are
     * appended to the adapter, and the recipe section is hidden when the list is empty. A toggled
     * recipe is found by equality in the adapter list; its saved flag is updated, its row is
     * refreshed, and a snackbar shows the matching badge and message.
     */
    private fun initObservers(){
        viewModel.product.observe(viewLifecycleOwner){
            if(it == null){
                loadProductData(false,null)
            }else{
                loadProductData(true, it)
            }

        }
        viewModel.product_recipes.observe(viewLifecycleOwner){
            it?.let {
                recipeAdapter.recipes.addAll(it)
                recipeAdapter.notifyDataSetChanged()
                binding.tvRecipeTitle.isVisible = it.isNotEmpty()
                binding.rvRecipes.isVisible = it.isNotEmpty()
            }
        }
        viewModel.toggleRecipeLiveData.observe(viewLifecycleOwner){
            if (it != null) {
                val index = recipeAdapter.recipes.indexOf(it)
                recipeAdapter.recipes[index].isSaved = it.isSaved
                recipeAdapter.notifyItemChanged(index)

                val icon = if (it.isSaved == true) R.drawable.eg_ic_save_recipe_filled_badge
                           else R.drawable.eg_ic_save_recipe_empty_badge

                val message = if (it.isSaved == true) getString(R.string.eg_recipe_saved_in_profile)
                              else getString(R.string.eg_recipe_remove_from_profile)

                showSnackBar(icon, message)
            }
        }
    }
    /**
     * Opening a recipe pops this fragment before showing the recipe detail. Saving is delegated to
     * the view model, and the outcome returns through toggleRecipeLiveData.
     */
    private fun initRecipeAdapter(){
        recipeAdapter = RecipeAdapter(requireContext(), ArrayList(),
            object : RecipeAdapter.CallBacks{
                override fun onItemClicked(position: Int, recipe: RecipeInfo) {

                    requireActivity().supportFragmentManager.popBackStack()

                    ( activity as? FragmentBehavior)?.iReplaceFragment(RecipeDetailFragment.instance(recipe.id, false))
                }
                override fun onRecipeSaved(position: Int, recipe: RecipeInfo) {
                    viewModel.saveRecipe(recipe)
                }
            })
        binding.rvRecipes.adapter = recipeAdapter
    }

    /**
     * With a fresh product, its name, description, images and tags are copied onto the Algolia
     * productModel and the view is rebound. Tags are added and the description is collapsed to 3
     * lines. Without one, the image slider gets a one-item list built from imageUrl. Both branches
     * dismiss the dialog opened by browseProduct.
     */
    private fun loadProductData(isFromDyno: Boolean,dynoLatestProduct: ProductModel?){
        if(isFromDyno && dynoLatestProduct != null){
            productModel?.name = dynoLatestProduct.name
            productModel?.description = dynoLatestProduct.description
            productModel?.images = dynoLatestProduct.images
            productModel?.tags = dynoLatestProduct.tags
            productModel?.description = dynoLatestProduct.description
            binding.product = productModel
            binding.productImageSlider.setImages(productModel?.images ?: arrayListOf())
            addTags(productModel?.tags?: arrayListOf())
            setupDescriptionToggle(
                binding.tvProductDescription,
                binding.tvSeeMoreBtn,
                3
            )
                serviceHelper.dismiss()
        } else {
            productModel?.images = arrayListOf(productModel?.imageUrl)
            productModel?.images?.let { binding.productImageSlider.setImages(it) }
            binding.product = productModel
            serviceHelper.dismiss()
        }
    }
   /**
    * Clears both deep-link ids so the same failing link is not loaded again. It then hides the
    * brand and product layouts and shows the no-result layout with the given subject. The return
    * button restarts HomePageActivity in a fresh task, clearing the current one.
    */
   private fun onAlgoliaFail(errorMessage: String) {
        if (binding.layoutNoResult!=null) {
            DeepLinkData.deepLinkBrand = 0
            DeepLinkData.deepLinkProduct = 0
            serviceHelper.dismiss()
            binding.layoutBrand.visibility = View.GONE
            binding.layoutProduct.visibility = View.GONE
            binding.layoutNoResult.root.visibility = View.VISIBLE
            binding.layoutNoResult.tvSearchItemName.text = errorMessage
            binding.layoutNoResult.tvTryOtherSpelling.visibility=View.GONE
            binding.layoutNoResult.tvSearchItemTitle.text=
                (AppUtils.getStringValue(R.string.eg_we_couldn_t_find_results_at_our_stores))
            binding.layoutNoResult.btnReturnToHome.setOnClickListener{
                val intent = HomePageActivity.newInstance(requireActivity())
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }

    }
   /**
    * Page 1 empties the accumulated list and loads the brand header; every page then appends its
    * models and refreshes or creates the grid adapter.
    */
   private fun onBrandSuccess(algoliaProductResponse: AlgoliaProductResponse,page: Int) {
        binding.layoutProduct.visibility = View.GONE
        binding.layoutBrand.visibility = View.VISIBLE
        binding.layoutNoResult.root.visibility = View.GONE
        this.algoliaProductResponse = algoliaProductResponse
        if (page == 1) {
            brandProducts.clear()
            getSingleBrand(brandId)
        }
        brandProducts.addAll(
            algoliaProductResponse.getBrandProductModels()
        )
        setBrandProductsAdapter()
        serviceHelper.dismiss()
    }

   /**
    * Shows the product layout for the first model in the response. When the dyno detail is
    * enabled, the view model fetches the detail and recipes, and the observers finish via
    * loadProductData; otherwise the fallback loads immediately. The add button routes through
    * onItemClick with btnAddFromStore, so events are labelled as product deep links. Share uses
    * the bound product's productId.
    */
   private fun onProductSuccess(algoliaProductResponse: AlgoliaProductResponse) = with(binding) {
        layoutProduct.visibility = View.VISIBLE
        layoutBrand.visibility = View.GONE
        layoutNoResult.root.visibility = View.GONE
        this@BrandSearchFragment.algoliaProductResponse = algoliaProductResponse
        productModel = algoliaProductResponse.getBrandProductModels()[0]

        productModel?.let {model ->
            if (AppUtils.isDynoProductDetailEnable()) {
                viewModel.run {
                    getProductDetail(model.id, model.retailerId)
                    getProductRecipe((model.id), (model.retailerId))
                }
            }else{
                loadProductData(false,null)
            }
            buttonCard.visibility = View.VISIBLE

        }
        btnAddFromStore.setOnClickListener {
            onItemClick(productModel,binding.btnAddFromStore)
        }
        ivCrossImage.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        ivShareBtn.setOnClickListener {
           requireContext().shareDeepLink(product!!.productId)
        }
       tvSeeMoreBtn.setOnClickListener{
           // The current button text decides the action: "see more" expands the description to
           // unlimited lines, anything else collapses it back to 3.
           fun toggleSeeMore(view: View) {
               binding.tvSeeMoreBtn.isVisible = true
               if (tvSeeMoreBtn.text.toString() == requireContext().resources.getString(R.string.see_more)) {
                   tvSeeMoreBtn.text = requireContext().resources.getString(R.string.see_less)
                   tvProductDescription.maxLines =  Integer.MAX_VALUE
               } else {
                   tvSeeMoreBtn.text = requireContext().getString(R.string.see_more)
                   tvProductDescription.maxLines =  3
               }
           }
           toggleSeeMore(it)
       }
    }

    /**
     * The first call after a view is created builds the adapter over brandProducts, sets a
     * 2-column grid and attaches an endless scroll listener. That listener requests the next brand
     * page. Later calls only refresh the existing adapter. onViewCreated nulls adapter so a
     * recreated view gets a fresh adapter.
     */
    private fun setBrandProductsAdapter() {
        if (adapter == null) {
            adapter = SearchAdapter(context, this@BrandSearchFragment, "", brandProducts as ArrayList<Any>, true, HashMap())
            binding.rvBrandProducts.adapter = adapter
            binding.rvBrandProducts.layoutManager = GridLayoutManager(activity, 2)
            binding.rvBrandProducts.addOnScrollListener(object :EndlessRecyclerViewScrollListener(binding.rvBrandProducts.layoutManager as GridLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                   browseBrand(page)
                }
                })
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Measures whether the text overflows the collapsed limit. The first post reads the height at
     * collapsedLineCount lines and then removes the limit. The second post reads the full height.
     * Equal heights hide the see-more button, and the limit is then restored. Example: a 2-line
     * description with a limit of 3 gives equal heights, so the button stays hidden.
     */
    fun setupDescriptionToggle(
        descriptionTextView: TextView,
        seeMoreButton: TextView,
        collapsedLineCount: Int = Integer.MAX_VALUE
    ) {
        descriptionTextView.maxLines = collapsedLineCount

        descriptionTextView.post {
            val collapsedHeight = descriptionTextView.height
            descriptionTextView.maxLines = Integer.MAX_VALUE

            descriptionTextView.post {
                val expandedHeight = descriptionTextView.height
                fun updateDescriptionLines(descriptionTextView: TextView?, expandedHeight: Int, seeMoreButton: TextView?, collapsedLineCount: Int) {
                    if (collapsedHeight == expandedHeight) {
                        seeMoreButton?.isVisible = false
                    } else {
                        seeMoreButton?.isVisible = true
                    }
                    descriptionTextView?.maxLines = collapsedLineCount
                }
                updateDescriptionLines(descriptionTextView, expandedHeight, seeMoreButton, collapsedLineCount)
            }
        }
    }

    /**
     * A guest with a non-empty basket is asked to clear it when no retailer is selected or the
     * basket's first item belongs to another store. Accepting clears the basket and re-runs this
     * method. Next, an unconfirmed age check on a restricted product shows the age dialog, and
     * confirming re-runs this method. Otherwise the retailer is reset and a bundle is sent through
     * mCallback.
     */
    override fun onStoreClicked(productModel: ProductModel, storeArg: Retailer?) {
        val store = storeArg!!
        activity?.supportFragmentManager?.popBackStack()
        val capturedAll = BasketManager.getAllBasket()
        if (!SharedHelpers.isLogin() && !AppUtils.isEmpty(capturedAll) && (DatabaseManager.getSelectedRetailer() == null || capturedAll[0]!!.retailerId != store.idInt)) {
            WarningDialogYesNo(
                context,
                object : DialogCallYesNo {
                    override fun dialogAccept() {
                        ShopperCoreData.getInstance().sendTracking("clear_active_grocery_basket")
                        BasketManager.clearItems()
                        onStoreClicked(productModel, store)
                    }

                    override fun dialogDeny() {}
                },
                AppUtils.getStringValue(R.string.eg_dialog_title_alert),
                AppUtils.getStringValue(R.string.eg_message_different_store_basket),
                false, AppUtils.getStringValue(R.string.eg_btn_clear),
                AppUtils.getStringValue(R.string.eg_btn_cancel)
            ).show()
        } else {
            if (!AppPreferences.isPg18Confirmed() && productModel.isProductPg18) {
                AppUtils.showPg18Dialog {
                    onStoreClicked(productModel, store)
                }
            } else {
                DatabaseManager.resetRetailerId(store.id)
                val bundle = Bundle()

               // The bundle and event are sent only when the product has a brand; the picker is
               // dismissed in either case.
               if (productModel.productBrand != null) {
                    bundle.putInt("brandId", productModel!!.productBrand!!.brandId!!)
                    bundle.putString("brandName", productModel!!.productBrand!!.brandName)
                    bundle.putString("brandSlug", productModel!!.productBrand!!.slug)
                    bundle.putString("imageUrl", productModel!!.productBrand!!.imageUrl)
                    // The product is marked for automatic adding and bound to the chosen store
                    // before it is serialized into the bundle.
                    productModel.isAutoAdd = true
                    productModel.retailerId = store.id.toInt()
                    bundle.putSerializable("selected_product", productModel)
                    bundle.putBoolean("isShowBrand",true)
                    EventLoggerFactory.productStoreSelection(productModel,if (headerType==1){ "BrandDeepLink" }else{ "ProductDeepLink" },productModel.productPosition,if (headerType==1){ "GlobalBrandPage" }else{ "GlobalProductPage" },store.id)
                    mCallback.onHandle(44, bundle)
                }
               storePicker.dismissPopWin()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is new, so any adapter tied to the previous RecyclerView is dropped;
        // setBrandProductsAdapter then builds one against the new view.
        adapter=null
            updateUI()
        initRecipeAdapter()
        initObservers()
        }

    override fun onItemClick(item: SearchProductModel?, v: View?) {

    }

    /**
     * Only the brand grid's add-to-cart button and the product page's add button open the picker.
     * The store list is built on the IO dispatcher, then events are logged and the picker is shown
     * on the main thread. The view id picks the brand or product event labels.
     */
    override fun onItemClick(model: ProductModel?, v: View?) {
        if (v!!.id==R.id.tvAddToCart||v.id==R.id.btnAddFromStore) {
            if (!isOpeningOtherStores) {
                isOpeningOtherStores=true
                serviceHelper.showDialog(context)
                CoroutineScope(Dispatchers.Main + Job()).launch(Dispatchers.IO) {
                  val stores= getStores(model)
                    withContext(Dispatchers.Main) {
                        serviceHelper.dismiss()
                        EventLoggerFactory.productClicked(model!!,if (v.id==R.id.tvAddToCart){ "BrandDeepLink" }else{ "ProductDeepLink" },model.productPosition,if (v.id==R.id.tvAddToCart){ "GlobalBrandPage" }else{ "GlobalProductPage" },"")
                        EventLoggerFactory.productStoreListViewed(model,if (v.id == R.id.tvAddToCart) { "BrandDeepLink" } else { "ProductDeepLink" },model.productPosition,if (v.id==R.id.tvAddToCart){ "GlobalBrandPage" }else{ "GlobalProductPage" },"")
                        storePicker = DeeplinkStorePicker(requireActivity(),stores as ArrayList<DeeplinkStoreModel?>, this@BrandSearchFragment)
                        storePicker.showPopWin()
                        // The guard is lifted only after a short delay, so a second tap right
                        // after the picker appears is still ignored.
                        var handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            isOpeningOtherStores = false
                        }, 300)

                    }
                }
            }
        }
    }

    /**
     * Builds one picker entry per stocking retailer from a clone of the product. The clone takes
     * that retailer's shop price. It gets a promotion only when the shop entry is marked as a
     * promotion and a promotional entry exists for the same retailer; otherwise the promotion is
     * set to null. Example: a shop at retailer 7 with isPromotion false gives a clone with that
     * price and no promotion.
     */
    fun getStores(model: ProductModel?):ArrayList<DeeplinkStoreModel>{
      val stores =   getStoresFromSearchResults(model!!)
        val deepLinkModels = ArrayList<DeeplinkStoreModel>()
        for (store in stores){
         val clonedModel = model.clone()
                       val first = model.algoliaShops.firstOrNull { it.retailerId == store.idInt }

              first?.let {
                  clonedModel.fullItemPrice = it.price
                        if (it.isPromotion==true){
                            val algoliaPromotion = model.algoliaPromotionalShops.firstOrNull { it.retailerId == store.idInt }
                            algoliaPromotion?.let {
                                clonedModel.promotion = model.Promotion(algoliaPromotion)
                                clonedModel.tempPromotion = model.Promotion(algoliaPromotion)
                            } ?: run  { clonedModel.promotion = null }
                        }else{
                            clonedModel.promotion = null
                        }
                }

                  deepLinkModels.add(DeeplinkStoreModel(store, clonedModel!!))
        }
        return deepLinkModels
    }
    override fun onItemClick(item: UserAddress?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A brand deep link takes priority over a product link, matching updateUI. With neither
        // set, headerType stays -1 and onResume posts no header.
        headerType = when {
            DeepLinkData.deepLinkBrand > 0 -> {
                1
            }
            DeepLinkData.deepLinkProduct > 0 -> {
                2
            }
            else -> {
                -1
            }
        }
        if (activity!=null) {
            (activity as Home).headerView.showSmilesAddressChangePopUp(false)
        }

    }

    /**
     * Marks the store tab in the bottom navigation. A brand link shows a header with a back button
     * and reapplies the brand header once it has loaded; a product link hides the header.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llStore))
        when (headerType) {
            1 -> {
                val header = Header.Builder().visibility(true).back(true).title(true, AppUtils.getStringValue(
                    R.string.eg_go_to_home)).build()
                BusProvider.getInstance().eventBus.post(header)
                if (productBrand!=null){
                    (activity as Home).headerView.setCustomRetailer(productBrand!!.brandName!!, productBrand!!.imageUrl!!)
                }

            }
            2 -> {
                val header = Header.Builder().visibility(false).build()
                BusProvider.getInstance().eventBus.post(header)
            }
        }
    }

    /**
     * Clears the shared deep-link ids so that a later instance does not reopen the same brand or
     * product.
     */
    override fun onDetach() {
        super.onDetach()
        DeepLinkData.deepLinkBrand = 0
        DeepLinkData.deepLinkProduct = 0
    }
    override fun onDestroy() {
        (activity as Home).headerView.hideBrandLayout()
        super.onDestroy()
    }

    /**
     * A brand id takes priority over a product id; with neither set, nothing is requested and all
     * layouts stay as inflated.
     */
    private fun updateUI(){
        when {
            DeepLinkData.deepLinkBrand > 0 -> {
                brandId = DeepLinkData.deepLinkBrand
                browseBrand(1)
            }
            DeepLinkData.deepLinkProduct > 0 -> {
                browseProduct()
            }
        }
    }

    /**
     * The icon and text are always replaced. If the snackbar is already visible, the method
     * returns early, so the running 3-second timer is kept and the new content shows only for the
     * time left. Otherwise any old timer is cancelled, a new hide is scheduled, and tapping the
     * snackbar hides it at once and cancels the timer.
     */
    private fun showSnackBar(iconRes: Int, text: String) {
        binding.snackBar.icSnackBarIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))

        binding.snackBar.tvSnackBarMessage.text = text

        if (binding.snackBar.customSnackBar.isVisible) return

        binding.snackBar.customSnackBar.visibility = View.VISIBLE

        runnable?.let {
            snackBarHandler.removeCallbacks(it)
        }

        runnable = Runnable { binding.snackBar.customSnackBar.visibility = View.GONE }
        snackBarHandler.postDelayed(runnable!!, 3000)

        binding.snackBar.customSnackBar.setOnClickListener {
            runnable?.let {
                snackBarHandler.removeCallbacks(it)
            }

            binding.snackBar.customSnackBar.visibility = View.GONE
        }
    }

}
