/*
 * A search box sits above a result list, and both are tied to PlacesAutoCompleteAdapter. Typed
 * text goes to the adapter, then a short Timer delay runs the filter on the UI thread and shows
 * the list. Clearing the text hides the list and reports false to the data-change listener.
 * Picking a result hides the keyboard, passes the Place to ItemSelectedListener and empties the
 * field. showAddress fills the field without starting a search.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ui.adapter.PlacesAutoCompleteAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.android.libraries.places.api.model.Place
import java.util.Timer
import java.util.TimerTask

class PlacesSearchView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private lateinit var etSearch: EditText
  private lateinit var ivCrossSearch: ImageView
  private lateinit var recyclerView: RecyclerView
  private var listener: ItemSelectedListener? = null
  private var dataChangeListener: PlacesAutoCompleteAdapter.DataChangeListener? = null
  private lateinit var searchField: View
  lateinit var adapter: PlacesAutoCompleteAdapter
  /**
   * Replaced on every keystroke, because a cancelled java.util.Timer cannot schedule new tasks.
   */
  private var timer = Timer()
  // False while the text is set programmatically, so no search is triggered
  private var isFromUser = true

  private fun init() {
    addView(View.inflate(context, R.layout.eg_places_search_view_layout, null))
    recyclerView = findViewById(R.id.recyclerView)
    etSearch = findViewById(R.id.etSearch)
    ivCrossSearch = findViewById(R.id.ivCrossSearch)
    searchField = findViewById(R.id.searchField)

    etSearch.addTextChangedListener(filterTextWatcher)

    adapter = PlacesAutoCompleteAdapter(context)
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.adapter = adapter
    adapter.setClickListener { place ->
      AppUtils.hideKeyBoard(context, etSearch)
      listener?.onItemSelected(place)
      // Clearing goes through filterTextWatcher as empty text, which hides the list and calls
      // onDataChange(false).
      etSearch.setText("")
    }
    recyclerView.setOnTouchListener { _, _ ->
      AppUtils.hideKeyBoard(context, etSearch)
      // Returning false lets the RecyclerView still scroll and handle item touches after the
      // keyboard is hidden.
      performClick()
      false
    }
    etSearch.setOnFocusChangeListener { _, hasFocus ->
      searchField.setBackgroundResource(
        if (hasFocus)
          R.drawable.eg_background_header_search_primary
        else
          R.drawable.eg_background_header_search
      )
    }

    ivCrossSearch.setOnClickListener {
      AppUtils.hideKeyBoard(context, etSearch)
      // Like selection, this empty text hides the list through the watcher.
      etSearch.setText("")
      etSearch.clearFocus()
    }
    // The field takes focus and opens the keyboard as soon as the view is built.
    etSearch.requestFocus()
    AppUtils.showKeyboard(context, etSearch)


  }

  private val filterTextWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
      if (isFromUser) {
        if (editable.isEmpty()) {
          if (recyclerView.visibility == View.VISIBLE) {
            recyclerView.visibility = View.GONE
          }
          dataChangeListener?.onDataChange(false)
          // Drops a pending filter so a delayed task cannot show the list again after the field
          // was cleared.
          timer.cancel()
        }
        else {
          adapter.setQuery(editable.toString())
          // Restart the delay so only the latest input is filtered
          timer.cancel()
          // With the 50 ms delay, typing "ab" quickly cancels the task for "a", so only "ab" is
          // filtered.
          timer = Timer()
          timer.schedule(object : TimerTask() {
            override fun run() {
              if (context != null) {
                // TimerTask runs on the Timer's background thread, so adapter and visibility
                // changes are posted to the UI thread.
                post {
                  adapter.filter.filter(editable.toString())
                  if (recyclerView.visibility == View.GONE) {
                    recyclerView.visibility = View.VISIBLE

                  }
                }

              }
            }
          }, SEARCH_DELAY_MILLIS.toLong())
        }
      }
    }

    override fun beforeTextChanged(
      charSequence: CharSequence, start: Int, count: Int, after: Int
    ) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
  }

  /**
   * Must stay below filterTextWatcher, since property initializers and init blocks run in order
   * and init() registers that watcher.
   */
  init {
    init()
  }

  fun setOnSearchClick(onEditorActionListener: TextView.OnEditorActionListener) {
    etSearch.setOnEditorActionListener(onEditorActionListener)
  }

  val searchText: String
    get() = etSearch.text.toString()

  fun setSearchEditTextHint(hint: String?) {
    etSearch.hint = hint
  }

  fun showAddress(address: String) {
    // setText calls the watcher synchronously, so the flag is false during that call and no search
    // starts.
    isFromUser = false
    etSearch.setText(address)
    // Moves the cursor to the end of the inserted address.
    etSearch.setSelection(address.length)
    isFromUser = true
  }

  fun setItemSelectedListener(itemSelectedListener: ItemSelectedListener) {
    listener = itemSelectedListener
  }

  fun setOnDataChangeListener(listener: PlacesAutoCompleteAdapter.DataChangeListener) {
    dataChangeListener = listener
  }

  fun interface ItemSelectedListener {
    fun onItemSelected(place: Place)
  }

  companion object {
    private const val SEARCH_DELAY_MILLIS = 50

  }
}
