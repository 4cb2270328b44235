/*
 * A header bar that inflates layout_header into itself and rebuilds its child views from a
 * Header.Builder. setHeader copies each visibility, text and padding from the builder, reads the
 * selected retailer and default location from DatabaseManager, and may ask BaseActivity to load
 * delivery slots. Taps on child views go through onClick to the HeaderListener, except back and
 * cross, which go to the Home activity. Tapping the header parent toggles a collapsed state that
 * hides retailer views; replaying the stored builder through setHeader undoes it. Timed banners
 * share one Handler that hides them after a delay, and the Otto subscribers post chat banner work
 * to the main looper.
 */
package com.velrivik.shopper.ui.custom.home_views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.velrivik.shopper.R
import com.velrivik.shopper.bus.event.EventMessageChat
import com.velrivik.shopper.bus.event.EventMessageTicket
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.interfaces.HeaderListener
import com.velrivik.shopper.ktx.toSpannedFromHTML
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.products.ProductModel
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot
import com.velrivik.shopper.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.ui.custom.DeliverySwitchView
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.AppUtils.isArabic
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.zendesk.ZendeskHelper
import com.google.gson.Gson
import com.squareup.otto.Subscribe
import kotlin.math.max
import kotlin.math.min

/**
 * Child views are reached through the file-level findViewById extension properties, so every
 * access repeats the lookup against this layout.
 */
