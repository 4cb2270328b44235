/*
 * Concrete binding for the OTP verification layout. It resolves the root and eleven child views
 * through a static id-to-slot table, passes the views to the abstract parent, and tracks one
 * variable, smilesVM, in a two-bit dirty mask. setVariable routes BR.smilesVM to setSmilesVM,
 * which only stores the model. onFieldChange, for local field 0, sets bit 0x1 when the model
 * reports that all of its properties changed. invalidateAll sets bit 0x2 and requests a rebind;
 * executeBindings clears the mask without writing any view, so the bits only affect
 * hasPendingBindings.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.smiles.SmilesViewModel;

public class EgLayoutSmilesOtpVerificationBindingImpl extends EgLayoutSmilesOtpVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so indices run from 1 to 11, and the array size given to mapBindings
        // is 11 + 1 = 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvLogin, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.smilesOtpView, 5);
        sViewsWithIds.put(R.id.txtErrorMessage, 6);
        sViewsWithIds.put(R.id.tvResendIn, 7);
        sViewsWithIds.put(R.id.btnResendCode, 8);
        sViewsWithIds.put(R.id.tvTerms, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
        sViewsWithIds.put(R.id.btnRetry, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EgLayoutSmilesOtpVerificationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EgLayoutSmilesOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot, local field 0, for observing smilesVM.
        // Arguments follow the parent constructor's order, not slot order; for example, btnNext
        // from slot 10 comes first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.mukesh.OtpView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag after clearing the tag, so bind on the same
        // view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidation bit, listed as null in the flag mapping; assigning
                // it rather than OR-ing clears the smilesVM bit 0x1.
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
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout; a non-SmilesViewModel value for smilesVM fails the cast with ClassCastException.
        if (BR.smilesVM == variableId) {
            setSmilesVM((SmilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmilesVM(@Nullable SmilesViewModel SmilesVM) {
        // Only keeps the reference; no dirty bit is set and no rebind is requested here.
        this.mSmilesVM = SmilesVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the smilesVM slot; any other id is untracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmilesVM((SmilesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmilesVM(SmilesViewModel SmilesVM, int fieldId) {
        // BR._all means every property of the object changed. Only in that case is bit 0x1 set and
        // true returned, which tells the base class that a rebind is due; a specific property id
        // returns false.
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
            // Nothing is written to the views; zeroing the mask makes hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smilesVM
        flag 1 (0x2L): null
    flag mapping end*/
}
