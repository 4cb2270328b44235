/*
 * Adds one JSON object to the given array builder, filled by serializing the holder's product item
 * with the presenter's configured language and country.
 */
package com.appsamurai.storyly.storylypresenter

import com.appsamurai.storyly.data.ProductHolder
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder

internal class ProductJsonArrayBuilder(
    private val productHolder: ProductHolder,
    private val presenter: StorylyPresenter
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(builder: JsonArrayBuilder) {
        // When productItem() returns null, an empty object is still added.
        builder.add(JsonObjectBuilder().apply {
            productHolder.productItem()?.serialize(this, presenter.config.language, presenter.config.country)
        }.build())
    }
}
