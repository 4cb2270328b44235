/*
 * Binds a view model's success flag and transfer amount onto a status screen with one status text
 * and two buttons, while keeping a bit mask of what changed since the last pass. setWalletVM and
 * the change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears that mask and recomputes only the outputs whose bits are set. The success value
 * picks the branch: success formats the amount into a message, and failure shows the second button
 * with a fixed failure string. The mask is shared state, so every read or write of it happens
 * inside synchronized(this).
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;

/**
 * Concrete data binding for the add-funds result layout; it fills the parent type's fields
 * backToElWallet, btnFailureCase and tvAddFundsStatus.
 */
public class EgLayoutAddFundsFragmentSuccessBindingImpl extends com.ixtatro.shoppercore.databinding.EgLayoutAddFundsFragmentSuccessBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because the four bound views are found through their binding tags, not through a fixed
     * id-to-index table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgLayoutAddFundsFragmentSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: index 0 is the root, 1 is the status text, and 2 and 3
        // are the two buttons, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EgLayoutAddFundsFragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the view model (0), its amount LiveData (1)
        // and its success LiveData (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.backToElWallet.setTag(null);
        this.btnFailureCase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddFundsStatus.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Forces a full first bind, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: executeBindings tests 0xf and 0xd, and both include it,
                // so every output is recomputed.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // walletVM is the only variable; any other id returns false so the caller knows it was not
        // handled.
        if (BR.walletVM == variableId) {
            setWalletVM((com.ixtatro.shoppercore.elWallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletVM(@Nullable com.ixtatro.shoppercore.elWallet.WalletViewModel WalletVM) {
        // Registers the new view model as observed local field 0 in place of the previous one, so
        // its property changes reach onChangeWalletVM.
        updateRegistration(0, WalletVM);
        this.mWalletVM = WalletVM;
        synchronized(this) {
            // OR rather than assignment keeps bits already pending from other changes.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its walletVM property changed.
        notifyPropertyChanged(BR.walletVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true marks the binding dirty and triggers a rebind, and false ignores the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletVM((com.ixtatro.shoppercore.elWallet.WalletViewModel) object, fieldId);
            case 1 :
                return onChangeWalletVMFundsTransferAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWalletVMIsSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletVM(com.ixtatro.shoppercore.elWallet.WalletViewModel WalletVM, int fieldId) {
        // BR._all means every property of the view model changed, which is treated the same as a
        // new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A fundsTransferAmount notification only sets 0x2, which re-runs the text path in
        // executeBindings but not the colours, background or visibility guarded by 0xd.
        if (fieldId == BR.fundsTransferAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the amount LiveData marks bit 0x2.
     */
    private boolean onChangeWalletVMFundsTransferAmount(androidx.lifecycle.MutableLiveData<java.lang.String> WalletVMFundsTransferAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the success LiveData marks bit 0x4, which is in both 0xf and 0xd, so the whole
     * screen is restyled.
     */
    private boolean onChangeWalletVMIsSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WalletVMIsSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetFundsTransferAmountVmEgAddFundsSuccessMsgFundsTransferAmount = null;
        android.graphics.drawable.Drawable backToElWalletPrimaryBtnStateViewBgBackToElWalletBackgroundButtonActiveRadiusBackToElWalletBorderFullOvalGreenAddFunds = null;
        int btnFailureCaseVISIBLEInVisible = 0;
        int tvAddFundsStatusPrimaryTextColorTvAddFundsStatusChooseReplacementBackgroundColor = 0;
        com.ixtatro.shoppercore.elWallet.WalletViewModel walletVM = mWalletVM;
        boolean vmIsSuccess = false;
        java.lang.String tvAddFundsStatusAndroidStringEgAddFundsFailureWalletVMFundsTransferAmount = null;
        java.lang.Boolean walletVMIsSuccessGetValue = null;
        int backToElWalletPrimaryBtnStateTextJavaLangBooleanFalseColorTextPrimaryTextColorBackToElWalletChooseReplacementTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFundsTransferAmount = null;
        java.lang.String vmFundsTransferAmountJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> walletVMIsSuccess = null;

        // 0xf covers bits 0x1, 0x2, 0x4 and 0x8; any of them means the success flag must be read
        // again.
        if ((dirtyFlags & 0xfL) != 0) {



                if (walletVM != null) {
                    // read walletVM.isSuccess()
                    walletVMIsSuccess = walletVM.isSuccess();
                }
                // Observes the success LiveData as field 2, or drops that registration when it is
                // null, so later value changes call onChangeWalletVMIsSuccess.
                updateLiveDataRegistration(2, walletVMIsSuccess);


                // A null view model, null LiveData or null value each leave the Boolean null, and
                // safeUnbox turns null into false, so the failure branch is shown.
                if (walletVMIsSuccess != null) {
                    // read walletVM.isSuccess().getValue()
                    walletVMIsSuccessGetValue = walletVMIsSuccess.getValue();
                }

                // read safeUnbox(walletVM.isSuccess().getValue())
                vmIsSuccess = androidx.databinding.ViewDataBinding.safeUnbox(walletVMIsSuccessGetValue);
            // Records the chosen branch in local bits: 0x20 for success and 0x10 for failure; only
            // the success bit gates the amount lookup below.
            if((dirtyFlags & 0xfL) != 0) {
                if(vmIsSuccess) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmIsSuccess) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0xd leaves out 0x2, so an amount-only change skips this styling. For example, true
            // gives white button text, the active-radius background, btnFailureCase GONE and a
            // primary_text status colour; false gives primary_text button text, the green oval
            // border, btnFailureCase VISIBLE and the choose_replacement_background colour.
            if((dirtyFlags & 0xdL) != 0) {


                // read vmIsSuccess ? @color/white : @color/primary_text
                backToElWalletPrimaryBtnStateTextJavaLangBooleanFalseColorTextPrimaryTextColorBackToElWalletChooseReplacementTextColor = ((vmIsSuccess) ? (getColorFromResource(backToElWallet, R.color.white)) : (getColorFromResource(backToElWallet, R.color.primary_text)));


                // read vmIsSuccess ? @drawable/eg_background_button_active_radius : @drawable/eg_border_full_oval_green_add_funds
                backToElWalletPrimaryBtnStateViewBgBackToElWalletBackgroundButtonActiveRadiusBackToElWalletBorderFullOvalGreenAddFunds = ((vmIsSuccess) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(backToElWallet.getContext(), R.drawable.eg_background_button_active_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(backToElWallet.getContext(), R.drawable.eg_border_full_oval_green_add_funds)));


                // read vmIsSuccess ? View.GONE : View.VISIBLE
                btnFailureCaseVISIBLEInVisible = ((vmIsSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read vmIsSuccess ? @color/primary_text : @color/choose_replacement_background
                tvAddFundsStatusPrimaryTextColorTvAddFundsStatusChooseReplacementBackgroundColor = ((vmIsSuccess) ? (getColorFromResource(tvAddFundsStatus, R.color.primary_text)) : (getColorFromResource(tvAddFundsStatus, R.color.choose_replacement_background)));
            }
        }
        // Runs only on success: reads the amount and formats it into the eg_add_funds_success
        // string; the failure branch never reads the amount.
        if ((dirtyFlags & 0x20L) != 0) {



                if (walletVM != null) {
                    // read walletVM.getFundsTransferAmount()
                    vmFundsTransferAmount = walletVM.getFundsTransferAmount();
                }
                // Observes the amount LiveData as field 1, so a new amount re-triggers this path
                // through bit 0x2.
                updateLiveDataRegistration(1, vmFundsTransferAmount);


                // A null LiveData or null value leaves null as the format argument.
                if (vmFundsTransferAmount != null) {
                    // read walletVM.getFundsTransferAmount().getValue()
                    vmFundsTransferAmountJavaLangObjectNull = vmFundsTransferAmount.getValue();
                }


                // read tvAddFundsStatus.getResources().getString(R.string.eg_add_funds_success, vmFundsTransferAmount)
                javaLangStringGetFundsTransferAmountVmEgAddFundsSuccessMsgFundsTransferAmount = tvAddFundsStatus.getResources().getString(R.string.eg_add_funds_success, vmFundsTransferAmountJavaLangObjectNull);
        }

        // Picks the message for the branch; the success string was built above only when 0x20 was
        // set, which happens exactly when vmIsSuccess is true.
        if ((dirtyFlags & 0xfL) != 0) {



                // read vmIsSuccess ? tvAddFundsStatus.getResources().getString(R.string.eg_add_funds_success, vmFundsTransferAmount) : tvAddFundsStatus.getResources().getString(R.string.eg_add_funds_failure)
                tvAddFundsStatusAndroidStringEgAddFundsFailureWalletVMFundsTransferAmount = ((vmIsSuccess) ? (javaLangStringGetFundsTransferAmountVmEgAddFundsSuccessMsgFundsTransferAmount) : (tvAddFundsStatus.getResources().getString(R.string.eg_add_funds_failure)));
        }
        // Applies the styling values only under the same 0xd mask that computed them.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backToElWallet, backToElWalletPrimaryBtnStateViewBgBackToElWalletBackgroundButtonActiveRadiusBackToElWalletBorderFullOvalGreenAddFunds);
            this.backToElWallet.setTextColor(backToElWalletPrimaryBtnStateTextJavaLangBooleanFalseColorTextPrimaryTextColorBackToElWalletChooseReplacementTextColor);
            this.btnFailureCase.setVisibility(btnFailureCaseVISIBLEInVisible);
            this.tvAddFundsStatus.setTextColor(tvAddFundsStatusPrimaryTextColorTvAddFundsStatusChooseReplacementBackgroundColor);
        }
        // The status text is set under 0xf, so it is also refreshed on an amount-only change.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddFundsStatus, tvAddFundsStatusAndroidStringEgAddFundsFailureWalletVMFundsTransferAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletVM
        flag 1 (0x2L): walletVM.fundsTransferAmount
        flag 2 (0x4L): walletVM.isSuccess
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): safeUnbox(walletVM.isSuccess.getValue()) is false
        flag 5 (0x20L): safeUnbox(walletVM.isSuccess.getValue()) is true
    flag mapping end*/
}
