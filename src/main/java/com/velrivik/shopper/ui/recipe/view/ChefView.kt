/*
 * Compound view that inflates the chef layout into itself and reads and writes its chef straight
 * through the binding's chef variable.
 */
package com.velrivik.shopper.ui.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrivik.shopper.databinding.ViewChefBinding
import com.velrivik.shopper.model.recipe.Chef

class ChefView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the inflated views become children of this layout at
     * construction.
     */
    val binding: ViewChefBinding = ViewChefBinding.inflate(LayoutInflater.from(context), this, true)

    var chef : Chef?
        get() = binding.chef
    set(value) {
        binding.chef = value
    }
}
