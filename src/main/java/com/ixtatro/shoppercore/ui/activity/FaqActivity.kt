/*
 * Shows an FAQ list and, when an item is picked, swaps in a detail fragment built from that item's
 * question and description. Both fragments go into the same container. The list is placed with the
 * flag false and the detail with true. The header background comes from the shopper configuration,
 * and the back icon routes to onBackPressed. The HandleCallback methods are implemented with empty
 * bodies, so those callbacks have no effect here.
 */
package com.ixtatro.shoppercore.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.interfaces.HandleCallback
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders
import com.ixtatro.shoppercore.ui.fragment.FaqDetailFragment
import com.ixtatro.shoppercore.ui.fragment.FaqFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.FAQModel

class FaqActivity : BaseActivity(), FaqFragment.OnListFragmentInteractionListener, HandleCallback {
    private lateinit var headerLayout: View
    private lateinit var ivBack: ImageView

    override fun getLayoutResource(): Int = R.layout.eg_activity_faq

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.setupStatusbar(this)
        super.onCreate(savedInstanceState)
        headerLayout = findViewById(R.id.headerLayout)
        ivBack = findViewById(R.id.ivBack)
        // Plays the slide-in-from-bottom entry animation when the activity opens, while the
        // previous screen stays still.
        overridePendingTransition(R.anim.eg_enter_from_bottom, R.anim.eg_do_nothing_animation)

        replaceFragment(R.id.faqFragmentContainer, FaqFragment(), "FaqFragment", false)

        // The background is a drawable resource id taken from the configuration that
        // ShopperInitializer returns.
        headerLayout.background = resources.getDrawable(ShopperInitializer.initializeShopper().background)
        ivBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Called by the list fragment for a tapped item. The question is packed under the key title
     * and the description under desc. The detail fragment is then placed under the same tag,
     * FaqFragment, that the list uses.
     */
    override fun onListFragmentInteraction(faqModel: FAQModel) {
        val bundle: Bundle = Bundle().apply {
            putString("title", faqModel.faq)
            putString("desc", faqModel.description)
        }
        val fragments: Fragment = FaqDetailFragment()
        fragments.arguments = bundle
        replaceFragment(R.id.faqFragmentContainer, fragments, "FaqFragment", true)
    }

    /**
     * Each HandleCallback overload below does nothing, so any result delivered through them is
     * dropped.
     */
    override fun onHandle(orders: Orders?) {}

    override fun onHandle(name: String?, email: String?, phNo: String?, pwd: String?) {}

    override fun onHandle(code: Int) {}

    override fun onHandle(code: Int, text: String?) {}

    override fun onHandle(code: Int, bundle: Bundle?) {}

    companion object {
        /** Back from the header, as the shared activity click listener routes it. */
        @JvmStatic
        fun onBackClicked(activity: FaqActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
