/*
 * Shows a recipe browsing screen that joins a search field, a category strip, a chef strip and an
 * embedded recipe list, all fed by an activity-scoped RecipeViewModel. onViewCreated sets up
 * observers first, then adapters, listeners and the first loads, so results from those first
 * requests land on views that are already bound. Every recipe query is built from the search field
 * text, the retailer ids in the arguments, the selected category and the from-home flag. Category
 * taps and delayed typing both re-run that query. The last search text lives in SessionManager:
 * the factory and typing write it, and each resume reads it back into the field.
 */
package com.ixtatro.shoppercore.ui.recipe

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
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
import com.ixtatro.shoppercore.databinding.EgFragmentRecipeBoutiqueBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.ktx.enableClear
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.common.exception.EmptySearchResultException
import com.ixtatro.shoppercore.ui.recipe.category.RecipeCategoryAdapter
import com.ixtatro.shoppercore.ui.recipe.chef.ChefRecipeFragment
import com.ixtatro.shoppercore.ui.recipe.list.RecipesListFragment
import com.ixtatro.shoppercore.ui.recipe.view.ChefsRecyclerView
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.addDelayedTextChangedListener
import com.ixtatro.shoppercore.utils.snackbar.showSnackBarShort

open class RecipeBoutiqueFragment : BindingFragment<EgFragmentRecipeBoutiqueBinding>() {

    /**
     * A category tap reports the category name to ShopperCoreData and logs the category, then
     * reloads recipes. loadRecipes reads adapterCategory.selectedCategory, so the query uses
     * whatever selection the adapter holds at that moment.
     */
    private var adapterCategory = RecipeCategoryAdapter {
        ShopperCoreData.getInstance().trackRecipeCatView(it.name)
        EventLoggerFactory.recipeCatSelection(it)
        loadRecipes()
    }

