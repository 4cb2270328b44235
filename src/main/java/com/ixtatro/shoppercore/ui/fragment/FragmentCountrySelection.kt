/*
 * Shows a searchable country list and forwards the chosen country to a listener passed into the
 * constructor. The binding is inflated once in onCreateView, and onViewCreated then wires the
 * search field. Every text change filters the list by the trimmed query, focus swaps the field's
 * background, and the search key clears focus and hides the keyboard. A selection in the list is
 * passed on to the listener; when there is none, onCreate pops the fragment off the back stack.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.android.kit.ktx.hideKeyboard
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgFragmentCountrySelectionBinding
import com.ixtatro.shoppercore.model.Country
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.ui.custom.CountrySelectionView

class FragmentCountrySelection(countrySelectionListener: CountrySelectionListener? = null) : BaseFragment() {

    /**
     * Null when the fragment is created through the default argument, which is the case onCreate
     * checks.
     */
    private val listener: CountrySelectionListener? = countrySelectionListener

    private lateinit var binding: EgFragmentCountrySelectionBinding

    /**
     * Each read inflates a new, separate view tree. It is therefore read only once, in
     * onCreateView, and all other code goes through binding.
     */
    private val viewBinding: EgFragmentCountrySelectionBinding
        get() = EgFragmentCountrySelectionBinding.inflate(layoutInflater)

    companion object {
        fun newInstance(countrySelectionListener: CountrySelectionListener) =
            FragmentCountrySelection(countrySelectionListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the list has no listener to give a
        // country to, so it goes back to the screen that opened it.
        if (listener == null) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = viewBinding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Colors the status bar of the hosting activity's window, not just this fragment's view.
        requireActivity().window.statusBarColor = resources.getColor(R.color.app_green, resources.newTheme())
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }

        binding.etSearchCountry.setOnClickListener { it.requestFocus() }

        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.countrySelectionView.filterCountries(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable?) {
                //Do nothing
            }

        })

        binding.etSearchCountry.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etSearchCountry.background =
                        resources.getDrawable(
                            R.drawable.eg_background_header_search_primary,
                            requireContext().theme
                        )
                } else {
                    binding.etSearchCountry.background =
                        resources.getDrawable(
                            R.drawable.eg_background_header_search,
                            requireContext().theme
                        )
                }
            }

        binding.etSearchCountry.setOnEditorActionListener { _, actionId, _ ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                // Losing focus also fires the focus listener above, which switches the field back
                // to the unfocused background.
                binding.etSearchCountry.clearFocus()
                hideKeyboard()
                // Returning true consumes the search action. Any other action returns false, so
                // the default handling still runs.
                return@setOnEditorActionListener true
            }
            false
        }

        binding.countrySelectionView.setOnSelectionListener(object : CountrySelectionView.CountrySelectionListener{

            override fun onCountrySelection(country: Country) {
                // Does nothing when no listener was given.
                listener?.onCountrySelect(country)
            }

        })
    }

    override fun getFragmentLayout(): Int = R.layout.eg_fragment_country_selection

    interface CountrySelectionListener {
        fun onCountrySelect(country: Country)
    }
}
