/*
 * A search field that sends typed text to a place autocomplete adapter after a one-second pause in
 * typing, then shows the matches in a list below the field. Each non-empty edit cancels the
 * pending Timer and schedules a new task. That task posts the filter call and the list reveal back
 * to the UI thread. Clearing the text hides the list and reports false to the data-change
 * listener. showAddress writes text with isFromUser false so the watcher ignores it. Picking a
 * suggestion hides the keyboard, notifies the item listener and clears the field, which in turn
 * runs the clearing path.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.ui.adapter.PlacesAutoCompleteAdapter
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.android.libraries.places.api.model.Place

import java.util.Timer
import java.util.TimerTask

class PlacesSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var listener: ItemSelectedListener? = null

    interface ItemSelectedListener {
        fun onItemSelected(place: Place)
    }

    /**
     * Assigned in init(), so any use before construction finishes would throw.
     */
    lateinit var adapter: PlacesAutoCompleteAdapter

    private val SEARCH_DELAY_MILLIS: Int = 1000//1sec
    /**
     * A cancelled Timer cannot schedule again. Each debounced edit therefore replaces it with a
     * fresh instance before scheduling, and only the clearing path leaves it cancelled.
     */
    private var timer: Timer = Timer()
    /**
     * Cleared only while showAddress sets text programmatically, so those edits neither query the
     * adapter nor show the list.
     */
    private var isFromUser = true
    fun setSearchEditTextHint(hint: String?) {
        findViewById<EditText>(R.id.etSearch).setHint(hint)
    }


    private val filterTextWatcher: TextWatcher = object : TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(editable: Editable) {
            if (isFromUser) {
                if (editable.length == 0) {
                    if (findViewById<RecyclerView>(R.id.recyclerView).visibility == VISIBLE) {
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = GONE
                    }
                    if (dataChangeListener != null) {
                        dataChangeListener!!.onDataChange(false)
                    }
                    // Drops any pending filter task, so a query typed just before clearing cannot
                    // reopen the list afterwards.
                    timer.cancel()
                } else {
                    // The query is handed over at once, but filtering waits for the delay. Typing
                    // "ab" quickly cancels the task for "a", and only "ab" is filtered one second
                    // after the last keystroke.
                    adapter.setQuery(editable.toString())
                    timer.cancel()
                    timer = Timer()
                    // Filter only after the user has stopped typing for the delay
                    timer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                if (context != null) {
                                    // TimerTask runs on the Timer's background thread. post moves
                                    // the filter call and the visibility change onto the view's UI
                                    // thread.
                                    post {
                                        adapter.getFilter()
                                            .filter(editable.toString())
                                        if (findViewById<RecyclerView>(R.id.recyclerView).visibility == GONE) {
                                            findViewById<RecyclerView>(R.id.recyclerView).visibility = VISIBLE
                                        }
                                    }
                                }
                            }
                        },
                        SEARCH_DELAY_MILLIS.toLong()
                    )
                }
            }
        }
    }

    fun showAddress(address: String) {
        // setText notifies text watchers synchronously, so the flag is already restored by the
        // time this method returns. The cursor is then placed after the last character.
        isFromUser = false
        findViewById<EditText>(R.id.etSearch).setText(address)
        findViewById<EditText>(R.id.etSearch).setSelection(address.length)
        isFromUser = true
    }

    fun getSearchText(): String {
        return findViewById<EditText>(R.id.etSearch).text.toString()
    }

    fun setOnSearchClick(onEditorActionListener: TextView.OnEditorActionListener) {
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener(onEditorActionListener)
    }

    private fun init() {
        // Inflated with no parent and then added, so the layout becomes this FrameLayout's child.
        View.inflate(context, R.layout.places_search_view_layout, null)
            .let {
                addView(it)
            }
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(filterTextWatcher)

        adapter = PlacesAutoCompleteAdapter(context)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setClickListener{place: Place ->
            AppUtils.hideKeyBoard(context, findViewById<EditText>(R.id.etSearch))
            if (listener != null) listener!!.onItemSelected(place)
            // With isFromUser true, this clear runs the watcher's empty-text path: the list is
            // hidden, the timer is cancelled and onDataChange(false) is sent.
            findViewById<EditText>(R.id.etSearch).setText("")
        }
        findViewById<RecyclerView>(R.id.recyclerView).setOnTouchListener { _: View?, _: MotionEvent? ->
            AppUtils.hideKeyBoard(context, findViewById<EditText>(R.id.etSearch))
            performClick()
            // Returning false leaves the touch unconsumed, so the list still scrolls and its items
            // still receive clicks after the keyboard is hidden.
            false
        }
        findViewById<EditText>(R.id.etSearch).onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            findViewById<ConstraintLayout>(R.id.searchField).setBackgroundResource(
                if (hasFocus) R.drawable.background_header_search_replacement_active else R.drawable.background_header_search_replacement
            )
        }
    }

    fun setItemSelectedListener(itemSelectedListener: ItemSelectedListener) {
        this.listener = itemSelectedListener


    }

    /**
     * In this class it is only ever called with false, when the field becomes empty.
     */
    private var dataChangeListener: PlacesAutoCompleteAdapter.DataChangeListener? = null
    fun setOnDataChangeListener(listener: PlacesAutoCompleteAdapter.DataChangeListener) {
        this.dataChangeListener = listener
    }

    /**
     * Placed after every property, so filterTextWatcher and the other fields are initialized
     * before init() registers and uses them.
     */
    init {
        init()
    }
}
