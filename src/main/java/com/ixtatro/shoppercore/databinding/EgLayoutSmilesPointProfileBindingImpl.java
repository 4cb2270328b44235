/*
 * Keeps the profile points layout in step with a SmilesViewModel and with the login flag in
 * AppPreferences. setSmilesVM observes the model in slot 3, and executeBindings registers its
 * isLogin, viewType and smilesPoints LiveData in slots 0 to 2. It passes their unboxed values to
 * setSmilesHomeView on the untagged text view. The parent's visibility and click listener come
 * from AppPreferences.isLogin() and are set only on a full invalidation. Clicks go through
 * mCallback13 to SmilesViewModel.viewClicked.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.smiles.BindingAdaptersKt;
import com.ixtatro.shoppercore.smiles.SmilesViewModel;
import com.ixtatro.shoppercore.utils.AppPreferences;

public class EgLayoutSmilesPointProfileBindingImpl extends EgLayoutSmilesPointProfileBinding implements com.ixtatro.shoppercore.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Logo and arrow are found by id in slots 2 and 3; the root (slot 0) and the text view
        // (slot 1) have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.ivNext, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public EgLayoutSmilesPointProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, text view, ivLogo, ivNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EgLayoutSmilesPointProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the count of observed fields: three LiveData slots and the view model.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The text view has no id, so it is kept here rather than in the superclass.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.smilesParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback13 exists, because the first pass attaches it to smilesParent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces the all-ones initial value; it is the only bit that refreshes the
                // parent's visibility and listener, and it also lies inside mask 0x1f.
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
        // Only smilesVM is recognized; any other id returns false.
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
        // Moves the slot 3 observation to the new model so its notifications reach
        // onChangeSmilesVM.
        updateRegistration(3, SmilesVM);
        this.mSmilesVM = SmilesVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.smilesVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the registration slot: 0 to 2 for LiveData, 3 for the model.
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
        // LiveData changes arrive with BR._all; other field ids are not handled.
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
        // A whole-model change sets 0x8, and smilesPoints and viewType set the bits of their
        // LiveData slots; isLogin has no case here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.smilesPoints) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.viewType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmilesViewModel smilesVM = mSmilesVM;
        // The stored login flag is read only on a full invalidation, not when the model or its
        // LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= ViewDataBinding.safeUnbox(AppPreferences.isLogin()) ? 0x40L : 0x20L;
        }
        boolean smilesVMIsLoginValue = false;
        int smilesVMViewTypeValue = 0;
        int smilesVMSmilesPointsValue = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            LiveData<Boolean> smilesVMIsLogin = null;
            LiveData<Integer> smilesVMViewType = null;
            LiveData<Integer> smilesVMSmilesPoints = null;
            // With no model, the registrations below are dropped and the values default to false
            // and 0.
            if (smilesVM != null) {
                smilesVMIsLogin = smilesVM.isLogin();
                smilesVMViewType = smilesVM.getViewType();
                smilesVMSmilesPoints = smilesVM.getSmilesPoints();
            }
            // Re-registered on every pass so observation follows the current model's LiveData.
            updateLiveDataRegistration(0, smilesVMIsLogin);
            updateLiveDataRegistration(1, smilesVMViewType);
            updateLiveDataRegistration(2, smilesVMSmilesPoints);

            Boolean isLoginBoxed = smilesVMIsLogin != null ? smilesVMIsLogin.getValue() : null;
            Integer viewTypeBoxed = smilesVMViewType != null ? smilesVMViewType.getValue() : null;
            Integer smilesPointsBoxed = smilesVMSmilesPoints != null ? smilesVMSmilesPoints.getValue() : null;
            // safeUnbox maps null values to false or 0.
            smilesVMIsLoginValue = ViewDataBinding.safeUnbox(isLoginBoxed);
            smilesVMViewTypeValue = ViewDataBinding.safeUnbox(viewTypeBoxed);
            smilesVMSmilesPointsValue = ViewDataBinding.safeUnbox(smilesPointsBoxed);
        }

        // Any input bit redraws the text, since it depends on all three values.
        if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdaptersKt.setSmilesHomeView(this.mboundView1, smilesVMIsLoginValue, smilesVMSmilesPointsValue, smilesVMViewTypeValue);
        }
        // Example: if the stored login flag is false at the first pass, the parent stays GONE
        // after a later login until invalidateAll runs again. A new model only sets 0x8, so it
        // does not show the parent.
        if ((dirtyFlags & 0x10L) != 0) {
            this.smilesParent.setOnClickListener(mCallback13);
            // only shown to logged-in users
            this.smilesParent.setVisibility(ViewDataBinding.safeUnbox(AppPreferences.isLogin()) ? View.VISIBLE : View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixtatro.shoppercore.smiles.SmilesViewModel smilesVM = mSmilesVM;
        // A click made while no model is set is ignored.
        if ((smilesVM) != (null)) {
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
        flag 5 (0x20L): AppPreferences.isLogin() is false
        flag 6 (0x40L): AppPreferences.isLogin() is true
    flag mapping end*/
}
