/*
 * Hosts a single fragment chosen by an integer extra: callers build the launch intent with the
 * companion factory, and onCreate reads that extra back to decide which fragment goes into the
 * root container. A back press closes the activity once only one back-stack entry remains.
 */
package com.velrivik.shopper.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.velrivik.shopper.R
import com.velrivik.shopper.ui.fragment.OrderHistory

class CommonActivity : BaseActivity() {

    companion object {

        private const val KEY_FRAGMENT_NAME = "KEY_FRAGMENT_NAME"
        /**
         * Value stored under KEY_FRAGMENT_NAME to select order history, and the factory and
         * onCreate must use the same key and value.
         */
        private const val KEY_FRAGMENT_ORDER = 1




        fun getOrderFragmentIntent(context: Context): Intent {
            val intent = Intent(context, CommonActivity::class.java)
            intent.putExtra(KEY_FRAGMENT_NAME, KEY_FRAGMENT_ORDER)
            return intent
        }
    }


    private val tag = CommonActivity::class.java.simpleName

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity is started without any extras, for example from a plain Intent
        // that was not built by the factory.
        intent.extras!!.apply {
            // A missing or unknown value falls back to -1, matches no branch and leaves the root
            // container empty.
            when (getInt(KEY_FRAGMENT_NAME, -1)) {
                // Adds the fragment only on first creation, because after recreation the fragment
                // manager restores the existing one and adding it again would stack a duplicate.
                KEY_FRAGMENT_ORDER -> if (savedInstanceState == null) {
                    val orderHistory = OrderHistory()
                    replaceFragment(R.id.root, orderHistory, orderHistory.javaClass.simpleName,true)

                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_common
    }

    override fun onBackPressed() {

        // With one entry left, finishing closes the screen instead of popping the last fragment.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

}
