/*
 * Shows past feedback for an order in a read-only bottom sheet. newInstance stores the feedback
 * and order id in the fragment arguments, onCreateView inflates the binding, and onViewCreated
 * calls setupViews, which reads those arguments back to fill in the order number, star icons,
 * reason chips and comment. The binding exists only between onCreateView and onDestroyView, and
 * every view access happens in that window.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.databinding.EgOrderHistoryReviewBinding
import com.ixtatro.shoppercore.model.orders.orderHistory.OrdersFeedback
import com.ixtatro.shoppercore.utils.UiUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip

class OrderHistoryRatingBottomSheet : BottomSheetDialogFragment() {
    private var _binding: EgOrderHistoryReviewBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(
            orderFeedback: OrdersFeedback,
            orderId: String,
        ): OrderHistoryRatingBottomSheet =
            OrderHistoryRatingBottomSheet().apply {
                // The keys "feedback" and "orderId" must match the ones setupViews reads. Keeping
                // the data in arguments lets a recreated fragment rebuild the same content.
                arguments =
                    Bundle().apply {
                        putParcelable(
                            "feedback",
                            orderFeedback,
                        )
                        putString(
                            "orderId",
                            orderId,
                        )
                    }
            }
    }

    private fun setupViews() {
        // With no arguments, feedback is null and the whole rating block below is skipped, so only
        // the order number and close button are set up.
        val feedback = arguments?.getParcelable<OrdersFeedback>("feedback")
        val orderNumber = arguments?.getString("orderId")

        SharedHelpers.setConcatenatedText(
            resources.getString(R.string.eg_order),
            " ",
            orderNumber,
            binding.orderNumberText,
        )
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        feedback?.let {
            val stars =
                listOf(
                    binding.star1,
                    binding.star2,
                    binding.star3,
                    binding.star4,
                    binding.star5,
                )

            // Stars at an index below the rating are filled and the rest are grey. For example,
            // rating 3 fills indexes 0 to 2 and greys 3 and 4, and rating 0 greys all five.
            stars.forEachIndexed { index, imageView ->
                val mainTint =
                    if (index < feedback.rating) R.drawable.eg_ic_star_filled else R.drawable.eg_ic_star_filled_grey
                imageView.setImageResource(mainTint)
            }

            // Ratings of 4 or 5 change the title; lower ratings keep the text the layout gives it.
            if (it.rating >= 4) {
                binding.tvTitleReasons.text = getString(R.string.eg_what_did_you_like)
            }

            // Nothing here shows the title again once it is hidden.
            if (it.reasons.isEmpty()) binding.tvTitleReasons.visibility = View.GONE

            // Clears old chips so running setup again does not add duplicates.
            binding.chipGroup.removeAllViews()

            it.reasons.forEach { reason ->
                addChip(getLocalizedReasonString(reason))
            }
            // A null comment hides the text. An empty one makes the let block return Unit rather
            // than null, so run is skipped and the view keeps its layout visibility.
            it.comments
                ?.let { txt ->
                    if (txt.isNotEmpty()) {
                        binding.commentsText.text = txt
                        binding.commentsText.visibility = View.VISIBLE
                    }
                } ?: run {
                binding.commentsText.visibility = View.GONE
            }
        }
    }

    private fun addChip(reason: String) {
        val chip =
            Chip(requireContext()).apply {
                id = View.generateViewId()
                text = reason
                // Disabled and checked, the chip shows as selected but cannot be toggled.
                isEnabled = false

                isChecked = true

                // UiUtils resolves the theme's colorPrimary attribute to a resource id, which
                // ContextCompat then turns into a color. The stroke below uses the same color.
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        UiUtils.getResIdFromAttribute(
                            context,
                            R.attr.colorPrimary,
                        ),
                    ),
                )
                chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tab_background))
                chipStrokeColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            UiUtils.getResIdFromAttribute(
                                context,
                                R.attr.colorPrimary,
                            ),
                        ),
                    )
                chipStrokeWidth = resources.getDimension(R.dimen.dp_2)
            }

        binding.chipGroup.addView(chip)
    }

    /**
     * Known reason keys map to string resources, and any other value is returned unchanged. For
     * example, "Prices" becomes the eg_prices string, while "Packaging" is shown as is. The map is
     * built again on every call.
     */
    private fun getLocalizedReasonString(reason: String): String {
        val resId =
            mapOf(
                "Prices" to R.string.eg_prices,
                "Product Quality" to R.string.eg_product_quality,
                "Delivery Time" to R.string.eg_delivery_time,
                "Overall Experience" to R.string.eg_overall_experience,
                "Other" to R.string.eg_other,
            )[reason]

        return resId?.let { getString(it) } ?: reason
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = EgOrderHistoryReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so binding is valid inside setupViews.
        setupViews()
    }
}
