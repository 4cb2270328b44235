/*
 * Shows a row of retailer categories in which one position is highlighted as selected; tapping
 * another row moves the highlight and reports the choice. The adapter keeps selectedPosition as
 * its only mutable state. onBindViewHolder styles each row from it, and a click updates it,
 * rebinds every row through notifyDataSetChanged, then calls the listener. Rows with an image
 * holder show a Lottie animation from lottieUrl, or the static imageUrl when lottieUrl is empty or
 * fails to load.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.StoreListingStoreCategoryClickListener
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.UiUtils

/**
 * selectedPosition starts from the constructor value and changes only through row clicks;
 * retailerTypes is read by index on every bind.
 */
class StoreCategoryTitleAdapter(
    private val context: Context,
    private val retailerTypes: ArrayList<RetailerType>,
    private var selectedPosition: Int,
    private val listener: StoreListingStoreCategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return retailerTypes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val retailerType = retailerTypes[position]
        if (holder is MyViewHolder) {

            // Both branches set background and text colour because the same row is rebound with a
            // new style after the selection moves.
            if (selectedPosition == position) {
                holder.layoutSubCat.background =
                    context.getDrawable(R.drawable.eg_bg_black_background_rounded)
                holder.tvSubCatTitle.setTextColor(context.resources.getColor(R.color.white))
            } else {
                holder.layoutSubCat.background =
                    context.getDrawable(R.drawable.eg_background_unselected_sub_cat)
                holder.tvSubCatTitle.setTextColor(context.resources.getColor(R.color.font_color))
            }
            holder.tvSubCatTitle.text = retailerType.name
            holder.itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing. Otherwise the new index
                // is stored before notifyDataSetChanged, so the rebind highlights the new row and
                // clears the old one. Example: with 0 selected, tapping row 2 sets
                // selectedPosition to 2, rows 0 and 2 restyle, then onSubCatClicked(id, name, 2)
                // runs.
                if (selectedPosition != position) {
                    selectedPosition = position
                    notifyDataSetChanged()
                    listener.onSubCatClicked(retailerType.id, retailerType.name, position)
                }
            }
        } else if (holder is MyViewHolderWithImage) {

            // In the image layout, the selection is shown by the title colour and a visible
            // selectorLine, both from the theme attribute primaryIconColor resolved through
            // UiUtils. Unselected rows use font_color and set the line to GONE, so it takes no
            // space.
            if (selectedPosition == position) {
                holder.tvSubCatTitle.setTextColor(
                    ContextCompat.getColor(context,UiUtils.getResIdFromAttribute(context,R.attr.primaryIconColor))
                )
                holder.selectorLine.visibility = View.VISIBLE
                holder.selectorLine.setBackgroundColor(
                    ContextCompat.getColor(context,UiUtils.getResIdFromAttribute(context,R.attr.primaryIconColor))
                )
            } else {
                holder.tvSubCatTitle.setTextColor(context.resources.getColor(R.color.font_color))
                holder.selectorLine.visibility = View.GONE
            }

            // TextUtils.isEmpty treats both null and "" as empty; in either case only the static
            // imageUrl is loaded into ivIcon.
            if (TextUtils.isEmpty(retailerType.lottieUrl)) {
                ImageLoader.getInstance().load(retailerTypes[position].imageUrl, holder.ivIcon)
            } else {
                // Fall back to the static image when the animation cannot be loaded
                holder.lottie.setFailureListener {
                    ImageLoader.getInstance().load(retailerTypes[position].imageUrl, holder.ivIcon)
                }
                // The failure listener is registered before the URL load starts, so a failed load
                // is caught and imageUrl is shown in ivIcon instead.
                holder.lottie.setAnimationFromUrl(retailerType.lottieUrl)
            }
            holder.tvSubCatTitle.text = (retailerType.name)

            holder.itemView.setOnClickListener {
                if (selectedPosition != position) {
                    selectedPosition = position
                    notifyDataSetChanged()
                    listener.onSubCatClicked(retailerType.id, retailerType.name, position)
                }
            }
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView hands a holder back only to the
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Every view type inflates row_store_category_image and yields a MyViewHolderWithImage.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolderWithImage {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_store_category_image, parent, false)

        return  MyViewHolderWithImage(view)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvSubCatTitle: TextView

        val layoutSubCat: View

        init {
            tvSubCatTitle = view.findViewById(R.id.tvSubCatTitle)
            layoutSubCat = view.findViewById(R.id.layoutSubCat)
        }
    }

    inner class MyViewHolderWithImage(view: View) : RecyclerView.ViewHolder(view) {
        var tvSubCatTitle: TextView
        var ivIcon: ImageView
        var lottie: LottieAnimationView

        val layoutSubCat: View
        val selectorLine: View

        init {
            tvSubCatTitle = view.findViewById(R.id.tvSubCatTitle)
            ivIcon = view.findViewById(R.id.ivIcon)
            lottie = view.findViewById(R.id.ivLottieIcon)

            layoutSubCat = view.findViewById(R.id.layoutSubCat)
            selectorLine = view.findViewById(R.id.selectorLine)
        }
    }

    /**
     * Ids equal positions, so an id stays with the index, not the item, if the list changes order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
