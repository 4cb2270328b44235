/*
 * Concrete wallet binding that keeps the funds and voucher-count texts in step with the view model
 * and sends five clicks to it. setWalletVM registers the model in observable slot 2 and sets bit
 * 0x4. executeBindings then snapshots the dirty bits, re-registers the model's two LiveData in
 * slots 0 and 1, builds the display strings and sets them. Later LiveData or property changes come
 * back through onFieldChange, which sets the matching bits. The click listeners are created once
 * with source IDs 1 to 5, attached on the first pass (bit 0x8), and dispatched by
 * _internalCallbackOnClick. Every read or write of mDirtyFlags is synchronized on this.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;

public class EgLayoutWalletFragmentBindingImpl extends EgLayoutWalletFragmentBinding implements com.ixtatro.shoppercore.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without binding expressions are listed (slots 9 to 24). Slots 1 to 8 are the
     * views found by tag, whose tags the constructor clears; together with the root at 0 that
     * makes 25 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noCards, 9);
        sViewsWithIds.put(R.id.layoutCashback, 10);
        sViewsWithIds.put(R.id.tvActiveCashback, 11);
        sViewsWithIds.put(R.id.rvCashbackExpiry, 12);
        sViewsWithIds.put(R.id.cashbackSeparator, 13);
        sViewsWithIds.put(R.id.layoutVouchers, 14);
        sViewsWithIds.put(R.id.tvActiveVouchers, 15);
        sViewsWithIds.put(R.id.rvActiveVouchers, 16);
        sViewsWithIds.put(R.id.separatorVouchers, 17);
        sViewsWithIds.put(R.id.tvCards, 18);
        sViewsWithIds.put(R.id.rvManageCards, 19);
        sViewsWithIds.put(R.id.separatorCards, 20);
        sViewsWithIds.put(R.id.layoutTransactions, 21);
        sViewsWithIds.put(R.id.tvTransactionHistory, 22);
        sViewsWithIds.put(R.id.rvTransactionHistory, 23);
        sViewsWithIds.put(R.id.paymentMethodsView, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed source ID: mCallback6 to 1,
     * mCallback7 to 2, mCallback8 to 3, mCallback9 to 4 and mCallback10 to 5.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public EgLayoutWalletFragmentBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 is the highest slot (24) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EgLayoutWalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used: 0 for the funds LiveData, 1 for the voucher-count
        // LiveData and 2 for the view model. The included no-cards view in slot 9 is wrapped in
        // its own binding, or null when that slot is empty.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , ((bindings[9]!=null) ? com.ixtatro.shoppercore.databinding.EgItemElWalletNoCardsBinding.bind((android.view.View) bindings[9]) : null)
            , (com.ixtatro.shoppercore.checkout.PaymentMethodsView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to find slots 1 to 8 and the root.
        this.layoutCards.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddFunds.setTag(null);
        this.tvCardsViewAll.setTag(null);
        this.tvCashbackViewAll.setTag(null);
        this.tvFunds.setTag(null);
        this.tvNumberOfVouchers.setTag(null);
        this.tvTransactionViewAll.setTag(null);
        this.tvVoucherViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 3);
        // Source IDs map to click targets as follows: 1 is tvAddFunds, 2 is tvCashbackViewAll, 3
        // is tvVoucherViewAll, 4 is tvCardsViewAll and 5 is tvTransactionViewAll. This mapping is
        // set in executeBindings.
        mCallback6 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 2);
        // Runs after every listener field is assigned, so the first binding pass has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Since 0x8 & 0xd and 0x8 & 0xe are both nonzero, one
                // pass after this recomputes both texts and also attaches the listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.walletVM == variableId) {
            setWalletVM((com.ixtatro.shoppercore.elWallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletVM(@androidx.annotation.Nullable com.ixtatro.shoppercore.elWallet.WalletViewModel WalletVM) {
        // Moves the slot-2 registration to the new model (or clears it for null), so that model's
        // property changes reach onChangeWalletVM.
        updateRegistration(2, WalletVM);
        this.mWalletVM = WalletVM;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model recomputes both texts but does
            // not reattach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.walletVM);
        // Schedules executeBindings instead of running it inline.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the registrations: 0 and 1 in executeBindings, and 2 in
                // setWalletVM.
                return onChangeWalletVMFunds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWalletVMNoOfVouchers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWalletVM((com.ixtatro.shoppercore.elWallet.WalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletVMFunds(androidx.lifecycle.MutableLiveData<java.lang.String> WalletVMFunds, int fieldId) {
        // A LiveData change arrives as BR._all and sets only 0x1. Since 0x1 & 0xe is 0, the
        // voucher text is left alone. Returning true asks the library to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletVMNoOfVouchers(androidx.lifecycle.MutableLiveData<java.lang.String> WalletVMNoOfVouchers, int fieldId) {
        // Sets 0x2 only; 0x2 & 0xd is 0, so only the voucher-count text is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletVM(com.ixtatro.shoppercore.elWallet.WalletViewModel WalletVM, int fieldId) {
        // A whole-model change sets 0x4 and rebuilds both texts. A property notification for funds
        // or noOfVouchers sets only the matching text's bit, the same bit the LiveData callbacks
        // use.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.funds) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.noOfVouchers) {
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
        java.lang.String walletVMFundstvFundsAndroidStringEgCurrencyAedWithRightSpaceWalletVMFundsGetValue = null;
        java.lang.String walletVMNoOfVouchersConcatTvNumberOfVouchersAndroidStringEgOpenBracketsWalletVMNoOfVouchersGetValueTvNumberOfVouchersAndroidStringEgCloseBrackets = null;
        com.ixtatro.shoppercore.elWallet.WalletViewModel walletVM = this.mWalletVM;
        LiveData<java.lang.String> walletVMFunds = null;
        LiveData<java.lang.String> walletVMNoOfVouchers = null;
        java.lang.String walletVMFundsGetValue = null;
        java.lang.String walletVMNoOfVouchersGetValue = null;

        synchronized(this) {
            // Takes the bits and clears them under the lock, so a change during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers all four bits; with none set, no string is built.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: the funds value changed, the model was replaced, or a full
            // rebind was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                if (walletVM != null) {
                    // read walletVM.funds
                    walletVMFunds = walletVM.getFunds();
                }
                // Called even when walletVMFunds is null, so slot 0 always follows the current
                // model's LiveData, or is dropped when there is none.
                updateLiveDataRegistration(0, walletVMFunds);
                if (walletVMFunds != null) {
                    // read walletVMFunds.getValue()
                    walletVMFundsGetValue = walletVMFunds.getValue();
                }
                // read tvFunds.getResources().getString(R.string.eg_currency_aed_with_right_space) + walletVMFunds.getValue()
                walletVMFundstvFundsAndroidStringEgCurrencyAedWithRightSpaceWalletVMFundsGetValue = (tvFunds.getResources().getString(R.string.eg_currency_aed_with_right_space)) + (walletVMFundsGetValue);
            }
            // 0xe is 0x2 | 0x4 | 0x8, the voucher-count counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {
                if (walletVM != null) {
                    // read walletVM.noOfVouchers
                    walletVMNoOfVouchers = walletVM.getNoOfVouchers();
                }
                // Keeps slot 1 on the current voucher-count LiveData, or clears it when the model
                // or its LiveData is null.
                updateLiveDataRegistration(1, walletVMNoOfVouchers);
                if (walletVMNoOfVouchers != null) {
                    // read walletVMNoOfVouchers.getValue()
                    walletVMNoOfVouchersGetValue = walletVMNoOfVouchers.getValue();
                }
                // read (tvNumberOfVouchers.getResources().getString(R.string.eg_open_brackets) + walletVMNoOfVouchers.getValue()).concat(tvNumberOfVouchers.getResources().getString(R.string.eg_close_brackets))
                walletVMNoOfVouchersConcatTvNumberOfVouchersAndroidStringEgOpenBracketsWalletVMNoOfVouchersGetValueTvNumberOfVouchersAndroidStringEgCloseBrackets = ((tvNumberOfVouchers.getResources().getString(R.string.eg_open_brackets)) + (walletVMNoOfVouchersGetValue)).concat(tvNumberOfVouchers.getResources().getString(R.string.eg_close_brackets));
            }
        }
        // Only invalidateAll sets 0x8, so listeners are attached once. They read mWalletVM when
        // clicked, which lets them follow later model changes without reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvAddFunds.setOnClickListener(mCallback6);
            this.tvCardsViewAll.setOnClickListener(mCallback9);
            this.tvCashbackViewAll.setOnClickListener(mCallback7);
            this.tvTransactionViewAll.setOnClickListener(mCallback10);
            this.tvVoucherViewAll.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the computation above, so text is set only when its string was
            // rebuilt in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunds, walletVMFundstvFundsAndroidStringEgCurrencyAedWithRightSpaceWalletVMFundsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfVouchers, walletVMNoOfVouchersConcatTvNumberOfVouchersAndroidStringEgOpenBracketsWalletVMNoOfVouchersGetValueTvNumberOfVouchersAndroidStringEgCloseBrackets);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mWalletVM into a local before the null check, so a concurrent
        // setWalletVM(null) cannot null it between the check and the call. With no model, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // walletVM != null
                boolean walletVMJavaLangObjectNull = false;
                // walletVM
                com.ixtatro.shoppercore.elWallet.WalletViewModel walletVM = this.mWalletVM;



                walletVMJavaLangObjectNull = (walletVM) != (null);
                if (walletVMJavaLangObjectNull) {



                    // Source 1 comes from tvAddFunds.
                    walletVM.addFundClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // walletVM != null
                boolean walletVMJavaLangObjectNull = false;
                // walletVM
                com.ixtatro.shoppercore.elWallet.WalletViewModel walletVM = this.mWalletVM;



                walletVMJavaLangObjectNull = (walletVM) != (null);
                if (walletVMJavaLangObjectNull) {



                    // Source 2 comes from tvCashbackViewAll.
                    walletVM.viewExpiryTransactions();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // walletVM != null
                boolean walletVMJavaLangObjectNull = false;
                // walletVM
                com.ixtatro.shoppercore.elWallet.WalletViewModel walletVM = this.mWalletVM;



                walletVMJavaLangObjectNull = (walletVM) != (null);
                if (walletVMJavaLangObjectNull) {



                    // Source 3 comes from tvVoucherViewAll.
                    walletVM.viewVouchers();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // walletVM != null
                boolean walletVMJavaLangObjectNull = false;
                // walletVM
                com.ixtatro.shoppercore.elWallet.WalletViewModel walletVM = this.mWalletVM;



                walletVMJavaLangObjectNull = (walletVM) != (null);
                if (walletVMJavaLangObjectNull) {



                    // Source 4 comes from tvCardsViewAll.
                    walletVM.viewCards();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // walletVM != null
                boolean walletVMJavaLangObjectNull = false;
                // walletVM
                com.ixtatro.shoppercore.elWallet.WalletViewModel walletVM = this.mWalletVM;



                walletVMJavaLangObjectNull = (walletVM) != (null);
                if (walletVMJavaLangObjectNull) {



                    // Source 5 comes from tvTransactionViewAll.
                    walletVM.viewHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletVM.funds
        flag 1 (0x2L): walletVM.noOfVouchers
        flag 2 (0x4L): walletVM
        flag 3 (0x8L): null
    flag mapping end*/
}
