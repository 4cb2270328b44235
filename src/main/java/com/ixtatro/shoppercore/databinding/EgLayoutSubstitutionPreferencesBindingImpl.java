/*
 * Connects the substitution preferences layout to its views through the data-binding library. The
 * static table maps child ids to slots in a six-entry bindings array, and mapBindings fills that
 * array from the inflated root. The private constructor then casts each slot into the parent's
 * typed fields. setVariable and onFieldChange act on nothing, so the dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.R;

public class EgLayoutSubstitutionPreferencesBindingImpl extends EgLayoutSubstitutionPreferencesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 do not appear in this table. The constructor reads them as the root
        // ConstraintLayout and the heading container, and clears the tags of both.
        sViewsWithIds.put(R.id.cancelReasonRow, 2);
        sViewsWithIds.put(R.id.txtOutOfStockItem, 3);
        sViewsWithIds.put(R.id.ivEditPreference, 4);
        sViewsWithIds.put(R.id.substitutionPreferenceHeading, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgLayoutSubstitutionPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 through 5, since 5 is the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EgLayoutSubstitutionPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds an included row, so it is wrapped in its own binding through
        // EgRowCancelReasonBinding.bind. A null slot leaves that field null. A local field count
        // of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.ixtatro.shoppercore.databinding.EgRowCancelReasonBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            );
        this.clsubstitutionPreferenceHeading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1L, not OR-ing it, replaces the initial all-ones value. Any nonzero
            // value makes hasPendingBindings return true.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings would report true even before the
     * constructor's invalidateAll narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
