/*
 * A FrameLayout that inflates the banner layout when it is constructed. Giving it a banner only
 * logs a banner event for that banner and its position.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.banner.BannerAbs

class BannerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
  FrameLayout(context, attrs, defStyleAttr) {

  private var banner: BannerAbs? = null
  var listener: GeneralCallback? = null
  private var isSingle = false

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Runs for every constructor, because the shorter ones all delegate to the three-argument
   * primary constructor.
   */
  init {
    init()
  }

  private fun init() {
    // Inflated with a null root and then added by hand, so the inflated layout becomes this view's
    // single child.
    val layout = inflate(context, R.layout.eg_banner_layout, null)
    addView(layout)
  }

  fun setBanner(banner: BannerModel, position: Int) {
    // Records the event under a fixed source name with a trailing 0; nothing from the banner is
    // bound to the inflated views here.
    EventLoggerFactory.bannerEvent("BannerView", banner, position, 0)
  }
}
