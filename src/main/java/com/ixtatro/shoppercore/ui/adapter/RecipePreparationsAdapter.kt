/*
 * Lists recipe preparation steps as text rows, each prefixed with its one-based number, so index 0
 * shows "1.".
 */
package com.ixtatro.shoppercore.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R

class RecipePreparationsAdapter(private val preparationsSteps: ArrayList<String>) : RecyclerView.Adapter<RecipePreparationsAdapter.PreparationStepViewHolder>() {

    override fun getItemCount(): Int {
        return preparationsSteps.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreparationStepViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.eg_row_recipe_preparation,
                parent,
                false
            )
        return PreparationStepViewHolder(view)
    }

    inner class PreparationStepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvPreparationStep: TextView = itemView.findViewById(R.id.tvPreparationStep)
        val tvPreparationStepNumber: TextView = itemView.findViewById(R.id.tvPreparationStepNumber)

        /**
         * The step number comes from the adapter position, so the numbering follows list order and
         * shifts when steps are inserted or removed.
         */
        fun bindView(position: Int) {

            tvPreparationStep.text = preparationsSteps[position]
            tvPreparationStepNumber.text = "${position + 1}."
        }
    }

    override fun onBindViewHolder(holder: PreparationStepViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Returning the position gives every row its own view type. A holder is then only reused for
     * the same position, and each row inflates its own layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
