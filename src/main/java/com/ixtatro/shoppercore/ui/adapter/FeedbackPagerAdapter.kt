/*
 * Builds a feedback wizard as pager pages: star-rating pages, multiple-choice pages and a final
 * free-text page, with the mix of pages chosen by type. Each rating or choice page reports its own
 * answer by posting an ItemInfo to the BusProvider event bus, keyed by its pager position. The
 * free-text page posts the typed text when its button is pressed, and the host can also read that
 * text at any time through comments. Rating and choice pages keep their settings in fragment
 * arguments, so pages that the fragment manager re-creates get the same title and position.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.ItemInfo
import com.ixtatro.shoppercore.utils.AppUtils
import com.willy.ratingbar.ScaleRatingBar

/**
 * fm must be non-null, because the !! throws at construction otherwise, even though comments
 * treats fm as nullable.
 */
class FeedbackPagerAdapter(val type: Int, private val fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    private val dataArray = intArrayOf(R.array.deliverySpeed, R.array.accuracy, R.array.price)
    private val titleArray =
        intArrayOf(R.string.eg_feedbackSpeedTitle, R.string.eg_feedbackAccuracyTitle, R.string.eg_feedbackPriceTitle)
    /**
     * There are three data pages plus one or two extra pages: type 1 gives 5 pages (rating, three
     * choice pages, text), and any other type gives 4.
     */
    private val count = dataArray.size + if (type == 1) 2 else 1
    /**
     * One shared instance for the pager's last page. A re-created activity's pager shows the
     * restored page instead, so comments reads the page the fragment manager holds.
     */
    private val pagerInputItemFragment = PagerInputItemFragment()

    /**
     * Returns an empty string until the text page has created its view.
     */
    val comments: String
        get() = (fm?.fragments?.find { it is PagerInputItemFragment } as PagerInputItemFragment? ?: pagerInputItemFragment).getComments()

    override fun getCount(): Int {
        return count
    }

    override fun getItem(position: Int): Fragment {
        // For type 2, positions 0 to 2 are rating pages titled by the three strings below, and
        // position 3 equals count - 1, so it falls through to the text page.
        if (type == 2 && position < 3) {
            val s = when (position) {
                0 ->
                    AppUtils.getStringValue(R.string.eg_picker_service)

                1 ->
                    AppUtils.getStringValue(R.string.eg_collection_speed)

                else ->
                    AppUtils.getStringValue(R.string.eg_collection_spot)
            }
            return PagerRatingItemFragment.getInstance(s, position)
        } else {
            // For every type other than 2, position 0 is a single overall rating page.
            if (position == 0) {
                val s = AppUtils.getStringValue(R.string.eg_feedbackRatingTitle)
                return PagerRatingItemFragment.getInstance(s, 0)
            } else if (position < count - 1) {
                val newPosition = position - 1
                val args = Bundle()
                // The pager position, not newPosition, goes into the arguments, so bus events from
                // choice pages carry 1 to 3.
                args.putInt("position", position)
                args.putInt("val", dataArray[newPosition])
                args.putInt("title", titleArray[newPosition])
                val fragment: Fragment = PagerItemFragment()
                fragment.arguments = args
                return fragment
            } else {
                // Returns the same instance on every call rather than a new fragment.
                return pagerInputItemFragment
            }
        }
    }

    /**
     * A star-rating page that reports a zero-based score for its position once the user stops
     * changing it.
     */
    class PagerRatingItemFragment : Fragment() {
        private lateinit var mView: View
        /**
         * s and position come from the arguments that getInstance sets, so a re-created page keeps
         * them.
         */
        val s: String
            get() = requireArguments().getString("s", "")
        val position: Int
            get() = requireArguments().getInt("position")
        var ratingValue = 0

        /**
         * The runnable reads ratingValue when it fires, not when it is scheduled, so it sends the
         * latest score.
         */
        val handler = Handler(Looper.getMainLooper())
        val runnable =
            Runnable { BusProvider.getInstance().eventBus.post(ItemInfo(ratingValue, position)) }

        @SuppressLint("SetTextI18n")
        private fun initViews() {
            mView.findViewById<TextView>(R.id.feedbackTitle).text = s

            mView.findViewById<ScaleRatingBar>(R.id.ratingBarNew).setOnRatingChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    // Stars map to zero-based values, so 4 stars give 3; changes not made by the
                    // user (fromUser false) are ignored.
                    ratingValue = rating.toInt() - 1
                    // Each user change cancels the pending post and schedules a new one 600 ms
                    // out, so a quick drag from 1 to 5 stars posts a single event with value 4.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 600)
                }
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            mView = inflater.inflate(R.layout.eg_feedback_rating, container, false)
            return mView
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initViews()
        }

        companion object {
            fun getInstance(s: String, position: Int): PagerRatingItemFragment {
                val instance = PagerRatingItemFragment()
                val args = Bundle()
                args.putString("s", s)
                args.putInt("position", position)
                instance.arguments = args
                return instance
            }
        }
    }

    /**
     * A free-text page that shows a live character count and posts the text when the button is
     * tapped.
     */
    class PagerInputItemFragment : Fragment() {

        /**
         * This stays null until onCreateView runs, and getComments relies on that to return an
         * empty string.
         */
        private var mView: View? = null

        private fun initViews(view: View) {
            val etFeedback = view.findViewById<TextView>(R.id.etFeedback)
            val btnLeaveFeedback = view.findViewById<TextView>(R.id.btnLeaveFeedback)
            btnLeaveFeedback.visibility = View.VISIBLE
            etFeedback.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The count comes from the field's whole current length after each change, so
                    // pasting 12 characters into an empty box shows 12.
                    view.findViewById<TextView>(R.id.tvAdditionalLength).text = etFeedback.length().toString()
                }
            })
            btnLeaveFeedback.setOnClickListener {
                etFeedback.isCursorVisible = false
                // The submit event carries the text with a string tag in place of a position,
                // unlike the events from the other pages.
                BusProvider.getInstance().eventBus.post(ItemInfo(etFeedback.text.toString(), "SUBMIT_FEEDBACK_TAG"))
            }
        }

        fun getComments(): String {
            return mView?.let { it.findViewById<TextView>(R.id.etFeedback).text.toString() } ?: ""
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            mView = inflater.inflate(R.layout.eg_faq_input_feedback, container, false)
            initViews(mView!!)
            return mView
        }

    }


    /**
     * A multiple-choice page with up to four radio buttons, filled from the string array named in
     * its arguments.
     */
    class PagerItemFragment : Fragment() {
        private lateinit var mView: View
        /**
         * Buttons are shown only for array entries, and an array with more than four entries makes
         * radioList[index] throw.
         */
        private val radioList = intArrayOf(R.id.first, R.id.second, R.id.third, R.id.fourth)
        /**
         * Holds -1 until the user checks a button, then the zero-based index of the last button
         * checked.
         */
        private var selectedIndex = -1

        @SuppressLint("SetTextI18n")
        private fun initViews() {
            val data = requireArguments().getInt("val")
            val position = requireArguments().getInt("position")
            val title = requireArguments().getInt("title")

            mView.findViewById<TextView>(R.id.feedbackTitle).setText(title)

            resources.getStringArray(data).forEachIndexed { index, s ->
                val radioButton = mView.findViewById<RadioButton>(radioList[index])
                radioButton.text = s
                radioButton.visibility = View.VISIBLE
                radioButton.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Checking a button posts its index with the page position, so the second
                        // option on page 2 posts (1, 2); unchecking the old button posts nothing.
                        selectedIndex = index
                        BusProvider.getInstance().eventBus.post(ItemInfo(selectedIndex, position))
                    }
                }
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            mView = inflater.inflate(R.layout.eg_feedback_item, container, false)
            initViews()
            return mView
        }

    }
}
