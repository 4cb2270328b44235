/*
 * Implements the category row binding with a bit mask of pending work. setCategory and
 * invalidateAll set bits and request a rebind; executeBindings takes and clears the mask under a
 * lock, then writes the category's name into the text view if any relevant bit was set. Access to
 * the mask is synchronized on this, while mCategory itself is written outside the lock.
 */
package com.velrivik.shopper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrivik.shopper.model.recipe.RecipeCategory;
import com.google.android.material.card.MaterialCardView;

public class RowCategoryBindingImpl extends RowCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a category change and 0x2 a full invalidation; -1L has every bit set until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads bindings[0] as the card view and bindings[1] as the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable is watched and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            );
        // Sets both view tags to null once the views are held as fields.
        this.cardView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; executeBindings still rebinds
                // because 0x2 also passes its 0x3 mask.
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
        // Only variable id 2 is accepted; it is routed to setCategory, where a null clears the
        // category. Any other id changes nothing and returns false.
        if (2 == variableId) {
            setCategory((RecipeCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable RecipeCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // ORs so an earlier pending invalidation bit is kept alongside the category bit.
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setCategory that runs during this pass
            // sets fresh bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeCategory category = mCategory;
        String categoryName = null;

        // Either bit triggers the update: flags 0x1 & 0x3 = 1 and flags 0x2 & 0x3 = 2 both pass,
        // while flags 0 skips and leaves the text view untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null category, categoryName stays null and that null is what is passed as the
            // text.
            TextViewBindingAdapter.setText(this.textView, categoryName);
        }
    }
}
