/*
 * Binds a Chef to the item's image and title. Dirty bits record what changed: 0x1 when setChef
 * runs and 0x2 from invalidateAll, and the field starts with every bit set. requestRebind later
 * leads to executeBindings, which takes and clears the bits under the lock. If either of the two
 * low bits was set, it reads the chef's image URL and name and passes them to the recipe-image and
 * text adapters.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.model.recipe.Chef;

public class EgItemChefBindingImpl extends EgItemChefBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * card is found by its id into slot 3; slots 0 to 2 are the root, image and title, found by
   * their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 3);
  }

  public EgItemChefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EgItemChefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // These views were located by binding tags, which are cleared once mapped.
    this.ivChef.setTag(null);
    this.rootView.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Any id other than BR.chef is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the bits inside the lock means a setChef arriving during this pass sets
    // 0x1 again and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Chef chef = mChef;
    java.lang.String chefImageUrl = null;
    java.lang.String chefName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null chef both values stay null, and null is passed to both adapters.
                if (chef != null) {
                    // read chef.imageUrl
                    chefImageUrl = chef.getImageUrl();
                    // read chef.name
                    chefName = chef.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.ixtatro.shoppercore.BindingAdapter.setRecipeImage(this.ivChef, chefImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, chefName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
