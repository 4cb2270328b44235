/*
 * Builds the configurable top bar of the shopping screens: a FrameLayout inflates one header
 * layout, registers itself as click handler for its controls, and forwards each tap by view id to
 * the HeaderListener, the smiles view model or the Home activity. Screens push a Header.Builder
 * through setHeader, which stores it and maps its visibility fields, search text, title and flags
 * onto the views; collapse and the slot taps later read that stored builder. Event-bus subscribers
 * for ticket and chat messages hop onto the main thread and show a message strip that hides itself
 * after 3 seconds. One Handler serves both that strip and the pg18 snackbar with separate
 * runnables, and setHeader must have run before collapse, the slot taps or the smiles banner taps
 * have anything to act on.
 */
package com.ixtatro.shoppercore.ui.custom.home_views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.ShopperInitializer.Companion.initializeShopper
import com.ixtatro.shoppercore.ShopperInitializer.MarketType
import com.ixtatro.shoppercore.bus.event.EventMessageChat
import com.ixtatro.shoppercore.bus.event.EventMessageTicket
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.Header.Builder
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutHeaderBinding
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.HeaderListener
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.AppUtils.getInstantOrderSlot
import com.ixtatro.shoppercore.utils.AppUtils.getSlotTime
import com.ixtatro.shoppercore.utils.AppUtils.isArabic
import com.ixtatro.shoppercore.utils.AppUtils.isPredictiveEtaEnable
import com.ixtatro.shoppercore.utils.AppUtils.isSmallOrderFeeDisabled
import com.ixtatro.shoppercore.utils.DatabaseManager.getSelectedRetailer
import com.ixtatro.shoppercore.utils.DatabaseManager.getUserDefaultLocation
import com.ixtatro.shoppercore.utils.ImageLoader
import strings.joinText
import strings.prefixWith
import java.text.SimpleDateFormat
import java.util.Date

