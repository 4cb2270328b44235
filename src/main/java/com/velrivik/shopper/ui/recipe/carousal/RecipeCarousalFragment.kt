/*
 * Shows a carousel of featured recipes and chefs, with subclasses choosing the retailers and
 * whether it counts as shown from home. On view creation it embeds a pager-style recipe list as a
 * child fragment and observes chef and recipe LiveData from a view model shared with the activity.
 * It also routes chef and view-all clicks to the hosting activity, which swaps in a new screen.
 * Each resume re-requests chefs and featured recipes for the current retailer IDs, and the
 * observers push the results into the views.
 */
package com.velrivik.shopper.ui.recipe.carousal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.ShowRecipeTile
import com.velrivik.shopper.databinding.FragmentRecipeCarousalBinding
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.FragmentBehavior
import com.velrivik.shopper.ui.recipe.RecipeBoutiqueFragment
import com.velrivik.shopper.ui.recipe.RecipeViewModel
import com.velrivik.shopper.ui.recipe.getRecipeViewModelFactory
import com.velrivik.shopper.ui.recipe.chef.ChefRecipeFragment
import com.velrivik.shopper.ui.recipe.list.RecipesListFragment
import com.velrivik.shopper.ui.recipe.view.ChefsRecyclerView
import com.velrivik.shopper.ui.recipe.view.RecipeRecyclerView

abstract class RecipeCarousalFragment: Fragment() {

    /**
     * Scoped to the activity, so fragments in the same activity share one instance; the factory is
     * only used when that instance is first created.
     */
    private val viewModel by activityViewModels<RecipeViewModel> { getRecipeViewModelFactory() }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRecipeCarousalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=FragmentRecipeCarousalBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs synchronously, so the child list exists before the observers below are attached;
        // replace swaps in a fresh list whenever the view is recreated.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.recipe_fragment_container, RecipesListFragment.instance(
                    RecipeRecyclerView.Type.PAGER
                )
            ).commitNowAllowingStateLoss()

        viewModel.chefsLiveData.observe(viewLifecycleOwner) { chefs ->
            binding.chefRecyclerView.data = chefs
        }

        // The carousel is hidden when there are no featured recipes
        viewModel.recipesLiveData.observe(viewLifecycleOwner) { recipes ->
            BusProvider.getInstance().eventBus.post(ShowRecipeTile())
            // The ShowRecipeTile event above is posted on every emission, even an empty list.
            binding.root.visibility = if (recipes.isEmpty()) View.GONE else View.VISIBLE
        }

        binding.chefRecyclerView.mode = ChefsRecyclerView.Mode.SELECTION
        // The hosting activity must implement FragmentBehavior, otherwise the safe cast yields
        // null and the !! throws.
        binding.chefRecyclerView.setOnChefClickListener { chef ->
            MyApplication.getInstance().trackChefView(chef.name)
            (activity as? FragmentBehavior)!!.iReplaceFragment(
                ChefRecipeFragment.instance(
                    getRetailerIds(),
                    chef,
                    "",
                    isFromHome()
                )
            )
        }
        binding.viewAllButton.setOnClickListener {
            EventLoggerFactory.recipeViewAllClicked()
            (activity as? FragmentBehavior)!!.iReplaceFragment(
                RecipeBoutiqueFragment.instance(
                    getRetailerIds(), isFromHome()
                )
            )
        }
    }

    /**
     * Results arrive through the LiveData observers set in onViewCreated, not as return values.
     */
    private fun loadData(){
        viewModel.getChefs(getRetailerIds())
        viewModel.getFeaturedRecipeList(getRetailerIds())
    }

    /**
     * Fetching here means data is re-requested every time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Used both for the fetches and for the fragments opened on click.
     */
    abstract fun getRetailerIds(): ArrayList<Int>

    abstract fun isFromHome(): Boolean
}
