/*
 * Shows recipes in a RecipeRecyclerView, either as a list or as a pager depending on the fragment
 * argument, fed by a RecipeViewModel shared with the activity. A recipe click opens its detail
 * fragment through the host's FragmentBehavior. A save click toggles the saved state at once when
 * the user is logged in. Otherwise it stores the recipe id, launches login, and toggles that id
 * when the login result returns logged in.
 */
package com.velrivik.shopper.ui.recipe.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velrivik.shopper.databinding.FragmentRecipesListBinding
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.FragmentBehavior
import com.velrivik.shopper.ui.activity.contract.AppLoginContract
import com.velrivik.shopper.ui.recipe.RecipeViewModel
import com.velrivik.shopper.ui.recipe.recipeViewModelFactory
import com.velrivik.shopper.ui.recipe.detail.RecipeDetailFragment
import com.velrivik.shopper.ui.recipe.view.RecipeRecyclerView
import com.velrivik.shopper.utils.AppPreferences

class RecipesListFragment : Fragment() {
    companion object {
        private const val TYPE = "List.Type"
        private const val REQUESTED_ID = "List.RequestedId"

        /**
         * Stores the type in arguments so uiType reads it back after the fragment is recreated.
         */
        fun instance(type: RecipeRecyclerView.Type = RecipeRecyclerView.Type.RECYCLER_VIEW): RecipesListFragment
            = RecipesListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE, type)
                }
            }
    }

    private val viewModel: RecipeViewModel by activityViewModels { recipeViewModelFactory }

    private var binding: FragmentRecipesListBinding? = null
    lateinit var recyclerView: RecipeRecyclerView
    /**
     * Kept in saved state so the login callback still toggles the right recipe after recreation.
     */
    var requestedId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedId = savedInstanceState?.getInt(REQUESTED_ID, requestedId) ?: requestedId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(REQUESTED_ID, requestedId)
    }

    private val uiType: RecipeRecyclerView.Type get() =
        arguments?.getSerializable(TYPE) as RecipeRecyclerView.Type

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * result API requires.
     */
    private val loginContract: ActivityResultLauncher<Int?> = registerForActivityResult(AppLoginContract()) {
        if(AppPreferences.isLogin()) {
            viewModel.toggleRecipeSave(requestedId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        recyclerView = RecipeRecyclerView(requireContext(), uiType).apply {
            setOnRecipeClickListener {
                EventLoggerFactory.recipeEvent("RecipeClick", it)
                (activity as? FragmentBehavior)?.iReplaceFragment(RecipeDetailFragment.instance(it))
            }
            setOnRecipeSaveClickListener {
                if (AppPreferences.isLogin()) {
                    viewModel.toggleRecipeSave(it)
                } else {
                    requestedId = it.id
                    loginContract.launch(it.id)
                }
            }
        }

        viewModel.recipesLiveData.observe(viewLifecycleOwner) {
            recyclerView.data = it
            // Jumps to the top only when the first page arrives, so loading later pages keeps the
            // scroll position.
            if(viewModel.isRecipeFirstPage) {
                recyclerView.scrollToPosition(0)
            }
        }

        viewModel.toggleRecipeLiveData.observe(viewLifecycleOwner) {
            // LiveData replays its latest value to each new observer, so a non-null result is
            // applied once and then stopSaveToggle is called.
            if(it != null) {
                recyclerView.update(it)
                // A null isSaved is shown as unsaved.
                RecipeRecyclerView.showSnackBar(recyclerView, it.isSaved ?: false)
                viewModel.stopSaveToggle()
            }
        }

        // Only the pager logs a view on each snap; the list clears the listener.
        if (uiType == RecipeRecyclerView.Type.PAGER) {
            recyclerView.setOnSnapPositionChangeListener { _, recipe ->
                EventLoggerFactory.viewRecipe(recipe)
            }
        } else {
            recyclerView.setOnSnapPositionChangeListener(null)
        }

        return recyclerView
    }
}
