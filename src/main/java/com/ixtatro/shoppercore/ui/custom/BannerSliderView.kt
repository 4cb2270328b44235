/*
 * Shows a list of banners as a swipeable, auto-advancing carousel inside a FrameLayout, and
 * reports views and clicks to the event loggers. Banners reach setBanners either directly or
 * through one of the server fetches, whose callbacks show the view or hide it. setBanners copies
 * and sorts the banners into one list that the pager adapter and the page-change listener both
 * index by position. Auto-advance is a coroutine loop started only after setBanners has run.
 * onPause, onResume and the window attach callbacks cancel and restart that loop.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.WebViewActivity
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.GeneralSuccessFailCallback
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.toI
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.AspectRatioImageView
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.getPriorityBanner
import com.ixtatro.shoppercore.utils.comparator.AllBannersPriorityComparator
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.rd.PageIndicatorView
import java.util.Collections
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Custom attribute isClickable is read after the child layout is inflated, so init() must run
 * first to give the pager and indicator their views.
 */
class BannerSliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var pageIndicatorView: PageIndicatorView
    private lateinit var viewPager: ViewPager
    private val banners: ArrayList<BannerModel> = ArrayList()

    /**
     * Set when a drag starts so the next non-dragging scroll state restarts auto-advance only once
     * per drag.
     */
    private var isDragging = false
    /**
     * Created in setBanners; initializeSlidingJob starts nothing while this is null, so
     * auto-advance cannot begin before banners have been set once.
     */
    internal var autoMoveHandler: Handler? = null
    private var timer: Timer? = null
    private var isMultiCart = false
    /**
     * Stays -1 until setBanners runs, and is passed to every view and click event.
     */
    private var bannerLocation = -1
    /**
     * Lets onResume skip its first call and restart sliding only on later resumes.
     */
    private var isFirstResume = true
    /**
     * Only read inside setBanners, so setBannersViewForSDKClosing must be called before it to hide
     * the page indicator.
     */
    private var isSDKClosingBanners = false
    var listener: AllBannersClickListener? = null
    var isClickEnable = true
    private var bannerSlideJob: Job? = null
    /**
     * Records whether auto-advance was running at detach, so reattaching resumes only a carousel
     * that was moving.
     */
    private var wasSlidingOnDetach = false
    /**
     * Delays run on the Default dispatcher; each slide step switches to Main because it changes
     * the ViewPager.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        init()
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.BannerSliderView)
            isClickEnable = array.getBoolean(R.styleable.BannerSliderView_isClickable, true)
            array.recycle()
        }
    }

    /**
     * An aspect ratio of -1 keeps the image view's own ratio; any other value is applied to every
     * page.
     */
    fun setBanners(
        bannerList: ArrayList<BannerModel>,
        location: Int,
        isMultiCart: Boolean = false,
        bannerSizeAspectRatio: Float = -1f,
    ) {
        this.isMultiCart = isMultiCart
        if (isMultiCart)
            // Multi-cart mode drops the pager padding and skips the page indicator below.
            viewPager.setPadding(0,0,0,0)
        bannerLocation = location
        banners.clear()
        banners.addAll(bannerList)
        // Sorting the internal copy leaves the caller's list order untouched, but the BannerModel
        // objects are shared, so isViewed changes are visible to the caller.
        Collections.sort(banners, AllBannersPriorityComparator())
        if (banners.isNotEmpty()) {
            // The generic banner event is logged on every call, while bannerViewed fires only once
            // per model because isViewed is set first; the position it reports is 1-based.
            EventLoggerFactory.bannerEvent("BannerView", banners[0], -1, bannerLocation)
            banners[0].apply {
                if (!isViewed){
                    isViewed = true
                    EventTracker.getInstance().bannerViewed(banners[0], bannerLocation, 1)
                }
            }
        }
        // The view event above refers to the first banner in the sorted order, which the pager
        // shows first.
        // The adapter gets this same list, so pager positions index the field `banners` directly
        // in onPageSelected.
        viewPager.adapter = CustomPagerAdapter(banners, isMultiCart,bannerSizeAspectRatio)
        // A new Handler replaces the old one on each call; initializeSlidingJob only checks that
        // it is non-null.
        autoMoveHandler = Handler(Looper.getMainLooper())
        if (!isMultiCart) {
            pageIndicatorView.setViewPager(viewPager)
            // The indicator shows only for two or more banners, and it stays hidden in SDK-closing
            // mode.
            if (banners.size > 1) {
                pageIndicatorView.visibility = if (isSDKClosingBanners) GONE else View.VISIBLE
                pageIndicatorView.setSelected(viewPager.currentItem)
            } else {
                pageIndicatorView.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the SEARCH_TIRE banner location.
     */
    fun setSearchKeyWord(retailerId: String, searchKey: String, context: Context) {
        setSearchKeyWord(retailerId, BannerLocations.SEARCH_TIRE, searchKey, context)
    }

    /**
     * Wraps to the first page after the last: with 4 banners and current item 3, (3 + 1) % 4 = 0.
     * The empty check avoids a modulo by zero.
     */
    fun slideBanner() {
        if (banners.isEmpty()) return
        val newPos = (viewPager.currentItem + 1) % banners.size
        viewPager.setCurrentItem(newPos, true)
    }

    /**
     * Always hides the text view of each page.
     */
    private fun debugBannerText(bannerModel: BannerModel, view: ViewGroup) {
        view.findViewById<TextView>(R.id.textView).visibility = View.GONE
    }

    fun setSearchKeyWord(retailerId: String, bannerType: Int, searchKey: String, context: Context) {
        getSearchBanners(retailerId, bannerType, searchKey, context)
    }

    /**
     * A non-empty result shows the view and uses the banner type as the event location; an empty
     * result hides the view; a failure leaves it as it was.
     */
    private fun getSearchBanners(retailerId: String, bannerType: Int, searchKey: String, context: Context) {
        RestClientManager.getInstance(context).getSearchBanners(retailerId, searchKey, bannerType, object : MyCallback<BannerResponse>() {
            override fun onSuccess(response: BannerResponse) {
                if (!response.banners!!.isEmpty()) {
                    visibility = View.VISIBLE
                    setBanners(response.banners!!, bannerType)
                } else {
                    visibility = View.GONE
                }
            }

            override fun onFail(error: ElErrorModel) {}
        })
    }

    private fun getSearchBannersTopSort(retailerId: String, bannerType: Int, searchKey: String, context: Context) {
        RestClientManager.getInstance(context).getSearchBanners(retailerId, searchKey, bannerType, object : MyCallback<BannerResponse>() {
            override fun onSuccess(response: BannerResponse) {
                if (!response.banners!!.isEmpty()) {
                    visibility = View.VISIBLE
                    setBanners(response.banners!!, bannerType)
                } else {
                    visibility = View.GONE
                }
            }

            override fun onFail(error: ElErrorModel) {}
        })
    }

    /**
     * Inflates the layout, sets an 8dp page margin and listens for page changes.
     */
    private fun init() {
        addView(inflate(context, R.layout.eg_banner_slider_layout, null))
        pageIndicatorView = findViewById(R.id.pageIndicatorView)
        viewPager = findViewById(R.id.viewPager)
        viewPager.pageMargin = resources.getDimension(R.dimen.dp_8).toInt()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // A user drag stops auto-advance. The first state after the drag (settling or idle)
            // restarts it with a full DELAY before the next automatic slide.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    bannerSlideJob?.cancel()
                    isDragging = true
                } else if (isDragging) {
                    initializeSlidingJob()
                    isDragging = false
                }
            }

            // position indexes the field banners, which is the same list the adapter was built
            // from.
            override fun onPageSelected(position: Int) {
                pageIndicatorView.setSelected(position)
                val model = banners[position]
                EventLoggerFactory.bannerEvent("BannerView", model, -1, bannerLocation)
                if (!model.isViewed) {
                    // Marks the model so revisiting this page logs the generic event again but not
                    // bannerViewed; the reported position is 1-based.
                    banners[position].isViewed = true
                    EventTracker.getInstance()
                        .bannerViewed(model, bannerLocation, position + 1)
                }
            }
        })
    }

    /**
     * Cancelling any previous job first keeps only one loop running. A cancel during delay ends
     * the loop, and the isActive check stops it between slides. It does nothing before setBanners
     * or with no banners.
     */
    internal fun initializeSlidingJob() {
        if (autoMoveHandler != null && banners.isNotEmpty()) {
            bannerSlideJob?.cancel()
            bannerSlideJob = scope.launch {
                while (isActive) {
                    delay(DELAY)
                    withContext(Dispatchers.Main) {
                        slideBanner()
                    }
                }
            }
        }
    }

    private fun initializeTimer() {
        if (autoMoveHandler != null && banners.size != 0) {
            timer?.cancel()
            timer = Timer()
            timer?.schedule(BannerSliderTimerTask(this), DELAY, DELAY)
        }
    }

    /**
     * Fetched banners are shown at a fixed 0.315 aspect ratio; an empty list hides the view and a
     * failure leaves it unchanged.
     */
    fun getStoreCategoryPageBanners(retailerId: String, locationType: Int, categoryId: String, subCategoryId: String) {
        RestClientManager.getInstance(context).getAllBanners(retailerId, locationType, subCategoryId.toI(), "", object : MyCallback<BannerResponse>() {
            override fun onSuccess(response: BannerResponse) {
                if (!response.banners!!.isEmpty()) {
                    visibility = View.VISIBLE
                    setBanners(response.banners!!, locationType, false, 0.315f)
                } else {
                    visibility = View.GONE
                }
            }

            override fun onFail(error: ElErrorModel) {}
        })
    }

    /**
     * Builds one banner per retailer from getPriorityBanner, in the retailers' order before
     * setBanners sorts them. The local list shadows the field, and setBanners copies it into the
     * field.
     */
    fun loadDarkStoreBanners(darkStores: ArrayList<Retailer>) {
        val banners = arrayListOf<BannerModel>()
        darkStores.forEach {
            banners.add(it.getPriorityBanner())
        }
        setBanners(banners, 8)
    }

    /**
     * The response is handled by LoadSdkBannersCallback, which gets successStatus, this view and
     * the type.
     */
    fun loadSDKBanners(retailerIds: String, type: Int, successStatus: () -> Unit = { }) {
        RestClientManager.getInstance(context).getAllBanners(retailerIds, type, LoadSdkBannersCallback(successStatus, this, type))
    }

    fun loadSDKClosingBanners(retailerIds: String, type: Int, callback: GeneralSuccessFailCallback) {
        // The request starts from an empty BannerResponse with an empty banner list, which is
        // handed to getBannersFromServer along with ClosingBannersCallback.
        val bannerResponse = BannerResponse()
        bannerResponse.banners = ArrayList()
        RestClientManager.getInstance(context).getBannersFromServer(retailerIds, type, 0, bannerResponse, ClosingBannersCallback(callback, this, type))
    }

    /**
     * Only auto-advance stops; the pager keeps its current page.
     */
    fun onPause() {
        bannerSlideJob?.cancel()
    }

    /**
     * The first call does nothing; each later call restarts auto-advance, which still needs
     * banners and a handler.
     */
    fun onResume() {
        if (isFirstResume) {
            isFirstResume = false
        } else {
            initializeSlidingJob()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (wasSlidingOnDetach) {
            wasSlidingOnDetach = false
            initializeSlidingJob()
        }
    }

    override fun onDetachedFromWindow() {
        // Reads the job state before cancelling it; otherwise it would always look inactive.
        wasSlidingOnDetach = bannerSlideJob?.isActive == true
        bannerSlideJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Pairs with the disable in onBannerItemClick so a banner accepts one tap per 1500ms.
     */
    private fun enableView(view: View) {
        Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 1500)
    }

    /**
     * Receives the view's own banners list, so positions here match onPageSelected.
     */
    inner class CustomPagerAdapter( private val banners: ArrayList<BannerModel>, isMultiCart: Boolean,val bannerAspectRatio: Float) : PagerAdapter() {
        var isImageLoaded : Boolean =false;
        private val mDisableAspectRatio : Boolean;
        /**
         * In multi-cart mode every page is forced to the 0.19 ratio in instantiateItem.
         */
        init {
            mDisableAspectRatio = isMultiCart
        }
        /**
         * Nothing happens when isClickEnable is false. Otherwise it logs the click to three
         * trackers, and for campaign type 3 it opens the URL: links containing "page.link" go to
         * an ACTION_VIEW intent, others to WebViewActivity titled with the banner name. A null or
         * blank URL only logs. Any other type goes to the listener if set, else to the event bus.
         * The URL branches assume the view's context is a Home activity.
         */
        private fun onBannerItemClick(bannerSlider: BannerSliderView, model: BannerModel, position: Int, view: View) {
            if(bannerSlider.isClickEnable) {
                view.isEnabled=false
                EventLoggerFactory.bannerEvent("BannerClick", model, position, bannerSlider.bannerLocation)
                val retailerId = DatabaseManager.getSelectedRetailer()
                EventTracker.getInstance().bannerClicked(model, bannerSlider.bannerLocation, position + 1, retailerId)
                RevampEventFactory.getInstance().bannerClick(bannerSlider.bannerLocation, model)
                val type = model.campaignType

                if (type == 3) {
                    if (model.url != null && !model.url!!.isBlank()) {
                        if (model.url!!.contains("page.link")) {
                            val browserIntent = Intent(Intent.ACTION_VIEW)
                            browserIntent.data = Uri.parse(model.url)
                            (bannerSlider.context as Home).startActivity(browserIntent)
                        } else {
                            (bannerSlider.context as Home).startActivity(
                                    WebViewActivity.newInstanceForWebURL(bannerSlider.context, model.url!!, model.name!!))
                        }
                    }
                } else {
                    if (bannerSlider.listener == null) {
                        BusProvider.getInstance().eventBus.post(AllBannerSelected(model, position))
                    } else
                        bannerSlider.listener!!.onBannerClicked(model, position)
                }
                // Runs for every branch, including a blank URL, so the page always becomes
                // tappable again.
                bannerSlider.enableView(view)
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            // The page object is the inflated view itself, which is also why isViewFromObject
            // compares by identity.
            container.removeView(view as View)
        }

        override fun getCount(): Int {
            return banners.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return banners[position].name
        }

     override fun getPageWidth(position: Int): Float {
      return 1f
      }

        /**
         * Inflates one page, adds it to the container and picks an image or a Lottie animation for
         * the banner.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.eg_single_banner_layout, container, false)
            val pagerItemView = view as ViewGroup
            if (AppUtils.isArabic()) {
                // For Arabic the arrow is turned 180 degrees to point the other way.
                view.findViewById<View>(R.id.ivArrow).rotation = 180f
            }
            val imageView: AspectRatioImageView = pagerItemView.findViewById(R.id.ivBanner)
            val lottieBanner: LottieAnimationView = pagerItemView.findViewById(R.id.lottieBanner)
            container.addView(pagerItemView)

            if (bannerAspectRatio != -1f)
            {
                imageView.setAspectRatio(bannerAspectRatio)
            }
            // Applied after the custom ratio, so multi-cart wins: a 0.315 request in multi-cart
            // mode ends as 0.19.
            if (mDisableAspectRatio) {
                imageView.setAspectRatio(0.19F)
            }
            val model = banners[position]

            // For campaign type 9297 the image is always the local banner_riddle drawable unless a
            // JSON Lottie URL is given. Building such a page also restarts auto-advance.
            if (model.campaignType == 9297) {
                if (model.lottieBannerUrl.isNullOrEmpty())
                {
                    imageView.visibility = View.VISIBLE
                    lottieBanner.visibility = View.GONE
                    ImageLoader.getInstance().load(R.drawable.banner_riddle, imageView,true, true, R.drawable.eg_product_placeholder)
                }
                else
                {
                    // The text after the last dot decides the type: "banner.json" yields "json"
                    // and plays as Lottie, while "banner.png" yields "png" and falls back to an
                    // image.
                    if (model.lottieBannerUrl?.substringAfterLast('.')?.contains("json") == true) {
                        imageView.visibility = View.GONE
                        lottieBanner.visibility = View.VISIBLE
                        lottieBanner.setAnimationFromUrl(model.lottieBannerUrl)
                    } else {
                        imageView.visibility = View.VISIBLE
                        lottieBanner.visibility = View.GONE
                        ImageLoader.getInstance().load(R.drawable.banner_riddle, imageView, true, true,  R.drawable.eg_product_placeholder)
                    }
                }
                initializeSlidingJob()
            } else {
                // For other types with no Lottie URL, imageUrl is loaded; placeholder and error
                // both use the product placeholder.
                if (model.lottieBannerUrl.isNullOrEmpty())
                {
                    imageView.visibility = View.VISIBLE
                    lottieBanner.visibility = View.GONE
                    Glide.with(context)
                            .load(model.imageUrl)
                            .placeholder(R.drawable.eg_product_placeholder)
                            .error(R.drawable.eg_product_placeholder)
                            .fitCenter()
                            .listener(BannerImageLoadListener(this, this@BannerSliderView))
                            .into(imageView)
                }
                else
                {
                    if (model.lottieBannerUrl?.substringAfterLast('.')?.contains("json") == true) {
                        imageView.visibility = View.GONE
                        lottieBanner.visibility = View.VISIBLE
                        lottieBanner.setAnimationFromUrl(model.lottieBannerUrl)
                    } else {
                        // A non-JSON Lottie URL is loaded as a plain image with BannerLoadListener
                        // instead of BannerImageLoadListener.
                        imageView.visibility = View.VISIBLE
                        lottieBanner.visibility = View.GONE
                        Glide.with(context)
                                .load(model.lottieBannerUrl)
                                .placeholder(R.drawable.eg_product_placeholder)
                                .error(R.drawable.eg_product_placeholder)
                                .fitCenter()
                                .listener(BannerLoadListener(this, this@BannerSliderView))
                                .into(imageView)
                    }
                }

            }

            imageView.setCornerRadius(20f)
            debugBannerText(model, pagerItemView)
            // The listener captures this page's model and position, so click events report the
            // page's own index.
            pagerItemView.setOnClickListener { v -> onBannerItemClick(this@BannerSliderView, model, position, v) }
            return pagerItemView
        }

        override fun isViewFromObject(view: View, objectS: Any): Boolean {
            return view === objectS
        }
    }

    companion object {
        /**
         * Interval in milliseconds between automatic slides.
         */
        private const val DELAY = 3000L
    }

    /**
     * Only takes effect on the next setBanners call, where it hides the page indicator.
     */
    fun setBannersViewForSDKClosing() {
        isSDKClosingBanners = true
    }
}
