/*
 * Binds the vouchers layout without pushing any view-model data into its views. The static table
 * maps view IDs to slots in the bindings array, and the constructor passes those slots to the
 * superclass view fields. The dirty-flag methods only track whether a rebind is pending.
 * setWalletVM stores the model without observing it or marking anything dirty, and executeBindings
 * only clears the flags, so no view here changes when the model does.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;

public class EgLayoutVouchersFragmentBindingImpl extends EgLayoutVouchersFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each ID'd view to its slot in the bindings array; slot 0 is the root, so slots 0 to 10
     * make the 11 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.clRedeem, 2);
        sViewsWithIds.put(R.id.ivOffer, 3);
        sViewsWithIds.put(R.id.edtVoucherCode, 4);
        sViewsWithIds.put(R.id.tvRedeem, 5);
        sViewsWithIds.put(R.id.layoutVouchers, 6);
        sViewsWithIds.put(R.id.clLayoutVoucher, 7);
        sViewsWithIds.put(R.id.tvActiveVouchers, 8);
        sViewsWithIds.put(R.id.childLayoutVouchers, 9);
        sViewsWithIds.put(R.id.rvActiveVouchers, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgLayoutVouchersFragmentBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an 11-element array indexed by the
        // slots in sViewsWithIds; the private constructor then reads views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EgLayoutVouchersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single case 0 in onFieldChange. The
        // cast order must follow the superclass constructor's parameter order, not the slot
        // numbers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so every other pending bit is dropped and only the
                // full-rebind bit 0x2 is left.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the walletVM variable is accepted; any other ID leaves the binding unchanged and
        // returns false.
        if (BR.walletVM == variableId) {
            setWalletVM((com.ixtatro.shoppercore.elWallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletVM(@androidx.annotation.Nullable com.ixtatro.shoppercore.elWallet.WalletViewModel WalletVM) {
        // Neither registers the model for change callbacks nor sets a dirty bit, so this call
        // alone schedules no rebind.
        this.mWalletVM = WalletVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletVM((com.ixtatro.shoppercore.elWallet.WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletVM(com.ixtatro.shoppercore.elWallet.WalletViewModel WalletVM, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field ID returns false,
        // meaning no rebind is needed.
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
            // Consumes all pending bits; there is no view update to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletVM
        flag 1 (0x2L): null
    flag mapping end*/
}
