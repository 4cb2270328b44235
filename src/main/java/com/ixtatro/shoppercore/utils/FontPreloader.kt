package com.ixtatro.shoppercore.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import com.ixtatro.shoppercore.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * FontPreloader: preloads the application fonts in a background coroutine so that
 * they are already cached when screens need them.
 * 
 * This object preloads 8 font resources:
 * - eg_aed_regular: AED currency symbol font
 * - eg_circular_medium: Circular medium weight font
 * - eg_circular_bold: Circular bold weight font
 * - eg_circular_regular: Circular regular weight font
 * - eg_amiri_regular: Amiri font for Arabic text
 * - eg_markazi_regular: Markazi font for Arabic text
 * - eg_sf_pro_display_regular: SF Pro Display regular font
 * - eg_sf_ui_display_light: SF UI Display light font
 */
object FontPreloader {

    private const val TAG = "FontPreloader"
    
    // Coroutine scope for font preloading operations
    private val preloaderScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    // Volatile flag for thread-safe initialization check
    @Volatile
    var isInitialized = false
        private set
    
    /**
     * Font resource IDs defined in the Android resources that need to be preloaded.
     */
    private val fontResources = listOf(
        R.font.eg_aed_regular,
        R.font.eg_circular_medium,
        R.font.eg_circular_bold,
        R.font.eg_circular_regular,
        R.font.eg_amiri_regular,
        R.font.eg_markazi_regular,
        R.font.eg_sf_pro_display_regular,
        R.font.eg_sf_ui_display_light
    )
    
    /**
     * Requests a font resource using the callback-based ResourcesCompat.FontCallback,
     * without waiting for the callback to be invoked.
     * 
     * @param context The application context for font loading
     * @param fontRes The font resource ID to load (e.g., R.font.eg_aed_regular)
     */
    private suspend fun loadFontAsync(context: Context, fontRes: Int) {
        // Switch to IO dispatcher for non-blocking font loading operations
        withContext(Dispatchers.IO) {
            // Any exception from getFont is swallowed so the remaining fonts are still requested.
            try {
                // Callbacks are delivered on the main thread
                val handler = Handler(Looper.getMainLooper())
                
                // Use callback-based async font loading
                ResourcesCompat.getFont(context, fontRes, object : ResourcesCompat.FontCallback() {
                    override fun onFontRetrieved(typeface: Typeface) {
                        // Font loaded successfully - log for debugging purposes
                        LogUtil.debug(TAG, "Successfully preloaded font resource: $fontRes")
                    }
                    
                    // The reason is ignored; that font is simply not cached, and the pass goes on.
                    override fun onFontRetrievalFailed(reason: Int) {
                    }
                }, handler)
            } catch (e: Exception) {
                // Ignore failures for individual fonts
            }
        }
    }
    
    /**
     * Preloads all font resources. Safe to call multiple times.
     * Returns immediately and performs loading asynchronously.
     */
    fun preloadFonts(context: Context) {
        // The flag turns true only at the end of a pass, so calls made while a pass is running
        // still launch one.
        if (isInitialized) {
            LogUtil.debug(TAG, "Fonts already preloaded, skipping...")
            return
        }
        
        // SupervisorJob keeps a failed launch from cancelling the shared scope for later calls.
        preloaderScope.launch {
            try {
                LogUtil.debug(TAG, "Starting font preloading...")
                val startTime = System.currentTimeMillis()
                
                // Request each font one after another
                fontResources.forEach { fontRes ->
                    try {
                        // The application context keeps the coroutine from holding a screen's
                        // context after that screen is gone.
                        loadFontAsync(context.applicationContext, fontRes)
                    } catch (e: Exception) {
                        // Silently continue with other fonts if one fails
                    }
                }
                
                // Covers issuing the eight requests, not callback delivery.
                val loadTime = System.currentTimeMillis() - startTime
                LogUtil.debug(TAG, "Font preloading completed in ${loadTime}ms")
                // Set once every request has been issued, not when callbacks arrive, so some fonts
                // may still be loading or may have failed.
                isInitialized = true
            } catch (e: Exception) {
                // Silently handle any errors to prevent app startup issues
            }
        }
    }
}
