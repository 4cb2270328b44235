/*
 * A horizontal product-image carousel that pages through image URLs one item at a time, with a
 * round page indicator and a zoom toggle button. The constructors inflate the layout, set up the
 * RecyclerView with a custom snap helper, and then wire the listeners, in that order, because each
 * step uses views found by the one before. setImages fills mImages, which is the same list the
 * adapter reads, and then rebinds the adapter and the indicator. The zoom button's selected state
 * follows the scale of the fully visible PhotoView through three paths: button clicks, scroll-idle
 * checks and per-item matrix changes.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.OrderCardClickListener
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.github.chrisbanes.photoview.PhotoView

class ProductImageSliderView : FrameLayout {

    companion object

    private lateinit var productAdapter: ProductImageAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var rvProductImages: RecyclerView
    private lateinit var indicators: CustomRoundIndicatorView
    private lateinit var ivZoomBtn: ImageView
    /**
     * The backing list shared with productAdapter; setImages changes its contents in place and
     * does not replace it, so the adapter and the list stay the same object.
     */
    val mImages: ArrayList<String> = ArrayList()


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        initAdapter()
        initListeners()
    }

    private fun enableView(view: View) {
        // Sets the view enabled again 1500 ms later on the main thread, whatever thread calls
        // this.
        Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 1500)
    }
    private fun init() {
        inflate(context, R.layout.eg_product_image_slider_layout, this)
        rvProductImages = findViewById(R.id.rvProductImages)
        indicators = findViewById(R.id.indicators)
        ivZoomBtn = findViewById(R.id.ivZoomBtn)
    }

    private fun initAdapter() {
        val helper = SnapHelperOneByOne()
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvProductImages.layoutManager = linearLayoutManager
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has an OnFlingListener, so any existing one is cleared first.
        rvProductImages.onFlingListener = null
        helper.attachToRecyclerView(rvProductImages)
        // At construction mImages is still empty, so the indicator starts with a count of 0;
        // setImages attaches it again with the real count.
        indicators.attacheToRecyclerView(rvProductImages, mImages.size, object  : CustomRoundIndicatorView.IndicatorChangeListener{
            override fun onIndicatorChanged(position: Int) {

            }
        })
        productAdapter = ProductImageAdapter(mImages)
        rvProductImages.adapter = productAdapter
    }

    private fun initListeners() {
        ivZoomBtn.setOnClickListener {
            try {
                // If no item is fully visible, for example in the middle of a drag, this is
                // NO_POSITION and findViewByPosition returns null, so the button still toggles but
                // no image is scaled.
                val firstCompleteVisibleIndex: Int = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val currentView: View? = linearLayoutManager.findViewByPosition(firstCompleteVisibleIndex)
                val productImageView = currentView?.findViewById<PhotoView>(R.id.productImageView)
                ivZoomBtn.isSelected = !ivZoomBtn.isSelected
                productImageView?.apply {
                    // The values 1.5 and 1.0 match the 1.2 threshold used elsewhere: a scale of
                    // 1.5 reads as zoomed, and 1.0 reads as not zoomed.
                    scale = if (ivZoomBtn.isSelected) 1.5F else 1.0F
                }
            } catch (e: Exception) {

            }
        }
        rvProductImages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checks only once scrolling settles, so the button reflects the newly snapped
                // page. A page left at scale 1.0 clears the selection, and one still at 1.5 keeps
                // it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val firstCompleteVisibleIndex: Int = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        val currentView: View? = linearLayoutManager.findViewByPosition(firstCompleteVisibleIndex)
                        val productImageView = currentView?.findViewById<PhotoView>(R.id.productImageView)
                        productImageView?.apply {
                            ivZoomBtn.isSelected = scale > 1.2F
                        }
                    }catch (e: Exception) {

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * The caller's list is copied into mImages, so later changes to that list do not reach the
     * adapter until setImages is called again.
     */
    fun setImages(list: ArrayList<String>) {
        mImages.clear()
        mImages.addAll(list)
        productAdapter.images = mImages
        productAdapter.notifyDataSetChanged()
        indicators.attacheToRecyclerView(rvProductImages, mImages.size, object  : CustomRoundIndicatorView.IndicatorChangeListener{
            override fun onIndicatorChanged(position: Int) {

            }
        })
    }

    fun setListener(listener: OrderCardClickListener) {

    }

    inner class ProductImageAdapter(var images: ArrayList<String>) : RecyclerView.Adapter<ProductImageAdapter.SliderOrderViewHolder>() {
        override fun getItemCount(): Int {
            return images.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderOrderViewHolder {
            var view = LayoutInflater.from(parent.context).inflate(R.layout.eg_item_product_image, parent, false)
            return SliderOrderViewHolder(view)
        }

        override fun onBindViewHolder(holder: SliderOrderViewHolder, position: Int) {
            val image = images[position]
            holder.bindView(image)
        } 

        inner class SliderOrderViewHolder(view: View): RecyclerView.ViewHolder(view) {
            val productImageView = view.findViewById<PhotoView>(R.id.productImageView)

            fun bindView(image: String) {
                // Keeps the zoom button in step with pinch gestures. Any matrix change on this
                // item sets the shared button from its scale, using the same 1.2 threshold as the
                // scroll check.
                productImageView.setOnMatrixChangeListener {
                    ivZoomBtn.isSelected = productImageView.scale > 1.2F
                }
                ImageLoader.getInstance().getRequestManager(context).load(image).placeholder(R.drawable.eg_product_placeholder)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // Once the first load finishes, a second load of the same URL is
                            // posted, using the loaded drawable as its placeholder. Returning
                            // false still lets Glide put the first resource into the view.
                            Handler(context.mainLooper).post {
                                ImageLoader.getInstance().getRequestManager(context).load(image).placeholder(resource)
                                    .into(productImageView)
                            }
                            return false
                        }
                    }).into(productImageView)
            }
        }
    }

    inner class SnapHelperOneByOne : LinearSnapHelper() {

        /**
         * Returns the page to snap to after a fling, from the horizontal velocity. Example: a
         * non-Arabic layout with pages 2 and 3 partly visible and velocityX 900 targets 3, the
         * last visible page. With velocityX −900 it targets 2, the first visible page. When
         * AppUtils.isArabic() is true the two sides swap.
         */
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {

            // LinearLayoutManager implements ScrollVectorProvider, so this check passes for the
            // manager set in initAdapter.
            if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
                return RecyclerView.NO_POSITION
            }

            // findSnapView gives the child nearest the RecyclerView's center. Its position is used
            // only when velocityX equals exactly 400.
            val currentView = findSnapView(layoutManager)

            if (currentView == null) {
                return RecyclerView.NO_POSITION
            }

            val currentPosition = layoutManager.getPosition(currentView)

            // The cast holds for this view's own manager. A layout manager that implements
            // ScrollVectorProvider but is not a LinearLayoutManager would throw a
            // ClassCastException here.
            val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            //Handle right scroll

            var targetPosition = if (velocityX > 400) { //RIGHT SCROLL

                if (!AppUtils.isArabic()) {
                    lastVisibleItemPosition
                }else {
                    firstVisibleItemPosition
                }

            } else if (velocityX < 400) {//LEFT SCROLL

                if (AppUtils.isArabic()) {
                    lastVisibleItemPosition
                }else {
                    firstVisibleItemPosition
                }

            } else {

                //Do not change page
                currentPosition
            }

            return if (targetPosition == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else targetPosition
        }
    }
}
