/*
 * Shows the current shopper's saved recipes grouped by category and keeps the list in step with
 * save toggles. The fragment first asks the activity-scoped SavedRecipeViewModel for categories.
 * The categories observer then decides whether recipes need reloading, and the recipes observer
 * fills the recipe list. A save toggle goes through the view model, and its result removes the
 * recipe, shows a snackbar, clears the toggle and reloads categories, which starts the cycle
 * again. Loading and error states arrive on a separate LiveData and drive a progress dialog and an
 * error snackbar.
 */
package com.velrivik.shopper.ui.recipe.saved

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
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
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.FragmentBehavior
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.recipe.RecipeCategory
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.model.recipe.RecipeSearchWrapper
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.velrivik.shopper.ui.recipe.RecipeBoutiqueFragment
import com.velrivik.shopper.ui.recipe.category.RecipeCategoryAdapter
import com.velrivik.shopper.ui.recipe.detail.RecipeDetailFragment
import com.velrivik.shopper.ui.recipe.view.RecipeRecyclerView
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.toIds
import com.velrivik.shopper.utils.snackbar.showSnackBarShort
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.velrivik.shopper.databinding.FragmentSavedRecipeBinding

open class SavedRecipeFragment : BindingFragment<FragmentSavedRecipeBinding>() {

    companion object {
        fun instance() = SavedRecipeFragment()
    }

    /**
     * Scoped to the activity, so this fragment shares one view model instance and its LiveData
     * with anything else in that activity; it is built through getRecipeViewModelFactory.
     */
    private val viewModel: SavedRecipeViewModel by activityViewModels { getRecipeViewModelFactory() }

