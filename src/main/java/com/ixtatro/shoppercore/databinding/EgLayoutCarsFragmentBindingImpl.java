/*
 * Concrete binding for the cars fragment layout: it finds the layout's views once by id, keeps
 * them, and tracks whether a rebind is pending. The static table gives each view id a slot in the
 * array that mapBindings fills, and the private constructor reads those slots into the parent's
 * fields. The layout has no variables or observed fields, so executeBindings only clears the dirty
 * flag.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutCarsFragmentBindingImpl extends EgLayoutCarsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the four ids take slots 1 to 4, and these numbers
        // must match the indices read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutNoCar, 1);
        sViewsWithIds.put(R.id.rvCars, 2);
        sViewsWithIds.put(R.id.buttonCard, 3);
        sViewsWithIds.put(R.id.btnAddCar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgLayoutCarsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array length: the root at index 0 plus the four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EgLayoutCarsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given; for example, R.id.rvCars was put at 2, so
        // bindings[2] is the RecyclerView. The included no-car view in slot 1 is wrapped by
        // EgLayoutNoCarBinding.bind only when it was found; otherwise layoutNoCar is null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[1] != null) ? EgLayoutNoCarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; it replaces the all-ones initial value of the
                // field.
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
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind from variables, a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field change reaches this method, and it
        // never marks the binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
