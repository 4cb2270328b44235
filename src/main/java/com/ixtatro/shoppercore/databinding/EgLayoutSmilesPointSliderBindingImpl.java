/*
 * Holds the seventeen child views of the slider layout and one dirty flag. The constructor finds
 * the views once through an id-to-slot table, passes them to the parent's fields, and then marks
 * the binding dirty. executeBindings only clears that flag, because no stored values exist to push
 * into views. As a result, hasPendingBindings reports true only between an invalidation and the
 * next binding pass.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutSmilesPointSliderBindingImpl extends EgLayoutSmilesPointSliderBinding {

    /**
     * Null because the layout includes no other layouts; mapBindings takes it as its include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array returned by mapBindings. Slot 0 is kept
        // for the root, so the slots run 1 to 17 and the array size passed below is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructionHeading, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvSmilesPointInstruction, 3);
        sViewsWithIds.put(R.id.layoutRedeem, 4);
        sViewsWithIds.put(R.id.tvRedeem, 5);
        sViewsWithIds.put(R.id.tvRedeemPoints, 6);
        sViewsWithIds.put(R.id.tvRedeemPts, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.layoutRedeemBottom, 9);
        sViewsWithIds.put(R.id.tvRedeemBottom, 10);
        sViewsWithIds.put(R.id.tvAvailableSmilesPoint, 11);
        sViewsWithIds.put(R.id.tvAmountDueTitle, 12);
        sViewsWithIds.put(R.id.tvAmountDue, 13);
        sViewsWithIds.put(R.id.tvRemainingAmountTitle, 14);
        sViewsWithIds.put(R.id.tvRemainingAmount, 15);
        sViewsWithIds.put(R.id.tvError, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgLayoutSmilesPointSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen ids above. Changing the table means changing
        // this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EgLayoutSmilesPointSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The slots are passed in the parent's parameter order, not
        // slot order; for example, seekBar comes from slot 8 and tvAmountDue from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view and
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 replaces the initial all-ones value from the field
                // initializer, so any nonzero flag means a pass is due.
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
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
