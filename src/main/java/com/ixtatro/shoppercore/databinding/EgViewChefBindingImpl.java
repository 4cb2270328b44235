/*
 * Shows one Chef in a card: the chef's image URL, name and description go to an image view and two
 * text views. setChef stores the chef and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both
 * then request a rebind. executeBindings later takes and clears the flags under the object's lock.
 * If either bit is set, it reads the chef and writes the views.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.BR;

public class EgViewChefBindingImpl extends EgViewChefBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EgViewChefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 4-slot view array from the roots; because both lookup tables are
        // null, every slot comes from a view's binding tag rather than from an id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private EgViewChefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not slot order: slot 1 is the
        // avatar image, slot 0 the avatar layout, slot 3 the description and slot 2 the name.
        super(bindingComponent, roots[0], 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.chefAvatarImageView.setTag(null);
        this.chefAvatarLayout.setTag(null);
        this.chefDescriptionTextView.setTag(null);
        this.chefNameTextView.setTag(null);
        setRootTag(roots);
        // Makes the first pass bind even when no chef has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them, so a pending
                // chef bit is dropped; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.chef == variableId) {
            setChef((com.ixtatro.shoppercore.model.recipe.Chef) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChef(@Nullable com.ixtatro.shoppercore.model.recipe.Chef Chef) {
        this.mChef = Chef;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chef);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared in one locked step, a setChef during this
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatro.shoppercore.model.recipe.Chef chef = mChef;
        java.lang.String chefImageUrl = null;
        java.lang.String ChefDescription = null;
        java.lang.String ChefName = null;

        // Example: just after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With no
        // chef set, all three values stay null and are passed to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (chef != null) {
                // read Chef.imageUrl
                chefImageUrl = chef.getImageUrl();
                // read Chef.description
                ChefDescription = chef.getDescription();
                // read Chef.name
                ChefName = chef.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixtatro.shoppercore.BindingAdapter.setRecipeImage(this.chefAvatarImageView, chefImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chefDescriptionTextView, ChefDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chefNameTextView, ChefName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chef
        flag 1 (0x2L): null
    flag mapping end*/
}
