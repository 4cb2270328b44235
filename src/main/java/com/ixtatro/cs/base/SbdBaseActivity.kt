/*
 * Applies one of two looks before any screen built on this class is created, chosen by
 * SendBirdManager.isSmiles. onCreate first sets the matching theme, then configures the window's
 * bar colors and background, and only then calls super.onCreate, so every subclass inherits the
 * styling without doing anything.
 */
package com.ixtatro.cs.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.ixtatro.cs.SendBirdManager
import com.sendbird.ixtatro.R

abstract class SbdBaseActivity : AppCompatActivity() {

    /**
     * Read once when the activity object is constructed, so a later change to
     * SendBirdManager.isSmiles only affects activities created after it.
     */
    private val isSmiles: Boolean = SendBirdManager.isSmiles

    private fun setStatusBarColor() {
        val window = window
        val statusBarBackground: Drawable?
        if (isSmiles) {
            // Only this branch asks for dark status-bar icons, which suit the light background.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarBackground = ResourcesCompat.getDrawable(resources, R.drawable.eg_smiles_status_bar, theme)
        } else {
            statusBarBackground = ResourcesCompat.getDrawable(resources, R.drawable.eg_green_status_bar, theme)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Both bars are made transparent so the window background drawable set below shows through
        // behind them.
        window.statusBarColor = resources.getColor(android.R.color.transparent)
        window.navigationBarColor = resources.getColor(android.R.color.transparent)
        window.setBackgroundDrawable(statusBarBackground)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isSmiles) {
            setTheme(R.style.SendBirdSdkTheme)
        } else {
            setTheme(R.style.SendBirdAppTheme)
        }

        setStatusBarColor()


        // Theme and window setup come before super.onCreate, so the chosen theme is already in
        // place when AppCompat initializes.
        super.onCreate(savedInstanceState)
    }
}