class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
   /**
    * Receives most navigation taps; many onClick branches dereference it with !!, so it must be
    * assigned before those controls are tapped. setLocation copies the current value into the
    * location view, so a later reassignment reaches that view only after setLocation runs again.
    */
   var listener: HeaderListener? = null
    private lateinit var binding: EgLayoutHeaderBinding
    /**
     * Last builder passed to setHeader; collapse reads its animate and homeAnimate flags and the
     * slot labels invoke its slotClickListener, so both do nothing while it is null.
     */
    private var headerBuilder: Header.Builder? = null
    /**
     * Assigned only when a header carries a smilesViewModel; the lottie banner and points label
     * call it directly in onClick and would throw if tapped before that assignment.
     */
    private lateinit var viewModel: SmilesViewModel
    /**
     * Tracks the motion-layout state of animated headers; setHeader resets it to false together
     * with transitionToStart.
     */
    private var isCollapsed = false
    /**
     * The pg18 snackbar and the header message share this handler but keep separate runnables,
     * so showing one does not cancel the other's pending auto-hide.
     */
    private val pg18SnackBarHandler = Handler()
    /**
     * Pending auto-hide of the pg18 snackbar, kept so the next showPg18SnackBar can cancel it
     * before posting its own.
     */
    var runnable: Runnable? = null
    /**
     * Pending hide of the message strip, posted by showHeaderMessage with a 3-second delay.
     */
    private var headerMessageRunnable: Runnable? = null
    /**
     * Remembers which view model already carries a uiStateLiveData observer, so repeated setHeader
     * calls with the same model do not stack error observers.
     */
    private var uiStateObservedModel: SmilesViewModel? = null
    /**
     * Optional extra handler for both chat buttons; onClick checks isInitialized because it is set
     * only through setOnChatClickListener.
     */
    private lateinit var chatClickListener: OnClickListener
    /**
     * Inflates with attachToParent true, then clears the children and re-adds the root, leaving
     * the binding root as the only child; the header starts GONE and only setHeader applies a
     * visible state.
     */
    private fun init() {
        binding = EgLayoutHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = View.GONE
        removeAllViews()
        addView(binding.root)
        // Each control below routes to onClick, which dispatches on the view id.
        binding.layoutSelectedRetailer.setOnClickListener(this)
        binding.searchTextView.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)

        binding.tvChange.setOnClickListener(this)
        binding.chatButton.setOnClickListener(this)
        binding.storeChatButton.setOnClickListener(this)
        binding.layoutSearch.setOnClickListener(this)
        binding.btnSignIn.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)
        binding.btnAddAddress.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.ivCross.setOnClickListener(this)
        binding.ivCart.setOnClickListener(this)
        binding.ivProfile.setOnClickListener(this)
        binding.ivShopperMenu.setOnClickListener(this)
        binding.lottieView.setOnClickListener(this)
        binding.storeSearchField.setOnClickListener(this)
        binding.llShoppingList.setOnClickListener(this)
        binding.tvSmilesEarn.setOnClickListener(this)
        binding.deliveryTimeTextView.setOnClickListener(this)
        binding.tvSingleStoreSlot.setOnClickListener(this)
        binding.llShoppingListSingleStore.setOnClickListener(this)
        binding.tvKeepCurrentAddress.setOnClickListener(this)
        // Non-smiles builds tint the bottom image white, smiles builds tint back and profile icons
        // and the cancel text; the font_color calls that follow apply in both cases.
        val isSmiles = initializeShopper().isSmiles
        if (!initializeShopper().isSmiles) {
            binding.ivHeaderBottom.setColorFilter(ContextCompat.getColor(context, R.color.white))
        }
        if (isSmiles) {
            binding.ivBack.setColorFilter(ContextCompat.getColor(context, R.color.eg_smiles_text_color))
            binding.ivProfile.setColorFilter(ContextCompat.getColor(context, R.color.eg_smiles_text_color))
            binding.tvCancel.setTextColor(ContextCompat.getColor(context, R.color.font_color))
        }
        binding.tvHeaderTitle.setTextColor(ContextCompat.getColor(context, R.color.font_color))
        binding.ivCross.setColorFilter(ContextCompat.getColor(context, R.color.font_color))
        binding.tvRetailer.setTextColor(ContextCompat.getColor(context, R.color.font_color))
        binding.deliveryTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.font_color))
        // Tapping the header body toggles between collapsed and expanded; setHeader makes it
        // clickable only when the builder's animate flag is set.
        binding.headerParent.setOnClickListener {
            collapse(!isCollapsed)
        }
        // Smiles builds swap the profile icon and pad it, non-smiles multi-store builds tint it
        // instead; the two conditions exclude each other, so at most one of these changes the
        // icon.
        setProfileForSmiles()
        setSmilesHeaderAlignment()
    }

    /**
     * Forces the location view visible, fills it from the user's default location when one exists
     * (otherwise its text stays as it was) and hands it the current listener.
     */
    private fun setLocation(arrowVisibility: Int) {
        binding.locationContainer.apply {
            visibility = View.VISIBLE
            getUserDefaultLocation()?.let { setLocation(it.formattedAddressForHeader) }
            listener = this@HeaderView.listener
        }


    }

    /**
     * These accessors expose live views so callers can read the field or attach watchers and
     * handlers to it and its clear button.
     */
    val searchField: EditText
        get() = binding.searchField
    val searchCross: ImageView
        get() = binding.ivCrossSearchField

    /**
     * Both titles read the view's text at the moment of access rather than a cached value.
     */
    val storeTitle: String
        get() = binding.tvRetailer?.text.toString()

    val searchtitle: String
        get() = binding.storeSearchField?.text.toString()

    /**
     * Only smiles single-store builds zero the location container's top, left and right margins;
     * other builds keep the layout's margins. Reassigning layoutParams is what makes the view
     * request a layout with the changed margins.
     */
    private fun setLocationHeaderAlignment(header: Builder) {
        if (initializeShopper().isSmiles && initializeShopper().flavour == MarketType.SINGLE_STORE)
            (binding.locationContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 0
                leftMargin = 0
                rightMargin = 0
                binding.locationContainer.layoutParams = this
            }
    }

    /**
     * Loads the smiles lottie banner and keeps one TextDelegate that replaces the text of the
     * animation layer keyed by "Earn Smiles rewards now ". When the model already reports a login
     * with a non-negative points value it only re-posts true; otherwise it observes isLogin and
     * sets the points label, clickability and banner text from the points. A separate,
     * once-per-model observer shows the error text on UIState.Error.
     */
    private fun setObserver() {

        val targetView: LottieAnimationView = binding.lottieView

        targetView.setAnimation(R.raw.smiles_banner_animation)
        val textDelegate: TextDelegate = TextDelegate(targetView)
        // This path adds no observer; re-posting true lets any observer already registered on
        // isLogin redraw.
        if (viewModel.isLogin.value == true && viewModel.smilesPoints.value!! >= 0) {
            viewModel.isLogin.postValue(true)
        } else {
            val binding = this@HeaderView.binding
            // The context is cast to LifecycleOwner, so the header must live in such a host; every
            // pass through this branch registers one more observer on isLogin.
            viewModel.isLogin.observe(context as LifecycleOwner, Observer<Boolean> { aBoolean ->
                SessionManager.getInstance().isSmilesUser = aBoolean
                if (aBoolean) {
                    // Any points value other than -1 is shown, e.g. 120 fills eg_pts with "120",
                    // and the banner and label become unclickable; -1 falls back to the earn-now
                    // prompt and keeps both clickable so a tap reaches viewClicked.
                    if (viewModel.smilesPoints.value != -1) {
                        targetView.isClickable = false
                        binding.tvSmilesEarn.isClickable = false
                        if (binding.tvSmilesEarn != null) {
                            binding.tvSmilesEarn.text = context?.getString(R.string.eg_pts, viewModel.smilesPoints.value.toString())
                        }
                        textDelegate.setText("Earn Smiles rewards now ", context.getString(R.string.eg_pts, viewModel.smilesPoints.value.toString()))
                    } else {
                        if (binding.tvSmilesEarn != null) {
                            binding.tvSmilesEarn.text = context?.getString(R.string.eg_smile_points_now)
                        }
                        targetView.isClickable = true
                        binding.tvSmilesEarn.isClickable = true
                        textDelegate.setText("Earn Smiles rewards now ", context.getString(R.string.eg_earn_rewards_now))
                    }
                } else {
                    targetView.isClickable = true
                    binding.tvSmilesEarn.isClickable = true
                    textDelegate.setText("Earn Smiles rewards now ", context.getString(R.string.eg_earn_rewards_now))
                    if (binding.tvSmilesEarn != null) {
                        binding.tvSmilesEarn.text = context?.getString(R.string.eg_smile_points_now)
                    }
                }
                // The delegate and font are set again on every login change and the animation
                // restarts so the new text shows; every font family the composition asks for is
                // served by the one Roboto-Medium asset.
                targetView.setTextDelegate(textDelegate)
                targetView.setFontAssetDelegate(object : FontAssetDelegate() {
                    override fun fetchFont(fontFamily: String): Typeface? {
                        return Typeface.createFromAsset(context.applicationContext.assets, "fonts/Roboto-Medium.ttf")
                    }
                })
                targetView.playAnimation()
            })
        }



        // The error observer is added once per view model instance; a different model gets its own
        // observer, and the field is updated before observing.
        if (uiStateObservedModel === viewModel) return
        uiStateObservedModel = viewModel
        viewModel.uiStateLiveData.observe(context as LifecycleOwner, {
            when (it) {
                is UIState.Error -> {
                    textDelegate.setText("Earn Smiles rewards now ", context.getString(R.string.eg_pts_error))
                    targetView.setTextDelegate(textDelegate)
                    targetView.setFontAssetDelegate(object : FontAssetDelegate() {
                        override fun fetchFont(fontFamily: String): Typeface? {
                            return Typeface.createFromAsset(context.applicationContext.assets, "fonts/Roboto-Medium.ttf")
                        }
                    })
                    targetView.playAnimation()
                }
                else -> {}
            }
        })
    }

    private fun setProfileForSmiles() {
        val shopper = initializeShopper()
        if (shopper?.isSmiles == true) {
            binding.ivProfile.setImageResource(R.drawable.eg_profile_sdk_menu)
            // The dimension comes back as float pixels and is truncated, e.g. 8 dp at density
            // 2.625 is 21.0 px and becomes 21.
            val padding = resources.getDimension((R.dimen.dp_8)).toInt()
            binding.ivProfile.setPadding(padding, padding, padding, padding)
        }
    }

    private fun setSmilesHeaderAlignment() {
        if (!initializeShopper().isSmiles && initializeShopper().flavour != MarketType.SINGLE_STORE)
            binding.ivProfile.imageTintList = ContextCompat.getColorStateList(context, R.color.eg_icon_color_primary)
    }

    /**
     * Animated headers expand by replaying setHeader with the stored builder, which resets
     * isCollapsed and runs transitionToStart, and collapse through transitionToEnd; a request
     * matching the current state does nothing. Headers with homeAnimate instead show or hide the
     * location container, and with neither flag nothing happens.
     */
    fun collapse(isCollapsed: Boolean) {
        binding.run {
            headerBuilder?.apply {

                if (animate) {
                    // The parameter shadows the field, so the stored state is read and written
                    // through this@HeaderView.
                    if (!isCollapsed && this@HeaderView.isCollapsed) {
                        setHeader(this)
                    } else if (isCollapsed && !this@HeaderView.isCollapsed) {
                        motionLayout.transitionToEnd()
                        this@HeaderView.isCollapsed = true
                    }
                } else if (homeAnimate) {
                    // Expanding snaps the container back to full height, since a finished collapse
                    // leaves scaleY at 0, hides the extra padding and returns so the collapse
                    // branch is skipped.
                    if (!isCollapsed && !(locationContainer.visibility == View.VISIBLE)) {
                        locationContainer.apply {
                            scaleY = 1f;
                            visibility = View.VISIBLE
                        }.run { homeLocationExtraPadding.visibility = View.GONE }

                        return
                    }
                    // Collapsing shows the padding at once and scales the container to zero over
                    // 100 ms before hiding it; isCollapsed is not changed here, so this path is
                    // keyed on the container's visibility instead.
                    if (isCollapsed && locationContainer.visibility == View.VISIBLE) {
                        homeLocationExtraPadding.visibility = View.VISIBLE
                        locationContainer.animate().scaleY(0f).setDuration(100).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                locationContainer.visibility = View.GONE
                            }
                        })
                    }
                }
            }
        }

    }

    /**
     * Hides the brand row that setCustomRetailer shows.
     */
    fun hideBrandLayout() {
        binding.layoutMultiBrand.visibility = View.GONE
    }


    /**
     * Back and cross close the event factory before going back, cancel only goes back, and all
     * three cast the context to Home, so those buttons need the header to sit in that activity. A
     * null view here throws at the !! on its id.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                RevampEventFactory.getInstance().close()
                (context as Home).onBackPressed()
            }

            R.id.ivSearch -> {
                listener?.onSearchBarClicked()
            }
            R.id.tvCancel -> {
                (context as Home).onBackPressed()
            }
            R.id.ivCross -> {
                RevampEventFactory.getInstance().close()
                (context as Home).onBackPressed()
            }
            R.id.layoutSelectedRetailer -> {
                listener!!.onRetailerClicked()
            }
            R.id.tvChange -> {
                listener!!.onChangeAddressClicked()
            }
            R.id.searchTextView -> {
                listener!!.onSearchBarClicked()
            }
            // The optional chat handler runs first, then the HeaderListener, so both hear every
            // tap on either chat button.
            R.id.chatButton -> {
                if (::chatClickListener.isInitialized) chatClickListener.onClick(v)
                listener!!.onChatButtonClicked()
            }
            R.id.storeChatButton -> {
                if (::chatClickListener.isInitialized) chatClickListener.onClick(v)
                listener!!.onChatButtonClicked()
            }
            R.id.storeSearchField -> {
                listener!!.onSearchBarClicked()
            }
            R.id.btnSignIn -> {
                listener!!.onLoginClicked()
            }
            R.id.btnSignUp -> {
                listener!!.onSignUpClicked()
            }
            R.id.layoutSearch -> {
                listener!!.onSearchBarClicked()
            }
            R.id.btnAddAddress -> {
                listener!!.onCompleteAddressInfoClicked()
            }
            R.id.ivCart -> {
                listener!!.onCartClicked()
            }
            // A profile tap also dismisses the address-change popup before the listener runs.
            R.id.ivProfile -> {
                showSmilesAddressChangePopUp(false)
                listener!!.onProfileClicked()
            }
            // Banner and points label both go to the view model; setObserver turns their
            // clickability off while a points value is shown.
            R.id.lottieView -> {
                viewModel.viewClicked()
            }
            R.id.tvSmilesEarn -> {
                viewModel.viewClicked()
            }
            R.id.ivShopperMenu -> listener!!.onProfileClicked()
            R.id.llShoppingList -> listener!!.onAddShoppingClicked()
            R.id.llShoppingListSingleStore -> listener!!.onAddShoppingClicked()
            // Slot label taps go to the current builder's callback; with no builder or no callback
            // nothing happens.
            R.id.deliveryTimeTextView -> headerBuilder?.slotClickListener?.invoke()
            R.id.tvSingleStoreSlot -> headerBuilder?.slotClickListener?.invoke()
            // Keeping the current address only hides the popup; no listener is told.
            R.id.tvKeepCurrentAddress -> binding.layoutLocationChangePopUp.visibility = View.GONE
        }
    }

    /**
     * Reads the device clock's hour in 24-hour form and picks a greeting: 5 to 11 morning, 12 to
     * 16 afternoon, every other hour, including 0 to 4, evening. For example 04:30 gives hour 4
     * and the evening string. Smiles builds put the wave emoji in front through joinText.
     */
    private val greetingMessageAccordingToCurrentTime: String
        private get() {
            val currentTime = Date(System.currentTimeMillis())
            // The HH pattern yields 00 to 23, so the parsed hour is never a 12-hour value.
            val formatter = SimpleDateFormat("HH")
            val hour: Int = formatter.format(currentTime).toString().toInt()
            val smilesWave: String = if (initializeShopper().isSmiles) "👋 " else ""
            if (hour in 5..11) return smilesWave.joinText(context.getString(R.string.eg_good_morning)) else if (hour in 12..16)
                return smilesWave.joinText(context.getString(R.string.eg_good_afternoon))

            return smilesWave.joinText(context.getString(R.string.eg_good_evening))

        }



    /**
     * Counterpart of showUndoSnackBar; setHeader also hides the bar on every call.
     */
    fun hideUndoSnackBar() {
        binding.undoSnackBar.visibility = View.GONE
    }

    /**
     * Otto delivers events on the posting thread, so both subscribers post to the main looper
     * before touching views.
     */
    @com.squareup.otto.Subscribe
    fun onNewMessage(message: EventMessageTicket) {
        Handler(Looper.getMainLooper()).post { handleNewTicketMessage(message) }
    }

    @com.squareup.otto.Subscribe
    fun onNewChatMessage(message: EventMessageChat) {
        Handler(Looper.getMainLooper()).post { handleNewChatMessage(message) }
    }

     /**
      * Updates the chat button, shows the ticket body in the message strip with the chat icon, and
      * sets the strip's tap to call setChatButtonIcon(false); the strip still hides itself after 3
      * seconds, which also clears that tap handler.
      */
     private fun handleNewTicketMessage(message: EventMessageTicket) {
        setChatButtonIcon(true)
        showHeaderMessage(message.body, R.drawable.eg_ic_chat2)
        binding.removeAllSnackBar.setOnClickListener(OnClickListener { v: View? ->
            setChatButtonIcon(false)
        })
    }

      /**
       * Same flow as the ticket handler, but shows the chat message's formattedBody.
       */
      private fun handleNewChatMessage(message: EventMessageChat) {
        setChatButtonIcon(true)
        showHeaderMessage(message.formattedBody, R.drawable.eg_ic_chat2)
        binding.removeAllSnackBar.setOnClickListener(OnClickListener { v: View? ->
            setChatButtonIcon(false)
        })
    }

    fun setChatButtonIcon(isNewMessage: Boolean) {
        binding.storeChatButton.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.eg_ic_support_chat_read_white, 0, 0)
    }

    /**
     * The last call wins; both chat buttons call it before the HeaderListener.
     */
    fun setOnChatClickListener(chatClickListener: OnClickListener) {
        this.chatClickListener = chatClickListener
    }

    /**
     * Switches from the retailer row to the brand row; the retailer row also loses its click
     * listener until setRetailer registers it again.
     */
    fun setCustomRetailer(title: String, icon: String) {
        binding.layoutSelectedRetailer.setOnClickListener(null)
        binding.layoutSelectedRetailer.visibility = View.GONE
        binding.layoutMultiBrand.visibility = View.VISIBLE
        binding.tvBrandName.text = title
        ImageLoader.getInstance().load(icon, binding.ivBrand, true, false)
    }

    /**
     * Shorthand used by callers and by collapse when it expands an animated header.
     */
    fun setHeader(header: Builder) {
        setHeader(header, false)
    }

    /**
     * The title is the company name alone in delivery mode; otherwise a suffix built from a space
     * and the click-and-collect string is appended. It also restores this view as the row's click
     * handler, undoing setCustomRetailer, and shows the delivery-time line.
     */
    fun setRetailer(retailer: Retailer) {
        binding.layoutSelectedRetailer.setOnClickListener(this)
        binding.tvRetailer.text = retailer.companyName + if (AppPreferences.isDelivery()) "" else {
            " ".prefixWith(AppUtils.getStringValue(R.string.eg_click_and_collect))
        }
        binding.deliveryTimeTextView.visibility = View.VISIBLE
        ImageLoader.getInstance().load(retailer.photoUrlSquare, binding.ivRetailer, true, false)
    }

    /**
     * Writes into the single-store label or the delivery-time label depending on flavour. The
     * label is hidden when no retailer is selected, yet its text is still set. A null slot shows
     * the no-slot text and makes the label unclickable, so the slot callback cannot fire.
     */
    fun setRetailerTime(slot: RetailerDeliverySlot?) {
        val textTime = if (initializeShopper().flavour == MarketType.SINGLE_STORE) binding.tvSingleStoreSlot else binding.deliveryTimeTextView
        val selectedRetailer: Retailer? = getSelectedRetailer()
        textTime.visibility = if (selectedRetailer == null) View.GONE else View.VISIBLE
        if (slot == null) {
            val text = context.getString(R.string.eg_no_slot_available)
            textTime.text = text.toSpannedFromHTML()
            textTime.isClickable = false
        } else {
            // slot_id is a string parsed as an integer, and 0 takes the instant-order branch; a
            // non-numeric id throws NumberFormatException here.
            if (Integer.parseInt(slot.slot_id) == 0) { //Instant order
                // With predictive ETA the text takes the selected retailer's minutesFromRange, or
                // "60" when none is selected; e.g. a value of 25 fills the string with "25".
                if (isPredictiveEtaEnable()) {
                    val text = context.getString(R.string.eg_estimated_delivery_time_in_mins,
                            if (selectedRetailer == null) "60"
                            else selectedRetailer.minutesFromRange.toString())
                    textTime.text = text.toSpannedFromHTML()
                } else {
                    SharedHelpers.setConcatenatedText(AppUtils.getStringValue(R.string.eg_bike), " ", context.getString(R.string.eg_instant_order_tv_without_thunder), textTime)
                }

                textTime.isClickable = true
            } else {
                // Scheduled slots read as the truck label, the day name and the formatted slot
                // time, joined by single spaces.
                val time = getSlotTime(slot)
                textTime.setText(AppUtils.getStringValue(R.string.eg_truck) + " " + slot.day_name + " " + time)
                textTime.isClickable=true
            }
        }
    }

    /**
     * Chooses the slot itself: instant or instant-schedule retailers use getInstantOrderSlot,
     * others the first entry of a non-empty delivery-slot list, otherwise none.
     * getSelectedRetailer is called again for each check, so the result assumes it returns the
     * same retailer throughout.
     */
    fun setSingleStoreSlot() {
        val textView = binding.tvSingleStoreSlot
        var retailerDeliverySlot: RetailerDeliverySlot? = null
        getSelectedRetailer()
        if (getSelectedRetailer() != null) {
            if (getSelectedRetailer().isDeliveryInstant() || getSelectedRetailer().isDeliveryInstantSchedule()) retailerDeliverySlot = getInstantOrderSlot() else if (!AppUtils.isEmpty(getSelectedRetailer().getDeliverySlots())) retailerDeliverySlot = getSelectedRetailer().getDeliverySlots().get(0)
        }
        textView.visibility = if (getSelectedRetailer() == null) View.GONE else View.VISIBLE
        if (retailerDeliverySlot == null) {
            val text = context.getString(R.string.eg_no_slot_available)
            textView.text = text.toSpannedFromHTML()
            textView.isClickable = false
        } else {
            // Same id-0 test as setRetailerTime, without the predictive-ETA text.
            if (Integer.parseInt(retailerDeliverySlot.slot_id) == 0) { //Instant order
                textView.text = AppUtils.getStringValue(R.string.eg_bike) + " " + context.getString(R.string.eg_instant_order_tv_without_thunder)
                textView.isClickable = true
            } else {
                val time = getSlotTime(retailerDeliverySlot)
                textView.text = AppUtils.getStringValue(R.string.eg_truck) + " " + retailerDeliverySlot.day_name + " " + time
                textView.isClickable=true
            }
        }
    }

    /**
     * The undo button hides the bar itself only from the cart when exactly one deleted
     * out-of-stock product remains in the session; in every case the caller's listener then runs.
     * Each call replaces the button's handler, and the bar otherwise stays until hideUndoSnackBar
     * or the next setHeader.
     */
    fun showUndoSnackBar(isCartFragment: Boolean = true, onClickListener: OnClickListener) {
        binding.undoSnackBar.visibility = View.VISIBLE
        binding.btnUndo.setOnClickListener { if (isCartFragment && SessionManager.getInstance().deletedOOSProducts.size == 1) binding.undoSnackBar.setVisibility(View.GONE); onClickListener.onClick(it) }
    }

    /**
     * Draws progress toward the minimum basket. An empty basket pins the guideline at 7.5 percent
     * with the empty-basket text. A positive remaining amount places the guideline by the basket
     * value without pg18 items as a share of minBasket and names the amount; otherwise the full
     * marker turns green with the reached message and continue-shopping hides.
     */
    fun showCartIndicator(basketValueToBeReached: Double, minBasket: Double, basketValue: Double, basketValueWithoutPG18: Double) {
        binding.layoutCartIndicator.visibility = View.VISIBLE
        if (basketValue == 0.0) {
            binding.guidelineIndicator.setGuidelinePercent(0.075f)
            binding.halfIndicator.visibility = View.VISIBLE
            binding.ivFullIndicator.visibility = View.INVISIBLE
            binding.fullIndicator.background = resources.getDrawable(R.drawable.eg_background_search_result_unchecked)
            binding.tvCartIndicator.text = resources.getString(R.string.eg_empty_basket)
            binding.tvCartIndicator.setTextColor(resources.getColor(R.color.font_color))
            binding.layoutContinueShopping.visibility = View.VISIBLE
        } else {
            if (basketValueToBeReached > 0) {
                // Example: 30 of a 60 minimum gives 50, so the guideline sits at 0.5; 3 of 60
                // gives 5, raised to 0.075; 90 of 60 gives 150, capped at 100.
                var progress: Float = (basketValueWithoutPG18 / minBasket * 100).toFloat()
                progress = progress.coerceAtMost(100F)
                binding.guidelineIndicator.setGuidelinePercent((progress / 100).coerceAtLeast(0.075f))
                binding.halfIndicator.visibility = View.VISIBLE
                binding.ivFullIndicator.visibility = View.INVISIBLE
                binding.fullIndicator.background = resources.getDrawable(R.drawable.eg_background_search_result_unchecked)
                binding.tvCartIndicator.setTextColor(resources.getColor(R.color.font_color))
                // When isSmallOrderFeeDisabled is true the plain minimum-order string is used,
                // otherwise the without_small_order one; both get the remaining amount through
                // Double.toString, e.g. 12.25 prints as "12.25".
                binding.tvCartIndicator.text = Html.fromHtml(resources.getString(if (isSmallOrderFeeDisabled())
                    R.string.eg_add_aed_7_50_to_reach_minimum_order
                else
                    R.string.eg_add_aed_7_50_to_reach_minimum_order_without_small_order, basketValueToBeReached.toString()))

                binding.layoutContinueShopping.visibility = View.VISIBLE
            } else {
                binding.halfIndicator.visibility = View.GONE
                binding.ivFullIndicator.visibility = View.VISIBLE
                binding.fullIndicator.background = resources.getDrawable(R.drawable.eg_background_slot_selected)
                binding.tvCartIndicator.text = resources.getString(R.string.eg_msg_cart_value_reached)
                binding.tvCartIndicator.setTextColor(resources.getColor(R.color.app_green))
                binding.layoutContinueShopping.visibility = View.GONE
            }
        }
    }


    /**
     * Also drops the strip's click handler, so a tap handler set by a message does not outlive the
     * strip.
     */
    private fun hideHeaderMessage(binding: EgLayoutHeaderBinding) {
        binding.removeAllSnackBar.visibility = View.GONE
        binding.removeAllSnackBar.setOnClickListener(null)
    }

    /**
     * Hides retailer, location, search and both chat buttons but leaves the logo as the last
     * setHeader set it; only the back button's visibility is decided here.
     */
    fun showLogoOnly(isBackEnable: Boolean) {
        binding.layoutSelectedRetailer.visibility = View.GONE
        binding.locationContainer.visibility = View.GONE
        binding.searchTextView.visibility = View.GONE
        binding.chatButton.visibility = View.GONE
        binding.storeChatButton.visibility = View.GONE
        binding.ivBack.visibility = if (isBackEnable) View.VISIBLE else View.GONE
    }

    /**
     * A tap hides the bar at once, and each call cancels any earlier pending hide before posting a
     * new one, so the bar stays up for 5 seconds after the latest call.
     */
    fun showPg18SnackBar(product: ProductModel) {

        binding.run {
            pg18SnackBar.visibility = View.VISIBLE
            pg18SnackBar.setOnClickListener {   pg18SnackBar.visibility = View.GONE; }
            tvPg18ProductName.text = product.name
            // This is Kotlin's scope function run with removeCallbacks as its block, not
            // Runnable.run, so the old timer is removed without executing it.
            runnable?.run(pg18SnackBarHandler::removeCallbacks)
            runnable = Runnable { hidePg18SnackBar(binding) }
            runnable?.let { pg18SnackBarHandler.postDelayed(it, 5000) }
        }


    }

    private fun hidePg18SnackBar(binding: EgLayoutHeaderBinding) {
        binding.pg18SnackBar.visibility = View.GONE
    }
    /**
     * Besides this method, the profile tap and tvKeepCurrentAddress also close the popup.
     */
    fun showSmilesAddressChangePopUp(show:Boolean){
        if (show)
            binding.layoutLocationChangePopUp.visibility = View.VISIBLE
        else binding.layoutLocationChangePopUp.visibility=View.GONE
    }

    /**
     * Applies a builder wholesale: each call sets every view the builder controls, so a screen
     * passes a complete configuration, not changes. It stores the builder for collapse and the
     * slot taps, hooks the smiles view model when present, and ends by resetting isCollapsed,
     * applying the builder's visibility to the header itself and returning the motion layout to
     * its start.
     */
    fun setHeader(header: Builder, withAnimation: Boolean) {
        headerBuilder = header
        binding.run {
            ivSearch.visibility = header.showSearchButtonVisibility
            // With a smiles model the member info is requested and the banner observers are set
            // up; without one the banner section is hidden.
            headerBuilder?.smilesViewModel?.let {
                layoutSmileAnimation.visibility = View.VISIBLE
                viewModel = it
                viewModel.getMemberInfo()
                setObserver()
                layoutSmileAnimation.visibility = View.VISIBLE
            }
                    ?: layoutSmileAnimation.run { visibility = View.GONE }
            deliverySwitchView.visibility = header.deliveryTypeVisibility
            if (header.deliveryTypeVisibility == View.VISIBLE) {
                // The switch reports to the listener and then to the builder's callback, and
                // toggle applies the saved delivery preference; this is wired only when the switch
                // is shown.
                deliverySwitchView.onSwitch { isDeliverySelected ->
                    listener?.onDeliveryTypeChanged(isDeliverySelected)
                    header.deliverySwitchCallback?.invoke(isDeliverySelected)
                }
                deliverySwitchView.toggle(AppPreferences.isDelivery())
            }
            ivBack.visibility = header.backVisibility
            ivBack.setImageResource(header.backIconRes)
            ivLogo.visibility = header.logoVisibility
            // Non-smiles builds hide the logo whatever the builder says; the image is still
            // chosen, with single store checked first.
            if (!initializeShopper().isSmiles)
                ivLogo.visibility = View.GONE
            ivLogo.setImageResource(if (initializeShopper().flavour == MarketType.SINGLE_STORE) R.drawable.eg_ic_smiles_market else if (initializeShopper().isSmiles) R.drawable.eg_ic_grocery_and_pharmacy else R.drawable.eg_ic_logo)
            val padding = resources.getDimension((R.dimen.dp_10)).toInt()

            // With no back button and a logo, the logo gets a dp_16 inset on the left, or on the
            // right in Arabic; e.g. left-to-right padding is dp_16, dp_10, 0, dp_10 in pixels.
            if (header.backVisibility == View.GONE && header.logoVisibility == View.VISIBLE) {
                val padding16 = resources.getDimension((R.dimen.dp_16)).toInt()
                if (!isArabic()) ivLogo.setPadding(padding16, padding, 0, padding)
                else ivLogo.setPadding(0, padding, padding16, padding)
            } else ivLogo.setPadding(0, padding, 0, padding)

            searchTextView.hint = context.getString(header.searchHint)

            searchTextView.text = header.searchTitle
            searchTextView.visibility = header.searchVisibility
            layoutSearches.visibility = header.searchVisibility
            llShoppingList.visibility = header.addShoppingListVisibility
            if (initializeShopper().flavour == MarketType.SINGLE_STORE) {
                llShoppingListSingleStore.visibility = if (header.addShoppingListVisibility == View.VISIBLE && header.searchVisibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
            layoutStoreSearch.visibility = header.storeSearchVisibility
            layoutStoreSearchEmptyView.visibility = if (header.storeSearchVisibility == View.VISIBLE && header.addShoppingListVisibility == View.VISIBLE) View.VISIBLE else View.GONE
            storeSearchField.visibility = header.storeSearchVisibility
            storeSearchField.text = header.searchTitle

            // A title adds the clear icon at the end; without one only the search icon shows, on
            // the left, or on the right in Arabic.
            if (header.searchTitle.isNotEmpty()) {
                storeSearchField?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.eg_ic_header_search, 0, R.drawable.eg_ic_close_search, 0)
            } else {
                storeSearchField?.setCompoundDrawablesWithIntrinsicBounds(if (isArabic()) 0 else R.drawable.eg_ic_header_search, 0, if (isArabic()) R.drawable.eg_ic_header_search else 0, 0)
            }
            if (header.searchFieldVisibility == View.VISIBLE) {
                searchField.hint = context.getString(header.searchHint)
                searchField.setText(header.searchTitle)
            }
            searchField.visibility = header.searchFieldVisibility

            // The clear button appears only when the inline field is visible and holds text.
            if (searchField.visibility == View.VISIBLE && !TextUtils.isEmpty(header.searchTitle)) {
                ivCrossSearchField.visibility = header.searchFieldVisibility
            } else {
                ivCrossSearchField.visibility = View.GONE
            }
            ivHeaderBottom.visibility = header.headerBottomVisibility
            chatButton.visibility = header.chatVisibility

            // The smiles home shows the time-of-day greeting in the back-button title view, the
            // go-to-home and all-stores titles reuse that view with no icons, and any other title
            // uses the plain title view.
            if (header.isSmilesHome) {
                tvHeaderTitle.visibility = View.GONE
                tvHeaderTitleWithBackButton.visibility = View.VISIBLE
                tvHeaderTitleWithBackButton.text = greetingMessageAccordingToCurrentTime
                // Non-smiles builds put the brand icon before the greeting, mirrored for Arabic.
                if (!initializeShopper().isSmiles && header.isSmilesHome) {
                    tvHeaderTitleWithBackButton.setCompoundDrawablesWithIntrinsicBounds(if (isArabic()) 0 else R.drawable.eg_ic_ixtatro, 0, if (isArabic()) R.drawable.eg_ic_ixtatro else 0, 0)
                }
                tvHeaderTitleWithBackButton.setTextColor(ContextCompat.getColor(context, R.color.font_color))
            } else if (TextUtils.equals(header.title, AppUtils.getStringValue(R.string.eg_go_to_home)) || TextUtils.equals(header.title, AppUtils.getStringValue(R.string.eg_all_available_stores_title))) {
                tvHeaderTitleWithBackButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvHeaderTitleWithBackButton.visibility = header.titleVisibility
                tvHeaderTitle.visibility = View.GONE
                tvHeaderTitleWithBackButton.text = header.title
            } else {
                tvHeaderTitleWithBackButton.visibility = View.GONE
                tvHeaderTitle.visibility = header.titleVisibility
                tvHeaderTitle.text = header.title
            }

            // Smiles builds with a logo tint back and chat with the smiles text color; smiles
            // without a logo use secondary black for back and font_color for chat; non-smiles
            // builds use secondary black for both.
            if (initializeShopper().isSmiles) {
                if (header.logoVisibility == View.VISIBLE) {
                    ivBack.setColorFilter(ContextCompat.getColor(context, R.color.eg_smiles_text_color))
                    chatButton.setColorFilter(ContextCompat.getColor(context, R.color.eg_smiles_text_color))
                } else {
                    ivBack.setColorFilter(ContextCompat.getColor(context, R.color.eg_secondary_action_black))
                    chatButton.setColorFilter(ContextCompat.getColor(context, R.color.font_color))
                }
            } else {
                ivBack.setColorFilter(ContextCompat.getColor(context, R.color.eg_secondary_action_black))
                chatButton.setColorFilter(ContextCompat.getColor(context, R.color.eg_secondary_action_black))
            }


            tvSingleStoreSlot.visibility = header.singleStoreSlotVisibility
            if (header.singleStoreSlotVisibility == View.VISIBLE) {
                setSingleStoreSlot()
            }


            layoutSelectedRetailer.visibility = header.retailerVisibility
            storeSearchExtraPadding.visibility = if (header.retailerVisibility == View.VISIBLE && header.storeSearchExtraPaddingVisibility == View.VISIBLE) View.VISIBLE else View.GONE

            extraPadding.visibility = header.extraPaddingVisibility
            storeChatButton.visibility = View.GONE
            storeChatButton.visibility = header.storeChatVisibility
            setChatButtonIcon(header.isNewMessage)

            layoutStoreSpecialities.root.visibility = header.storeSpecialitiesVisibility
            layoutStoreSpecialities.tvSpecialityLeft.text = header.leftSpeciality
            layoutStoreSpecialities.tvSpecialityRight.text = header.rightSpeciality
            ivCart.visibility = header.cartVisibility

            if (header.profileVisibility == View.VISIBLE)
                if (initializeShopper().isSmiles)
                    ivProfile.visibility = header.profileVisibility
                else
                    ivShopperMenu.visibility = header.profileVisibility
            else {
                ivProfile.visibility = header.profileVisibility
                ivShopperMenu.visibility = header.profileVisibility
            }
            // Final state: smiles builds show ivProfile with the builder's visibility and hide
            // ivShopperMenu; other builds do the reverse.
            ivProfile.visibility = if (initializeShopper().isSmiles) header.profileVisibility else View.GONE
            ivShopperMenu.visibility = if (initializeShopper().isSmiles) View.GONE else header.profileVisibility
            // A requested retailer row is hidden along with the delivery time when no retailer is
            // selected; otherwise setRetailer fills it and makes the delivery time visible, which
            // the slot check below can still undo.
            if (header.retailerVisibility == View.VISIBLE) if (getSelectedRetailer() == null) {
                layoutSelectedRetailer.visibility = View.GONE
                deliveryTimeTextView.visibility = View.GONE
            } else {
                setRetailer(getSelectedRetailer())
            }
            locationContainer.visibility = header.locationVisibility
            // Left padding is dp_16 for single store and dp_60 otherwise; Arabic also gets a dp_16
            // right padding.
            if (initializeShopper().flavour == MarketType.SINGLE_STORE) {
                locationContainer.setPadding(resources.getDimension((R.dimen.dp_16)).toInt(), 0,
                        if (isArabic()) resources.getDimension((R.dimen.dp_16)).toInt() else 0, 0)
            } else {
                locationContainer.setPadding(resources.getDimension((R.dimen.dp_60)).toInt(), 0,
                        if (isArabic()) resources.getDimension((R.dimen.dp_16)).toInt() else 0, 0)

            }
            // This overrides the delivery-time visibility set above and fills it from the
            // session's first slot of the selected retailer.
            if (header.slotsVisibility == View.VISIBLE) {
                deliveryTimeTextView.visibility = View.VISIBLE
                setRetailerTime(SessionManager.getInstance().getSelectedRetailerFirstDeliverySlot())
            } else {
                deliveryTimeTextView.visibility = View.GONE
            }


            // setLocation runs after the visibility is applied and forces the container visible
            // anyway; it also passes the current listener on.
            if (header.locationVisibility == View.VISIBLE) {
                setLocation(header.locationArrowVisibility)


            }
            layoutCartIndicator.visibility = header.cartIndicatorVisibility
            ivCross.visibility = header.crossVisibility
            layoutContinueShopping.visibility = header.continueShoppingVisibility
            layoutLogin.visibility = header.loginVisibility
            layoutCompleteAddress.visibility = header.addAddressVisibility
            // Every header change hides the undo bar, so an undo offer does not carry over to the
            // next screen.
            undoSnackBar.visibility = View.GONE
            layoutSearch.visibility = header.layoutSearchVisibility
            tvCancel.visibility = header.searchCancelVisibility
            // Only animated headers react to taps on the header body.
            headerParent.isClickable = header.animate
            // Resetting to expanded here matches transitionToStart below, keeping the flag and the
            // motion layout in step.
            isCollapsed = false
            setLocationHeaderAlignment(header)
            // The binding has no visibility property, so this resolves to the HeaderView itself;
            // it is what reveals the header that init left GONE.
            visibility = header.visibility
            motionLayout.transitionToStart()

        }

    }

    /**
     * Shows the default remove-all text with the address-info icon.
     */
    fun showHeaderMessage() {
        showHeaderMessage(null, -1)
    }

    /**
     * A null or empty message falls back to the remove-all text, and icon -1 falls back to the
     * address-info icon; the strip hides after 3 seconds, and showing it again first restarts that
     * timer.
     */
    fun showHeaderMessage(msg: String?, icon: Int) {
        binding.run {
            if (TextUtils.isEmpty(msg)) tvRemoveAll.text = AppUtils.getStringValue(R.string.eg_remove_all_message) else tvRemoveAll.text = msg
            if (icon == -1) ivRemoveAll.setImageResource(R.drawable.eg_ic_address_info) else ivRemoveAll.setImageResource(icon)
            removeAllSnackBar.visibility = View.VISIBLE
            // This cancels the pending hide of an earlier header message only; a pg18 snackbar's
            // 5 s hide is left in place.
            headerMessageRunnable?.run(pg18SnackBarHandler::removeCallbacks)
            headerMessageRunnable = Runnable { hideHeaderMessage(binding) }
            headerMessageRunnable?.let { pg18SnackBarHandler.postDelayed(it, 3000) }
        }



    }

    /**
     * This block comes after the property initializers above, so the handler and the other fields
     * exist when init() inflates the layout.
     */
    init {

        init()
    }
}
