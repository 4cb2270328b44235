/*
 * Launches LoginActivity for a result, passing the caller's integer under INPUT_INT together with
 * a fixed ScreenType of 1.
 */
package com.velrivik.shopper.ui.activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.ixtatro.shoppercore.ui.activity.LoginActivity

open class AppLoginContract : ActivityResultContract<Int?, Int?>() {
    override fun createIntent(context: Context, input: Int?): Intent {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra(INPUT_INT, input)
        intent.putExtra("ScreenType", 1)

        return intent
    }

    /**
     * On RESULT_OK it returns the INPUT_INT value from the returned intent: 0 if the key is
     * missing, or null if no intent came back. Any other result code returns 0.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        if (resultCode == Activity.RESULT_OK) {
            return intent?.getIntExtra(INPUT_INT, 0)
        }
        return  0
    }

    companion object {
        const val INPUT_INT = "input_int"
        const val OUTPUT_INT = "output_string"
    }
}
