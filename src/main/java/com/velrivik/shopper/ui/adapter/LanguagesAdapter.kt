/*
 * Shows a list of languages in a RecyclerView and keeps track of one selected entry. At
 * construction it picks the language whose shortForm matches the stored preference. Each bound row
 * shows its title, its icon and a selection image chosen by comparing the row against that entry.
 * Tapping a row makes it the selection and rebinds every row so the selection images follow the
 * tap.
 */
package com.velrivik.shopper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.webcalls.LanguageModel

class LanguagesAdapter(private val languages: List<LanguageModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in init only when some language matches the stored preference, so at least one match is
     * needed before the first bind reads it.
     */
    lateinit var selectedLanguage: LanguageModel
    init {
        // The loop does not stop at the first match, so if several entries share the stored
        // shortForm, the last one becomes the selection.
        languages.forEach {
            if (AppPreferences.getLanguage() == it.shortForm) {
                selectedLanguage = it
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_retailers, parent, false)
        return CreditCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CreditCardViewHolder).bindViews(languages[position], position)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    inner class CreditCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSelection: ImageView
        var tvTitle: TextView
        var ivIcon: ImageView
        var languageSeparator: View
        fun bindViews(language: LanguageModel, position: Int) {
            // Hides the separator under the last row only; with three languages, position 2 gets
            // GONE and positions 0 and 1 stay VISIBLE.
            languageSeparator.visibility = if(position == languages.size-1) View.GONE else View.VISIBLE
            // Compares by shortForm, not by object identity, so an equal but separate instance
            // still counts as selected.
            if (selectedLanguage.shortForm == language.shortForm) {
                ivSelection.setImageResource(R.drawable.ic_recipe)
            } else {
                ivSelection.setImageResource(R.drawable.ic_recipe_fork_knife)
            }
            tvTitle.text = language.language
            ivIcon.setImageResource(language.icon)
            // The lambda captures this row's language. notifyDataSetChanged rebinds all rows
            // because the previously selected row's image must change too.
            itemView.setOnClickListener {
                selectedLanguage = language
                notifyDataSetChanged()
            }
        }

        /**
         * Looks up the views once per holder, so bindViews can reuse them when rows are recycled.
         */
        init {
            ivSelection = itemView.findViewById(R.id.ivTime)
            tvTitle = itemView.findViewById(R.id.txtBuilding)
            ivIcon = itemView.findViewById(R.id.ivMarket)
            languageSeparator = itemView.findViewById(R.id.layoutChooseReplacements)
        }
    }

}
