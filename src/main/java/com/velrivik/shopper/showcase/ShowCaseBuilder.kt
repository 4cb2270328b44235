/*
 * Builds tap-target prompts that appear at most once per key, recording each key as a boolean in a
 * private SharedPreferences file. Subclasses supply the ResourceFinder for an activity, dialog or
 * fragment. Callers chain setKey and isFocalRect with the other PromptOptions setters and then
 * call create, which returns null once the key has been recorded. isAlreadyShown reads the same
 * file, so a caller can check a key without building a prompt.
 */
package com.velrivik.shopper.showcase

import android.content.Context
import android.content.SharedPreferences
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.ResourceFinder
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

abstract class ShowCaseBuilder(resourceFinder: ResourceFinder) :
    PromptOptions<ShowCaseBuilder>(resourceFinder) {

    /**
     * When no key is set, nothing is read or recorded, so create builds a prompt on every call.
     */
    private var key: String? = null

    fun setKey(key: String): ShowCaseBuilder {
        this.key = key
        return this
    }

    /**
     * Passing false leaves whatever focal is already set in place.
     */
    fun isFocalRect(isFocalRect: Boolean): ShowCaseBuilder {
        if (isFocalRect) {
            setPromptFocal(RectanglePromptFocal())
        }
        return this
    }

    private fun getSharedPreferences(): SharedPreferences {
        return resourceFinder.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    // Returns null when the prompt for this key has already been shown once
    override fun create(): MaterialTapTargetPrompt? {
        return if (key != null && getSharedPreferences().getBoolean(key!!, false)) {
            null
        } else {
            val materialTapTargetPrompt = super.create()
            // The key is marked only when a prompt was actually built, so a failed build is tried
            // again on the next call.
            if (materialTapTargetPrompt != null) {
                if (key != null) {
                    getSharedPreferences().edit().putBoolean(key!!, true).apply()
                }

            }

            materialTapTargetPrompt

        }
    }

    companion object {

        private const val PREF_NAME = "ShowCasePromptBuilder"

        @JvmStatic
        fun isAlreadyShown(context: Context, key: String): Boolean {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, false)
        }
    }
}
