/*
 * Hosts one fragment picked by an integer intent extra. getOrderFragmentIntent builds the intent
 * that picks the order history. onCreate reads that extra and places the fragment. onBackPressed
 * closes the activity once only one back-stack entry is left.
 */
package com.ixtatro.shoppercore.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ui.fragment.OrderHistory

class CommonActivity : BaseActivity() {

    private val tag = "CommonActivity"

    companion object {
        private const val KEY_FRAGMENT_NAME = "KEY_FRAGMENT_NAME"
        private const val KEY_FRAGMENT_ORDER = 1
        fun getOrderFragmentIntent(context: Context):Intent = Intent(context, CommonActivity::class.java).apply {
            putExtra(KEY_FRAGMENT_NAME, KEY_FRAGMENT_ORDER)
        }

    }


    override fun onBackPressed() {
        // With one entry left, popping it would leave the container empty, so the activity closes
        // instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }

    }


    override fun getLayoutResource(): Int {
        return R.layout.eg_activity_common
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires the intent to carry extras, which getOrderFragmentIntent always supplies.
        val intent_bundle = intent.extras!!
        val fragmentTag: Int = intent_bundle.getInt(KEY_FRAGMENT_NAME, -1)
        when (fragmentTag) {
            // After recreation the fragment manager restores the fragment itself, so it is added
            // only on first creation. An absent extra reads as -1 and adds nothing.
            KEY_FRAGMENT_ORDER -> if (savedInstanceState == null) {
                val ordersFragments = OrderHistory()
                replaceFragment(R.id.root, ordersFragments, "OrderHistory", true)
            }

        }


    }

}
