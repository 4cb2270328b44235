/*
 * Applies delivery instructions entered on checkout. It stores the text in a reference the caller
 * owns so the value stays readable after this call. It then shows the note instruction view and
 * fills both the note title and the instruction text.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.view.View
import android.widget.TextView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutCheckoutFragmentBinding
import kotlin.jvm.internal.Ref

internal class DeliveryInstructionsCallback(private val instructionTextD: Ref.ObjectRef<String?>, private val fragment: CheckoutFragment): Function1<String, Unit>{
    override fun invoke(deliveryInstructions: String) {
        // The views are looked up through the note layout's root view, and the binding is cast
        // each time, so a binding of another type throws here.
        instructionTextD.element = deliveryInstructions
        (fragment.binding as EgLayoutCheckoutFragmentBinding).layoutNote.rootView.findViewById<View>(
            R.id.tvNoteInstruction).visibility = View.VISIBLE
        (fragment.binding as EgLayoutCheckoutFragmentBinding).layoutNote.rootView.findViewById<TextView>(
            R.id.tvNoteTitle).text = fragment.getString(R.string.eg_delivery_instructions_co)
        (fragment.binding as EgLayoutCheckoutFragmentBinding).layoutNote.rootView.findViewById<TextView>(
            R.id.tvNoteInstruction).text = deliveryInstructions
    }
}
