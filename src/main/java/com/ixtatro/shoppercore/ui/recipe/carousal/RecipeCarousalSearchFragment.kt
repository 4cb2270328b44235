/*
 * Shows a horizontal carousel of recipes that match a search text and retailer ids passed in its
 * arguments. `instance` packs both into the arguments bundle. `onViewCreated` then observes the
 * activity-scoped RecipeViewModel and asks it to load recipes. Each emitted list toggles the root
 * view's visibility and rebuilds the adapter. Tapping a recipe logs an event and opens its detail
 * screen, and the view-all button opens the recipe boutique with the same search inputs.
 */
package com.ixtatro.shoppercore.ui.recipe.carousal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.databinding.EgFragmentRecipeSearchCarousalBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.adapter.MultiSearchRecipeAdapter
import com.ixtatro.shoppercore.ui.recipe.RecipeBoutiqueFragment
import com.ixtatro.shoppercore.ui.recipe.RecipeViewModel
import com.ixtatro.shoppercore.ui.recipe.recipeViewModelFactory
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment

class RecipeCarousalSearchFragment : Fragment() {

    /**
     * Scoped to the activity, so `recipesLiveData` is shared with other fragments of that activity
     * that use the same view model.
     */
    private val viewModel: RecipeViewModel by activityViewModels{recipeViewModelFactory}
    lateinit var binding: EgFragmentRecipeSearchCarousalBinding

    private fun loadRecipes(chef: Chef? = null){
        // With no chef the chef id passed is null; results come back through `recipesLiveData`,
        // not as a return value.
        viewModel.getRecipeList(searchText, retailerIds, null, chef?.id, true)
    }

    /**
     * Read from the arguments on every access, falling back to a new empty list when none was set.
     */
    private val retailerIds:ArrayList<Int> get() = arguments?.getIntegerArrayList(RETAILER_IDS)?: arrayListOf()
    private val searchText get() = arguments?.getString(SEARCH_TEXT)?:""

    // Setup Adapter
    private fun setAdapter(recipes:ArrayList<RecipeInfo>){
        // An empty list keeps the previous adapter; the observer has already hidden the root view
        // in that case.
        if(recipes.isEmpty()) return
        binding.rvSearchRecipes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSearchRecipes.adapter = MultiSearchRecipeAdapter(recipes){
            EventLoggerFactory.recipeEvent("RecipeClick",it)
            (activity as? FragmentBehavior)?.iReplaceFragment(RecipeDetailFragment.instance(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EgFragmentRecipeSearchCarousalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to `viewLifecycleOwner`, so updates stop when the view is destroyed even though the
        // view model lives on.
        viewModel.recipesLiveData.observe(viewLifecycleOwner){
            binding.root.isVisible = it.isNotEmpty()
            setAdapter(it)
        }
        loadRecipes()
        binding.viewAllButton.text = ""
        binding.viewAllButton.setOnClickListener {
            (activity as? FragmentBehavior)!!.iReplaceFragment(
                RecipeBoutiqueFragment.instance(retailerIds, searchText, true))
        }
    }

    companion object{

        private const val RETAILER_IDS = "RETAILER_IDS"
        private const val SEARCH_TEXT = "SEARCH_TEXT"

        /**
         * A null `searchText` is stored as given; the `searchText` getter substitutes the default
         * when reading it back.
         */
        fun instance(searchText: String?, retailerIds: ArrayList<Int>) : RecipeCarousalSearchFragment {
            val fragment = RecipeCarousalSearchFragment()
            val bundle   = Bundle()
            bundle.putIntegerArrayList(RETAILER_IDS, retailerIds)
            bundle.putString(SEARCH_TEXT, searchText)
            fragment.arguments = bundle
            return fragment
        }

    }

}
