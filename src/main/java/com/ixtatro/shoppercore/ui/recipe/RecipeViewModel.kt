/*
 * Holds the recipe screen's state and sends each request to RecipeRepository, turning callback
 * results into LiveData values and UIState emissions. Recipe lists come either from a paged
 * listing or from a search. A new query resets the page counter and stores a closure that
 * loadMoreRecipes replays after raising the page; postRecipeData then replaces the list on page
 * zero or appends on later pages. Failed pages step the counter back so the same page is asked for
 * again. Category, chef and recipe requests store themselves in retryMethod, which retry replays
 * and a success clears.
 */
package com.ixtatro.shoppercore.ui.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.recipe.CategoriesResponse
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.ChefResponse
import com.ixtatro.shoppercore.model.recipe.RecipeCategory
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.common.exception.EmptySearchResultException
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.hadilq.liveevent.LiveEvent

@Suppress("ReplaceSizeCheckWithIsNotEmpty")
open class RecipeViewModel(val repository: RecipeRepository) : BaseViewModel() {

    val _recipesLiveData = MutableLiveData<ArrayList<RecipeInfo>>()
    val recipesLiveData: LiveData<ArrayList<RecipeInfo>> = _recipesLiveData

    val _categoriesLiveData = LiveEvent<ArrayList<RecipeCategory>>()
    val categoriesLiveData: LiveData<ArrayList<RecipeCategory>> = _categoriesLiveData

    val _chefsLiveData = LiveEvent<ArrayList<Chef>>()
    val chefsLiveData: LiveData<ArrayList<Chef>> = _chefsLiveData

    val _toggleRecipeLiveData = LiveEvent<RecipeInfo?>()
    val toggleRecipeLiveData: LiveData<RecipeInfo?> = _toggleRecipeLiveData

    val _selectedChefLiveData = LiveEvent<Chef>()
    val selectedChefLiveData: LiveData<Chef> = _selectedChefLiveData

    val _isRecipeAvailable = LiveEvent<Boolean>()
    val isRecipeAvailable: LiveData<Boolean> = _isRecipeAvailable

