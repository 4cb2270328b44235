/*
 * Shows a full-screen exit popup over an activity, with banners or, if they fail to load, a static
 * image, and buttons to leave or to switch market type. The constructor builds everything through
 * initView. showPopWin records the display in SessionManager and slides the layoutFarLocation
 * panel up from the bottom. dismissPopWin slides it back down and calls dismiss only when that
 * animation ends. Button handlers sit in the companion object, take the dialog explicitly and use
 * its activity to finish it or start a new home page, while the ShopperInitializer flavour picks
 * the static image and button texts.
 */
package com.ixtatro.shoppercore.dialogs

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import com.ixtatro.shoppercore.HomePageActivity
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgDialogSdkClosingBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.GeneralSuccessFailCallback
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.utils.BannerLocations
import com.ixtatro.shoppercore.utils.toIds

/**
 * When listener is null, banner clicks are not wired to close the popup or forward anywhere.
 */
class SDKClosingDialog(
    private val activity: Activity,
    private val listener: AllBannersClickListener?,
) : PopupWindow() {
    /**
     * Assigned in initView during init, so every other method can use it once construction
     * returns.
     */
    private lateinit var binding: EgDialogSdkClosingBinding

    init {
        initView()
    }

    private fun dismissPopWin() {
        // The Y delta goes from 0 to 1 of the panel's own height, so the panel slides down by
        // exactly its height and leaves the screen.
        val trans = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1f
        )
        trans.duration = 200
        trans.interpolator = AccelerateInterpolator()
        trans.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // dismiss waits for the slide to finish; dismissing at once would remove the window
            // before any motion was seen.
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        binding.layoutFarLocation.startAnimation(trans)
    }

    private fun initView() { //Init data
        val view = LayoutInflater.from(activity)
        // Inflated with the activity's inflater and no parent; its root becomes the popup content
        // below.
        binding = EgDialogSdkClosingBinding.inflate(view)

        // Dialog main layout
        this.isTouchable = true
        // A focusable popup receives focus and key input instead of letting it pass to the
        // activity behind.
        this.isFocusable = true
        this.animationStyle = R.style.FadeInPopWin
        this.contentView = binding.root
        // Both sizes are MATCH_PARENT so the popup covers the whole window; the panel's placement
        // comes from the layout.
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Banner view
        binding.sdkClosingBanner.setBannersViewForSDKClosing()
        // The static image is set up front so it is ready if banners fail; SINGLE_STORE picks one
        // drawable, and every other flavour picks the other.
        if (ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE) {
            binding.ivNoBannerImage.setImageResource(R.drawable.ic_sdk_closing_static_banner_smiles_market)
        } else {
            binding.ivNoBannerImage.setImageResource(R.drawable.ic_sdk_closing_static_banner_grocerries)
        }
        // Tapping the static image closes the popup with the slide-out, through onCloseClicked.
        binding.ivNoBannerImage.setOnClickListener { clickedView -> onCloseClicked(this, clickedView) }
        // The session's service retailer ids are joined with commas, so ids 4 and 9 become "4,9",
        // and sent with EXIT_DIALOG; the callback then shows either the banner view or the static
        // image, never both.
        binding.sdkClosingBanner.loadSDKClosingBanners(
            SessionManager.getInstance().serviceRetailers.toIds().joinToString(
                ","
            ), BannerLocations.EXIT_DIALOG, object : GeneralSuccessFailCallback {
                override fun fail() {
                    binding.sdkClosingBanner.visibility = View.GONE
                    binding.ivNoBannerImage.visibility = View.VISIBLE
                    if (ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE) {
                        binding.ivNoBannerImage.setImageResource(R.drawable.ic_sdk_closing_static_banner_smiles_market)
                    } else {
                        binding.ivNoBannerImage.setImageResource(R.drawable.ic_sdk_closing_static_banner_grocerries)
                    }
                }

                override fun success() {
                    binding.sdkClosingBanner.visibility = View.VISIBLE
                    binding.ivNoBannerImage.visibility = View.GONE
                }
            })
        // Each banner click starts the slide-out first, then passes the banner and its position to
        // the caller's listener.
        if (listener != null) {
            binding.sdkClosingBanner.listener = object : AllBannersClickListener {
                override fun onBannerClicked(banner: BannerModel, position: Int) {
                    dismissPopWin()
                    listener?.onBannerClicked(banner, position)
                }
            }
        }
        // Exit button click
        binding.btnExit.setOnClickListener { clickedView ->
            onExitClicked(
                this, clickedView
            )
        }
        // The texts follow the flavour that onDiscoverOffersClicked would switch to: SINGLE_STORE
        // invites discovering stores, and other flavours invite discovering offers.
        if (ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE) {
            binding.btnDiscoverOffers.text = activity.resources.getString(R.string.eg_discover_stores)
            binding.btnExit.text = activity.resources.getString(R.string.eg_dialog_exit)
            binding.tvWantToExitDescription.text =
                activity.resources.getString(R.string.eg_discover_wide_range_stores)
        } else {
            binding.btnDiscoverOffers.text = activity.resources.getString(R.string.eg_discover_offers)
            binding.btnExit.text = activity.resources.getString(R.string.eg_skip_offers)
            binding.tvWantToExitDescription.text =
                activity.resources.getString(R.string.eg_discover_wide_range_products)
        }
        // Discover offers button click
        binding.btnDiscoverOffers.setOnClickListener { clickedView ->
            onDiscoverOffersClicked(
                this, clickedView
            )
        }
    }

    /**
     * Sets the shown flag in the session before displaying, so it is recorded even if showing
     * fails.
     */
    fun showPopWin() {
        SessionManager.getInstance()
            .setSDKClosingDialogShown(true)
        // The Y delta goes from 1.0 to 0.0 of the panel's own height, the reverse of
        // dismissPopWin, so the panel rises into place.
        val trans = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        // Anchored on the activity's decor view with bottom gravity and no offset.
        this.showAtLocation(activity.getWindow().decorView, Gravity.BOTTOM, 0, 0)
        trans.duration = 200
        trans.interpolator = AccelerateDecelerateInterpolator()
        // The animation starts after showAtLocation, so the panel is already attached when it
        // runs.
        binding.layoutFarLocation.startAnimation(trans)
    }

    companion object {
        // Switches to the other market type and restarts the home page
        private fun onDiscoverOffersClicked(dialog: SDKClosingDialog, view: View) {
            EventTracker.getInstance().sdkDiscoverOffers()
            // Flips the flavour: SINGLE_STORE becomes GROCERY_SECTION, and any other value becomes
            // SINGLE_STORE.
            if (ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE) {
                ShopperInitializer.initializeShopper().flavour(ShopperInitializer.MarketType.GROCERY_SECTION)
            } else {
                ShopperInitializer.initializeShopper().flavour(ShopperInitializer.MarketType.SINGLE_STORE)
            }
            // Top sort data is cleared before the new home page starts, so it does not carry over
            // to the other market type.
            SessionManager.getInstance().setTopSortData(null)
            // The new home page is started before this activity finishes; the popup is dismissed
            // directly, with no slide-out.
            dialog.activity.startActivity(HomePageActivity.newInstance(dialog.activity))
            dialog.dismiss()
            dialog.activity.finish()
        }

        /**
         * Only closes the popup; the activity stays open.
         */
        private fun onCloseClicked(dialog: SDKClosingDialog, view: View) {
            dialog.dismissPopWin()
        }

        private fun onExitClicked(dialog: SDKClosingDialog, view: View) {
            // The slide-out starts, then the event is logged; the popup is dismissed before the
            // activity finishes, without waiting for the animation.
            dialog.dismissPopWin()
            EventTracker.getInstance().sdkExited()
            dialog.dismiss()
            dialog.activity.finish()
        }
    }

}
