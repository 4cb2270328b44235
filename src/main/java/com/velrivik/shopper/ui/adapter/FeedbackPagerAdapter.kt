/*
 * Builds the pages of a feedback pager whose layout depends on type, and gathers the answers.
 * Rating pages and radio-choice pages post each answer as an ItemInfo on the shared event bus,
 * tagged with the page position. The last page is a free-text field, and it posts its text with a
 * submit tag when its button is clicked. The host can also read the typed text at any time through
 * comments. Pages take their settings from fragment arguments, so pages that the fragment manager
 * re-creates keep them.
 */
package com.velrivik.shopper.ui.adapter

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
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.ItemInfo
import com.ixtatro.shoppercore.utils.AppUtils
import com.willy.ratingbar.ScaleRatingBar

class FeedbackPagerAdapter(val type: Int, val fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    /**
     * String-array resources for the radio-choice pages. Choice page p (counting from 1) uses
     * entry p - 1, paired with the same index in titleArray.
     */
    private val dataArray =
        intArrayOf(
            R.array.deliverySpeed,
            R.array.accuracy,
            R.array.price
        )
    /**
     * type 1 gives five pages: rating, three choice pages, then input. Any other type gives four;
     * outside type 2 these are rating, the deliverySpeed and accuracy choice pages, then input.
     */
    private val count = dataArray.size + if (type == 1) 2 else 1
    private val titleArray = intArrayOf(
        R.string.feedbackSpeedTitle,
        R.string.feedbackAccuracyTitle,
        R.string.feedbackPriceTitle
    )
    /**
     * One instance serves the last page. A re-created activity's pager shows the restored page
     * instead, so comments reads the page the fragment manager holds.
     */
    private val pagerInputItemFragment: PagerInputItemFragment

    init {
        pagerInputItemFragment = PagerInputItemFragment()
    }

    /**
     * For type 2, positions 0 to 2 are rating pages with their own titles and position 3 is input.
     * Otherwise position 0 is the overall rating, the last position is input, and the positions
     * between are choice pages; e.g. type 1 at position 2 uses dataArray[1] and titleArray[1].
     */
    override fun getItem(position: Int): Fragment {
        return if (type == 2 && position < 3) {
            val title = when (position) {
                0 -> AppUtils.getStringValue(R.string.picker_service)
                1 -> AppUtils.getStringValue(R.string.collection_speed)
                else -> AppUtils.getStringValue(R.string.collection_spot)
            }
            PagerRatingItemFragment.getInstance(title, position)
        } else if (position == 0) {
            val title = AppUtils.getStringValue(R.string.feedbackRatingTitle)
            PagerRatingItemFragment.getInstance(title, 0)
        } else if (position < count - 1) {
            val tempPos = position - 1
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("val", dataArray[tempPos])
            bundle.putInt("title", titleArray[tempPos])
            val fragment: Fragment = PagerItemFragment()
            fragment.arguments = bundle
            fragment
        } else {
            // The same instance is returned every time, and comments falls back to it.
            pagerInputItemFragment
        }
    }


    override fun getCount(): Int {
        return count
    }

    /**
     * Prefers the input page attached to the fragment manager, and uses the adapter's own instance
     * when none is attached.
     */
    val comments: String
        get() = (fm.fragments.find { it is PagerInputItemFragment } as PagerInputItemFragment? ?: pagerInputItemFragment).comments

    /**
     * Choice page: shows one radio button per entry of the string array in its arguments and posts
     * the chosen index with the page position.
     */
    class PagerItemFragment : Fragment() {
        private var selectedIndex = -1
        private lateinit var mView: View
        private val radioList = intArrayOf(R.id.first, R.id.second, R.id.third, R.id.fourth)
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            mView = inflater.inflate(R.layout.feedback_item, container, false)
            initViews()
            return mView
        }

        private fun initViews() {
            val position = requireArguments().getInt("position")
            val title = requireArguments().getInt("title")
            val stringResult = requireArguments().getInt("val")
            (mView.findViewById<View>(R.id.feedbackTitle) as TextView).setText(title)
            // The array may hold at most four entries, one per id in radioList. Buttons past its
            // length keep the visibility set in the layout.
            val arr = resources.getStringArray(stringResult)
            val maxIndex = arr.size - 1
            var i = 0
            while (i <= maxIndex) {
                val index = i
                val radioButton =
                    mView.findViewById<View>(radioList[index]) as RadioButton
                radioButton.text = arr[index]
                radioButton.visibility = View.VISIBLE
                // Unchecks post nothing; only a newly checked button sends its index, e.g.
                // ItemInfo(2, position) for the third entry.
                radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        selectedIndex = index
                        BusProvider.getInstance().eventBus.post(ItemInfo(index, position))
                    }
                }
                i++
            }
        }
    }

    /**
     * Free-text page: keeps a live character count of the feedback field and posts the text on the
     * bus when the leave-feedback button is clicked.
     */
    class PagerInputItemFragment : Fragment() {
        private var mView: View? = null
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            mView = inflater.inflate(R.layout.faq_input_feedback, container, false)
            initViews(mView!!)
            return mView
        }

        private fun initViews(view: View) {
            val editText =
                view.findViewById<View>(R.id.etFeedback) as TextView
            val btnLeaveFeedBack =
                view.findViewById<View>(R.id.btnLeaveFeedback) as TextView

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    (this@PagerInputItemFragment.view?.findViewById<View>(R.id.tvAdditionalLength) as TextView)
                        .setText(editText.length().toString())
                }

                override fun afterTextChanged(s: Editable) {}

            })

            btnLeaveFeedBack.setOnClickListener {
                editText.isCursorVisible = false
                BusProvider.getInstance().eventBus.post(
                    ItemInfo(
                        editText.text.toString(),
                        "SUBMIT_FEEDBACK_TAG"
                    )
                )
            }
        }

        /**
         * Empty until onCreateView has inflated the view; after that, it returns the field's
         * current text.
         */
        val comments: String
            get() = if (mView != null) {
                val textView =
                    mView!!.findViewById<View>(R.id.etFeedback) as TextView
                textView.text.toString()
            } else {
                ""
            }
    }

    /**
     * Rating page: shows a star bar under a title and posts the chosen rating, zero-based, with
     * its page position once the user stops changing it.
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
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            mView = inflater.inflate(R.layout.feedback_rating, container, false)
            return mView
        }

        /**
         * Views are wired here rather than in onCreateView because initViews reads the fragment's
         * view, which is only set once onCreateView has returned.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initViews()
        }

        private fun initViews() {
            (mView.findViewById<View>(R.id.feedbackTitle) as TextView).text = s

            val ratingBar = view?.findViewById<View>(R.id.ratingBarNew) as ScaleRatingBar
            ratingBar.setOnRatingChangeListener { view, rating, fromUser ->
                if (fromUser) {
                    // Stars map to a zero-based value, so 4 stars gives 3, which matches the index
                    // the choice pages post.
                    ratingValue = rating.toInt() - 1
                    // Dropping the pending post and rescheduling it means a burst of changes posts
                    // only once, 600 ms after the last change, with the final value.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 600)
                }
            }

        }

        val handler = Handler(Looper.getMainLooper())

        val runnable: Runnable = Runnable {
            BusProvider.getInstance().eventBus.post(
                ItemInfo(
                    ratingValue,
                    position
                )
            )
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
}
