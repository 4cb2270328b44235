/*
 * Shows one chef's recipes, with a category strip, a search box, a story row and a child list of
 * recipes, all driven by the activity-scoped RecipeViewModel. The chef, retailer ids, starting
 * search text and origin flag come from the fragment arguments and are read again on each access.
 * A category tap or a search edit calls loadRecipes, which merges the search text, the selected
 * category and the chef into one view-model request. The view model's LiveData then drives the
 * loading dialog, the error snackbars, the category data and the visibility of the empty-result
 * text. onResume posts event-bus messages that set up the host's header and navigation.
 */
package com.velrivik.shopper.ui.recipe.chef

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StoryGroupSize
import com.appsamurai.storyly.StorylyInit
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylySegmentation
import com.appsamurai.storyly.StorylyView
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BottomNavItemSelection
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.bus.event.HomeHeaderText
import com.velrivik.shopper.bus.event.HomeLeftIcons
import com.velrivik.shopper.bus.event.HomeNavIcons
import com.velrivik.shopper.bus.event.HomeRightIcons
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.databinding.FragmentChefRecipeBinding
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.ktx.enableClear
import com.velrivik.shopper.ktx.onHeightChange
import com.velrivik.shopper.ktx.setTopPadding
import com.velrivik.shopper.model.recipe.Chef
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.velrivik.shopper.ui.common.exception.EmptySearchResultException
import com.velrivik.shopper.ui.recipe.RecipeViewModel
import com.velrivik.shopper.ui.recipe.recipeViewModelFactory
import com.velrivik.shopper.ui.recipe.category.RecipeCategoryAdapter
import com.velrivik.shopper.ui.recipe.list.RecipesListFragment
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.addDelayedTextChangedListener
import com.velrivik.shopper.utils.snackbar.showSnackBarShort

open class ChefRecipeFragment : BindingFragment<FragmentChefRecipeBinding>() {