    /**
     * Zero-based page counter; zero means the first page, which drives loading, error and
     * replace-versus-append decisions.
     */
    private var recipePage = 0
    private val recipeItemsPerPage = 200
    var retryMethod: (() -> Unit)? = null
    /**
     * Stays null until a recipe listing or search has run, so loadMoreRecipes does nothing before
     * then.
     */
    private var loadNextRecipePageMethod: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun getRecipeViewModelFactory(): RecipeViewModelFactory {
            // Every factory from here wraps the same shared repository instance.
            return RecipeViewModelFactory(RecipeRepository.instance)
        }
    }

    fun getCategories(
        retailerIds: ArrayList<Int>? = null,
        shopperId: String? = null,
        chefId: Int? = null
    ) {
        // Kept on failure so retry can repeat the call with the same arguments.
        retryMethod = { getCategories(retailerIds, shopperId, chefId) }
        emitUiState(UIState.ShowLoading)
        repository.getCategories(
            retailerIds,
            shopperId,
            chefId,
            object : MyCallback<CategoriesResponse>() {
                override fun onFail(error: ElErrorModel) {
                    emitUiState(UIState.HideLoading)
                    emitUiState(UIState.Error(error.description))
                }

                override fun onSuccess(response: CategoriesResponse) {
                    emitUiState(UIState.HideLoading)
                    // With more than one category, an extra category with id 0 is put first, so
                    // three categories post four. With zero or one category, the list is cleared
                    // and observers get an empty list.
                    if (response.data.size > 1) {
                        val allRecipies = RecipeCategory(
                            0,
                            AppUtils.getStringValue(
                                R.string.eg_all_recipies
                            ),
                            ""
                        )
                        response.data.add(0, allRecipies)
                    } else {
                        response.data.clear()
                    }
                    _categoriesLiveData.postValue(response.data)
                    retryMethod = null
                }
            }
        )
    }

    fun getChefs(
        retailerIds: ArrayList<Int>,
        chefId: Int? = null,
        callback: ((chef: Chef?) -> Unit)? = null
    ) {
        retryMethod = {
            getChefs(retailerIds, chefId, callback)
        }
        emitUiState(UIState.ShowLoading)
        repository.getChefs(retailerIds, chefId, object : MyCallback<ChefResponse>() {
            override fun onFail(error: ElErrorModel) {
                emitUiState(UIState.HideLoading)
                emitUiState(UIState.Error(error.description))
            }

            override fun onSuccess(response: ChefResponse) {
                emitUiState(UIState.HideLoading)
                // The callback gets the first chef, or null when the list is empty, before the
                // list is posted.
                callback?.invoke(response.data.firstOrNull())
                _chefsLiveData.postValue(response.data)
                retryMethod = null
            }
        })
    }

    fun getRecipeList(
        searchText: String,
        retailerIds: ArrayList<Int>,
        categoryId: Int? = null,
        chefId: Int? = null,
        isFromHome: Boolean,
        limit: Int? = null
    ) {
        // Resetting the page makes the new query replace the shown list instead of appending to
        // it.
        recipePage = 0
        // Empty text uses the paged listing, which honours limit; any other text goes to search,
        // which ignores limit.
        if (searchText.isEmpty()) {
            getRecipeList(retailerIds, chefId, categoryId, limit)
        } else {
            searchRecipes(searchText, retailerIds, chefId, categoryId, isFromHome)
        }
    }

    fun getFeaturedRecipeList(retailerIds: ArrayList<Int>) {
        // Featured recipes are the first 15 from the listing with category 0 and no chef, at
        // offset 0.
        getRecipeList("", retailerIds, 0, null, true, 15)
    }

    fun getRecipeAvailability(
        retailerId: Int
    ) {
        repository.isRecipeAvailable(
            retailerId, object : MyCallback<RecipesResponse>() {
                override fun onFail(error: ElErrorModel) {
                    // A failed availability check counts as no recipes available.
                    _isRecipeAvailable.postValue(false)
                }

                override fun onSuccess(response: RecipesResponse) {
                    _isRecipeAvailable.postValue(response.data.isNotEmpty())
                }

            }
        )
    }

    private fun getRecipeList(
        retailerIds: ArrayList<Int>,
        chefId: Int? = null,
        categoryId: Int? = null,
        limit: Int? = null
    ) {
        retryMethod = {
            getRecipeList(retailerIds, chefId, categoryId, limit)
        }

        // The closure reads recipePage when it runs, so after loadMoreRecipes raises the page the
        // same call computes a new offset.
        loadNextRecipePageMethod = {
            getRecipeList(retailerIds, chefId, categoryId, limit)
        }

        // Only the first page shows a loading indicator; later pages load quietly, though
        // HideLoading is still emitted.
        if (isRecipeFirstPage()) {
            emitUiState(UIState.ShowLoading)
        }

        // Offset is page times limit, for example page 2 with limit 15 gives 30; with no limit it
        // is null.
        val offset = limit?.let { recipePage * it }

        repository.getRecipes(
            retailerIds,
            chefId,
            categoryId,
            offset,
            limit,
            object : MyCallback<RecipesResponse>() {
                override fun onFail(error: ElErrorModel) {
                    emitUiState(UIState.HideLoading)
                    // Only a first-page failure clears the list and shows an error; later-page
                    // failures just roll the page back. The check runs before the rollback, so it
                    // sees the page that failed.
                    if (isRecipeFirstPage()) {
                        emitErrorState(UIState.Error(error.description))
                    }
                    reverseRecipePage()
                }

                override fun onSuccess(response: RecipesResponse) {
                    emitUiState(UIState.HideLoading)
                    postRecipeData(response.data)
                    retryMethod = null
                }
            }
        )
    }

    private fun searchRecipes(
        input: String,
        retailerIds: ArrayList<Int>,
        chefId: Int? = null,
        categoryId: Int? = null,
        isFromHome: Boolean
    ) {
        retryMethod = {
            searchRecipes(input, retailerIds, chefId, categoryId, isFromHome)
        }
        loadNextRecipePageMethod = {
            searchRecipes(input, retailerIds, chefId, categoryId, isFromHome)
        }

        if (isRecipeFirstPage()) {
            emitUiState(UIState.ShowLoading)
        }

        repository.searchRecipe(
            input,
            retailerIds,
            categoryId,
            chefId ?: 0,
            isFromHome,
            object : AlgoliaCallback {
                override fun onFail(error: Any?) {
                    emitUiState(UIState.HideLoading)
                    // The page steps back so the next loadMoreRecipes asks for the same page
                    // again. The first-page check below uses the page from before the step back.
                    val wasFirstPage = isRecipeFirstPage()
                    reverseRecipePage()
                    if (wasFirstPage) {
                        // A String error equal to "101" is passed into the exception; any other
                        // error yields the exception without a value.
                        if (error is String && error.toString() == "101") {
                            emitErrorState(UIState.Error(EmptySearchResultException(error.toString())))
                        } else {
                            emitErrorState(UIState.Error(EmptySearchResultException()))
                        }
                    }
                }

                override fun onSuccess(result: Any?) {
                    emitUiState(UIState.HideLoading)
                    // The search callback delivers an untyped result, which is cast to a recipe
                    // list here.
                    postRecipeData(result as ArrayList<RecipeInfo>)
                    retryMethod = null
                }

            }
        )
    }

    fun toggleRecipeSave(recipe: RecipeInfo) {
        emitUiState(UIState.ShowLoading)
        // isSaved must be set on the recipe, since !! throws on null; the target state is the
        // opposite of the current one.
        val isSaved = !recipe.isSaved!!
        repository.saveRecipe(
            recipe.id,
            isSaved,
            object : MyCallback<BaseResponse>() {
                override fun onFail(error: ElErrorModel) {
                    emitUiState(UIState.HideLoading)
                    emitUiState(UIState.Error(error.description))
                }

                override fun onSuccess(response: BaseResponse) {
                    emitUiState(UIState.HideLoading)
                    // The flag changes only after the server confirms. The matching item in the
                    // shown list, found by id, is updated too, because it may be a different
                    // object from recipe.
                    recipe.isSaved = isSaved
                    recipesLiveData.value?.let {
                        val position = it.firstOrNull { recipeInfo ->
                            recipeInfo.id == recipe.id
                        }
                        position?.isSaved = isSaved
                    }
                    // Observers get the changed recipe once; stopSaveToggle posts null to reset
                    // this event.
                    _toggleRecipeLiveData.postValue(recipe)
                }
            }
        )
    }

    private fun emitErrorState(errorState: UIState.Error) {
        // An error also posts an empty list, so any earlier results are no longer shown.
        _recipesLiveData.postValue(arrayListOf())
        emitUiState(errorState)
    }

    private fun postRecipeData(data: ArrayList<RecipeInfo>) {
        // First page: the result replaces the list. Later pages: a non-empty result is appended to
        // the current list in place and the same list is posted again; an empty result, or a list
        // never loaded, posts nothing.
        if (isRecipeFirstPage()) {
            _recipesLiveData.postValue(data)
        } else if (data.isNotEmpty()) {
            _recipesLiveData.value?.let {
                it.addAll(data)
                _recipesLiveData.postValue(it)
            }
        }
    }

    fun loadMoreRecipes() {
        if (loadNextRecipePageMethod != null) {
            // The page is raised before the stored call runs so that call requests the next page.
            recipePage++
            loadNextRecipePageMethod?.invoke()
        }
    }

    fun isRecipeFirstPage(): Boolean {
        return recipePage == 0
    }

    fun reverseRecipePage() {
        // The counter never goes below zero, so a first-page failure keeps page 0.
        if (recipePage > 0) {
            recipePage--
        }
    }

    fun selectChef(chef: Chef) {
        _selectedChefLiveData.postValue(chef)
    }

    fun retry() {
        retryMethod?.invoke()
    }

    fun stopSaveToggle() {
        _toggleRecipeLiveData.postValue(null)
    }

    fun toggleRecipeSave(recipeId: Int) {
        // Looks the recipe up by id in the shown list; nothing happens if the list isn't loaded or
        // the id isn't in it.
        recipesLiveData.value?.firstOrNull {
            it.id == recipeId
        }?.let {
            toggleRecipeSave(it)
        }
    }
}
