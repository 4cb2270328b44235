/*
 * Builds tap-target prompts that can be limited to one showing per key, storing each shown key as
 * a true flag in one private SharedPreferences file. Callers chain setKey and isFocalRect, then
 * call create. The static isAlreadyShown reads the same file and flag, so a caller can check a key
 * without a builder.
 */
package com.ixtatro.shoppercore.showcase

import android.content.Context
import android.content.SharedPreferences

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.ResourceFinder
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

abstract class ShowCaseBuilder(resourceFinder: ResourceFinder) :
    PromptOptions<ShowCaseBuilder>(resourceFinder) {

    companion object {
        private const val PREF_NAME = "ShowCasePromptBuilder"

        @JvmStatic
        fun isAlreadyShown(context: Context, key: String): Boolean {
            return context.getSharedPreferences(
                PREF_NAME,
                Context.MODE_PRIVATE
            ).getBoolean(key, false)
        }
    }

    private var key: String? = null

    /**
     * Fetched through the finder's context on every access rather than cached.
     */
    private val sharedPreferences: SharedPreferences
        get() = resourceFinder.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override fun create(): MaterialTapTargetPrompt? {
        val prompt: MaterialTapTargetPrompt?
        val currentKey = key

        // A keyed prompt is only shown once; unkeyed prompts are always shown
        if (currentKey != null && sharedPreferences.getBoolean(currentKey, false)) {
            prompt = null
        } else {
            prompt = super.create()
            // The key is only marked after the library actually built a prompt, so a failed build
            // leaves it free for a later try; setKey must come before create to have any effect.
            if (prompt != null && currentKey != null) {
                sharedPreferences.edit().putBoolean(currentKey, true).apply()
            }
        }

        return prompt
    }

    /**
     * Passing false leaves whatever focal is already set untouched.
     */
    fun isFocalRect(isFocalRect: Boolean): ShowCaseBuilder {
        if (isFocalRect)
            setPromptFocal(RectanglePromptFocal())
        return this
    }

    fun setKey(key: String): ShowCaseBuilder {
        this.key = key
        return this
    }
}
