/*
 * Shows one recipe's details. It fetches the recipe by id, binds its images, ingredients and
 * cooking steps, and lets the user add ingredients to the basket, save or share the recipe, and
 * open the chef's page. onViewCreated reads the id from the arguments and calls loadRecipe. That
 * call's success callback stores mRecipe and recipeInfo and only then calls loadData, which builds
 * the adapters and wires every button, so the handlers run only after a recipe has arrived. Adding
 * to the basket needs a selected store that sells the recipe; otherwise showOtherStores offers
 * matching stores and onRecipeRetailerSelection applies the choice. Login-gated actions go through
 * two activity-result launchers.
 */
package com.ixtatro.shoppercore.ui.recipe.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StorylyDataSource
import com.appsamurai.storyly.StorylyInit
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylyView
import com.appsamurai.storyly.config.StorylyConfig
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeNavIcons
import com.ixtatro.shoppercore.bus.event.HomeRightIcons
import com.ixtatro.shoppercore.bus.event.OnCartUpdate
import com.ixtatro.shoppercore.database.BasketManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragmentRecipeDetailBinding
import com.ixtatro.shoppercore.databinding.EgRecipeImageLayoutBinding
import com.ixtatro.shoppercore.dialogs.SearchStorePicker
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.recipe.RecipeDetailResponse
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.detail.Ingredient
import com.ixtatro.shoppercore.model.recipe.detail.RecipeDetail
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.contract.AppLoginContract
import com.ixtatro.shoppercore.ui.adapter.IngredientAdapter
import com.ixtatro.shoppercore.ui.adapter.StepAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.recipe.chef.ChefRecipeFragment
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.DeliveryServiceHelper
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.LogUtil
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.SharedHelpers
import com.google.android.material.appbar.AppBarLayout

/**
 * Declared open so subclasses can override the open members onRecipeRetailerSelection and
 * shareTextUrl; the layout comes from getFragmentLayout.
 */
open class RecipeDetailFragment : BindingFragment<EgFragmentRecipeDetailBinding>() {

    /**
     * Null until loadRecipe succeeds, which is why the add-all handler and shareTextUrl check it
     * before use.
     */
    var mRecipe: RecipeDetail? = null
    /**
     * Taken from the arguments when opened through instance(RecipeInfo), then replaced by the
     * loaded recipe's recipeInfoModel; the save button and the chef image read it.
     */
    private var recipeInfo: RecipeInfo? = null
    /**
     * Stays -1 until onViewCreated fills it from recipeInfo.id or the "recipeId" argument; it is
     * sent in the detail request and handed to both login launchers.
     */
    private var recipeId = -1
    /**
     * Built through recipeDetailViewModelFactory; used here for toggling the saved state and for
     * looking up the chef.
     */
    private val viewModel: RecipeDetailViewModel by viewModels(
        factoryProducer = { recipeDetailViewModelFactory }
    )
    /**
     * Assigned in loadData, so onRecipeRetailerSelection and the basket button must not run before
     * a recipe has loaded.
     */
    private lateinit var ingredientAdapter: IngredientAdapter

    /**
     * Registered during construction, since activity-result launchers must be registered before
     * the fragment is created. When the login flow returns, the save is toggled only if the user
     * is now logged in, using the value the contract hands back.
     */
    private val saveRecipeContract: ActivityResultLauncher<Int> = registerForActivityResult(AppLoginContract()) {
        if (SharedHelpers.isUserLoggedIn("isLogin(...)")) {
            viewModel.toggleRecipeSave(it!!)
        }
    }
    /**
     * Applies the same login gate to opening the cart; the cast to Home throws a
     * ClassCastException under any other host activity.
     */
    private val goToCartContract: ActivityResultLauncher<Int> = registerForActivityResult(AppLoginContract()) {
        if (SharedHelpers.isUserLoggedIn("isLogin(...)")) {
            (activity as Home).goToCart(false)
        }
    }

    /**
     * False when the argument is absent, as with instance(RecipeInfo), which never sets it; the
     * value is passed on to the chef screen.
     */
    internal val isFromHome: Boolean get() {
        return arguments?.getBoolean(IS_FROM_HOME) ?: false
    }

