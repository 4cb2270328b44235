/*
 * Concrete binding for the slider layout, which resolves its views in one pass and has no
 * variables or expressions to evaluate. The static id-to-slot table drives mapBindings, and the
 * private constructor casts the resulting array into the parent's typed fields. After that,
 * invalidateAll, hasPendingBindings and executeBindings only manage a single dirty flag.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutElwalletSliderBindingImpl extends EgLayoutElwalletSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids run from 1 to 17 and mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructionHeading, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvElWalletInstruction, 3);
        sViewsWithIds.put(R.id.layoutRedeem, 4);
        sViewsWithIds.put(R.id.tvRedeem, 5);
        sViewsWithIds.put(R.id.etRedeemFunds, 6);
        sViewsWithIds.put(R.id.tvRedeemPts, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.layoutRedeemBottom, 9);
        sViewsWithIds.put(R.id.tvRedeemBottom, 10);
        sViewsWithIds.put(R.id.tvAvailableFunds, 11);
        sViewsWithIds.put(R.id.tvAmountDueTitle, 12);
        sViewsWithIds.put(R.id.tvAmountDue, 13);
        sViewsWithIds.put(R.id.tvRemainingAmountTitle, 14);
        sViewsWithIds.put(R.id.tvRemainingAmount, 15);
        sViewsWithIds.put(R.id.tvError, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public EgLayoutElwalletSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EgLayoutElwalletSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered. Each cast index must
        // match the table above; for example, etRedeemFunds was put at 6, so bindings[6] is cast
        // to EditText as the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag records this binding on root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, so mDirtyFlags drops from all ones to 0x1 before the
        // first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since flag 0 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
