/*
 * Renders products as image tiles with a quantity label, a promotion badge, a percentage-off label
 * and an out-of-stock overlay. Taps are reported to an OnItemClick callback with the row position
 * and product. Each overlay's state comes from checks on the ProductModel itself: isPromotion,
 * isPublishAvailable and hasPromotionObject. Holders are recycled, so each bind also resets the
 * views for the negative case.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader

class ProductImagesAdapter(
    private val list: List<ProductModel>,
    val callback: OnItemClick
) : RecyclerView.Adapter<ProductImagesAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Reassigned from the parent on every onCreateViewHolder call, so it is uninitialized until
     * the first holder is created.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_product_image, parent, false)
        context = parent.context;
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var item = list[position]
        ImageLoader.getInstance().load(
            item.imageUrl,
            holder.ivProduct, false, false, R.drawable.eg_product_placeholder
        )
        // A quantity of 3 shows as "x3".
        holder.tvQuantity.text = "x${item.quantity}"

        if (item.isPromotion()) {
            AppUtils.loadPromotionImage(holder.ivPromotion);
        } else {
            // A recycled holder may still show a badge from an earlier product, so this branch
            // hides it explicitly.
            holder.ivPromotion.visibility = View.GONE;
        }
        // The overlay shows whenever isPublishAvailable returns false.
        holder.layoutOutOfStock.visibility =
            if (item.isPublishAvailable()) View.GONE else View.VISIBLE;
        holder.tvPercentageOff.visibility = if (item.hasPromotionObject()) View.VISIBLE else View.GONE
        if (item.hasPromotionObject()) {
            // Text is set only when the label is visible; a hidden label keeps whatever text it
            // had before.
            holder.tvPercentageOff.text = item.getPercentageOff(false)
        }
        holder.itemView.setOnClickListener {
            // Position and item are captured at bind time rather than read when tapped.
            callback.onItemClick(position, item)
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivProduct: ImageView = itemView.findViewById(R.id.ivProduct)
        var ivPromotion: ImageView = itemView.findViewById(R.id.ivPromotion)
        var tvQuantity: TextView = itemView.findViewById(R.id.tvQuantity)
        var layoutOutOfStock: ConstraintLayout = itemView.findViewById(R.id.layoutOutOfStock)
        var tvPercentageOff: TextView = itemView.findViewById(R.id.tvPercentageOff)
    }
}
