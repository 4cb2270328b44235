/*
 * Binds the order-details screen layout. A static table assigns 53 view ids to slots 1–53.
 * mapBindings fills a 54-slot array from the inflated tree, with the root in slot 0. The private
 * constructor casts each slot into the parent class's view fields. No layout variables or
 * observable fields are wired, so the rebind cycle (invalidateAll, then requestRebind, then
 * executeBindings) only sets and clears one dirty flag. Every read and write of that flag happens
 * under the instance lock, so a caller on another thread sees the latest value.
 */
package com.ixtatro.shoppercore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatro.shoppercore.R;

public class EgFragOrderDetailsBindingImpl extends EgFragOrderDetailsBinding  {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings and the slot
     * table below alone decides where each view lands.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. Slots must stay unique and
        // below the 54 passed to mapBindings. Slot 0 is absent because it holds the layout root,
        // which the constructor reads as the SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.layoutRetailerDetail, 2);
        sViewsWithIds.put(R.id.llRetailer, 3);
        sViewsWithIds.put(R.id.ivRetailer, 4);
        sViewsWithIds.put(R.id.text_retailer_name, 5);
        sViewsWithIds.put(R.id.layoutOrderNumber, 6);
        sViewsWithIds.put(R.id.tvOrderNoHeading, 7);
        sViewsWithIds.put(R.id.text_Order_no, 8);
        sViewsWithIds.put(R.id.orderCardView, 9);
        sViewsWithIds.put(R.id.btnSubstitution, 10);
        sViewsWithIds.put(R.id.ll_reOrder, 11);
        sViewsWithIds.put(R.id.tvReOrder, 12);
        sViewsWithIds.put(R.id.llEditOrder, 13);
        sViewsWithIds.put(R.id.tvEditOrder, 14);
        sViewsWithIds.put(R.id.layoutCnCTitle, 15);
        sViewsWithIds.put(R.id.tvCollectionDetails, 16);
        sViewsWithIds.put(R.id.tvShare, 17);
        sViewsWithIds.put(R.id.layoutCollectionDetails, 18);
        sViewsWithIds.put(R.id.collectionDetails, 19);
        sViewsWithIds.put(R.id.tvHeadingDelivery, 20);
        sViewsWithIds.put(R.id.layoutUserDetail, 21);
        sViewsWithIds.put(R.id.layoutName, 22);
        sViewsWithIds.put(R.id.ivProfile, 23);
        sViewsWithIds.put(R.id.tvName, 24);
        sViewsWithIds.put(R.id.tvComma, 25);
        sViewsWithIds.put(R.id.tvNumber, 26);
        sViewsWithIds.put(R.id.layoutUserLocation, 27);
        sViewsWithIds.put(R.id.layoutLocation, 28);
        sViewsWithIds.put(R.id.ivLocation, 29);
        sViewsWithIds.put(R.id.text_retailer_address, 30);
        sViewsWithIds.put(R.id.tvHeadingPayment, 31);
        sViewsWithIds.put(R.id.llPaymentMethods, 32);
        sViewsWithIds.put(R.id.layoutPaymentMethod, 33);
        sViewsWithIds.put(R.id.ivPaymentMethod, 34);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 35);
        sViewsWithIds.put(R.id.tvSelectedPaymentMethod, 36);
        sViewsWithIds.put(R.id.clCashBackEarned, 37);
        sViewsWithIds.put(R.id.ivCashBackLogo, 38);
        sViewsWithIds.put(R.id.tvCashBackTitle, 39);
        sViewsWithIds.put(R.id.ivSmallOrderFeeInfoBtn, 40);
        sViewsWithIds.put(R.id.tvCashBackEarnPoints, 41);
        sViewsWithIds.put(R.id.clSmilesEarn, 42);
        sViewsWithIds.put(R.id.ivSmilesLogo, 43);
        sViewsWithIds.put(R.id.tvSmilesEarnPoints, 44);
        sViewsWithIds.put(R.id.layoutPaymentDetails, 45);
        sViewsWithIds.put(R.id.orderPricesView, 46);
        sViewsWithIds.put(R.id.tvTaxReceipt, 47);
        sViewsWithIds.put(R.id.tvHeadingBoughtItems, 48);
        sViewsWithIds.put(R.id.rvOrders, 49);
        sViewsWithIds.put(R.id.tvCancelOrder, 50);
        sViewsWithIds.put(R.id.rlButtons, 51);
        sViewsWithIds.put(R.id.locationStatusView, 52);
        sViewsWithIds.put(R.id.buttonCard, 53);
    }

    /**
     * mapBindings walks the root once and returns an Object[54] indexed by the table above. A
     * listed id that is not present in the tree leaves its slot null, and that null is passed on
     * to the parent field.
     */
    public EgFragOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private EgFragOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: the first
        // view argument is slot 10 (btnSubstitution) and the second is slot 53 (buttonCard). Each
        // cast must match the view class in the layout, or construction fails with
        // ClassCastException. The 0 is the number of observable local fields, and there are none
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.ixtatro.shoppercore.ui.custom.CollectionDetailsView) bindings[19]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtatro.shoppercore.ui.custom.LocationStatusView) bindings[52]
            , (com.ixtatro.shoppercore.ui.custom.OrderCardView) bindings[9]
            , (com.ixtatro.shoppercore.checkout.OrderPricesView) bindings[46]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            );
        // Clearing the root's plain tag drops the layout marker that placed it in slot 0.
        // setRootTag then attaches this binding to the root so it can be looked up from the view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first executeBindings pass, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones when the instance is created, before the
                // constructor body reaches this call. Here it is narrowed to bit 0, the only flag
                // this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding declares no variable fields, so nothing is stored and every variableId is
        // answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered here, so there is never a change to
        // react to and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views. Clearing the flags under the lock ends the
        // pending state that invalidateAll began.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
