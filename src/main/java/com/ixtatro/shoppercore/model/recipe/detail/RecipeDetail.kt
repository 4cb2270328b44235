/*
 * Holds a full recipe parsed from JSON through Gson field-name annotations and derives display
 * values from it. These are an image list that never comes back empty, a comma-joined category
 * string, and a smaller RecipeInfo built from a subset of its fields.
 */
package com.ixtatro.shoppercore.model.recipe.detail

import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.model.recipe.RecipeCategory
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.model.recipe.Step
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
    val storylySlug: String,
) {
    /**
     * The backing field starts empty, and a value assigned through the setter is returned only
     * while images is empty.
     */
    var imagesList = ArrayList<String>()
        get() {
            // With no parsed images and nothing assigned, the getter stores and returns a one-item
            // list holding a fixed fallback image URL.
            if (images.isEmpty() && field.isEmpty())
                field = arrayListOf("https://posto.co.in/wp-content/themes/neptune-by-osetin/assets/img/placeholder.jpg")
            if (images.isNotEmpty())
                // The field becomes the same list object as images, so parsed images always
                // override an assigned value.
                field = images
            return field
        }

    val categoriesStr: String
        get() {
            // joinToString uses its default ", " separator, so categories named Soup and Vegan
            // give "Soup, Vegan", and an empty list gives an empty string.
            val categoriesStr: String =
                if (categories.isNullOrEmpty()) "" else categories.joinToString { it.name }
            return categoriesStr
        }

    /**
     * A new RecipeInfo is built on every read, and its arguments are positional, so their order
     * must match RecipeInfo's constructor.
     */
    val recipeInfoModel: RecipeInfo
        get() = RecipeInfo(
            id,
            description,
            imageUrl,
            name,
            priority,
            slug,
            storylySlug,
            isSaved,
            chef,
            deepLink
        )
}
