/*
 * A RecyclerView that shows recipe rows either as a vertical list or as a horizontal pager, chosen
 * through type. Rows come from the inner adapter, which passes taps from each bound RecipeView on
 * to listeners held by this view and tracks taps on recipes. In pager mode a PagerSnapHelper picks
 * the centred row. Each time scrolling stops, the snapped position is compared with the last one,
 * so the snap listener fires only when it changes. Reads through data, update and remove all act
 * on the list returned by the adapter's data property.
 */
package com.velrivik.shopper.ui.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.kit.ui.recyclerview.DataBoundRecyclerAdapter
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.databinding.RowRecipeBinding
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.common.CirclePagerIndicatorDecoration
import com.velrivik.shopper.utils.snackbar.showSnackBarShort

class RecipeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): RecyclerView(context, attrs, defStyleAttr) {

    /**
     * RECYCLER_VIEW gives a vertical list; PAGER gives a horizontal list with snapping and a dot
     * indicator.
     */
    enum class Type { RECYCLER_VIEW, PAGER }

    private var onRecipeClickListener: ((RecipeInfo) -> Unit)? = null
    private var onSaveClickListener: ((RecipeInfo) -> Unit)? = null
    private val recipeAdapter: RecipesListAdapter = RecipesListAdapter()

    //Pager Snap
    private var snapPosition = RecyclerView.NO_POSITION
    private var onSnapPositionChangeListener: ((Int, RecipeInfo) -> Unit)? = null
    /**
     * Set only in pager mode; while it is null, getSnapPosition returns NO_POSITION, which equals
     * the starting snapPosition, so the snap listener is not called in list mode.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null

    /**
     * Setting this swaps the layout manager at once, which is how the secondary constructor turns
     * a view built as a list in init into a pager.
     */
    var type = Type.RECYCLER_VIEW
        set(value) {
            field = value
            setLayoutManager(value)
        }

    init {
        // Runs with the default type, so every instance starts as a vertical list.
        setLayoutManager(type)
        adapter = recipeAdapter
        overScrollMode = OVER_SCROLL_NEVER
    }

    constructor(context: Context, type: Type): this(context) {
        this.type = type
    }

    /**
     * Reads and writes go straight to the adapter's list, and remove edits that same list in place
     * before notifying the adapter.
     */
    var data: MutableList<RecipeInfo>
        set(value) {
            recipeAdapter.data = value
        }
        get() = recipeAdapter.data

    private fun setLayoutManager(type: Type) {
        val layoutManager = if (type == Type.RECYCLER_VIEW) {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        else {
            // The indicator and snap helper are attached only on the pager path; the helper is
            // kept so getSnapPosition can ask it for the centred view.
            addItemDecoration(CirclePagerIndicatorDecoration(context))
            PagerSnapHelper().apply {
                attachToRecyclerView(this@RecipeRecyclerView)
                pagerSnapHelper = this
            }
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        setLayoutManager(layoutManager)
    }

    fun setOnRecipeSaveClickListener(listener: (recipeInfo: RecipeInfo) -> Unit) {
        this.onSaveClickListener = listener
    }

    fun setOnRecipeClickListener(listener: (recipeInfo: RecipeInfo) -> Unit) {
        this.onRecipeClickListener = listener
    }

    /**
     * Finds the row by equality, copies only the saved flag into the stored item and redraws that
     * one row; a recipe not in the list changes nothing.
     */
    fun update(recipeInfo: RecipeInfo) {
        recipeAdapter.data.indexOf(recipeInfo).takeIf { it != -1 }?.let { position ->
            recipeAdapter.data[position].isSaved = recipeInfo.isSaved
            recipeAdapter.notifyItemChanged(position)
        }
    }

    fun remove(recipeInfo: RecipeInfo?) {
        // Unlike update, rows are matched by id, so another instance of the same recipe is still
        // removed; no match leaves the list untouched.
        data.indexOfFirst { recipeInfo?.id == it.id }.takeIf { it != -1 }?.let {
            data.removeAt(it)
            recipeAdapter.notifyItemRemoved(it)
        }
    }

    private fun getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        // The view the helper would snap to; its adapter position is what the snap listener
        // receives.
        val snapView = pagerSnapHelper?.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Checking only once scrolling settles keeps the listener from firing on every frame of a
        // fling.
        if (state == SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange()
        }
    }

    private fun maybeNotifySnapPositionChange() {
        val snapPosition = getSnapPosition(this)
        // A scroll that ends on the same page as before does not call the listener again.
        if (this.snapPosition != snapPosition) {
            onSnapPositionChangeListener?.invoke(snapPosition, recipeAdapter.data[snapPosition])
            this.snapPosition = snapPosition
        }
    }

    fun setOnSnapPositionChangeListener(onSnapPositionChangeListener: ((Int, RecipeInfo) -> Unit)?) {
        this.onSnapPositionChangeListener = onSnapPositionChangeListener
    }

    companion object {
        /**
         * Message and badge follow the same flag: true gives the saved-in-profile text with the
         * filled badge, false the removed text with the empty badge.
         */
        fun showSnackBar(view: View, saved: Boolean) {
            view.showSnackBarShort(
                if (saved) R.string.recipe_saved_in_profile
                else R.string.recipe_remove_from_profile,
                if (saved) R.drawable.ic_save_recipe_filled_badge
                else R.drawable.ic_save_recipe_empty_badge
            )
        }
    }

    inner class RecipesListAdapter: DataBoundRecyclerAdapter<RecipeInfo, RowRecipeBinding>() {

        override fun createBinding(parent: ViewGroup): RowRecipeBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_recipe, parent, false)
        }

        override fun bind(binding: RowRecipeBinding, item: RecipeInfo, position: Int) {
            binding.recipe = item
            // Each tap records a recipe view and a selection event, then hands the recipe to this
            // RecyclerView's listener; that field is read at tap time, so a listener set after
            // binding still applies.
            binding.recipeView.setOnRecipeClickListener {
                MyApplication.getInstance().trackRecipeView(it.name)
                EventLoggerFactory.recipeSelection(it)
                onRecipeClickListener?.invoke(it)
            }
            binding.recipeView.setOnRecipeSaveClickListener { recipe ->
                onSaveClickListener?.invoke(recipe)
            }
        }
    }

}
