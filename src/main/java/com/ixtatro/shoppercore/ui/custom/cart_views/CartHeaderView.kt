/*
 * Shows the cart screen's header. It inflates its layout once when built, fills the
 * selected-retailer row from DatabaseManager, and sends taps on its buttons to navigation in the
 * hosting Home activity. Afterwards the host switches the add-address, edit-order-search and login
 * sections on or off through the three show methods. Each of those only sets visibility on the
 * binding, so they must run after construction.
 */
package com.ixtatro.shoppercore.ui.custom.cart_views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutCartHeaderBinding
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.ixtatro.shoppercore.ui.fragment.SearchFragment
import com.ixtatro.shoppercore.ui.fragment.SetupDeliveryAddressFragment
import com.ixtatro.shoppercore.ui.store.fragment.StoreFragment
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader

class CartHeaderView : ConstraintLayout, View.OnClickListener {

    private lateinit var binding: EgLayoutCartHeaderBinding

    /**
     * The one- and two-argument constructors pass through to the three-argument one, so init runs
     * exactly once, whichever constructor the layout inflater picks.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Passing this with attachToParent true puts the inflated children straight into this
        // ConstraintLayout. Every show method below then works on this same binding.
        binding = EgLayoutCartHeaderBinding.inflate(LayoutInflater.from(this.context), this, true)
        val selectedRetailer = DatabaseManager.getSelectedRetailer()
        // With no selected retailer the whole retailer row is hidden, so the click listener set on
        // it below cannot fire.
        if (selectedRetailer == null) {
            binding.layoutSelectedRetailer.visibility = View.GONE
        } else {
            binding.layoutSelectedRetailer.visibility = View.VISIBLE
            binding.tvRetailer.text = selectedRetailer.companyName
            ImageLoader.getInstance()
                .load(selectedRetailer.getPhotoUrlSquare(), binding.ivRetailer, true, false)
        }
        binding.layoutSelectedRetailer.setOnClickListener(this)
        binding.layoutEditOrderSearch.setOnClickListener(this)
        binding.btnAddProducts.setOnClickListener(this)
        binding.btnAddAddress.setOnClickListener(this)
        binding.btnSignIn.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)

        // The cart indicator and continue-shopping sections start hidden whatever the retailer
        // state is, and nothing in this class shows them again.
        binding.layoutCartIndicator.visibility = View.GONE
        binding.layoutContinueShopping.visibility = View.GONE
    }

    override fun onClick(view: View) {
        // Each branch acts only when the view's context is a Home activity; in any other host the
        // tap does nothing. The numeric arguments given to SearchFragment and LoginActivity are
        // passed through unchanged.
        when (view.id) {
            R.id.layoutSelectedRetailer -> if (context is Home) (context as Home).onStoreClicked()
            R.id.btnAddProducts -> if (context is Home) (context as Home).iReplaceFragment(
                StoreFragment()
            )
            R.id.layoutEditOrderSearch -> if (context is Home) (context as Home).iReplaceFragment(
                SearchFragment.getInstance("", 3)
            )
            R.id.btnAddAddress -> if (context is Home) (context as Home).iReplaceFragment(
                SetupDeliveryAddressFragment.newInstance(
                    true,
                    DatabaseManager.getUserDefaultLocation(),
                    true,
                    true
                )
            )
            R.id.btnSignIn -> if (context is Home) (context as Home).startActivity(
                LoginActivity.getIntent(
                    (context as Home),
                    1,
                    3
                )
            )
            R.id.btnSignUp -> if (context is Home) (context as Home).startActivity(
                LoginActivity.getIntent((context as Home), 2, 3)
            )
        }
    }

    fun showAddAddressButton(isAddressInfoNotAdded: Boolean) {
        binding.layoutCompleteAddress.visibility =
            if (isAddressInfoNotAdded) VISIBLE else GONE
    }

    fun showEditOrderSearch() {
        val orderId = SessionManager.getInstance().orderId
        // TextUtils.isEmpty treats null as empty, so the row shows only when the session holds an
        // order id of at least one character.
        binding.layoutEditOrderSearch.visibility =
            if (!TextUtils.isEmpty(orderId)) VISIBLE else GONE
    }

    fun showLoginButtons(isNotLogin: Boolean) {
        binding.layoutLogin.visibility = if (isNotLogin) VISIBLE else GONE
    }
}
