/*
 * Shows one chef's recipes and stories, with a category filter and a search box. The chef,
 * retailer ids, starting search text and home flag come from the arguments bundle that instance()
 * fills, and are read back through getters on each access. onViewCreated wires observers on the
 * activity-scoped RecipeViewModel, attaches the category adapter, embeds RecipesListFragment as a
 * child and requests categories. Recipe requests go out when a category is tapped or the search
 * text changes, each reading the current text and selected category. onResume sets the header, the
 * bottom navigation and the icons by posting events to the shared bus.
 */
package com.ixtatro.shoppercore.ui.recipe.chef

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StorylyDataSource
import com.appsamurai.storyly.StorylyInit
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylyView
import com.appsamurai.storyly.config.StorylyConfig
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeHeaderText
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons
import com.ixtatro.shoppercore.bus.event.HomeRightIcons
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgFragmentChefRecipeBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.ktx.enableClear
import com.ixtatro.shoppercore.ktx.onHeightChange
import com.ixtatro.shoppercore.ktx.setTopPadding
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.RecipeCategory
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.common.exception.EmptySearchResultException
import com.ixtatro.shoppercore.ui.recipe.RecipeViewModel
import com.ixtatro.shoppercore.ui.recipe.category.RecipeCategoryAdapter
import com.ixtatro.shoppercore.ui.recipe.recipeViewModelFactory
import com.ixtatro.shoppercore.ui.recipe.list.RecipesListFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.addDelayedTextChangedListener
import com.ixtatro.shoppercore.utils.snackbar.showSnackBarShort

class ChefRecipeFragment : BindingFragment<EgFragmentChefRecipeBinding>() {

    override fun getFragmentLayout(): Int = R.layout.eg_fragment_chef_recipe

    /**
     * Tapping a category records it, logs it and reloads recipes, which then use the adapter's
     * selectedCategory id. The callback reads binding, so it only works once onViewCreated has
     * attached this adapter to the view.
     */
    private var adapterCategory = RecipeCategoryAdapter { category ->
        ShopperCoreData.getInstance().trackRecipeCatView(category.name)
        EventLoggerFactory.recipeCatSelection(category)
        this@ChefRecipeFragment.loadRecipes()
    }

    /**
     * The instance is scoped to the host activity, so other fragments in the same activity get
     * this same view model and its LiveData.
     */
    private val recipeViewModel by activityViewModels<RecipeViewModel>(factoryProducer = {recipeViewModelFactory})

    private val chef: Chef? get() = arguments?.getSerializable(CHEF) as Chef

    /**
     * Missing or null arguments give an empty list rather than null.
     */
    private val retailerIds: ArrayList<Int> get() = arguments?.getIntegerArrayList(RETAILER_IDS) ?: arrayListOf()

