/*
 * Shows an array of FAQ title strings as a list, one row per string, inflated from faq_list_item,
 * and reports taps by position to an optional listener. Each bind sets the row text and replaces
 * the row's click handler, and a null listener makes taps do nothing.
 */
package com.velrivik.shopper.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R

/**
 * [RecyclerView.Adapter] that displays FAQ titles and reports the clicked position to the
 * specified [FaqFragment.OnListFragmentInteractionListener].
 */
class FaqAdapter(
        private val mValues: Array<String>,
        private val mListener: FaqFragment.OnListFragmentInteractionListener?) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.faq_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]
        holder.mContentView.text = mValues[position]

        // The position captured here is the one at bind time, and the listener receives an index
        // into mValues, not the title text.
        holder.mView.setOnClickListener {
                mListener?.onListFragmentInteraction(position)
        }
    }

    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val mContentView: TextView = mView.findViewById(R.id.content)
        var mItem: String = ""

        override fun toString(): String {
            return super.toString() + " '" + mContentView.text + "'"
        }
    }
}
