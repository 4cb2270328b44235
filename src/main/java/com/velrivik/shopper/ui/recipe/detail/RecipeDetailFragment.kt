/*
 * Shows one recipe's detail screen and lets the user add its ingredients to a basket that holds
 * items for one retailer at a time. Arguments give either a RecipeInfo or a recipe id, and
 * onViewCreated resolves the id before loadRecipe fetches the detail. On success, mRecipe and
 * recipeInfo are replaced and loadData builds the ingredient, step and image adapters and wires
 * every button. Adding an ingredient, or all of them, first checks that the selected retailer
 * carries the recipe; otherwise a store picker is shown, and the pick comes back through
 * onRecipeRetailerSelection. The event bus is registered in onCreate and unregistered in
 * onDestroy, and onResume posts events that hide the host's header and icons.
 */
package com.velrivik.shopper.ui.recipe.detail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StorylyInit
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylySegmentation
import com.appsamurai.storyly.StorylyView
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.HomeRightIcons
import com.velrivik.shopper.bus.event.OnCartUpdate
import com.velrivik.shopper.database.BasketManager
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.databinding.FragmentRecipeDetailBinding
import com.velrivik.shopper.databinding.RecipeImageLayoutBinding
import com.velrivik.shopper.dialogs.SearchStorePicker
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.FragmentBehavior
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.recipe.RecipeDetailResponse
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.model.recipe.detail.Ingredient
import com.velrivik.shopper.model.recipe.detail.RecipeDetail
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.activity.contract.AppLoginContract
import com.velrivik.shopper.ui.adapter.IngredientAdapter
import com.velrivik.shopper.ui.adapter.StepAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.velrivik.shopper.ui.fragment.CartFragment
import com.velrivik.shopper.ui.recipe.chef.ChefRecipeFragment
import com.velrivik.shopper.ui.recipe.view.RecipeRecyclerView
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.DeliveryServiceHelper
import com.velrivik.shopper.utils.LogUtil
import com.velrivik.shopper.utils.snackbar.showSnackBarShort
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.squareup.picasso.Picasso

class RecipeDetailFragment  : BindingFragment<FragmentRecipeDetailBinding>() {

    /**
     * Stays null until loadRecipe succeeds; sharing and the add-all button check it before using
     * it.
     */
    var mRecipe: RecipeDetail? = null

    /**
     * Assigned only in loadData, so onRecipeRetailerSelection and the basket button must not run
     * before a successful load, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var ingredientAdapter: IngredientAdapter
    /**
     * Comes from the arguments at first and is replaced by the server's recipeInfoModel once the
     * detail loads; the save button and the chef click read it.
     */
    private var recipeInfo: RecipeInfo? = null
    /**
     * Holds -1 until onViewCreated resolves it from the arguments; it is sent to the detail
     * request and passed to both login contracts.
     */
    private var recipeId = -1
    private val viewModel: RecipeDetailViewModel by viewModels { recipeDetailViewModelFactory }

    /**
     * Launched with the recipe id by the save button when logged out; once login returns, the save
     * is toggled only if the user is now logged in, so a cancelled login changes nothing.
     */
    private val saveRecipeContract =
        registerForActivityResult(AppLoginContract()) { recipeId ->
            if (AppPreferences.isLogin()) {
                viewModel.toggleRecipeSave(recipeId!!)
            }
        }

    /**
     * Launched by the basket button when logged out; the cart opens only if login actually
     * succeeded.
     */
    private val goToCartContract =
        registerForActivityResult(AppLoginContract()) { _ ->
            if (AppPreferences.isLogin()) {
                (activity as Home).iReplaceFragment(CartFragment.instance)
            }
        }

