/*
 * Horizontal list of chefs with two display modes. In FILTER mode one item is highlighted as
 * selected with a round card and a stroke; in SELECTION mode nothing is highlighted and cards use
 * a smaller corner radius. Data and mode changes are pushed into the inner adapter, and item
 * clicks are logged and then forwarded to an optional listener.
 */
package com.ixtatro.shoppercore.ui.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kit.ui.recyclerview.DataBoundRecyclerAdapter
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgItemChefBinding
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.model.recipe.Chef
import com.ixtatro.shoppercore.utils.ImageLoader

import java.io.Serializable

class ChefsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var chefClickListener: ((Chef) -> Unit)? = null

    enum class Mode : Serializable {
        FILTER, SELECTION
    }

    var mode: Mode = Mode.FILTER
        set(value) {
            field = value
            // Rebinds every item because bind reads the mode to decide the highlight, stroke and
            // radius.
            adapter?.notifyDataSetChanged()
        }

    /**
     * The setter copies the list into the adapter, and the cast relies on the adapter still being
     * the one created in init.
     */
    var data: List<Chef> = ArrayList()
        set(value) {
            (adapter as Adapter).data = value.toMutableList()
            field = value
        }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // The adapter reads chefClickListener at click time, so a listener set after construction
        // still takes effect.
        adapter = Adapter {
            chefClickListener?.invoke(it)
        }
    }

    fun setOnChefClickListener(chefClickListener: (Chef) -> Unit) {
        this.chefClickListener = chefClickListener
    }

    inner class Adapter(val itemClickListener: (chef: Chef) -> Unit) : DataBoundRecyclerAdapter<Chef, EgItemChefBinding>() {

        /**
         * Starts at 0, so in FILTER mode the first chef shows as selected before any click.
         */
        var selectedPosition: Int = 0

        override fun createBinding(parent: ViewGroup): EgItemChefBinding {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.eg_item_chef, parent, false)
        }

        override fun bind(binding: EgItemChefBinding, item: Chef, position: Int) {
            binding.chef = item
            ImageLoader.getInstance().load(
                item.imageUrl ?: "",
                binding.ivChef,
                false,
                false,
                R.drawable.eg_product_placeholder
            )
            binding.root.setOnClickListener {
                EventLoggerFactory.chefSelected(item)
                // Only FILTER mode moves the selection; in SELECTION mode the click just reaches
                // the listener.
                if (mode == Mode.FILTER) {
                    selectedPosition = position
                }

                itemClickListener(item)
                // A full rebind redraws both the previously selected item and the newly selected
                // one.
                notifyDataSetChanged()
            }
            // For example, after tapping position 2 in FILTER mode, only item 2 is selected and
            // stroked, while every other item gets a zero stroke.
            binding.root.isSelected = selectedPosition == position && mode == Mode.FILTER
            binding.card.apply {
                if (mode == Mode.FILTER) {
                    radius = context.resources.getDimension(R.dimen.dp_32)
                    strokeWidth =
                        if (selectedPosition == position) context.resources.getDimensionPixelSize(
                            R.dimen.dp_2
                        ) else 0
                } else {
                    strokeWidth = 0
                    radius = context.resources.getDimension(R.dimen.dp_8)
                }
            }
        }
    }
}
