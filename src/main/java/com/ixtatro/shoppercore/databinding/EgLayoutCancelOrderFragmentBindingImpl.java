/*
 * Concrete binding for the cancel-order layout. A static table gives each view with an id a slot,
 * mapBindings walks the inflated tree once to fill a nine-slot array, and the constructor hands
 * those slots to the parent's fields. The layout binds no variables or expressions, so the only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutCancelOrderFragmentBindingImpl extends EgLayoutCancelOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root scroll view, so the eight ids take slots 1 through 8.
        // The mapBindings call is sized 9 to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelOrderHeading, 1);
        sViewsWithIds.put(R.id.rvReasons, 2);
        sViewsWithIds.put(R.id.layoutImprove, 3);
        sViewsWithIds.put(R.id.etImprove, 4);
        sViewsWithIds.put(R.id.editTextSeparator, 5);
        sViewsWithIds.put(R.id.ivClearField, 6);
        sViewsWithIds.put(R.id.tvImproveLength, 7);
        sViewsWithIds.put(R.id.tvConfirmCancellation, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public EgLayoutCancelOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EgLayoutCancelOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // editTextSeparator comes from slot 5 and etImprove from slot 4. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root so it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. 0x1 is the only bit this class
                // sets.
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
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
