/*
 * Home section showing a row of chefs above the recipes of one chef. loadChefs fetches the chefs
 * for the selected retailer. It hides the whole view when the list is empty or the request fails,
 * and otherwise fills rvChefs and loads the first chef's recipes. Tapping a chef shows the
 * progress dialog, hides the recipe list and requests that chef's recipes, while latestChef makes
 * sure only the newest request's result is applied. Recipe clicks arrive through onItemClick,
 * which records the view and passes the recipe to listener.
 */
package com.velrivik.shopper.ui.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.databinding.ViewRecipeContainerBinding
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.HomeContainerListener
import com.velrivik.shopper.interfaces.OnItemClick
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.recipe.Chef
import com.velrivik.shopper.model.recipe.ChefResponse
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.model.recipe.RecipesResponse
import com.velrivik.shopper.ui.adapter.ChefsAdapter
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager

class RecipeContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnItemClick {

    var listener: HomeContainerListener? = null

    var binding: ViewRecipeContainerBinding = ViewRecipeContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reused for every chef and handed to rvRecipes on each successful load.
     */
    private val recipes = ArrayList<RecipeInfo>()
    /**
     * Compared by reference, so only the exact object passed to the latest loadRecipes call
     * matches.
     */
    private var latestChef: Chef? = null
    val serviceHelper: ServiceHelper = ServiceHelper.getInstance()

    // Forces every child to take the full width
    private var layoutManager: LinearLayoutManager = object: LinearLayoutManager(context) {
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
            lp.width = RecyclerView.LayoutParams.MATCH_PARENT
            return true
        }
    }

    init {
        binding.rvChefs.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.tvRecipeViewAll.setOnClickListener {
        }
    }

    fun loadChefs() {
        RestClientManager.getInstance(context)
            .getChefs(DatabaseManager.getSelectedRetailerId().toString(), object : MyCallback<ChefResponse>() {
                override fun onSuccess(response: ChefResponse) {
                    // isNullOrEmpty treats a missing list and a list with zero chefs the same way,
                    // and either one hides the whole container.
                    if (response.data.isNullOrEmpty()) {
                        visibility = GONE
                    } else {
                        setChefsAdapter(response.data)
                        visibility = VISIBLE
                    }
                }

                override fun onFail(error: ElErrorModel) {
                    visibility = GONE
                }
            })
    }

    private fun setChefsAdapter(chefs: List<Chef>) {
        val mContext = context
        // The click lambda ignores the first argument and uses only the tapped chef.
        val adapter = ChefsAdapter(chefs, mContext, 0) { _, item ->
            serviceHelper.showDialog(context)
            binding.rvRecipes.visibility = INVISIBLE
            loadRecipes(item)
        }
        binding.rvChefs.adapter = adapter

        // chefs always has at least one item here because loadChefs calls this only when data is
        // non-empty. This first load shows no dialog, but its callback still calls dismiss.
        loadRecipes(chefs[0])
    }

    private fun setRecipesAdapter() {
        binding.rvRecipes.setRecipes(recipes, true)
    }

    /**
     * Only the latest chef's response is applied; it dismisses the dialog either way. On failure
     * the previous recipes stay and the list is shown again.
     */
    private fun loadRecipes(chef: Chef) {
        // Set before the request starts. If chef A is tapped and then chef B, A's late response
        // finds latestChef set to B and is dropped.
        latestChef = chef
        RestClientManager.getInstance(context).getRecipes(chef.id, null, object : MyCallback<RecipesResponse>() {
            override fun onSuccess(response: RecipesResponse) {
                if (latestChef !== chef) return
                serviceHelper.dismiss()
                binding.rvRecipes.visibility = VISIBLE
                // The contents are replaced in place, so an empty response clears the old recipes
                // from the list.
                recipes.clear()
                recipes.addAll(response.data)
                if (recipes.isEmpty()) {
                    // The event is logged only for a successful response with zero recipes, and
                    // the empty list is still shown.
                    EventLoggerFactory.noRecipeAvailable()
                }
                setRecipesAdapter()
            }

            override fun onFail(error: ElErrorModel) {
                if (latestChef !== chef) return
                serviceHelper.dismiss()
                binding.rvRecipes.visibility = VISIBLE
            }

        })
    }

    override fun onItemClick(position: Int, data: Any?) {
        // Data of any other type is ignored. A recipe is tracked by name before listener is told,
        // and with no listener it is only tracked.
        if (data is RecipeInfo) {
            MyApplication.getInstance().trackRecipeView(data.name)

            listener?.onHomeContainerClicked(data)
        }
    }
}
