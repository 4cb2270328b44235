/*
 * Shows recipes in a RecipeRecyclerView whose layout type comes from the fragment arguments, fed
 * by the activity-scoped RecipeViewModel. A recipe tap logs an event and asks the hosting activity
 * to swap in the detail screen. A save tap toggles at once when logged in. Otherwise the recipe id
 * is kept in requestedId, survives recreation through saved state, and is toggled when the login
 * result returns with the user logged in.
 */
package com.ixtatro.shoppercore.ui.recipe.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.ixtatro.shoppercore.databinding.EgFragmentRecipesListBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.FragmentBehavior
import com.ixtatro.shoppercore.ui.activity.contract.AppLoginContract
import com.ixtatro.shoppercore.ui.recipe.RecipeViewModel
import com.ixtatro.shoppercore.ui.recipe.recipeViewModelFactory
import com.ixtatro.shoppercore.ui.recipe.detail.RecipeDetailFragment
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView
import com.ixtatro.shoppercore.ui.recipe.view.RecipeRecyclerView.Type
import com.ixtatro.shoppercore.utils.AppPreferences

class RecipesListFragment : Fragment() {

    companion object {

        private const val TYPE = "List.Type"
        private const val REQUESTED_ID = "List.RequestedId"

        /**
         * The type defaults to RECYCLER_VIEW and is stored under TYPE for uiType to read back.
         */
        fun instance(type : Type = Type.RECYCLER_VIEW) =
            RecipesListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE, type)
                }
            }

    }

    private var binding : EgFragmentRecipesListBinding? = null

    lateinit var recyclerView : RecipeRecyclerView

    /**
     * Relies on arguments set by instance(); without them the non-null cast fails.
     */
    private val uiType
        get() = arguments?.getSerializable(TYPE) as Type

    /**
     * Scoped to the activity, so the same view model instance is shared with other fragments of
     * that activity.
     */
    private val viewModel : RecipeViewModel by activityViewModels() {
        recipeViewModelFactory
    }

    var requestedId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first creation there is no saved state, so the current value, 0, is kept.
        requestedId = savedInstanceState?.getInt(REQUESTED_ID, requestedId) ?: requestedId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(REQUESTED_ID, requestedId)
    }

    /**
     * Registered in a property initializer because registration must happen before the fragment is
     * started. The callback reads requestedId, which onCreate may have restored.
     */
    private val loginContract =
        registerForActivityResult(AppLoginContract()) {
            if (AppPreferences.isLogin())
                viewModel.toggleRecipeSave(requestedId)
        }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ): View {
        recyclerView = RecipeRecyclerView(
            requireContext(),
            uiType
        )
        recyclerView.setOnRecipeClickListener {
            EventLoggerFactory.recipeEvent(
                "RecipeClick",
                it
            )
            (activity as? FragmentBehavior)?.iReplaceFragment(
                RecipeDetailFragment.instance(it)
            )
        }
        recyclerView.setOnRecipeSaveClickListener {
            if (AppPreferences.isLogin())
                viewModel.toggleRecipeSave(it)
            else {
                requestedId = it.id
                loginContract.launch(
                    it.id
                )
            }
        }
        // Only the first page resets the scroll to the top, so later pages keep the user's place.
        viewModel.recipesLiveData.observe(viewLifecycleOwner) { recipes ->
            recyclerView.setData(recipes)
            if (viewModel.isRecipeFirstPage())
                recyclerView.scrollToPosition(0)
        }
        // A null value is skipped, and a null isSaved is shown as not saved.
        viewModel.toggleRecipeLiveData.observe(viewLifecycleOwner) {
            it?.let {
                recyclerView.update(it)
                RecipeRecyclerView.showSnackBar(recyclerView, it.isSaved ?: false)
                viewModel.stopSaveToggle()
            }
        }
        // Only the pager logs a view per snapped recipe; every other type clears the listener.
        if (uiType == Type.PAGER) {
            recyclerView.setOnSnapPositionChangeListener { _, recipe ->
                EventLoggerFactory.viewRecipe(recipe)
            }
        } else {
            recyclerView.setOnSnapPositionChangeListener(null)
        }
        return recyclerView
    }

}
