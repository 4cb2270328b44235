/*
 * Shows a recipe carousel for a search. It puts a pager-style recipe list into a child container
 * and hides its whole root while the shared view model's recipe list is empty. It asks that view
 * model for recipes that match the search text and retailer ids from its arguments. The view-all
 * button sends the same arguments to a boutique screen through the host activity. Create it with
 * instance so those arguments exist.
 */
package com.velrivik.shopper.ui.recipe.carousal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velrivik.shopper.R
import com.velrivik.shopper.databinding.FragmentRecipeSearchCarousalBinding
import com.velrivik.shopper.interfaces.FragmentBehavior
import com.velrivik.shopper.model.recipe.Chef
import com.velrivik.shopper.ui.recipe.RecipeBoutiqueFragment
import com.velrivik.shopper.ui.recipe.RecipeViewModel
import com.velrivik.shopper.ui.recipe.recipeViewModelFactory
import com.velrivik.shopper.ui.recipe.list.RecipesListFragment
import com.velrivik.shopper.ui.recipe.view.RecipeRecyclerView

class RecipeCarousalSearchFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment of that activity using activityViewModels sees the
     * same recipe list.
     */
    private val viewModel: RecipeViewModel by activityViewModels { recipeViewModelFactory }
    lateinit var binding: FragmentRecipeSearchCarousalBinding

    /**
     * Missing arguments or a stored null give an empty string, so the request runs with no search
     * text.
     */
    private val searchText: String get() = arguments?.getString(SEARCH_TEXT)?:""
    /**
     * Missing arguments give an empty list rather than null.
     */
    private val retailerIds: ArrayList<Int> get() = arguments?.getIntegerArrayList(RETAILER_IDS)?: arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipeSearchCarousalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replace swaps any list left from an earlier view, and the synchronous commit attaches
        // the list before loadRecipes runs.
        childFragmentManager.beginTransaction()
            .replace(R.id.recipe_fragment_container, RecipesListFragment.instance(RecipeRecyclerView.Type.PAGER))
            .commitNowAllowingStateLoss()
        viewModel.recipesLiveData.observe(viewLifecycleOwner) {
            // An empty result hides the entire carousel, including the view-all button.
            binding.root.isVisible = it.isNotEmpty()
        }
        loadRecipes()
        // The host activity must implement FragmentBehavior, or the !! throws a
        // NullPointerException on click.
        binding.viewAllButton.setOnClickListener {
            (activity as? FragmentBehavior)!!.iReplaceFragment(
                RecipeBoutiqueFragment.instance(
                    retailerIds,
                    searchText,
                    true
                )
            )
        }
    }

    /**
     * A null chef sends a null chefId, meaning no chef filter; isFromHome is always true here.
     */
    fun loadRecipes(chef: Chef? = null) {
        viewModel.getRecipeList(
            searchText = searchText,
            retailerIds = retailerIds,
            chefId = chef?.id,
            isFromHome = true
        )
    }

    companion object {
        private const val RETAILER_IDS = "RETAILER_IDS"
        private const val SEARCH_TEXT = "SEARCH_TEXT"
        fun instance(searchText: String?, retailerIds: ArrayList<Int>) =
            RecipeCarousalSearchFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(RETAILER_IDS, retailerIds)
                    putString(SEARCH_TEXT, searchText)
                }
            }
    }
}