    // Matches stores by retailer id, then by retailer group, then by store type; excluded stores are dropped
    private fun getStoresFromRecipe(recipe: RecipeDetail): ArrayList<Retailer> {
        val storesList = ArrayList<Retailer>()
        // Stage one is an exact id match; a retailer is added once per listed id, so an id
        // repeated in retailerIds adds that retailer twice.
        for (id in recipe.retailerIds) {
            for (retailer in SessionManager.getInstance().serviceRetailers) {
                if (id == retailer.idInt) {
                    storesList.add(retailer)
                }
            }
        }
        // Group matching runs only when no id matched. For example, ids [5] with no serving
        // retailer 5 and groups [2] yield every serving retailer whose group is 2.
        if (storesList.isEmpty()) {
            for (groupId in recipe.retailerGroups) {
                for (retailer in SessionManager.getInstance().serviceRetailers) {
                    if (groupId == retailer.retailerGroupId) {
                        storesList.add(retailer)
                    }
                }
            }
        }
        // Store type is the last fallback; the contains check stops a retailer that shares several
        // types with the recipe from being added more than once.
        if (storesList.isEmpty()) {
            for (type in recipe.storeTypes) {
                for (retailer in SessionManager.getInstance().serviceRetailers) {
                    for (retailerType in retailer.retailerTypes) {
                        if (retailerType != null && type == retailerType && !storesList.contains(retailer)) {
                            storesList.add(retailer)
                        }
                    }
                }
            }
        }
        // Exclusion applies to whichever stage built the list, so an empty result means no serving
        // store qualifies, and showOtherStores then shows only a snackbar.
        val excludedStores = storesList.filter { recipe.excludedRetailerIds.contains(it.idInt) }
        storesList.removeAll(excludedStores.toSet())
        return storesList
    }

