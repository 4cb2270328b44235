/*
 * Shows an update screen whose button opens the Play Store listing for this app's own package.
 * Each time the screen resumes, it asks the server for a version check. It leaves for
 * SplashActivity unless the response action is 1.
 */
package com.ixtatro.shoppercore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.splash.SplashActivity
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.webcalls.VersionCheckResponse

class UpdateAppActivity : BaseActivity() {

    override fun getLayoutResource(): Int {
        return R.layout.eg_activity_update_app
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.btnUpdate).setOnClickListener { view -> onUpdateClick(this, view) }
    }

    override fun onResume() {
        super.onResume()
        // Running the check in onResume repeats it after the user returns from the store.
        versionCheck()
    }

    companion object {
        private fun onUpdateClick(activity: UpdateAppActivity, view: View) {
            val intent =
                Intent(Intent.ACTION_VIEW).setData(Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + activity.packageName))
            activity.startActivity(intent)
        }
    }

    private fun versionCheck() {
        RestClientManager.getInstance(this).versionCheck(object : MyCallback<VersionCheckResponse>() {
            override fun onSuccess(response: VersionCheckResponse) {
                // Only an action of 1 keeps the user on this screen; finish removes it from the
                // back stack.
                if (response.action != 1) {
                    startActivity(Intent(this@UpdateAppActivity, SplashActivity::class.java))
                    finish()
                }
            }

            // Failures are ignored, leaving the user here until the next resume.
            override fun onFail(error: ElErrorModel) {}
        })
    }
}
