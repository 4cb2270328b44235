/*
 * Implements the add-funds binding. The constructor maps the layout's views into a five-slot array
 * and hands slots 1 to 4 to the base class. A long of dirty flags, guarded by synchronizing on
 * this, records what needs rebinding. invalidateAll sets flag 0x2 and requests a rebind, and
 * onChangeWalletVM sets 0x1 when the whole view model reports a change. hasPendingBindings is true
 * while any flag is set, and executeBindings clears every flag without writing to any view.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.elWallet.WalletViewModel;

public class EgLayoutAddFundsFragmentBindingImpl extends EgLayoutAddFundsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to the array slot that mapBindings fills. For example, R.id.etFunds goes to
        // slot 3, which the constructor casts to TextInputEditText and passes as etFunds; slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.textInputEditTextLayout, 2);
        sViewsWithIds.put(R.id.etFunds, 3);
        sViewsWithIds.put(R.id.btnAddFunds, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): walletVM
        flag 1 (0x2L): null
    flag mapping end*/

    public EgLayoutAddFundsFragmentBindingImpl(@NonNull DataBindingComponent component,
             @NonNull View view) {
        // 5 is the slot count: the root plus the four IDs registered above.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    private EgLayoutAddFundsFragmentBindingImpl(@NonNull DataBindingComponent component,
             @NonNull View view, Object[] bindings) {
        super(component, view, 1
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 0x2, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.walletVM is accepted; for any other ID the value is ignored and false is
        // returned.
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
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mWalletVM = WalletVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is walletVM, matching the count of 1 passed to the base constructor.
        switch (localFieldId) {
            case 0: {
                return onChangeWalletVM((WalletViewModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeWalletVM(WalletViewModel object, int fieldId) {
        // Only BR._all marks the binding dirty; a change reported for any single property ID
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
