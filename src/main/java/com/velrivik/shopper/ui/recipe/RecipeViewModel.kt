/*
 * Loads recipe lists, categories, chefs, availability and saved flags through RecipeRepository,
 * and publishes results on LiveData streams plus loading and error states from BaseViewModel. A
 * recipe request enters through getRecipeList, which resets the page counter and picks either a
 * plain fetch or a text search. Each path stores closures in retryMethod and
 * loadNextRecipePageMethod so that retry() and loadMoreRecipes() can replay the same query. The
 * page counter is shared state: loadMoreRecipes raises it before replaying, a failure lowers it
 * again, and postRecipeData replaces the list on page 0 but appends on later pages.
 */
package com.velrivik.shopper.ui.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velrivik.shopper.R
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.recipe.CategoriesResponse
import com.velrivik.shopper.model.recipe.Chef
import com.velrivik.shopper.model.recipe.ChefResponse
import com.velrivik.shopper.model.recipe.RecipeCategory
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.model.recipe.RecipesResponse
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.common.UIState.Error
import com.ixtatro.shoppercore.ui.common.UIState.HideLoading
import com.ixtatro.shoppercore.ui.common.UIState.ShowLoading
import com.velrivik.shopper.ui.common.exception.EmptySearchResultException
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.webcalls.AlgoliaCallback
import com.velrivik.shopper.webcalls.BaseResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.hadilq.liveevent.LiveEvent

/**
 * Each read builds a new factory through the companion getter.
 */
val recipeViewModelFactory: RecipeViewModelFactory
    get() = RecipeViewModel.recipeViewModelFactory

open class RecipeViewModel(protected val repository: RecipeRepository) : BaseViewModel() {
    /**
     * Replays the last list, search, category or chef request; those requests clear it on success
     * and leave it set on failure, so retry() repeats only a failed call.
     */
    protected var retryMethod: (() -> Unit)? = null
    /**
     * Set only by the list and search paths, so loadMoreRecipes does nothing until one of them has
     * run.
     */
    private var loadNextRecipePageMethod: (() -> Unit)? = null
    /**
     * Zero-based page index read by the closures at call time, not captured.
     */
    private var recipePage: Int = 0
    private val recipeItemsPerPage = 200

    /**
     * Decides whether the spinner and error state are shown and whether results replace or extend
     * the list.
     */
    val isRecipeFirstPage: Boolean get() = recipePage == 0

    protected val _recipesLiveData = MutableLiveData<ArrayList<RecipeInfo>>()
    val recipesLiveData: LiveData<ArrayList<RecipeInfo>> = _recipesLiveData

    protected val _categoriesLiveData = LiveEvent<ArrayList<RecipeCategory>>()
    val categoriesLiveData: LiveData<ArrayList<RecipeCategory>> = _categoriesLiveData

    protected val _chefsLiveData = LiveEvent<ArrayList<Chef>>()
    val chefsLiveData: LiveData<ArrayList<Chef>> = _chefsLiveData

    protected val _toggleRecipeLiveData = LiveEvent<RecipeInfo>()
    val toggleRecipeLiveData: LiveData<RecipeInfo> = _toggleRecipeLiveData

    protected val _selectedChefLiveData = LiveEvent<Chef>()
    val selectedChefLiveData: LiveData<Chef> = _selectedChefLiveData

    protected val _isRecipeAvailable = LiveEvent<Boolean>()
    val isRecipeAvailable: LiveData<Boolean> = _isRecipeAvailable

    fun retry() {
        retryMethod?.invoke()
    }

    /**
     * The page is raised before the stored request runs, so the request sees the new page; with
     * limit 15, going from page 0 to 1 gives offset 15.
     */
    fun loadMoreRecipes() {
        if (loadNextRecipePageMethod != null) {
            recipePage++
            this.loadNextRecipePageMethod?.invoke()
        }
    }

    fun selectChef(chef: Chef) {
        _selectedChefLiveData.postValue(chef)
    }

    /**
     * Empty search text forces the plain fetch with no chef and category 0, so this asks for
     * offset 0 and limit 15.
     */
    fun getFeaturedRecipeList(retailerIds: ArrayList<Int>) {
        val searchText = ""
        val categoryId = 0
        val chefId: Int? = null
        getRecipeList(searchText, retailerIds, categoryId, chefId, true, 15)
    }