    /**
     * instance(RecipeInfo) never puts this key, so it reads false; instance(recipeId) defaults it
     * to true.
     */
    internal fun isFromHome(): Boolean = arguments?.getBoolean(IS_FROM_HOME) ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "recipeInfo" key exists only when instance(RecipeInfo) built the fragment; otherwise
        // the id comes from the "recipeId" int.
        recipeInfo = requireArguments().getParcelable("recipeInfo")
        recipeId = if (recipeInfo == null) {
            requireArguments().getInt("recipeId")
        } else {
            recipeInfo!!.id
        }
        setupToolbar()
        loadRecipe()
        // Nothing happens when recipeInfo or its chef is null; otherwise the ids of all service
        // retailers are sent with the chef id so the view model can look the chef up.
        binding.ivChef.setOnClickListener {
            recipeInfo?.apply {
                chef?.apply {
                    val serviceRetailers: ArrayList<Int> = arrayListOf()
                    SessionManager.getInstance().serviceRetailers.forEach {
                        serviceRetailers.add(it.idInt)
                    }

                    viewModel.getChefs(serviceRetailers, id) {
                        // A null chef from the view model means no navigation happens.
                        it?.let{
                            MyApplication.getInstance().trackChefView(it.name)
                            (activity as? FragmentBehavior)!!.iReplaceFragment(ChefRecipeFragment.instance(
                                serviceRetailers, it, "", isFromHome()))
                        }
                    }
                }
            }


        }

    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.appBarLayout.addOnOffsetChangedListener { _, _ -> }
        // The back icon pops this fragment off the parent back stack.
        binding.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    /**
     * Called once the selected retailer is known to carry the recipe, from add-all or from the
     * store picker. A null ingredient means select everything; otherwise only that ingredient is
     * updated.
     */
    fun onRecipeRetailerSelection(
        retailer: Retailer,
        ingredient: Ingredient? = null
    ) {
        // Picker and click-and-collect callbacks can arrive after the fragment is hidden, so
        // nothing is changed then.
        if(!this.isVisible) return
        // Makes this retailer the selected one first, so the basket check below compares against
        // it.
        DatabaseManager.resetRetailerId(retailer.id)
        if(ingredient == null){
            ingredientAdapter.addAllItems()
            val mBaskets = BasketManager.getAllBasket()
            if (mBaskets.isNotEmpty()) {
                // The basket holds one retailer's items: if it holds items from retailer 5 and
                // retailer 7 was just picked, it is cleared.
                if (mBaskets[0].retailerId != DatabaseManager.getSelectedRetailerId()) BasketManager.clearItems()
            }
            if (mRecipe != null) {
                EventLoggerFactory.addRecipe( mRecipe!! )
            }
        }else{
            ingredientAdapter.updateItem(ingredient, true )
        }
        binding.btnOpenBasketContainer.isEnabled = true
        // The shown count is the size of the adapter's current selection.
        binding.tvTotalItems.text =
            getString(R.string.number_of_items, ingredientAdapter.getSelectedIngredientList().size)
        binding.btnOpenBasketContainer.setBackgroundResource(R.drawable.background_slot_selected)
    }

    /**
     * Runs only from the basket button after it finds a non-empty selection. The button is wired
     * in loadData, so mRecipe is already set. The recipe is stored in preferences and each
     * selected ingredient is added to the basket along with it.
     */
    private fun moveToBasket() {
        MyApplication.getInstance().trackRecipeAddToCart(mRecipe!!.name)
        val selectedIngredients =
            (binding.recyclerViewIngredients.adapter as IngredientAdapter).getSelectedIngredientList()
        MyApplication.getInstance().trackRecipeIngredientAddToCart(selectedIngredients)

        AppPreferences.setRecipeForBasket(mRecipe!!)
        for (mIngredient  in selectedIngredients) {
            BasketManager.addIngredient(mIngredient, mRecipe)
        }
        LogUtil.longDebug(
            "Recipe",
            "Count" + BasketManager.getCount()
        )
        // The view can be gone if the fragment's view was destroyed, and then no snackbar is
        // shown.
        view?.let {
            it.showSnackBarShort(R.string.item_added_to_cart,
                R.drawable.ic_cart_added_ingredient)
        }
        // Tells bus subscribers the cart contents changed.
        BusProvider.getInstance().eventBus.post(OnCartUpdate(false))
    }

