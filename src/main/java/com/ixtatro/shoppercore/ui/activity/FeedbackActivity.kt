/*
 * Collects ratings for the session's pending order over a ViewPager of pages, then posts them to
 * the server. Ratings and the final comment arrive as ItemInfo events on an Otto bus, which the
 * activity listens to only between onResume and onPause. An integer tag stores a rating and
 * advances the pager, and the submit tag sends everything. Delivery orders (serviceId 1) have one
 * more rated aspect, price. If the activity finishes without a submit, onPause sends what was
 * entered.
 */
package com.ixtatro.shoppercore.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.clevertap.android.sdk.DidClickForHardPermissionListener
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.ItemInfo
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.RatingDialog
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.RatingDialogListener
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.orders.orderFeedback.OrderFeedback
import com.ixtatro.shoppercore.model.orders.tracking.OrderTracking
import com.ixtatro.shoppercore.ui.adapter.FeedbackPagerAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.TimeUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

import kotlin.math.abs

class FeedbackActivity : BaseActivity(), DidClickForHardPermissionListener {

    /**
     * Compared with the string form of ItemInfo.tag to recognise the final comment event.
     */
    val SUBMIT_FEEDBACK_TAG = "SUBMIT_FEEDBACK_TAG"

    /**
     * Set by sendFeedback so that onPause does not send a second time after a submit.
     */
    private var isFeedbackSent = false
    private var isDelivery = false
    private lateinit var orderTracking: OrderTracking
    /**
     * Analytics screen names by page index, logged as Feedback_<name>. Non-delivery orders replace
     * this with a four-entry array before initViews runs.
     */
    private var valuesTrackingTitle =
        arrayOf("accurate", "speed", "quality", "price", "send_feeback")
    var screenName = valuesTrackingTitle[0]
    /**
     * One slot per rating page, holding the 0-based choice, with -1 meaning not rated.
     */
    private var values = arrayOf(-1, -1, -1, -1, -1)
    private lateinit var parent: View
    private lateinit var pager: ViewPager
    private lateinit var tvTitle: TextView
    private lateinit var ivCross: ImageView
    private lateinit var btnDone: TextView

