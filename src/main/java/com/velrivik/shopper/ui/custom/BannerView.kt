/*
 * Custom FrameLayout that shows a banner either as one card or as a horizontal RecyclerView of
 * banner images. The first setBanner(BannerAbs) call chooses the layout, fills it and wires taps
 * that post selection events on the bus. Later calls only reload the image, because the banner
 * field is stored at the end of the first call. setBanner(BannerModel, pos) only logs an event,
 * and listener is told when a single banner is tapped.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.BannerSelected
import com.velrivik.shopper.bus.event.ScreenBannerSelected
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.GeneralCallback
import com.velrivik.shopper.interfaces.OnItemClick
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.Screen
import com.velrivik.shopper.model.banner.Banner
import com.velrivik.shopper.model.banner.BannerAbs
import com.velrivik.shopper.ui.adapter.BannerAdapter
import com.ixtatro.shoppercore.utils.AspectRatioImageView
import com.velrivik.shopper.utils.ImageLoader

class BannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var banner: BannerAbs? = null
    private var isSingle: Boolean = false
    var listener: GeneralCallback? = null

    init {
        init()
    }

    private fun init() {
        // Gives the view default content before any setBanner call; both branches of setBanner
        // replace it.
        val view = View.inflate(context, R.layout.banner_layout, null)
        val height: Float = 2.1311654E9f
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.resources.displayMetrics)
        addView(view)
    }

    fun setBanner(banner: BannerModel, pos: Int) {
        EventLoggerFactory.bannerEvent("BannerView", banner, pos, 0)
    }

    fun setBanner(banner: BannerAbs) {
        // A stored banner means the layout was already built, so this call keeps the first call's
        // texts, colors and click handler and only refreshes ivBanner.
        if (this.banner != null) {
            if(banner.getDisplayImageUrl() != null) ImageLoader.getInstance().load(banner.getDisplayImageUrl()!!, findViewById<AspectRatioImageView>(R.id.ivBanner), false, false, R.drawable.product_placeholder)
        } else {
            // Screen banners are always single, and a Banner is single only when its isSingle flag
            // is set; every other case takes the list branch, which treats the banner as a Banner.
            isSingle = (banner is Screen) || (banner is Banner && banner.isSingle)
            if (isSingle) {
                val view = View.inflate(context, R.layout.single_banner_layout, null)
                // Drops the layout inflated in init, so the lookups below find views in the single
                // layout only.
                removeAllViews()
                addView(view)
                banner.let {
                    if(banner is Banner) EventLoggerFactory.bannerView("Single", banner)
                }
                val imageView = findViewById<AspectRatioImageView>(R.id.ivBanner)
                imageView.setCornerRadius(20f)
                // On the first call a null URL loads nothing and leaves the placeholder, unlike the
                // update path above, which skips it and keeps the current image.
                ImageLoader.getInstance().load(banner.getDisplayImageUrl(), imageView, false, false, R.drawable.product_placeholder)
                findViewById<CardView>(R.id.cardView).setBackgroundColor(banner.bgColor)
                val tvTitle = findViewById<TextView>(R.id.tvTitle)
                tvTitle.setTextColor(banner.textColorInt)
                tvTitle.text = banner.titleByLang
                val tvSubTitle = findViewById<TextView>(R.id.tvSubTitle)
                tvSubTitle.setTextColor(banner.textColorInt)
                tvSubTitle.text = banner.subTitleByLang
                // listener is read at tap time, so it may be assigned after setBanner; a Banner
                // tap always sends its first link, which needs bannerLinks to hold at least one
                // entry.
                setOnClickListener {
                    listener?.actionCompleted()
                    when {
                        banner is Banner -> {
                            BusProvider.getInstance().eventBus.post(BannerSelected(banner, banner.bannerLinks[0], true))
                        }
                        banner is Screen -> {
                            BusProvider.getInstance().eventBus.post(ScreenBannerSelected(banner))
                        }
                    }

                }
            } else {

                // Inflates banner_layout again after clearing, so the RecyclerView found below
                // belongs to this fresh view.
                removeAllViews()
                addView(View.inflate(context, R.layout.banner_layout, null))
                findViewById<RecyclerView>(R.id.recyclerView).setBackgroundColor(banner.bgColor)
                findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // po is the tapped adapter position and picks the link at the same index, so a tap
                // on item 2 posts bannerLinks[2]; obj is not used.
                val onItemClick = OnItemClick { po, obj ->
                    BusProvider.getInstance().eventBus.post(BannerSelected((banner as Banner), (banner as Banner).bannerLinks[po], true))
                }
                findViewById<RecyclerView>(R.id.recyclerView).adapter = BannerAdapter(banner as Banner, onItemClick)
            }
        }
        // Stored last, so only this first call builds the layout and every later call takes the
        // image-only path.
        this.banner = banner
    }
}
