/*
 * Shows the target of a brand or product deep link, whose ids are read from the global
 * DeepLinkData. onCreate picks the header type, then onViewCreated starts one Algolia fetch, and
 * its success or failure handler switches between the brand grid, the single-product card and a
 * no-result view. Each handler resets the deep-link id it served, so the fetch runs once per link.
 * Adding a product goes through onItemClick, which builds one priced entry per matching session
 * retailer for DeeplinkStorePicker. The picker calls back into onStoreClicked, which checks the
 * basket and age confirmation before handing the product on through mCallback.
 */
package com.velrivik.shopper.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.velrivik.shopper.DeepLinkData
import com.velrivik.shopper.HomePageActivity
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.dialogs.WarningDialogYesNo
import com.velrivik.shopper.dialogs.deepLinkingStoreSelection.DeeplinkStorePicker
import com.velrivik.shopper.interfaces.DeeplinkStoreClickListener
import com.velrivik.shopper.interfaces.DialogCallYesNo
import com.velrivik.shopper.interfaces.OnItemClickListener
import com.velrivik.shopper.model.DeeplinkStoreModel
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.algoliaModels.AlgoliaProductResponse
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.search.SearchProductModel
import com.velrivik.shopper.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.adapter.SearchAdapter
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.webcalls.AlgoliaCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync

import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the click listener for the search grid (OnItemClickListener) and for the store picker
 * (DeeplinkStoreClickListener).
 */
class BrandSearchFragment : BaseFragment(), OnItemClickListener,DeeplinkStoreClickListener {
    // 1 = brand header, 2 = product header, -1 = none
    private var headerType = -1
    /**
     * Assigned only in onItemClick. onStoreClicked dismisses it, which works because that callback
     * only comes from a picker this fragment has created.
     */
    private lateinit var storePicker: DeeplinkStorePicker
    companion object{
        /**
         * Takes no arguments; what to show comes from DeepLinkData, which must be set before the
         * fragment is created.
         */
        fun getInstance(): BrandSearchFragment {
            return BrandSearchFragment()
        }
    }
    /**
     * Layout whose views the extension properties at the end of the file look up by id.
     */
    override fun getFragmentLayout(): Int {
        return R.layout.layout_store_categories
    }

    /**
     * Set only by the two success handlers. Reading it before a successful fetch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var algoliaProductResponse: AlgoliaProductResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fixed here, before the success handlers zero the deep-link ids, so onResume still knows
        // which header to post after those ids are reset. Brand wins over product when both are
        // set, matching updateUI.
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
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation. Once the handlers have zeroed the ids, a recreated view
        // fetches nothing and keeps the layout's default visibility.
        updateUI()
    }

    /**
     * Checks brand first, so a link carrying both ids is browsed as a brand; with neither set,
     * nothing is fetched.
     */
    private fun updateUI() {
       if (DeepLinkData.deepLinkBrand > 0){
           browseBrand()

       }else if (DeepLinkData.deepLinkProduct > 0){
           browseProduct()
       }
    }

    private fun browseBrand(){
        // The brand path shows both the service dialog and brandSearchProgressBar, and
        // onBrandSuccess or onAlgoliaFail hides both again.
        serviceHelper.showDialogForcely(activity)
        requireView().brandSearchProgressBar.visibility = View.VISIBLE
        // Results are used only if the fragment still has a view, so a response that arrives after
        // the view is destroyed is dropped.
        RestClientManager.getInstance(requireActivity()).browseAlgoliaProducts(DeepLinkData.deepLinkBrand,object :AlgoliaCallback{
            override fun onSuccess(`object`: Any?) {
                view?.rvBrandProducts?.let{
                    // The callback payload must be an AlgoliaProductResponse, or this cast throws
                    // ClassCastException.
                    onBrandSuccess(`object` as AlgoliaProductResponse)
                }
            }

            override fun onFail(`object`: Any?) {
                view?.let {
                    onAlgoliaFail(getString(R.string.title_recipes))
                    it.brandSearchProgressBar.visibility = View.GONE
                }
            }
        })
    }

    private fun browseProduct(){
        serviceHelper.showDialog(activity)
        // Same flow as browseBrand, but it shows no progress bar and passes the product id with a
        // fixed second argument of 1.
        RestClientManager.getInstance(requireActivity()).browseAlgoliaProduct(DeepLinkData.deepLinkProduct,1,object :AlgoliaCallback{
            override fun onSuccess(`object`: Any?) {
                view?.rvBrandProducts?.let{
                    onProductSuccess(`object` as AlgoliaProductResponse)
                }
            }
            override fun onFail(`object`: Any?) {
                onAlgoliaFail(getString(R.string.title_preparations))
            }
        })
    }

