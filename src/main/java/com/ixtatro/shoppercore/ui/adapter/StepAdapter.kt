/*
 * Shows recipe steps as numbered rows, each holding the step detail and a counter that starts at
 * 1.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.recipe.Step

class StepAdapter(val list: ArrayList<Step>) : RecyclerView.Adapter<StepAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.eg_row_step, parent, false)
        return MyViewHolder(v)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Takes the holder's binding position rather than the position argument; during a normal
        // bind the two are equal and index the same list entry.
        val stepPosition = holder.bindingAdapterPosition
        val stepItem = list[stepPosition]
        holder.tvDetail.text = stepItem.detail
        // The counter is one-based: the step at index 0 shows "1" and the step at index 2 shows
        // "3".
        holder.tvCounter.text = (stepPosition + 1).toString()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDetail: TextView = itemView.findViewById(R.id.tvStep)
        var tvCounter: TextView = itemView.findViewById(R.id.tvCounter)
    }

}
