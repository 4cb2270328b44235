/*
 * Drives a six-page ViewPager2 that collects order feedback. Pages 0 to 3 are star-rating pages,
 * page 4 is a free-text comment page, and page 5 is a confirmation page. Each rating or comment
 * change is passed at once to the adapter's RatingCallbacks. New pages get the callbacks in
 * createFragment, and pages restored by the fragment manager get them again in the adapter's init
 * block. Rating pages keep their title and position in fragment arguments, so the
 * position-to-callback mapping survives re-creation.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating.viewpager

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgFaqInputFeedbackBinding
import com.ixtatro.shoppercore.databinding.EgFeedbackRatingBinding
import com.ixtatro.shoppercore.databinding.EgFeedbackSubbmittedBinding
import com.ixtatro.shoppercore.utils.AppUtils

/**
 * FragmentStateAdapter(fragmentActivity) keeps its pages in the activity's supportFragmentManager,
 * which is why init scans that same manager for restored pages.
 */
class FeedbackPagerAdapter(var fragmentActivity: FragmentActivity, var callbacks: RatingCallbacks) : FragmentStateAdapter(fragmentActivity) {

    init {
        // Pages that the system re-created (no-arg constructor) get the callbacks that
        // createFragment gives new pages.
        fragmentActivity.supportFragmentManager.fragments.forEach {
            if (it is FeedbackRatingFragment) it.callbacks = callbacks
            if (it is FeedbackCommentFragment) it.callbacks = callbacks
        }
    }

    /**
     * Positions 0 to 3 use the same page class and differ only in title and position, and the
     * position picks the callback. Every position other than 0 to 4 falls to the submitted page,
     * so with six items only position 5 reaches else.
     */
    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> FeedbackRatingFragment.getInstance(AppUtils.getStringValue(R.string.eg_feedbackRatingTitle), position, callbacks)
            1 -> FeedbackRatingFragment.getInstance(AppUtils.getStringValue(R.string.eg_feedbackSpeedTitle), position, callbacks)
            2 -> FeedbackRatingFragment.getInstance(AppUtils.getStringValue(R.string.eg_feedbackAccuracyTitle), position, callbacks)
            3 -> FeedbackRatingFragment.getInstance(AppUtils.getStringValue(R.string.eg_feedbackPriceTitle), position, callbacks)
            4 -> FeedbackCommentFragment.getInstance(callbacks)
            else ->  FeedbackSubmittedFragment.getInstance()
        }
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>)
    {
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Must match the branches of createFragment: 6 gives positions 0 to 5, and the last one is the
     * submitted page.
     */
    override fun getItemCount(): Int {
        return 6
    }

    /**
     * Comment page. Its callbacks stay null unless getInstance or the adapter's init sets them,
     * and while null, text changes are dropped by the safe call.
     */
    class FeedbackCommentFragment: Fragment() {

        private var _binding: EgFaqInputFeedbackBinding? = null
        /**
         * Throws if read before onCreateView assigns _binding.
         */
        private val binding get() = _binding!!
        private val TAG = FeedbackRatingFragment::class.simpleName
        var callbacks: RatingCallbacks? = null

        private fun init() {
            binding.etFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Sends the whole current text after every edit, so typing "ok" calls
                // onCommentRating("o") and then onCommentRating("ok"). The receiver always ends
                // with the latest text.
                override fun afterTextChanged(s: Editable?) {
                    callbacks?.onCommentRating(s.toString())
                }
            })
        }


        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _binding = EgFaqInputFeedbackBinding.inflate(inflater, container, false)
            // init reads binding, so it must run after _binding is assigned.
            init()
            return binding.root
        }

        companion object {
            fun getInstance(callbacks: RatingCallbacks): FeedbackCommentFragment {
                val fragment = FeedbackCommentFragment()
                fragment.callbacks = callbacks
                return fragment
            }
        }
    }

    class FeedbackRatingFragment : Fragment() {

        private var _binding: EgFeedbackRatingBinding? = null
        private val binding get() = _binding!!
        /**
         * title and position come from the arguments that getInstance sets, so a re-created page
         * keeps them.
         */
        val title: String
            get() = requireArguments().getString("title", "")
        private val TAG = FeedbackRatingFragment::class.simpleName
        var callbacks: RatingCallbacks? = null
        /**
         * Read on every rating change, so the fragment must have the arguments that getInstance
         * sets, or requireArguments throws.
         */
        val position: Int
            get() = requireArguments().getInt("position")

        private fun init() {
            binding.feedbackTitle.text = title
            // Position 0 maps to delivery, 1 to speed, 2 to accuracy, and any other position (3
            // from the adapter) to price. The value is converted with toInt, and the callback
            // fires whatever fromUser is.
            binding.ratingBarNew.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                    when (position) {
                        0 -> callbacks?.onDeliveryRating(rating.toInt())
                        1 -> callbacks?.onSpeedRating(rating.toInt())
                        2 -> callbacks?.onAccuracyRating(rating.toInt())
                        else -> callbacks?.onPriceRating(rating.toInt())
                    }
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _binding = EgFeedbackRatingBinding.inflate(inflater, container, false)
            init()
            return binding.root
        }

        companion object {
            /**
             * Title and position go into arguments, which survive re-creation. Callbacks are only
             * a field, so a restored page depends on the adapter's init to get them back.
             */
            fun getInstance(title: String, position: Int, callbacks: RatingCallbacks): FeedbackRatingFragment {
                val fragment = FeedbackRatingFragment()
                val args = Bundle()
                args.putString("title", title)
                args.putInt("position", position)
                fragment.arguments = args
                fragment.callbacks = callbacks
                return fragment
            }
        }
    }

    /**
     * Final page, shown at position 5. It only inflates its layout.
     */
    class FeedbackSubmittedFragment : Fragment() {

        private var _binding: EgFeedbackSubbmittedBinding? = null
        private val binding get() = _binding!!
        private val TAG = FeedbackSubmittedFragment::class.simpleName
        var callbacks: RatingCallbacks? = null

        private fun init() {

        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _binding = EgFeedbackSubbmittedBinding.inflate(inflater, container, false)
            init()
            return binding.root
        }

        companion object {
            fun getInstance(): FeedbackSubmittedFragment {
                return FeedbackSubmittedFragment()
            }
        }
    }

    /**
     * Receives each answer as it changes: one method per rating page and one for the comment. A
     * method can be called many times for the same page.
     */
    interface RatingCallbacks {
        fun onDeliveryRating(rating: Int)
        fun onSpeedRating(rating: Int)
        fun onAccuracyRating(rating: Int)
        fun onPriceRating(rating: Int)
        fun onCommentRating(feedback: String)
    }

}
