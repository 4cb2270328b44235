package com.ixtatro.shoppercore.ui.search.customcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLoadMoreViewBinding

class LoadMoreProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: EgLoadMoreViewBinding =
        EgLoadMoreViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onLoadMoreClickListener: OnLoadMoreClickListener? = null

    init {
        binding.btnLoadMore.setOnClickListener {
            // A click with no listener set is ignored.
            onLoadMoreClickListener?.onLoadMore()
        }
    }

    /**
     * loadedItems above totalItems still shows the text and bar but hides the button.
     */
    fun setProgress(loadedItems: Int, totalItems: Int) {
        // If all items are loaded, hide this view completely
        if (loadedItems == totalItems) {
            // Only exact equality hides the view, including 0 of 0; any other call shows it again.
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // Otherwise, update text
        binding.tvProgressText.text = context.getString(
            R.string.eg_you_ve_seen_of_products,
            loadedItems.toString(),
            totalItems.toString()
        )

        // Update ProgressBar
        val progressPercent = if (totalItems > 0) (loadedItems.toFloat() / totalItems * 100).toInt() else 0
        // Max 100 makes progress a percentage; toInt truncates, so 25 of 40 gives 62, and a zero
        // total gives 0.
        binding.progressBar.max = 100
        binding.progressBar.progress = progressPercent

        // Show button only when loaded < total, hide otherwise
        binding.btnLoadMore.visibility = if (loadedItems >= totalItems) View.GONE else View.VISIBLE
    }


    // Listener setup
    fun setOnLoadMoreClickListener(listener: OnLoadMoreClickListener?) {
        onLoadMoreClickListener = listener
    }

    interface OnLoadMoreClickListener {
        fun onLoadMore()
    }
}
