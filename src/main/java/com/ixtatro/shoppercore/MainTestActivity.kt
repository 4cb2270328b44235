/*
 * Activity that only sets the eg_activity_main_test layout when it is created.
 */
package com.ixtatro.shoppercore

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class MainTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.eg_activity_main_test)
    }
}
