/*
 * Evaluates the wallet layout's binding expressions. It shows funds text and voucher-count text
 * built from the view model's LiveData, and routes four click targets to model methods. Pending
 * work is kept in mDirtyFlags: 0x1 marks funds, 0x2 the voucher count, 0x4 a new or changed model
 * and 0x8 a full refresh. setWalletVM and the onChange handlers only set bits and request a
 * rebind; executeBindings later takes and clears the bits under the object's lock and updates only
 * the views those bits cover. Clicks come through generated OnClickListener instances numbered 1
 * to 4, which _internalCallbackOnClick maps onto model methods.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatro.shoppercore.BR;
import com.ixtatro.shoppercore.R;

public class EgEpgLayoutWalletFragmentBindingImpl extends EgEpgLayoutWalletFragmentBinding implements com.ixtatro.shoppercore.generated.callback.OnClickListener.Listener {

    /**
     * No include mapping is declared; the nested noCards layout is located by id through
     * sViewsWithIds and bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 17 of the array mapBindings fills; slots 0 to 7 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noCards, 8);
        sViewsWithIds.put(R.id.layoutVouchers, 9);
        sViewsWithIds.put(R.id.tvActiveVouchers, 10);
        sViewsWithIds.put(R.id.rvActiveVouchers, 11);
        sViewsWithIds.put(R.id.tvCards, 12);
        sViewsWithIds.put(R.id.rvManageCards, 13);
        sViewsWithIds.put(R.id.layoutTransactions, 14);
        sViewsWithIds.put(R.id.tvTransactionHistory, 15);
        sViewsWithIds.put(R.id.rvTransactionHistory, 16);
        sViewsWithIds.put(R.id.paymentMethodsView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EgEpgLayoutWalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one past the highest slot index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EgEpgLayoutWalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 for the funds LiveData, 1 for the voucher-count
        // LiveData and 2 for the model, matching the cases in onFieldChange. Views are taken by
        // slot index, for example tvFunds from slot 1 and tvAddFunds from slot 2. noCards is built
        // only when slot 8 was found and is otherwise null.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (bindings[8] != null) ? com.ixtatro.shoppercore.databinding.EgItemElWalletNoCardsBinding.bind((android.view.View) bindings[8]) : null
            , (com.ixtatro.shoppercore.checkout.PaymentMethodsView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views mapped into slots 0 to 7; setRootTag then associates this
        // binding with the root view.
        this.layoutCards.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddFunds.setTag(null);
        this.tvCardsViewAll.setTag(null);
        this.tvFunds.setTag(null);
        this.tvNumberOfVouchers.setTag(null);
        this.tvTransactionViewAll.setTag(null);
        this.tvVoucherViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixtatro.shoppercore.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 and requests the first rebind, so the initial pass wires the listeners and
        // fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone satisfies every mask executeBindings
                // checks (0xf, 0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added after a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.walletVM == variableId) {
            setWalletVM((com.ixtatro.shoppercore.epg.model.EPGWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletVM(@Nullable com.ixtatro.shoppercore.epg.model.EPGWalletViewModel WalletVM) {
        // Moves observation in slot 2 from the previous model to this one, so later property
        // changes reach onChangeWalletVM.
        updateRegistration(2, WalletVM);
        this.mWalletVM = WalletVM;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so swapping the model refreshes both the funds text
            // and the voucher text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.walletVM);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // can be folded into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration; returning true tells the base
        // class to schedule a rebind, and false drops the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletVMFunds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWalletVMNoOfVouchers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWalletVM((com.ixtatro.shoppercore.epg.model.EPGWalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletVMFunds(androidx.lifecycle.MutableLiveData<java.lang.String> WalletVMFunds, int fieldId) {
        // LiveData changes arrive with BR._all; only those mark the funds text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletVMNoOfVouchers(androidx.lifecycle.MutableLiveData<java.lang.String> WalletVMNoOfVouchers, int fieldId) {
        // Same pattern as the funds handler, marking bit 0x2 for the voucher-count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletVM(com.ixtatro.shoppercore.epg.model.EPGWalletViewModel WalletVM, int fieldId) {
        // A whole-model change dirties both texts through 0x4, while a funds or noOfVouchers
        // property change dirties only its own text; other property ids are ignored.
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
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive while views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> walletVMFunds = null;
        java.lang.String walletVMNoOfVouchers = null;
        java.lang.String walletVMNoOfVouchersBracketsExpensionTvNumberO = null;
        com.ixtatro.shoppercore.epg.model.EPGWalletViewModel walletVM = mWalletVM;
        java.lang.String androidResourcesGetStri = null;
        java.lang.String tvFundsAndroidStringEgCurrencyAe = null;
        java.lang.String tvNumberOfVouchersAndroidStringEgOpenBrack = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> walletVMNoOfVouchers1 = null;

        // 0xf covers all four bits; a pass with no bits set computes nothing.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is funds, model and full refresh, the three causes that can change the funds
                // text.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (walletVM != null) {
                        // read walletVM.funds
                        walletVMFunds = walletVM.getFunds();
                    }
                    // Registration is redone on each pass, even with null, so slot 0 always
                    // observes whichever LiveData the current model returns.
                    updateLiveDataRegistration(0, walletVMFunds);


                    // walletVMNoOfVouchers receives the current funds value here, or stays null
                    // when there is no model or no LiveData.
                    if (walletVMFunds != null) {
                        // read walletVM.funds.getValue()
                        walletVMNoOfVouchers = walletVMFunds.getValue();
                    }


                    // read @{@string/eg_currency_aed_with_right_space}
                    tvFundsAndroidStringEgCurrencyAe = tvFunds.getResources().getString(R.string.eg_currency_aed_with_right_space);


                    // read (@{@string/eg_currency_aed_with_right_space}) + (walletVM.funds.getValue())
                    androidResourcesGetStri = (tvFundsAndroidStringEgCurrencyAe) + (walletVMNoOfVouchers);
                }
                // 0xe is voucher count, model and full refresh, the three causes that can change
                // the voucher text.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (walletVM != null) {
                            // read walletVM.noOfVouchers
                            walletVMNoOfVouchers1 = walletVM.getNoOfVouchers();
                        }
                        // Slot 1 likewise follows the voucher-count LiveData of the current model.
                        updateLiveDataRegistration(1, walletVMNoOfVouchers1);


                        // The voucher text is assembled as the eg_open_brackets string, then the
                        // LiveData value, then the eg_close_brackets string, all read from
                        // tvNumberOfVouchers' resources.
                        if (walletVMNoOfVouchers1 != null) {
                            // read walletVM.noOfVouchers.getValue()
                            walletVMNoOfVouchersBracketsExpensionTvNumberO = walletVMNoOfVouchers1.getValue();
                        }


                        // read @{@string/eg_open_brackets}
                        tvNumberOfVouchersAndroidStringEgOpenBrack = tvNumberOfVouchers.getResources().getString(R.string.eg_open_brackets);


                        // read (@{@string/eg_open_brackets}) + (walletVM.noOfVouchers.getValue())
                        walletVMNoOfVouchersBracketsExpensionTvNumberO = (tvNumberOfVouchersAndroidStringEgOpenBrack) + (walletVMNoOfVouchersBracketsExpensionTvNumberO);


                        // read ((@{@string/eg_open_brackets}) + (walletVM.noOfVouchers.getValue())) + (@{@string/eg_close_brackets})
                        walletVMNoOfVouchersBracketsExpensionTvNumberO = (walletVMNoOfVouchersBracketsExpensionTvNumberO) + (tvNumberOfVouchers.getResources().getString(R.string.eg_close_brackets));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners depend on no observed value, so they are set only on a full refresh;
            // each callback reads mWalletVM at click time.
            this.tvAddFunds.setOnClickListener(mCallback1);
            this.tvCardsViewAll.setOnClickListener(mCallback3);
            this.tvTransactionViewAll.setOnClickListener(mCallback4);
            this.tvVoucherViewAll.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the funds text computed above, which is assigned under the same 0xd mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunds, androidResourcesGetStri);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfVouchers, walletVMNoOfVouchersBracketsExpensionTvNumberO);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // walletVM
        com.ixtatro.shoppercore.epg.model.EPGWalletViewModel walletVM = mWalletVM;
        // walletVM != null
        boolean walletVMJavaLangObjectNull = false;



        // With no model set, every click falls through the cases without calling anything.
        walletVMJavaLangObjectNull = (walletVM) != (null);
        // Each case matches the source id given to the listener wired to that view in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                // walletVM != null
                if (walletVMJavaLangObjectNull) {



                    walletVM.addFundClicked();
                }
                break;
            }
            case 2: {
                // walletVM != null
                if (walletVMJavaLangObjectNull) {



                    walletVM.viewVouchers();
                }
                break;
            }
            case 3: {
                // walletVM != null
                if (walletVMJavaLangObjectNull) {



                    walletVM.viewCards();
                }
                break;
            }
            case 4: {
                // walletVM != null
                if (walletVMJavaLangObjectNull) {



                    walletVM.viewHistory();
                }
                break;
            }
        }
    }
}
