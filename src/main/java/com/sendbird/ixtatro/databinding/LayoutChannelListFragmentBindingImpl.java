/*
 * Builds the channel list binding and keeps the included no-tickets binding in step with it.
 * mapBindings fills 7 slots from both the include table and the id table. The constructor casts
 * them into the parent's fields and registers the include as a contained binding. Invalidation,
 * pending checks, lifecycle owner and execution are each forwarded to the include, and changes it
 * reports set a dirty bit here.
 */
package com.sendbird.ixtatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.ixtatro.BR;
import com.sendbird.ixtatro.R;

public class LayoutChannelListFragmentBindingImpl extends LayoutChannelListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the noTickets layout, and its binding lands in slot 2;
        // slots 0 and 1 are absent from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_search_tickets"},
            new int[] {2},
            new int[] {R.layout.layout_no_search_tickets});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSwitch, 3);
        sViewsWithIds.put(R.id.openTicketsTab, 4);
        sViewsWithIds.put(R.id.closedTicketsTab, 5);
        sViewsWithIds.put(R.id.rvChannels, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChannelListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutChannelListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the include, which onFieldChange matches below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sendbird.ixtatro.databinding.LayoutNoSearchTicketsBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noTickets.setTag(null);
        setContainedBinding(this.noTicketsInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 means the include changed. For example,
                // invalidateAll gives 0x2, an _all change from the include then makes 0x3, and
                // executeBindings returns it to 0.
                mDirtyFlags = 0x2L;
        }
        noTicketsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are 0.
        if (noTicketsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noTicketsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNoTicketsInclude((com.sendbird.ixtatro.databinding.LayoutNoSearchTicketsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoTicketsInclude(com.sendbird.ixtatro.databinding.LayoutNoSearchTicketsBinding NoTicketsInclude, int fieldId) {
        // Only a whole-object change marks the include dirty; a specific field id returns false
        // without touching the flags.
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
        // Flags are cleared first, then the include runs its own pending bindings.
        executeBindingsOn(noTicketsInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
