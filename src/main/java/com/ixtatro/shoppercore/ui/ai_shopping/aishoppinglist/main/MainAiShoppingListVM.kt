/*
 * Holds the AI shopping list screen state: each public method launches a coroutine in
 * viewModelScope, calls the repository, and posts the result into a private MutableLiveData that
 * the UI reads through a read-only LiveData. createList and getAllShoppingLists emit ShowLoading
 * before the request and HideLoading on Success or Error. getRecommendedShoppingLists emits no
 * loading states. The newly created list is posted wrapped in an Event, while both list fetches
 * post plain lists.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.main

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixtatro.shoppercore.ApiResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingListResponse
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingListsResponse
import com.ixtatro.shoppercore.data.repos.AiShoppingListRepository
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.Event
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.webcalls.RestClientManager

import kotlinx.coroutines.launch

class MainAiShoppingListVM : BaseViewModel() {

    private val repository =
        AiShoppingListRepository(RestClientManager.getContext().restService)

    private val _shoppingLists =
        MutableLiveData<List<AiShoppingList>>()
    val shoppingLists: LiveData<List<AiShoppingList>> = _shoppingLists

    private val _recommendedShoppingLists =
        MutableLiveData<List<AiShoppingList>>()
    val recommendedShoppingLists: LiveData<List<AiShoppingList>> = _recommendedShoppingLists

    private val _newlyCreatedList = MutableLiveData<Event<AiShoppingList>>()
    val newlyCreatedList: LiveData<Event<AiShoppingList>> = _newlyCreatedList

    fun createList(name: String, iconResId: String) {
        viewModelScope.launch {
            emitUiState(UIState.ShowLoading)
            val response = repository.createShoppingList(name, iconResId)
            when (response) {
                is ApiResponse.Success<*> -> {
                    // The Success payload is untyped, so it is cast to AiShoppingListResponse
                    // here; a payload of another type would throw ClassCastException inside the
                    // coroutine.
                    _newlyCreatedList.postValue(Event((response.response as AiShoppingListResponse).data) as Event<AiShoppingList>)
                    emitUiState(UIState.HideLoading)
                }
                is ApiResponse.Error -> {
                    // On failure the error is only logged and loading hidden; no Event is posted,
                    // so observers of newlyCreatedList get nothing.
                    Log.d("Error", "${response.error.message}")
                    emitUiState(UIState.HideLoading)
                }
                ApiResponse.DoNothing -> {}
            }
        }
    }

    fun getAllShoppingLists() {
        viewModelScope.launch {
            emitUiState(UIState.ShowLoading)
            val response = repository.getShoppingLists()
            when (response) {
                is ApiResponse.Success<*> -> {
                    (response.response as AiShoppingListsResponse).data?.let {
                        // A null data field still posts an empty list, so observers get an update
                        // on every successful fetch.
                        _shoppingLists.postValue(it)
                    } ?: _shoppingLists.postValue(emptyList())
                    emitUiState(UIState.HideLoading)
                }

                is ApiResponse.Error -> emitUiState(UIState.HideLoading)
                ApiResponse.DoNothing -> {}
            }
        }
    }

    fun getRecommendedShoppingLists() {
        viewModelScope.launch {
            // Uses the same repository call with isRecommended = true and writes to its own
            // LiveData, so recommended lists never overwrite the user's lists.
            val response = repository.getShoppingLists(isRecommended = true)
            when (response) {
                is ApiResponse.Success<*> -> {
                    (response.response as AiShoppingListsResponse).data?.let {
                        _recommendedShoppingLists.postValue(it)
                    } ?: _recommendedShoppingLists.postValue(emptyList())
                }

                is ApiResponse.Error -> {

                }
                ApiResponse.DoNothing -> {}
            }
        }
    }

}