    /**
     * The click reloads recipes, but loadRecipes gets the category from getSelectedCategory() on
     * the adapter and not from the clicked item `it`, which is used only for tracking and logging.
     */
    private var adapterCategory = RecipeCategoryAdapter {
        MyApplication.getInstance().trackRecipeCatView(it.name)
        EventLoggerFactory.recipeCatSelection(it)
        loadRecipes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking is switched off before the view exists; onViewCreated and onResume set the
        // screen names themselves.
        isTrackingEnable = false
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_chef_recipe

    companion object {
        private const val RETAILER_IDS = "RETAILER_IDS"
        private const val IS_FROM_HOME = "IS_FROM_HOME"
        private const val CHEF = "CHEF"
        private const val SEARCH_TEXT = "SEARCH_TEXT"

        /**
         * Builds the argument bundle that the getters below read. A null searchText is stored as
         * null and read back as "", and isFromHome defaults to true.
         */
        fun instance(
            retailerIds: ArrayList<Int>,
            chef: Chef,
            searchText: String? = null,
            isFromHome: Boolean = true
        ) = ChefRecipeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CHEF, chef)
                putIntegerArrayList(RETAILER_IDS, retailerIds)
                putString(SEARCH_TEXT, searchText)
                putBoolean(IS_FROM_HOME, isFromHome)
            }
        }
    }

    /**
     * The view model is scoped to the activity, so other fragments in the same activity that ask
     * for it with this factory share the same instance and LiveData.
     */
    private val recipeViewModel by activityViewModels<RecipeViewModel> { recipeViewModelFactory }

    private val searchText
        get() = arguments?.getString(SEARCH_TEXT) ?: ""

    private val retailerIds: ArrayList<Int>
        get() = arguments?.getIntegerArrayList(RETAILER_IDS) ?: arrayListOf()

    /**
     * getBoolean returns false when the key is missing, but the !! throws if the fragment has no
     * arguments at all.
     */
    private val isFromHome
        get() = arguments?.getBoolean(IS_FROM_HOME)!!

    /**
     * The type is nullable, yet onViewCreated uses chef!!, so a fragment made without a chef fails
     * when its view is created.
     */
    private val chef: Chef?
        get() = arguments?.getParcelable(CHEF)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chef = chef
        EventLoggerFactory.setCurrentScreen(this, true, "ChefPage_${chef!!.name}")

        // Maps UI states to the shared loading dialog and to snackbars. Any other state is
        // ignored.
        recipeViewModel.uiStateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                UIState.ShowLoading -> {
                    serviceHelper.showDialog(context)
                }
                UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }
                is UIState.Error -> {
                    serviceHelper.dismiss()
                    // An empty search result gets the specific "no recipe found" message. Every
                    // other exception gets the generic error message.
                    if (it.exception is EmptySearchResultException) {
                        activity?.let { it.showSnackBarShort(getString(R.string.error_no_recipe_found)) }
                    } else {
                        activity?.let { it.showSnackBarShort(getString(R.string.error_something_went_wrong)) }
                    }
                }
                else -> {}
            }
        })

        // Each time the toolbar's height changes, it is used as the top padding of the collapsing
        // layout, so that content starts below the toolbar.
        binding.toolbar.onHeightChange { toolbarHeight ->
            binding.toolbarCollapsingLayout.setTopPadding(toolbarHeight)
        }

        recipeViewModel.categoriesLiveData.observe(viewLifecycleOwner, Observer {
            adapterCategory.data = it
        })

        // An empty list shows the "no recipe found" text and hides the child list container. A
        // non-empty list does the reverse.
        recipeViewModel.recipesLiveData.observe(viewLifecycleOwner, Observer {
            binding.tvNoRecipeFound.visibility = if (it.isEmpty()) View.VISIBLE
            else View.GONE
            binding.recipeFragmentContainer.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })

        val color = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        // The same accent color fills both entries of the array used for the unseen-icon border
        // and the progress bar.
        val colors = arrayOf(color, color)

        binding.storylyView.apply {
            storyGroupIconBorderColorNotSeen = colors
            storyGroupSize = StoryGroupSize.Small
            storyGroupTextColor = ContextCompat.getColor(requireContext(), R.color.font_color)
            storyItemProgressBarColor = colors
        }

        // Initially hide story container
        binding.chefStoryContainer.visibility = View.GONE

        binding.storylyView.setStorylyListener(object : StorylyListener {
            override fun storylyLoaded(
                storylyView: StorylyView,
                storyGroupList: List<StoryGroup>
            ) {
                // The container was hidden above, so it only appears after a load that returns at
                // least one story group.
                super.storylyLoaded(storylyView, storyGroupList)
                // Show or hide the container based on whether there are stories
                binding.chefStoryContainer.visibility = if (storyGroupList.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun storylyLoadFailed(storylyView: StorylyView, errorMessage: String) {
                // A failed load is only logged, so the container stays hidden.
                Log.e("Storyly", errorMessage)
            }
        })

        // Stories are segmented by the chef's storyly slug. The Storyly instance comes from the
        // app configuration.
        val segmentationObject = StorylySegmentation(setOf(chef?.storylySlug ?: ""))
        val storylyInstance = AppPreferences.getConfigurations().storylyInstance
        binding.storylyView.storylyInit = StorylyInit(
            storylyInstance,
            segmentationObject
        )

        binding.recyclerViewCategory.adapter = adapterCategory
        // The commit runs synchronously, so the list fragment is attached before any recipes load.
        // Allowing state loss avoids an exception if state has already been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.recipe_fragment_container, RecipesListFragment.instance())
            .commitNowAllowingStateLoss()

        // Categories are requested once each time the view is created, with the same retailer and
        // chef filters that the recipes use.
        loadCategories()

        binding.etSearchRecipe.apply {
            enableClear(R.drawable.ic_header_search)
        }
        binding.etSearchRecipe.addDelayedTextChangedListener {
            loadRecipes()
        }
        // The text is set after the delayed listener is registered, so the starting search text
        // goes through the same path as a user edit.
        binding.etSearchRecipe.setText(searchText)
    }

    /**
     * Runs on every resume, so the header, the nav highlight and the screen name are restored
     * whenever the user returns to this chef page.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(
            BottomNavItemSelection(
                R.id.recipeLayout
            )
        )
        updateCurrentScreen("Recipe Boutique Screen")
        BusProvider.getInstance().eventBus.post(HomeHeaderText("Daily Recipe", false))
        BusProvider.getInstance().eventBus.post(HomeNavIcons(View.VISIBLE))
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeRightIcons(View.VISIBLE, View.GONE))

        // The header title uses the chef's name, or the generic chef-recipe title when there is no
        // chef.
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).back(true).title(
                true,
                chef?.name ?: AppUtils.getStringValue(R.string.title_chef_recipe)
            ).build()
        )
    }

    /**
     * Reads the current state of the view rather than taking parameters. It also saves the search
     * text in the session so it stays available beyond this fragment.
     */
    protected fun loadRecipes() {
        val searchText = binding.etSearchRecipe.text.toString()
        SessionManager.getInstance().lastRecipeSearchText = searchText
        // When no category is selected, the id is null and the request is not narrowed by
        // category.
        val categoryId = adapterCategory.getSelectedCategory()?.id
        recipeViewModel.getRecipeList(
            searchText = searchText,
            retailerIds = retailerIds,
            categoryId = categoryId,
            chefId = chef?.id,
            isFromHome = isFromHome
        )
    }

    /**
     * Category results arrive through categoriesLiveData and go into the adapter.
     */
    protected fun loadCategories() {
        recipeViewModel.getCategories(
            retailerIds = retailerIds,
            chefId = chef?.id
        )
    }

    private fun initRecyclerView(list: ArrayList<RecipeInfo>) {
        binding.tvNoRecipeFound.visibility = View.GONE
    }
}