    /**
     * Runs after each successful load. It binds the recipe, creates the ingredient adapter whose
     * callback decides on each tap whether an item may enter the basket, wires the buttons and
     * observes save results for the view's lifetime.
     */
    private fun loadData(recipe: RecipeDetail) {
        EventLoggerFactory.setCurrentScreen(this,
            true,
            "RecipeDetails_" + recipe.chef.name + "_" + recipe.name
        )
        binding.parentLayout.visibility = View.VISIBLE
        binding.recipeDetails = recipe
        ingredientAdapter = IngredientAdapter(recipe.ingredients, object : IngredientAdapter.ItemAddedListener {

            override fun onItemStatusChanged(
                ingredient: Ingredient,
                isAdded: Boolean,
                totalItemAdded: Int
            ): Boolean {
                // An add needs a nonzero selected store id that is not excluded and sells the
                // recipe. For example, with retailerIds [3] and a selected store 7 whose types
                // include one of the recipe's storeTypes, isContain becomes true through the type
                // check.
                if (isAdded) {
                    val currentStoreId = DatabaseManager.getSelectedRetailerId()
                    val isExclude = recipe.excludedRetailerIds.contains(currentStoreId)
                    var isContain = recipe.retailerIds.contains(currentStoreId)
                    val retailer = DatabaseManager.getSelectedRetailer()
                    if (retailer != null && !isContain) {
                        isContain = retailer.retailerTypes.intersect(recipe.storeTypes.toSet()).isNotEmpty()
                            || recipe.retailerGroups.contains(retailer.retailerGroupId)
                    }
                    if (currentStoreId != 0 && !isExclude && isContain) {
                        val basketItems = BasketManager.getAllBasket()!!
                        // If the basket's first item came from another store, the basket is
                        // emptied before this add, so it only ever holds items from the current
                        // store.
                        if (basketItems.isNotEmpty() && basketItems[0].retailerId != currentStoreId) {
                            BasketManager.clearItems()
                        }
                        BasketManager.addIngredient(ingredient, mRecipe)
                        AppUtils.showCustomSnackBar(getString(R.string.eg_item_added_to_cart), R.drawable.eg_ic_cart_added_ingredient)
                    } else {
                        // Returns false without touching the basket; if the user then picks a
                        // store, onRecipeRetailerSelection marks this ingredient instead.
                        showOtherStores(recipe, ingredient)
                        return false
                    }
                } else {
                    // Removal skips the store check and takes the item straight out of the basket.
                    BasketManager.removeIngredient(ingredient)
                }

                // The background and enabled state follow the count the adapter reports: a count
                // of 0 greys out and disables the basket button.
                binding.btnOpenBasketContainer.isEnabled = true
                binding.btnOpenBasketContainer.setBackgroundResource(
                    if (totalItemAdded > 0)
                        R.drawable.eg_background_slot_selected
                    else
                        R.drawable.eg_background_slot_button_disabled
                )
                binding.btnOpenBasketContainer.isEnabled = totalItemAdded > 0
                binding.tvTotalItems.text = getString(R.string.eg_number_of_items, totalItemAdded)

                return true
            }
        })

        val stepsAdapter = StepAdapter(recipe.cookingSteps)
        binding.recipeIngredientsAdapter = ingredientAdapter
        binding.recipeStepsAdapter = stepsAdapter

        updateCurrentScreen("Recipe Detail Screen")
        SessionManager.getInstance().setLastRecipe(recipe.name)
        loadPager(recipe)
        // Add all runs the same store check as a single ingredient. A qualifying store goes
        // straight to onRecipeRetailerSelection with no ingredient, which selects every item.
        binding.btnAddAll.setOnClickListener {
            if (mRecipe != null) {
                val currentStoreId = DatabaseManager.getSelectedRetailerId()
                val isExclude = recipe.excludedRetailerIds.contains(currentStoreId)
                var isContain = recipe.retailerIds.contains(currentStoreId)
                val retailer = DatabaseManager.getSelectedRetailer()
                // As in the single-ingredient check, a selected retailer not listed by id may
                // still match by store type or retailer group.
                if (retailer != null && !isContain) {
                    isContain =
                        retailer.retailerTypes.intersect(recipe.storeTypes.toSet()).isNotEmpty() || recipe.retailerGroups.contains(
                            retailer.retailerGroupId
                        )
                }

                if (currentStoreId != 0 && !isExclude && isContain) {
                    onRecipeRetailerSelection(retailer!!)
                } else {
                    showOtherStores(recipe)
                }
            }
        }
        // A logged-in user toggles the save at once; anyone else goes through login, and the
        // toggle then runs in saveRecipeContract's callback.
        binding.btnSave.setOnClickListener {
            if (SharedHelpers.isUserLoggedIn("isLogin(...)")) {
                viewModel.toggleRecipeSave(recipeInfo!!)
            } else {
                saveRecipeContract.launch(recipeId)
            }
        }
        // Does nothing when no ingredient is selected. Otherwise it moves the selection into the
        // basket first and then opens the cart, directly or after login.
        binding.btnOpenBasketContainer.setOnClickListener {
            if (ingredientAdapter.getSelectedIngredientList().isNotEmpty()) {
                moveToBasket()
                if (SharedHelpers.isUserLoggedIn("isLogin(...)")) {
                    (activity as Home).goToCart(false)
                } else {
                    goToCartContract.launch(recipeId)
                }
            }
        }
        binding.btnShare.setOnClickListener {
            shareTextUrl()
        }
        // The first icon state comes from the loaded recipe; later changes arrive through
        // toggleRecipeLiveData, which also shows the saved or unsaved snackbar.
        setSaveButtonDrawable(recipe.isSaved)
        viewModel.toggleRecipeLiveData
            .observe(viewLifecycleOwner) {
                RecipeRecyclerView.showSnackBar(binding.root, it!!.isSaved!!)
                setSaveButtonDrawable(it.isSaved!!)
            }
    }

    /**
     * Gives the pager one page per entry in imagesList and links the indicator once the adapter is
     * set.
     */
    private fun loadPager(recipe: RecipeDetail) {
        binding.viewPager.adapter = ImageAdapter(recipe)
        binding.pageIndicatorView.setViewPager(binding.viewPager)
    }

