/*
 * Shows a list of recipes as swipeable full-width pages with a page indicator, and logs a recipe
 * view event for the first recipe and for each page selected afterwards. The constructor inflates
 * the layout and wires the pager listener, so setRecipes can be called at any time after
 * construction. setRecipes fills one shared list that both the adapter and the page listener read.
 * Recipe clicks go to the listener, and the clicked view is disabled until enableView turns it
 * back on.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.recipe.view.RecipeView
import com.rd.PageIndicatorView

class RecipeSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The adapter is given this same list instance, so the adapter and onPageSelected always index
     * the same data.
     */
    private val recipes = ArrayList<RecipeInfo>()
    private var viewPager: ViewPager? = null
    private var pageIndicatorView: PageIndicatorView? = null
    private var listener: OnItemClick? = null
    /**
     * Read only when a page is instantiated, so it reaches pages created after setRecipes.
     */
    private var isFromHome = false
    init {
        init()
    }

    private fun init() {
        val inflate = View.inflate(context, R.layout.eg_banner_slider_layout, null)
        addView(inflate)
        viewPager = inflate.findViewById(R.id.viewPager)
        // The dimension is converted to pixels and truncated to an Int for the page gap.
        val pageMargin = resources.getDimension(R.dimen.dp_8).toInt()
        viewPager!!.apply {
            this.pageMargin = pageMargin
            clipToPadding = true
        }
        pageIndicatorView = inflate.findViewById(R.id.pageIndicatorView)
        viewPager!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageIndicatorView!!.setSelected(position)
                // Indexes the outer list by the selected position, so it relies on the adapter
                // holding that same list.
                EventLoggerFactory.viewRecipe(recipes[position])
            }
        })
    }

    fun setRecipes(recipes: ArrayList<RecipeInfo>?, isFromHome: Boolean, listener: OnItemClick?) {
        this.listener = listener
        this.isFromHome = isFromHome
        // The first recipe is logged here because only later page changes reach the listener's
        // logging.
        if (!recipes.isNullOrEmpty()) {
            EventLoggerFactory.viewRecipe(recipes[0])
        }
        this.recipes.clear()
        this.recipes.addAll(recipes!!)
        if (viewPager != null) {
            viewPager!!.adapter = CustomPagerAdapter(this.recipes)
            pageIndicatorView!!.setViewPager(viewPager)
            // A single recipe hides the indicator; with 3 recipes it stays visible and is synced
            // to the current page.
            if (recipes.size == 1) {
                pageIndicatorView!!.visibility = GONE
            } else {
                pageIndicatorView!!.visibility = VISIBLE
                pageIndicatorView!!.setSelected(viewPager!!.currentItem)
            }
        }
    }

    inner class CustomPagerAdapter(private val recipes: ArrayList<RecipeInfo>) :
        PagerAdapter() {
        /**
         * instantiateItem returns the inflated layout itself as the page key, so identity
         * comparison matches it.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun getCount() = recipes.size

        override fun getPageWidth(position: Int) = 1f

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val layout =
                inflater.inflate(R.layout.eg_row_recipe, collection, false) as ViewGroup
            val recipeView = layout.findViewById<RecipeView>(R.id.recipeView)
            recipeView.isFromHome = isFromHome
            recipeView.recipe = recipes[position]
            // The view is disabled before the listener runs, and it is re-enabled 1500 ms later
            // through enableView.
            recipeView.setOnRecipeClickListener {
                recipeView.isEnabled = false
                listener?.onItemClick(position, it)
                enableView(recipeView)
            }
            recipeView.hideSavedToggleButton()
            collection.addView(layout)
            return layout
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            // The object is the layout returned by instantiateItem for this position.
            collection.removeView(view as View)
        }

        override fun getPageTitle(position: Int) = recipes[position].name
    }

    // Re-enables the view after a short delay to prevent repeated clicks
     fun enableView(view: View) {
        // The runnable is posted to the main looper, so the view is re-enabled on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 1500L)
    }

}