class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Stored by setHeader and replayed by collapse() when the header is already collapsed; it must
     * be set before that re-expanding tap, or the lateinit read throws.
     */
    lateinit var headerBuilder: Header.Builder
    /**
     * Every onClick branch except back and cross dereferences this with !!, so it must be set
     * before those views are tapped; setLocation also hands it to the location container.
     */
    var listener: HeaderListener? = null
    /**
     * Set true by collapse() and reset to false on every setHeader call, including the replay that
     * re-expands the header.
     */
    var isCollapsed: Boolean = false

    /**
     * One handler serves both the pg18 banner and the header message banner; created with no
     * looper argument, it posts to the looper of the thread that constructed the view.
     */
    private val pg18SnackBarHandler = Handler()

    /**
     * Pending auto-hide for the pg18 banner, kept so a new banner can cancel the previous timer.
     */
    var runnable: Runnable? = null

    /**
     * Pending auto-hide for removeAllSnackBar, replaced on each showHeaderMessage call.
     */
    private var headerMessageRunnable: Runnable? = null

    private var chatClickListener: View.OnClickListener? = null

    init {
        init()
    }

    /**
     * Inflating with this as root attaches the layout's views as children, which the extension
     * lookups below need; each listed view then routes taps to onClick.
     */
    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_header, this)

        layoutSelectedRetailer.setOnClickListener(this)
        searchTextView.setOnClickListener(this)
        chatButton.setOnClickListener(this)
        storeChatButton.setOnClickListener(this)
        layoutSearch.setOnClickListener(this)
        btnSignIn.setOnClickListener(this)
        btnSignUp.setOnClickListener(this)
        btnAddAddress.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        ivCross.setOnClickListener(this)
        addShoppingList.setOnClickListener(this)
        // setOnClickListener makes headerParent clickable; setHeader later sets isClickable from
        // header.animate, which decides whether taps reach collapse().
        headerParent.setOnClickListener {
            collapse()
        }
    }

    /**
     * Hides the retailer, location, search, chat and delivery switch views and leaves the logo and
     * the other views as they are; back shows only when isBackEnable is true.
     */
    fun showLogoOnly(isBackEnable:Boolean){
        layoutSelectedRetailer.visibility = View.GONE
        locationContainer.visibility = View.GONE
        searchTextView.visibility = View.GONE
        chatButton.visibility = View.GONE
        storeChatButton.visibility = View.GONE
        deliverySwitchView.visibility = View.GONE
        ivBack.visibility =  if (isBackEnable) View.VISIBLE else View.GONE
    }

    fun setRetailer(retailer: Retailer) {
        layoutSelectedRetailer.visibility = VISIBLE
        tvRetailer.text = retailer.companyName
        ImageLoader.getInstance().load(retailer.photoUrlSquare, ivRetailer, true, false)
    }

    /**
     * Applies every builder field in a fixed order, so later steps can override earlier ones, and
     * ends by setting this view's own visibility.
     */
    fun setHeader(header: Header.Builder) {
        headerBuilder = header
        deliverySwitchView.visibility = header.deliveryTypeVisibility
        if (header.deliveryTypeVisibility == View.VISIBLE) {
            // Each switch change reaches the HeaderListener first and then the builder's optional
            // callback; the switch is then set to match the saved delivery preference.
            deliverySwitchView.onSwitch {
                listener?.onDeliveryTypeChanged(it)
                header.deliverySwitchCallback?.invoke(it)
            }
            deliverySwitchView.toggle(AppPreferences.isDelivery())
        }

        ivBack.visibility = header.backVisibility
        ivBack.setImageResource(header.backIconRes)

        ivLogo.visibility = header.logoVisibility
        // The logo gets a dp_16 start inset only when the logo is visible and no back icon is
        // shown; setPadding takes absolute left and right, so for Arabic the inset moves to the
        // right side. Top and bottom stay at dp_12 in every case.
        val headerMargin = resources.getDimension(R.dimen.dp_12).toInt()
        if (header.backVisibility == View.GONE && header.logoVisibility == View.VISIBLE) {
            val leftMargin = resources.getDimension(R.dimen.dp_16).toInt()
            if (!isArabic())
                ivLogo.setPadding(leftMargin, headerMargin, 0, headerMargin)
            else
                ivLogo.setPadding(0, headerMargin, leftMargin, headerMargin)
        } else {
            ivLogo.setPadding(0, headerMargin, 0, headerMargin)

        }
        if (header.isUniversalHint) {
            searchTextView.hint = context.getString(R.string.search_items_all_stores)
        } else {
            searchTextView.hint = context.getString(R.string.search_items_hint)
        }
        searchTextView.text = header.searchTitle
        searchTextView.visibility = header.searchVisibility

        ivHeaderBottom.visibility = header.headerBottomVisibility
        chatButton.visibility = header.chatVisibility

        tvHeaderTitle.visibility = header.titleVisibility
        tvHeaderTitle.text = header.title

        layoutSelectedRetailer.visibility = header.retailerVisibility
        addShoppingList.visibility = header.addShoppingListVisibility
        extraPadding.visibility = header.addShoppingListVisibility

        storeChatButton.visibility = header.storeChatVisibility
        setChatButtonIcon(header.isNewMessage)

        layoutStoreSpecialities.visibility = header.storeSpecialitiesVisibility
        tvSpecialityLeft.text = header.leftSpeciality
        tvSpecialityRight.text = header.rightSpeciality


        // With no selected retailer the retailer row and delivery time are hidden, though the
        // slots step below shows the time view again when slotsVisibility is VISIBLE.
        if (header.retailerVisibility == VISIBLE) {
            val retailer = DatabaseManager.getSelectedRetailer()
            if (retailer == null) {
                layoutSelectedRetailer.visibility = GONE
                deliveryTimeTextView.visibility = GONE
            } else {
                setRetailer(retailer)
            }
        }

        locationContainer.visibility = header.locationVisibility
        // Slot fetching is optional: fetchSlots makes getSlots call the API with a dialog, while
        // visibility alone only reveals the current text.
        if (header.slotsVisibility == VISIBLE) {
            val slot = SessionManager.getInstance().retailerDeliverySlots
            deliveryTimeTextView.visibility = header.slotsVisibility
            if (header.fetchSlots)
                getSlots(true)
        } else {
            deliveryTimeTextView.visibility = GONE
        }

        // setLocation forces the container VISIBLE and refreshes its address and listener each
        // time the header is applied.
        if (header.locationVisibility == VISIBLE) {
            setLocation(header.locationArrowVisibility)
        }

        layoutCartIndicator.visibility = header.cartIndicatorVisibility
        ivCross.visibility = header.crossVisibility
        layoutContinueShopping.visibility = header.continueShoppingVisibility
        layoutLogin.visibility = header.loginVisibility
        layoutCompleteAddress.visibility = header.addAddressVisibility

        // The undo banner is always hidden on a new header configuration.
        undoSnackBar.visibility = GONE

        layoutSearch.visibility = header.layoutSearchVisibility

        // header.animate decides whether the parent reacts to taps; isCollapsed is cleared because
        // every view was just restored from the builder.
        headerParent.isClickable = header.animate
        isCollapsed = false

        visibility = header.visibility
    }

    /**
     * Toggles. When already collapsed it replays headerBuilder through setHeader. Otherwise it
     * hides the shopping list, store chat, retailer row and delivery time, and shows the selected
     * retailer's name as the title if a retailer exists.
     */
    private fun collapse() {
        if (isCollapsed) {
            setHeader(headerBuilder)
        } else {
            isCollapsed = true

            addShoppingList.visibility = GONE
            storeChatButton.visibility = GONE
            layoutSelectedRetailer.visibility = GONE
            deliveryTimeTextView.visibility = GONE

            if (DatabaseManager.getSelectedRetailer() != null) {

                tvHeaderTitle.visibility = VISIBLE
                tvHeaderTitle.text = DatabaseManager.getSelectedRetailer().companyName

            }
        }
    }

    /**
     * Shows fill progress toward the minimum basket. An empty basket pins the guideline at 0.075.
     * A basket still short of the minimum shows partial fill with the amount left. Once nothing
     * remains to reach, the full style shows and continue shopping hides.
     */
    fun showCartIndicator(
        basketValueToBeReached: Double,
        minBasket: Double,
        basketValue: Double,
        basketValueWithoutPG18: Double
    ) {
        layoutCartIndicator.visibility = VISIBLE
        if (basketValue == 0.0) {
            guidelineIndicator.setGuidelinePercent(0.075f)
            halfIndicator.visibility = VISIBLE
            ivFullIndicator.visibility = INVISIBLE
            fullIndicator.background = resources.getDrawable(R.drawable.background_search_result_unchecked)
            tvCartIndicator.text = resources.getString(R.string.empty_basket)
            tvCartIndicator.setTextColor(resources.getColor(R.color.font_color))
            layoutContinueShopping.visibility = VISIBLE
        } else {
            if (basketValueToBeReached > 0) {
                // Fill percent is basketValueWithoutPG18 / minBasket: 20 of 50 gives 40, guideline
                // 0.4; 2 of 50 gives 4, raised to 0.075; 70 of 50 gives 140, capped at 100,
                // guideline 1.0.
                val per = ((basketValueWithoutPG18 / minBasket) * 100).toFloat()
                val greater = min(per, 100f)
                guidelineIndicator.setGuidelinePercent(max(greater / 100, 0.075f))
                halfIndicator.visibility = VISIBLE
                ivFullIndicator.visibility = INVISIBLE
                fullIndicator.background = resources.getDrawable(R.drawable.background_search_result_unchecked)

                tvCartIndicator.setTextColor(resources.getColor(R.color.font_color))
                // basketValueToBeReached goes into the string through Double.toString, so 7.5
                // shows as 7.5; the result is parsed as HTML.
                tvCartIndicator.text = Html.fromHtml(context.resources.getString(R.string.add_aed_7_50_to_reach_minimum_order, basketValueToBeReached.toString()))

                layoutContinueShopping.visibility = VISIBLE
            } else {
                halfIndicator.visibility = GONE
                ivFullIndicator.visibility = VISIBLE
                fullIndicator.background = resources.getDrawable(R.drawable.background_slot_selected)

                tvCartIndicator.text = resources.getString(R.string.msg_cart_value_reached)

                tvCartIndicator.setTextColor(resources.getColor(R.color.app_green))

                layoutContinueShopping.visibility = GONE
            }
        }
    }

    /**
     * Both chat buttons switch between the unread and normal icon together: on top of chatButton
     * and on the left of storeChatButton.
     */
    fun setChatButtonIcon(isNewMessage: Boolean) {
        chatButton.setCompoundDrawablesWithIntrinsicBounds(
            0, if (isNewMessage) R.drawable.ic_chat_unread else R.drawable.ic_chat2, 0, 0
        )
        storeChatButton.setCompoundDrawablesWithIntrinsicBounds(
            if (isNewMessage) R.drawable.ic_chat_unread else R.drawable.ic_chat2, 0, 0, 0
        )
    }

    /**
     * The container gets the listener held at this moment; assigning listener later does not reach
     * it until setLocation runs again.
     */
    private fun setLocation(arrowVisibility: Int) {
        locationContainer.showLocationArrow(arrowVisibility == VISIBLE)
        locationContainer.visibility = VISIBLE
        locationContainer.setLocation(DatabaseManager.getUserDefaultLocation().formattedAddress)
        locationContainer.listener = listener
    }

    /**
     * The time view shows only when a retailer is selected. A null slot shows the no-slot text and
     * is not clickable; slot_id 0 shows the instant-order text with no icon; any other slot shows
     * a day label and time.
     */
    fun setRetailerTime(slot: RetailerDeliverySlot?) {
        deliveryTimeTextView.visibility =
            if (DatabaseManager.getSelectedRetailer() == null) GONE else VISIBLE
        val iconRes: Int
        if (slot == null) {
            deliveryTimeTextView.text =
                context.getString(R.string.no_slot_available).toSpannedFromHTML()
            deliveryTimeTextView.isClickable = false
            iconRes = R.drawable.ic_next_delivery
        } else {
            if (slot.slot_id.toInt() == 0) {
                deliveryTimeTextView.text =
                    context.getString(R.string.instant_order_tv_thunder).toSpannedFromHTML()
                deliveryTimeTextView.isClickable = true
                iconRes = 0
            } else {
                // Day label is the today or tomorrow string, else the first three characters of
                // day_name, so Wednesday becomes Wed; day_name needs at least three characters.
                val day: CharSequence = when {
                    slot.isToday -> {
                        context.getString(R.string.tv_title_today)
                    }
                    slot.isTomorrow -> {
                        context.getString(R.string.tv_title_tomorrow_short)
                    }
                    else -> {
                        slot.day_name.subSequence(0, 3)
                    }
                }
                // The Gson round trip converts this slot into the shoppercore RetailerDeliverySlot
                // by matching JSON field names, since AppUtils.getSlotTime takes that type.
                deliveryTimeTextView.text = context.getString(
                    R.string.tv_slot_format,
                    day,
                    AppUtils.getSlotTime(Gson().fromJson(Gson().toJson(slot), com.ixtatro.shoppercore.model.retailer_delivery_slots.RetailerDeliverySlot::class.java), AppPreferences.isDelivery(), AppPreferences.isDelivery())
                ).toSpannedFromHTML()
                deliveryTimeTextView.isClickable = true
                iconRes = R.drawable.ic_next_delivery
            }
        }
        // The icon goes on the left for left-to-right text and on the right for Arabic; iconRes 0
        // leaves no drawable.
        deliveryTimeTextView.setCompoundDrawablesWithIntrinsicBounds(
            if (isArabic()) 0 else iconRes, 0,
            if (!isArabic()) 0 else iconRes, 0
        )
    }

    /**
     * v is assumed non-null; back and cross cast context to Home, so this view must be hosted by
     * that activity for those taps.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.searchTextView -> listener!!.onSearchBarClicked()
            R.id.chatButton -> listener!!.onChatButtonClicked()
            R.id.layoutSelectedRetailer -> listener!!.onRetailerClicked()
            R.id.btnSignIn -> listener!!.onLoginClicked()
            R.id.btnSignUp -> listener!!.onSignUpClicked()
            R.id.btnAddAddress -> listener!!.onCompleteAddressInfoClicked()
            R.id.layoutSearch -> listener!!.onSearchBarClicked()
            R.id.ivBack, R.id.ivCross -> {
                (context as Home).onBackPressed()
            }
            R.id.addShoppingList -> listener!!.onAddShoppingClicked()

            R.id.storeChatButton -> listener!!.onChatButtonClicked()
            R.id.split_action_bar -> listener!!.onChatButtonClicked()
        }
    }

    /**
     * In cart mode the banner hides when deletedOOSProducts holds exactly one entry at the time of
     * the press, checked before onClickListener runs; elsewhere the banner stays visible and only
     * the listener runs.
     */
    fun showUndoSnackBar(isCartFragment: Boolean = true, onClickListener: OnClickListener) {
        undoSnackBar.visibility = VISIBLE
        btnUndo.setOnClickListener {
            if (isCartFragment) {
                if (SessionManager.getInstance().deletedOOSProducts.size == 1) {
                    undoSnackBar.visibility = GONE
                }
                onClickListener.onClick(it)
            } else
                onClickListener.onClick(it)
        }
    }

    /**
     * Shows the product name and hides after 5000 ms or on tap; calling again cancels the earlier
     * timer, so the 5000 ms restarts from the latest call.
     */
    fun showPg18SnackBar(product: ProductModel) {
        pg18SnackBar.visibility = VISIBLE
        pg18SnackBar.setOnClickListener {
            pg18SnackBar.visibility = GONE
        }
        tvPg18ProductName.text = product.name
        // Each banner has its own runnable, so showing one leaves the pending auto-hide of the
        // other in place.
        if (runnable != null) pg18SnackBarHandler.removeCallbacks(runnable!!)
        runnable = Runnable {
            pg18SnackBar.visibility = GONE
        }
        pg18SnackBarHandler.postDelayed(runnable!!, 5000)
    }

    /**
     * Uses the default remove-all text and the address-info icon.
     */
    fun showHeaderMessage() {
        showHeaderMessage(null, -1)
    }

    /**
     * Null or empty msg falls back to the remove-all string, and icon -1 means the address-info
     * icon. The banner hides after 3000 ms, restarted by each call, and the hide also clears any
     * click listener set by the chat subscribers.
     */
    fun showHeaderMessage(msg: String?, icon: Int) {
        if (TextUtils.isEmpty(msg))
            tvRemoveAll.text = AppUtils.getStringValue(R.string.remove_all_message)
        else
            tvRemoveAll.text = msg

        if (icon == -1)
            ivRemoveAll.setImageResource(R.drawable.ic_address_info)
        else
            ivRemoveAll.setImageResource(icon)
        removeAllSnackBar.visibility = VISIBLE

        if (headerMessageRunnable != null) pg18SnackBarHandler.removeCallbacks(headerMessageRunnable!!)
        headerMessageRunnable = Runnable {
            removeAllSnackBar.visibility = GONE
            removeAllSnackBar.setOnClickListener(null)
        }
        pg18SnackBarHandler.postDelayed(headerMessageRunnable!!, 3000)
    }

    fun hideUndoSnackBar() {
        undoSnackBar.visibility = GONE
    }

    /**
     * Returns without a call when no retailer is selected. The delivery zone comes from the JSON
     * string when it is non-empty, else from the stored object; the request is tagged with
     * BaseActivity's class name and passes showDialog through.
     */
    fun getSlots(showDialog: Boolean) {
        val retailer = DatabaseManager.getSelectedRetailer() ?: return
        val shop_id = retailer.id
        val deliveryTypeID = retailer.deliveryTypeID
        val string = retailer.retailer_delivery_zone_string
        val retailerDeliveryZone = retailer.retailer_delivery_zone_object
        val gson = Gson()
        val zoneObject =
            if (!TextUtils.isEmpty(string)) gson.fromJson(string, RetailerDeliveryZone::class.java) else retailerDeliveryZone

        BaseActivity.instance.apiDeliverySlots(
            BaseActivity::class.java.name,
            "$shop_id",
            deliveryTypeID,
            zoneObject,
            true,
            showDialog,
            null

        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Otto delivers events on the posting thread, so view work is posted to the main looper. The
     * banner shows the ticket body; tapping it clears the unread icon and opens that ticket
     * through ZendeskHelper.
     */
    @Subscribe
    fun onNewMessage(message: EventMessageTicket) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            setChatButtonIcon(true)
            showHeaderMessage(message.body, R.drawable.ic_chat2)
            removeAllSnackBar.setOnClickListener {
                setChatButtonIcon(false)
                ZendeskHelper.showRequest(context, message.ticketId)
            }
        }
    }

    /**
     * Same flow as onNewMessage for chat events, but the tap opens the messaging screen instead of
     * a ticket.
     */
    @Subscribe
    fun onNewChatMessage(message: EventMessageChat) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            setChatButtonIcon(true)
            showHeaderMessage(message.formattedBody, R.drawable.ic_chat2)
            removeAllSnackBar.setOnClickListener {
                setChatButtonIcon(false)
                ZendeskHelper.showMessages(context, null)
            }
        }
    }

    fun setOnChatClickListener(chatClickListener: View.OnClickListener) {
        this.chatClickListener = chatClickListener
    }

}

