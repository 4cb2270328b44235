/*
 * Shows a list of FAQ entries and swaps in a detail fragment for whichever entry the list reports
 * as tapped. FaqFragment calls back into onListFragmentInteraction with a position. That position
 * is looked up in two parallel string-array resources to build the detail fragment's arguments,
 * and the detail fragment then replaces the list in the same container.
 */
package com.velrivik.shopper.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.HandleCallback
import com.velrivik.shopper.model.orders.orderHistory.Orders
import com.velrivik.shopper.ui.fragment.FaqDetailFragment
import com.velrivik.shopper.ui.fragment.FaqFragment

class FaqActivity : BaseActivity(), FaqFragment.OnListFragmentInteractionListener, HandleCallback {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The light status bar flag exists only from API 23, so dark icons and the white bar are
        // applied together to keep icons readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
        // Sets the animation pair used for this activity's entrance, so it runs right as the
        // activity starts.
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.do_nothing_animation)
        replaceFragment(R.id.faqFragmentContainer, FaqFragment(), "FaqFragment",false)

        // The back arrow reuses onBackPressed, so it behaves exactly like the system back button.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_faq
    }

    /**
     * The same position indexes both arrays, so faqTitles and faqDesc must keep matching order and
     * length, for example position 2 pairs the third title with the third description. A shorter
     * array would throw an out-of-bounds exception.
     */
    override fun onListFragmentInteraction(position: Int) {
        val bundle = Bundle()
        // "title" and "desc" are the argument keys FaqDetailFragment receives.
        bundle.putString("title", resources.getStringArray(R.array.faqTitles)[position])
        bundle.putString("desc", resources.getStringArray(R.array.faqDesc)[position])
        val faqFragment = FaqDetailFragment()
        faqFragment.arguments = bundle
        replaceFragment(R.id.faqFragmentContainer, faqFragment, "FaqFragment",true)
    }

    override fun onHandle(code: Int, text: String) {

    }

    override fun onHandle(orders: Orders) {

    }

    override fun onHandle(name: String, email: String, phNo: String, pwd: String) {

    }

    override fun onHandle(code: Int) {
    }

    override fun onHandle(code: Int, bundle: Bundle) {
    }
}
