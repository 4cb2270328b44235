/*
 * Turns a list of landing-page components into RecyclerView rows. getItemViewType passes each
 * component's type to onCreateViewHolder, which builds an empty view class for that type.
 * onBindViewHolder then fills a row by testing which view class it holds, not by re-reading the
 * type, so the two mappings must stay in step. The nested scroll view is only passed through to
 * category rows.
 */
package com.ixtatro.shoppercore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.model.CustomLandingComponentModel
import com.ixtatro.shoppercore.ui.adapter.RecipePreparationsAdapter
import com.ixtatro.shoppercore.utils.CustomLandingComponentTypes
import com.ixtatro.shoppercore.utils.ImageLoader

/**
 * One row per component of a custom landing page, each drawn by the view its type names. The
 * large banner is drawn by the page itself above the list, so its row stays empty.
 */
class CustomLandingPageAdapter(
    private val context: Context,
    private val components: ArrayList<CustomLandingComponentModel>,
    private val nested: NestedScrollView
) : RecyclerView.Adapter<CustomLandingPageAdapter.ComponentViewHolder>() {

    class ComponentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = components.size

    /**
     * The component type is the view type, so a recycled row is only reused for a component of the
     * same type.
     */
    override fun getItemViewType(position: Int): Int = components[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        val view: View = when (viewType) {
            // The three product types share one view, and binding passes false as the second
            // argument only for TYPE_PRODUCTS_ONLY.
            CustomLandingComponentTypes.TYPE_PRODUCTS, CustomLandingComponentTypes.TYPE_PRODUCTS_ONLY,
            CustomLandingComponentTypes.TYPE_VERTICAL_PRODUCTS -> VerticalProductsView(context)
            CustomLandingComponentTypes.TYPE_MULTI_CAROUSEL -> MultiCarouselView(context)
            CustomLandingComponentTypes.TYPE_VERTICAL_CATEGORY_VIEW -> VerticalCategoryView(context)
            CustomLandingComponentTypes.TYPE_HEADING -> TextView(context)
            // The layout manager is set here because a RecyclerView lays out nothing without one;
            // its adapter is attached at bind time.
            CustomLandingComponentTypes.TYPE_RECIPE_PREPARATIONS -> RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
            }
            // A plain View matches no branch in onBindViewHolder, so this row is left blank.
            CustomLandingComponentTypes.TYPE_LARGE_BANNER -> View(context)
            else -> ImageView(context).apply { adjustViewBounds = true }
        }
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ComponentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        val component = components[position]
        // The first matching branch wins. For category rows the last flag is true only for the
        // final position, for example position 4 of 5 components.
        when (val view = holder.itemView) {
            is VerticalProductsView ->
                view.populate(component, component.type != CustomLandingComponentTypes.TYPE_PRODUCTS_ONLY)
            is MultiCarouselView -> view.populate(component.filters, component.headline)
            is VerticalCategoryView ->
                view.populate(component, true, component.headline, nested, position == components.size - 1)
            is TextView -> view.text = component.headline
            is RecyclerView -> view.adapter = RecipePreparationsAdapter(component.details)
            is ImageView -> ImageLoader.getInstance().load(component.getImage(), view)
        }
    }
}