    private fun loadRecipe() {
        // The dialog is dismissed in both callbacks. On failure the screen is popped while still
        // added, since it has nothing to show without a recipe.
        serviceHelper.showDialog(requireActivity())
        RestClientManager.getInstance(requireContext()).getRecipeDetail(
            recipeId,
            object : MyCallback<RecipeDetailResponse>() {
                // The isAdded and activity checks matter because this callback can arrive after
                // the fragment has been detached.
                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                    if (isAdded) parentFragmentManager.popBackStack()
                    if (activity != null)
                        Toast.makeText(
                            activity,
                            getString(R.string.eg_recipe_unavailable),
                            Toast.LENGTH_SHORT
                        ).show()
                }

                // mRecipe is stored before loadData runs, because the ingredient callback,
                // moveToBasket and shareTextUrl read mRecipe rather than the parameter.
                override fun onSuccess(response: RecipeDetailResponse) {
                    serviceHelper.dismiss()
                    val recipe = response.data
                    mRecipe = recipe
                    recipeInfo = mRecipe!!.recipeInfoModel
                    loadData(recipe!!)
                }
            })
    }

    /**
     * Puts every selected ingredient, paired with the recipe, into the basket and saves the recipe
     * for the basket in preferences. The tracking calls come first, and OnCartUpdate is posted
     * last, after all items are in.
     */
    private fun moveToBasket() {
        ShopperCoreData.getInstance().trackRecipeAddToCart(mRecipe!!.name)
        val selectedIngredients = ( binding.recyclerViewIngredients.adapter as IngredientAdapter).getSelectedIngredientList()
        ShopperCoreData.getInstance().trackRecipeIngredientAddToCart(selectedIngredients)
        AppPreferences.setRecipeForBasket(mRecipe!!)
        for (selectedIngredient in selectedIngredients) {
            BasketManager.addIngredient(selectedIngredient, mRecipe)
        }
        LogUtil.longDebug("Recipe", "Count" + BasketManager.getCount())
        AppUtils.showCustomSnackBar(getString(R.string.eg_item_added_to_cart), R.drawable.eg_ic_cart_added_ingredient)
        BusProvider.getInstance().getEventBus().post(OnCartUpdate(false))
    }

    /**
     * Sets only the left compound drawable; passing 0 leaves the top, right and bottom sides
     * without a drawable.
     */
    private fun setSaveButtonDrawable(isSaved: Boolean) {
        binding.btnSave.setCompoundDrawablesWithIntrinsicBounds(
            if (isSaved) R.drawable.eg_ic_save_recipe_filled_badge else R.drawable.eg_ic_save_recipe_empty_badge,
            0,
            0,
            0
        )
    }

    /**
     * Makes the binding's toolbar the action bar, which needs an AppCompatActivity host; the back
     * icon pops this fragment from the parent manager's back stack.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ -> })
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Offers the stores that sell the recipe. If the chosen store is not saved locally and
     * delivery mode is off, it is first checked with checkForCnC and saved, and the selection is
     * applied only when at least one retailer comes back. A null ingredient means add all.
     */
    internal fun showOtherStores(recipe: RecipeDetail, ingredient: Ingredient? = null) {
        val retailers = getStoresFromRecipe(recipe)
        if (retailers.isEmpty()) {
            AppUtils.showCustomSnackBar(getString(R.string.eg_no_store_selling_recipe), 0)
        } else {
            val storePicker = SearchStorePicker(activity, recipe.name, retailers,
                    { i, o ->
                        val selectedRetailer = o as Retailer
                        // When context is null the else branch runs, but onRecipeRetailerSelection
                        // returns early if the fragment is not visible.
                        if (!DatabaseManager.isStoreSaved(selectedRetailer.idInt) && !AppPreferences.isDelivery() && context != null) {
                            serviceHelper.showDialog(requireContext())
                            DeliveryServiceHelper.checkForCnC(requireContext(),
                                    selectedRetailer.idInt,
                                    0,
                                    object : DeliveryServiceHelper.OnResponse {
                                        // On failure the dialog closes and no store is selected.
                                        override fun onFailure() { serviceHelper.dismiss() }

                                        override fun onRetailerFound(retailers: ArrayList<Retailer>, updateDB: Boolean) {
                                            // Selection waits for the save callback, so the
                                            // retailers are stored before
                                            // onRecipeRetailerSelection switches to the chosen
                                            // one.
                                            DatabaseManager.saveRetailers(retailers, updateDB) {
                                                serviceHelper.dismiss()
                                                if (retailers.size > 0) {
                                                    onRecipeRetailerSelection(selectedRetailer, ingredient)
                                                }
                                            }
                                        }
                                    })
                        } else {
                            onRecipeRetailerSelection(selectedRetailer, ingredient)
                        }
                    }, true)
            storePicker.showPopWin(activity)
        }
    }

    /**
     * Registers with the event bus here and unregisters in onDestroy, so the registration spans
     * the whole fragment lifetime rather than just the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTrackingEnable = false
        BusProvider.getInstance().getEventBus().register(this)
    }

    override fun onDestroy() {
        BusProvider.getInstance().getEventBus().unregister(this)
        super.onDestroy()
    }

    /**
     * Switches the selected retailer and then updates the list. With no ingredient it selects
     * every item and clears a basket holding another retailer's items; with one ingredient it
     * marks just that item. It returns early when the fragment is not visible, for example after a
     * late network callback.
     */
    open fun onRecipeRetailerSelection(retailer: Retailer, ingredient: Ingredient? = null) {
        if (!isVisible) {
            return
        }
        DatabaseManager.resetRetailerId(retailer.id)
        if (ingredient == null) {
            ingredientAdapter.addAllItems()
            val allBasket = BasketManager.getAllBasket()!!
            // This comparison runs after resetRetailerId, so it uses whatever
            // getSelectedRetailerId returns after the switch.
            if (allBasket.isNotEmpty() && allBasket[0].retailerId != DatabaseManager.getSelectedRetailerId()) BasketManager.clearItems()
            mRecipe?.let { EventLoggerFactory.addRecipe(it) }
        } else {
            ingredientAdapter.updateItem(ingredient, true)
        }
        binding.btnOpenBasketContainer.isEnabled = true
        binding.tvTotalItems.text = getString(
            R.string.eg_number_of_items,
            ingredientAdapter.getSelectedIngredientList().size
        )
        binding.btnOpenBasketContainer.setBackgroundResource(R.drawable.eg_background_slot_selected)
    }

    /**
     * Posts the host's icon and header state on every resume: only the third right icon is
     * visible, and the nav icons and header are hidden.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().getEventBus().post(HomeRightIcons(View.GONE, View.GONE, View.VISIBLE))
        BusProvider.getInstance().getEventBus().post(HomeNavIcons(View.GONE))
        val header = Header.Builder()
            .visibility(false)
            .build()
        BusProvider.getInstance().getEventBus().post(header)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recipeInfo argument takes precedence. instance(Int) sets only "recipeId", and a
        // missing key would give getInt's default of 0.
        recipeInfo = requireArguments().getSerializable("recipeInfo") as RecipeInfo?
        recipeId = if (recipeInfo == null) {
            requireArguments().getInt("recipeId")
        } else {
            recipeInfo!!.id
        }
        setupToolbar()
        loadRecipe()
        binding.ivChef.setOnClickListener {
            recipeInfo?.let { info ->
                val chef = info.chef
                if (chef != null) {
                    // The chef lookup receives the ids of all serving retailers; navigation
                    // happens only when a chef comes back, and the same ids go to the chef screen.
                    val retailers = SessionManager.getInstance().serviceRetailers.map { it.idInt } as ArrayList<Int>
                    viewModel.getChefs(retailers, chef.id) { chefs ->
                        if (chefs != null) {
                            ShopperCoreData.getInstance().trackChefView(chefs.name)
                            (activity as? FragmentBehavior)!!.iReplaceFragment(ChefRecipeFragment.instance(retailers, chefs, "", isFromHome))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns quietly before the recipe loads. It otherwise sends plain text with the recipe name,
     * chef and deep link through the system chooser, then records the share with both trackers.
     */
    open fun shareTextUrl() {
        val recipe = mRecipe ?: return
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"

        val shareBody =
            recipe.name + " by " + recipe.chef.name + " - on FreshCart " + recipe.deepLink
        share.putExtra(Intent.EXTRA_SUBJECT, "Recipe from FreshCart")
        share.putExtra(Intent.EXTRA_TEXT, shareBody)

        startActivity(Intent.createChooser(share, "Share Recipe link!"))

        ShopperCoreData.getInstance().trackRecipeShare(recipe.name)
        EventLoggerFactory.shareRecipe(recipe)
    }

    override fun getFragmentLayout(): Int = R.layout.eg_fragment_recipe_detail

    /**
     * Builds one pager page per recipe image, each holding the image and a story view. Only page 0
     * gets a listener and a configured story init, labelled with the recipe's storylySlug.
     */
    inner class ImageAdapter(val recipe: RecipeDetail) : PagerAdapter() {

        /**
         * Set only by page 0's load listener; it stays null until stories load, so a play tap
         * before then does nothing.
         */
        var storyGroup: StoryGroup? = null

        /**
         * Removes the page root that instantiateItem added; isViewFromObject matches a page by
         * comparing that same root by identity.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return recipe.imagesList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val bindingView = EgRecipeImageLayoutBinding.inflate(LayoutInflater.from(context), container, false)

            ImageLoader.getInstance().load(recipe.imagesList[position], bindingView.imageView)
            bindingView.playButton.setOnClickListener {
                storyGroup?.uniqueId?.let { uniqueId ->
                    bindingView.storylyView.openStory(uniqueId)
                }
            }
            val labels = setOf<String>(mRecipe?.storylySlug.orEmpty())

            bindingView.storylyView.let {
                // Other pages hide their overlay and never receive a listener, so storyGroup is
                // filled only from page 0's load.
                if (position == 0) {
                    it.storylyListener = object : StorylyListener {
                        override fun storylyLoadFailed(storylyView: StorylyView, errorMessage: String) {
                            bindingView.overLay.isVisible = false
                        }

                        override fun storylyLoaded(storylyView: StorylyView, storyGroupList: List<StoryGroup>, dataSource: StorylyDataSource) {
                            super.storylyLoaded(storylyView, storyGroupList, dataSource)
                            storyGroupList.size.toString()
                            storyGroup = storyGroupList.firstOrNull()
                            // The overlay shows only when at least one story group loaded;
                            // storylyLoadFailed hides it.
                            bindingView.overLay.isVisible = storyGroupList.isNotEmpty()
                        }
                    }
                    it.storylyInit = StorylyInit(AppPreferences.getConfigurations().getStorylyInstance(),
                            StorylyConfig.Builder()
                                    .setLabels(HashSet(labels))
                                    .build()
                    )
                } else {
                    bindingView.overLay.isVisible = false
                    it.storylyInit = StorylyInit("")
                }
            }
            container.addView(bindingView.root)
            return bindingView.root
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    companion object {
        private const val IS_FROM_HOME = "IS_FROM_HOME"
        /**
         * Records the click with both trackers before building the arguments. The fragment then
         * loads by recipeInfo.id, and because IS_FROM_HOME is left unset, isFromHome is false.
         */
        fun instance(recipeInfo: RecipeInfo): RecipeDetailFragment {
            EventTracker.getInstance().recipeClicked(recipeInfo)
            RevampEventFactory.getInstance().recipeClick(recipeInfo)
            val args = Bundle()
            args.putSerializable("recipeInfo", recipeInfo)
            val fragment = RecipeDetailFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Used when only an id is known; isFromHome defaults to true and is later passed to the
         * chef screen.
         */
        fun instance(recipeId: Int, isFromHome: Boolean = true): RecipeDetailFragment {
            val args = Bundle()
            args.putInt("recipeId", recipeId)
            args.putBoolean(IS_FROM_HOME, isFromHome)
            val fragment = RecipeDetailFragment()
            fragment.arguments = args
            return fragment
        }

        const val REQ_CODE_CHOOSE_RETAILER = 200
    }
}
