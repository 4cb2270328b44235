/*
 * Lists recipe steps, putting each Step's detail next to a counter that starts at 1.
 */
package com.velrivik.shopper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.model.recipe.Step

class StepAdapter(val list: ArrayList<Step>) :
    RecyclerView.Adapter<StepAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDetail: TextView = itemView.findViewById(R.id.tvStep)
        var tvCounter: TextView = itemView.findViewById(R.id.tvCounter)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_step, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Uses the holder's adapter position rather than the bind argument to pick the Step.
        val item = holder.adapterPosition
        val step = list[item]
        holder.tvDetail.text = step.detail
        // The counter is one-based, e.g. the Step at index 0 shows "1".
        holder.tvCounter.text = (item + 1).toString()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
