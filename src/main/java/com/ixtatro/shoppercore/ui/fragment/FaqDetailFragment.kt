/*
 * Shows a single FAQ entry, taking the question from the "title" argument and the answer from
 * "desc" and rendering both as HTML in the layout's two text views.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ui.common.BaseFragment

open class FaqDetailFragment : BaseFragment() {

    fun initialize() {
        // A missing key falls back to an empty string.
        val title: String? = arguments?.getString("title", "")
        val desc: String? = arguments?.getString("desc", "")

        inflatingView.findViewById<TextView>(R.id.tvFaqTitle).text = Html.fromHtml(title)
        inflatingView.findViewById<TextView>(R.id.tvFaqDesc).text = Html.fromHtml(desc)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.eg_fragment_faq_detail
    }
}