// Views of layout_header, looked up by id (these were Kotlin synthetic properties).
private val android.view.View.addShoppingList: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.addShoppingList)
private val android.view.View.btnAddAddress: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.btnAddAddress)
private val android.view.View.btnSignIn: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.btnSignIn)
private val android.view.View.btnSignUp: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.btnSignUp)
private val android.view.View.btnUndo: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.btnUndo)
private val android.view.View.chatButton: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.chatButton)
private val android.view.View.deliverySwitchView: com.velrivik.shopper.ui.custom.DeliverySwitchView get() = findViewById(com.velrivik.shopper.R.id.deliverySwitchView)
private val android.view.View.deliveryTimeTextView: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.deliveryTimeTextView)
private val android.view.View.extraPadding: android.view.View get() = findViewById(com.velrivik.shopper.R.id.extraPadding)
private val android.view.View.fullIndicator: android.view.View get() = findViewById(com.velrivik.shopper.R.id.fullIndicator)
private val android.view.View.guidelineIndicator: androidx.constraintlayout.widget.Guideline get() = findViewById(com.velrivik.shopper.R.id.guidelineIndicator)
private val android.view.View.halfIndicator: android.view.View get() = findViewById(com.velrivik.shopper.R.id.halfIndicator)
private val android.view.View.headerParent: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.headerParent)
private val android.view.View.ivBack: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivBack)
private val android.view.View.ivCross: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivCross)
private val android.view.View.ivFullIndicator: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivFullIndicator)
private val android.view.View.ivHeaderBottom: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivHeaderBottom)
private val android.view.View.ivLogo: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivLogo)
private val android.view.View.ivRemoveAll: android.widget.ImageView get() = findViewById(com.velrivik.shopper.R.id.ivRemoveAll)
private val android.view.View.ivRetailer: com.makeramen.roundedimageview.RoundedImageView get() = findViewById(com.velrivik.shopper.R.id.ivRetailer)
private val android.view.View.layoutCartIndicator: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.layoutCartIndicator)
private val android.view.View.layoutCompleteAddress: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.layoutCompleteAddress)
private val android.view.View.layoutContinueShopping: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.layoutContinueShopping)
private val android.view.View.layoutLogin: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.layoutLogin)
private val android.view.View.layoutSearch: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.layoutSearch)
private val android.view.View.layoutSelectedRetailer: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.layoutSelectedRetailer)
private val android.view.View.layoutStoreSpecialities: android.view.View get() = findViewById(com.velrivik.shopper.R.id.layoutStoreSpecialities)
/**
 * Private to this file, so it does not clash with the same-named property in
 * CollapseAnimationListener.kt.
 */
private val android.view.View.locationContainer: com.velrivik.shopper.ui.custom.home_views.LocationContainer get() = findViewById(com.velrivik.shopper.R.id.locationContainer)
private val android.view.View.pg18SnackBar: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.pg18SnackBar)
private val android.view.View.removeAllSnackBar: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.removeAllSnackBar)
private val android.view.View.searchTextView: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.searchTextView)
private val android.view.View.storeChatButton: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.storeChatButton)
private val android.view.View.tvCartIndicator: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvCartIndicator)
private val android.view.View.tvHeaderTitle: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvHeaderTitle)
private val android.view.View.tvPg18ProductName: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvPg18ProductName)
private val android.view.View.tvRemoveAll: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvRemoveAll)
private val android.view.View.tvRetailer: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvRetailer)
private val android.view.View.tvSpecialityLeft: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvSpecialityLeft)
private val android.view.View.tvSpecialityRight: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvSpecialityRight)
private val android.view.View.undoSnackBar: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.undoSnackBar)