    /**
     * A progress dialog covers the request and is dismissed on both success and failure.
     */
    private fun loadRecipe() {
        serviceHelper.showDialog(requireActivity())
        RestClientManager.getInstance(requireContext())
            .getRecipeDetail(recipeId, object : MyCallback<RecipeDetailResponse>() {
                override fun onSuccess(result: RecipeDetailResponse) {
                    serviceHelper.dismiss()
                    val response = result.data
                    mRecipe = result.data
                    // The server's model replaces the argument one, so later save toggles and chef
                    // clicks use fresh data.
                    recipeInfo = mRecipe!!.recipeInfoModel
                    loadData(response!!)
                }

                override fun onFail(error: ElErrorModel) {
                    serviceHelper.dismiss()
                    // The screen is closed on failure while still added. The toast appears only
                    // while still attached to an activity.
                    if (isAdded) parentFragmentManager.popBackStack()
                    // The toast needs an activity context, so it is skipped once the fragment is
                    // detached.
                    if (activity != null) {
                        Toast.makeText(
                            activity,
                            getString(R.string.recipe_unavailable),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    private fun loadData(recipe: RecipeDetail) {
        // The screen name joins chef and recipe, e.g. chef X and recipe Y give
        // "RecipeDetails_X_Y".
        EventLoggerFactory.setCurrentScreen(this, true, "RecipeDetails_${recipe.chef.name}_${recipe.name}")
        binding.parentLayout.visibility = View.VISIBLE
        binding.recipeDetails = recipe
        ingredientAdapter = IngredientAdapter(
            recipe.ingredients,
            object : IngredientAdapter.ItemAddedListener {
                // Returning false rejects the change, which the adapter is told the item was not
                // added; true accepts it.
                override fun onItemStatusChanged(
                    mIngredient: Ingredient,
                    added: Boolean,
                    totalItemAdded: Int
                ): Boolean {
                    // A retailer carries the recipe if its id is listed, or its types share a
                    // value with storeTypes, or its group is listed. For example, retailer 12 not
                    // in retailerIds with types {3}, against storeTypes [3, 4], counts as
                    // included. Exclusion wins over inclusion, and id 0 always fails.
                    if (added) {
                        val retailerId = DatabaseManager.getSelectedRetailerId()
                        val isInExclude = recipe.excludedRetailerIds.contains(retailerId)
                        var isInInclude = recipe.retailerIds.contains(retailerId)

                        if (DatabaseManager.getSelectedRetailer() != null && !isInInclude) {
                            val isRetailerTypeMatched = DatabaseManager.getSelectedRetailer().retailerTypes.intersect(recipe.storeTypes.toSet()).isNotEmpty()
                            val isRetailerGroupMatched = recipe.retailerGroups.contains(DatabaseManager.getSelectedRetailer().retailerGroupId)
                            isInInclude = isRetailerTypeMatched || isRetailerGroupMatched
                        }
                        if (retailerId == 0 || isInExclude || !isInInclude) {
                            // Rejected here, the picker is opened with this ingredient, so
                            // choosing a store adds just this one through
                            // onRecipeRetailerSelection.
                            showOtherStores(recipe, mIngredient)
                            return false
                        } else {
                            val mBaskets = BasketManager.getAllBasket()
                            if (mBaskets.isNotEmpty()) {
                                // As in onRecipeRetailerSelection, a basket from another retailer
                                // is cleared before adding.
                                if (mBaskets[0].retailerId != retailerId) BasketManager.clearItems()
                            }
                            BasketManager.addIngredient(mIngredient, mRecipe)
                            view?.let {
                                it.showSnackBarShort(R.string.item_added_to_cart,
                                    R.drawable.ic_cart_added_ingredient)
                            }
                        }
                    } else {
                        BasketManager.removeIngredient(mIngredient)
                    }
                    binding.btnOpenBasketContainer.isEnabled = true
                    // totalItemAdded decides the button look: above zero it shows as selected, at
                    // zero as disabled.
                    binding.btnOpenBasketContainer.setBackgroundResource(
                        if (totalItemAdded > 0) R.drawable.background_slot_selected else R.drawable.background_slot_button_disabled
                    )
                    binding.btnOpenBasketContainer.isEnabled = totalItemAdded > 0
                    binding.tvTotalItems.text = getString(R.string.number_of_items, totalItemAdded)
                    return true
                }
            })

        val mStepAdapter = StepAdapter(recipe.cookingSteps)
        // The layout binds these adapters through its data-binding variables.
        binding.recipeIngredientsAdapter = ingredientAdapter
        binding.recipeStepsAdapter = mStepAdapter
        updateCurrentScreen("Recipe Detail Screen")
        SessionManager.getInstance().setLastRecipe(recipe.name)
        loadPager(recipe)
        // Uses the same carry rules as adding a single ingredient; on a match, the current
        // retailer is passed on as if it had been picked, otherwise the picker opens with no
        // ingredient.
        binding.btnAddAll.setOnClickListener {
            if (mRecipe != null) {
                val retailerId = DatabaseManager.getSelectedRetailerId()
                val isInExclude = recipe.excludedRetailerIds.contains(retailerId)
                var isInInclude = recipe.retailerIds.contains(retailerId)

                if (DatabaseManager.getSelectedRetailer() != null && !isInInclude) {
                    val isRetailerTypeMatched = DatabaseManager.getSelectedRetailer().retailerTypes.intersect(recipe.storeTypes.toSet()).isNotEmpty()
                    val isRetailerGroupMatched = recipe.retailerGroups.contains(DatabaseManager.getSelectedRetailer().retailerGroupId)
                    isInInclude = isRetailerTypeMatched || isRetailerGroupMatched
                }
                if (retailerId != 0 && !isInExclude && isInInclude) onRecipeRetailerSelection(
                    DatabaseManager.getSelectedRetailer()
                ) else showOtherStores(recipe)
            }
        }

        // Logged in, the view model toggles the save state directly; otherwise login runs first
        // through saveRecipeContract.
        binding.btnSave.setOnClickListener {
            if (AppPreferences.isLogin()) {
                viewModel.toggleRecipeSave(recipeInfo!!)
            } else {
                saveRecipeContract.launch(recipeId)
            }
        }
        // moveToBasket runs before the login check, so the items are in the basket even if the
        // user then cancels login.
        binding.btnOpenBasketContainer.setOnClickListener {
            if (!ingredientAdapter.getSelectedIngredientList().isEmpty()) {
                moveToBasket()
                if (AppPreferences.isLogin()) {
                    (activity as Home).iReplaceFragment(CartFragment.instance)
                } else {
                    goToCartContract.launch(recipeId)
                }
            }
        }
        binding.btnShare.setOnClickListener { shareTextUrl() }

        // Sets the starting icon from the loaded recipe; later changes come from the observer
        // below.
        setSaveButtonDrawable(recipe.isSaved)

        // Tied to the view lifecycle, so it stops when the view is destroyed; each toggle result
        // updates the icon and shows a snackbar.
        viewModel.toggleRecipeLiveData.observe(viewLifecycleOwner) {response ->
            RecipeRecyclerView.showSnackBar(binding.root, response.isSaved!!)
            setSaveButtonDrawable(response.isSaved!!)


        }
    }
    private fun setSaveButtonDrawable(isSaved: Boolean) {
         val drawable = if (isSaved) {
              R.drawable.ic_save_recipe_filled_badge
        } else {
            R.drawable.ic_save_recipe_empty_badge
        }
        binding.btnSave.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    /**
     * With no matching store, only a snackbar is shown; otherwise the picked store flows into
     * onRecipeRetailerSelection, along with the ingredient if one was given.
     */
    internal fun showOtherStores(
        recipe: RecipeDetail,
        ingredient: Ingredient? = null
    ) {
        val retailers = getStoresFromRecipe(recipe)
        if (retailers.isEmpty()) {
            activity?.let {
                it.showSnackBarShort(R.string.no_store_selling_recipe)
            }
        } else {
            val dialog =
                // custom dialog
                SearchStorePicker(
                    activity,
                    recipe.name,
                    retailers
                ) { _, item ->
                    val retailer = item as Retailer
                    // A store not saved locally, outside delivery mode, is first checked for
                    // click-and-collect. The returned retailers are saved, and the pick goes
                    // through only if that list is non-empty. On failure the dialog just closes.
                    // With no context, the pick goes straight to selection.
                    if (!DatabaseManager.isStoreSaved(retailer.idInt) && !AppPreferences.isDelivery() && context != null) {
                        serviceHelper.showDialog(requireContext())
                        DeliveryServiceHelper.checkForCnC(requireContext(), retailer.idInt, 0, object : DeliveryServiceHelper.OnResponse {
                            override fun onFailure() { serviceHelper.dismiss() }
                            override fun onRetailerFound(list: ArrayList<Retailer>, updateDb: Boolean) {
                                DatabaseManager.saveRetailers(list, updateDb) {
                                    serviceHelper.dismiss()
                                    if (list.size > 0) {
                                        onRecipeRetailerSelection(retailer, ingredient)
                                    }
                                }
                            }
                        })
                    }else{
                        onRecipeRetailerSelection(retailer, ingredient)
                    }
                }
            dialog.showPopWin(activity)

        }
    }

    /**
     * Tries three tiers against the service retailers, and each later tier runs only if the
     * earlier ones found nothing: exact ids, then retailer groups, then store types. Excluded ids
     * are removed last. E.g. no ids, groups [2], retailers A (group 2) and B (group 3) give [A];
     * if A's id is excluded the list ends empty.
     */
    private fun getStoresFromRecipe(recipe: RecipeDetail): ArrayList<Retailer> {
        val retaileList = ArrayList<Retailer>()
        for (retailerId in recipe.retailerIds) {
            for (mRetailer in SessionManager.getInstance().serviceRetailers) {
                if (retailerId == mRetailer.idInt) retaileList.add(mRetailer)
            }
        }
        if(retaileList.isEmpty()){
            for (retailerGroupId in recipe.retailerGroups) {
                for (mRetailer in SessionManager.getInstance().serviceRetailers) {
                    if (retailerGroupId == mRetailer.retailerGroupId) retaileList.add(mRetailer)
                }
            }
        }
        if(retaileList.isEmpty()){
            for (typeId in recipe.storeTypes) {
                for (mRetailer in SessionManager.getInstance().serviceRetailers) {
                    for (tyId in mRetailer.retailerTypes) {
                        // Retailer type entries can be null and are skipped; only this tier checks
                        // for a retailer already in the list.
                        if (tyId != null && (typeId == tyId)) {
                            if(!retaileList.contains(mRetailer)) {
                                retaileList.add(mRetailer)
                            }
                        }
                    }
                }
            }
        }
        val excludedRetailers = ArrayList<Retailer>()
        for (retailerId in recipe.excludedRetailerIds) {
            for (mRetailer in retaileList) {
                if (retailerId == mRetailer.idInt) excludedRetailers.add(mRetailer)
            }
        }
        // Exclusion runs after the tiers, so an excluded store can empty the list even when a tier
        // matched.
        retaileList.removeAll(excludedRetailers)
        return retaileList
    }

    /**
     * Each resume re-posts these events, so the host hides its right icons, nav icons and header
     * while this screen shows.
     */
    override fun onResume() {
        super.onResume()

        BusProvider.getInstance().eventBus.post(
            HomeRightIcons(
                View.GONE,
                View.GONE, Gravity.NO_GRAVITY))
        BusProvider.getInstance().eventBus.post(HomeNavIcons(
            View.GONE))
        val builder = Header.Builder().visibility(false)
        BusProvider.getInstance().eventBus.post(builder.build())
    }

    fun shareTextUrl() {
        // Sharing does nothing until the recipe has loaded.
        if (mRecipe == null) return
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        val shareMessage =
            mRecipe!!.name + " by " + mRecipe!!.chef.name + " - on Pantry Hub " + mRecipe!!.deepLink
        share.putExtra(Intent.EXTRA_SUBJECT, "Recipe from Pantry Hub")
        share.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(share, "Share Recipe link!"))
        MyApplication.getInstance().trackRecipeShare(mRecipe!!.name)
        EventLoggerFactory.shareRecipe(mRecipe!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTrackingEnable = false
        // Registered here and unregistered in onDestroy, so the fragment stays on the bus for its
        // whole life, not just while its view exists.
        BusProvider.getInstance().eventBus.register(this)
    }

    override fun onDestroy() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroy()
    }

    private fun loadPager(recipe: RecipeDetail) {
        binding.viewPager.adapter = ImageAdapter(recipe)
        // The indicator follows the pager, so the adapter must be set first.
        binding.pageIndicatorView.setViewPager(binding.viewPager)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_recipe_detail
    }

    companion object {
       private const val IS_FROM_HOME = "IS_FROM_HOME"
        /**
         * Built this way, the fragment skips the IS_FROM_HOME key, so isFromHome reads false.
         */
        fun instance(recipeInfo: RecipeInfo): RecipeDetailFragment {
            val args = Bundle()
            args.putParcelable("recipeInfo", recipeInfo)
            val fragment = RecipeDetailFragment()
            fragment.arguments = args
            return fragment
        }

        const val REQ_CODE_CHOOSE_RETAILER = 200
        fun instance(recipeId: Int, isFromHome: Boolean = true): RecipeDetailFragment {
            val args = Bundle()
            args.putInt("recipeId", recipeId)
            args.putBoolean(IS_FROM_HOME, isFromHome)

            val fragment = RecipeDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows one page per entry in imagesList, each loaded with Picasso; only the first page also
     * sets up a story.
     */
    inner class ImageAdapter(val recipe: RecipeDetail) : PagerAdapter() {
        /**
         * Set once the first page's story groups load; until then the play button does nothing.
         */
        var storyGroup: StoryGroup? = null
        override fun getCount(): Int {
            return recipe.imagesList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pagerBinding =
                RecipeImageLayoutBinding.inflate(LayoutInflater.from(context), container, false)
            Picasso.get().load(recipe.imagesList[position]).into(pagerBinding.imageView)
            pagerBinding.playButton.setOnClickListener {
                storyGroup?.let {
                    pagerBinding.storylyView.openStory(it.id)
                }
            }
            val storylyView = pagerBinding.storylyView
            // Only page 0 asks for stories, segmented by the recipe's storylySlug.
            if(position == 0){
                val segmentation = StorylySegmentation(setOf(mRecipe?.storylySlug ?: ""))
                storylyView.setStorylyListener(object : StorylyListener {
                    override fun storylyLoaded(
                        storylyView: StorylyView,
                        storyGroupList: List<StoryGroup>
                    ) {
                        super.storylyLoaded(storylyView, storyGroupList)
                        Log.e("Storyly", "${storyGroupList.size}")
                        storyGroup = storyGroupList.firstOrNull()
                        // The overlay shows only when at least one story group came back.
                        pagerBinding.overLay.visibility = if(storyGroupList.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun storylyLoadFailed(storylyView: StorylyView, errorMessage: String) {
                        // Triggered once the Storyly failed to load.
                        Log.e("Storyly", errorMessage)
                        // On a load failure the overlay stays hidden, so the play button is not
                        // offered.
                        pagerBinding.overLay.visibility = View.GONE
                    }
                })
                storylyView.setStorylyInit(StorylyInit(AppPreferences.getConfigurations().storylyInstance, segmentation = segmentation))
            }else{
                pagerBinding.overLay.visibility = View.GONE
                storylyView.setStorylyInit(StorylyInit(""))
            }
            // The root view is both added and returned, so isViewFromObject can match it by
            // identity.
            container.addView(pagerBinding.root)
            return pagerBinding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same root view that instantiateItem returned.
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }
}
