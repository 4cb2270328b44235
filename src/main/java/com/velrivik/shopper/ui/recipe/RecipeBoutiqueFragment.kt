/*
 * Shows recipe categories, chefs and a recipe list, all fed by one activity-scoped
 * RecipeViewModel. The recipe list itself is drawn by a child RecipesListFragment. Arguments carry
 * the retailer ids, an initial search text and the from-home flag, which every view-model request
 * reuses. Category taps, delayed search edits and the first load all go through loadRecipes, which
 * reads the current search field and selected category at call time. Search text is kept in
 * SessionManager, so onResume can put it back after the bus events that set up the host's header
 * and navigation.
 */
package com.velrivik.shopper.ui.recipe

import android.os.Bundle
import android.view.View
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
import com.velrivik.shopper.databinding.FragmentRecipeBoutiqueBinding
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.FragmentBehavior
import com.velrivik.shopper.ktx.enableClear
import com.velrivik.shopper.ktx.onHeightChange
import com.velrivik.shopper.ktx.setTopPadding
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.velrivik.shopper.ui.common.exception.EmptySearchResultException
import com.velrivik.shopper.ui.recipe.category.RecipeCategoryAdapter
import com.velrivik.shopper.ui.recipe.chef.ChefRecipeFragment
import com.velrivik.shopper.ui.recipe.list.RecipesListFragment
import com.velrivik.shopper.ui.recipe.view.ChefsRecyclerView
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.addDelayedTextChangedListener
import com.velrivik.shopper.utils.snackbar.showSnackBarShort

open class RecipeBoutiqueFragment : BindingFragment<FragmentRecipeBoutiqueBinding>() {

    /**
     * Scoped to the host activity, so the model and its LiveData outlive this fragment's view and
     * are shared with anything else using the same activity scope.
     */
    private val recipeViewModel: RecipeViewModel by activityViewModels { recipeViewModelFactory }
    /**
     * loadRecipes reads adapterCategory.getSelectedCategory(), so the reload uses whatever
     * category the adapter reports when this callback runs.
     */
    private var adapterCategory =
        RecipeCategoryAdapter { category ->
            MyApplication.getInstance().trackRecipeCatView(category.name)
            EventLoggerFactory.recipeCatSelection(category)
            loadRecipes();
        }

    /**
     * Yields an empty string when the key is absent; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val searchText: String
        get() = requireArguments().getString(SEARCH_TEXT, "");

    private val searchFieldText: String
        get() = binding.etSearchRecipe.text.toString()

    /**
     * Falls back to an empty list when there are no arguments or no such key.
     */
    private val retailerIds: ArrayList<Int>
        get() = arguments?.getIntegerArrayList(RETAILER_IDS) ?: ArrayList();

