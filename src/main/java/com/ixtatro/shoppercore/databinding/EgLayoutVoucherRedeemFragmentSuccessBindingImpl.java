/*
 * Shows the outcome of a voucher redemption. It binds a WalletViewModel's success flag, redeemed
 * code and redeemed amount LiveData to the status text and its colour, the back button's look and
 * the failure button's visibility. Setters and change callbacks only set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings then takes and clears those bits, reads
 * the model, re-registers the LiveData it used and updates only the affected views. Input bits are
 * 0x1 amount, 0x2 model, 0x4 code, 0x8 success flag and 0x10 full refresh; 0x20 and 0x40 are added
 * mid-pass to pick the failure or success text.
 */
package com.ixtatro.shoppercore.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.elWallet.WalletViewModel;

public class EgLayoutVoucherRedeemFragmentSuccessBindingImpl extends EgLayoutVoucherRedeemFragmentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table the four views are located through view tags, and the constructor
        // clears each tag once its view is held.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgLayoutVoucherRedeemFragmentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EgLayoutVoucherRedeemFragmentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root, 1 status text, 2 back button, 3 failure button; the local field count
        // 4 reserves observer slots 0 to 3, one per value onFieldChange handles.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.backToElWallet.setTag(null);
        this.btnFailureCase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddFundsStatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every branch in executeBindings tests a mask that
                // includes it, either 0x1f or 0x1a, and the text bits follow from 0x1f.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.walletVM is accepted; any other id returns false so the caller can tell the
        // variable is not used here, and the cast throws if the object is not a WalletViewModel.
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
        // Slot 1 observes the model as an Observable, moving the observer off any earlier model,
        // so property change events for the new one reach onChangeWalletVM.
        updateRegistration(1, WalletVM);
        this.mWalletVM = WalletVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered in: 0 amount, 1 model, 2 code, 3 success
        // flag; returning true marks the binding for a rebind, false leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletVMRedeemedAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWalletVM((com.ixtatro.shoppercore.elWallet.WalletViewModel) object, fieldId);
            case 2 :
                return onChangeWalletVMRedeemedCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWalletVMIsSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletVMRedeemedAmount(androidx.lifecycle.MutableLiveData<java.lang.String> WalletVMRedeemedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletVM(com.ixtatro.shoppercore.elWallet.WalletViewModel WalletVM, int fieldId) {
        // A change to the whole model dirties 0x2, which re-reads the success flag and the text; a
        // change to one property maps to that property's own bit, e.g. redeemedAmount to 0x1 like
        // its LiveData slot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.redeemedCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.redeemedAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletVMRedeemedCode(androidx.lifecycle.MutableLiveData<java.lang.String> WalletVMRedeemedCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletVMIsSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WalletVMIsSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so changes that arrive while the views are updated set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletViewModel walletVM = mWalletVM;
        // Any input or full refresh recomputes the success state, because each later output
        // depends on it; e.g. a code-only change gives 0x4 & 0x1f = 0x4, which is non-zero here.
        long statusDirtyFlags = dirtyFlags & 0x1fL;
        boolean walletVMIsSuccessGetValueBoolean0;
        Drawable backToElWalletBackground;
        int walletVMIsSuccessGetValueBooleanViewGONEViewVISIBLE;
        int tvAddFundsStatusTextColor;
        int backToElWalletTextColor;

        if (statusDirtyFlags != 0) {
            LiveData<Boolean> walletVMIsSuccess;
            if (walletVM != null) {
                walletVMIsSuccess = walletVM.isSuccess();
            } else {
                walletVMIsSuccess = null;
            }
            // Slot 3 follows whatever isSuccess returns now, so replacing the model moves the
            // observer; a null model passes null and drops the observation.
            updateLiveDataRegistration(3, walletVMIsSuccess);
            // safeUnbox turns a null model, null LiveData or unset value into false, so missing
            // data shows the failure state.
            walletVMIsSuccessGetValueBoolean0 = ViewDataBinding.safeUnbox(walletVMIsSuccess != null ? walletVMIsSuccess.getValue() : null);
            // 0x40 selects the success text, 0x20 the failure text
            if (statusDirtyFlags != 0) {
                if (walletVMIsSuccessGetValueBoolean0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1a covers model, success flag and full refresh; a change to only the code or
            // amount skips the colours, background and button visibility.
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= walletVMIsSuccessGetValueBoolean0 ? 0x5500L : 0x2a80L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                backToElWalletBackground = AppCompatResources.getDrawable(backToElWallet.getContext(), R.drawable.eg_background_button_active_radius);
                // Success hides the failure button and colours the status with primary_text;
                // failure shows the button and uses choose_replacement_background.
                walletVMIsSuccessGetValueBooleanViewGONEViewVISIBLE = walletVMIsSuccessGetValueBoolean0 ? View.GONE : View.VISIBLE;
                tvAddFundsStatusTextColor = getColorFromResource(tvAddFundsStatus,
                        walletVMIsSuccessGetValueBoolean0 ? R.color.primary_text : R.color.choose_replacement_background);
                backToElWalletTextColor = walletVMIsSuccessGetValueBoolean0 ? getColorFromResource(backToElWallet, R.color.white)
                        : getColorFromResource(backToElWallet, R.color.white);
            } else {
                walletVMIsSuccessGetValueBooleanViewGONEViewVISIBLE = 0;
                backToElWalletTextColor = 0;
                tvAddFundsStatusTextColor = 0;
                backToElWalletBackground = null;
            }
        } else {
            walletVMIsSuccessGetValueBoolean0 = false;
            walletVMIsSuccessGetValueBooleanViewGONEViewVISIBLE = 0;
            backToElWalletTextColor = 0;
            tvAddFundsStatusTextColor = 0;
            backToElWalletBackground = null;
        }

        // The amount is read and observed only when the success text will be built, so in the
        // failure state slot 0 gets no new registration in this pass.
        long successTextFlag = dirtyFlags & 0x40L;
        String walletVMRedeemedAmountGetValue;
        if (successTextFlag != 0) {
            LiveData<String> walletVMRedeemedAmount;
            if (walletVM != null) {
                walletVMRedeemedAmount = walletVM.getRedeemedAmount();
            } else {
                walletVMRedeemedAmount = null;
            }
            updateLiveDataRegistration(0, walletVMRedeemedAmount);
            if (walletVMRedeemedAmount != null) {
                walletVMRedeemedAmountGetValue = walletVMRedeemedAmount.getValue();
            } else {
                walletVMRedeemedAmountGetValue = null;
            }
        } else {
            walletVMRedeemedAmountGetValue = null;
        }

        String redeemedSuccessText;
        String redeemedFailureText;
        // 0x60 means one of the two texts is needed; the code goes into both, the amount only into
        // the success one.
        if ((dirtyFlags & 0x60L) != 0) {
            LiveData<String> walletVMRedeemedCode;
            if (walletVM != null) {
                walletVMRedeemedCode = walletVM.getRedeemedCode();
            } else {
                walletVMRedeemedCode = null;
            }
            updateLiveDataRegistration(2, walletVMRedeemedCode);
            String walletVMRedeemedCodeGetValue;
            if (walletVMRedeemedCode != null) {
                walletVMRedeemedCodeGetValue = walletVMRedeemedCode.getValue();
            } else {
                walletVMRedeemedCodeGetValue = null;
            }
            // Format arguments are the code then the amount for success, and only the code for
            // failure.
            redeemedSuccessText = successTextFlag != 0
                    ? tvAddFundsStatus.getResources().getString(R.string.eg_voucher_redeemed_success, walletVMRedeemedCodeGetValue, walletVMRedeemedAmountGetValue)
                    : null;
            redeemedFailureText = (dirtyFlags & 0x20L) != 0
                    ? tvAddFundsStatus.getResources().getString(R.string.eg_voucher_redeemed_failure, walletVMRedeemedCodeGetValue)
                    : null;
        } else {
            redeemedFailureText = null;
            redeemedSuccessText = null;
        }

        long statusTextFlags = dirtyFlags & 0x1fL;
        // Whenever this mask is non-zero exactly one of 0x40 and 0x20 was set above, so the chosen
        // text is the one just built.
        String statusText = statusTextFlags != 0
                ? (walletVMIsSuccessGetValueBoolean0 ? redeemedSuccessText : redeemedFailureText)
                : null;
        // Views are touched only for the bits that changed; the text is set last, after the colour
        // that goes with it.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.backToElWallet, backToElWalletBackground);
            this.backToElWallet.setTextColor(backToElWalletTextColor);
            this.btnFailureCase.setVisibility(walletVMIsSuccessGetValueBooleanViewGONEViewVISIBLE);
            this.tvAddFundsStatus.setTextColor(tvAddFundsStatusTextColor);
        }
        if (statusTextFlags != 0) {
            TextViewBindingAdapter.setText(this.tvAddFundsStatus, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
