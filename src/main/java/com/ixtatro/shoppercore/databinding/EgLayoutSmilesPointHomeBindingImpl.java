/*
 * Keeps the home points layout in step with a SmilesViewModel. setSmilesVM observes the model in
 * field slot 3 and marks it dirty. executeBindings then reads the model's isLogin, viewType and
 * smilesPoints LiveData, registers them in slots 0 to 2, and pushes the unboxed values into
 * ivNext, the parent's click state and two binding adapters. onFieldChange turns each change
 * notification into a dirty bit, so a rebind only redoes the view updates whose inputs changed.
 * Clicks on the parent layout reach SmilesViewModel.viewClicked through mCallback5.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.smiles.BindingAdaptersKt;
import com.ixtatro.shoppercore.smiles.SmilesViewModel;

public class EgLayoutSmilesPointHomeBindingImpl extends EgLayoutSmilesPointHomeBinding implements com.ixtatro.shoppercore.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only ivLogo is found by id, in slot 3; slots 0 to 2 hold the views that receive bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public EgLayoutSmilesPointHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, tvSmilesTitle 1, ivNext 2, ivLogo 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EgLayoutSmilesPointHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the count of observed fields: slots 0 to 2 for the three LiveData and slot 3
        // for the view model.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivNext.setTag(null);
        this.smilesViewParent.setTag(null);
        this.tvSmilesTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback5 is built, because the rebind it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 replaces the all-ones initial value and lies inside every mask in
                // executeBindings (0x1a, 0x1b, 0x1f), so a full invalidation refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Only the smilesVM variable is known; any other id leaves the binding untouched and
        // returns false.
        if (BR.smilesVM == variableId) {
            setSmilesVM((com.ixtatro.shoppercore.smiles.SmilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmilesVM(@Nullable com.ixtatro.shoppercore.smiles.SmilesViewModel SmilesVM) {
        // Swaps the object observed in slot 3, so notifications from the new model arrive in
        // onFieldChange as case 3 and the old model's stop.
        updateRegistration(3, SmilesVM);
        this.mSmilesVM = SmilesVM;
        synchronized(this) {
            // Bit 0x8 is inside all three masks, so a new model redraws every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.smilesVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 to 2 from updateLiveDataRegistration, 3
        // from updateRegistration in setSmilesVM.
        switch (localFieldId) {
            case 0 :
                return onChangeSmilesVMIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSmilesVMViewType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSmilesVMSmilesPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSmilesVM((com.ixtatro.shoppercore.smiles.SmilesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmilesVMIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SmilesVMIsLogin, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmilesVMViewType(androidx.lifecycle.MutableLiveData<java.lang.Integer> SmilesVMViewType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmilesVMSmilesPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> SmilesVMSmilesPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmilesVM(com.ixtatro.shoppercore.smiles.SmilesViewModel SmilesVM, int fieldId) {
        // Model-level notifications: a whole-object change sets 0x8, while viewType and
        // smilesPoints set the same bits as their LiveData slots. No isLogin case exists, so that
        // value only refreshes through slot 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.viewType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.smilesPoints) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmilesViewModel smilesVM = mSmilesVM;
        boolean smilesVMIsLoginValue = false;
        int smilesVMViewTypeValue = 0;
        int smilesVMSmilesPointsValue = 0;
        int ivNextVisibility = 0;
        boolean smilesViewParentClickable = false;

        // Mask 0x1f covers bits 0 to 4, so a change to any input re-reads all three LiveData
        // values.
        if ((dirtyFlags & 0x1fL) != 0) {
            LiveData<Boolean> smilesVMIsLogin = null;
            LiveData<Integer> smilesVMViewType = null;
            LiveData<Integer> smilesVMSmilesPoints = null;
            // With no model, all three LiveData stay null: their registrations are dropped below
            // and the values fall back to false and 0.
            if (smilesVM != null) {
                smilesVMIsLogin = smilesVM.isLogin();
                smilesVMViewType = smilesVM.getViewType();
                smilesVMSmilesPoints = smilesVM.getSmilesPoints();
            }
            // Re-registering on every pass keeps observation on the current model's LiveData
            // objects, not on those of a replaced model.
            updateLiveDataRegistration(0, smilesVMIsLogin);
            updateLiveDataRegistration(1, smilesVMViewType);
            updateLiveDataRegistration(2, smilesVMSmilesPoints);

            Boolean isLoginBoxed = smilesVMIsLogin != null ? smilesVMIsLogin.getValue() : null;
            Integer viewTypeBoxed = smilesVMViewType != null ? smilesVMViewType.getValue() : null;
            Integer smilesPointsBoxed = smilesVMSmilesPoints != null ? smilesVMSmilesPoints.getValue() : null;
            // safeUnbox turns a null LiveData value into false or 0 instead of throwing.
            smilesVMIsLoginValue = ViewDataBinding.safeUnbox(isLoginBoxed);
            smilesVMViewTypeValue = ViewDataBinding.safeUnbox(viewTypeBoxed);
            smilesVMSmilesPointsValue = ViewDataBinding.safeUnbox(smilesPointsBoxed);

            // Mask 0x1a means viewType, the model or a full invalidation; isLogin or points
            // changes alone skip the arrow and click work.
            if ((dirtyFlags & 0x1aL) != 0) {
                // view type 3 hides the arrow and disables the click
                boolean viewTypeIsThree = smilesVMViewTypeValue == 3;
                dirtyFlags |= viewTypeIsThree ? 0x140L : 0xa0L;
                // Example: viewType 3 gives GONE and a non-clickable parent, while viewType 1
                // gives 0 (VISIBLE) and a clickable parent.
                ivNextVisibility = viewTypeIsThree ? View.GONE : 0;
                smilesViewParentClickable = !viewTypeIsThree;
            }
        }

        // 0x1a lies inside 0x1f, so whenever this block runs the values were computed above rather
        // than left at their defaults.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivNext.setVisibility(ivNextVisibility);
            // Attaches mCallback5 and sets the parent's clickable state from
            // smilesViewParentClickable.
            ViewBindingAdapter.setOnClick(this.smilesViewParent, mCallback5, smilesViewParentClickable);
        }
        // Mask 0x1b leaves out the points bit, so a points-only change does not call
        // setCheckOutView.
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdaptersKt.setCheckOutView(this.smilesViewParent, smilesVMViewTypeValue, smilesVMIsLoginValue);
        }
        // The title depends on all three values, so any dirty input redraws it.
        if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdaptersKt.setSmilesHomeView(this.tvSmilesTitle, smilesVMIsLoginValue, smilesVMSmilesPointsValue, smilesVMViewTypeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // smilesVM != null
        boolean smilesVMJavaLangObjectNull = false;
        // smilesVM
        com.ixtatro.shoppercore.smiles.SmilesViewModel smilesVM = mSmilesVM;



        // A click made while no model is set does nothing.
        smilesVMJavaLangObjectNull = (smilesVM) != (null);
        if (smilesVMJavaLangObjectNull) {
            smilesVM.viewClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smilesVM.isLogin
        flag 1 (0x2L): smilesVM.viewType
        flag 2 (0x4L): smilesVM.smilesPoints
        flag 3 (0x8L): smilesVM
        flag 4 (0x10L): null
        flag 5 (0x20L): smilesVM.viewType.value == 3 is false
        flag 6 (0x40L): smilesVM.viewType.value == 3 is true
        flag 7 (0x80L): smilesVM.viewType.value == 3 is false
        flag 8 (0x100L): smilesVM.viewType.value == 3 is true
    flag mapping end*/
}
