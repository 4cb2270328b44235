/*
 * Holds one keyword hit parsed by Gson: lists of attribute options plus UI-only selection state
 * whose positions index into those lists.
 */
package com.ixtatro.shoppercore.data.models.aishoppinglist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AiShoppingKeyword(
    var label: String? = "",
    var brand: List<String>? = null,
    var weight: List<String>? = null,
    var category: List<String>? = null,
    var type: List<String>? = null,
    var flavour: List<String>? = null,
    @SerializedName(value = "objectID", alternate = ["objectId"])
    var objectID: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @Transient
    var selectedWeightPosition: Int = -1,
    @Transient
    var selectedBrandPosition: Int = -1,
    @Transient
    var selectedTypePosition: Int = -1,
    @Transient
    var selectedFlavourPosition: Int = -1,
    @Transient
    var attributesCount: Int = 0,
    @Transient
    var allowNewItem: Boolean = false,
    @Transient
    var isExpanded: Boolean = false,
) : Serializable {

    /**
     * Takes the selected option from each list in brand, weight, type, flavour order; a position
     * of -1 or out of range gives null and is dropped.
     */
    val chips: List<String>
        get() {
            return listOfNotNull(
                brand?.getOrNull(selectedBrandPosition),
                weight?.getOrNull(selectedWeightPosition),
                type?.getOrNull(selectedTypePosition),
                flavour?.getOrNull(selectedFlavourPosition)
            )
        }

    val title: String
        get() {
            // A null or empty objectID gives ""; otherwise only the first character is uppercased,
            // so "milk" becomes "Milk".
            return objectID.run { if (isNullOrEmpty()) "" else replaceFirstChar { it.uppercase() } }
        }

}
