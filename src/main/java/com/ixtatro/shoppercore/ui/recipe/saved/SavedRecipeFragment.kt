/*
 * Shows the user's saved recipes, filtered by a horizontal category list, and lets the user open a
 * recipe or unsave it. When the view is created, click listeners and LiveData observers are wired
 * first and then categories are requested. Each category result either keeps the current selection
 * or resets it and reloads the unfiltered recipe list. Unsaving a recipe removes it from the list
 * and reloads categories, which can reload recipes in turn. Every resume posts header and
 * navigation events on the shared event bus.
 */
package com.ixtatro.shoppercore.ui.recipe.saved

import android.os.Bundle
import android.view.View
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
import com.ixtatro.shoppercore.databinding.EgFragmentSavedRecipeBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.recipe.RecipeCategory
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.RecipeSearchWrapper
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.recipe.RecipeBoutiqueFragment
import com.ixtatro.shoppercore.ui.recipe.category.RecipeCategoryAdapter
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.toIds
import com.ixtatro.shoppercore.utils.snackbar.showSnackBarShort
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class SavedRecipeFragment : BindingFragment<EgFragmentSavedRecipeBinding>() {

    companion object {
        fun instance() = SavedRecipeFragment()
    }

    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view and are
     * re-delivered to new observers when the view is recreated.
     */
    private val viewModel: SavedRecipeViewModel by activityViewModels { recipeViewModelFactory }
    /**
     * The adapter is a fragment field rather than part of the view, so its selected category
     * survives view recreation and the categories observer reads it.
     */
    private var adapterCategory = RecipeCategoryAdapter { category ->
        ShopperCoreData.getInstance().trackRecipeCatView(category.name)
        EventLoggerFactory.recipeCatSelection(category)
        // Category id 0 stands for "all categories"
        loadRecipes(if (category.id == 0) null else category.id)
    }


    private fun loadCategories() {
        viewModel.getCategories(
            shopperId = AppPreferences.getUserId()
        )
    }


    /**
     * A null categoryId requests saved recipes across all categories.
     */
    private fun loadRecipes(categoryId: Int? = null) {
        val userId = AppPreferences.getUserId()
        viewModel.getSavedRecipeList(userId, categoryId)
    }


    override fun getFragmentLayout() = R.layout.eg_fragment_saved_recipe


    /**
     * Runs on every return to this screen, such as coming back from recipe detail, so the shared
     * header and navigation are reset for it each time.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llRecipes))

        updateCurrentScreen("Recipe Boutique Screen")
        BusProvider.getInstance().eventBus.post(HomeHeaderText("Daily Recipe", false))
        // The object this call returns is then used to post left icons with all three hidden.
        SharedHelpers.postHomeNavIcon(
            0,
            BusProvider.getInstance().eventBus
        ).post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeRightIcons(View.VISIBLE, View.GONE))
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).back(true)
                .title(true, AppUtils.getStringValue(R.string.eg_title_saved_recipe)).build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recipeRecyclerView.setOnRecipeClickListener { recipe ->
            ShopperCoreData.getInstance().trackRecipeView(recipe.name)
            EventLoggerFactory.recipeSelection(recipe)
            (activity as? FragmentBehavior)?.iReplaceFragment(
                RecipeDetailFragment.instance(recipe)
            )

        }

        // For logged-out users the tap does nothing and gives no feedback.
        binding.recipeRecyclerView.setOnRecipeSaveClickListener { recipe ->
            if (AppPreferences.isLogin()) {
                viewModel.toggleRecipeSave(recipe)
            }
        }

        // Only these three states are handled, and any other state is ignored.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state == UIState.ShowLoading) {
                serviceHelper.showDialog(context)
            } else if (state == UIState.HideLoading) {
                serviceHelper.dismiss()
            } else if (state is UIState.Error) {
                activity?.showSnackBarShort(getString(R.string.eg_error_something_went_wrong))
            }
        }

        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { result ->
            binding.noRecipeLayout.parent.visibility =
                if (result.isEmpty()) View.VISIBLE else View.GONE

            binding.appBarLayout.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE

            // Keeps the selection only if its id is still in the new list. For example, if
            // category 5 was selected and still exists, no reload happens. If unsaving removed
            // category 5, the adapter resets to position 0 and all recipes load. If nothing was
            // ever selected, this also stays null and all recipes load.
            var selectedCategory: RecipeCategory? = null
            if (adapterCategory.selectedCategory != null) {
                selectedCategory = result.firstOrNull {
                    it.id == adapterCategory.selectedCategory!!.id
                }
                if (selectedCategory == null)
                    adapterCategory.selectedPosition = 0
            }

            // Assigned after the lookup above so the lookup reads the selection from the previous
            // data.
            adapterCategory.data = result.toMutableList()

            if(selectedCategory == null) {
                if (result.isNotEmpty()) {
                    binding.recyclerViewCategory.smoothScrollToPosition(0)
                }
                loadRecipes()
            }
        }

        // An empty recipe list also shows the empty layout, overriding whatever the categories
        // observer set.
        viewModel.recipesLiveData.observe(viewLifecycleOwner) { result ->
            binding.noRecipeLayout.parent.visibility =
                if (result.isEmpty()) View.VISIBLE else View.GONE
            binding.recipeRecyclerView.setData(result)
        }

        // Null values are skipped. Otherwise the recipe is removed locally, a snackbar reflects
        // its new saved state, the toggle is stopped, and categories are reloaded so the category
        // list matches the remaining recipes.
        viewModel.toggleRecipeLiveData.observe(viewLifecycleOwner) { result ->
            result?.let {
                binding.recipeRecyclerView.remove(it)
                RecipeRecyclerView.showSnackBar(binding.root, it.isSaved!!)
                viewModel.stopSaveToggle()
                loadCategories()
            }

        }


        // The adapter is attached before categories are requested, so the first category result
        // has somewhere to render.
        with(binding) {
            recyclerViewCategory.adapter = adapterCategory
        }

        loadCategories()

        // Opens the recipe boutique for the session's service retailer ids, passing true as the
        // second argument.
        binding.noRecipeLayout.btnRecipeBoutique.setOnClickListener {
            (activity as? FragmentBehavior)!!.iReplaceFragment(
                RecipeBoutiqueFragment.instance(
                    SessionManager.getInstance().getServiceRetailers().toIds(), true
                )
            )
        }
    }


    /**
     * Requests page 1 of matching recipes. A failure shows a generic snackbar, and a success hands
     * the returned list to initRecyclerView.
     */
    fun searchRecipes(searchInput: String) {
        val callback = object : MyCallback<RecipeSearchWrapper>() {
            override fun onFail(error: ElErrorModel) {
                AppUtils.showCustomSnackBar(
                    "Unable to load data",
                    R.drawable.eg_ic_information
                )
            }

            override fun onSuccess(response: RecipeSearchWrapper) {
                initRecyclerView(response.recipeList)
            }
        }
        RestClientManager.getInstance(requireContext()).searchRecipe(searchInput, 1, callback)
    }

    private fun initRecyclerView(list: java.util.ArrayList<RecipeInfo>) {
    }


}