    /**
     * Shared failure view: resets both ids so the fetch is not repeated, hides the brand and
     * product layouts, and shows s as the item name. It does nothing if the view is already gone.
     */
    private fun onAlgoliaFail(s:String) {
       view?.layoutNoResult?.let {
           DeepLinkData.deepLinkBrand = 0
           DeepLinkData.deepLinkProduct = 0
           serviceHelper.dismiss()
           requireView().layoutBrand.visibility = View.GONE
           requireView().layoutProduct.visibility = View.GONE
           requireView().layoutNoResult.visibility = View.VISIBLE
           requireView().tvSearchItemName.text = s
           requireView().brandSearchProgressBar.visibility = View.GONE
           requireView().layoutNoResult.findViewById<TextView>(R.id.no_result_cta_text).setOnClickListener {
               val intent = HomePageActivity.newInstance(requireActivity())
               // CLEAR_TASK together with NEW_TASK clears the current task, so the home page
               // becomes the only activity and Back cannot return here.
               intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
               startActivity(intent)
           }
       }
    }

    /**
     * Brand result: shows layoutBrand, sets the host Home header and the banner from the first
     * product's brand, and lists all products in the grid.
     */
    private fun onBrandSuccess(response: AlgoliaProductResponse){
        requireView().layoutProduct.visibility = View.GONE
        requireView().layoutBrand.visibility = View.VISIBLE
        requireView().layoutNoResult.visibility = View.GONE
        // Reset before the empty check, so an empty result also leaves the brand id at 0 and a
        // recreated view does not fetch again.
        DeepLinkData.deepLinkBrand = 0

        algoliaProductResponse = response
        // The header and banner come from the first product's brand; an empty list shows the
        // no-result view. The brand name and image must be non-null, or this throws.
        if (algoliaProductResponse.brandProductModels.isEmpty()) {
            onAlgoliaFail(getString(R.string.title_recipes))
            return
        }
        val productBrand = algoliaProductResponse.brandProductModels[0].productBrand
        (activity as Home).headerView.setCustomRetailer(
                productBrand.getBrandName()!!,
                productBrand.imageUrl!!)
        ImageLoader.getInstance().load(productBrand.imageUrl!!,requireView().ivBanner,true,false)


        // Two-column grid. Passing this as the listener sends item clicks to onItemClick below.
        requireView().rvBrandProducts.layoutManager = GridLayoutManager(activity, 2)
        requireView().rvBrandProducts.adapter = SearchAdapter(context, this, "", algoliaProductResponse.brandProductModels as ArrayList<Any>)
        serviceHelper.dismiss()
        requireView().brandSearchProgressBar.visibility = View.GONE
    }

    /**
     * Product result: fills the single-product card from the first model. It needs a non-empty
     * list and a non-null imageUrl, or it throws.
     */
    private fun onProductSuccess(response: AlgoliaProductResponse){
        requireView().layoutProduct.visibility = View.VISIBLE
        requireView().layoutBrand.visibility = View.GONE
        requireView().layoutNoResult.visibility = View.GONE
        DeepLinkData.deepLinkProduct = 0

        algoliaProductResponse = response
        val productModel =  algoliaProductResponse.brandProductModels[0]
        ImageLoader.getInstance().load(productModel.imageUrl!!,requireView().ivProduct,true,false)

        requireView().tvName.text = productModel.name
        requireView().tvUnit.text = productModel.sizeUnit
        requireView().tvCurrency.text = productModel.currency
        requireView().tvPrice.text = AppUtils.twoDecimalFloat(productModel.fullItemPrice)
        requireView().tvDescription.text = productModel.description

        requireView().buttonCard.visibility = View.VISIBLE
        // Passes btnAddFromStore itself, whose id is one of those onItemClick accepts, so this
        // button opens the store picker for this product.
        requireView().btnAddFromStore.setOnClickListener {
            onItemClick(productModel, requireView().btnAddFromStore)
        }
        // Needs the host activity to be Home, like the header call in onBrandSuccess.
        requireView().ivCrossImage.setOnClickListener {
            (activity as Home).onBackPressed()
        }
        requireView().ivShare.setOnClickListener {
            shareDeepLink()
        }

        // brandSearchProgressBar is never shown on the product path, so only the dialog is
        // dismissed here.
        serviceHelper.dismiss()
    }