    private fun initViews() {
        parent = findViewById(R.id.parent)
        pager = findViewById(R.id.viewPager)
        // Keeps up to five pages on each side alive, so earlier pages keep their state while the
        // user moves forward.
        pager.offscreenPageLimit = 5
        val map = LinkedHashMap<String, Any?>()
        map["orderId"] = orderTracking.id
        map["retailerId"] = orderTracking.retailerId
        map["retailerName"] = orderTracking.retailerName
        EventTracker.getInstance().sendScreen("Order Feedback Screen", map)

        EventLoggerFactory.setCurrentScreen(this, true, "Feedback_$screenName")
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The page position indexes valuesTrackingTitle, so the adapter must not show more
                // pages than the array holds.
                screenName = valuesTrackingTitle[position]
                EventLoggerFactory.setCurrentScreen(
                    this@FeedbackActivity,
                    true,
                    "Feedback_$screenName"
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        pager.adapter =
            FeedbackPagerAdapter(orderTracking.serviceId, supportFragmentManager)

        // Hide the keyboard on any touch outside the inputs
        findViewById<View>(android.R.id.content).setOnTouchListener { _, _ ->
            AppUtils.hideKeyboard(this)
            // Returning false lets the touch carry on to normal handling after the keyboard is
            // hidden.
            false
        }
        tvTitle.text =  if (isDelivery) getString(R.string.eg_delivery_feedback) else  getString(R.string.eg_delivery_feedback_cnc)
        ivCross.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tvTitle = findViewById(R.id.tvTitle)
        ivCross = findViewById(R.id.ivCross)
        btnDone = findViewById(R.id.btnDone)

        // Without a session, nothing is bound or loaded.
        val sessionManager: SessionManager? = SessionManager.getInstance()
        if (sessionManager != null) {
            orderTracking = sessionManager.pendingFeedbackOrder
            // Only serviceId 1 counts as delivery; every other value takes the shorter flow.
            isDelivery = orderTracking.serviceId == 1
            if (!isDelivery)
            {
                valuesTrackingTitle =
                    arrayOf("accurate", "speed", "quality", "send_feeback")
                values = arrayOf(-1, -1, -1)
            }
            initViews()
            ImageLoader.getInstance().load(
                orderTracking.image,
                findViewById<ImageView>(R.id.ivLogo),
                true,
                false
            )

            (findViewById<View>(R.id.tvShopperName) as TextView).text =
                orderTracking.retailerName
            (findViewById<View>(R.id.tvOrderDate) as TextView).text =
                with(TimeUtils) { orderTracking.processDate.getOrderTime() }
        }

    }

    @com.squareup.otto.Subscribe
    fun onItemInfoReceived(info: ItemInfo) {
        // An integer rating tag never equals this string, so it falls to the else branch.
        if (info.tag.toString() == SUBMIT_FEEDBACK_TAG) {
            val comments = info.data.toString()
            sendFeedback(comments)
            // Uses the 0-based accuracy choice. For example, a choice of 2 (sent as 3) shows the
            // thank-you panel. A choice of 3 opens the store-rating dialog, unless the
            // configuration sets isSmiles.
            if ((ShopperInitializer.initializeShopper().isSmiles) || (values[0] <= 2)) {
                findViewById<View>(R.id.thankYouContainer).visibility = View.VISIBLE
            } else {
                RatingDialog(this, object : RatingDialogListener {
                    override fun onCanceled() {
                        findViewById<View>(R.id.thankYouContainer).visibility = View.VISIBLE
                    }

                    override fun onRatingChanged() {
                        // Opens this app's store listing through the market scheme and closes the
                        // feedback screen.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            )
                        )
                        finish()
                    }
                }).show()
            }
            btnDone.setOnClickListener { finish() }
            EventLoggerFactory.feedbackSent(comments, orderTracking.id)
        } else {
            // The tag is the rating slot and the data is the 0-based choice.
            values[info.tag as Int] = info.data as Int

            var rating = info.data as Int
            // The third delivery rating is logged on the reversed scale that sendFeedback uses for
            // packing. For example, a choice of 0 gives abs(4-0)-1 = 3 and is logged as 4.
            if (pager.currentItem == 2 && isDelivery) {
                rating = (if (values[2] == -1) -1 else abs(4 - values[2])) - 1
            }
            EventLoggerFactory.feedbackRating(rating + 1, orderTracking.id)

            // Moves to the next page after each rating.
            pager.currentItem = pager.currentItem + 1
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.eg_activity_feedback
    }

    override fun onPause() {
        super.onPause()
        // Unregisters before a possible final send, pairing with the register call in onResume.
        BusProvider.getInstance().eventBus.unregister(this)
        // Sends only when the activity is really closing and no submit happened, using the comment
        // text held by the adapter.
        if (isFinishing && !isFeedbackSent) {
            sendFeedback((pager.adapter as FeedbackPagerAdapter).comments)
        }
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.register(this)
        // White status bar with dark icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
    }

    override fun didClickForHardPermissionWithFallbackSettings(fallbackToSettings: Boolean) {

    }


    /**
     * Turns 0-based choices into 1-based scores, so an unrated -1 becomes 0. Delivery packing is
     * reversed as abs(4 - v): 0 becomes 4, 4 becomes 0, and unrated stays -1. Price is read from
     * values[3] only for delivery, whose array has five slots; otherwise price is sent as 0.
     */
    private fun sendFeedback(comments: String?) {
        // The flag is set before the request is made, so a failed request still counts as sent.
        isFeedbackSent = true
        val accuracy = values[0] + 1
        val service = values[1] + 1
        val packing = if (isDelivery)
            if (values[2] == -1) -1 else abs(4 - values[2])
        else values[2] + 1
        val price = if (orderTracking.serviceId == 1) values[3] + 1 else 0
        val restClientManager: RestClientManager = RestClientManager.getInstance(this)
        restClientManager.sendOrderFeedback(
            orderTracking.id,
            accuracy,
            service,
            packing,
            price,
            comments, object : MyCallback<OrderFeedback>() {
                // Both outcomes are ignored; the screen does not change on success or failure.
                override fun onSuccess(feedback: OrderFeedback) {

                }

                override fun onFail(error: ElErrorModel) {

                }
            })
    }

}
