/*
 * Shows one product in a full-height bottom sheet that cannot be dragged. From it the user can
 * change the product's cart quantity, share it, toggle a restock notification, browse its recipes
 * and open similar or frequently bought products. getInstance injects the product, flags and
 * callbacks as plain fields. onViewCreated then runs init, recipe adapter setup, LiveData
 * observers and click wiring, in that order. Detail data either comes from ProductDetailViewModel
 * and is merged into the injected product by loadProductData, or is drawn from the injected
 * product alone. The shared quantity field drives changeButtons, addToCart and updatePromoUI, and
 * dismissing the sheet posts OnNotifyUpdate on the event bus.
 */
package com.ixtatro.shoppercore.ui.product_detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.DeepLinkData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.OnNotifyUpdate
import com.ixtatro.shoppercore.data.remote.ABTestManager
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.databinding.EgLayoutSheetProductDetailBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.ProductAction
import com.ixtatro.shoppercore.generateSingleQuery
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.interfaces.OnItemClickListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.search.SearchProductModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.shareDeepLink
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.fragment.SearchFragment
import com.ixtatro.shoppercore.ui.product_detail.adapter.BuyMoreOffersAdapter
import com.ixtatro.shoppercore.ui.product_detail.adapter.RecipeAdapter
import com.ixtatro.shoppercore.ui.product_detail.viewmodel.ProductDetailViewModel
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment
import com.ixtatro.shoppercore.ui.store.view.similarProducts.SimilarProductsSheetVM
import com.ixtatro.shoppercore.utils.AppConstant
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.OrderUtils
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import kotlin.math.abs

/**
 * Create it through getInstance: the product, listeners and flags are plain fields, not Bundle
 * arguments, so every method here depends on them being set before the sheet is shown.
 */
class ProductDetailSheetFragment : BottomSheetDialogFragment() {

    /**
     * Supplies the loading state, fetched product detail, recipes and recipe save toggles, each
     * observed in initObservers.
     */
    private val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Supplies the similar-products list, requested when the product is out of stock, and the
     * frequently-bought list, requested from recommended products.
     */
    internal val similarProductVM: SimilarProductsSheetVM by viewModels()

    /**
     * Assigned in onCreateView; every method that touches views goes through it, so none of them
     * may run before the view is created.
     */
    internal lateinit var binding: EgLayoutSheetProductDetailBinding

    /**
     * Many methods do nothing when this is null. loadProductData and addToCart write into this
     * same object, so the caller's reference sees the new name, images and quantity.
     */
    var product: ProductModel? = null

    var isFromTrending: Boolean? = false
    /**
     * When true, the view-item event is logged against SearchFragment.selectedSort instead of the
     * default product index name.
     */
    var isComingFromSearch = false
    /**
     * The count picked on this sheet; addToCart compares it with the product's stored quantity to
     * know how many add or remove events to log.
     */
    private var quantity = 0

    /**
     * Passed to the view-item log; the shorter getInstance overload passes -1.
     */
    var position = 1

    /**
     * When true, every quantity change is also written to BasketManager; otherwise only
     * addToCartListener hears about it.
     */
    var addItems = false

    /**
     * Called on every quantity change with the new count, even when the count did not change.
     */
    var addToCartListener: AddToCartListener? = null
    var notifyUpdateListener: NotifyItemUpdateListener? = null

