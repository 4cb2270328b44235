/*
 * Shows a places search field and, once the user picks a result, passes the chosen Place to the
 * callback set through onPlaceSelected and then closes itself by popping the back stack. The title
 * and hint come from the fragment arguments; a missing title falls back to a string resource, and
 * a missing hint leaves the view's own hint.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.view.View
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.ui.custom.PlacesSearchView
import com.google.android.libraries.places.api.model.Place

class ViewPlacesFragment : BaseFragment() {

  /**
   * Set only through onPlaceSelected and not kept in the arguments bundle; if it was never set, a
   * selection only closes the screen.
   */
  private var placeSelection: ((Place) -> Unit)? = null

  companion object {
    private const val TITLE = "Search.TITLE"
    private const val PLACEHOLDER = "SearchPlaceHolderText"

    @JvmStatic
    fun instance() = instance(null, null)

    @JvmStatic
    fun instance(title: String?, searchPlaceHolderText: String?) =
      ViewPlacesFragment().apply {
        arguments = Bundle().apply {
          putString(TITLE, title)
          putString(PLACEHOLDER, searchPlaceHolderText)
        }
      }
  }

  override fun getFragmentLayout(): Int {
    return R.layout.eg_layout_view_places_fragment
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewPlaces()
    arguments?.getString(PLACEHOLDER)?.let {
      inflatingView.findViewById<PlacesSearchView>(R.id.viewPlacesSearch).setSearchEditTextHint(it)
    }
  }

  /**
   * Posts the header with the argument title or the default title each time the fragment resumes.
   */
  override fun onResume() {
    super.onResume()
    val header = Header.Builder()
      .visibility(true)
      .back(true)
      .title(true, title)
      .build()
    BusProvider.getInstance().eventBus.post(header)
  }

  private fun initViewPlaces() {
    val viewPlacesSearchView =
      inflatingView.findViewById<PlacesSearchView>(R.id.viewPlacesSearch)

    viewPlacesSearchView.setItemSelectedListener(object : PlacesSearchView.ItemSelectedListener {
      override fun onItemSelected(place: Place) {
        selectSearchedAddress(place)
      }
    })
  }

  /**
   * The callback runs before popBackStackImmediate, so the receiver gets the place while this
   * fragment is still on the back stack.
   */
  private fun selectSearchedAddress(place: Place) {
    placeSelection?.invoke(place)
    BaseActivity.instance.popBackStackImmediate()
  }

  val title: String
    get() = arguments?.getString(TITLE)
      ?: getString(R.string.eg_search_location_title)

  fun onPlaceSelected(placeSelection: (Place) -> Unit) {
    this.placeSelection = placeSelection
  }
}
