/*
 * Keeps tvBalance showing a currency prefix followed by the view model's funds value. Setting
 * walletVM registers it as observed field 1, and executeBindings reads its funds LiveData,
 * registers that as observed field 0, and writes the text. Changes from either source set bits in
 * mDirtyFlags under the binding's lock. requestRebind later runs executeBindings, which snapshots
 * and clears those bits before recomputing.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.elWallet.WalletViewModel;

public class EgLayoutElwalletTransactionHistoryFragmentBindingImpl extends EgLayoutElwalletTransactionHistoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id. Slot 0 is the root and slot 1, tvBalance, is absent here,
        // so mapBindings must locate it without this table; it is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.transactionList, 3);
        sViewsWithIds.put(R.id.rvTransactionHistory, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public EgLayoutElwalletTransactionHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EgLayoutElwalletTransactionHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for walletVM.funds and 1 for walletVM, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // tvBalance has its text set in executeBindings, so its tag is cleared like the root's.
        this.tvBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 and falls inside the 0x7 mask, so the next executeBindings
                // recomputes the balance whichever source changed.
                mDirtyFlags = 0x4L;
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
        if (BR.walletVM == variableId) {
            setWalletVM((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletVM(@Nullable WalletViewModel WalletVM) {
        // Replaces whatever was observed as field 1 with this view model; null leaves field 1 with
        // nothing observed.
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
        switch (localFieldId) {
            case 0 :
                // Case 0 is the LiveData registered in executeBindings and case 1 the view model
                // registered in setWalletVM; any other id is ignored.
                return onChangeWalletVMFunds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWalletVM((WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletVMFunds(androidx.lifecycle.MutableLiveData<java.lang.String> WalletVMFunds, int fieldId) {
        // LiveData changes arrive as BR._all, which marks only the funds flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletVM(WalletViewModel WalletVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.funds) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change arriving during execution sets
            // fresh bits instead of being erased by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatro.shoppercore.elWallet.WalletViewModel walletVM = mWalletVM;
        java.lang.String javaLangStringTvBalanceResourcesGetStringEgCurrencyAedWithRightSpaceWalletVMFundsGetValue = null;
        java.lang.String walletVMFundsGetValue = null;
        LiveData<java.lang.String> walletVMFunds = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (walletVM != null) {
                    // read walletVM.funds
                    walletVMFunds = walletVM.getFunds();
                }
            // Runs even when walletVM is null, so clearing the view model also stops observation
            // of the old funds LiveData.
            updateLiveDataRegistration(0, walletVMFunds);

                if (walletVMFunds != null) {
                    // read walletVM.funds.getValue()
                    walletVMFundsGetValue = walletVMFunds.getValue();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                // read (tvBalance.getResources().getString(R.string.eg_currency_aed_with_right_space)) + (walletVM.funds.getValue())
                javaLangStringTvBalanceResourcesGetStringEgCurrencyAedWithRightSpaceWalletVMFundsGetValue = (tvBalance.getResources().getString(R.string.eg_currency_aed_with_right_space)) + (walletVMFundsGetValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, javaLangStringTvBalanceResourcesGetStringEgCurrencyAedWithRightSpaceWalletVMFundsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletVM.funds
        flag 1 (0x2L): walletVM
        flag 2 (0x4L): null
    flag mapping end*/
}
