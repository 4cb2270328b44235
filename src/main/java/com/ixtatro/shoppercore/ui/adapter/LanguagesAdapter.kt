/*
 * Lists languages with a selection marker and lets the user pick one. The pick lives only in
 * selectedLanguage; this code does not save it. On construction it preselects the entry whose
 * shortForm matches the stored language preference, using the system default language when that
 * preference is empty. A row click replaces selectedLanguage and redraws every row so the marker
 * moves.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.LanguageModel

class LanguagesAdapter(private val languages: List<LanguageModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned only when some language matches in init. With no match it stays uninitialized, and
     * the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var selectedLanguage: LanguageModel

    init {
        for (languageModel in languages) {
            // The loop does not break, so if several entries share the matching shortForm, the
            // last one becomes selected.
            if (AppPreferences.getLanguage().ifEmpty { AppUtils.getSystemDefaultLanguage() } == languageModel.shortForm) {
                selectedLanguage = languageModel
            }
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CreditCardViewHolder).bindViews(languages[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_language, parent, false)
        return CreditCardViewHolder(layoutView)
    }

    inner class CreditCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivSelection: ImageView = itemView.findViewById(R.id.ivSelection)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val languageSeparator: View = itemView.findViewById(R.id.languageSeparator)

        fun bindViews(language: LanguageModel, position: Int) {
            // Hides the divider only under the final row. With 3 languages, position 2 gets GONE
            // and positions 0 and 1 get VISIBLE.
            val isVisible: Boolean = position != languages.size - 1
            languageSeparator.visibility = if (isVisible) View.VISIBLE else View.GONE
            // Matches by shortForm rather than by object identity, so an equal code in a different
            // instance still shows as selected.
            if (selectedLanguage.shortForm == language.shortForm) {
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_selected)
            } else {
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_unselected)
            }
            tvTitle.text = language.language
            ivIcon.setImageResource(language.icon)
            itemView.setOnClickListener {
                selectedLanguage = language
                notifyDataSetChanged()
            }
        }
    }

}
