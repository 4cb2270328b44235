/*
 * Drives a RecyclerView from a mutable list, making data-binding view holders through subclass
 * hooks and binding each item by position. Every data change (replacing, appending, clearing or
 * updating one item) triggers a full notifyDataSetChanged refresh. The attached RecyclerView is
 * kept so the adapter can scroll it.
 */
package com.android.kit.ui.recyclerview

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class DataBoundRecyclerAdapter<T, V : ViewDataBinding> : RecyclerView.Adapter<DataBoundViewHolder<out V>>() {
    open var data: MutableList<T> = mutableListOf()
        get() = field
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun appendData(data: List<T>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        this.data.clear()
        notifyDataSetChanged()
    }

    abstract fun createBinding(parent: ViewGroup): V?

    open fun createBinding(parent: ViewGroup, viewType: Int): V? { return null }
    abstract fun bind(binding: V, item: T, position: Int)

    override fun getItemCount(): Int = data.size

    var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun smoothScrollToPosition(position: Int, record: Boolean = false) {
        // Does nothing until the adapter is attached.
        recyclerView?.smoothScrollToPosition(position)
    }

    fun updateItem(position: Int, item: T) {
        // Out-of-range positions are ignored without error.
        if (position >= 0 && position < data.size) {
            data[position] = item
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        this.bind(holder.binding, this.data[position], position)
        // Applies the bound values now, so the row shows them before it is drawn.
        holder.binding.executePendingBindings()
    }

    /**
     * Tries the one-argument createBinding first and the viewType version only if that returns
     * null. If both return null, an InstantiationException is thrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> =
            createBinding(parent)?.let {
                DataBoundViewHolder(it)
            } ?: kotlin.run {
                createBinding(parent, viewType)?.let {
                    DataBoundViewHolder(it)
                } ?: throw InstantiationException("Please override createBinding(parent: ViewGroup) OR createBinding(parent: ViewGroup, viewType: Int)")
            }
}
