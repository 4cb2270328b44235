/*
 * Hosts a places search view, hands the place the user picks to a callback, then leaves the
 * screen. The caller builds it with instance, which stores an optional header title and search
 * hint in the arguments, and registers the callback with onPlaceSelected. On selection the
 * callback runs first, and the back stack is then popped immediately through the shared
 * BaseActivity instance.
 */
package com.velrivik.shopper.ui.fragment

import android.os.Bundle
import android.view.View
import com.velrivik.shopper.R
import com.velrivik.shopper.bus.BusProvider
import com.velrivik.shopper.bus.event.Header
import com.velrivik.shopper.ui.activity.BaseActivity
import com.velrivik.shopper.ui.common.BaseFragment
import com.velrivik.shopper.ui.custom.PlacesSearchView
import com.google.android.libraries.places.api.model.Place

class ViewPlacesFragment : BaseFragment() {

    /**
     * Null until onPlaceSelected is called; a selection made before then only pops the back stack.
     */
    private var placeSelection: ((Place) -> Unit)? = null
    override fun getFragmentLayout(): Int = R.layout.layout_view_places_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPlaces()

        //Set Hint Text
        arguments?.let {
            // A missing PLACEHOLDER leaves the search view's own hint in place.
            val placeHolderText = it.getString(PLACEHOLDER)
            placeHolderText?.let {
                requireView().findViewById<PlacesSearchView>(R.id.viewPlacesSearch).setSearchEditTextHint(placeHolderText)
            }
        }
    }

    private fun initViewPlaces() {
        // Called from onViewCreated because it finds the search view through requireView, which
        // needs the view to exist.
        requireView().findViewById<PlacesSearchView>(R.id.viewPlacesSearch).setItemSelectedListener(object : PlacesSearchView.ItemSelectedListener {
            override fun onItemSelected(place: Place) {
                selectSearchedAddress(place)
            }
        })
    }

    private fun selectSearchedAddress(place: Place) {
        // The callback runs before popBackStackImmediate, so it receives the place before this
        // fragment is removed.
        placeSelection?.invoke(place)
        BaseActivity.instance.popBackStackImmediate()
    }

    fun onPlaceSelected(placeSelection: (Place) -> Unit) {
        this.placeSelection = placeSelection
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, using the title argument or the default.
        val headerEvent: Header = Header.Builder().visibility(true).back(true).title(true, title).build()
        BusProvider.getInstance().eventBus.post(headerEvent)
    }

    /**
     * Falls back to the manual-search string when no TITLE was passed, e.g. through instance().
     */
    val title: String
        get() = arguments?.getString(TITLE) ?:
            getString(R.string.manual_search_title)

    companion object {
        @JvmStatic
        fun instance() = instance(null, null)

        @JvmStatic
        fun instance(title: String?, searchPlaceHolderText: String?): ViewPlacesFragment {
            return ViewPlacesFragment().also {
                val bundle = Bundle().apply {
                    putString(TITLE, title)
                    putString(PLACEHOLDER, searchPlaceHolderText)
                }
                it.arguments = bundle
            }
        }

        private const val TITLE = "Search.TITLE"
        private const val PLACEHOLDER = "SearchPlaceHolderText"
    }
}
