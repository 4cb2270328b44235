/*
 * Home-screen section that shows the selected retailer's chefs in a horizontal list, with the
 * recipes of the chosen chef below them. It starts hidden and becomes visible only once a recipe
 * list is set. An empty chef list or a failed chef request keeps it gone. Callers start it with
 * loadChefs, which builds the chef adapter and loads the first chef's recipes; each later chef
 * click shows a dialog, hides the recipes and loads that chef's recipes. Recipe and view-all taps
 * replace the fragment, so the context must implement FragmentBehavior.
 */
package com.ixtatro.shoppercore.ui.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgViewRecipeContainerBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.ChefResponse
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.ui.adapter.ChefsAdapter
import com.ixtatro.shoppercore.ui.recipe.RecipeBoutiqueFragment
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

class RecipeContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnItemClick {

    /**
     * Backing list handed to the recipes view; it is cleared and refilled on each accepted
     * response.
     */
    private val recipes = ArrayList<RecipeInfo>()
    /**
     * The chef whose recipes were last requested, compared by identity in the callbacks. For
     * example, if chef A is clicked and then chef B, A's late reply is ignored.
     */
    private var latestChef: Chef? = null
    private val layoutManager: LinearLayoutManager
    private val serviceHelper: ServiceHelper = ServiceHelper.getInstance()

    var binding: EgViewRecipeContainerBinding

    init {

        binding = EgViewRecipeContainerBinding.inflate(LayoutInflater.from(context), this, true)

        // Hidden until recipes arrive; setRecipesAdapter makes the section visible.
        visibility = View.GONE

        layoutManager = object : LinearLayoutManager(context) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // force children to take full width
                lp.width = RecyclerView.LayoutParams.MATCH_PARENT
                return true
            }
        }

        binding.rvChefs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.tvRecipeViewAll.setOnClickListener {
            EventLoggerFactory.recipeViewAllClicked()

            // Opens the boutique filtered to the one selected retailer, passed as a single-item
            // brand id list.
            val retailerId = DatabaseManager.getSelectedRetailerId()
            val selectedBrandIds = ArrayList<Int>()
            selectedBrandIds.add(retailerId)
            (context as FragmentBehavior).iReplaceFragment(RecipeBoutiqueFragment.instance(selectedBrandIds, false))
        }
    }

    private fun loadRecipes(chef: Chef) {
        val context = context
        latestChef = chef
        RestClientManager.getInstance(context!!).getRecipes(
            chef.id,
            null,
            object : MyCallback<RecipesResponse>() {
                override fun onSuccess(response: RecipesResponse) {
                    // Only the latest chef's response is applied.
                    if (latestChef !== chef) return
                    // This also runs after the first, automatic load, where no dialog was opened.
                    serviceHelper.dismiss()
                    binding.rvRecipes.visibility = View.VISIBLE
                    recipes.clear()
                    recipes.addAll(response.data)
                    // An empty result is still applied, making the list visible but empty, and it
                    // is only logged.
                    if (recipes.isEmpty()) {
                        EventLoggerFactory.noRecipeAvailable()
                    }
                    setRecipesAdapter()
                }

                override fun onFail(error: ElErrorModel) {
                    // Stale failures are dropped too, so an older chef's error cannot close the
                    // dialog of a newer request.
                    if (latestChef !== chef) return
                    // Closes the dialog opened by a chef click and shows the list again.
                    serviceHelper.dismiss()
                    binding.rvRecipes.visibility = View.VISIBLE
                }
            })
    }

    private fun setChefsAdapter(chefs: List<Chef>) {
        val context = context
        // The click handler receives a position and the chef, and only the chef is used.
        val chefsAdapter = ChefsAdapter(chefs, context, 0) { _, item ->
            serviceHelper.showDialog(context)
            binding.rvRecipes.visibility = View.INVISIBLE
            loadRecipes(item)
        }
        binding.rvChefs.adapter = chefsAdapter
        // Loads the first chef immediately, without a dialog. The list is non-empty here because
        // loadChefs checks it before calling.
        loadRecipes(chefs[0])
    }

    private fun setRecipesAdapter() {
        // The first applied recipe response is what reveals the whole section.
        visibility = View.VISIBLE
        binding.rvRecipes.setRecipes(recipes, false, this)
    }

    fun loadChefs() {
        val context: Context = context
        // Chefs are requested for the retailer currently stored in DatabaseManager, with its id
        // sent as a string.
        RestClientManager.getInstance(context).getChefs(
            DatabaseManager.getSelectedRetailerId().toString(),
            object : MyCallback<ChefResponse>() {
                override fun onSuccess(response: ChefResponse) {
                    if (!response.data.isEmpty()) {
                        setChefsAdapter(response.data)
                    } else {
                        visibility = View.GONE
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    visibility = View.GONE
                }
            })
    }

    /**
     * Only RecipeInfo data opens a detail screen, and other payloads are ignored. The recipe view
     * is tracked by name and logged before navigation.
     */
    override fun onItemClick(position: Int, data: Any?) {
        if (data is RecipeInfo) {
            ShopperCoreData.getInstance()
                .trackRecipeView(data.name)
            EventLoggerFactory.recipeClicked(data)
            val recipeDetailFragment = RecipeDetailFragment.instance(data)
            (context as FragmentBehavior).iReplaceFragment(recipeDetailFragment)
        }
    }
}