    /**
     * With the default searchText = null from instance(), this yields an empty string.
     */
    private val searchText: String get() = arguments?.getString(SEARCH_TEXT).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class's automatic tracking is switched off here. Screen names are reported
        // explicitly in onResume and onViewCreated instead.
        isTrackingEnable = false
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llRecipes))
        updateCurrentScreen("Recipe Boutique Screen")
        BusProvider.getInstance().eventBus.post(HomeHeaderText("Daily Recipe", false))
        // The icon post returns the bus, so the left-icon event is chained onto the same bus.
        SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().eventBus)
            .post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeRightIcons(View.VISIBLE, View.GONE))
        // The header title falls back to a string resource when chef is null.
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(true)
                .back(true)
                .title(true, chef?.name ?: AppUtils.getStringValue(R.string.eg_title_chef_recipe))
                .build()
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chef = chef



        // The screen name is built from the chef's name, for example "ChefPage_" followed by that
        // name.
        EventLoggerFactory.setCurrentScreen(
            this@ChefRecipeFragment,
            true,
            "ChefPage_${chef!!.name}"
        )


        // Loading state drives a modal dialog. Both the HideLoading and Error branches dismiss it,
        // so an error does not leave the dialog on screen over the snackbar.
        recipeViewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                UIState.ShowLoading -> serviceHelper.showDialog(context)
                UIState.HideLoading -> serviceHelper.dismiss()
                is UIState.Error -> {
                    serviceHelper.dismiss()
                    // An empty search result gets its own "no recipe found" message. Every other
                    // exception shows the generic error text.
                    if (uiState.exception is EmptySearchResultException) {
                        activity?.let { activity ->
                            activity.showSnackBarShort(
                                getString(R.string.eg_error_no_recipe_found)
                            )
                        }
                    } else {
                        activity?.let { activity ->
                            activity.showSnackBarShort(
                                getString(R.string.eg_error_something_went_wrong)
                            )
                        }
                    }
                }
                else -> {}
            }
        }

        // Each time the toolbar's height changes, that height becomes the collapsing layout's top
        // padding, so the content stays below the toolbar.
        binding.toolbar.onHeightChange {
            binding.toolbarCollapsingLayout.setTopPadding(it)
        }

        recipeViewModel.categoriesLiveData.observe(viewLifecycleOwner) { list ->
            adapterCategory.data = list.toMutableList()
        }

        // An empty list shows the "no recipe" text and hides the child list container. A non-empty
        // list does the reverse.
        recipeViewModel.recipesLiveData.observe(viewLifecycleOwner) { list ->
            binding.tvNoRecipeFound.isVisible = list.isEmpty()
            binding.recipeFragmentContainer.isVisible = list.isNotEmpty()
        }

        ContextCompat.getColor(requireContext(), R.color.colorAccent)
        // The story strip starts hidden and appears only once a load returns at least one story
        // group. A failed load leaves it hidden.
        binding.chefStoryContainer.isVisible = false
        binding.storylyView.setStorylyListener(object : StorylyListener {
            override fun storylyLoaded(
                storylyView: StorylyView,
                storyGroupList: List<StoryGroup>,
                dataSource: StorylyDataSource
            ) {
                super.storylyLoaded(storylyView, storyGroupList, dataSource)
                binding.chefStoryContainer.isVisible = storyGroupList.isNotEmpty()
            }

            override fun storylyLoadFailed(
                storylyView: StorylyView,
                errorMessage: String
            ) {
            }
        })
        AppPreferences.getConfigurations().storylyInstance
        // Stories are filtered by a single label taken from the chef's slug.
        binding.storylyView.setStorylyInit(
            StorylyInit(
                AppPreferences.getConfigurations().storylyInstance,
                StorylyConfig.Builder()
                    .setLabels(HashSet(mutableListOf(chef?.storylySlug ?: "")))
                    .build()
            )
        )
        binding.recyclerViewCategory.adapter = adapterCategory
        // The commit runs synchronously, so RecipesListFragment is in place before any categories
        // or recipes load. It is also allowed after the state has been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.recipe_fragment_container, RecipesListFragment.instance())
            .commitNowAllowingStateLoss()
        loadCategories()

        // The search field is given a clear action, and text changes are routed to loadRecipes.
        binding.etSearchRecipe.enableClear(R.drawable.eg_ic_header_search)
        binding.etSearchRecipe.addDelayedTextChangedListener {
            loadRecipes()
        }
        // The starting search text is set only after the text listener is registered.
        binding.etSearchRecipe.setText(searchText)
    }


    private fun initRecyclerView(list: ArrayList<RecipeInfo>) {
        binding.tvNoRecipeFound.isVisible = false
    }

    /**
     * Categories are requested for the given retailers, narrowed to this chef's id.
     */
    private fun loadCategories() {
        recipeViewModel.getCategories(
            retailerIds = retailerIds,
            chefId = chef?.id
        )
    }

    /**
     * Each request stores the current search text in the session as the last recipe search. It
     * then sends that text together with the retailers, the selected category id (null if none is
     * selected), the chef id and the home flag.
     */
    private fun loadRecipes() {
        val searchText = binding.etSearchRecipe.text.toString().apply {
            SessionManager.getInstance().lastRecipeSearchText = this
        }
        recipeViewModel.getRecipeList(
            searchText,
            retailerIds,
            adapterCategory.selectedCategory?.id,
            chef?.id,
            isFromHome()
        )
    }

    /**
     * Bundle.getBoolean returns false when the key is absent.
     */
    private fun isFromHome(): Boolean = arguments?.getBoolean(IS_FROM_HOME)!!

    companion object {
        private const val CHEF = "CHEF"
        private const val RETAILER_IDS = "RETAILER_IDS"
        private const val SEARCH_TEXT = "SEARCH_TEXT"
        private const val IS_FROM_HOME = "IS_FROM_HOME"
        /**
         * searchText defaults to null and isFromHome defaults to true. Every value goes into the
         * arguments bundle, so it is kept when the fragment is recreated.
         */
        fun instance(
            retailerIds: ArrayList<Int>,
            chef: Chef,
            searchText: String? = null,
            isFromHome: Boolean = true
        ): ChefRecipeFragment {
            return ChefRecipeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CHEF, chef)
                    putIntegerArrayList(RETAILER_IDS, retailerIds)
                    putString(SEARCH_TEXT, searchText)
                    putBoolean(IS_FROM_HOME, isFromHome)
                }
            }
        }
    }
}
