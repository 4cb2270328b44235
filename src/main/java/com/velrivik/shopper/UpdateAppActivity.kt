/*
 * Holds the user on an update screen until a server version check allows them through. The button
 * opens this app's store listing. Each resume re-runs the check. Any action other than 1 starts
 * the splash screen and finishes this activity.
 */
package com.velrivik.shopper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.velrivik.shopper.webcalls.MyCallback
import com.velrivik.shopper.webcalls.RestClientManager
import com.velrivik.shopper.webcalls.VersionCheckResponse

class UpdateAppActivity : BaseActivity() {

    override fun getLayoutResource(): Int {
        return R.layout.activity_update_app
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.btnUpdate).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The listing URL is built from the running packageName, so it points at whatever
            // package is installed.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume lets a user who updated and came back from the store continue.
        versionCheck()
    }

    private fun versionCheck() {
        RestClientManager.getInstance(this)
            .versionCheck(object : MyCallback<VersionCheckResponse>() {

                override fun onSuccess(response: VersionCheckResponse) {
                    val action = response.action
                    // Action 1 means an update is still required; anything else lets the user continue
                    val openSplash = when (action) {
                        1 -> {
                            false
                        }
                        else -> true
                    }
                    if (openSplash) {
                        val intent = Intent(this@UpdateAppActivity, SplashActivity::class.java)
                        startActivity(intent)
                        // Finishing removes this screen from the back stack, so going back from
                        // splash cannot return here.
                        finish()
                    }
                }

                // On failure the user simply stays on this screen until the next resume retries.
                override fun onFail(error: ElErrorModel) {
                }
            })
    }
}
