/*
 * A bottom sheet that collects a star rating, issue chips and an optional comment for a past
 * order, and sends them through OrderFeedbackViewModel. The order arrives as a serialized
 * argument, and onViewCreated wires the observer, the chip list and the views in that order.
 * Choosing a rating, from the rating bar or one of five emoji views, swaps the order summary for
 * the feedback form. Chip toggles and comment edits fill selectedIssues and feedbackComment, which
 * updateSubmitButtonState checks against the rating. The view model's feedbackState drives the
 * button and a status sheet, and onDestroy sends a silent submission when a rating was chosen but
 * nothing was sent.
 */
package com.ixtatro.shoppercore.ui.orderdetail.rating

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.FragmentOrderFeedbackBottomSheetBinding
import com.ixtatro.shoppercore.model.orders.orderHistory.OrderPositions
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.ui.orderdetail.adapter.OrderProductAdapter
import com.ixtatro.shoppercore.ui.orderdetail.rating.VM.FeedbackState
import com.ixtatro.shoppercore.ui.orderdetail.rating.VM.OrderFeedbackViewModel
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OrderFeebackBottomSheetFragment : BottomSheetDialogFragment() {
    private val TAG = "OrderFeebackBottomSheetFragment"
    private val viewModelDelegate = viewModels<OrderFeedbackViewModel>()
    /**
     * Set to true after a successful send from either path; onDestroy reads it so a sent rating is
     * not sent a second time.
     */
    internal var isFeedbackSent = false
    /**
     * Stored by setOnFeedbackSubmitted and invoked only from the Success branch of the observer,
     * so a silent auto-submit never calls it.
     */
    private var onFeedbackSubmitted: (() -> Unit)? = null

    companion object {
        /**
         * The order is stored under the "order" key. A null order is stored as well, in which case
         * initViews shows no order details and neither send path calls the view model.
         */
        fun getInstance(order: Orders?): OrderFeebackBottomSheetFragment {
            val fragment = OrderFeebackBottomSheetFragment()
            val bundle = Bundle()
            bundle.putSerializable("order", order)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.rounded_corner_theme
    }

    private var _binding: FragmentOrderFeedbackBottomSheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroy, which sets _binding back to null.
     */
    private val binding get() = _binding!!
    private val viewModel: OrderFeedbackViewModel get() = viewModelDelegate.value
    private var order: Orders? = null

    /**
     * 0 means no rating yet. Values come from the rating bar's float through toInt, so 4.5 becomes
     * 4, or from the emoji views as 1 to 5.
     */
    private var selectedRating = 0
    /**
     * Holds chip titles such as "Other", not the localized labels, and is passed as-is to the view
     * model; being a set, adding a title twice keeps one copy.
     */
    private val selectedIssues = mutableSetOf<String>()
    private var feedbackComment = ""
    /**
     * Set while the silent submission runs so the observer ignores state changes; it is reset only
     * when that submission fails.
     */
    private var isAutoSubmitting = false
    private var autoSubmitLifecycleOwner: LifecycleOwner? = null

    private lateinit var chipsAdapter: FeedbackChipsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderFeedbackBottomSheetBinding.inflate(inflater, container, false)
        val orderArgument = arguments?.getSerializable("order")
        // A missing argument, or one of another type, leaves order null.
        order = if (orderArgument is Orders) orderArgument else null
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onDestroy() {
        // Auto-submit feedback if user hasn't manually submitted
        if (!isFeedbackSent && selectedRating > 0 && activity?.isChangingConfigurations != true) {
            autoSubmitFeedback()
        }
        _binding = null
        viewModel.resetFeedbackState()
        super.onDestroy()
    }

    private fun autoSubmitFeedback() {
        // Only auto-submit if not already sent and user has selected a rating
        // Skip if already auto-submitting to prevent multiple auto-submissions
        if (isFeedbackSent || selectedRating <= 0 || isAutoSubmitting) {
            return
        }

        // If "Other" is selected but no comment provided, remove "Other" from selectedIssues
        if (selectedIssues.contains("Other") && feedbackComment.isEmpty()) {
            selectedIssues.remove("Other")
        }

        isAutoSubmitting = true

        // Call API silently without showing status bottom sheet
        order?.let { currentOrder ->
            viewModel.sendOrderFeedback(
                orderId = currentOrder.orderId,
                rating = selectedRating,
                selectedIssues = selectedIssues,
                feedbackComment = feedbackComment,
            ) { success ->
                if (success) {
                    // On success isAutoSubmitting stays true, so later calls return early. On
                    // failure it is cleared so a later call can try again.
                    isFeedbackSent = true
                } else {
                    isAutoSubmitting = false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The same resize mode is applied again once the dialog is started, so the keyboard
        // resizes the sheet instead of covering the comment field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupChipsRecyclerView()
        initViews()
    }

    private fun initViews() {
        order?.let { currentOrder ->
            binding.orderDate.text = currentOrder.createdAt?.let { formatOrderDate(it) } ?: ""
            binding.orderNumber.text =
                String.format(
                    "%s %s", AppUtils.getStringValue(R.string.eg_order), order!!.orderId
                )

            currentOrder.retailerPhoto?.let { photo ->
                Glide.with(requireContext()).load(photo).into(binding.storeLogo)
            }

            setupProductsRecyclerView(currentOrder.orderPositions)
        }

        binding.ratingBarNew.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            handelRatingChange(fromUser, rating)
        }

        setupFeedbackView()
        setupRatingViews()
    }


    /**
     * Only user changes count. Example: 4.0 gives selectedRating 4, sets the "what did you like"
     * title and enables submit directly. 2.0 gives 2, and submit is enabled only once an issue is
     * chosen. 0 changes nothing, so the form stays as it was.
     */
    private fun handelRatingChange(fromUser: Boolean, rating: Float) {
        if (fromUser) {
            selectedRating = rating.toInt()
            if (selectedRating != 0) {
                showFeedbackView()
                // Ratings >= 4 are positive, so require fewer fields
                // Ratings <= 3 are negative, so require more fields
                if (selectedRating >= 4) {
                    binding.feedbackTitle.text = getString(R.string.eg_what_did_you_like)
                    binding.submitButton.isEnabled = true
                } else {
                    updateSubmitButtonState()
                }
            }
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.feedbackState.observe(viewLifecycleOwner) { state ->
            // Don't update UI if we're auto-submitting
            if (isAutoSubmitting) return@observe

            when (state) {
                is FeedbackState.Loading -> {
                    // Disabling during the request blocks repeated taps from sending twice.
                    binding.submitButton.isEnabled = false
                }

                is FeedbackState.Success -> {
                    // The flag stops onDestroy from auto-submitting. The success sheet's
                    // completion callback then dismisses this sheet, and isAdded keeps it from
                    // being shown on a detached fragment.
                    isFeedbackSent = true
                    onFeedbackSubmitted?.invoke()
                    if (isAdded) {
                        OrderFeedbackStatusBottomSheet.showSuccess(this) {
                            dismiss()
                        }
                    }
                }

                is FeedbackState.Error -> {
                    // Re-enabling the button lets the user retry; the error sheet's callback is
                    // empty, so this sheet stays open.
                    isFeedbackSent = false
                    binding.submitButton.isEnabled = true
                    if (isAdded) {
                        OrderFeedbackStatusBottomSheet.showError(this) {

                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The manual path. Unlike autoSubmitFeedback, "Other" without a comment stops the send with a
     * toast instead of being dropped. Success and errors reach the UI through the observer.
     */
    private fun sendFeedback() {
        order?.let { currentOrder ->
            // If "Other" is selected but no comment is provided, show error
            if (selectedIssues.contains("Other") && feedbackComment.isEmpty()) {
                if (isAdded) {
                    Toast.makeText(
                        requireContext(),
                        "Please provide feedback",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }

            viewModel.sendOrderFeedback(
                orderId = currentOrder.orderId,
                rating = selectedRating,
                selectedIssues = selectedIssues,
                feedbackComment = feedbackComment
            ) { success ->
                if (success) {
                    isFeedbackSent = true
                }
            }
        }
    }


    private fun setupProductsRecyclerView(orderPositions: List<OrderPositions>?) {
        orderPositions?.let { products ->
            val productAdapter = OrderProductAdapter(products)
            binding.productsRecyclerView.apply {
                adapter = productAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    private fun setupChipsRecyclerView() {
        // The comment field follows the "Other" chip: it is editable and focusable only while that
        // chip is selected, and cleared when it is deselected. The hint is chosen from
        // selectedRating at the moment of the toggle.
        chipsAdapter = FeedbackChipsAdapter { chip, isSelected ->
            // Enable the comment field only while "Other" is selected
            binding.run {
                if (chip.title == "Other") {
                    feedbackEditText.apply {
                        isEnabled = isSelected
                        isFocusable = isSelected
                        isFocusableInTouchMode = isSelected
                        if (!isSelected) {
                            // Clearing the text runs afterTextChanged, which resets
                            // feedbackComment to empty before handleIssueSelection rechecks the
                            // button.
                            setText("")
                        }
                        hint = if (isSelected) {
                            if (selectedRating >= 4) {
                                getString(R.string.eg_please_tell_what_do_you_like)
                            } else {
                                getString(R.string.eg_please_tell_us_what_went_wrong_required)
                            }
                        } else {
                            getString(R.string.eg_tell_us_more_how_did_we_do)
                        }
                    }
                    setInputLayoutBorder(isSelected)
                }

            }
            // Runs after the field changes, so the button check sees the updated comment and issue
            // set.
            handleIssueSelection(chip.title, isSelected)
        }
        binding.chipsRecyclerView.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            // The right and bottom offsets on every chip leave gaps between chips and between
            // wrapped rows.
            val spacing = resources.getDimensionPixelSize(R.dimen.dp_16)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.right = spacing
                    outRect.bottom = spacing
                }
            })
            adapter = chipsAdapter
        }

        // feedbackChips is declared below but is a property set at construction, so it is filled
        // before this runs.
        val chips = feedbackChips
        chipsAdapter.submitList(chips)
    }

    /**
     * The titles are the values sent and compared, such as "Other"; the resource ids give the
     * displayed labels.
     */
    private val feedbackChips = listOf(
        FeedbackChipItem(1, "Prices", R.string.eg_prices),
        FeedbackChipItem(2, "Product Quality", R.string.eg_product_quality),
        FeedbackChipItem(3, "Delivery Time", R.string.eg_delivery_time),
        FeedbackChipItem(4, "Overall Experience", R.string.eg_overall_experience),
        FeedbackChipItem(5, "Other", R.string.eg_other)
    )

    private fun handleIssueSelection(issue: String, isSelected: Boolean) {
        if (isSelected) {
            selectedIssues.add(issue)
        } else {
            selectedIssues.remove(issue)
        }
        // Every toggle rechecks the button, since the required fields depend on which issues are
        // chosen.
        updateSubmitButtonState()
    }

    private fun setupFeedbackView() {
        // The border is highlighted while the field has focus or holds text, but this listener
        // runs only on text changes, not on focus changes alone.
        binding.feedbackEditText.doOnTextChanged { text, _, _, _ ->
            // Update border color based on focus and content
            setInputLayoutBorder(binding.feedbackEditText.hasFocus() || !text.isNullOrEmpty())
        }
        binding.feedbackEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Keeps feedbackComment in step with the field and rechecks the button on each edit.
            override fun afterTextChanged(s: Editable?) {
                feedbackComment = s?.toString() ?: ""
                updateSubmitButtonState()
            }
        })

        binding.submitButton.setOnClickListener {
            // Offline, the sheet shows a snackbar and dismisses. The dismissal reaches onDestroy,
            // where a chosen rating still starts the silent submission.
            if (AppUtils.isNetworkAvailable()) {
                sendFeedback()
            } else {
                AppUtils.showCustomSnackBar(getString(R.string.eg_internet_connection), 0)
                dismiss()
            }
        }
    }

    /**
     * Builds a new background on each call: an off_white fill with dp_8 corners, plus a dp_2
     * stroke in the theme's colorPrimary when isFocused, otherwise no stroke.
     */
    private fun setInputLayoutBorder(isFocused: Boolean) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = resources.getDimension(R.dimen.dp_8)
            setColor(ContextCompat.getColor(requireContext(), R.color.off_white))
        }

        if (isFocused) {
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            drawable.setStroke(resources.getDimensionPixelSize(R.dimen.dp_2), typedValue.data)
        } else {
            drawable.setStroke(0, 0)
        }

        binding.feedbackInputLayout.background = drawable

    }

    @SuppressLint("SimpleDateFormat")
    fun formatOrderDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date = inputFormat.parse(dateString)
            val isArabic = AppUtils.isArabic()
            var formattedDate: String = SimpleDateFormat(
                "EEEE, dd MMM yyyy - hh:mm a",
                if (isArabic) Locale("ar") else Locale.ENGLISH
            ).format(date)
            if (isArabic) {
                formattedDate
            } else {
                formattedDate.replace("am", "AM")
                    .replace("pm", "PM")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dateString
        }
    }

    private fun setupRatingViews() {
        // Takes the first five children of linearLayoutEmojis; the child at index i maps to rating
        // i + 1, so the third emoji gives 3.
        val emojis = arrayOf(
            binding.linearLayoutEmojis.getChildAt(0),
            binding.linearLayoutEmojis.getChildAt(1),
            binding.linearLayoutEmojis.getChildAt(2),
            binding.linearLayoutEmojis.getChildAt(3),
            binding.linearLayoutEmojis.getChildAt(4)
        )

        emojis.forEachIndexed { index, emoji ->
            emoji.setOnClickListener {
                // The rating bar is moved to match, and handelRatingChange is called with fromUser
                // true so the feedback form opens from an emoji tap.
                binding.ratingBarNew.setRating(index + 1f)
                handelRatingChange(true, (index + 1).toFloat())
            }
        }
    }

    /**
     * The rating layout fades out and slides 100 px left over 300 ms, then the rating and order
     * details are hidden. The feedback layout starts transparent and 100 px to the right, then
     * slides in. This runs on every non-zero rating change.
     */
    private fun showFeedbackView() {
        // Create fade out animation for rating layout
        binding.ratingLayout.animate().alpha(0f).translationX(-100f).setDuration(300)
            .withEndAction {
                // Hide rating after animation completes
                binding.ratingLayout.visibility = View.GONE
                binding.orderDetailsLayout.visibility = View.GONE
            }
        // Create fade in animation for feedback layout
        binding.feedbackLayout.apply {
            alpha = 0f
            translationX = 100f
            visibility = View.VISIBLE
            animate().alpha(1f).translationX(0f).setDuration(300).start()
        }
        binding.submitButton.visibility = View.VISIBLE
    }

    fun setOnFeedbackSubmitted(callback: () -> Unit) {
        onFeedbackSubmitted = callback
    }

    /**
     * Examples: rating 2 with {"Prices"} is enabled. Rating 2 with {"Other"} and a blank comment
     * is disabled. Rating 5 with no issues is enabled. Rating 5 with {"Other"} needs a non-blank
     * comment.
     */
    private fun updateSubmitButtonState() {
        // For positive ratings (>= 4), we only need a rating to enable submit
        // For negative ratings (<= 3), we need issues/comments filled
        binding.submitButton.isEnabled = when {
            selectedRating == 0 -> false // No rating selected, disable
            selectedRating > 3 -> {
                // Positive feedback - a comment is only required when "Other" is selected
                if (selectedIssues.contains("Other")) feedbackComment.isNotBlank()
                else true
            }

            selectedRating <= 3 -> {
                // Negative feedback - require issues, plus a comment when "Other" is selected
                selectedIssues.isNotEmpty() && (if (selectedIssues.contains("Other")) feedbackComment.isNotBlank() else selectedIssues.isNotEmpty())
            }

            else -> false
        }
    }
}
