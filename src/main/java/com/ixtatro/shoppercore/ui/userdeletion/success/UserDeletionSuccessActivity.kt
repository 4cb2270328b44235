/*
 * Shown after a user deletion succeeds, this screen logs a screen view, asks its view model to end
 * two remote sessions, resets Firebase Analytics data and its user id, and clears several stored
 * preference lists and app data. Pressing OK then opens LoginActivity and closes this screen.
 */
package com.ixtatro.shoppercore.ui.userdeletion.success

import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.LoginActivity
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics

class UserDeletionSuccessActivity : BaseActivity() {
    /**
     * Scoped to this activity by viewModels(), so the instance is kept across configuration
     * changes.
     */
    private val viewModel: UserDeletionSuccessVM by viewModels()

    override fun getLayoutResource(): Int {
        return R.layout.eg_activity_user_deletion_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.getInstance().sendScreen("User Deletion Successful Screen")

        viewModel.deleteCleverTapSession()
        viewModel.deleteSendBirdSession()
        FirebaseAnalytics.getInstance(this).resetAnalyticsData()
        FirebaseAnalytics.getInstance(this).setUserId("")
        AppPreferences.clearCarouselProducts()
        AppPreferences.clearBasketRecipes()
        AppPreferences.clearCarouselItems()
        AppPreferences.clearSearchHistoryAll()
        AppPreferences.clearProductSetForCart()
        AppUtils.clearDataAfterLogout()

        findViewById<Button>(R.id.btnDeleteUserOk).setOnClickListener {
            LoginActivity.getIntent(this, 1, 4).also {
                startActivity(it)
            }
            // Finishing removes this screen from the back stack, so Back from the login screen
            // does not return here.
            finish()
        }
    }
}
