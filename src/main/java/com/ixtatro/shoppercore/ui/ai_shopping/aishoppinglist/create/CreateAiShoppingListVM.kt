/*
 * Backs a screen for building or editing an AI shopping list: it holds the list being edited,
 * fills its items with keyword data from an Algolia search and saves edits through the repository.
 * fetchExistingShoppingListItems queries Algolia for the list's objectIDs. processAlgoliaResponse
 * merges the hits into shoppingListItems, and initializeShoppingListItems appends a "typing"
 * placeholder and publishes a snapshot through shoppingListUpdated. shoppingList must be set
 * before fetching or saving, because each step reads it. updateListData writes the edited items
 * back without the trailing placeholder.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.create

import com.ixtatro.shoppercore.application.ShopperCoreData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeywordResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.data.repos.AiShoppingListRepository
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.Event
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CreateAiShoppingListVM : BaseViewModel() {

    private val context = ShopperCoreData.getContext()

    private val restClientManager: RestClientManager = RestClientManager.getInstance(context)

    var shoppingList: AiShoppingList? = null
    var isRecommended: Boolean = false
    val recommendedSuggestions = MutableLiveData<List<AiShoppingKeyword>>()

    private val repository = AiShoppingListRepository(RestClientManager.getInstance(context).restService)
    /**
     * Runs outside viewModelScope, so a save launched here keeps going after the ViewModel is
     * cleared; SupervisorJob keeps one failed child from cancelling the others.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns the index of selectedValue in availableOptions, or -1 when either is null or the
     * value is absent; for example "500g" in ["250g", "500g"] gives 1.
     */
    private fun findSelectedPosition(
        selectedValue: String?,
        availableOptions: List<String>?
    ): Int {
        if (selectedValue == null || availableOptions == null) return -1
        return availableOptions.indexOf(selectedValue).takeIf { it >= 0 } ?: -1
    }

    /**
     * Takes the fresh hit as the base and carries the user's state over from the original item.
     * The first value of each original attribute list is located among the hit's options, and the
     * expansion and allowNewItem flags are copied directly.
     */
    private fun mergeItemsWithSelectedPositions(
        originalItem: AiShoppingKeyword,
        algoliaItem: AiShoppingKeyword
    ): AiShoppingKeyword {
        return algoliaItem.copy(
            selectedWeightPosition = findSelectedPosition(originalItem.weight?.firstOrNull(), algoliaItem.weight),
            selectedBrandPosition = findSelectedPosition(originalItem.brand?.firstOrNull(), algoliaItem.brand),
            selectedTypePosition = findSelectedPosition(originalItem.type?.firstOrNull(), algoliaItem.type),
            selectedFlavourPosition = findSelectedPosition(originalItem.flavour?.firstOrNull(), algoliaItem.flavour),
            isExpanded = originalItem.isExpanded,
            allowNewItem = originalItem.allowNewItem
        )
    }

    // Handle Algolia API response and update shopping list
    internal fun processAlgoliaResponse(algoliaHits: List<AiShoppingKeyword>) {
        // Does nothing, and publishes nothing, when there is no list or it has no items.
        shoppingList?.items?.let { existingItems ->
            val updatedItems = existingItems.mapNotNull { originalItem ->
                val matchingAlgoliaItem = algoliaHits.associateBy { it.objectID }[originalItem.objectID]
                matchingAlgoliaItem?.let {
                    mergeItemsWithSelectedPositions(originalItem, it)
                } ?: originalItem
            }
            // Replaces the whole working list, so any placeholder from before is lost until
            // initializeShoppingListItems adds it again.
            shoppingListItems = updatedItems.toMutableList()
            initializeShoppingListItems()
        }
    }

    var shoppingListItems: MutableList<AiShoppingKeyword> = mutableListOf()

    fun fetchExistingShoppingListItems() {
        shoppingList?.items?.let { existingItems ->
            val distinctObjectIDs = existingItems.mapNotNull { it.objectID }.distinct()

            // When no item has an objectID, the network call is skipped and the items are
            // published as they are.
            if (distinctObjectIDs.isEmpty()) {
                initializeShoppingListItems()
                return
            }
            emitUiState(UIState.ShowLoading)
            // For IDs ["a", "b"] the filter becomes objectID:"a" OR objectID:"b", with an empty
            // query text.
            val filters = distinctObjectIDs.joinToString(" OR ") { "objectID:\"$it\""  }
            restClientManager.getKeywordSuggestion("", filters, object : AlgoliaCallback {
                override fun onFail(error: Any?) {
                    // Both callbacks move to Main and hide the loader. A failure counts as no
                    // hits, so the existing items are still published with the placeholder.
                    viewModelScope.launch(Dispatchers.Main) {
                        emitUiState(UIState.HideLoading)
                        processAlgoliaResponse(emptyList())
                    }
                }

                override fun onSuccess(response: Any?) {
                    viewModelScope.launch(Dispatchers.Main) {
                        // A response of any other type is treated as an empty hit list.
                        val algoliaResponse = response as? AiShoppingKeywordResponse
                        val items = algoliaResponse?.hits ?: emptyList()
                        emitUiState(UIState.HideLoading)
                        processAlgoliaResponse(items)
                    }
                }
            })
        }
    }

    /**
     * completed runs only on ApiResponse.Success, on viewModelScope's main dispatcher.
     */
    fun deleteList(id : Int, completed : () -> Unit) {
        viewModelScope.launch {
            val response = repository.deleteShoppingListItem(id)
            when (response) {
                is ApiResponse.Success -> {
                    completed.invoke()
                }
                is ApiResponse.Error -> {
                    TODO()
                }
                ApiResponse.DoNothing -> {
                    TODO()
                }
            }
        }
    }

    /**
     * onResponse is called straight from the AlgoliaCallback with no dispatcher switch. A failure
     * yields an empty list and an empty queryID.
     */
    fun fetchKeywordsFromApi(searchTerm: String, onResponse: (List<AiShoppingKeyword>, String) -> Unit) {
        restClientManager.getKeywordSuggestion(searchTerm, callback = object : AlgoliaCallback {
            override fun onFail(error: Any?) {
                onResponse(ArrayList(), "")
            }

            override fun onSuccess(response: Any?) {
                val algoliaResponse = response as? AiShoppingKeywordResponse
                val algoliaHits = algoliaResponse?.hits?.toMutableList() ?: mutableListOf()

                // With no hits, a non-blank term becomes its own keyword, using the term as both
                // label and objectID, so free text can still be added. A blank term yields an empty
                // list.
                if (algoliaHits.isEmpty() && searchTerm.isNotBlank()) {
                    algoliaHits.add(
                        AiShoppingKeyword(
                            label = searchTerm,
                            weight = emptyList(),
                            brand = emptyList(),
                            type = emptyList(),
                            flavour = emptyList(),
                            objectID = searchTerm,
                        )
                    )
                }
                onResponse(algoliaHits, algoliaResponse?.queryID ?: "")
            }
        })
    }

    fun initializeShoppingListItems() {
        // The placeholder with objectID "typing" and allowNewItem = true is added only when
        // absent, so repeated calls leave exactly one.
        if (!shoppingListItems.any { it.objectID == "typing" }) {
            val typingObject = AiShoppingKeyword(objectID = "typing", allowNewItem = true)
            shoppingListItems.add(typingObject)
        }
        // postValue can be called from any thread, and toList copies the list so that later
        // changes to shoppingListItems do not alter what was emitted, although the item objects
        // stay shared.
        _shoppingListUpdated.postValue(Event(shoppingListItems.toList()))
    }

    private val _shoppingListUpdated = MutableLiveData<Event<List<AiShoppingKeyword>>>()
    val shoppingListUpdated: LiveData<Event<List<AiShoppingKeyword>>> = _shoppingListUpdated


    override fun onCleared() {
        super.onCleared()
    }

    fun updateListData(completed: () -> Unit) {
        // Collapses every item before saving, and also when isRecommended skips the save.
        shoppingListItems.forEach {
            it.isExpanded = false
        }

        // Recommended lists are not saved here, so completed runs at once.
        if(!isRecommended){
            emitUiState(UIState.ShowLoading)
            // Drops the last entry, which is expected to be the placeholder; [milk, bread, typing]
            // becomes [milk, bread].
            shoppingList?.items = shoppingListItems.take(shoppingListItems.size - 1)
            // completed runs on the IO thread for both Success and Error, while hiding the loader
            // is posted to Main separately.
            applicationScope.launch(Dispatchers.IO) {
                val response = repository.updateShoppingListItem(shoppingList)
                when (response) {
                    is ApiResponse.Success -> {
                        viewModelScope.launch(Dispatchers.Main) {
                            emitUiState(UIState.HideLoading)
                        }
                        completed.invoke()
                    }
                    is ApiResponse.Error -> {
                        viewModelScope.launch(Dispatchers.Main) {
                            emitUiState(UIState.HideLoading)
                        }
                        completed.invoke()
                    }
                    ApiResponse.DoNothing -> {

                    }
                }
            }
        }else{
            completed.invoke()
        }
    }


    fun updateListNameOrIcon(name : String, icon: String) {
        // The name and icon are written onto the held list before the request, so the local copy
        // changes even if the update fails.
        shoppingList?.name = name
        shoppingList?.iconResId = icon
        viewModelScope.launch {
            val response = repository.updateShoppingList(shoppingList)
            when (response) {
                is ApiResponse.Success -> {

                }
                is ApiResponse.Error -> {
                    TODO()
                }
                ApiResponse.DoNothing -> {
                    TODO()
                }
            }
        }
    }
}
