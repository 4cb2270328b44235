package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.ui.common.BaseFragment

/**
 * A fragment representing a list of Items.
 * Activities containing this fragment MUST implement the
 * [FaqFragment.OnListFragmentInteractionListener] interface.
 */
class FaqFragment : BaseFragment() {

    private val mColumnCount = 1

    private var mListener: OnListFragmentInteractionListener? = null

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_item_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement
        // OnListFragmentInteractionListener.
        mListener = activity as OnListFragmentInteractionListener

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFaq).apply {

                // A single column, so the grid lays items out as a plain list.
                layoutManager = GridLayoutManager(context,mColumnCount)

                // The listener receives positions in the faqTitles array, so any screen that maps
                // clicks to content must keep that array's order.
                adapter = FaqAdapter(this@FaqFragment.resources.getStringArray(com.velrivik.shopper.R.array.faqTitles), mListener)
            }
        }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnListFragmentInteractionListener {
        /**
         * item is the adapter position of the clicked title.
         */
        fun onListFragmentInteraction(item: Int)
    }
}
