/*
 * Forwards a view click to one of twelve handlers chosen by kind, passing target and data, cast to
 * that handler's types, and then the clicked view. The kind given at construction fixes both the
 * handler and what target and data must hold, so a kind that does not match the stored values
 * throws a ClassCastException when the view is clicked.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ixtatro.shoppercore.databinding.EgFragPostCheckoutBinding
import com.ixtatro.shoppercore.databinding.EgFragmentProfileBinding
import com.ixtatro.shoppercore.databinding.EgLayoutCancelOrderFragmentBinding
import com.ixtatro.shoppercore.databinding.EgLayoutSignUpViewBinding
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.webcalls.FAQModel
import kotlin.jvm.internal.Ref

/**
 * Click listener that forwards the click, together with the two captured values,
 * to the handler selected by [kind].
 */
class FragmentClickDispatcher(
    val target: Any,
    val data: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The role of target changes with kind. For 2 and 6 it is the dialog and data is the
        // fragment, for 9 it is a boolean holder, and for the else branch it is the sign-up
        // binding.
        when (kind) {
            0 -> BrandSearchFragment.openSearchForTag(target as BrandSearchFragment, data as Ref.ObjectRef<*>, v)
            1 -> CancelOrderFragment.validateAndConfirmCancel(target as CancelOrderFragment, data as EgLayoutCancelOrderFragmentBinding, v)
            2 -> `CartFragment$getOrderStatus$1$1`.onEditOrderDialogConfirmed(target as CustomDialog, data as CartFragment, v)
            3 -> CheckoutFragment.onNoteClick(target as CheckoutFragment, data as Ref.ObjectRef<*>, v)
            4 -> ChooseLocationFragment.removeAddressOnClick(target as ChooseLocationFragment, data as UserAddress, v)
            5 -> FaqAdapter.ViewHolder.onItemClick(target as FaqAdapter, data as FAQModel, v)
            6 -> FragmentDetectLocation.openLocationSettings(target as CustomDialog, data as FragmentDetectLocation, v)
            7 -> LoginFragment.togglePasswordVisibility(target as LoginFragment, data as AppCompatImageView, v)
            8 -> PostCheckoutFragment.startPickerChat(target as PostCheckoutFragment, data as EgFragPostCheckoutBinding, v)
            9 -> ProfileFragment.onVersionClicked(target as Ref.BooleanRef, data as EgFragmentProfileBinding, v)
            // Every kind above 10, and any negative kind, reaches the else branch below rather
            // than being ignored.
            10 -> RegistrationFragmentNew.onNextClicked(target as RegistrationFragmentNew, data as EgLayoutSignUpViewBinding, v)
            else -> RegistrationFragmentNew.togglePasswordVisibility(target as EgLayoutSignUpViewBinding, data as AppCompatImageView, v)
        }
    }
}
