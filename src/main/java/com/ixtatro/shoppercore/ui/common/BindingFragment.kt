/*
 * Inflates the layout given by fragmentLayout through DataBindingUtil without attaching it to the
 * container, and keeps the binding for subclasses. binding is usable only after onCreateView runs.
 */
package com.ixtatro.shoppercore.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Any fragment inherited from this class will have an extra [binding] property
 */
abstract class BindingFragment<B: ViewDataBinding> : BaseFragment() {
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, fragmentLayout, container, false)
        return binding.root
    }
}
