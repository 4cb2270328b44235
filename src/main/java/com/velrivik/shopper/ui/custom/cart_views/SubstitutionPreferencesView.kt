/*
 * Shows the shopper's substitution preference inside a cart screen and loads the available options
 * from the server when the view is built. The layout is inflated first. A collapsed row then shows
 * one chosen option while the options list stays hidden, and the edit toggle switches between the
 * two. When the options arrive, setPreferences copies them into the preferences list, picks
 * collapsed or expanded mode from the stored selection id, and binds a CancelReasonsAdapter over
 * that same list. getPreferenceKey later maps the adapter's selected position back to an option
 * id.
 */
package com.velrivik.shopper.ui.custom.cart_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.ui.adapter.CancelReasonsAdapter
import com.velrivik.shopper.ui.adapter.OnReasonChangeListener
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.webcalls.CancelOrderReasonResponse
import com.velrivik.shopper.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.OrderCancelReasonModel
import com.velrivik.shopper.webcalls.RestClientManager

class SubstitutionPreferencesView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Owned copy of the loaded options. The adapter is given this same list, so its positions
     * index into it.
     */
    private val preferences = ArrayList<OrderCancelReasonModel>()
    /**
     * Null until the first successful load, so getPreferenceKey returns -1 before then.
     */
    private var adapter: CancelReasonsAdapter? = null
    init {
        init()
    }
    /**
     * Inflation must come before any of the id lookups below, because they search this view's
     * children.
     */
    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_substitution_preferences, this)
        val item = cancelReasonRow.findViewById<ImageView>(R.id.ivSelection)
        item.setImageResource(R.drawable.ic_payment_method_selected)
        tvEditPreference.isSelected = false
        rvPreferences.visibility = View.GONE
        cancelReasonRow.visibility = View.VISIBLE
        tvEditPreference.setOnClickListener {
            // Toggle state is kept in the view's selected flag: selected means the list is open
            // and the summary row is hidden.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                rvPreferences.visibility = View.VISIBLE
                cancelReasonRow.visibility = View.GONE
            } else {
                rvPreferences.visibility = View.GONE
                cancelReasonRow.visibility = View.VISIBLE
            }
        }
        // The request starts during construction, so every instance issues its own network call.
        getSubstitutionPreferences()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun getSubstitutionPreferences() {
        RestClientManager.getInstance(context).getSubstitutionPreferences(object : MyCallback<CancelOrderReasonResponse>() {
            override fun onSuccess(response: CancelOrderReasonResponse) {
                setPreferences(response.cancelReasons)
            }

            override fun onFail(error: ElErrorModel) {
                // On any failure the whole component is hidden rather than showing an empty list.
                visibility = View.GONE
            }
        })
    }
    private fun setPreferences(preferences: ArrayList<OrderCancelReasonModel>) {
        this.preferences.clear()
        this.preferences.addAll(preferences)
        // With an empty result the visibility set in init is kept, though an adapter is still
        // bound below.
        if (this.preferences.isNotEmpty()) {
            val preferenceKey = AppPreferences.getSelectedSubstitutionSuggestionId()
            // -1 from AppPreferences means no stored choice. A stored id that is no longer offered
            // also counts as none and falls through to the expanded branch.
            if (preferenceKey != -1 && this.preferences.any { it.id == preferenceKey }) {
                tvEditPreference.visibility = View.VISIBLE
                tvEditPreference.isSelected = false
                rvPreferences.visibility = View.GONE
                cancelReasonRow.visibility = View.VISIBLE
                val index = this.preferences.indexOfFirst { it.id == preferenceKey }
                val item = cancelReasonRow.findViewById<TextView>(R.id.tvContent)
                item.text = this.preferences[index].value
            } else {
                tvEditPreference.visibility = View.GONE
                // Marking the toggle selected keeps it consistent with the list being open, so a
                // later tap collapses it.
                tvEditPreference.isSelected = true
                rvPreferences.visibility = View.VISIBLE
                cancelReasonRow.visibility = View.GONE
            }
        }

        adapter = CancelReasonsAdapter(this.preferences, object : OnReasonChangeListener {
            // Picking an option reveals the edit toggle and copies the chosen text into the
            // summary row. It leaves the list's visibility unchanged.
            override fun onReasonChange(reason: String) {
                tvEditPreference.visibility = View.VISIBLE
                val item = cancelReasonRow.findViewById<TextView>(R.id.tvContent)
                item.text = reason
            }
        }, true)

        rvPreferences.layoutManager =
            LinearLayoutManager(context)
        rvPreferences.adapter = adapter
    }

    fun getPreferenceKey() : Int {
        val id = adapter?.selectedPosition ?: -1
        // Example: a selectedPosition of 2 returns preferences[2].id. A value of -1 (nothing
        // selected, or no adapter yet) passes through as -1.
        return if (id != -1) preferences[id].id else -1
    }
}

// Views of layout_substitution_preferences, looked up by id (these were Kotlin synthetic properties).
private val android.view.View.cancelReasonRow: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(com.velrivik.shopper.R.id.cancelReasonRow)
/**
 * Each access calls findViewById again on the receiver, so these lookups work only after the
 * layout has been inflated into it.
 */
private val android.view.View.rvPreferences: androidx.recyclerview.widget.RecyclerView get() = findViewById(com.velrivik.shopper.R.id.rvPreferences)
private val android.view.View.tvEditPreference: android.widget.TextView get() = findViewById(com.velrivik.shopper.R.id.tvEditPreference)
