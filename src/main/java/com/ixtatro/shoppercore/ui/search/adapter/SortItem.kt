/*
 * One sort option; equality by id and title decides which row is checked.
 */
package com.ixtatro.shoppercore.ui.search.adapter

data class SortItem(val id: Int, val title: String)
