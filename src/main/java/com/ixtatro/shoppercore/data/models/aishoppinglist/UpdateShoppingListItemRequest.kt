/*
 * Turns an AiShoppingList into the body for updating its items: the list id plus one
 * UpdateShoppingListItem per keyword, in keyword order.
 */
package com.ixtatro.shoppercore.data.models.aishoppinglist

data class UpdateShoppingListItemRequest(
    val id: Int,
    val items: List<UpdateShoppingListItem>
)

// Returns null when the list has no id; each attribute carries only its selected option.
fun AiShoppingList.toUpdateShoppingListItemRequest(): UpdateShoppingListItemRequest? {
    val listId = id ?: return null
    /**
     * All four attributes follow one rule: null or empty options, or a position of -1, give null,
     * and anything else gives a one-element list, e.g. type [a, b] at position 1 sends [b]. Other
     * positions must index inside the list, and a null keyword list sends an empty items list.
     */
    return UpdateShoppingListItemRequest(
        id = listId,
        items = items?.map { keyword ->
            UpdateShoppingListItem(
                objectId = keyword.objectID,
                type = if (keyword.type.isNullOrEmpty() || keyword.selectedTypePosition == -1)
                    null else listOf(keyword.type!![keyword.selectedTypePosition]),
                brand = if (keyword.brand.isNullOrEmpty() || keyword.selectedBrandPosition == -1)
                    null else listOf(keyword.brand!![keyword.selectedBrandPosition]),
                weight = if (keyword.weight.isNullOrEmpty() || keyword.selectedWeightPosition == -1)
                    null else listOf(keyword.weight!![keyword.selectedWeightPosition]),
                flavour = if (keyword.flavour.isNullOrEmpty() || keyword.selectedFlavourPosition == -1)
                    null else listOf(keyword.flavour!![keyword.selectedFlavourPosition])
            )
        } ?: emptyList()
    )
}