    /**
     * Selecting a category records the view for tracking and logging, then reloads the saved
     * recipes filtered to that category's id.
     */
    private var adapterCategory = RecipeCategoryAdapter { category ->
        MyApplication.getInstance().trackRecipeCatView(category.name)
        EventLoggerFactory.recipeCatSelection(category)
        loadRecipes(categoryId = category.id)
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_saved_recipe

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping a recipe opens its detail screen through the host activity; if the activity is
        // not a FragmentBehavior the as? cast yields null and nothing opens.
        binding.recipeRecyclerView.setOnRecipeClickListener { recipe ->
            MyApplication.getInstance().trackRecipeView(recipe.name)
            EventLoggerFactory.recipeSelection(recipe)
            (activity as? FragmentBehavior)?.iReplaceFragment(
                RecipeDetailFragment.instance(recipe)
            )
        }

        // A save tap does nothing unless the shopper is logged in; otherwise the view model flips
        // the saved state and reports back through toggleRecipeLiveData.
        binding.recipeRecyclerView.setOnRecipeSaveClickListener { recipe ->
            val isLogin = AppPreferences.isLogin()
            if (isLogin) {
                viewModel.toggleRecipeSave(recipe)
            }
        }

        // Only the loading and error states are handled; any other UIState falls into the empty
        // else branch, and every error shows the same generic message rather than the error's
        // description.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                UIState.ShowLoading -> serviceHelper.showDialog(context)
                UIState.HideLoading -> serviceHelper.dismiss()
                is UIState.Error -> {
                    activity?.let { context ->
                        val msg =
                            getString(R.string.error_something_went_wrong)
                        context.showSnackBarShort(msg)
                    }
                }
                else -> {}
            }
        }

        // An empty category list shows the no-recipe layout and hides the app bar; a non-empty
        // list does the reverse.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { categories ->
            binding.noRecipeLayout.parent.isGone = categories.isNotEmpty()
            binding.appBarLayout.isVisible = categories.isNotEmpty()

            // Keep the current selection if it is still present, otherwise fall back to the first category
            var categorySelected: RecipeCategory? = null
            // Example: if category 7 was selected and the refreshed list still has id 7,
            // categorySelected holds it and no reload happens; if id 7 is gone, the adapter resets
            // to position 0 and recipes reload without a filter.
            if (adapterCategory.getSelectedCategory() != null) {
                categorySelected = categories.firstOrNull { it.id == adapterCategory.getSelectedCategory()!!.id }
                if (categorySelected == null) adapterCategory.selectedPosition = 0
            }

            adapterCategory.data = categories

            // With no retained selection, recipes reload without a category id even when the list
            // is empty; the scroll to the first chip runs only when there is one.
            if (categorySelected == null) {
                if (categories.isNotEmpty()) {
                    binding.recyclerViewCategory.smoothScrollToPosition(0)
                }

                loadRecipes()
            }
        }

        // Recipe results also set the empty layout's visibility, so whichever of this observer and
        // the categories observer fires last decides it.
        viewModel.recipesLiveData.observe(viewLifecycleOwner) { recipes ->
            binding.noRecipeLayout.parent.isGone = recipes.isNotEmpty()
            binding.recipeRecyclerView.data = recipes
        }

        // After removing the recipe and showing a snackbar keyed on its new saved flag,
        // stopSaveToggle is called before categories reload, which re-enters the categories
        // observer above.
        viewModel.toggleRecipeLiveData.observe(viewLifecycleOwner) { recipe ->
            if (recipe != null) {
                binding.recipeRecyclerView.remove(recipe)
                RecipeRecyclerView.showSnackBar(binding.root, recipe.isSaved!!)
                viewModel.stopSaveToggle()
                loadCategories()
            }
        }

        binding.recyclerViewCategory.adapter = adapterCategory

        // Every view creation refetches categories, and that result in turn drives the recipe
        // load.
        loadCategories()

        // The empty-state button opens the recipe boutique for the ids of the session's service
        // retailers.
        binding.noRecipeLayout.btnRecipeBoutique.setOnClickListener {
            (activity as? FragmentBehavior)!!.iReplaceFragment(
                RecipeBoutiqueFragment.instance(SessionManager.getInstance().serviceRetailers.toIds(), true)
            )
        }
    }

    /**
     * Each resume repaints the shared host chrome through the event bus: bottom-nav selection,
     * header text, nav and side icons, and a header with a back arrow and the saved-recipe title.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.navigation_recipe))
        updateCurrentScreen("Recipe Boutique Screen")

        BusProvider.getInstance().eventBus.post(HomeHeaderText("Daily Recipe", false))
        BusProvider.getInstance().eventBus.post(HomeNavIcons(0))
        BusProvider.getInstance().eventBus.post(HomeLeftIcons(View.GONE, View.GONE, View.GONE))
        BusProvider.getInstance().eventBus.post(HomeRightIcons(View.VISIBLE, View.GONE))

        val event: Header = Header.Builder().visibility(true).back(true)
            .title(true, AppUtils.getStringValue(R.string.title_saved_recipe)).build()
        BusProvider.getInstance().eventBus.post(event)
    }

    /**
     * categoryId is passed through unchanged; null is what the fragment sends when no category is
     * selected.
     */
    protected fun loadRecipes(categoryId: Int? = null) {
        val shopperId = AppPreferences.getUserId()
        viewModel.getSavedRecipeList(shopperId, categoryId)
    }

    /**
     * Searches page 1 straight through the REST client rather than the view model; on success the
     * list goes to initRecyclerView, and on failure a fixed snackbar is shown.
     */
    protected fun searchRecipes(searchInput: String) {
        val callback = object : MyCallback<RecipeSearchWrapper>() {
            override fun onSuccess(response: RecipeSearchWrapper) {
                initRecyclerView(response.getRecipeList())
            }

            override fun onFail(error: ElErrorModel) {
                AppUtils.showCustomSnackBar(
                    "Unable to load data",
                    R.drawable.ic_information
                )
            }

        }

        RestClientManager.getInstance(requireContext()).searchRecipe(searchInput, 1, callback)
    }

    private fun initRecyclerView(recipeList: ArrayList<RecipeInfo>) {
    }

    /**
     * Fetches categories for the stored user id through the view model.
     */
    private fun loadCategories() {
        viewModel.getCategories(shopperId = AppPreferences.getUserId())
    }
}
