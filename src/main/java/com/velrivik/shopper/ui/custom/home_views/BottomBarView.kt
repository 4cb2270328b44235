/*
 * Hosts the app's bottom navigation bar: it inflates seven tab items, routes their clicks to a
 * BottomBarClickListener and tracks which tab is highlighted. The config methods only switch which
 * tabs are visible for the store, home or older store layout. Selection state lives in
 * previouslySelectedItem, which starts at llCategory. onClick forwards a click only when it
 * targets a tab other than the selected one, and only selectItem changes the selection. clickItem
 * runs both steps in the order that keeps the callback from being dropped.
 */
package com.velrivik.shopper.ui.custom.home_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.BottomBarClickListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.velrivik.shopper.utils.DatabaseManager

class BottomBarView : ConstraintLayout, View.OnClickListener {

    val serviceHelper: ServiceHelper = ServiceHelper.getInstance()
    /**
     * The currently highlighted tab. It is set in init, so it is initialised before any click can
     * arrive.
     */
    lateinit var previouslySelectedItem: View

    init {
        init()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_bottom_bar, this)
        llHome.setOnClickListener(this)
        llProfile.setOnClickListener(this)
        llRecipes.setOnClickListener(this)
        llCategory.setOnClickListener(this)
        llStore.setOnClickListener(this)
        llSearch.setOnClickListener(this)
        llNavCart.setOnClickListener(this)
        // Category starts as the tracked tab without its selected flag being set. A tap on it is
        // ignored until another tab has been selected.
        previouslySelectedItem = llCategory
    }

    /**
     * While this is null, all taps are ignored (see onClick).
     */
    var listener: BottomBarClickListener? = null

    fun configNavBarForStore() {
        llCategory.visibility = View.GONE
        llStore.visibility = View.VISIBLE
        llSearch.visibility = View.GONE
        llNavCart.visibility = View.VISIBLE
        llHome.visibility = View.VISIBLE
        llProfile.visibility = View.VISIBLE
        llRecipes.visibility = View.GONE
    }

    fun configNavBarForHome() {

        // A selected retailer yields the store layout. The other branch sets the same seven
        // visibilities directly.
        if (DatabaseManager.getSelectedRetailer() != null) {
            configNavBarForStore()
        }else {
            llHome.visibility = View.VISIBLE
            llProfile.visibility = View.VISIBLE
            llNavCart.visibility = View.VISIBLE
            llCategory.visibility = View.GONE
            llStore.visibility = View.VISIBLE
            llSearch.visibility = View.GONE
            llRecipes.visibility = View.GONE
        }

    }

    /**
     * Touches five tabs only, so Profile and the cart keep whatever visibility they had. The Home
     * title is set even though Home is hidden here.
     */
    fun configStoreNavBarAsOldHome(){
        llHome.visibility = View.GONE
        llCategory.visibility = View.VISIBLE
        llStore.visibility = View.VISIBLE
        llSearch.visibility = View.VISIBLE
        llRecipes.visibility = View.VISIBLE
        llHome.findViewById<TextView>(R.id.title).text = resources.getString(R.string.home_bottom_nav)
    }


    override fun onClick(v: View?) {
        // A tap on the already tracked tab is swallowed. onClick itself never moves the highlight,
        // so a user tap leaves previouslySelectedItem unchanged unless selectItem is called.
        if (v != null && listener != null && (previouslySelectedItem.id != v.id))
            when (v.id) {
                R.id.llHome -> {
                    listener?.onHomeClicked()
                }
                R.id.llProfile -> {
                    listener?.onProfileClicked()
                }
                R.id.llRecipes -> {
                    listener?.onRecipesClicked()
                }
                R.id.llCategory -> {
                    listener?.onCategoryClicked()
                }
                R.id.llStore -> {
                    listener?.onStoreClicked()
                }
                R.id.llSearch -> {
                    listener?.onSearchClicked()
                }
                R.id.llNavCart -> {
                    listener?.onCartClicked()
                }
            }
    }

    fun clickItem(itemId : Int) {
        // The click must run before selectItem. If the selection moved first,
        // previouslySelectedItem would match itemId and onClick would skip the listener.
        findViewById<View>(itemId).performClick()
        selectItem(itemId)
    }

    fun selectItem(itemId : Int) {
        // Clears the old tab's selected flag before swapping. Selecting the same id clears the
        // flag and then sets it again.
        previouslySelectedItem.isSelected  = false
        previouslySelectedItem = findViewById(itemId)
        previouslySelectedItem.isSelected = true
    }
}

// Views of layout_bottom_bar, looked up by id (these were Kotlin synthetic properties).
private val android.view.View.llCategory: android.widget.LinearLayout get() = findViewById(com.velrivik.shopper.R.id.llCategory)
private val android.view.View.llHome: android.widget.LinearLayout get() = findViewById(com.velrivik.shopper.R.id.llHome)
/**
 * The cart tab is typed as a ConstraintLayout, unlike the other tabs.
 */
private val android.view.View.llNavCart: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.llNavCart)
private val android.view.View.llProfile: android.widget.LinearLayout get() = findViewById(com.velrivik.shopper.R.id.llProfile)
private val android.view.View.llRecipes: android.widget.LinearLayout get() = findViewById(com.velrivik.shopper.R.id.llRecipes)
private val android.view.View.llSearch: android.widget.LinearLayout get() = findViewById(com.velrivik.shopper.R.id.llSearch)
private val android.view.View.llStore: android.widget.LinearLayout get() = findViewById(com.velrivik.shopper.R.id.llStore)
