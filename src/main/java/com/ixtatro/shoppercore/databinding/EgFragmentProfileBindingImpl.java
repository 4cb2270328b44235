/*
 * Concrete binding for eg_fragment_profile. It maps each view id to a fixed slot, lets the runtime
 * collect the views into an array in one pass over the inflated tree, and hands each slot to the
 * parent constructor. Slot 0 holds the root ConstraintLayout and slots 1 to 39 hold the views that
 * have ids. Rebinding state is a single dirty flag: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it without changing any view.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgFragmentProfileBindingImpl extends EgFragmentProfileBinding {

    /**
     * Null: no bindings of included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. For example, R.id.btnEdit maps to 7, so
     * the constructor reads btnEdit from bindings[7].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because index 0 is kept for the root view. They must stay unique and
        // below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.layoutUser, 1);
        sViewsWithIds.put(R.id.layoutLogin, 2);
        sViewsWithIds.put(R.id.ivLogin, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvPhoneNumber, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.btnEdit, 7);
        sViewsWithIds.put(R.id.layoutNotLogin, 8);
        sViewsWithIds.put(R.id.ivLoginLogo, 9);
        sViewsWithIds.put(R.id.tvHello, 10);
        sViewsWithIds.put(R.id.layoutButtons, 11);
        sViewsWithIds.put(R.id.btnSignIn, 12);
        sViewsWithIds.put(R.id.btnSignUp, 13);
        sViewsWithIds.put(R.id.tvBenefitTitle, 14);
        sViewsWithIds.put(R.id.smilesProfileView, 15);
        sViewsWithIds.put(R.id.tvAccTitle, 16);
        sViewsWithIds.put(R.id.llAccountMenuContainer, 17);
        sViewsWithIds.put(R.id.llChat, 18);
        sViewsWithIds.put(R.id.llSupport, 19);
        sViewsWithIds.put(R.id.llNotification, 20);
        sViewsWithIds.put(R.id.llOrders, 21);
        sViewsWithIds.put(R.id.llRecipes, 22);
        sViewsWithIds.put(R.id.llSavedCars, 23);
        sViewsWithIds.put(R.id.llAddresses, 24);
        sViewsWithIds.put(R.id.llManageCards, 25);
        sViewsWithIds.put(R.id.llElWallet, 26);
        sViewsWithIds.put(R.id.llChangePassword, 27);
        sViewsWithIds.put(R.id.llPaymentMethod, 28);
        sViewsWithIds.put(R.id.tvSettings, 29);
        sViewsWithIds.put(R.id.llSettings, 30);
        sViewsWithIds.put(R.id.llChangeLanguage, 31);
        sViewsWithIds.put(R.id.llDeleteUser, 32);
        sViewsWithIds.put(R.id.tvOtherTitle, 33);
        sViewsWithIds.put(R.id.llTermConditions, 34);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 35);
        sViewsWithIds.put(R.id.llFaq, 36);
        sViewsWithIds.put(R.id.toggleLanguage, 37);
        sViewsWithIds.put(R.id.btnSignOut, 38);
        sViewsWithIds.put(R.id.tvVersion, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 40 slots, one for the root plus the 39 ids
     * above. The size must exceed the largest index, 39, or storing that view would fall outside
     * the array.
     */
    public EgFragmentProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private EgFragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (com.ixtatro.shoppercore.ui.custom.smilesPoints.SmilePointsView) bindings[15]
            , (android.widget.ToggleButton) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            );
        // Slot 0 is the layout root; it must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the runtime can later find the existing binding
        // for that view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind. The mDirtyFlags initializer has
        // already run at this point, because field initializers run right after the super call, so
        // this write is not overwritten.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock, then asks the runtime to schedule executeBindings;
     * requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, that is, from invalidateAll until executeBindings
     * clears it.
     */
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

    /**
     * No observable fields are registered (local field count 0), so no field change ever asks for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock, so hasPendingBindings returns false afterwards; no
     * view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
