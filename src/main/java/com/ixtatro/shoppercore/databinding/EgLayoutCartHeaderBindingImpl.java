/*
 * Supplies the concrete cart header binding: it finds every view of the layout in one pass and
 * hands the views to EgLayoutCartHeaderBinding's constructor. A static table maps each view id to
 * a slot index, and mapBindings fills an array by those slots with the root at slot 0. The
 * constructor then schedules a rebind through invalidateAll. The layout binds no variables or
 * observable fields, so executeBindings only clears the dirty flags. mDirtyFlags starts with every
 * bit set and is read and written only inside synchronized(this), so hasPendingBindings reports
 * true until the first executeBindings runs.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgLayoutCartHeaderBindingImpl extends EgLayoutCartHeaderBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 28 and the array size
        // passed to mapBindings is 29; adding a view means updating both this table and that
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCases, 1);
        sViewsWithIds.put(R.id.layoutCompleteAddress, 2);
        sViewsWithIds.put(R.id.ivAddressInfo, 3);
        sViewsWithIds.put(R.id.tvDeliveryDetailsToPlaceOrder, 4);
        sViewsWithIds.put(R.id.btnAddAddress, 5);
        sViewsWithIds.put(R.id.layoutLogin, 6);
        sViewsWithIds.put(R.id.ivLoginLogo, 7);
        sViewsWithIds.put(R.id.tvLoginToPlaceOrder, 8);
        sViewsWithIds.put(R.id.btnSignIn, 9);
        sViewsWithIds.put(R.id.btnSignUp, 10);
        sViewsWithIds.put(R.id.layoutEditOrderSearch, 11);
        sViewsWithIds.put(R.id.ivSearchViewLogo, 12);
        sViewsWithIds.put(R.id.tvSearchPlaceholder, 13);
        sViewsWithIds.put(R.id.layoutSelectedRetailer, 14);
        sViewsWithIds.put(R.id.ivRetailer, 15);
        sViewsWithIds.put(R.id.tvRetailer, 16);
        sViewsWithIds.put(R.id.tvRetailerReturn, 17);
        sViewsWithIds.put(R.id.btnAddProducts, 18);
        sViewsWithIds.put(R.id.layoutCartIndicator, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.fullIndicator, 21);
        sViewsWithIds.put(R.id.ivFullIndicator, 22);
        sViewsWithIds.put(R.id.halfIndicator, 23);
        sViewsWithIds.put(R.id.guidelineIndicator, 24);
        sViewsWithIds.put(R.id.viewHalfIndicator, 25);
        sViewsWithIds.put(R.id.tvCartIndicator, 26);
        sViewsWithIds.put(R.id.layoutContinueShopping, 27);
        sViewsWithIds.put(R.id.tvOrderDetails, 28);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EgLayoutCartHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each view whose id is in sViewsWithIds
        // at its slot, so the private constructor can read the views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private EgLayoutCartHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read by slot to match the base constructor's order: btnAddAddress is put
        // at slot 5 in the static table, so bindings[5] comes first. The 0 declares no observable
        // fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root from inflation; setRootTag then records this binding on
        // the root so later bind calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit used here; any nonzero value makes hasPendingBindings
            // return true until executeBindings clears it.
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
            // Nothing is stored for any variableId, and the method reports true regardless.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated; the only effect is resetting mDirtyFlags so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