    /**
     * Reposts the bottom-nav and header events on every resume. It uses headerType from onCreate
     * because the deep-link ids may already be 0 by now.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.loading_view))
        if (headerType == 1){
            val headerEvent: Header.Builder = Header.Builder()
                    .visibility(true)
                    .back(true)
                    .title(true,requireContext().getString(R.string.show_bills))
            BusProvider.getInstance().eventBus.post(headerEvent.build())

        }else if (headerType == 2){
            // A product link hides the shared header, since the product card has its own close and
            // share buttons.
            val headerEvent: Header.Builder = Header.Builder()
                    .visibility(false)

            BusProvider.getInstance().eventBus.post(headerEvent.build())
        }
    }
    /**
     * Builds one DeeplinkStoreModel per session retailer that stocks the product. Example:
     * algoliaShops with retailerIds 5 and 9, and only 9 among the service retailers, gives one
     * entry for retailer 9, priced at shop 9's price.
     */
    override fun onItemClick(productModel: ProductModel?, v: View?) {
        // Only these three view ids open the store picker; other clicks are ignored. Both arguments
        // must be non-null here.
        if(v!!.id == R.id.ivDeleteProdicut || v.id == R.id.btnAgreeContainer || v.id == R.id.btnAddFromStore ) {
            productModel!!

           getStoresFromSearchResults(productModel).run {
               arrayListOf<DeeplinkStoreModel>().apply {
                   for (retailer in this@run){
                       // Each store gets its own clone, so setting the price per shop does not
                       // change the shared model or the other entries.
                       val product = productModel.clone()
                       // A match always exists, because getStoresFromSearchResults returns only
                       // retailers whose idInt is a key taken from these same algoliaShops.
                       val shop = productModel.algoliaShops.first { it.retailerId == retailer.idInt }
                       product.fullItemPrice = shop.price
                       add(DeeplinkStoreModel(retailer,product))
                   }
               }
           }.run {
               // Inside run, this is the built list. The fragment is passed as the listener, so a
               // selection comes back through onStoreClicked.
               storePicker = DeeplinkStorePicker(requireActivity(),this, this@BrandSearchFragment)
               storePicker.showPopWin()
           }
        }

    }

    /**
     * Search-product and address clicks are not used on this screen.
     */
    override fun onItemClick(item: SearchProductModel?, v: View?) {

    }

    override fun onItemClick(item: UserAddress?) {

    }

    /**
     * Shortens a dynamic link built from DeepLinkData.deepLink, then opens a plain-text share
     * chooser. The chooser opens only if shortening succeeds.
     */
    private fun shareDeepLink() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Product from FreshCart")

