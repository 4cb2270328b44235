/*
 * A RecyclerView that shows recipes either as a vertical list or as a horizontal pager that snaps
 * to one recipe and shows a circle indicator. An inner adapter binds each RecipeInfo to a row
 * layout and passes the row's click and save callbacks on to listeners stored on this view. On a
 * click it first records and logs the recipe. In pager mode, each time scrolling comes to rest,
 * the snapped position is compared with the last one reported, and the snap listener fires only
 * when it has changed. setData replaces the adapter's list, while remove and update edit it in
 * place and notify only the affected row.
 */
package com.ixtatro.shoppercore.ui.recipe.view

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
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgRowRecipeBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.recipe.RecipeInfo
import com.ixtatro.shoppercore.ui.common.CirclePagerIndicatorDecoration
import com.ixtatro.shoppercore.utils.AppUtils

class RecipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    enum class Type {
        RECYCLER_VIEW,
        PAGER,
    }

    /**
     * Every assignment rebuilds the layout manager; choosing PAGER also attaches a snap helper and
     * adds one more indicator decoration.
     */
    var type: Type = Type.RECYCLER_VIEW
        set(value) {
            field = value
            setLayoutManager(value)
        }

    private val recipeAdapter = RecipesListAdapter()
    val data get() = recipeAdapter.data

    private var onRecipeClickListener: ((RecipeInfo) -> Unit)? = null
    private var onSaveClickListener: ((RecipeInfo) -> Unit)? = null
    private var pagerSnapHelper: PagerSnapHelper? = null
    /**
     * Last position reported to the snap listener; starting at NO_POSITION lets the first settled
     * page in pager mode count as a change.
     */
    private var snapPosition = NO_POSITION

    private var onSnapPositionChangeListener: ((position: Int, recipe: RecipeInfo) -> Unit)? = null

    init {

        // Runs with the default RECYCLER_VIEW type, so every instance begins as a vertical list.
        setLayoutManager(type)
        adapter = recipeAdapter
    }

    constructor(
        context: Context,
        type: Type,
    ) : this(context) {
        // Init has already installed a vertical layout manager; going through the setter replaces
        // it when type is PAGER.
        this.type = type
    }

    override fun onScrollStateChanged(state: Int) {

        super.onScrollStateChanged(state)
        // Checking only at idle reports a fling once, for the page it settles on, not for each
        // page passed.
        if (state == SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange()
        }
    }


    /**
     * Yields NO_POSITION when there is no layout manager or no snap helper, as in RECYCLER_VIEW
     * mode, so snap changes are only reported in pager mode.
     */
    private fun getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return NO_POSITION
        val snapView = pagerSnapHelper?.findSnapView(layoutManager)
            ?: return NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    private fun maybeNotifySnapPositionChange() {
        val snapPosition = getSnapPosition(this)
        // E.g. settling on page 2 after page 1 reports (2, data[2]) and stores 2; settling on page
        // 2 again reports nothing.
        if (snapPosition != this.snapPosition) {

            onSnapPositionChangeListener?.invoke(snapPosition, recipeAdapter.data[snapPosition])
            this.snapPosition = snapPosition
        }
    }


    private fun setLayoutManager(type: Type) {
        layoutManager = if (type == Type.RECYCLER_VIEW) {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            addItemDecoration(CirclePagerIndicatorDecoration(context))
            pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper?.attachToRecyclerView(this)
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    inner class RecipesListAdapter : DataBoundRecyclerAdapter<RecipeInfo, EgRowRecipeBinding>() {

        override fun createBinding(parent: ViewGroup): EgRowRecipeBinding {
            return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.eg_row_recipe,
                parent,
                false
            )
        }

        override fun bind(binding: EgRowRecipeBinding, item: RecipeInfo, position: Int) {
            binding.recipe = item
            binding.recipeView.apply {
                // Tracking and event logging happen before the outer listener, so they run even
                // when no listener is set.
                setOnRecipeClickListener { recipe ->
                    ShopperCoreData.getInstance().trackRecipeView(recipe.name)
                    EventLoggerFactory.recipeSelection(recipe)
                    onRecipeClickListener?.invoke(recipe)
                }
                setOnRecipeSaveClickListener { recipe ->
                    onSaveClickListener?.invoke(recipe)
                }
            }
        }
    }

    fun setData(value: List<RecipeInfo>) {
        recipeAdapter.data = value.toMutableList()
    }

    fun setOnRecipeClickListener(onRecipeClickListener: (RecipeInfo) -> Unit) {
        this.onRecipeClickListener = onRecipeClickListener
    }

    fun setOnRecipeSaveClickListener(onSaveClickListener: (RecipeInfo) -> Unit) {
        this.onSaveClickListener = onSaveClickListener
    }

    fun setOnSnapPositionChangeListener(onSnapPositionChangeListener: ((Int, RecipeInfo) -> Unit)?) {
        this.onSnapPositionChangeListener = onSnapPositionChangeListener
    }

    fun remove(recipeInfo: RecipeInfo?) {
        // Matches by id; a null argument matches nothing, so indexOfFirst gives -1, which equals
        // NO_POSITION, and the list is left alone.
        val position = data.indexOfFirst {
            recipeInfo != null && recipeInfo.id == it.id
        }
        if (position != NO_POSITION){
            data.removeAt(position)
            recipeAdapter.notifyItemRemoved(position)
        }
    }

    fun update(recipeInfo: RecipeInfo) {
        // Unlike remove, this finds the item with indexOf, so it relies on RecipeInfo equality;
        // only isSaved is copied onto the stored item before that row rebinds.
        val index = recipeAdapter.data.indexOf(recipeInfo)
        if (index == -1) return
        recipeAdapter.data[index].isSaved = recipeInfo.isSaved
        recipeAdapter.notifyItemChanged(index)
    }

    companion object {

        /**
         * saved true shows the saved-in-profile text with a filled badge; false shows the removal
         * text with an empty badge.
         */
        fun showSnackBar(
            view: View,
            saved: Boolean,
        ) {
            val text = view.context.getString(
                if (saved)
                    R.string.eg_recipe_saved_in_profile
                else
                    R.string.eg_recipe_remove_from_profile
            )
            AppUtils.showCustomSnackBar(
                text,
                if (saved)
                    R.drawable.eg_ic_save_recipe_filled_badge
                else
                    R.drawable.eg_ic_save_recipe_empty_badge
            )
        }
    }
}
