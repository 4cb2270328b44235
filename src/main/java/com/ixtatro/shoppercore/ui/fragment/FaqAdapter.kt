/*
 * Shows FAQ entries in a RecyclerView, grouped under tag headings, and passes row taps to the
 * listener. The adapter draws mValues directly, and filterQuestions rebuilds that list in place
 * from a full question list, so the caller keeps the unfiltered copy.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.webcalls.FAQModel

import java.util.Locale

class FaqAdapter(private val mValues: ArrayList<FAQModel>,
                 private val mListener: FaqFragment.OnListFragmentInteractionListener?) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    /**
     * Keeps entries whose question text contains search, ignoring case through Locale.ROOT; an
     * empty search keeps every entry. The whole list is redrawn, since rows shift position and
     * headings depend on their neighbours.
     */
    fun filterQuestions(allQuestions: ArrayList<FAQModel>, search: String) {
        mValues.clear()
        for (i in allQuestions) {
            if (i.faq.lowercase(Locale.ROOT).contains(search.lowercase(Locale.ROOT)))
                mValues.add(i)
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mValues.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_faq, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mValues[position], position)
    }

    inner class ViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        val tvTitle: TextView = mView.findViewById(R.id.tvTitle) as TextView
        private val tvQuestionHeading: TextView = mView.findViewById(R.id.tvQuestionHeading) as TextView
        private val languageSeparator: View = mView.findViewById(R.id.languageSeparator)

        fun bindView(value: FAQModel, position: Int) {
            // Hides the divider on the last row only.
            languageSeparator.visibility = if (position == mValues.size - 1) View.GONE else View.VISIBLE
            tvTitle.text = Html.fromHtml(value.faq)
            // A heading appears only where the tag differs from the previous row, so the list must
            // be ordered by tag: tags A, A, B give headings at positions 0 and 2.
            if (position == 0 || value.tag != mValues[position - 1].tag) {
                tvQuestionHeading.visibility = View.VISIBLE
                tvQuestionHeading.text = Html.fromHtml(value.tag)
            } else {
                tvQuestionHeading.visibility = View.GONE
            }
            // Reset on every bind, so a tap reports the value this holder currently shows; with a
            // null listener, taps do nothing.
            mView.setOnClickListener {
                mListener?.onListFragmentInteraction(value)
            }
        }
    }
}
