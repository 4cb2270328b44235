/*
 * A vertical list that loads countries from a raw JSON resource, shows each row as a flag emoji,
 * name and dial code, and reports a tapped row to a listener. At construction, init parses the
 * file into countryList and copies it into filteredCountries. The adapter keeps that same
 * filteredCountries instance, so filterCountries refills it in place and notifies the adapter.
 * setOnSelectionListener must be called before any row can be tapped, because the listener is
 * lateinit.
 */
package com.ixtatro.shoppercore.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.Country
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.UiUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class CountrySelectionView : RecyclerView {
    private var countryList: ArrayList<Country> = ArrayList()
    private var filteredCountries: ArrayList<Country> = ArrayList()

    private lateinit var mListener: CountrySelectionListener

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Setup RecyclerView
        layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        // The language is checked only once, at construction, so a later language change does not
        // reload the list.
        val countriesRaw = if (AppUtils.isArabic()) R.raw.eg_countries_ar else R.raw.eg_countries

        // Read the JSON file containing the countries
        val countriesJson = resources.openRawResource(countriesRaw).bufferedReader().use { it.readText() }
        // The anonymous TypeToken keeps the generic element type, so Gson builds Country objects
        // rather than untyped maps.
        val countryData = Gson().fromJson(countriesJson, object : TypeToken<ArrayList<Country>>() {}.type) as ArrayList<Country>

        // Populate the list of countries
        countryList = countryData
        // This is a separate copy, so filtering can empty or shrink the shown list while
        // countryList keeps every country for later queries.
        filteredCountries.addAll(countryList)

        // The adapter is handed the filteredCountries instance itself, which is why the clear and
        // addAll in filterCountries show up without building a new adapter.
        adapter = CountryAdapter(filteredCountries)
    }

    fun filterCountries(query: String) {
        if (query.isEmpty()) {
            filteredCountries.clear()
            filteredCountries.addAll(countryList)
        } else {
            // The match is a case-insensitive substring test on the name only, using Locale.ROOT;
            // for example, "EG" matches "Egypt" because "egypt" contains "eg", but a dial code
            // never matches.
            val filterList = countryList.filter { it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) }
            filteredCountries.clear()
            filteredCountries.addAll(filterList)
        }
        adapter?.notifyDataSetChanged()
    }

    inner class CountryAdapter(private val countryList: ArrayList<Country>) :
        RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.eg_country_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val countryItem = countryList[position]
            // The string resource receives three arguments in order: the flag emoji made from the
            // country code, the name, and the dial code.
            holder.tvContent.text = context.getString(
                R.string.eg_country_name_with_dial_code,
                with(UiUtils) { countryItem.code.toFlagEmoji() },
                countryItem.name,
                countryItem.dialCode
            )
            // If no listener was set, this throws UninitializedPropertyAccessException when the
            // row is tapped, because mListener is lateinit.
            holder.itemView.setOnClickListener { mListener.onCountrySelection(countryItem) }
        }

        override fun getItemCount(): Int = countryList.size

        inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
            val tvContent: TextView = mView.findViewById(R.id.tvContent)
        }
    }

    interface CountrySelectionListener {
        fun onCountrySelection(country: Country)
    }

    fun setOnSelectionListener(listener: CountrySelectionListener) {
        mListener = listener
    }
}
