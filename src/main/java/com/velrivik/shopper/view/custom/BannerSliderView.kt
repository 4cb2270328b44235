/*
 * Shows a horizontally sliding, auto-advancing carousel of banners inside a FrameLayout. Banners
 * come either straight through setBanners or from RestClientManager callbacks. They are sorted by
 * priority and shown by an inner PagerAdapter, which inflates one rounded image per banner and
 * sends each click to a web view, a registered listener or the event bus. A Timer fires every
 * DELAY ms and posts slideBanner to a Handler that is created only in setBanners, so auto-advance
 * cannot start before banners are set. Dragging stops the timer and releasing restarts it, and the
 * host drives onPause/onResume. Page views and clicks are logged with the location code from the
 * last setBanners call.
 */
package com.velrivik.shopper.view.custom

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.velrivik.shopper.R
import com.velrivik.shopper.WebViewActivity
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.AllBannerSelected
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.AllBannersClickListener
import com.velrivik.shopper.model.BannerModel
import com.velrivik.shopper.model.BannerResponse
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.utils.comparator.AllBannersPriorityComparator
import com.velrivik.shopper.utils.getPriorityBanner
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.makeramen.roundedimageview.RoundedImageView
import com.rd.PageIndicatorView
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

class BannerSliderView : FrameLayout {
    private var timer: Timer? = null
    /**
     * Stays null until setBanners runs, and initializeTimer does nothing while it is null.
     */
    private var autoMoveHandler: Handler? = null
    /**
     * True from the start of a user drag until the next scroll-state change, so the timer is
     * restarted only once per drag.
     */
    private var isDragging = false
    private val banners = ArrayList<BannerModel>()
    private var listener: AllBannersClickListener? = null
    private var isClickEnable = true
    /**
     * Location code sent with every logged event; it stays -1 until setBanners stores one.
     */
    private var bannerLocation = -1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * init runs first so the inflated layout exists before the styled attribute is read.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        attrs?.let {
            val typedArrayType =
                context.obtainStyledAttributes(it, R.styleable.BannerSliderView)
            // Reads the first BannerSliderView attribute; if it is absent, clicks stay enabled.
            isClickEnable = typedArrayType.getBoolean(0, true)
            typedArrayType.recycle()
        }
    }

    /**
     * Returns early when banners is empty, so slideBanner never runs its modulo on a zero size.
     */
    private fun initializeTimer() {
        if (autoMoveHandler != null) { //set up the auto scroller for the pager
            if (banners.size == 0) {
                timer?.cancel()
                return
            }
            // Cancels the previous Timer first, otherwise each call would add another timer that
            // advances the pager again.
            if (timer != null) {
                timer!!.cancel()
            }
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // The TimerTask runs on the Timer's own thread, so the page change is posted
                    // to the looper of the thread that called setBanners.
                    autoMoveHandler!!.post { slideBanner() }
                }
            }, DELAY, DELAY)
        }
    }

    fun slideBanner() {
        val pager = findViewById<RtlViewPager>(R.id.viewPager)
        // Wraps after the last page, e.g. with 4 banners on page 3, (3+1)%4 = 0 returns to the
        // first banner.
        val nextPage = (pager.currentItem + 1) % banners.size
        pager.setCurrentItem(nextPage, true)
    }

    private fun init() {
        val view = View.inflate(context, R.layout.banner_slider_layout, null)
        // The layout is added as a child before any findViewById, since those lookups search only
        // attached children.
        addView(view)
        val padding = resources.getDimension(R.dimen.dp_8).toInt()
        val pager = findViewById<RtlViewPager>(R.id.viewPager)
        pager.pageMargin = padding
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                findViewById<PageIndicatorView>(R.id.pageIndicatorView).setSelected(position)
                // banners is the same list instance the adapter holds, so position indexes the
                // banner shown on that page.
                EventLoggerFactory.bannerEvent("BannerView", banners[position], -1, bannerLocation)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 1 is ViewPager.SCROLL_STATE_DRAGGING; any later state (settling or idle)
                // restarts auto-advance.
                if (state == 1) {
                    timer!!.cancel()
                    isDragging = true
                } else if (isDragging) {
                    initializeTimer()
                    isDragging = false
                }
            }
        })
    }

    fun setSubcategoryId(subcategoryId: Int, context: Context) {
        getSubcategoryBanners(subcategoryId, context)
    }

    fun setSearchKeyWord(retailerId: String, searchKey: String, context: Context) {
        // Uses banner type 5 when the caller gives none.
        setSearchKeyWord(retailerId, 5, searchKey, context)
    }

    fun setSearchKeyWord(retailerId: String, bannerType: Int, searchKey: String, context: Context) {
        getSearchBanners(retailerId, bannerType, searchKey, context)
    }

    private fun getSubcategoryBanners(subcategoryId: Int, context: Context) {
        RestClientManager.getInstance(context).getSubcategoryBanners(subcategoryId,
            object : MyCallback<BannerResponse>() {
                override fun onSuccess(bannerResponse: BannerResponse) {
                    // An empty result hides the whole view; onFail leaves the current state
                    // unchanged.
                    if (!bannerResponse.banners!!.isEmpty()) {
                        visibility = View.VISIBLE
                        setBanners(bannerResponse.banners!!, 7)
                    } else {
                        visibility = View.GONE
                    }
                }

                override fun onFail(error: ElErrorModel) {}
            })
    }

    private fun getSearchBanners(retailerId: String, bannerType: Int, searchKey: String, context: Context) {
        RestClientManager.getInstance(context).getSearchBanners(retailerId, searchKey, bannerType,
            object : MyCallback<BannerResponse>() {
                override fun onSuccess(bannerResponse: BannerResponse) {
                    if (!bannerResponse.banners!!.isEmpty()) {
                        visibility = View.VISIBLE
                        // The requested banner type is also used as the logging location.
                        setBanners(bannerResponse.banners!!, bannerType)
                    } else {
                        visibility = View.GONE
                    }
                }

                override fun onFail(error: ElErrorModel) {}
            })
    }

    /**
     * Fills the shared list in place, so an adapter that already holds this list sees the new data
     * too.
     */
    fun setBanners(bannerList: ArrayList<BannerModel>, location: Int) {
        // Stored first so that the logs below and later onPageSelected calls use the new location.
        bannerLocation = location
        banners.clear()
        banners.addAll(bannerList)
        Collections.sort(banners, AllBannersPriorityComparator())
        if (!banners.isEmpty()) {
            // Logs the first banner here because onPageSelected does not fire for the page shown
            // at start.
            EventLoggerFactory.bannerEvent("BannerView", banners[0], -1, bannerLocation)
        }

        if (findViewById<View>(R.id.viewPager) != null) {
            val pager = findViewById<RtlViewPager>(R.id.viewPager)
            pager.adapter = CustomPagerAdapter(banners)
            // Creating the Handler here is what lets initializeTimer schedule auto-advance.
            autoMoveHandler = Handler()
            val pageIndicatorView = findViewById<PageIndicatorView>(R.id.pageIndicatorView)
            pageIndicatorView.setViewPager(pager)
            // The indicator is shown only for two or more banners; otherwise its visibility is
            // left as the layout sets it.
            if (banners.size > 1) {
                findViewById<View>(R.id.pageIndicatorView).visibility = VISIBLE
                pageIndicatorView.setSelected(pager.currentItem)
            }
            Log.d("GettingBanners", "Initializing time")
            initializeTimer()
        }
    }

    fun loadStoreBanners(retailerIds: String) {
        // Requests banner type 3 for the given retailer ids and logs them under location 7.
        RestClientManager.getInstance(context).getAllBanners(retailerIds, 3,
            object : MyCallback<BannerResponse>() {
                override fun onSuccess(bannerResponse: BannerResponse) {
                    if (!bannerResponse.banners!!.isEmpty()) {
                        visibility = View.VISIBLE
                        setBanners(bannerResponse.banners!!, 7)
                    } else {
                        visibility = View.GONE
                    }
                }

                override fun onFail(error: ElErrorModel) {}
            })
    }

    private fun debugBannerText(banner: BannerModel, layout: ViewGroup)
    {
        // Hides the text view on every banner page, so only the image shows.
        val textView = layout.findViewById<TextView>(R.id.textView)
        textView.visibility = View.GONE
    }

    /**
     * Stops auto-advance while the host is paused; onResume schedules it again if banners are set.
     */
    fun onPause() {
        timer?.cancel()
    }

    fun onResume() {
        initializeTimer()
    }

    /**
     * Re-enables the clicked page after 1500 ms, so a repeated tap within that time is ignored.
     */
    private fun enableView(view: View){
        Handler().postDelayed({
            view.isEnabled = true
        },1500)
    }

    inner class CustomPagerAdapter (// View pager adapter
        private val banners: ArrayList<BannerModel>
    ) : PagerAdapter() {

        override fun getCount(): Int {
            // total number of pages
            return banners.size
        }

        override fun getPageWidth(position: Int): Float {
            val nbPages = count // You could display partial pages using a smaller number
            // A single banner fills the page; with more, 0.99 leaves a sliver of the next banner
            // visible.
            return if (nbPages == 1) 1f else 0.99f
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page's key object is the inflated layout itself, as returned from
            // instantiateItem.
            return view === `object`
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val consLayout =
                inflater.inflate(R.layout.single_banner_layout, collection, false) as ViewGroup
            if (AppUtils.isArabic()) {
                val imageArrow = consLayout.findViewById<View>(R.id.ivArrow)
                // In Arabic the arrow icon is turned 180 degrees to point the other way.
                imageArrow.rotation = 180f
            }
            val imageView = consLayout.findViewById<RoundedImageView>(R.id.ivBanner)
            // The page must be attached to the container before it is returned, as the
            // PagerAdapter contract requires.
            collection.addView(consLayout)
            val banner = banners[position]
            ImageLoader.getInstance().load(banner.imageUrl!!, imageView)
            imageView.cornerRadius = 20f
            debugBannerText(banner, consLayout)
            consLayout.setOnClickListener { view ->
            if(isClickEnable){
                    // Disabled right away to block double taps; enableView turns it back on, even
                    // when no action follows.
                    view.isEnabled = false
                    EventLoggerFactory.bannerEvent("BannerClick", banner, position, bannerLocation)
                    // Campaign type 3 opens its URL in WebViewActivity through the host context,
                    // which must be a Home; a blank URL does nothing.
                    if (banner.campaignType == 3) {
                        if (!banner.url.isNullOrBlank()) {
                            (context as Home).startActivity(WebViewActivity.newInstanceForWebURL(context, banner.url!!, banner.name!!))
                        }
                    } else {
                        // Without a registered listener the click goes out on the event bus
                        // instead.
                        if (listener == null) {
                            BusProvider.getInstance().eventBus.post(AllBannerSelected(banner, position))
                        } else if (listener != null) {
                            listener?.onBannerClicked(banner, position)
                        }
                    }
                    enableView(view)
            }
            }
            return consLayout
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return banners[position].name
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            // Removes the same layout that instantiateItem added and returned.
            container.removeView(view as View)
        }
    }

    fun loadDarkStoreBanners(darkStores:  ArrayList<Retailer>)
    {
        val list = ArrayList<BannerModel>()
        // Builds one banner per retailer from its priority banner and logs them under location 8.
        darkStores.forEach { retailer ->

          val banner=  retailer.getPriorityBanner()
            list.add(banner)

        }
        setBanners(list, 8)
    }

    companion object {
        /**
         * Used both as the first delay and as the repeat period of the auto-advance timer.
         */
        private const val DELAY = 3000L
    }

    /**
     * A non-null listener takes banner clicks instead of the event bus; passing null sends them
     * back to the bus.
     */
    fun setListener(listener: AllBannersClickListener?)
    {
        this.listener = listener

    }
}