        val link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(DeepLinkData.deepLink))
                .setDomainUriPrefix("https://freshcart.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(DynamicLink.IosParameters.Builder("com.example.FreshCart").build())
                .buildDynamicLink()

        // Runs asynchronously, so the chooser may open after the user has left. startActivity
        // needs the fragment to still be attached then.
        FirebaseDynamicLinks.getInstance().shortLinkAsync {
            setLongLink(link.uri)
        }.addOnSuccessListener { shortDynamicLink ->
            intent.putExtra(Intent.EXTRA_TEXT, shortDynamicLink.shortLink.toString())
            startActivity(Intent.createChooser(intent, "Share Product link!"))
        }
    }

    /**
     * Groups the product's shops by retailerId and returns the session's service retailers that
     * appear among them, in session order. A retailerId that appears twice in algoliaShops adds
     * the product twice to that retailer's list.
     */
    private fun getStoresFromSearchResults(product:ProductModel):ArrayList<Retailer> {
        val idNameMap: MutableMap<Int, ArrayList<ProductModel>?> = HashMap()
        for (model in product.algoliaShops)
        {
            val productsInAShop: ArrayList<ProductModel> = idNameMap[model.retailerId]
                    ?: ArrayList()
            productsInAShop.add(product)
            idNameMap[model.retailerId] = productsInAShop
        }


            val storesFromSearch: ArrayList<Retailer> = ArrayList()
            for (retailer in SessionManager.getInstance().serviceRetailers)
            {
                if (idNameMap[retailer.idInt] != null)
                {
                    // These Retailer objects come from the shared SessionManager list, so the list
                    // is cleared first. Otherwise repeated clicks would keep adding results to the
                    // same retailer.
                    retailer.searchResults.clear()
                    retailer.searchResults.addAll(idNameMap[retailer.idInt]!!)
                    storesFromSearch.add(retailer)
                }
            }
            return storesFromSearch

    }

    /**
     * Gates adding the product in order: guest basket conflict, then age confirmation. Each
     * dialog's accept path calls this method again, so the checks run again until both pass.
     */
    override fun onStoreClicked(productModel: ProductModel, store: Retailer?) {
        val basketItems = BasketManager.getAllBasket()
        if (!AppPreferences.isLogin() && !AppUtils.isEmpty(
                        basketItems
                )
        ) { // if user already added the products
            // Short-circuits on a null selected retailer, so store is dereferenced here only when
            // one exists. A different retailer than the basket's first item also triggers the
            // warning.
            if (DatabaseManager.getSelectedRetailer() == null || basketItems[0].getRetailerId() != store!!.idInt) {
                WarningDialogYesNo(
                        context,
                        object : DialogCallYesNo {
                            // Clears the basket and retries; with the basket empty, the guest
                            // check passes on the next call.
                            override fun dialogAccept() {
                                MyApplication.getInstance().sendTracking("clear_active_grocery_basket")
                                BasketManager.clearItems()
                                onStoreClicked(productModel,store)
                            }

                            // Deny leaves the basket and picker as they are.
                            override fun dialogDeny() {

                            }
                        },
                        AppUtils.getStringValue(R.string.dialog_title_last_minute_order),
                        AppUtils.getStringValue(R.string.message_location_without_shop_id),
                        false,
                        AppUtils.getStringValue(R.string.btn_confirm_replacement_and_proceed),
                        AppUtils.getStringValue(R.string.btn_clear)
                ).show()
                return
            }
        }
        if(!AppPreferences.isPg18Confirmed() && productModel.isProductPg18)
        {
            // The callback re-enters this method, which then relies on isPg18Confirmed having
            // become true to avoid showing the dialog again.
            AppUtils.showPg18Dialog {
                onStoreClicked(productModel,store)
            }

        }
        else {
            // store must be non-null from here on. The picker is dismissed even when the product
            // has no brand and nothing is handed on.
            DatabaseManager.resetRetailerId(store!!.id)
            val bundle = Bundle()
            val brand = productModel.productBrand
            if (brand != null) {
                // A brand without brandId throws here.
                val brandId = brand.brandId!!
                bundle.putInt("brandId", brandId)
                bundle.putString("brandName", brand.getBrandName())
                bundle.putString("brandSlug", brand.getSlug())
                bundle.putString("imageUrl", brand.imageUrl)
                // Marks the product for automatic adding and ties it to the chosen store before it
                // is passed on in the bundle under action 44.
                productModel.isAutoAdd = true
                productModel.retailerId = store.id.toInt()
                bundle.putSerializable("selected_product", productModel)
                bundle.putBoolean("isShowBrand", true)
                mCallback.onHandle(44, bundle)
            }
            storePicker.dismissPopWin()
        }

    }
}

// Views of layout_store_categories, looked up by id (these were Kotlin synthetic properties).
private val android.view.View.brandSearchProgressBar: android.widget.ProgressBar get() = findViewById(com.velrivik.shopper.R.id.brandSearchProgressBar)
/**
 * Each read repeats the findViewById search from the receiver view; nothing is cached between
 * reads.
 */
private val android.view.View.btnAddFromStore: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.btnAddFromStore)
private val android.view.View.buttonCard: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.buttonCard)
private val android.view.View.ivBanner: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivBanner)
private val android.view.View.ivCrossImage: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivCrossImage)
private val android.view.View.ivProduct: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivProduct)
private val android.view.View.ivShare: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivShare)
private val android.view.View.layoutBrand: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.layoutBrand)
private val android.view.View.layoutNoResult: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.layoutNoResult)
private val android.view.View.layoutProduct: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.layoutProduct)
private val android.view.View.rvBrandProducts: androidx.recyclerview.widget.RecyclerView get() = findViewById(com.velrivik.shopper.R.id.rvBrandProducts)
private val android.view.View.tvCurrency: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvCurrency)
private val android.view.View.tvDescription: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvDescription)
private val android.view.View.tvName: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvName)
private val android.view.View.tvPrice: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvPrice)
private val android.view.View.tvSearchItemName: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvSearchItemName)
private val android.view.View.tvUnit: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvUnit)
