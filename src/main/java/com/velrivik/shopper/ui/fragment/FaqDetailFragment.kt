/*
 * Shows a single FAQ entry by reading the "title" and "desc" strings from the fragment arguments
 * once the view exists and putting them into the two text views.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.velrivik.shopper.R
import com.velrivik.shopper.ui.common.BaseFragment

class FaqDetailFragment : BaseFragment() {
    override fun getFragmentLayout(): Int {
        return  R.layout.fragment_faq_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    fun initialize(){
        // Missing arguments or keys give null or an empty string, which leaves the views blank.
        val title   =  arguments?.getString("title", "")
        val desc =  arguments?.getString("desc", "")

        requireView().findViewById<TextView>(R.id.tvFaqTitle).setText(title)
        requireView().findViewById<TextView>(R.id.tvFaqDesc).setText(desc)
    }
}