    /**
     * Any non-empty result means true; a failure posts false instead of an error state.
     */
    fun getRecipeAvailability(retailerId: Int) {
        repository.isRecipeAvailable(retailerId, object : MyCallback<RecipesResponse>() {
            override fun onSuccess(response: RecipesResponse) {
                _isRecipeAvailable.postValue(response.data.isNotEmpty())
            }

            override fun onFail(error: ElErrorModel) {
                _isRecipeAvailable.postValue(false)
            }
        })
    }

    /**
     * Resetting to page 0 makes a new query replace the list; the plain fetch ignores isFromHome
     * and the search ignores limit.
     */
    fun getRecipeList(searchText: String, retailerIds: ArrayList<Int>, categoryId: Int? = null, chefId: Int? = null, isFromHome: Boolean, limit: Int? = null) {
        recipePage = 0

        if (searchText.isEmpty()) {
            getRecipeList(retailerIds, chefId, categoryId, limit)
        } else {
            searchRecipes(searchText, retailerIds, chefId, categoryId, isFromHome)
        }
    }

    /**
     * Both closures are the same call, because the page number is read inside, not captured.
     */
    private fun getRecipeList(retailerIds: ArrayList<Int>, chefId: Int? = null, categoryId: Int? = null, limit: Int? = null) {
        retryMethod = {
            getRecipeList(retailerIds, chefId, categoryId, limit)
        }
        loadNextRecipePageMethod = {
            getRecipeList(retailerIds, chefId, categoryId, limit)
        }
        if (isRecipeFirstPage) {
            emitUiState(ShowLoading)
        }
        // offset of the current page, only when a page size is given
        val page = limit?.let { recipePage * limit }
        // With a null limit the offset is null too and no paging is requested; page 2 with limit
        // 15 gives offset 30.
        repository.getRecipes(retailerIds, chefId, categoryId, page, limit, object : MyCallback<RecipesResponse>() {
            override fun onSuccess(response: RecipesResponse) {
                emitUiState(HideLoading)
                postRecipeData(response.data)

                // Cleared only on success, so retry() after a failure repeats this exact request.
                retryMethod = null
            }

            override fun onFail(error: ElErrorModel) {
                emitUiState(HideLoading)
                // Only a first-page failure shows an error and empties the list; a failed later
                // page is silent and rolled back to the previous page.
                if (isRecipeFirstPage) {
                    emitErrorState(Error(error.description))
                }
                reverseRecipePage()
            }
        })
    }

    /**
     * No offset is sent here, so the page counter only decides whether results replace or extend
     * the list; a null chef is sent as 0.
     */
    private fun searchRecipes(input: String, retailerIds: ArrayList<Int>, chefId: Int? = null, categoryId: Int? = null, isFromHome: Boolean) {
        retryMethod = {
            searchRecipes(input, retailerIds, chefId, categoryId, isFromHome)
        }
        loadNextRecipePageMethod = {
            searchRecipes(input, retailerIds, chefId, categoryId, isFromHome)
        }
        if (isRecipeFirstPage) {
            emitUiState(ShowLoading)
        }
        repository.searchRecipe(input, retailerIds, categoryId, chefId ?: 0, isFromHome, object : AlgoliaCallback {
            override fun onSuccess(result: Any?) {
                emitUiState(HideLoading)
                postRecipeData(result as ArrayList<RecipeInfo>)

                retryMethod = null
            }

            override fun onFail(error: Any?) {
                emitUiState(HideLoading)
                reverseRecipePage()
                if (isRecipeFirstPage) {
                    // When the failure is the string "101", it is passed into the exception; any
                    // other failure gets the exception with no argument.
                    if (error is String && error.toString() == "101") {
                        emitErrorState(Error(EmptySearchResultException(error.toString())))
                    } else {
                        emitErrorState(Error(EmptySearchResultException()))
                    }
                }
            }
        })
    }

    /**
     * The list is emptied before the error state so that stale results do not stay visible behind
     * it.
     */
    private fun emitErrorState(errorState: Error) {
        _recipesLiveData.postValue(ArrayList<RecipeInfo>())
        emitUiState(errorState)
    }