    /**
     * The view model is scoped to the host activity, so its state outlives this fragment's view
     * and is shared with any fragment of that activity that asks for the same type.
     */
    private val recipeViewModel by activityViewModels<RecipeViewModel> { recipeViewModelFactory }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_fragment_recipe_boutique
    }

    /**
     * Returns an empty list when there are no arguments or the key is missing, so the view model
     * calls never get null.
     */
    private fun getRetailerIds(): ArrayList<Int> {
        return arguments?.getIntegerArrayList(RETAILER_IDS) ?: ArrayList()
    }

    private fun getSearchFieldText(): String {
        return binding.etSearchRecipe.text.toString()
    }

    /**
     * requireArguments throws when the fragment has no arguments, while a missing key alone yields
     * an empty string.
     */
    private fun getSearchText(): String {
        return requireArguments().getString(SEARCH_TEXT, "")
    }

    private fun initRecyclerView(list: ArrayList<RecipeInfo>) {
        binding.tvNoRecipeFound.visibility = View.GONE
        binding.recipeFragmentContainer.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        setupAdapters()
        setupListeners()
        setupInitialState()
    }

    private fun setupObservers() {
        // An Error also dismisses the loading dialog and then chooses its message.
        // EmptySearchResultException shows the no-recipe text, and any other exception shows the
        // generic one. Other states are ignored.
        recipeViewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                UIState.ShowLoading -> serviceHelper.showDialog(context)
                UIState.HideLoading -> serviceHelper.dismiss()
                is UIState.Error -> {
                    serviceHelper.dismiss()
                    when (state.exception) {
                        is EmptySearchResultException -> activity?.showSnackBarShort(getString(R.string.eg_error_no_recipe_found))
                        else -> activity?.showSnackBarShort(getString(R.string.eg_error_something_went_wrong))
                    }
                }
                else -> {}
            }
        }

        // The recipe heading starts hidden and appears only after a non-empty recipe list arrives,
        // so an empty result leaves no title above it.
        binding.recipeTitleTextView.isVisible = false
        recipeViewModel.recipesLiveData.observe(viewLifecycleOwner) {
            binding.recipeTitleTextView.isVisible = it.isNotEmpty()
        }

        recipeViewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            adapterCategory.data = it.toMutableList()
        }

        // The chef strip works the same way: it is in selection mode and its title shows only when
        // at least one chef is returned.
        binding.chefRecyclerView.mode = ChefsRecyclerView.Mode.SELECTION
        binding.chefTitleTextView.isVisible = false
        recipeViewModel.chefsLiveData.observe(viewLifecycleOwner) {
            binding.chefRecyclerView.data = it
            binding.chefTitleTextView.isVisible = it.isNotEmpty()
        }
    }

    private fun setupAdapters() {
        // A chef tap replaces the whole screen through the host activity. It passes the live field
        // text rather than the SEARCH_TEXT argument, so the chef screen continues the search as
        // currently typed.
        binding.chefRecyclerView.setOnChefClickListener { chef: Chef ->
            ShopperCoreData.getInstance().trackChefView(chef.name)
            (activity as? FragmentBehavior)!!.iReplaceFragment(
                ChefRecipeFragment.instance(
                    getRetailerIds(),
                    chef, getSearchFieldText(), isFromHome()
                )
            )
        }
        binding.recyclerViewCategory.adapter = adapterCategory
        // replace swaps in a fresh RecipesListFragment each time the view is created.
        // commitAllowingStateLoss lets the commit go through even after state was saved, but such
        // a change can be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.recipe_fragment_container, RecipesListFragment.instance())
            .commitAllowingStateLoss()
    }

    private fun setupListeners() {
        binding.etSearchRecipe.enableClear(R.drawable.eg_ic_header_search)
        binding.etSearchRecipe.visibility = View.VISIBLE
        // Every delayed text change is saved to SessionManager before the reload, so onResume can
        // put the same text back.
        binding.etSearchRecipe.addDelayedTextChangedListener {
            SessionManager.getInstance().setLastRecipeSearchText(it)
            loadRecipes()
        }
    }

    /**
     * Categories and chefs load once per view creation. When a search argument is present, this
     * code only sets the field text and leaves the recipe load to the text listener, so
     * setupListeners must run before this method.
     */
    private fun setupInitialState() {
        loadCategories()
        recipeViewModel.getChefs(getRetailerIds())
        if (getSearchText().isNotBlank()) {
            binding.etSearchRecipe.setText(getSearchText())
        } else {
            loadRecipes()
        }
    }

    private fun loadCategories() {
        recipeViewModel.getCategories(getRetailerIds())
    }

    private fun isFromHome(): Boolean {
        return arguments?.getBoolean(IS_FROM_HOME)!!
    }

    /**
     * With no category selected, the title shows the all-recipes string and a null category id
     * goes to the view model. Otherwise the selected category's name and id are used.
     */
    fun loadRecipes() {
        if (adapterCategory.selectedCategory == null) {
            binding.recipeTitleTextView.text = getString(R.string.eg_all_recipies)
        } else {
            binding.recipeTitleTextView.text = adapterCategory.selectedCategory?.name
        }
        recipeViewModel.getRecipeList(
            getSearchFieldText(), getRetailerIds(),
            adapterCategory.selectedCategory?.id, isFromHome = isFromHome()
        )
    }

    /**
     * Each resume posts bus events that highlight the recipes tab and set the header text, icons
     * and title. It then restores the stored search text and puts the cursor at its end. For
     * example, a stored "pasta" gives selection 5.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llRecipes))
        updateCurrentScreen("Recipe Boutique Screen")
        BusProvider.getInstance().eventBus.post(HomeHeaderText("Daily Recipe", false))
        SharedHelpers.postHomeNavIcon(0, BusProvider.getInstance().eventBus)
            .post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeRightIcons(View.VISIBLE, View.GONE))
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true)
                .cross(true)
                .title(true, AppUtils.getStringValue(R.string.eg_recipe_boutique)).build()
        )

        binding.etSearchRecipe
            .setText(SessionManager.getInstance().lastRecipeSearchText)
        binding.etSearchRecipe.setSelection(SessionManager.getInstance().lastRecipeSearchText.length)
    }


    companion object {

        private const val RETAILER_IDS = "RETAILER_IDS"
        private const val IS_FROM_HOME = "IS_FROM_HOME"

        /**
         * This overload passes an empty search, which also clears the search text saved in
         * SessionManager.
         */
        @JvmStatic
        fun instance(
            retailerIds: ArrayList<Int>,
            isFromHome: Boolean
        ): RecipeBoutiqueFragment {
            return instance(retailerIds, "", isFromHome)
        }

        private const val SEARCH_TEXT = "SEARCH_TEXT"

        @JvmStatic
        fun instance(
            retailerIds: ArrayList<Int>,
            input: String, isFromHome: Boolean
        ): RecipeBoutiqueFragment {
            // The input is saved at creation time, so the first onResume fills the field with it.
            SessionManager.getInstance().setLastRecipeSearchText(input)
            val fragment = RecipeBoutiqueFragment()
            val bundle = Bundle()
            bundle.putIntegerArrayList(
                RETAILER_IDS,
                retailerIds
            )
            bundle.putString(SEARCH_TEXT, input)
            bundle.putBoolean(IS_FROM_HOME, isFromHome)
            fragment.arguments = bundle
            return fragment
        }
    }

}
