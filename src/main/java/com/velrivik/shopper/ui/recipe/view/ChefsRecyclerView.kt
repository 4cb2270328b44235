/*
 * Shows chefs as a horizontal list and reports taps to one listener. Setting data copies the list
 * into the inner Adapter. The mode decides how rows look: FILTER rounds the cards and highlights
 * the tapped chef with a stroke and the selected state, while SELECTION draws every card with
 * smaller corners and no highlight. Each tap logs the chef, moves the highlight in FILTER mode,
 * calls the listener and then redraws every row.
 */
package com.velrivik.shopper.ui.recipe.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kit.ui.recyclerview.DataBoundRecyclerAdapter
import com.velrivik.shopper.R
import com.velrivik.shopper.databinding.ItemChefBinding
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.model.recipe.Chef

class ChefsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Rows are redrawn so that every card picks up the corner radius and stroke for the new mode.
     */
    var mode = Mode.FILTER
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var data: List<Chef> = ArrayList()
        set(value) {
            (adapter as Adapter).data = value.toMutableList()
            // This relies on the Adapter set in init still being attached, because the cast above
            // fails for any other adapter.
            field = value
        }

    private var chefClickListener: ((Chef) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        // The lambda reads chefClickListener at tap time, so a listener set after construction
        // still gets taps.
        adapter = Adapter {
            chefClickListener?.invoke(it)
        }
    }

    fun setOnChefClickListener(chefClickListener: (Chef) -> Unit) {
        this.chefClickListener = chefClickListener
    }

    /**
     * A mode is stored by its name and restored with valueOf, so the stored string must match a
     * constant name.
     */
    enum class Mode: Parcelable {
        FILTER,
        SELECTION;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mode> = object : Parcelable.Creator<Mode> {
                override fun createFromParcel(parcel: Parcel): Mode {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Mode?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    inner class Adapter(
        val itemClickListener: (Chef) -> Unit,
    ): DataBoundRecyclerAdapter<Chef, ItemChefBinding>() {
        /**
         * Starts at 0, so in FILTER mode the first chef is highlighted before any tap. Setting new
         * data does not reset it.
         */
        var selectedPosition = 0

        override fun createBinding(parent: ViewGroup): ItemChefBinding {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chef, parent, false)
        }

        override fun bind(binding: ItemChefBinding, item: Chef, position: Int) {
            binding.chef = item
            // Position is captured at bind time. Every tap calls notifyDataSetChanged, so all rows
            // rebind with fresh positions and handlers.
            binding.root.setOnClickListener {
                EventLoggerFactory.chefSelected(item)
                if (mode == Mode.FILTER) {
                    // In SELECTION mode the highlight stays where it was and shows again if the
                    // mode returns to FILTER.
                    selectedPosition = position
                }
                itemClickListener(item)
                notifyDataSetChanged()
            }
            binding.root.isSelected = selectedPosition == position && mode == Mode.FILTER
            // Both branches set both radius and stroke because a recycled card keeps its values
            // from the previous bind. For example, with selectedPosition 2 in FILTER mode, row 2
            // gets the dp_2 stroke and every other row gets 0.
            binding.card.run {
                if (mode == Mode.FILTER) {
                    radius = resources.getDimension(R.dimen.dp_32)
                    strokeWidth = if (selectedPosition == position) resources.getDimensionPixelSize(R.dimen.dp_2) else 0
                } else {
                    strokeWidth = 0
                    radius = resources.getDimension(R.dimen.dp_8)
                }
            }
        }
    }
}
