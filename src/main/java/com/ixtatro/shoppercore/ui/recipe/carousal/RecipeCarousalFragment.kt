/*
 * Shows a recipe carousel with a chef strip, a pager of recipes and a view-all button, all fed by
 * a RecipeViewModel shared at activity scope. Subclasses supply the retailer ids and the home
 * flag, which go to every load and to the fragments opened by taps. Observers are bound in
 * onViewCreated and data is fetched in onResume, so each return to the screen reloads both lists.
 */
package com.ixtatro.shoppercore.ui.recipe.carousal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.ShowRecipeTile
import com.ixtatro.shoppercore.databinding.EgFragmentRecipeCarousalBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.ui.recipe.RecipeBoutiqueFragment
import com.ixtatro.shoppercore.ui.recipe.RecipeViewModel
import com.ixtatro.shoppercore.ui.recipe.chef.ChefRecipeFragment
import com.ixtatro.shoppercore.ui.recipe.recipeViewModelFactory
import com.ixtatro.shoppercore.ui.recipe.list.RecipesListFragment
import com.ixtatro.shoppercore.ui.recipe.view.ChefsRecyclerView
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView

abstract class RecipeCarousalFragment : Fragment() {

  lateinit var binding: EgFragmentRecipeCarousalBinding

  abstract val retailerIds: ArrayList<Int>

  abstract val isFromHome: Boolean

  /**
   * Scoped to the host activity, so other fragments of that activity see the same instance and its
   * LiveData.
   */
  private val viewModel by activityViewModels<RecipeViewModel> { recipeViewModelFactory }

  private fun loadData() {
    viewModel.getChefs(retailerIds)
    viewModel.getFeaturedRecipeList(retailerIds)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = EgFragmentRecipeCarousalBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Loading here, not once at creation, refetches chefs and featured recipes every time the
   * fragment resumes.
   */
  override fun onResume() {
    super.onResume()
    loadData()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs synchronously so the child pager fragment exists before the observers below start
    // delivering data.
    childFragmentManager.beginTransaction().replace(
      R.id.recipe_fragment_container,
      RecipesListFragment.instance(RecipeRecyclerView.Type.PAGER)
    ).commitNowAllowingStateLoss()
    viewModel.chefsLiveData
      .observe(viewLifecycleOwner) { binding.chefRecyclerView.data = it }
    viewModel.recipesLiveData
      .observe(viewLifecycleOwner) {
        // Posted on every recipe emission, empty or not; the whole carousel is then hidden when
        // the list is empty.
        BusProvider.getInstance().eventBus.post(ShowRecipeTile())
        binding.root.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
      }
    with(binding) {
      chefRecyclerView.mode = ChefsRecyclerView.Mode.SELECTION
      // Logs the tapped chef's name, then asks the host activity to show that chef's recipes.
      chefRecyclerView.setOnChefClickListener {
        ShopperCoreData.getInstance().trackChefView(it.name)
        (activity as? FragmentBehavior)!!.iReplaceFragment(
          ChefRecipeFragment.instance(retailerIds, it, "", isFromHome)
        )
      }
      this.viewAllButton.setOnClickListener {
        EventLoggerFactory.recipeViewAllClicked()
        (activity as? FragmentBehavior)!!.iReplaceFragment(
          RecipeBoutiqueFragment.instance(retailerIds, isFromHome)
        )
      }
    }
  }
}