    /**
     * All filters are optional and passed through unchanged; categories are not paged.
     */
    fun getCategories(retailerIds: ArrayList<Int>? = null, shopperId: String? = null, chefId: Int? = null) {
        retryMethod = {
            getCategories(retailerIds, shopperId, chefId)
        }
        emitUiState(ShowLoading)
        repository.getCategories(retailerIds, shopperId, chefId, object : MyCallback<CategoriesResponse>() {
            override fun onSuccess(response: CategoriesResponse) {
                emitUiState(HideLoading)
                // With more than one category, an entry with id 0 is put first, so 3 categories
                // become 4; with one or none, the list is posted empty.
                if (response.data.size > 1) {
                    val name = AppUtils.getStringValue(R.string.all_recipies)
                    val recipeCategory = RecipeCategory(0, name, "")
                    response.data.add(0, recipeCategory)
                } else {
                    response.data.clear()
                }
                _categoriesLiveData.postValue(response.data)

                retryMethod = null
            }

            // retryMethod stays set, so retry() repeats this request.
            override fun onFail(error: ElErrorModel) {
                emitUiState(HideLoading)
                emitUiState(Error(error.description))
            }
        })
    }

    /**
     * The optional callback gets the first chef, or null on an empty result, before the full list
     * is posted.
     */
    fun getChefs(retailerIds: ArrayList<Int>, chefId: Int? = null, callback: ((Chef?) -> Unit)? = null) {
        retryMethod = {
            getChefs(retailerIds, chefId, callback)
        }
        emitUiState(ShowLoading)
        repository.getChefs(retailerIds, chefId, object : MyCallback<ChefResponse>() {
            override fun onSuccess(response: ChefResponse) {
                emitUiState(HideLoading)
                callback?.invoke(response.data.firstOrNull())
                _chefsLiveData.postValue(response.data)

                retryMethod = null
            }

            override fun onFail(error: ElErrorModel) {
                emitUiState(HideLoading)
                emitUiState(Error(error.description))
            }
        })
    }

    /**
     * Does nothing when the list has not loaded or has no recipe with that id.
     */
    fun toggleRecipeSave(recipeId: Int) {
        val recipeInfo = _recipesLiveData.value?.find { it.id == recipeId }
        recipeInfo?.let {
            toggleRecipeSave(recipeInfo)
        }
    }

    fun toggleRecipeSave(recipe: RecipeInfo) {
        emitUiState(ShowLoading)
        // Requires isSaved to be non-null; the new value is its negation.
        val toggleSave = recipe.isSaved!!.not()
        repository.saveRecipe(recipe.id, toggleSave, object : MyCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                emitUiState(HideLoading)
                // Both the passed object and the matching list entry are updated, but the list is
                // not reposted; observers learn of the change through the toggle event.
                recipe.isSaved = toggleSave
                _recipesLiveData.value?.find { it.id == recipe.id }?.isSaved = toggleSave
                _toggleRecipeLiveData.postValue(recipe)
            }

            override fun onFail(error: ElErrorModel) {
                emitUiState(HideLoading)
                emitUiState(Error(error.description))
            }
        })
    }

    fun stopSaveToggle() {
        // Posting null clears the last toggle event.
        _toggleRecipeLiveData.postValue(null)
    }

    /**
     * Later pages are added to the existing list in place and reposted; an empty later page, or
     * one arriving when no list has loaded, changes nothing.
     */
    private fun postRecipeData(data: ArrayList<RecipeInfo>) {
        if (isRecipeFirstPage) {
            _recipesLiveData.postValue(data)
        } else {
            if (data.isNotEmpty()) {
                _recipesLiveData.value?.let {
                    it.addAll(data)
                    _recipesLiveData.postValue(it)
                }
            }
        }
    }

    fun reverseRecipePage() {
        // Keeps the page from going below 0, so a failed first page stays at 0.
        if (recipePage > 0) {
            recipePage--
        }
    }

    companion object {
        @JvmStatic
        val recipeViewModelFactory: RecipeViewModelFactory
            get() = RecipeViewModelFactory(RecipeRepository.instance)
    }
}
