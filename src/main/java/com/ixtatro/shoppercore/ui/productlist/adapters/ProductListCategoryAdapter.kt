/*
 * Shows a row of category labels and highlights the one whose id matches selectedPositionId with
 * the primary icon colour, a medium font and a visible selector line, while every other row gets
 * the category colour and a regular font. A tap on an unselected row stores its id, ends any
 * running blink, rebinds every row and then calls productCategoryListener with the tapped position
 * and category. Binding the selected row also records its index in selectedPosition, which
 * setBlinkingTrue later uses to ask for a blink on that row.
 */
package com.ixtatro.shoppercore.ui.productlist.adapters

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutItemProductListCategoryBinding
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.ixtatro.shoppercore.utils.UiUtils

/**
 * selectedPositionId holds a category id, not a row index, and is compared against each item's id
 * during binding.
 */
class ProductListCategoryAdapter constructor(
    val productCategories: List<RetailerSubCategories>,
    private var selectedPositionId: Int,
    val productCategoryListener: (position: Int, category: RetailerSubCategories) -> Unit
) : RecyclerView.Adapter<ProductListCategoryAdapter.ProductListCategoryViewHolder>() {

    /**
     * Assigned from the holder's view on every bind, so it is only initialised once
     * onBindViewHolder has run.
     */
    lateinit var context: Context
    /**
     * These fields keep the most recently started animators so a tap can end them; each new blink
     * overwrites both.
     */
    private var colorAnimator: ValueAnimator? = null
    private var textColorAnimator: ValueAnimator? = null
    /**
     * Cleared by the first tap that changes the selection, and nothing in this adapter sets it
     * back to true, so no row blinks after that.
     */
    var blinkAgain : Boolean? = true
    /**
     * Index of the selected row, written whenever that row is bound; when null, setBlinkingTrue
     * falls back to row 0.
     */
    var selectedPosition: Int? = 0
    class ProductListCategoryViewHolder(var binding: EgLayoutItemProductListCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Blinks the background from the primary colour to white and the text the opposite way.
    private fun startBlinkAnimation(context: Context, view: View, viewText: TextView) {
        /**
         * Each animator runs 1100 ms per pass, and repeatCount 1 gives two passes, about 2200 ms
         * in all; RESTART snaps back to the start colour before the second pass.
         */
        var colorAnimator = ValueAnimator.ofArgb(
            ContextCompat.getColor(context,UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary)),
            context.resources.getColor(R.color.white)
        )
        colorAnimator.duration = 1100
        colorAnimator.repeatCount = 1
        colorAnimator.repeatMode = ValueAnimator.RESTART
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.addUpdateListener { animator ->
            view.background.setTint(animator.animatedValue as Int)
        }
        /**
         * The local variable shadows the field, so the assignment is what lets the click handler
         * end this animator later.
         */
        this.colorAnimator = colorAnimator
        colorAnimator.start()

       colorAnimator = ValueAnimator.ofArgb(
            context.resources.getColor(R.color.white),
            ContextCompat.getColor(context,UiUtils.getResIdFromAttribute(context, R.attr.colorPrimary))
        )
        colorAnimator.duration = 1100
        colorAnimator.repeatCount = 1
        colorAnimator.repeatMode = ValueAnimator.RESTART
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.addUpdateListener { animator ->
            viewText.setTextColor(animator.animatedValue as Int)
        }
        /**
         * Stored separately from the background animator so a tap can end both.
         */
        this.textColorAnimator = colorAnimator
        colorAnimator.start()
    }

    override fun getItemCount() = this.productCategories.size
    fun setBlinkingTrue()
    {
        // Acts only while the flag is false, so repeated calls notify once; the rebind then blinks
        // only if blinkAgain is still true and the session blink flag is off.
        if(productCategories[selectedPosition?:0].isBlinkingTrue==false) {
            productCategories[selectedPosition?:0].isBlinkingTrue = true
            notifyItemChanged(selectedPosition?:0)
        }
    }
    override fun onBindViewHolder(holder: ProductListCategoryViewHolder, position: Int) {
        context = holder.itemView.context
        holder.binding.tvCategory.text = productCategories[position].subCategoryName
        if (selectedPositionId == productCategories[position].id) {
            selectedPosition = position
            // The session flag is set before the animation starts, so later binds of a selected
            // row skip the blink while that flag stays true.
            if(blinkAgain==true && productCategories[position].isBlinkingTrue==true && !SessionManager.getInstance().isBlinkEnabled)
            {

                SessionManager.getInstance().setBlink(true)
                startBlinkAnimation(
                    context, holder.binding.ccParent, holder.binding.tvCategory
                )
            }
            // Applied at once, but the running text animator overwrites this colour on each frame
            // until it finishes.
            holder.binding.tvCategory.setTextColor(
                ContextCompat.getColor(
                    context,
                    UiUtils.getResIdFromAttribute(
                        context,
                        R.attr.primaryIconColor
                    )
                )
            )
            val typeFace =
                ResourcesCompat.getFont(context, R.font.eg_circular_medium)
            holder.binding.tvCategory.typeface = typeFace

            holder.binding.selectorLine.visibility = View.VISIBLE
            holder.binding.selectorLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    UiUtils.getResIdFromAttribute(context, R.attr.primaryIconColor)
                )
            )

        } else {

            // Colour, font and line must all be reset here because a rebound holder may still
            // carry the selected style.
            holder.binding.tvCategory.setTextColor(context.resources.getColor(R.color.category_color))
            holder.binding.selectorLine.visibility = View.GONE
            val typeFace =
                ResourcesCompat.getFont(context, R.font.eg_circular_regular)
            holder.binding.tvCategory.typeface = typeFace
        }

        holder.itemView.setOnClickListener {
            // A tap on the row that is already selected does nothing; otherwise end() jumps both
            // animators to their final colours before the full rebind restyles every row.
            if (selectedPositionId != productCategories[position].id) {
                selectedPositionId = productCategories[position].id
                blinkAgain = false
                colorAnimator?.end()
                textColorAnimator?.end()
                notifyDataSetChanged()
                productCategoryListener(position, productCategories[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductListCategoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = EgLayoutItemProductListCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductListCategoryViewHolder(binding)
    }
}
