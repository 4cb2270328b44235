/*
 * Shows a vertical, scrolling list of countries read from a bundled JSON resource and reports the
 * tapped country to a listener. At construction the whole raw file is parsed with Gson into
 * Country objects, which go to the inner adapter. The adapter binds a name, a dialing code and a
 * flag image to each row. setOnSelectionListener must be called before any row is tapped.
 */
package com.velrivik.shopper.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.model.Country
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.ImageLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CountrySelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Assigned only through setOnSelectionListener. A row tap before that reads an uninitialized
     * lateinit property and throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: CountrySelectionListener

    init {
        init()
    }

    private fun init() {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The whole raw file is read synchronously on the thread that builds the view, and use
        // closes the reader once the text is read.
        val inputStream: java.io.InputStream = resources.openRawResource(R.raw.countries)
        val jsonString:String = inputStream.bufferedReader().use{ it.readText() }

        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Country
        // objects rather than untyped maps.
        val listPersonType = object  : TypeToken<ArrayList<Country>>() {}.type
        val listCountries: ArrayList<Country> = gson.fromJson(jsonString, listPersonType)

        // Rows appear in the same order as the entries in the JSON file, and the list is not
        // sorted or filtered here.
        adapter = CountryAdapter(listCountries)
    }

    inner class CountryAdapter(private val countryList: ArrayList<Country>) :
            RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent : TextView = view.findViewById(R.id.tvContent)
            val tvDialingCode : TextView = view.findViewById(R.id.tvDialingCode)
            val ivIcon : ImageView = view.findViewById(R.id.ivIcon)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.country_list_item,parent,false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The adapter position is used directly as an index into the parsed list, so valid
            // positions run from 0 to countryList.size - 1.
            val country = countryList[position]

            holder.tvContent.text = country.name
            holder.tvDialingCode.text = country.dialCode
            // Holders are recycled, so the flag and the click handler are set again on every bind
            // and a reused row never keeps the previous country's.
            ImageLoader.getInstance().load(AppUtils.getCountryFlag(country.code), holder.ivIcon)

            // The lambda captures this bind's country, so a tap reports the row as it is currently
            // shown.
            holder.itemView.setOnClickListener {
                mListener.onCountrySelection(country)
            }
        }

        override fun getItemCount() = countryList.size



    }

    fun setOnSelectionListener(listener: CountrySelectionListener) {
        this.mListener = listener
    }

    interface CountrySelectionListener {
        fun onCountrySelection(country: Country)
    }
}