    /**
     * Bundle.getBoolean returns false when the key is absent.
     */
    private val isFromHome: Boolean
        get() = arguments?.getBoolean(IS_FROM_HOME)!!;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On an error, the loading dialog is dismissed before the snackbar shows. An
        // EmptySearchResultException gets the no-recipe message and any other exception gets the
        // generic one. States other than loading and error are ignored here.
        recipeViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when(it) {
                UIState.ShowLoading -> serviceHelper.showDialog(context)
                UIState.HideLoading -> serviceHelper.dismiss()
                is UIState.Error -> {
                    serviceHelper.dismiss()

                    when(it.exception) {
                        is EmptySearchResultException -> {
                            activity?.showSnackBarShort(
                                getString(R.string.error_no_recipe_found),
                            );
                        }
                        else -> {
                            activity?.showSnackBarShort(
                                getString(R.string.error_something_went_wrong)
                            );
                        }
                    }
                }
                else -> {}
            }
        };

        // Pads the collapsing layout by the toolbar's current height whenever that height changes,
        // so the content stays below the toolbar.
        binding.toolbar.onHeightChange {
            binding.toolbarCollapsingLayout.setTopPadding(it);
        };

        // The title starts hidden and shows only while the latest recipe list is non-empty, so an
        // empty result hides it again.
        binding.recipeTitleTextView.visibility = View.GONE
        recipeViewModel.recipesLiveData.observe(viewLifecycleOwner) { recipes ->
            binding.recipeTitleTextView.visibility = if (recipes.isNotEmpty()) View.VISIBLE else View.GONE;
        };

        recipeViewModel.categoriesLiveData.observe(viewLifecycleOwner) { categories ->
            adapterCategory.data = categories;
        };

        binding.chefRecyclerView.mode = ChefsRecyclerView.Mode.SELECTION;
        binding.chefTitleTextView.visibility = View.GONE

        recipeViewModel.chefsLiveData.observe(viewLifecycleOwner) { chefs ->
            binding.chefRecyclerView.data = chefs;
            binding.chefTitleTextView.visibility = if (chefs.isNotEmpty()) View.VISIBLE else View.GONE
        };

        // The cast with !! requires the host activity to implement FragmentBehavior. The chef
        // screen gets the same retailers and flag plus the text currently in the search field.
        binding.chefRecyclerView.setOnChefClickListener { chefInfo ->
            MyApplication.getInstance().trackChefView(chefInfo.name);
            (activity as? FragmentBehavior)!!.iReplaceFragment(
                ChefRecipeFragment.instance(
                    retailerIds, chefInfo,
                    searchFieldText, isFromHome
                ));
        };

        binding.recyclerViewCategory.adapter = adapterCategory;
        // commitAllowingStateLoss lets this replace go through even after state was saved, at the
        // cost of the transaction not being restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.recipe_fragment_container, RecipesListFragment.instance())
            .commitAllowingStateLoss();

        binding.etSearchRecipe.let {
            it.enableClear(R.drawable.ic_header_search);
            binding.etSearchRecipe.visibility = View.VISIBLE
            // Each delayed change is stored as the last search text before reloading, which is
            // what onResume later restores.
            it.addDelayedTextChangedListener {
                SessionManager.getInstance().lastRecipeSearchText = it;
                loadRecipes();
            }
        };

        loadCategories()

        // Chefs and categories load once per view creation, filtered only by retailer ids.
        recipeViewModel.getChefs(retailerIds);
        // With initial text, setting it into the field fires the delayed listener, which loads
        // recipes; otherwise recipes load directly.
        if (searchText.isNotBlank()) {
            binding.etSearchRecipe.setText(searchText);
        } else {
            loadRecipes();
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-posted on every resume, so the shared header, nav icons and selected tab match this
        // screen whenever it returns to the foreground.
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.navigation_recipe));
        updateCurrentScreen("Recipe Boutique Screen");
        BusProvider.getInstance().eventBus.post(
            HomeHeaderText("Daily Recipe", false)
        );
        BusProvider.getInstance().eventBus.post(
            HomeNavIcons(View.VISIBLE)
        );
        BusProvider.getInstance().eventBus.post(
            HomeLeftIcons(
                View.GONE,
                View.GONE, View.GONE
            )
        );
        BusProvider.getInstance().eventBus.post(
            HomeRightIcons(
                View.VISIBLE,
                View.GONE
            )
        );
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true)
                .back(true, R.drawable.ic_header_cross)
                .title(true, AppUtils.getStringValue(R.string.recipe_boutique))
                .build()
        );
        // Restores the last search text and places the cursor at its end.
        binding.etSearchRecipe.setText(SessionManager.getInstance().lastRecipeSearchText);
        binding.etSearchRecipe.setSelection(SessionManager.getInstance().lastRecipeSearchText.length);
    }

    protected fun loadRecipes() {
        // The category id is null when no category is selected.
        recipeViewModel.getRecipeList(
            searchFieldText, retailerIds,
            adapterCategory.getSelectedCategory()?.id, null, isFromHome
        );
    }

    protected fun loadCategories() {
        recipeViewModel.getCategories(retailerIds);
    }

    private fun initRecyclerView(recipe: ArrayList<RecipeInfo>) {
        binding.tvNoRecipeFound.setVisibility(View.GONE)
        binding.recipeFragmentContainer.setVisibility(View.VISIBLE)
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_recipe_boutique

    companion object {
        private const val RETAILER_IDS = "RETAILER_IDS";
        private const val IS_FROM_HOME = "IS_FROM_HOME";
        private const val SEARCH_TEXT = "SEARCH_TEXT";

        @JvmStatic
        fun instance(
            retailerIds: ArrayList<Int>, input: String,
            isFromHome: Boolean
        ): RecipeBoutiqueFragment {
            // Stores the input as the last search text before the fragment exists, so the first
            // onResume shows it.
            SessionManager.getInstance().lastRecipeSearchText = input;
            return RecipeBoutiqueFragment()
                .apply {
                    arguments = Bundle().apply {
                        putIntegerArrayList(RETAILER_IDS, retailerIds);
                        putString(SEARCH_TEXT, input);
                        putBoolean(IS_FROM_HOME, isFromHome);
                    }
                }
        };

        @JvmStatic
        fun instance(
            retailerIds: ArrayList<Int>,
            isFromHome: Boolean
        ): RecipeBoutiqueFragment {
            // Delegates with an empty search text, which also clears the stored last search text.
            return instance(retailerIds, "", isFromHome);
        };
    };
};
