/*
 * Shows the shopper's current substitution preference in a single row and lets them change it
 * through a bottom sheet. On creation it styles the row, makes the edit icon and the heading open
 * SubstitutionPreferencesViewDialog, and fetches the options from the server. A successful fetch
 * fills the preferences list that each dialog receives and shows the option whose id matches the
 * one stored in AppPreferences. A failed fetch hides the whole view. Picking an option in the
 * dialog writes its text into the row's title.
 */
package com.ixtatro.shoppercore.ui.custom.cart_views

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutSubstitutionPreferencesBinding
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.ReasonModel
import com.ixtatro.shoppercore.webcalls.ReasonParentResponse
import com.ixtatro.shoppercore.webcalls.RestClientManager

class SubstitutionPreferencesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: EgLayoutSubstitutionPreferencesBinding
    /**
     * Filled by setPreferences and handed to each dialog as it opens. Until the fetch succeeds it
     * is empty, so a dialog opened early lists nothing.
     */
    private val preferences = arrayListOf<ReasonModel>()

    init {
        init()
    }

    private fun init() {
        binding =
            EgLayoutSubstitutionPreferencesBinding.inflate(LayoutInflater.from(context), this, true)

        binding.cancelReasonRow.ivSelection.setImageResource(R.drawable.eg_ic_payment_method_selected)

        binding.cancelReasonRow.layoutRowCancelReasonParent.visibility = View.VISIBLE
        // The selection icon is hidden and the title gets a fixed left margin of 16 in its place;
        // setMargins takes raw pixels, not dp.
        binding.cancelReasonRow.ivSelection.visibility = View.GONE
        binding.cancelReasonRow.tvTitle.layoutParams = (binding.cancelReasonRow.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.setMargins(16, 0, 0, 0)
        }

        binding.ivEditPreference.setOnClickListener { callSubstitutionsList() }
        binding.clsubstitutionPreferenceHeading?.setOnClickListener { callSubstitutionsList() }
        getSubstitutionPreferences()
    }

    private fun callSubstitutionsList() {
        val fragmentManager = context?.let { it.findFragmentManager() }
        // The callback only updates the row's title text; it receives whatever title the dialog's
        // adapter reports.
        val dialog = SubstitutionPreferencesViewDialog(context, preferences) { string ->
            binding.cancelReasonRow.apply {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = string
            }
        }
        fragmentManager?.let { dialog.show(it, "show") }
    }
    /**
     * Steps through the chain of wrapped base contexts until one is a FragmentActivity and returns
     * its support manager. It throws IllegalStateException if the chain ends before that.
     */
    private fun Context.findFragmentManager(): FragmentManager {
        var parentContext = this
        while (parentContext is ContextWrapper) {
            when (parentContext) {
                is FragmentActivity -> return parentContext.supportFragmentManager
                is Fragment -> return parentContext.childFragmentManager
            }
            parentContext = parentContext.baseContext
        }
        throw IllegalStateException("Unable to find FragmentManager in the given context.")
    }

    private fun getSubstitutionPreferences() {
        RestClientManager.getInstance(context)
            .getSubstitutionPreferences(object : MyCallback<ReasonParentResponse>() {
                override fun onFail(error: ElErrorModel) {
                    // On any fetch error the whole view is hidden, not only the row.
                    this@SubstitutionPreferencesView.visibility = View.GONE
                }

                override fun onSuccess(response: ReasonParentResponse) {
                    setPreferences(response.cancelReasons)
                }
            })
    }

    private fun setPreferences(preferences: ArrayList<ReasonModel>) {
        this.preferences.clear()
        this.preferences.addAll(preferences)
        // An empty response leaves the title as it was.
        if (this.preferences.isNotEmpty()) {
            val selectedPreferenceId = AppPreferences.getSelectedSubstitutionSuggestionId()
            binding.cancelReasonRow.tvTitle.apply {
                val selectedPreference = this@SubstitutionPreferencesView.preferences.firstOrNull { it.id == selectedPreferenceId }
                // A stored id of -1, or one that is not among the options, hides the title. For
                // example, with options of ids 1, 2 and 3 and a stored id of 3, option 3's value
                // is shown.
                if (selectedPreferenceId != -1 && selectedPreference != null) {
                    visibility = View.VISIBLE
                    this.text = selectedPreference.value
                    setTextAppearance(R.style.text_black_size_13)
                    // The size is set after the style so that 12sp overrides any size the style
                    // carries.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                } else {
                    visibility = View.GONE
                }
            }

        }
    }

}
