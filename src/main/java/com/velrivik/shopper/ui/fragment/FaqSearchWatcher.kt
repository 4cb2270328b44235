/*
 * Re-filters the FAQ list on every edit by passing the fragment's FAQ models and the current
 * search field text to the fragment's adapter; the other two callbacks do nothing.
 */
package com.velrivik.shopper.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.velrivik.shopper.R
import com.ixtatro.shoppercore.ui.fragment.FaqFragment

class FaqSearchWatcher(private val fragment: FaqFragment) :TextWatcher {



    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.adapter.filterQuestions(
            fragment.getFaqModels(),
            fragment.requireView().findViewById<EditText>(R.id.etSearchQuestion).text.toString()
        )

    }
}
