/*
 * Launches LoginActivity with an integer request value and a ScreenType extra of 1, and gives that
 * integer back when the activity finishes with RESULT_OK, or 0 for any other result code.
 */
package com.ixtatro.shoppercore.ui.activity.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

import com.ixtatro.shoppercore.ui.activity.LoginActivity

class AppLoginContract : ActivityResultContract<Int, Int>() {
    override fun createIntent(context: Context, input: Int): Intent = Intent(context, LoginActivity::class.java).apply {
        putExtra("input_int", input)
        putExtra("ScreenType", 1)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return if (resultCode == AppCompatActivity.RESULT_OK) {
            // The result is read from the same input_int key that createIntent writes.
            intent?.getIntExtra("input_int", 0)!!
        } else {
            0
        }
    }

    companion object {
        const val INPUT_INT = "input_int"
        const val OUTPUT_INT = "output_string"
    }
}
