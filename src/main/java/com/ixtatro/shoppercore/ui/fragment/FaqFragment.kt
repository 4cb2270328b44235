/*
 * Builds a flat list of FAQ entries from paired string-array resources and shows it in a
 * one-column list that is refiltered as the user types a search query. Each section reads a titles
 * array and a details array, pairs them by index, and tags every entry with that section's heading
 * string. onViewCreated builds the adapter from that list and hands it the hosting activity as the
 * listener. On every text change it gives the adapter a freshly built list together with the
 * current query.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ui.common.BaseFragment
import com.ixtatro.shoppercore.webcalls.FAQModel

class FaqFragment : BaseFragment() {

    private val mColumnCount = 1
    /**
     * Set in onViewCreated from the hosting activity and passed to the adapter when it is created.
     */
    private lateinit var mListener: OnListFragmentInteractionListener
    /**
     * Kept as a field so the search watcher reaches the same adapter instance that the list shows.
     */
    lateinit var adapter: FaqAdapter

    override fun getFragmentLayout(): Int = R.layout.eg_fragment_item_list

    /**
     * Entries come out in a fixed order: account, orders, smiles, then taby. A section whose title
     * and detail arrays differ in length adds nothing. For example, 3 titles with 2 details skips
     * that whole section instead of reading past the end of the details array.
     */
    fun getFaqModels(): ArrayList<FAQModel> {
        val quesLists = ArrayList<FAQModel>()
        var count = 0

        //Account FAQs
        val faqTitlesForAccount = resources.getStringArray(R.array.eg_faq_titles_for_account)
        val faqDetailsForAccount = resources.getStringArray(R.array.eg_faq_details_for_account)
        if (faqTitlesForAccount.size == faqDetailsForAccount.size) {
            for (faqTitle in resources.getStringArray(R.array.eg_faq_titles_for_account)) {
                quesLists.add(
                    FAQModel(
                        faqTitle,
                        faqDetailsForAccount.get(count),
                        resources.getString(R.string.eg_faq_title_for_account)
                    )
                )
                count += 1
            }
            // Reset so the next section indexes its details array from 0. Without it, the orders
            // section would start at the account section's length.
            count = 0
        }

        //Orders FAQs
        val faqTitlesForOrders = resources.getStringArray(R.array.eg_faq_titles_for_orders)
        val faqDetailsForOrders = resources.getStringArray(R.array.eg_faq_details_for_orders)
        if (faqTitlesForOrders.size == faqDetailsForOrders.size) {
            for (faqTitle in resources.getStringArray(R.array.eg_faq_titles_for_orders)) {
                quesLists.add(
                    FAQModel(
                        faqTitle,
                        faqDetailsForOrders.get(count),
                        resources.getString(R.string.eg_faq_title_for_orders)
                    )
                )
                count += 1
            }
            count = 0
        }

        //Smiles FAQs
        val faqTitlesForSmiles = resources.getStringArray(R.array.eg_faq_titles_for_smiles)
        val faqDetailsForSmiles = resources.getStringArray(R.array.eg_faq_details_for_smiles)
        if (faqTitlesForSmiles.size == faqDetailsForSmiles.size) {
            for (faqTitle in resources.getStringArray(R.array.eg_faq_titles_for_smiles)) {
                quesLists.add(
                    FAQModel(
                        faqTitle,
                        faqDetailsForSmiles.get(count),
                        resources.getString(R.string.eg_faq_title_for_smiles)
                    )
                )
                count += 1
            }
            count = 0
        }

        //Taby FAQs
        val faqTitlesForTaby = resources.getStringArray(R.array.eg_faq_titles_for_taby)
        val faqDetailsForTaby = resources.getStringArray(R.array.eg_faq_details_for_taby)
        if (faqTitlesForTaby.size == faqDetailsForTaby.size) {
            for (faqTitle in resources.getStringArray(R.array.eg_faq_titles_for_taby)) {
                quesLists.add(
                    FAQModel(
                        faqTitle,
                        faqDetailsForTaby.get(count),
                        resources.getString(R.string.eg_faq_title_for_taby)
                    )
                )
                count += 1
            }
        }
        return quesLists
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement
        // OnListFragmentInteractionListener.
        mListener = activity as OnListFragmentInteractionListener
        val list = inflatingView.findViewById<RecyclerView>(R.id.recyclerViewFaq)
        with(list) {
            layoutManager = GridLayoutManager(context, mColumnCount)
            // Qualified with this@FaqFragment because, inside with(list), a bare adapter resolves
            // to the RecyclerView's own property.
            this@FaqFragment.adapter = FaqAdapter(getFaqModels(), mListener)

            adapter = this@FaqFragment.adapter
        }
        val etSearchQuestion = inflatingView.findViewById<EditText>(R.id.etSearchQuestion)
        etSearchQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Rebuilds the full list from resources on every edit, so each query starts from
                // the complete set of entries rather than from an earlier filtered list.
                adapter.filterQuestions(getFaqModels(), etSearchQuestion.text.toString())
            }

        })
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: FAQModel)
    }
}
