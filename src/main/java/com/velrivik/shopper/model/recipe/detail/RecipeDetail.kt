/*
 * Holds one recipe's full detail as Gson parses it, binding each property to the snake_case key in
 * its SerializedName annotation. It adds three derived values: an image list that falls back to a
 * placeholder, a comma-joined category string, and a smaller RecipeInfo.
 */
package com.velrivik.shopper.model.recipe.detail

import com.velrivik.shopper.model.recipe.Chef
import com.velrivik.shopper.model.recipe.RecipeCategory
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.velrivik.shopper.model.recipe.Step
import com.google.gson.annotations.SerializedName

data class RecipeDetail(
    @SerializedName("categories")
    val categories: List<RecipeCategory>,
    @SerializedName("chef")
    val chef: Chef,
    @SerializedName("cook_time")
    val cookTime: Int,
    @SerializedName("cooking_steps")
    val cookingSteps: ArrayList<Step>,
    @SerializedName("deep_link")
    val deepLink: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("for_people")
    val forPeople: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("images")
    val images: ArrayList<String>,
    @SerializedName("ingredients")
    val ingredients: ArrayList<Ingredient>,
    @SerializedName("is_saved")
    val isSaved: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("prep_time")
    val prepTime: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("retailer_groups")
    val retailerGroups: List<Int>,
    @SerializedName("retailer_ids")
    val retailerIds: List<Int>,
    @SerializedName("exclude_retailer_ids")
    val excludedRetailerIds: List<Int>,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("store_types")
    val storeTypes: List<Int>,
    @SerializedName("storyly_slug")
    val storylySlug: String
) {

    // If no image found, show default image
    var imagesList: ArrayList<String> = ArrayList()
        get() {
            // When the parsed images and the backing list are both empty, the backing list becomes
            // a one-entry placeholder list. After that it is non-empty, so this branch runs only
            // once.
            if (images.isEmpty() && field.isEmpty()) {
                field = ArrayList()
                field.add("https://posto.co.in/wp-content/themes/neptune-by-osetin/assets/img/placeholder.jpg")
                return field
            }
            // Parsed images win whenever present. The backing field then points to the same list
            // object as images, overriding any list assigned through the setter.
            if (images.isNotEmpty())
                field = images

            return field
        }

    fun getCategoriesStr(): String {
        return when(categories.isEmpty()) {
            true -> {
                ""
            }
            else -> {
                // joinToString uses its default ", " separator, so names Soup and Vegan give
                // "Soup, Vegan".
                categories.joinToString { it.name }
            }
        }
    }

    val recipeInfoModel: RecipeInfo
        get() {
            // A new RecipeInfo is built on every read from these ten fields, passed in this order.
            return RecipeInfo(id, description, imageUrl, name, priority, slug, storylySlug, isSaved, chef, deepLink)
        }
}