    /**
     * Taken from the dialog's sheet container in onViewCreated.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private lateinit var recipeAdapter: RecipeAdapter
    private var buyMoreOffersAdapter: BuyMoreOffersAdapter? = null
    /**
     * Created on the first non-empty similar-products list and reused afterwards, so later lists
     * only replace its data.
     */
    private var adapter: ProductAdapter? = null
    private var frequentAdapter: ProductAdapter? = null
    /**
     * The pending task that hides the custom snack bar, kept so a newer snack bar or a tap can
     * cancel it.
     */
    private var runnable: Runnable? = null
    /**
     * Set only by getInstance and read only when sharing.
     */
    private var mContext: Context? = null
    /**
     * Single image used when no fetched detail is available.
     */
    private var imgUrl = ""
    /**
     * Bound to the looper of the thread that builds the fragment, so construction must happen on a
     * thread with a Looper (normally the main thread), or the !! throws.
     */
    private val snackBarHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Clicks in the similar-products row. Any add control adds the product through OrderUtils,
     * tagged with the row's source label, after posting the PG18 snack bar event when the product
     * needs it. The minus control removes it from the basket.
     */
    var onItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(productModel: ProductModel, v: View) {
            when (v.id) {
                R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                    if (productModel.isProductPg18) {
                        SharedHelpers.postPg18SnackBar(
                            productModel,
                            BusProvider.getInstance().eventBus
                        )
                    }

                    OrderUtils.addProduct(context, productModel, v, "Similar Products")
                }
                R.id.imgSub -> BasketManager.removeItem(productModel)
            }
            // Runs after every click, matched or not, so the row redraws its counts from the
            // basket state.
            adapter?.notifyDataSetChanged()
        }

        // The address and search-result overloads have nothing to do in this sheet.
        override fun onItemClick(item: UserAddress) {}
        override fun onItemClick(item: SearchProductModel, v: View) {}
    }

    /**
     * Same handling as onItemClickListener, but it tags additions as frequently bought and
     * refreshes frequentAdapter instead.
     */
    var onFrequentItemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(productModel: ProductModel, v: View) {
            when (v.id) {
                R.id.txtAddCart, R.id.imgAdd, R.id.llContainer -> {
                    if (productModel.isProductPg18) {
                        SharedHelpers.postPg18SnackBar(
                            productModel,
                            BusProvider.getInstance().eventBus
                        )
                    }

                    OrderUtils.addProduct(context, productModel, v, "Frequently Bought Products")
                }
                R.id.imgSub -> BasketManager.removeItem(productModel)
            }
            frequentAdapter?.notifyDataSetChanged()
        }

        override fun onItemClick(item: UserAddress) {}
        override fun onItemClick(item: SearchProductModel, v: View) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Seeds the fields before the binding exists; init later overwrites both from the product.
        if (product != null) {
            imgUrl = product!!.imageUrl
            // A stored quantity of 0 becomes 1 here, and 3 stays 3.
            quantity = product!!.quantity.coerceAtLeast(1)
        }
        // Inflated without a parent; onViewCreated sets the root height to the screen height.
        binding = EgLayoutSheetProductDetailBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Tells bus listeners which product to refresh, using the product id or -2 when there is
        // no product. It is posted before super.onDismiss runs.
        BusProvider.getInstance().eventBus.post(
            OnNotifyUpdate(if (product != null) product!!.id else -2)
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the root as tall as the display, so the expanded sheet fills the screen.
        binding.getRoot().getLayoutParams().height = resources.displayMetrics.heightPixels
        if (dialog != null) {
            // Inside the dialog the fragment's view sits in the sheet container, which is what
            // BottomSheetBehavior attaches to.
            val bottomSheet = view.parent as View //get ParentView
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dragging cannot collapse the sheet; the close button or a dialog dismissal ends it.
        bottomSheetBehavior.isDraggable = false
        // initRecipeAdapter must run before initObservers, because the recipe observers use the
        // lateinit recipeAdapter. Requests that init starts before observers attach are not lost,
        // since LiveData hands its latest value to a new observer.
        init()
        initRecipeAdapter()
        initObservers()
        setListener()
        // A local copy so the null checks below smart-cast.
        val product = product
        val index = if (isComingFromSearch) SearchFragment.selectedSort else AppConstant.algoliaProductsIndexName
        EventLoggerFactory.viewItem(product, index!!, position)

        // Draws the quantity controls first; the out-of-stock branch below then overrides them.
        changeButtons()
        // With availableQuantity 0, add-to-cart and the quantity controls are hidden, the notify
        // button and out-of-stock label are shown, and the image is washed with a translucent
        // white foreground.
        if (product != null && product.availableQuantity == 0) {
            binding.btnAddToCart.setVisibility(View.GONE)
            binding.btnNotifyMe.setVisibility(View.VISIBLE)
            binding.rlCartQuantityBtnLayout.setVisibility(View.GONE)
            binding.tvOutOfStock.setVisibility(View.VISIBLE)
            binding.productImageSlider.setForeground(ColorDrawable(Color.parseColor("#78FFFFFF")))
            // The label offers the opposite of the current state: an already-notified product
            // shows the mute option.
            if (product.isNotified) {
                binding.notifyIcon.setImageResource(R.drawable.eg_noti_disable)
                binding.txtNotify.setText(getString(R.string.mute_notification))
            } else {
                binding.notifyIcon.setImageResource(R.drawable.eg_noti_enable)
                binding.txtNotify.setText(getString(R.string.notify_me))
            }
        } else {
            // In stock, the add-to-cart button only appears while the sheet's quantity is 0.
            binding.btnAddToCart.setVisibility(if (quantity != 0) View.GONE else View.VISIBLE)
            binding.btnNotifyMe.setVisibility(View.GONE)
        }
    }

    /**
     * Adds one chip per tag. The first chip uses the style without a separator and the rest use
     * the separator style. The label is the Arabic name when the system language is "ar". Tapping
     * a chip dismisses the sheet and asks the host activity to open SearchFragment with that
     * chip's text and 4.
     */
    private fun addTags(tags: List<ProductModel.Tags>) {
        for ((i, tag) in tags.withIndex()) {
            val chip = if (i == 0) Chip(
                requireContext(),
                null,
                R.attr.chip_style_without_separator
            )
            else Chip(requireContext(), null, R.attr.chip_style_with_separator)
            chip.text = if (AppUtils.getSystemDefaultLanguage() == "ar") tag.name_ar else tag.name
            chip.setTextAppearanceResource(R.style.ChipTextStyle_Selected)
            chip.setOnClickListener { if (activity != null) {
                dismiss()
                (activity as FragmentBehavior?)!!.iReplaceFragment(
                    SearchFragment.getInstance(chip.text.toString(), 4)
                )
            }
            }
            binding.cgTags.addView(chip)
        }
    }

    /**
     * Starts loading the product. With the dynamic detail flag on, detail and recipes are
     * requested and arrive through the observers; otherwise the injected product is drawn directly
     * through loadProductData(false, null).
     */
    private fun init() {
        if (product != null) {
            imgUrl = product!!.getImageUrl()
            quantity = if (product!!.getQuantity() == 0) 1 else product!!.getQuantity()
            EventTracker.getInstance().sendScreen("Product Detail Screen")
            // This is the value that remains, so a product with stored quantity 0 starts at 0 and
            // shows the add-to-cart button.
            quantity = product!!.getQuantity()
            if (AppUtils.isDynoProductDetailEnable()) {
                viewModel.getProductDetail(product!!.id, product!!.retailerId)
                viewModel.getProductRecipe(product!!.id, product!!.retailerId)
            } else {
                loadProductData(false, null)
            }

            // Prices are drawn from the injected product right away, without waiting for fetched
            // detail.
            updatePromoUI()
        }
    }

    private fun initObservers() {
        // These observers are bound to the view lifecycle of this fragment.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // The loading dialog is shown and hidden through the ServiceHelper singleton;
                // other states are ignored.
                UIState.ShowLoading -> {
                    ServiceHelper.getInstance().showDialog(context)
                }

                UIState.HideLoading -> {
                    ServiceHelper.getInstance().dismiss()
                }

                else -> {}
            }
        }

        // A null result falls back to drawing the injected product alone, with a single image and
        // an empty description.
        viewModel.product.observe(viewLifecycleOwner) {
            it?.let { prod ->
                loadProductData(true, prod)
            } ?: run {
                loadProductData(false, null)
            }
        }

        viewModel.product_recipes.observe(viewLifecycleOwner){
            it?.let {
                // Recipes are appended to the adapter's list, and both the title and the list are
                // hidden when the result is empty.
                recipeAdapter.recipes.addAll(it)
                recipeAdapter.notifyDataSetChanged()
                binding.tvRecipeTitle.visibility = if(it.isNotEmpty()) View.VISIBLE else View.GONE
                binding.rvRecipes.visibility = if(it.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        viewModel.toggleRecipeLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Finds the toggled recipe by equality in the adapter list, copies its saved flag,
                // redraws that row and confirms with a snack bar whose icon and text match the new
                // state.
                val indexOf = recipeAdapter.recipes.indexOf(it)
                recipeAdapter.recipes[indexOf].isSaved = it.isSaved
                recipeAdapter.notifyItemChanged(indexOf)

                val icon =
                    if (it.isSaved == true) R.drawable.eg_ic_save_recipe_filled_badge else R.drawable.eg_ic_save_recipe_empty_badge
                val message =
                    if (it.isSaved == true) R.string.eg_recipe_saved_in_profile else R.string.eg_recipe_remove_from_profile

                showSnackBar(icon, getString(message))
            }
        }

        // The first non-empty list creates a horizontal ProductAdapter tied to the product's
        // retailerId; later lists replace its data. This needs product to be non-null.
        similarProductVM.productList.observe(viewLifecycleOwner) { data ->
            if (data.size > 0) {
                binding.clSimilarProducts.visibility = View.VISIBLE
                if (adapter == null) {
                    binding.rvProducts.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter =
                        ProductAdapter(context, onItemClickListener, ArrayList(data), javaClass.name, false, product!!.retailerId)
                    binding.rvProducts.adapter = adapter
                } else {
                    adapter!!.listProductData = ArrayList(data)
                    adapter!!.notifyDataSetChanged()
                }

                // Logs a product view each time the first visible position changes. Because
                // previousPosition starts at -1, the first reported position, e.g. 0, is logged
                // once, and then only new positions are logged.
                binding.rvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    private var previousPosition: Int = -1

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        if (previousPosition != firstVisibleItemPosition && firstVisibleItemPosition >= 0) {
                            previousPosition = firstVisibleItemPosition
                            val prod = adapter!!.listProductData[firstVisibleItemPosition]
                            EventTracker.getInstance().sendProductView(prod, "SimilarProducts")
                        }
                    }
                })
            } else {
                // With no similar products the section is hidden and the description is given no
                // line limit.
                binding.clSimilarProducts.visibility = View.GONE
                setupDescriptionToggle(
                    binding.tvProductDescription, binding.tvSeeMoreBtn, Int.MAX_VALUE
                )
            }
        }

        // Mirrors the similar-products observer for the frequently bought row, using
        // frequentAdapter and its own log label.
        similarProductVM.productListFrequent.observe(viewLifecycleOwner) { data ->
            if (data.size > 0) {
                binding.clFrequentProducts.visibility = View.VISIBLE
                if (frequentAdapter == null) {
                    binding.rvProductsFrequent.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    frequentAdapter =
                        ProductAdapter(context, onFrequentItemClickListener, ArrayList(data), javaClass.name, false, product!!.retailerId)
                    binding.rvProductsFrequent.adapter = frequentAdapter
                } else {
                    frequentAdapter!!.listProductData = ArrayList(data)
                    frequentAdapter!!.notifyDataSetChanged()
                }

                binding.rvProductsFrequent.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    private var previousPosition: Int = -1

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        if (previousPosition != firstVisibleItemPosition && firstVisibleItemPosition >= 0) {
                            previousPosition = firstVisibleItemPosition
                            val prod = frequentAdapter!!.listProductData[firstVisibleItemPosition]
                            EventTracker.getInstance().sendProductView(prod, "FrequentProducts")
                        }
                    }
                })
            } else {
                binding.clFrequentProducts.visibility = View.GONE
                setupDescriptionToggle(
                    binding.tvProductDescription, binding.tvSeeMoreBtn, Int.MAX_VALUE
                )
            }
        }
    }

    /**
     * Recipe taps ask the host activity to open the recipe detail and then dismiss the sheet. Save
     * taps go to viewModel.saveRecipe, whose result comes back through toggleRecipeLiveData.
     */
    private fun initRecipeAdapter(){
        recipeAdapter = RecipeAdapter(requireContext(), arrayListOf(), object : RecipeAdapter.CallBacks{
            override fun onItemClicked(position: Int, recipe: RecipeInfo) {
                (activity as? FragmentBehavior)?.iReplaceFragment(RecipeDetailFragment.instance(recipe.id, false))
                dismiss()
            }

            override fun onRecipeSaved(position: Int, recipe: RecipeInfo) {
                viewModel.saveRecipe(recipe)
            }

        })
        binding.rvRecipes.adapter = recipeAdapter
        // The buy-more offers list is only given an adapter when the product has an offer list.
        buyMoreOffersAdapter = product?.getBuyMoreOfferList()?.let { BuyMoreOffersAdapter(requireContext(), it) }
        buyMoreOffersAdapter?.let { binding.rvBuyMoreOffers.adapter = it }
    }

    /**
     * Merges fetched data into the injected product when isNewProduct is true and data is present;
     * otherwise it draws the injected product with only imgUrl and an empty description. In both
     * cases it then triggers similar products for out-of-stock items and resets the selected
     * retailer id.
     */
    private fun loadProductData(isNewProduct: Boolean, data: ProductModel?) {
        product?.let { prod ->
            if (isNewProduct && data != null) {
                with(prod) {
                    name = data.name
                    description = data.description
                    images = data.images
                    tags = data.tags
                    binding.product = this

                    // An empty or null image list falls back to the single imageUrl, so the slider
                    // always gets at least one entry.
                    val list: ArrayList<String> = if (!images.isNullOrEmpty()) {
                        images
                    } else
                        arrayListOf(imageUrl)

                    binding.productImageSlider.setImages(list)

                    addTags(tags)

                    // Out-of-stock products clamp the description to 3 lines, since similar
                    // products compete for space; in-stock ones show it whole.
                    setupDescriptionToggle(
                        binding.tvProductDescription, binding.tvSeeMoreBtn,
                        if (availableQuantity == 0) 3 else Int.MAX_VALUE
                    )
                }
            } else {
                with(prod) {
                    images = arrayListOf(imgUrl)
                    binding.productImageSlider.setImages(images)
                    description = ""
                    binding.product = this
                }
            }

            // Similar products are only requested when nothing is available to buy.
            if (prod.availableQuantity == 0) {
                similarProductVM.getRecommendedProducts(prod)
            }
            DatabaseManager.resetRetailerId(prod.retailerId.toString())

            // Frequently bought products are fetched only from fetched data with a non-empty
            // recommended list, and only when the A/B flag is on. The list goes through
            // generateSingleQuery first.
            data?.recommended_products?.let { recommendedProductList ->

                if (recommendedProductList.isNotEmpty()) {
                    if (ABTestManager.getInstance().isFBTEnabled) {
                        similarProductVM.getFrequentlyFeaturedProducts(
                            requireActivity(),
                            recommendedProductList.generateSingleQuery()
                        )
                    }
                }
            }
        }
    }

    private fun setListener() {
        // Without a product, none of the buttons get handlers.
        if (product == null) {
            return
        }

        binding.removeItemButton.setOnClickListener(this::onDecrementClicked)
        binding.addItemButton.setOnClickListener(this::onAddItemClicked)
        binding.ivShareBtn.setOnClickListener(this::onShareClicked)
        // The add-to-cart button and the plus button both perform the same single increment.
        binding.btnAddToCart.setOnClickListener(this::onPlusButtonClicked)
        binding.btnNotifyMe.setOnClickListener(this::onNotifyClicked)
        binding.ivCrossBtn.setOnClickListener(this::onCloseClicked)
        binding.tvSeeMoreBtn.setOnClickListener(this::onSeeMoreClicked)
        binding.llLearnMoreBtn.setOnClickListener(this::onBuyMoreOffersToggle)
    }

    /**
     * Posts twice to measure. The first post reads the height laid out at maxLines. The limit is
     * then lifted, and the second post compares the new height. Equal heights mean the text
     * already fit, so see-more is hidden; then the limit is restored. For example, maxLines 3 with
     * 5 lines of text gives a taller second height and shows the button, while Int.MAX_VALUE
     * always hides it.
     */
    fun setupDescriptionToggle(
        descriptionTextView: TextView,
        seeMoreButton: TextView,
        maxLines: Int = 3
    ) {
        descriptionTextView.maxLines = maxLines
        // Measure the collapsed height, expand, then show the toggle only if the text was actually cut
        descriptionTextView.post {
            val collapsedHeight = descriptionTextView.height
            descriptionTextView.maxLines = Int.MAX_VALUE
            descriptionTextView.post {
                if (collapsedHeight == descriptionTextView.height) {
                    seeMoreButton.visibility = View.GONE
                } else {
                    seeMoreButton.visibility = View.VISIBLE
                }
                descriptionTextView.maxLines = maxLines
            }
        }
    }

    private fun onDecrementClicked(view: View) {
        updateItemCountUI(false)
    }

    private fun onAddItemClicked(view: View) {
        updateItemCountUI(true)
    }

    private fun onPlusButtonClicked(view: View) {
        updateItemCountUI(true)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onSeeMoreClicked(view: View) {
        binding.tvSeeMoreBtn.visibility = View.VISIBLE
        // The state is read from the button's own text: showing see_more means the description is
        // collapsed, so expand it; otherwise collapse back to 3 lines.
        if (binding.tvSeeMoreBtn.text.toString() == requireContext().resources.getString(R.string.see_more)) {
            binding.tvSeeMoreBtn.text = requireContext().resources.getString(R.string.see_less)
            binding.tvProductDescription.maxLines = Int.MAX_VALUE
        } else {
            binding.tvSeeMoreBtn.text = requireContext().getString(R.string.see_more)
            binding.tvProductDescription.maxLines = 3
        }
    }

    private fun onBuyMoreOffersToggle(view: View) {
        // Each tap adds 180 degrees (0, 180, 360, ...), flipping the arrow while the offers panel
        // toggles.
        binding.ivDropdown.rotation = binding.ivDropdown.rotation + 180
        binding.clBuyMoreOffersLayout.visibility =
            if (binding.clBuyMoreOffersLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun onShareClicked(view: View) {
        // Sharing needs both the product and the context from getInstance.
        if (product != null && mContext != null) {
            mContext!!.shareDeepLink(product!!.getProductId())
        }
    }

    private fun onNotifyClicked(view: View) {
        // Requires a non-null product; the request itself uses the product's own retailerId.
        enableDisableProductNotification(
            requireActivity(), DatabaseManager.getSelectedRetailerId(), product!!
        )
    }

    /**
     * Always updates the icon and message. If the bar is already showing, it returns without
     * restarting the timer, so the new text stays only for the remaining time. Otherwise it shows
     * the bar, cancels any older hide task, hides it after 3000 ms and lets a tap hide it early.
     */
    private fun showSnackBar(icon: Int, msg: String) {
        binding.snackBar.icSnackBarIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        binding.snackBar.tvSnackBarMessage.text = msg
        if (binding.snackBar.customSnackBar.visibility == View.VISIBLE) {
            return
        }
        binding.snackBar.customSnackBar.visibility = View.VISIBLE
        runnable?.let { snackBarHandler.removeCallbacks(it) }
        runnable = Runnable {
            binding.snackBar.customSnackBar.visibility = View.GONE
        }
        snackBarHandler.postDelayed(runnable!!, 3_000)
        binding.snackBar.customSnackBar.setOnClickListener(this::onSnackBarClicked)
    }

     /**
      * Same flow as showSnackBar, but it tints the icon green; the tint is set on the drawable
      * already placed in the view, so it still shows.
      */
     fun showSnackBarWithIconTint(icon: Int, msg: String) {
        val drawable = ContextCompat.getDrawable(requireContext(), icon)

        binding.snackBar.icSnackBarIcon.setImageDrawable(drawable)
        binding.snackBar.tvSnackBarMessage.text = msg
        drawable?.setTint(resources.getColor(R.color.green_fifty))
        if (binding.snackBar.customSnackBar.visibility == View.VISIBLE) {
            return
        }
        binding.snackBar.customSnackBar.visibility = View.VISIBLE
        runnable?.let { snackBarHandler.removeCallbacks(it) }
        runnable = Runnable {
            binding.snackBar.customSnackBar.visibility = View.GONE
        }
        snackBarHandler.postDelayed(runnable!!, 3_000)
        binding.snackBar.customSnackBar.setOnClickListener(this::onSnackBarTintClicked)
    }

    /**
     * True only when a product exists and its promoItemLimit is above the current count. With a
     * limit of 5, a count of 4 can still increase to 5, and then the next increase is refused.
     */
    private fun canAdd(): Boolean {
        product?.let {
            return it.promoItemLimit > quantity
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun changeButtons() {
        binding.itemQuantityTextView.text = quantity.toString()
        binding.removeItemButton.isSelected = true
        binding.rlCartQuantityBtnLayout.visibility =
            if (quantity > 0) View.VISIBLE else View.GONE
        binding.btnAddToCart.visibility = if (quantity != 0) View.GONE else View.VISIBLE
        binding.addItemButton.isSelected = canAdd()
        binding.btnAddToCart.isEnabled = canAdd()
    }

    /**
     * An increase past the limit leaves quantity unchanged and shows the limit snack bar; a
     * decrease stops at 0. addToCart runs before the UI refresh so updatePromoUI reads the
     * product's new stored quantity.
     */
    private fun updateItemCountUI(shouldIncrease: Boolean) {
        if (shouldIncrease) {
            if (canAdd()) {
                ++quantity
            } else if (product != null) {
                showSnackBar(R.drawable.eg_ic_cart_added_ingredient, limitedStockMessage)
            }
        } else {
            if (quantity > 0) --quantity
        }

        addToCart()

        changeButtons()
        updatePromoUI()
    }

    /**
     * Derives the change from the product's stored quantity, stores the new count, then logs one
     * add or remove event per unit. For example, stored 2 and new 3 gives diff 1 and one Added
     * event, while stored 3 and new 0 gives three Removed events; diff 0 logs nothing but still
     * calls the listener.
     */
    private fun addToCart() {
        product?.let {
            if (quantity < 0) return
            val diff = quantity - it.getQuantity()
            it.setQuantity(quantity)
            if (addItems) BasketManager.addItem(it, quantity)
            addToCartListener?.onAddedToCart(it, quantity)
            val isAddingProduct = diff > 0
            for (i in 0 until abs(diff)) {
                EventLoggerFactory.addToCart(
                    it, isAddingProduct, false, null, true
                )
                EventTracker.getInstance().cartUpdated(
                    it,
                    null,
                    product!!.retailerId.toString(),
                    0,
                    "",
                    if (isAddingProduct) ProductAction.Added else ProductAction.Removed,
                    DeepLinkData.deepLink,
                    ""
                )
            }
        }
    }

    private fun onSnackBarClicked(view : View) {
        runnable?.let { snackBarHandler.removeCallbacks(it) }
        binding.snackBar.customSnackBar.visibility = View.GONE
    }

    private fun onSnackBarTintClicked(view : View) {
        runnable?.let { snackBarHandler.removeCallbacks(it) }
        binding.snackBar.customSnackBar.visibility = View.GONE
    }

    /**
     * Reading this logs an event each time. limitType 3 gives an empty message and logs nothing, 2
     * logs inventory reached, and any other type logs promotion reached. The message is
     * limitMessage formatted with limit.
     */
    private val limitedStockMessage: String
        get() = product!!.let {
            val limitExceedModel = it.limitExceedModel

            if (limitExceedModel.limitType == 3) {
                ""
            } else{
                if (limitExceedModel.limitType == 2) {
                    EventLoggerFactory.inventoryReached(it)
                } else {
                    EventLoggerFactory.promotionReached(it)
                }
                ShopperCoreData.getContext().getString(limitExceedModel.limitMessage, limitExceedModel.limit)
            }
        }

    /**
     * Asks the server to set the opposite of the product's current isNotified state.
     * ProductNotificationCallback receives the product and this fragment for the response.
     */
    fun enableDisableProductNotification(context: Context, retailerId: Int, product: ProductModel) {
        RestClientManager.getInstance(context).let { client ->
            client.enableDisableProductNotification(
                product.retailerId, product.id, product.name, !product.isNotified,
                ProductNotificationCallback(product, this)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePromoUI() {
        val prod = product ?: return
        binding.tvProductDiscountedAmount.setAnimationDuration(500)
        binding.tvStrikeThroughPrice.text = prod.getPriceWithCurrencyStrikeThrough()
        binding.tvProductSavedAmount.text = AppUtils.twoDecimalFloat(prod.savedAmount)
        binding.tvProductDiscountedAmount.text = AppUtils.twoDecimalFloat(prod.promoPrice)
        binding.llPromotionPriceLayout.visibility =
            if (prod.hasPromotionObject()) View.VISIBLE else View.GONE
        binding.productPercentOffTextView.text =
            prod.getPercentageOff(false)
        if (prod.isPromotionAlreadyAvailable) {
            val promoPrice = prod.promotion.price
            if (promoPrice == prod.getFullItemPrice()) {
                binding.productPercentOffTextView.visibility = View.GONE
            } else {
                if (prod.getTierPrice() != null && !prod.getTierPrice().isEmpty()) {
                    // Only the first key of the tier map is used as the threshold: with tiers
                    // starting at 3, a quantity of 4 hides the percent label and may show the
                    // saved amount.
                    val tierPriceLimit = prod.getTierPrice().keys.first()
                    if (prod.quantity >= tierPriceLimit) {
                        binding.productPercentOffTextView.visibility = View.GONE
                        binding.AedSavedView.visibility =
                            if (prod.savedAmount == 0.0f) View.GONE else View.VISIBLE
                    } else {
                        binding.productPercentOffTextView.visibility = View.VISIBLE
                        binding.AedSavedView.visibility = View.GONE
                    }
                } else {
                    binding.productPercentOffTextView.visibility = View.VISIBLE
                    binding.AedSavedView.visibility = View.GONE
                }
            }
        } else {
            // Without a promotion the percent label is always hidden; when there is no tier price
            // either, the saved view keeps its previous visibility.
            binding.productPercentOffTextView.visibility = View.GONE
            if (prod.getTierPrice() != null && !prod.getTierPrice().isEmpty()) {
                val tierPriceLimit = prod.getTierPrice().keys.first()
                if (prod.quantity >= tierPriceLimit) {
                    binding.AedSavedView.visibility =
                        if (prod.savedAmount == 0.0f) View.GONE else View.VISIBLE
                } else {
                    binding.AedSavedView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Receives the new count after every quantity change made on the sheet.
     */
    interface AddToCartListener {
        fun onAddedToCart(product: ProductModel, count: Int)
    }

    interface NotifyItemUpdateListener {
        fun onNotifyUpdate(product: ProductModel)
    }

    companion object {
        /**
         * Separate from the instance field of the same name; getInstance sets only the instance
         * field.
         */
        var isComingFromSearch = false

        fun getInstance(
            mContext: Context,
            product: ProductModel,
            addItems: Boolean = false,
            addToCartListener: AddToCartListener? = null,
            notifyUpdateListener: NotifyItemUpdateListener? = null,
            isComingFromSearch: Boolean = false
        ): ProductDetailSheetFragment {
            // Forwards with position -1, so view-item logs from this path carry -1.
            return getInstance(
                mContext, product, addItems, addToCartListener, notifyUpdateListener, isComingFromSearch, -1
            )
        }

        fun getInstance(
            mContext: Context,
            product: ProductModel,
            addItems: Boolean = false,
            addToCartListener: AddToCartListener? = null,
            notifyUpdateListener: NotifyItemUpdateListener? = null,
            isComingFromSearch: Boolean = false,
            position: Int = 1
        ): ProductDetailSheetFragment {
            // Fields are assigned directly on the new instance rather than through arguments.
            val fragment = ProductDetailSheetFragment()
            fragment.mContext = mContext
            fragment.product = product
            fragment.addItems = addItems
            fragment.addToCartListener = addToCartListener
            fragment.notifyUpdateListener = notifyUpdateListener
            fragment.isComingFromSearch = isComingFromSearch
            fragment.position = position
            return fragment
        }
    }

}
