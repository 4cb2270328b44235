/*
 * Fills a product card's promotion views from a ProductModel. The limited-stock label and the
 * promo block are shown or hidden first. Only when a promotion exists are the full-price label,
 * percentage labels, promo price and currency filled in. Every lookup goes through the passed
 * ViewGroup, and the lookups that use ?. leave nothing set when the layout lacks that view.
 */
package com.velrivik.shopper.utils

import com.ixtatro.shoppercore.utils.AppUtils

import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velrivik.shopper.R
import com.velrivik.shopper.model.products.ProductModel

object UiUtils {
    fun setPromotionLayout(product: ProductModel, viewGroup: ViewGroup) {
        viewGroup.findViewById<View>(R.id.tvLimitedStock).visibility =
            if (product.isShowLimitedStock) View.VISIBLE else View.GONE
        viewGroup.findViewById<View>(R.id.promoView).visibility =
            if (product.hasPromotionObject()) View.VISIBLE else View.GONE
        if (product.hasPromotionObject()) {
            // When the full price equals the promo price there is no discount to show. The
            // full-price label is hidden and the percentage text moves to the start edge.
            // Otherwise the full price is shown and the percentage moves to the end.
            if (product.fullItemPrice == product.promoPrice) {
                (viewGroup.findViewById<View>(R.id.txtActualPrice) as TextView).visibility = View.GONE
                viewGroup.findViewById<TextView>(R.id.txtPercentage)?.gravity = Gravity.START
                AppUtils.loadPromotionTag(viewGroup.findViewById(R.id.ivPromotion))
            } else {
                val actualPrice = viewGroup.context.getString(
                    R.string.actual_price,
                    viewGroup.context.getString(R.string.currency_aed),
                    product.fullItemPrice.toString()
                )
                (viewGroup.findViewById<View>(R.id.txtActualPrice) as TextView).text = Html.fromHtml(actualPrice)
                (viewGroup.findViewById<View>(R.id.txtActualPrice) as TextView).visibility = View.VISIBLE
                viewGroup.findViewById<TextView>(R.id.txtPercentage)?.gravity = Gravity.END
            }
            viewGroup.findViewById<TextView>(R.id.txtPercentage)?.text = product.getPercentageOff(true)
            viewGroup.findViewById<TextView>(R.id.txtPercentageBasket)?.text = product.getPercentageOff(false)
            // The card label formats promoPrice with twoDecimalFloat, but the basket label uses
            // plain toString(), so the two can render the same price differently.
            viewGroup.findViewById<TextView>(R.id.txtPromoPrice)?.text =
                AppUtils.twoDecimalFloat(product.promoPrice)
            viewGroup.findViewById<TextView>(R.id.txtPromoCurrency)?.setText(R.string.currency_aed)
            viewGroup.findViewById<TextView>(R.id.txtItemPriceBasket)?.text =
                viewGroup.context.getString(R.string.price_with_aed, product.promoPrice.toString())
        }
    }
}
