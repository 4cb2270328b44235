/*
 * Collects a multi-page rating for the order stored in the session as awaiting feedback, with one
 * ViewPager page per question, then posts the scores and comments to the server. Pages report
 * answers through the Otto event bus. An ItemInfo with an integer tag records the zero-based
 * rating at that index and advances the pager, while one tagged SUBMIT_FEEDBACK_TAG carries the
 * comments and triggers sending. The activity listens on the bus only between onResume and
 * onPause. Leaving without submitting makes onPause send whatever ratings are stored, together
 * with the adapter's comments.
 */
package com.velrivik.shopper.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.ItemInfo
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.RatingDialog
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.interfaces.RatingDialogListener
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.orders.tracking.OrderTracking
import com.velrivik.shopper.ui.adapter.FeedbackPagerAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.utils.TimeUtils
import com.velrivik.shopper.webcalls.GeneralResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.squareup.otto.Subscribe

class FeedbackActivity : AppCompatActivity() {

    /**
     * Compared against the event tag's string form to tell the submit event apart from
     * per-question rating events.
     */
    val SUBMIT_FEEDBACK_TAG = "SUBMIT_FEEDBACK_TAG"
    private lateinit var orderTracking: OrderTracking
    private lateinit var parent: View
    private lateinit var pager: ViewPager
    /**
     * Analytics screen names indexed by pager position, where the last entry names the comments
     * page.
     */
    private var valuesTrackingTitle = arrayOf("accurate", "speed", "quality", "price", "send_feeback")
    /**
     * Zero-based rating per question, where -1 means not answered yet, and sendFeedback adds 1
     * before sending.
     */
    private var values = arrayOf(-1, -1, -1, -1, -1)
    private var isDelivery = false
    private var feedbackSubmitted = false
    var screenName = valuesTrackingTitle[0]


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        orderTracking = SessionManager.getInstance().pendingFeedbackOrder
        // serviceId 1 counts as delivery, which has four rated questions including price plus a
        // comments page, while other services have three.
        isDelivery = orderTracking.serviceId == 1

        // Shrinks both arrays so their sizes match the smaller page set of non-delivery orders.
        if (!isDelivery) {
            valuesTrackingTitle = arrayOf("accurate", "speed", "quality", "send_feeback")
            values = arrayOf(-1, -1, -1)
        }

        initViews()
        ImageLoader.getInstance().load(orderTracking.image, findViewById<ImageView>(R.id.ivShop), true, false)
        findViewById<TextView>(R.id.tvShopperName).text = orderTracking.retailerName
        findViewById<TextView>(R.id.tvOrderDate).text = with(TimeUtils) { orderTracking.processDate.getOrderTime() }
    }

    private fun initViews() {
        parent = findViewById(R.id.parent)
        pager = findViewById(R.id.viewPager)
        // A limit of 5 keeps every page alive, so answers already entered in earlier pages are not
        // lost while swiping.
        pager.offscreenPageLimit = 5
        // screenName still holds index 0 here, so this logs the first page, and later pages are
        // logged from onPageSelected.
        EventLoggerFactory.setCurrentScreen(this,true,"Feedback_" + screenName)

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                Log.d("Feedback", "Position $position")
                // The page count must not exceed valuesTrackingTitle's length, or this index
                // throws.
                screenName = valuesTrackingTitle[position]
                EventLoggerFactory.setCurrentScreen(this@FeedbackActivity, true, "Feedback_" + screenName)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        val adapter = FeedbackPagerAdapter(orderTracking.serviceId, supportFragmentManager)
        pager.adapter = adapter

        // Returning false leaves the touch unconsumed, so views still get it after the keyboard is
        // hidden.
        findViewById<View>(android.R.id.content).setOnTouchListener { _, _ ->
            AppUtils.hideKeyboard(this@FeedbackActivity)
            false
        }
        findViewById<TextView>(R.id.tvTitle).text =
            getString(if (isDelivery) R.string.delivery_feedback else R.string.delivery_feedback_cnc)

        findViewById<ImageView>(R.id.ivCross).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.register(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
    }

    override fun onPause() {
        super.onPause()
        BusProvider.getInstance().eventBus.unregister(this)
        // Closing the screen without submitting still sends whatever has been rated so far.
        if (isFinishing && !feedbackSubmitted) {
            // comments come from the adapter because no submit event carried them.
            val adapter = pager.adapter as FeedbackPagerAdapter
            sendFeedback(adapter.comments)
        }
    }

    @Subscribe
    fun onItemInfoReceived(info: ItemInfo) {

        if (info.tag.toString() == SUBMIT_FEEDBACK_TAG) {
            val comments = info.data.toString()
            sendFeedback(comments)
            // Marks the feedback as sent so that onPause does not send it a second time when the
            // activity finishes.
            feedbackSubmitted = true
            // An accuracy answer above index 2, which is a sent score of 4 or more, offers the
            // store rating dialog. For example, values[0] = 3 is sent as 4 and shows the dialog.
            if (values[0] > 2) {
                val ratingDialog = RatingDialog(this, object : RatingDialogListener {
                    override fun onRatingChanged() {
                        // The market URI opens this package's store listing, after which the
                        // activity closes.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                        finish()
                    }

                    override fun onCanceled() {
                        findViewById<View>(R.id.thankYouContainer).visibility = View.VISIBLE
                    }
                })
                ratingDialog.show()
            } else
                findViewById<View>(R.id.thankYouContainer).visibility = View.VISIBLE
            // Done closes the screen in both branches.
            findViewById<TextView>(R.id.btnDone).setOnClickListener { finish() }
            EventLoggerFactory.feedbackSent(comments, orderTracking.id)
        } else {
            // A non-submit tag must be the Int index of the question, otherwise the cast throws.
            val i = info.tag as Int
            values[i] = info.data as Int

            var rateVal = info.data as Int

            // On the delivery quality page the logged score is inverted to match sendFeedback:
            // values[2] = 0 gives abs(4) - 1 = 3, then +1 makes 4, and values[2] = 3 gives 0, then
            // 1.
            if (pager.currentItem == 2 && isDelivery) {
                rateVal = (if (values[2] == -1) -1 else Math.abs(3 - values[2] + 1)) - 1

            }
            rateVal += 1

            EventLoggerFactory.feedbackRating(rateVal, orderTracking.id)

            // On the last page ViewPager clamps the index, so the pager stays where it is.
            pager.currentItem = (pager.currentItem + 1)
        }
    }

    private fun sendFeedback(comments: String) {
        // Price keeps this 0 for non-delivery orders.
        var accuracy = 0
        var speed = 0
        var quality = 0
        var price = 0

        // The +1 turns zero-based answers into 1-based scores, so an unanswered -1 is sent as 0.
        accuracy = values[0] + 1
        speed = values[1] + 1
        quality = values[2] + 1

        if (isDelivery) {
            // Delivery quality is reversed: 0 is sent as 4, 3 as 1, and an unanswered question
            // stays -1 rather than 0.
            quality = if (values[2] == -1) -1 else Math.abs(3 - values[2] + 1)
        }

        // values[3] exists only in the five-slot delivery array, so it is read only under the same
        // serviceId check as isDelivery.
        if (orderTracking.serviceId == 1)
            price = values[3] + 1

        val clientManager = RestClientManager.getInstance(this)
        val myCallback = object : MyCallback<GeneralResponse>() {
            override fun onSuccess(response: GeneralResponse) {

            }

            override fun onFail(error: ElErrorModel) {}
        }
        clientManager.sendOrderFeedback(orderTracking.id, accuracy, speed, quality, price, comments, myCallback)
    }
}
