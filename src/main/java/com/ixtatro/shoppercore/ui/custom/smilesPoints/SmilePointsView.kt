/*
 * A points widget that inflates one of three data-binding layouts (profile, checkout or home)
 * according to its smiles_view_type attribute. It is inert until setViewModel is called with a
 * fragment whose view exists. That call hands the view type and order value to the
 * SmilesViewModel, optionally fetches member info, and then registers observers. The observers
 * turn UI states into a loading dialog or snackbar, and turn actions into fragment replacement on
 * the Home host or into unchecking the checkout toggle.
 */
package com.ixtatro.shoppercore.ui.custom.smilesPoints

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ixtatro.shoppercore.BR
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointCheckoutBinding
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointHomeBinding
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointProfileBinding
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.smiles.SmilesActions
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.fragment.SmilesFragment
import com.ixtatro.shoppercore.ui.fragment.SmilesOTPFragment
import com.ixtatro.shoppercore.utils.AppUtils

class SmilePointsView : FrameLayout {

    // 1 = profile, 2 = checkout, anything else = home
    private var smilePointsViewType = 0


    /**
     * Assigned in init during construction, so it is set before any public method can run.
     */
    private lateinit var binding: ViewDataBinding
    private val serviceHelper = ServiceHelper.getInstance()

    /**
     * Non-null only for the checkout layout; elsewhere turnSmilesOff does nothing.
     */
    private var checkoutBinding: EgLayoutSmilesPointCheckoutBinding? = null
    /**
     * Compared with the error model code in SmilesActions.Error; internal, so other code in the
     * module can change it.
     */
    internal var errorCodeSmiles = "4093"

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Views built in code get no attrs, so the type stays 0 and the home layout is used.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmilesPointsView)
            smilePointsViewType =
                typedArray.getInt(R.styleable.SmilesPointsView_smiles_view_type, 0)
            typedArray.recycle()
        }
        init()
    }

    private fun init() {
        // The inflate calls already attach the root; removeAllViews followed by addView leaves the
        // binding root as the only child.
        binding = when (smilePointsViewType) {
            1 -> {
                EgLayoutSmilesPointProfileBinding.inflate(LayoutInflater.from(context), this, true)
            }
            2 -> {
                EgLayoutSmilesPointCheckoutBinding.inflate(LayoutInflater.from(context), this, true)
                    .also { checkoutBinding = it }
            }
            else -> {
                EgLayoutSmilesPointHomeBinding.inflate(LayoutInflater.from(context), this, true)
            }
        }
        removeAllViews()
        addView(binding.root)
    }

    private fun registerObservers(fragment: Fragment, smilesViewModel: SmilesViewModel) {
        // Observation is tied to the fragment's view lifecycle, so it stops when that view is
        // destroyed; unlisted states are ignored.
        smilesViewModel.uiStateLiveData.observe(fragment.viewLifecycleOwner, {
            when (it) {
                UIState.ShowLoading -> {
                    serviceHelper.showDialog(context)
                }
                UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }
                is UIState.Error -> {
                    serviceHelper.dismiss()
                    // A null exception message appears as the text "null".
                    AppUtils.showCustomSnackBar(
                        it.exception.message.toString(),
                        R.drawable.eg_ic_information
                    )
                }
                else -> {}
            }
        })

        // Each handled action calls actionConsumed before acting; ActionConsumed and PerformLogin
        // do nothing here.
        smilesViewModel.smilesActions.observe(fragment.viewLifecycleOwner, {
            when (it) {
                is SmilesActions.ActionConsumed -> {
                }
                is SmilesActions.PerformLogin -> {

                }

                is SmilesActions.NavigateToPoints -> {
                    // Requires the host activity to be Home; any other host makes this cast throw.
                    smilesViewModel.actionConsumed()
                    (context as Home).iReplaceFragment(
                        SmilesFragment.getInstance(it.points)
                    )
                }
                is SmilesActions.OTPReceived -> {
                    smilesViewModel.actionConsumed()
                }
                is SmilesActions.NavigateToLogin -> {
                    smilesViewModel.actionConsumed()
                    (context as Home).iReplaceFragment(
                        SmilesOTPFragment.getInstance()
                    )
                }
                is SmilesActions.PaymentMethodChanged -> {
                    // Uncheck the checkout toggle when the payment method changes; a no-op for the
                    // other layouts.
                    smilesViewModel.actionConsumed()
                    turnSmilesOff()
                }
                is SmilesActions.Error -> {
                    smilesViewModel.actionConsumed()
                    if (it.errorModel?.code.equals(errorCodeSmiles)) {

                    }
                }
                else -> {}
            }
        })
    }

    internal fun turnSmilesOff() {
        checkoutBinding?.toggleSmiles?.isChecked = false
    }

    fun setViewModel(
        fragment: Fragment,
        viewModel: SmilesViewModel,
        isMemberInfoNeeded: Boolean = true,
        orderValue: Double = 0.0,
        memberInfoCache: Boolean = false
    ) {
        // The view type and order value are given to the view model before any member-info request
        // it starts.
        viewModel.viewType(smilePointsViewType)
        // Lets the bound layout observe LiveData only while the fragment's view is alive;
        // viewLifecycleOwner throws if the fragment has no view yet.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.setVariable(BR.smilesVM, viewModel)
        viewModel.orderValue.value = orderValue
        // When false, nothing is fetched; otherwise memberInfoCache picks the cached request over
        // the normal one.
        if (isMemberInfoNeeded) {
            if (memberInfoCache) {
                viewModel.getMemberInfoCache()
            } else {
                viewModel.getMemberInfo()
            }
        }
        // Registered on every call, so calling setViewModel twice attaches a second set of
        // observers.
        registerObservers(fragment, viewModel)
    }


}
