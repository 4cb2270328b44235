/*
 * Compound view that inflates its chef layout into itself at construction. It exposes the bound
 * chef as a property that reads and writes straight through the generated binding, so the layout
 * updates wherever the property is set.
 */
package com.ixtatro.shoppercore.ui.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixtatro.shoppercore.databinding.EgViewChefBinding
import com.ixtatro.shoppercore.model.recipe.Chef

class ChefView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = EgViewChefBinding.inflate(LayoutInflater.from(context), this, true)

    var chef: Chef?
        get() = binding.chef
        set(value) {
            binding.chef = value
        }
}
