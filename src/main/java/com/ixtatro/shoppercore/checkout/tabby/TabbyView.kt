/*
 * A checkout row with a Tabby switch and a title. After setData links it to a CheckoutViewModel,
 * the row hides itself unless Tabby is visible and isSmiles is false. It also keeps the switch in
 * step with tabbyRedeem from secondaryPaymentMethods. Tapping the title opens TabbyInfoDialog.
 * Three paths send the switch state to the view model through setTabbyToggle: the saved session
 * value, user taps, and setCheckedTabby.
 */
package com.ixtatro.shoppercore.checkout.tabby

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.database.tmpDB.SessionManager

/**
 * Tabby is the one of the payment method.
 * This class contains the information about the tabby pay button.
 */
class TabbyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var toggleTabby: Switch
    private lateinit var tvTitle: TextView

    init { init() }

    private fun init() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).also {
            it.inflate(R.layout.eg_layout_tabby_view, this)
        }

        toggleTabby = findViewById(R.id.toggleTabby)
        tvTitle = findViewById(R.id.tvTitle)
    }


    /**
     * Sets and shows data in UI
     */
    fun setData(viewModel: CheckoutViewModel) {

        // The view's context must be a LifecycleOwner. On each emission, a tabbyRedeem of 12.5
        // checks the switch and 0 unchecks it.
        viewModel.secondaryPaymentMethods.observe(context as LifecycleOwner){
            it.run{
                this@TabbyView.visibility = if (isTabbyVisible && !ShopperInitializer.initializeShopper().isSmiles) VISIBLE else GONE
                toggleTabby.isChecked = (tabbyRedeem > 0)
            }
        }

        // The context must be an Activity. Each tap builds a new dialog.
        tvTitle.setOnClickListener {
            (context as Activity).also { mActivity ->
                TabbyInfoDialog(mActivity).showPopWin()
            }
        }

        // Restore the toggle from the Tabby state saved in the session
        SessionManager.getInstance().isOrderPlacedTabby?.also {
            // Runs only when the session holds a non-null value. false is passed as the
            // user-action flag, so the restore is not treated as a tap.
            toggleTabby.isChecked = it // Update toggle switch
            viewModel.setTabbyToggle(it, false) // Update toggle status
        }

        // switch toggle listener
        toggleTabby.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                // The isPressed check means only real taps reach the view model. Programmatic
                // isChecked changes from the observer, the session restore or setCheckedTabby do
                // not fire setTabbyToggle a second time.
                button.isChecked = isChecked
                if (isChecked) viewModel.setTabbyToggle(isChecked, true, true)
                else viewModel.setTabbyToggle(isChecked, true, true)
            }
        }
    }

    /**
     * Setting isChecked here skips the listener's pressed check, so the view model is updated
     * explicitly. isUserAction has a default but comes before required parameters, so callers must
     * pass the later ones by name to omit it.
     */
    fun setCheckedTabby(
        isUserAction: Boolean = false,
        isTabbyChecked: Boolean,
        viewModel: CheckoutViewModel,
        refreshData: Boolean
    ){
        toggleTabby.isChecked = isTabbyChecked
        viewModel.setTabbyToggle(isTabbyChecked, isUserAction, refreshData)
    }

}
