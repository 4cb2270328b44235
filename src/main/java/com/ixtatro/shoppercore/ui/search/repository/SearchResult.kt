/*
 * Holds either a success value or a Throwable; Error fits any result type.
 */
package com.ixtatro.shoppercore.ui.search.repository

sealed class SearchResult<out T> {
    data class Success<T>(val data: T) : SearchResult<T>()
    data class Error(val exception: Throwable) : SearchResult<Nothing>()
}
