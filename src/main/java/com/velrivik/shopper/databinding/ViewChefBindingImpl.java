/*
 * Fills the three views of the view_chef layout from the Chef variable. setChef and invalidateAll
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, and when either bit is set it reads the chef's image URL, description and
 * name and pushes them into the avatar and the two text views.
 */
package com.velrivik.shopper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrivik.shopper.model.recipe.Chef;

public class ViewChefBindingImpl extends ViewChefBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * mapBindings collects 3 view slots from the roots using the static include and ID tables,
     * both null here, and the private constructor unpacks them.
     */
    public ViewChefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewChefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order is not field order: slot 0 is the avatar, slot 2 the description and slot
        // 1 the name. The local field count of 0 matches onFieldChange, which never reacts.
        super(bindingComponent, roots[0]
            , 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.chefAvatarImageView.setTag(null);
        this.chefDescriptionTextView.setTag(null);
        this.chefNameTextView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation. It is assigned, not ORed, which drops a
                // pending 0x1, but 0x2 also lies inside the 0x3 mask that executeBindings checks.
                // The field starts at -1, and the constructor's call here sets it to 0x2.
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
        // Only variable ID 4 is accepted, the same ID passed to notifyPropertyChanged in setChef.
        // Any other ID returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setChef((Chef) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChef(@Nullable Chef Chef) {
        this.mChef = Chef;
        synchronized(this) {
            // Marks the chef as changed. After the constructor's 0x2, this makes the flags 0x3,
            // and a single executeBindings pass consumes both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking and zeroing the flags under the lock means a setChef that arrives during the
            // view updates sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chefImageUrl = null;
        java.lang.String chefDescription = null;
        com.velrivik.shopper.model.recipe.Chef chef = mChef;
        java.lang.String chefName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When chef is null, all three values stay null and are still passed to the
                // adapters below.
                if (chef != null) {
                    // read chef.imageUrl
                    chefImageUrl = chef.getImageUrl();
                    // read chef.description
                    chefDescription = chef.getDescription();
                    // read chef.name
                    chefName = chef.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velrivik.shopper.BindingAdapter.setRecipeImage(this.chefAvatarImageView, chefImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chefDescriptionTextView, chefDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chefNameTextView, chefName);
        }
    }

}
