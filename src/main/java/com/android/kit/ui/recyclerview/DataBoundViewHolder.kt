package com.android.kit.ui.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of [DataBoundRecyclerAdapter]: keeps the row's binding, whose root is the row view.
 */
open class DataBoundViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
